/*
 * Stand-in for Umeng's UMConfigure (an analytics service that no registry here serves): the ZID is
 * the one kept for this install in the app's preferences, null before one exists.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static String getUmengZID(Context context) {
        return context.getSharedPreferences("umeng_common", Context.MODE_PRIVATE).getString("zid", null);
    }
}
