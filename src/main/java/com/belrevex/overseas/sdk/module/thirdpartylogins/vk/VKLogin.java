/*
 * VK row of the login list. A click runs the channel sign-in under ConfigUtil.VK and, once it
 * succeeds, logs in with type 4. The static loginOut ends the VK session.
 */
package com.belrevex.overseas.sdk.module.thirdpartylogins.vk;

import android.content.Context;

import com.belrevex.overseas.sdk.activity.BaseActivity;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.module.thirdpartylogins.ThirdPartyLoginInter;
import com.belrevex.overseas.sdk.util.ConfigUtil;
import com.belrevex.overseas.stubs.ChannelSignIn;

public class VKLogin implements ThirdPartyLoginInter {

    @Override
    public void doLogin(BaseActivity activity) {
        ThirdPartyLoginInter.signInAndLogin(activity, ConfigUtil.VK, 4);
    }

    @Override
    public int getImageResId(Context context, int layoutId) {
        // The bind list gets the bind icon; any other layout gets the login icon.
        return layoutId == R.layout.hl_item_account_bind ? R.drawable.hl_bind_vk : R.drawable.hl_login_vk;
    }

    /** Ends the VK session. */
    public static void loginOut() {
        ChannelSignIn.signOut(ConfigUtil.VK);
    }
}
