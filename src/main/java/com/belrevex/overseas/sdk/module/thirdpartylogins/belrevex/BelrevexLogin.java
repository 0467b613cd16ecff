/*
 * Guest row of the login list. A click records type -2 and adds a new AutoLoginFragment, with no
 * channel sign-in first.
 */
package com.belrevex.overseas.sdk.module.thirdpartylogins.belrevex;

import android.content.Context;

import com.belrevex.overseas.sdk.activity.BaseActivity;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.module.thirdpartylogins.ThirdPartyLoginInter;

/**
 * The SDK's own login: the guest login.
 */
public class BelrevexLogin implements ThirdPartyLoginInter {

    /** The guest's type, as in its LoginInfo. */
    private static final int GUEST = -2;

    @Override
    public void doLogin(BaseActivity activity) {
        ThirdPartyLoginInter.login(activity, GUEST);
    }

    @Override
    public int getImageResId(Context context, int layoutId) {
        // The bind layout gets the bind icon; any other layout id gets the login icon.
        return layoutId == R.layout.hl_item_account_bind ? R.drawable.hl_bind_belrevex : R.drawable.hl_login_belrevex;
    }
}
