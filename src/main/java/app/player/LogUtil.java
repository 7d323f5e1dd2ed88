/*
 * Writes the player's debug lines to the Android log.
 */
package app.player;

import android.util.Log;

public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
