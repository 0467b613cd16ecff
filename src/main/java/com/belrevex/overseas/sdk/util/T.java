/*
 * Shows a toast, long when isLong is true and short otherwise.
 */
package com.belrevex.overseas.sdk.util;

import android.content.Context;
import android.widget.Toast;

public class T {

    public static void show(Context context, String text, boolean isLong) {
        Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
