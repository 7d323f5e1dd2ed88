/*
 * Plays one fixed url through a lazily created AudioPlayer and forwards its state changes to the
 * registered Listener; play must run before pausePlay or stop, because the player exists only
 * after the first play.
 */
package app.player;

public class PlaybackController {
    String url;
    Listener listener;
    /**
     * Created on the first play and reused by later calls.
     */
    AudioPlayer player;

    public PlaybackController(String url) {
        this.url = url;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        public void onUpdate(PlayerState state);
    }

    public boolean pausePlay() {
        LogUtil.log("marlow", "pausePlay");
        return player.pause();
    }

    public void play() {
        if (player == null) {
            player = new AudioPlayer();
            player.setCallback(new AudioPlayer.Callback() {
                @Override
                public void onStateChanged(PlayerState state) {
                    // Reads the listener field when the state changes, so a listener set after
                    // play still receives updates; with none set yet the update is skipped.
                    if (listener != null) {
                        listener.onUpdate(state);
                    }
                }
            });
        }
        // Stop whatever is currently playing before starting the new source
        if (player.isPlaying()) {
            player.stop();
        }

        // Each call replays the url given to the constructor.
        player.play(url);
    }

    public void stop() {
        LogUtil.log("marlow", "stopPlay");
        player.stop();
    }
}
