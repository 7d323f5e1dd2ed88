/*
 * The example for the library parts, under the same host as the start: plays, pauses and stops
 * the audio file that -Daudio names through PlaybackController and prints each state, then builds
 * an HttpRequest and an ExportConfig and prints them. Robolectric's MediaPlayer plays no sound:
 * the file is registered with its shadow, as the device would supply it.
 */
package start;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.player.PlaybackController;
import http.HttpRequest;
import image.Color;
import image.ExportConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric supplies working Android classes such as MediaPlayer, Looper, Uri and Bitmap on the
 * JVM, so this example runs without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    /**
     * Runs the test through JUnitCore so the example starts like a program: each failure's trace
     * goes to stderr, and the exit status is 0 only when every test passed.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(LibraryExample.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // With no -Daudio the path is empty, which is not a file, so the check below throws before
        // anything plays.
        File audio = new File(System.getProperty("audio", ""));
        if (!audio.isFile()) {
            throw new IllegalArgumentException("-Daudio must name an audio file: " + audio);
        }
        String path = audio.getAbsolutePath();
        // Registers media info for this exact path so the MediaPlayer shadow knows it: a 60 000 ms
        // duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));

        PlaybackController playback = new PlaybackController(path);
        playback.setListener(state -> System.out.println("state: " + state));
        playback.play();
        // Runs the tasks queued on the main looper, so any asynchronous preparation started by
        // play completes before pausePlay is called.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("paused: " + playback.pausePlay());
        playback.stop();

        HttpRequest request = new HttpRequest();
        request.setUrl(URI.create("https://example.org/api/items?page=1"));
        request.getHeaders().put("Accept", "application/json");
        // Two names that differ only in case; the printed headers show how the request's map
        // treats them.
        request.getHeaders().put("accept", "text/plain");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("page", "1");
        request.setParameters(parameters);
        // The method is never set here, so this prints whatever HttpRequest starts with.
        System.out.println("request: " + request.getMethod() + " " + request.getUrl()
                + " headers " + request.getHeaders() + " parameters " + request.getParameters());

        ExportConfig export = new ExportConfig(640, 480, Bitmap.CompressFormat.PNG, 90,
                "/sdcard/Pictures", "photo.png", new Color(255, 128, 0));
        export.setOutputUri(Uri.fromFile(new File(export.getPath(), export.getName())));
        // Compares with a newly built Color of the same components, so true shows that Color
        // compares by value rather than by identity.
        System.out.println("export: " + export.getWidth() + "x" + export.getHeight() + " " + export.getFormat()
                + " quality " + export.getQuality() + " to " + export.getOutputUri()
                + ", colour equals (255,128,0): " + export.getColor().equals(new Color(255, 128, 0)));
    }
}
