/*
 * Runs an automatic login, without user input, for the login type stored by AccountManager, and
 * then closes the holding activity. When a stored access token exists, a saved third-party channel
 * is re-authorized on the server through bindChannelOrLogin. Without a token, that channel's own
 * login flow is started. Any other type falls back to a guest trial login. Guest results go to
 * observerOnNextAndErrorListener, which can open a captcha dialog and retry; re-authorization
 * results go to thirdPartListener, which stores the new token and broadcasts the result, or clears
 * the token on failure.
 */
package com.belrevex.overseas.sdk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.belrevex.overseas.sdk.api.MessageCallback;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.model.LoginInfo;
import com.belrevex.overseas.sdk.model.User;
import com.belrevex.overseas.sdk.module.thirdpartylogins.ThirdPartyLoginInter;
import com.belrevex.overseas.sdk.module.thirdpartylogins.facebook.FacebookLogin;
import com.belrevex.overseas.sdk.module.thirdpartylogins.google.GoogleLogin;
import com.belrevex.overseas.sdk.module.thirdpartylogins.google.GoogleLogout;
import com.belrevex.overseas.sdk.module.thirdpartylogins.twitter.TwitterLogin;
import com.belrevex.overseas.sdk.module.thirdpartylogins.vk.VKLogin;
import com.belrevex.overseas.sdk.service.BelrevexException;
import com.belrevex.overseas.sdk.service.BelrevexHttpMethods;
import com.belrevex.overseas.sdk.service.base.ObserverOnNextAndErrorListener;
import com.belrevex.overseas.sdk.service.global.TencentVerificationCode;
import com.belrevex.overseas.sdk.util.AccountManager;
import com.belrevex.overseas.sdk.util.ConfigUtil;
import com.belrevex.overseas.sdk.util.LogUtil;
import com.belrevex.overseas.sdk.util.SharedpreferencesUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoLoginFragment extends BaseFragment{

    /**
     * Set by quickAuthorize before its request is sent; thirdPartListener's error path reads it to
     * choose which channel SDK to log out of and which channel to report.
     */
    private String mChannel;
    /**
     * Type codes handled here are 1 Google, 2 Facebook, 4 VK and 5 Twitter; any other value leads
     * to a guest trial login.
     */
    private int mType;
    private SharedpreferencesUtil mSp;
    TencentVerificationCode customDialog;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the loading that onCreateView showed and makes the content container transparent
        // while the login runs.
        dismissLoading();
        mType = AccountManager.getLoginType();
        LogUtil.print("autoLogin type="+mType);
        getHoldingActivity().findViewById(R.id.id_content).setBackgroundColor(Color.TRANSPARENT);
        // The thirdpartUserInfo preferences hold the token and the channel fields that
        // quickAuthorize reads and that thirdPartListener writes.
        if (mSp == null) {
            mSp = SharedpreferencesUtil.getInstance(mActivity, "thirdpartUserInfo");
        }
        String value = mSp.getString(ConfigUtil.ACCESS_TOKEN, "");
        // A non-empty token means an earlier third-party login succeeded, so the server is asked
        // to re-authorize it instead of the channel SDK signing in again.
        if(!TextUtils.isEmpty(value)){
            LogUtil.e("quick token");
            clientQuickLogin(mType);
        }else {
            LogUtil.e("default token:"+value);
            clientDefualtLogin(mType);
        }
    }

    /**
     * For channel types the fragment is removed right after the request is sent, and
     * thirdPartListener finishes the activity when the server answers; the guest case keeps the
     * fragment until trialLogin returns.
     */
    private void clientQuickLogin(int type) {
        switch (type){
            case 1:
                quickAuthorize(mActivity,ConfigUtil.GOOGLE);
                mActivity.removeFragment();
                break;
            case 2:
                quickAuthorize(mActivity,ConfigUtil.FACEBOOK);
                mActivity.removeFragment();
                break;
            case 4:
                quickAuthorize(mActivity,ConfigUtil.VK);
                mActivity.removeFragment();
                break;
            case 5:
                quickAuthorize(mActivity,ConfigUtil.TWITTER);
                mActivity.removeFragment();
                break;
            default:
                // The first trial attempt carries no captcha fields; those are only added on the
                // retry after the captcha.
                HashMap<String,Object> params = new HashMap<>();
                BelrevexHttpMethods.getInstance().trialLogin(mActivity,params,  observerOnNextAndErrorListener);
                break;
        }
    }

    /**
     * Without a stored token, the channel's login flow is started on the holding activity and this
     * fragment is removed; types other than 1, 2, 4 and 5 fall back to a guest trial login.
     */
    private void clientDefualtLogin(int type) {
        switch (type){
            case 1:
                new GoogleLogin().doLogin(getHoldingActivity());
                mActivity.removeFragment();
                break;
            case 2:
                new FacebookLogin().doLogin(getHoldingActivity());
                mActivity.removeFragment();
                break;
            case 4:
                new VKLogin().doLogin(getHoldingActivity());
                mActivity.removeFragment();
                break;
            case 5:
                new VKLogin().doLogin(getHoldingActivity());
                mActivity.removeFragment();
                break;
            default:
                HashMap<String,Object> params = new HashMap<>();
                BelrevexHttpMethods.getInstance().trialLogin(mActivity,params,observerOnNextAndErrorListener);
                break;
        }

    }

    /**
     * Handles guest trial results, and it is also passed to the retry after the captcha, so a
     * repeated captcha error opens the dialog again.
     */
    private ObserverOnNextAndErrorListener<User> observerOnNextAndErrorListener = new ObserverOnNextAndErrorListener<User>() {
        @Override
        public void onNext(User user) {
            LogUtil.print("onNext回调:"+user.toString());
            // No uid means no usable account, so the failure is reported and the activity closes
            // without a success broadcast.
            if (TextUtils.isEmpty(user.getUid())) {
                ThirdPartyLoginInter.reportInfo("belrevex","User:"+user.toString(),false);
                mActivity.finish();
                return;
            }
            // The cut is always the first two characters, wherever the marker appears; for
            // example, the two-character marker followed by 1234 becomes 1234.
            if (!TextUtils.isEmpty(user.getUsername()) && user.getUsername().contains("游客")) {
                user.setUsername(user.getUsername().substring(2));
            }
            // Type -2 with the fixed "guest" display text and password marks the session as a
            // guest login in the success broadcast.
            LoginInfo login = new LoginInfo(user, -2, "guest");
            login.setPassword("guest");
            sendLoginSuccessBroadcast(login);
            LogUtil.print("开始删除fragment并关闭登录页面");
            mActivity.finish();
        }

        @Override
        public void onError(BelrevexException e) {
            LogUtil.print("onErorr回调:"+e.getCode()+",msg:"+e.getMessage());
            // This error code opens the captcha. Any other error is reported and ends the login.
            if(e.getCode()==BelrevexException.SECRET_VERIFY_LIMIT){
                // The dialog is built and shown on the UI thread, whatever thread delivered the
                // error.
                getHoldingActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        customDialog = new TencentVerificationCode(getHoldingActivity(), new MessageCallback() {
                            @Override
                            public void process(int code, boolean isCancel, String params) {

                                try {
                                    HashMap<String, Object> hashmap = new HashMap<>();
                                    LogUtil.e("收到验证返回结果params:"+params);
                                    // The captcha answer arrives as JSON text; ret 0 means the
                                    // check passed, and any other value reports the failure and
                                    // ends the login.
                                    JSONObject result = new JSONObject(params);
                                    int ret=result.getInt("ret");
                                    if(ret==0){
                                        String randStr = null;
                                        String ticket = null;
                                        try {
                                            randStr = result.getString("randstr");
                                            ticket = result.getString("ticket");
                                        }catch (JSONException e){
                                            LogUtil.e("参数异常:"+e.getMessage());
                                            e.printStackTrace();
                                        }
                                        // Captcha fields are added only when randstr is present
                                        // and non-empty; if randstr was read but ticket was
                                        // missing, ticket is sent as null.
                                        if(randStr!=null&&!randStr.isEmpty()){
                                            hashmap.put("randStr",randStr);
                                            hashmap.put("ticket",ticket);
                                        }
                                        //重新登录
                                        customDialog.dismiss();
                                        // Retries with this same listener, so a success or another
                                        // error comes back through this observer.
                                        BelrevexHttpMethods.getInstance().trialLogin( mActivity,hashmap, observerOnNextAndErrorListener);

                                    }else{
                                        customDialog.dismiss();
                                        // Here e is the original server error, because the
                                        // JSONException variable belongs only to the inner catch.
                                        ThirdPartyLoginInter.reportInfo("belrevex","Message:"+e.getMessage(),true);
                                        getHoldingActivity().finish();
                                    }
                                } catch (JSONException errorInfo) {
                                    LogUtil.e("登录解析异常e:"+errorInfo.getMessage());
                                    ThirdPartyLoginInter.reportInfo("belrevex","Message:"+errorInfo.getMessage(),true);
                                    getHoldingActivity().finish();
                                }

                            }
                        });
                        customDialog.setCanceledOnTouchOutside(false);
                        customDialog.show();
                    }
                });
            }else{
                ThirdPartyLoginInter.reportInfo("belrevex","Message:"+e.getMessage(),true);
                getHoldingActivity().finish();
            }
        }
    };

    /**
     * Handles results of quickAuthorize's bindChannelOrLogin request.
     */
    private ObserverOnNextAndErrorListener<User> thirdPartListener = new ObserverOnNextAndErrorListener<User>() {
        @Override
        public void onNext(User mUser) {
            if (mUser != null) {
                LogUtil.e("third part login Success :" + new Gson().toJson(mUser));
            }
            // The new token replaces the stored one, so the next automatic login re-authorizes
            // with it.
            SharedpreferencesUtil sp = SharedpreferencesUtil.getInstance(mActivity, "thirdpartUserInfo");
            sp.save(ConfigUtil.ACCESS_TOKEN, mUser.getAccessToken());
            // originChannel selects the type code, matching the codes in clientQuickLogin: Google
            // 1, Facebook 2, VK 4, Twitter 5; the email is the text shown for the account.
            String channel = (String) mUser.getExtendInfo().get("originChannel");
            String showinfo = mUser.getEmail();
            LoginInfo login = null;
            if (channel.equals(ConfigUtil.GOOGLE)) {
                login = new LoginInfo(mUser, 1, showinfo);
            } else if (channel.equals(ConfigUtil.FACEBOOK)) {
                login = new LoginInfo(mUser, 2, showinfo);
            } else if (channel.equals(ConfigUtil.TWITTER)) {
                login = new LoginInfo(mUser, 5, showinfo);
            } else if (channel.equals(ConfigUtil.VK)) {
                login = new LoginInfo(mUser, 4, showinfo);
            }
            if(login==null){
                Toast.makeText(mActivity,"loginInfo为null",Toast.LENGTH_SHORT).show();
            }
            // A local broadcast carries the result, the LoginInfo, the channel and its shown text,
            // and it reaches only receivers inside this app that are registered for this action.
            Intent intent=new Intent("com.belrevex.overseas.sdk.receiver.local.BIND");
            intent.putExtra("loginResult",true);
            intent.putExtra("user",login);
            intent.putExtra("BIND_CHANNEL",channel);
            intent.putExtra("BIND_SHOW",showinfo);
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);

            if(mActivity !=null)
            mActivity.finish();
        }

        @Override
        public void onError(BelrevexException e) {
            // With the token cleared, the next automatic login takes the default path and starts
            // the channel's own flow.
            if (mSp != null) {
                mSp.save(ConfigUtil.ACCESS_TOKEN, "");
                LogUtil.e("清空token:" + mSp.getString(ConfigUtil.ACCESS_TOKEN, ""));
            }

            int code = e.getCode();
            LogUtil.e("登录失败: code:" + code + ",desc:" + e.getMessage());
            // Only this error code also signs the user out of the channel SDK; every error is
            // still reported and ends the activity.
            if (code == BelrevexException.CHANNEL_BIND_LOGIN_FIAILED) {
                //自动登录失败,注销渠道sdk中的用户信息
                switch (mChannel) {
                    case ConfigUtil.GOOGLE:
                        if(mActivity!=null)
                        GoogleLogout.getInstance().logOut(mActivity);
                        break;
                    case ConfigUtil.FACEBOOK:
                        FacebookLogin.disconnectFromFacebook();
                        break;
                    case ConfigUtil.TWITTER:
                        TwitterLogin.logout();
                        break;
                    case ConfigUtil.VK:
                        VKLogin.loginOut();
                        break;
                }

            }

            ThirdPartyLoginInter.reportInfo(mChannel,"Message:"+e.getMessage(),true);
            if(mActivity !=null)
            mActivity.finish();
        }
    };


    /**
     * The loading shows before the view exists, and onActivityCreated hides it again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        showLoading();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Sends the channel and the user fields saved in thirdpartUserInfo, with isAuthorize set to
     * true; fields that were never saved are sent as empty strings.
     */
    private void quickAuthorize(Activity activity,String channel){
        mChannel=channel;
        if (mSp == null) {
            mSp = SharedpreferencesUtil.getInstance(activity, "thirdpartUserInfo");
        }
        Map<String,Object> params=new HashMap<>();
        params.put(ConfigUtil.CHANNEL, channel);
        params.put(ConfigUtil.CHANNEL_UID, mSp.getString(ConfigUtil.CHANNEL_UID,""));
        params.put(ConfigUtil.EMAIL, mSp.getString(ConfigUtil.EMAIL,""));
        params.put(ConfigUtil.NICKNAME, mSp.getString(ConfigUtil.NICKNAME,""));
        params.put(ConfigUtil.ACCESS_TOKEN, mSp.getString(ConfigUtil.ACCESS_TOKEN,""));
        params.put("isAuthorize","true");
        BelrevexHttpMethods.getInstance().bindChannelOrLogin(activity,params,thirdPartListener);
    }
}
