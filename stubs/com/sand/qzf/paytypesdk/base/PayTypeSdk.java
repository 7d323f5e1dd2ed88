/*
 * Stand-in for the SandPay cashier SDK (a billing service that is not rebuilt here): no payment
 * can be made, so every cashier payment answers unpaid through the callback's error.
 */
package com.sand.qzf.paytypesdk.base;

import android.app.Activity;

public class PayTypeSdk {
    private static final PayTypeSdk instance = new PayTypeSdk();

    public static PayTypeSdk getInstance() {
        return instance;
    }

    public void cashierPay(Activity activity, String cashierUrl, CallBack callBack) {
        callBack.onError("unpaid", "no payment service here", cashierUrl);
    }
}
