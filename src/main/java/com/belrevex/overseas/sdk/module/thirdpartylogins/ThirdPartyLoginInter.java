package com.belrevex.overseas.sdk.module.thirdpartylogins;

import android.content.Context;

import com.belrevex.overseas.sdk.activity.BaseActivity;
import com.belrevex.overseas.sdk.fragment.AutoLoginFragment;
import com.belrevex.overseas.sdk.util.AccountManager;
import com.belrevex.overseas.sdk.util.ConfigUtil;
import com.belrevex.overseas.sdk.util.LogUtil;
import com.belrevex.overseas.sdk.util.SharedpreferencesUtil;
import com.belrevex.overseas.stubs.ChannelSignIn;

/**
 * One login of the login list: the SDK's own (guest) login or a channel's.
 */
public interface ThirdPartyLoginInter {

    void doLogin(BaseActivity activity);

    /** The row's icon for the list layout given. */
    int getImageResId(Context context, int layoutId);

    static void reportInfo(String channel, String info, boolean isError) {
        String line = "report " + channel + ": " + info;
        if (isError) {
            LogUtil.e(line);
        } else {
            LogUtil.print(line);
        }
    }

    /**
     * Runs the channel's sign-in; its account is saved where AutoLoginFragment's quick login reads
     * it, and that login follows.
     */
    static void signInAndLogin(final BaseActivity activity, String channel, final int loginType) {
        ChannelSignIn.signIn(activity, channel, new ChannelSignIn.Callback() {
            @Override
            public void onSignedIn(ChannelSignIn.Account account) {
                SharedpreferencesUtil sp = SharedpreferencesUtil.getInstance(activity, "thirdpartUserInfo");
                sp.save(ConfigUtil.CHANNEL_UID, account.channelUid);
                sp.save(ConfigUtil.EMAIL, account.email);
                sp.save(ConfigUtil.NICKNAME, account.nickName);
                sp.save(ConfigUtil.ACCESS_TOKEN, account.accessToken);
                login(activity, loginType);
            }
        });
    }

    /** Records the login type and hands on to a new AutoLoginFragment, which runs that login. */
    static void login(BaseActivity activity, int loginType) {
        AccountManager.setLoginType(loginType);
        activity.addFragment(new AutoLoginFragment());
    }
}
