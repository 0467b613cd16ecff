package com.belrevex.overseas.sdk.model;

import java.io.Serializable;

/**
 * What the game receives as the "user" extra of the LOGIN and BIND broadcasts.
 */
public class LoginInfo implements Serializable {

    private final User user;
    /** -2 guest, 1 google, 2 facebook, 4 vk, 5 twitter. */
    private final int type;
    private final String showInfo;
    private String password;

    public LoginInfo(User user, int type, String showInfo) {
        this.user = user;
        this.type = type;
        this.showInfo = showInfo;
    }

    public User getUser() {
        return user;
    }

    public int getType() {
        return type;
    }

    public String getShowInfo() {
        return showInfo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "LoginInfo{type=" + type + ", showInfo=" + showInfo + ", user=" + user + "}";
    }
}
