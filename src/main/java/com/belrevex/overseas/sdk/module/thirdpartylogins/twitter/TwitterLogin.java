/*
 * Ends the Twitter session through the channel stub. It needs no context or activity.
 */
package com.belrevex.overseas.sdk.module.thirdpartylogins.twitter;

import com.belrevex.overseas.sdk.util.ConfigUtil;
import com.belrevex.overseas.stubs.ChannelSignIn;

public class TwitterLogin {

    /** Ends the Twitter session. */
    public static void logout() {
        ChannelSignIn.signOut(ConfigUtil.TWITTER);
    }
}
