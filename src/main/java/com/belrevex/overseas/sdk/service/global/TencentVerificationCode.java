package com.belrevex.overseas.sdk.service.global;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.belrevex.overseas.sdk.R;
import com.belrevex.overseas.sdk.api.MessageCallback;

/**
 * The captcha asked for when guest logins are limited: a WebView with the captcha page (asset
 * hl_captcha.html), which hands its result JSON ({"ret":0,"ticket":..,"randstr":..}) to the
 * JavaScript interface "hlCaptcha".
 */
public class TencentVerificationCode extends Dialog {

    private final Activity activity;
    private final MessageCallback callback;

    public TencentVerificationCode(Activity activity, MessageCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "hlCaptcha");
        webView.loadUrl("file:///android_asset/hl_captcha.html?appId="
                + Uri.encode(activity.getString(R.string.hl_captcha_app_id)));
        setContentView(webView);
    }

    /** Called by the page, on a thread of the WebView's, with the captcha's result. */
    @JavascriptInterface
    public void onCaptchaResult(final String result) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.process(0, false, result);
            }
        });
    }
}
