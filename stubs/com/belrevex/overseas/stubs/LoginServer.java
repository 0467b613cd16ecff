/*
 * Each request body is read as a JSON object and passed to trialLogin or bindChannelOrLogin, and
 * the answer goes back with HTTP status 200 even when its code is an error. The guest count, the
 * next uid (starting at 10001) and the bound channel users are held only in memory, so each start
 * begins afresh. A channel account that logs in again keeps its uid but is answered with its new
 * token.
 */
package com.belrevex.overseas.stubs;

import com.belrevex.overseas.sdk.service.BelrevexException;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * STAND-IN for the game's account server: an HTTP server on this machine's loopback address and a
 * free port, answering the SDK's POST /trialLogin and /bindChannelOrLogin with
 * {"code":..,"msg":..,"data":{user}}. Guest logins past the number it is started with need a
 * passed captcha (randStr and ticket); channel tokens are checked with ChannelSignIn.
 */
public final class LoginServer {

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final int guestLimit;
    private int guests;
    private int nextUid = 10001;
    /** Users bound to a channel account, by channel and channelUid. */
    private final Map<String, JsonObject> channelUsers = new HashMap<>();

    private LoginServer(int guestLimit) throws IOException {
        this.guestLimit = guestLimit;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/trialLogin", exchange -> handle(exchange, this::trialLogin));
        server.createContext("/bindChannelOrLogin", exchange -> handle(exchange, this::bindChannelOrLogin));
        server.start();
    }

    public static LoginServer start(int guestLimit) throws IOException {
        return new LoginServer(guestLimit);
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized JsonObject trialLogin(JsonObject params) {
        if (guests >= guestLimit && (isEmpty(params, "randStr") || isEmpty(params, "ticket"))) {
            return answer(BelrevexException.SECRET_VERIFY_LIMIT, "guest login limit: verify first", null);
        }
        guests++;
        JsonObject user = newUser();
        user.addProperty("username", "游客" + user.get("uid").getAsString());
        user.addProperty("accessToken", UUID.randomUUID().toString());
        return answer(0, "", user);
    }

    private synchronized JsonObject bindChannelOrLogin(JsonObject params) {
        String channel = text(params, "channel");
        String channelUid = text(params, "channelUid");
        String token = text(params, "accessToken");
        if (!ChannelSignIn.isValid(channel, channelUid, token)) {
            return answer(BelrevexException.CHANNEL_BIND_LOGIN_FIAILED, "channel refused the account", null);
        }
        String key = channel + ":" + channelUid;
        JsonObject user = channelUsers.get(key);
        if (user == null) {
            user = newUser();
            user.addProperty("username", text(params, "nickName"));
            user.addProperty("email", text(params, "email"));
            JsonObject extendInfo = new JsonObject();
            extendInfo.addProperty("originChannel", channel);
            user.add("extendInfo", extendInfo);
            channelUsers.put(key, user);
        }
        JsonObject data = user.deepCopy();
        data.addProperty("accessToken", token);
        return answer(0, "", data);
    }

    private JsonObject newUser() {
        JsonObject user = new JsonObject();
        user.addProperty("uid", String.valueOf(nextUid++));
        return user;
    }

    private static String text(JsonObject params, String key) {
        return params.has(key) ? params.get(key).getAsString() : "";
    }

    private static boolean isEmpty(JsonObject params, String key) {
        return text(params, key).isEmpty();
    }

    private static JsonObject answer(int code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    private void handle(HttpExchange exchange, Function<JsonObject, JsonObject> call) throws IOException {
        JsonObject params;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            params = gson.fromJson(in, JsonObject.class);
        }
        byte[] body = gson.toJson(call.apply(params)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
