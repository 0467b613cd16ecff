/*
 * Account data from a login answer. Gson fills the fields by name from the answer's data object,
 * so renaming a field changes which JSON key it reads. After parsing, only username can be
 * changed.
 */
package com.belrevex.overseas.sdk.model;

import java.io.Serializable;
import java.util.Map;

/**
 * The server's account, parsed by Gson from the data of a login answer.
 */
public class User implements Serializable {

    private String uid;
    private String username;
    private String accessToken;
    private String email;
    /**
     * Holds whatever the data object carries under this key, and is null when the key is absent.
     * Gson turns JSON numbers in it into Double.
     */
    private Map<String, Object> extendInfo;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getEmail() {
        return email;
    }

    public Map<String, Object> getExtendInfo() {
        return extendInfo;
    }

    @Override
    public String toString() {
        return "User{uid=" + uid + ", username=" + username + ", email=" + email
                + ", accessToken=" + accessToken + ", extendInfo=" + extendInfo + "}";
    }
}
