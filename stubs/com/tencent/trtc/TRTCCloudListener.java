/*
 * Stand-in for Tencent TRTC's TRTCCloudListener: only the local video frame listener.
 */
package com.tencent.trtc;

public abstract class TRTCCloudListener {

    public interface TRTCVideoFrameListener {
        void onGLContextCreated();

        int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame);

        void onGLContextDestory();
    }
}
