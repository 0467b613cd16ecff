/*
 * Runs LoginActivity through a full Robolectric launch against a LoginServer on the loopback
 * address, prints each laid-out row of the login list, then prints every LOGIN or BIND local
 * broadcast gathered until the activity finishes. The steps run in a fixed order. The server URL
 * and channel info are set first, and the receiver is registered before the activity is built, so
 * the activity's first requests reach the local server and no broadcast is lost. After that the
 * main looper is pumped until the activity is finishing.
 */
package com.belrevex.overseas.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrevex.overseas.sdk.activity.LoginActivity;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.model.BelrevexChannelInfo;
import com.belrevex.overseas.sdk.service.BelrevexHttpMethods;
import com.belrevex.overseas.stubs.LoginServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: a game on a fresh install starts LoginActivity, under Robolectric, against the login
 * server stand-in; prints the login list and what the game receives. Run: mvn -B -q test -Dtest=StartLogin
 */
@RunWith(RobolectricTestRunner.class)
public class StartLogin {

    @Test
    public void start() throws Exception {
        // With Integer.MAX_VALUE as the guest limit, the server's guest counter never reaches it
        // in this run, so guest logins are never refused for a missing captcha.
        LoginServer server = LoginServer.start(Integer.MAX_VALUE);
        BelrevexHttpMethods.getInstance().setServerUrl(server.url());
        BelrevexChannelInfo.setInstance(new BelrevexChannelInfo(true, true, true));
        // Registered before the activity is built so that broadcasts sent during setup are
        // captured too.
        List<Intent> received = listen();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.hl_login_list);
        // getChildCount counts only the row views the RecyclerView has laid out, so rows outside
        // the visible area would not be printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            Button text = list.getChildAt(i).findViewById(R.id.hl_third_party_login_text);
            System.out.println("login list row " + i + ": " + text.getText());
        }
        // If the activity is not finishing after about 10 s, the loop gives up and the final line
        // prints false rather than failing the test.
        idleUntil(activity::isFinishing);
        for (Intent intent : received) {
            System.out.println("game received " + intent.getAction() + " loginResult="
                    + intent.getBooleanExtra("loginResult", false) + " user=" + intent.getSerializableExtra("user"));
        }
        System.out.println("LoginActivity finished: " + activity.isFinishing());
        // Stopping the server releases its port.
        server.stop();
    }

    /** The LOGIN and BIND local broadcasts that a game's receiver gets, from now on. */
    static List<Intent> listen() {
        final List<Intent> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter("com.belrevex.overseas.sdk.receiver.local.LOGIN");
        filter.addAction("com.belrevex.overseas.sdk.receiver.local.BIND");
        // LocalBroadcastManager delivers through a handler on the main looper, so entries are
        // added only while that looper is idled, as in idleUntil.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, filter);
        return received;
    }

    /** Runs the main looper, where server answers arrive, until done (10 s at most). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A limit of 1000 rounds with a 10 ms sleep each gives roughly 10 s. The sleep gives the
        // server's thread time to answer, and done is checked before every round.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs tasks queued after done turned true, such as a broadcast posted while
        // the activity was finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
