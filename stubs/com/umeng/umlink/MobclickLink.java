/*
 * Stand-in for Umeng's MobclickLink (an analytics service that no registry here serves): this
 * install came from no link, so its parameters come back as an empty map with an empty uri.
 */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {

    public static void getInstallParams(Context context, boolean clearAfterRead, UMLinkListener listener) {
        listener.onInstall(new HashMap<>(), Uri.EMPTY);
    }
}
