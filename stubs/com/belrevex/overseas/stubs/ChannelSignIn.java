package com.belrevex.overseas.stubs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN for the channels' sign-in services (Google, Facebook, VK, Twitter), which cannot be had
 * here. signIn asks for an e-mail in a dialog; OK signs that account in with a fresh token. The
 * login server stand-in asks isValid, as the real server asks the channel; signOut ends the
 * channel's session, so its token stops being valid.
 */
public final class ChannelSignIn {

    public interface Callback {
        void onSignedIn(Account account);
    }

    public static final class Account {
        public final String channelUid;
        public final String email;
        public final String nickName;
        public final String accessToken;

        Account(String channelUid, String email, String nickName, String accessToken) {
            this.channelUid = channelUid;
            this.email = email;
            this.nickName = nickName;
            this.accessToken = accessToken;
        }
    }

    /** The signed-in account of each channel. */
    private static final Map<String, Account> SESSIONS = new ConcurrentHashMap<>();

    private ChannelSignIn() {
    }

    public static void signIn(Activity activity, final String channel, final Callback callback) {
        final EditText email = new EditText(activity);
        email.setId(android.R.id.edit);
        email.setHint("e-mail");
        new AlertDialog.Builder(activity)
                .setTitle("Sign in with " + channel)
                .setView(email)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String address = email.getText().toString().trim();
                        Account account = new Account(channel + "-" + address, address,
                                address.split("@")[0], UUID.randomUUID().toString());
                        SESSIONS.put(channel, account);
                        callback.onSignedIn(account);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void signOut(String channel) {
        SESSIONS.remove(channel);
    }

    public static boolean isValid(String channel, String channelUid, String accessToken) {
        Account account = SESSIONS.get(channel);
        return account != null && account.channelUid.equals(channelUid) && account.accessToken.equals(accessToken);
    }
}
