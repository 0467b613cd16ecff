/*
 * Robolectric tests that drive LoginActivity end to end against a local LoginServer stub and the
 * ChannelSignIn stub dialogs. They collect the broadcasts the game would receive through
 * StartLogin.listen. Each test starts a server through start, waits with idleUntil until the
 * activity is finishing, then checks the LOGIN or BIND intents, the saved channel account, the
 * logs, dialogs, toasts and the rows of the login list.
 */
package com.belrevex.overseas.sdk;

import static com.belrevex.overseas.sdk.StartLogin.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevex.overseas.sdk.activity.LoginActivity;
import com.belrevex.overseas.sdk.adapter.ThirdPartyLoginAdapter;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.model.BelrevexChannelInfo;
import com.belrevex.overseas.sdk.model.LoginInfo;
import com.belrevex.overseas.sdk.service.BelrevexHttpMethods;
import com.belrevex.overseas.sdk.service.global.TencentVerificationCode;
import com.belrevex.overseas.sdk.util.AccountManager;
import com.belrevex.overseas.stubs.ChannelSignIn;
import com.belrevex.overseas.stubs.LoginServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * These actions have to match what the SDK sends; LOGIN is the one BaseFragment uses for
     * success.
     */
    private static final String LOGIN = "com.belrevex.overseas.sdk.receiver.local.LOGIN";
    private static final String BIND = "com.belrevex.overseas.sdk.receiver.local.BIND";

    private LoginServer server;
    /**
     * Every broadcast the receiver set up in setUp has seen, in order of arrival, so later logins
     * append to it.
     */
    private List<Intent> received;

    @Before
    public void setUp() {
        // Listening starts before any activity exists, so the first auto login's broadcast is not
        // missed.
        received = StartLogin.listen();
        AccountManager.init(RuntimeEnvironment.getApplication());
        // With no channel info, the login list shows only the Belrevex row unless a test sets one.
        BelrevexChannelInfo.setInstance(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LoginActivity start(int guestLimit) throws Exception {
        // One server serves the whole test, so the guest limit of the first start holds for later
        // calls. For example, the two start(0) calls in the captcha test share one server.
        if (server == null) {
            server = LoginServer.start(guestLimit);
            BelrevexHttpMethods.getInstance().setServerUrl(server.url());
        }
        // setup drives the activity through create and resume, and onCreate adds
        // AutoLoginFragment, which begins the automatic login.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static LoginInfo loginInfo(Intent intent, String action) {
        assertEquals(action, intent.getAction());
        // The default false makes the check fail when the extra is missing.
        assertTrue(intent.getBooleanExtra("loginResult", false));
        return (LoginInfo) intent.getSerializableExtra("user");
    }

    private static SharedPreferences channelAccount() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("thirdpartUserInfo", 0);
    }

    /** The channel sign-in dialog that shows last: enters the e-mail and presses OK. */
    private static void signIn(String email) {
        // The latest dialog is taken as the channel sign-in AlertDialog and has to be showing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(email);
        // OK completes the stub sign-in, which saves the channel account and continues to the
        // quick login.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void guestAutoLoginSendsLoginWithoutGuestPrefixAndFinishes() throws Exception {
        // A limit of 10 lets the first guest login through without a captcha.
        LoginActivity activity = start(10);
        idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Exactly one broadcast: one successful login.
        assertEquals(1, received.size());
        LoginInfo login = loginInfo(received.get(0), LOGIN);
        assertEquals(-2, login.getType());
        assertEquals("guest", login.getShowInfo());
        // The username equals the uid, so nothing is put in front of it.
        assertEquals(login.getUser().getUid(), login.getUser().getUsername());
    }

    @Test
    public void guestLoginErrorOtherThanCaptchaIsReportedAndFinishes() throws Exception {
        // The server is started and stopped at once, so its URL points at a closed port. start
        // then keeps this server because the field is already set.
        server = LoginServer.start(10);
        BelrevexHttpMethods.getInstance().setServerUrl(server.url());
        server.stop();
        LoginActivity activity = start(10);
        idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // A failed request sends no broadcast at all.
        assertTrue(received.isEmpty());
        // The failure is logged through reportInfo with channel "belrevex", and its text begins
        // with "Message:".
        assertTrue(ShadowLog.getLogsForTag("BelrevexSDK").stream().anyMatch(l -> l.msg.startsWith("report belrevex: Message:")));
    }

    private static TencentVerificationCode captcha() throws Exception {
        // Waits until the captcha dialog has replaced any earlier dialog as the newest one.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TencentVerificationCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The WebView is the only child of the dialog's content view, as setContentView placed it.
        View webView = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The object registered as "hlCaptcha" is the dialog itself, so calling onCaptchaResult on
        // it acts as the page would.
        return (TencentVerificationCode) shadowOf((WebView) webView).getJavascriptInterface("hlCaptcha");
    }

    @Test
    public void passedCaptchaRetriesGuestLoginWithItsTicket() throws Exception {
        // A limit of 0 makes the first guest login fail with the verify limit, which opens the
        // captcha.
        LoginActivity activity = start(0);
        TencentVerificationCode captcha = captcha();
        // ret 0 with a ticket and randstr counts as a passed captcha, and the guest login is
        // retried with them.
        captcha.onCaptchaResult("{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        idleUntil(activity::isFinishing);

        // The captcha dialog is closed once its result is handled.
        assertFalse(captcha.isShowing());
        assertEquals(-2, loginInfo(received.get(0), LOGIN).getType());
    }

    @Test
    public void refusedOrUnreadableCaptchaFinishesWithoutLogin() throws Exception {
        LoginActivity activity = start(0);
        TencentVerificationCode captcha = captcha();
        // Any ret other than 0 is handled here as a refusal.
        captcha.onCaptchaResult("{\"ret\":2}");
        idleUntil(activity::isFinishing);
        assertFalse(captcha.isShowing());
        assertTrue(activity.isFinishing());

        // A second activity against the same server, still at limit 0; captcha() picks up its
        // newer dialog.
        LoginActivity unreadable = start(0);
        // A result that is not JSON also has to end the activity.
        captcha().onCaptchaResult("not json");
        idleUntil(unreadable::isFinishing);
        assertTrue(unreadable.isFinishing());
        // Neither a refused nor an unreadable captcha sends a broadcast.
        assertTrue(received.isEmpty());
    }

    /** A channel login chosen, no saved token: sign-in, then the BIND broadcast. */
    private LoginInfo channelLogin(int type, String email) throws Exception {
        // The type is recorded before start, so the automatic login goes to this channel. Without
        // a saved token, the sign-in dialog appears.
        AccountManager.setLoginType(type);
        LoginActivity activity = start(10);
        signIn(email);
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Takes the newest broadcast, since received grows with each login in a test.
        return loginInfo(received.get(received.size() - 1), BIND);
    }

    @Test
    public void channelSignInSavesAccountAndSendsBind() throws Exception {
        // Google, Facebook and VK in turn, each against the same server.
        int[] types = {1, 2, 4};
        for (int type : types) {
            // commit writes at once, so each round starts with no saved channel account and signs
            // in afresh.
            channelAccount().edit().clear().commit();
            LoginInfo login = channelLogin(type, "player" + type + "@example.com");
            assertEquals(type, login.getType());
            assertEquals("player" + type + "@example.com", login.getShowInfo());
            // The token the server returned is also the one saved in thirdpartUserInfo.
            assertEquals(login.getUser().getAccessToken(), channelAccount().getString("accessToken", ""));
        }
    }

    @Test
    public void savedTokenTakesQuickLoginToSameAccount() throws Exception {
        LoginInfo first = channelLogin(2, "quick@example.com");
        // The token saved by the first login lets this automatic login finish without a sign-in
        // dialog.
        LoginActivity activity = start(10);
        idleUntil(activity::isFinishing);

        // Index 1 is the second broadcast, the one from the quick login.
        LoginInfo again = loginInfo(received.get(1), BIND);
        assertEquals(2, again.getType());
        assertEquals(first.getUser().getUid(), again.getUser().getUid());
        assertEquals(first.getUser().getAccessToken(), again.getUser().getAccessToken());
    }

    @Test
    public void refusedQuickLoginClearsTokenSignsOutAndAsksAgain() throws Exception {
        String token = channelLogin(1, "stale@example.com").getUser().getAccessToken();
        // A token the server does not know makes the quick login fail.
        channelAccount().edit().putString("accessToken", "stale").commit();
        LoginActivity activity = start(10);
        idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Only the first login's broadcast exists; the refused quick login sends none.
        assertEquals(1, received.size());
        // The token is overwritten with an empty string rather than removed.
        assertEquals("", channelAccount().getString("accessToken", null));
        // The channel sign-out has invalidated the token from the first login.
        assertFalse(ChannelSignIn.isValid("google", "google-stale@example.com", token));
        // A fresh activity shows the sign-in dialog again, because no usable token is left.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNotNull(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.edit));
    }

    private static int resId(Drawable drawable) {
        // Robolectric records which resource id a drawable was created from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void loginListShowsChannelRowsAndWaitsBetweenClicks() throws Exception {
        // All three channels are on, so four rows show.
        BelrevexChannelInfo.setInstance(new BelrevexChannelInfo(true, true, true));
        // With Google recorded and no token, the automatic login opens a sign-in dialog before the
        // clicks.
        AccountManager.setLoginType(1);
        LoginActivity activity = start(10);
        RecyclerView list = activity.findViewById(R.id.hl_login_list);
        // Rows follow this order: Belrevex first, then Facebook, Google and VK.
        String[] texts = {"Belrevex", "Facebook", "Google", "VK"};
        int[] icons = {R.drawable.hl_login_belrevex, R.drawable.hl_login_facebook, R.drawable.hl_login_google, R.drawable.hl_login_vk};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i);
            assertEquals(texts[i], ((Button) row.findViewById(R.id.hl_third_party_login_text)).getText().toString());
            assertEquals(icons[i], resId(((ImageView) row.findViewById(R.id.hl_third_party_login_icon)).getDrawable()));
        }

        // Clicking Facebook opens its sign-in dialog.
        list.getChildAt(1).performClick();
        assertEquals("Sign in with facebook", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        Dialog facebook = ShadowDialog.getLatestDialog();
        // A second click while that sign-in is pending opens no dialog and only shows the warning
        // toast.
        list.getChildAt(2).performClick();
        assertEquals(facebook, ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(com.belrevex.overseas.sdk.R.string.hl_login_text_warnig), ShadowToast.getTextOfLatestToast());

        // An adapter using the bind layout takes each row's bind icon.
        ThirdPartyLoginAdapter bind = new ThirdPartyLoginAdapter(activity);
        bind.setLayoutId(R.layout.hl_item_account_bind);
        bind.addBelrevexLogin();
        list.setAdapter(bind);
        // Waits until the new adapter's rows are laid out.
        idleUntil(() -> list.getChildCount() == 4);
        // In the bind layout, the icon appears as the background of the row's layout.
        assertEquals(R.drawable.hl_bind_google, resId(list.getChildAt(2).findViewById(R.id.hl_third_party_login_layout).getBackground()));
    }

    @Test
    public void belrevexRowLogsInAsGuest() throws Exception {
        // VK is recorded, but without channel info only the Belrevex row shows.
        AccountManager.setLoginType(4);
        LoginActivity activity = start(10);
        RecyclerView list = activity.findViewById(R.id.hl_login_list);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        idleUntil(activity::isFinishing);

        // The click records type -2 and ends in a guest LOGIN broadcast.
        assertEquals(-2, loginInfo(received.get(0), LOGIN).getType());
    }
}
