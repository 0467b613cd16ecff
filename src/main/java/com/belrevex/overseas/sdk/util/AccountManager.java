package com.belrevex.overseas.sdk.util;

import android.content.Context;

/**
 * The type of the last login chosen (1 google, 2 facebook, 4 vk, 5 twitter, anything else guest),
 * kept in SharedPreferences so that it outlives the process.
 */
public class AccountManager {

    private static final String LOGIN_TYPE = "loginType";
    private static Context sContext;

    /** Called by LoginActivity before anything reads or records the type. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static int getLoginType() {
        return Integer.parseInt(prefs().getString(LOGIN_TYPE, "0"));
    }

    public static void setLoginType(int type) {
        prefs().save(LOGIN_TYPE, String.valueOf(type));
    }

    private static SharedpreferencesUtil prefs() {
        return SharedpreferencesUtil.getInstance(sContext, "hl_account");
    }
}
