/*
 * Stand-in for the FaceUnity device-level check (obfuscated name kept as the code writes it). A
 * renderer is not rebuilt here, so no benchmark runs: it answers the level that it holds.
 */
package zk;

import android.content.Context;

public class b_2 {
    /** The level of a device that renders no effects. */
    private static final int LEVEL = 0;

    public static int l(Context context) {
        return LEVEL;
    }
}
