/*
 * Facebook row of the login list. A click runs the channel sign-in under ConfigUtil.FACEBOOK, and
 * only after it succeeds logs in with type 2, which LoginInfo gives Facebook. Sign-out goes
 * through the same channel stub.
 */
package com.belrevex.overseas.sdk.module.thirdpartylogins.facebook;

import android.content.Context;

import com.belrevex.overseas.sdk.activity.BaseActivity;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.module.thirdpartylogins.ThirdPartyLoginInter;
import com.belrevex.overseas.sdk.util.ConfigUtil;
import com.belrevex.overseas.stubs.ChannelSignIn;

public class FacebookLogin implements ThirdPartyLoginInter {

    @Override
    public void doLogin(BaseActivity activity) {
        ThirdPartyLoginInter.signInAndLogin(activity, ConfigUtil.FACEBOOK, 2);
    }

    @Override
    public int getImageResId(Context context, int layoutId) {
        // The bind layout gets the bind icon, and every other layout id gets the login icon.
        return layoutId == R.layout.hl_item_account_bind ? R.drawable.hl_bind_facebook : R.drawable.hl_login_facebook;
    }

    /** Ends the Facebook session. */
    public static void disconnectFromFacebook() {
        ChannelSignIn.signOut(ConfigUtil.FACEBOOK);
    }
}
