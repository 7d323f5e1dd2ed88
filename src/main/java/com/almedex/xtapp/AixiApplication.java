/*
 * The app's Application; it keeps its context for code that has none of its own, such as
 * startRTCForeground on API 31 and above.
 */
package com.almedex.xtapp;

import android.app.Application;
import android.content.Context;

public class AixiApplication extends Application {

    public static final Companion Companion = new Companion();

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Null until the application has been created.
         */
        public Context getContext() {
            return context;
        }
    }
}
