package com.belrevex.overseas.sdk.service;

/**
 * An error answer of the login server, or a failed request (NETWORK_ERROR).
 */
public class BelrevexException extends Exception {

    public static final int NETWORK_ERROR = -1;
    /** Too many guest logins: the next one needs a passed captcha (randStr and ticket). */
    public static final int SECRET_VERIFY_LIMIT = 1001;
    /** The channel refused the account or its token. */
    public static final int CHANNEL_BIND_LOGIN_FIAILED = 1002;

    private final int code;

    public BelrevexException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
