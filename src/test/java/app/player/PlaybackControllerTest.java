/*
 * Checks, under Robolectric's ShadowMediaPlayer, the order in which PlaybackController reports
 * player states to its listener. The controller(...) helper registers the source when asked,
 * builds the controller and installs a listener that appends each state to the shared states list.
 * Each test then compares that list with the expected sequence. Preparation finishes only when the
 * main looper is idled, so a test must idle after play() before PLAYING can appear.
 */
package app.player;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<PlayerState> states = new ArrayList<>();

    private PlaybackController controller(String url, boolean known) {
        if (known) {
            // A MediaInfo with duration 1000 and preparation delay 0 lets ShadowMediaPlayer finish
            // preparing on the next idle of the main looper; an unregistered source is what makes
            // the error test fail.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        PlaybackController controller = new PlaybackController(url);
        controller.setListener(states::add);
        return controller;
    }

    @Test
    public void playPauseStopReportEachState() {
        PlaybackController controller = controller("/sdcard/song.mp3", true);
        controller.play();
        shadowOf(Looper.getMainLooper()).idle();
        // The first call pauses and returns true; the second resumes and returns false but adds no
        // state, which is why PLAYING is not listed again.
        assertTrue(controller.pausePlay());
        assertFalse(controller.pausePlay());
        controller.stop();
        // The second stop adds nothing, so the list holds one STOPPED.
        controller.stop();
        assertEquals(Arrays.asList(PlayerState.PREPARING, PlayerState.PLAYING, PlayerState.PAUSED,
                PlayerState.STOPPED), states);
    }

    @Test
    public void playingAgainStopsTheCurrentSourceFirst() {
        PlaybackController controller = controller("/sdcard/again.mp3", true);
        controller.play();
        shadowOf(Looper.getMainLooper()).idle();
        controller.play();
        shadowOf(Looper.getMainLooper()).idle();
        // Calling play() while already playing reports STOPPED before the new PREPARING.
        assertEquals(Arrays.asList(PlayerState.PREPARING, PlayerState.PLAYING, PlayerState.STOPPED,
                PlayerState.PREPARING, PlayerState.PLAYING), states);
    }

    @Test
    public void stateChangesBeforeAListenerIsSetAreSkipped() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/quiet.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlaybackController controller = new PlaybackController("/sdcard/quiet.mp3");
        controller.play();
        shadowOf(Looper.getMainLooper()).idle();
        // States reported before this line are not queued for a later listener, so only PAUSED is
        // recorded.
        controller.setListener(states::add);
        assertTrue(controller.pausePlay());
        assertEquals(Arrays.asList(PlayerState.PAUSED), states);
    }

    @Test
    public void unknownSourceReportsErrorAndPauseBeforePlayThrows() {
        PlaybackController controller = controller("/sdcard/missing.mp3", false);
        try {
            // No player exists before play(), so pausePlay throws NullPointerException; the empty
            // catch is the expected path.
            controller.pausePlay();
            fail("no player exists before play");
        } catch (NullPointerException expected) {
        }
        controller.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(PlayerState.ERROR), states);
    }
}
