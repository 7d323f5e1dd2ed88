/*
 * Stand-in for Tencent IM's V2TIMManager (an instant-messaging service that no registry here
 * serves): the shared instance answers its version.
 */
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public String getVersion() {
        return "stand-in 1.0";
    }
}
