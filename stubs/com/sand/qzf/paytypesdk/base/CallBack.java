/*
 * Stand-in for the SandPay cashier SDK's CallBack: how a cashier payment ended.
 */
package com.sand.qzf.paytypesdk.base;

public interface CallBack {
    void onFinish(String message);

    void onSuccess(String message);

    void onError(String code, String message, String detail);
}
