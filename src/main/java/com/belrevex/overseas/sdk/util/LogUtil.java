/*
 * Writes debug and error lines under the tag BelrevexSDK, the tag the tests read back.
 */
package com.belrevex.overseas.sdk.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "BelrevexSDK";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
