/*
 * Each call starts a new thread that posts the params and parses the answer. Every outcome comes
 * back as one listener call on the activity's UI thread through deliver: a user, a server error
 * code or a failure. serverUrl has to be set before the first call. Otherwise the URL becomes
 * "null/trialLogin", URL construction throws, and the listener gets NETWORK_ERROR.
 */
package com.belrevex.overseas.sdk.service;

import android.app.Activity;

import com.belrevex.overseas.sdk.model.User;
import com.belrevex.overseas.sdk.service.base.ObserverOnNextAndErrorListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The login server's calls: each POSTs its params as JSON to the server, off the main thread, and
 * hands the answer {"code":0,"msg":"","data":{user}} to the listener on the main thread.
 */
public class BelrevexHttpMethods {

    private static final BelrevexHttpMethods INSTANCE = new BelrevexHttpMethods();
    private final Gson gson = new Gson();
    /**
     * Paths such as /trialLogin are appended directly, so a trailing slash here would produce a
     * double slash in the request URL.
     */
    private String serverUrl;

    public static BelrevexHttpMethods getInstance() {
        return INSTANCE;
    }

    /** The login server's address, which the game gives before it starts LoginActivity. */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void trialLogin(Activity activity, Map<String, Object> params, ObserverOnNextAndErrorListener<User> listener) {
        post(activity, "/trialLogin", params, listener);
    }

    public void bindChannelOrLogin(Activity activity, Map<String, Object> params, ObserverOnNextAndErrorListener<User> listener) {
        post(activity, "/bindChannelOrLogin", params, listener);
    }

    /**
     * A plain thread per request: there is no pool, queue or cancelling, and the activity is held
     * until the answer is delivered.
     */
    private void post(final Activity activity, final String path, final Map<String, Object> params,
                      final ObserverOnNextAndErrorListener<User> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JsonObject answer = request(path, params);
                    // If the answer has no "code", get returns null and the NullPointerException
                    // ends in the catch below as NETWORK_ERROR.
                    int code = answer.get("code").getAsInt();
                    if (code == 0) {
                        // Gson returns null for a missing data element, so an answer of {"code":0}
                        // reaches onNext with a null user.
                        deliver(activity, listener, gson.fromJson(answer.get("data"), User.class), null);
                    } else {
                        // A non-zero server code is passed on unchanged; for example, 1001 arrives
                        // as SECRET_VERIFY_LIMIT. If "msg" is missing, the NullPointerException
                        // falls to the catch instead.
                        deliver(activity, listener, null, new BelrevexException(code, answer.get("msg").getAsString()));
                    }
                } catch (Exception e) {
                    // Every failure lands here: a timeout, an HTTP error status (getInputStream
                    // throws for it), unparsable JSON or a missing field. String.valueOf turns a
                    // null message into the text "null".
                    deliver(activity, listener, null, new BelrevexException(BelrevexException.NETWORK_ERROR, String.valueOf(e.getMessage())));
                }
            }
        }).start();
    }

    private void deliver(Activity activity, final ObserverOnNextAndErrorListener<User> listener,
                         final User user, final BelrevexException error) {
        // The worker thread hands the result to the UI thread, so listeners may touch views and
        // dialogs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null error selects the success path, even when the user itself is null.
                if (error == null) {
                    listener.onNext(user);
                } else {
                    listener.onError(error);
                }
            }
        });
    }

    private JsonObject request(String path, Map<String, Object> params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting and each read may take up to 10000 ms before an exception turns the call
            // into NETWORK_ERROR.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                // Gson writes the map as a JSON object, encoded as UTF-8 to match the declared
                // charset.
                out.write(gson.toJson(params).getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // An empty body makes Gson return null, and the caller's answer.get then fails
                // into NETWORK_ERROR.
                return gson.fromJson(in, JsonObject.class);
            }
        } finally {
            // Runs after the streams are closed, on both success and exception.
            connection.disconnect();
        }
    }
}
