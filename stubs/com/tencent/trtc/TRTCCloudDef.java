/*
 * Stand-in for Tencent TRTC's TRTCCloudDef: the pixel format and buffer type constants and the
 * video frame that the local video process listener receives.
 */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_VIDEO_PIXEL_FORMAT_Texture_2D = 2;
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;

    public static class TRTCTexture {
        public int textureId;
    }

    public static class TRTCVideoFrame {
        public TRTCTexture texture;
        public int width;
        public int height;
    }
}
