/*
 * Stand-in for Tencent TRTC's TRTCCloud (a real-time video service that no registry here
 * serves): sharedInstance keeps one object, which holds the local video process listener.
 */
package com.tencent.trtc;

import android.content.Context;

public class TRTCCloud {
    private static TRTCCloud instance;

    private TRTCCloudListener.TRTCVideoFrameListener videoFrameListener;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static String getSDKVersion() {
        return "stand-in 1.0";
    }

    /**
     * Stores the listener for the given pixel format and buffer type; null clears it. Returns 0,
     * the success code.
     */
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoFrameListener listener) {
        videoFrameListener = listener;
        return 0;
    }
}
