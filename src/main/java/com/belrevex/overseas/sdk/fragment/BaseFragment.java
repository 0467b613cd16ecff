/*
 * Base of the login fragments. It keeps the BaseActivity it is attached to, shows and hides one
 * reused progress dialog in that activity, and reports a successful login to the game as a LOGIN
 * local broadcast. onAttach has to run before any other method, since each of them goes through
 * mActivity.
 */
package com.belrevex.overseas.sdk.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrevex.overseas.sdk.activity.BaseActivity;
import com.belrevex.overseas.sdk.model.LoginInfo;

public class BaseFragment extends Fragment {

    /** Kept after the fragment is removed: login results arrive later and finish the activity. */
    protected BaseActivity mActivity;
    private ProgressDialog mLoading;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to an activity that does
        // not extend BaseActivity.
        mActivity = (BaseActivity) activity;
    }

    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    protected void showLoading() {
        // The dialog is built once, on first use, and reused by later calls.
        if (mLoading == null) {
            mLoading = new ProgressDialog(mActivity);
        }
        mLoading.show();
    }

    protected void dismissLoading() {
        // Calling this before any showLoading does nothing.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    protected void sendLoginSuccessBroadcast(LoginInfo login) {
        // Receivers read the "loginResult" and "user" extras. LoginInfo is Serializable, so it can
        // travel as an extra.
        Intent intent = new Intent("com.belrevex.overseas.sdk.receiver.local.LOGIN");
        intent.putExtra("loginResult", true);
        intent.putExtra("user", login);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }
}
