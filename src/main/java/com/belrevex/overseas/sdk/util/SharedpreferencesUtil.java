/*
 * A thin wrapper over a private SharedPreferences file picked by name. Each getInstance builds a
 * new wrapper, but the same name reaches the same stored data. save uses apply, so the value is
 * readable at once and written to disk later.
 */
package com.belrevex.overseas.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedpreferencesUtil {

    private final SharedPreferences sp;

    private SharedpreferencesUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SharedpreferencesUtil getInstance(Context context, String name) {
        return new SharedpreferencesUtil(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void save(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
