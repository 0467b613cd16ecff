package com.belrevex.overseas.sdk.model;

/**
 * The channels the game offers on the login list; the game sets the instance before it starts
 * LoginActivity (null: only the Belrevex row).
 */
public class BelrevexChannelInfo {

    private static BelrevexChannelInfo instance;

    private final boolean showFBLogin;
    private final boolean showGoogleLogin;
    private final boolean showVKLogin;

    public BelrevexChannelInfo(boolean showFBLogin, boolean showGoogleLogin, boolean showVKLogin) {
        this.showFBLogin = showFBLogin;
        this.showGoogleLogin = showGoogleLogin;
        this.showVKLogin = showVKLogin;
    }

    public static BelrevexChannelInfo getInstance() {
        return instance;
    }

    public static void setInstance(BelrevexChannelInfo info) {
        instance = info;
    }

    public boolean isShowFBLogin() {
        return showFBLogin;
    }

    public boolean isShowGoogleLogin() {
        return showGoogleLogin;
    }

    public boolean isShowVKLogin() {
        return showVKLogin;
    }
}
