/*
 * Plays one url at a time with Android's MediaPlayer and reports every state change to its
 * Callback. Each play builds a new MediaPlayer, prepared asynchronously and started once
 * prepared; stop releases it.
 */
package app.player;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {

    public interface Callback {
        void onStateChanged(PlayerState state);
    }

    private Callback callback;
    /**
     * Null before the first play and after stop.
     */
    private MediaPlayer mediaPlayer;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void play(String url) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            report(PlayerState.PLAYING);
        });
        player.setOnCompletionListener(mp -> report(PlayerState.COMPLETED));
        player.setOnErrorListener((mp, what, extra) -> {
            report(PlayerState.ERROR);
            return true;
        });
        try {
            player.setDataSource(url);
            report(PlayerState.PREPARING);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            LogUtil.log("AudioPlayer", "cannot play " + url + ": " + e);
            release();
            report(PlayerState.ERROR);
        }
    }

    /**
     * Returns false, and reports nothing, when nothing is playing.
     */
    public boolean pause() {
        if (!isPlaying()) {
            return false;
        }
        mediaPlayer.pause();
        report(PlayerState.PAUSED);
        return true;
    }

    public void stop() {
        if (mediaPlayer != null) {
            release();
            report(PlayerState.STOPPED);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void report(PlayerState state) {
        if (callback != null) {
            callback.onStateChanged(state);
        }
    }
}
