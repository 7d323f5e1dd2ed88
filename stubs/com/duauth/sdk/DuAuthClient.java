/*
 * Stand-in for the auth service behind the duAuth_ calls (a sign-in service, not rebuilt here):
 * every authorisation is refused.
 */
package com.duauth.sdk;

import android.content.Context;

public class DuAuthClient {
    public static final int CODE_REFUSED = -1;

    public interface Callback {
        void onResult(boolean authorized, int code, String message);
    }

    public static void authorize(Context context, String appId, Callback callback) {
        callback.onResult(false, CODE_REFUSED, "authorisation refused: no auth service here");
    }
}
