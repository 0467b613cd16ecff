/*
 * Google row of the login list. A click runs the channel sign-in under ConfigUtil.GOOGLE, then
 * logs in with type 1, the code AccountManager and LoginInfo use for Google.
 */
package com.belrevex.overseas.sdk.module.thirdpartylogins.google;

import android.content.Context;

import com.belrevex.overseas.sdk.activity.BaseActivity;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.module.thirdpartylogins.ThirdPartyLoginInter;
import com.belrevex.overseas.sdk.util.ConfigUtil;

public class GoogleLogin implements ThirdPartyLoginInter {

    @Override
    public void doLogin(BaseActivity activity) {
        ThirdPartyLoginInter.signInAndLogin(activity, ConfigUtil.GOOGLE, 1);
    }

    @Override
    public int getImageResId(Context context, int layoutId) {
        // The icon is chosen by layout: the bind icon for the bind list, otherwise the login icon.
        return layoutId == R.layout.hl_item_account_bind ? R.drawable.hl_bind_google : R.drawable.hl_login_google;
    }
}
