/*
 * A single shared instance ends the Google session through the channel stub. logOut does not use
 * its activity argument.
 */
package com.belrevex.overseas.sdk.module.thirdpartylogins.google;

import android.app.Activity;

import com.belrevex.overseas.sdk.util.ConfigUtil;
import com.belrevex.overseas.stubs.ChannelSignIn;

public class GoogleLogout {

    private static final GoogleLogout INSTANCE = new GoogleLogout();

    public static GoogleLogout getInstance() {
        return INSTANCE;
    }

    /** Ends the Google session. */
    public void logOut(Activity activity) {
        ChannelSignIn.signOut(ConfigUtil.GOOGLE);
    }
}
