/*
 * Stand-in for Umeng's UMLinkListener: install parameters, a deep link, or an error.
 */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onInstall(HashMap<String, String> params, Uri uri);

    void onLink(String path, HashMap<String, String> params);

    void onError(String message);
}
