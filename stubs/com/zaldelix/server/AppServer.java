package com.zaldelix.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that keeps
 * its data in memory. Each endpoint takes a POSTed JSON body and answers with the JSON of what
 * its handler returns. start() listens on a free port and sets the system property "server.url",
 * which the app's Retrofit builders read in place of their base URL constants. Nothing is paid
 * until a test's own call to pay(orderId) says so.
 */
public final class AppServer {
    public static final String URL_PROPERTY = "server.url";

    private interface Endpoint {
        Object answer(JsonObject body);
    }

    public static final class Order {
        public final String id;
        public final String sku;
        public final String payChannel;
        public final String deviceId;
        public volatile boolean paid;

        Order(String id, String sku, String payChannel, String deviceId) {
            this.id = id;
            this.sku = sku;
            this.payChannel = payChannel;
            this.deviceId = deviceId;
        }
    }

    private static final Map<String, Endpoint> ROUTES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static HttpServer server;

    public static final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Device ids holding a membership. */
    public static final Set<String> members = ConcurrentHashMap.newKeySet();
    /** Review config: version name to "1" where review mode is off for that version. */
    public static final Map<String, String> reviewConfig = new ConcurrentHashMap<>();
    /** Welfare status: "0" keeps the welfare screens closed; null, the server answers an error. */
    public static volatile String welfareStatus = "0";
    /** Configs by profile key: "refund" the refund page URL, "user_center" the menu JSON. */
    public static final Map<String, String> configs = new ConcurrentHashMap<>();

    static {
        route("/user/bind", body -> new JsonObject());
        route("/pay/createOrder", body -> {
            JsonObject payInfo = new JsonObject();
            String sku = text(body, "sku");
            if (sku.isEmpty()) {
                return payInfo;
            }
            Order order = new Order(UUID.randomUUID().toString().replace("-", ""), sku,
                    text(body, "payChannel"), text(body, "deviceId"));
            orders.put(order.id, order);
            payInfo.addProperty("payOrderId", order.id);
            // An Alipay order is paid in the Alipay app, opened by its URL; other channels hand
            // the order string to the billing SDK.
            payInfo.addProperty("info", "alipay".equals(order.payChannel)
                    ? "alipays://platformapi/startapp?orderId=" + order.id
                    : "orderId=" + order.id + "&sku=" + sku + "&channel=" + order.payChannel);
            return payInfo;
        });
        route("/pay/queryOrder", body -> {
            Order order = orders.get(text(body, "payOrderId"));
            JsonObject result = new JsonObject();
            result.addProperty("isMember", order != null && order.paid && members.contains(order.deviceId) ? "1" : "0");
            return result;
        });
        route("/pay/status", body -> members.contains(text(body, "deviceId")) ? "1" : "0");
        route("/task/config", body -> {
            JsonObject config = new JsonObject();
            config.addProperty("payload", GSON.toJson(reviewConfig));
            return config;
        });
        route("/task/welfare", body -> Objects.requireNonNull(welfareStatus));
        route("/config/query", body -> {
            JsonObject config = new JsonObject();
            config.addProperty("profileKey", text(body, "profileKey"));
            config.addProperty("profileValue", configs.get(text(body, "profileKey")));
            return config;
        });
        // Ends the device's membership; true when it had one.
        route("/vip/cancel", body -> members.remove(text(body, "deviceId")));
        route("/vip/recover", body -> {
            JsonObject result = new JsonObject();
            result.addProperty("recoverStatus", members.contains(text(body, "deviceId")));
            return result;
        });
    }

    private AppServer() {
    }

    /** Adds or replaces the endpoint at path (e.g. "/pay/status"). */
    private static void route(String path, Endpoint endpoint) {
        ROUTES.put(path, endpoint);
    }

    /** The body's string member, "" when it is missing or null. */
    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The payment provider's notice that an order is paid: its device becomes a member. */
    public static void pay(String orderId) {
        Order order = orders.get(orderId);
        order.paid = true;
        members.add(order.deviceId);
    }

    /** Starts the server once and points the app at it; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AppServer::handle);
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Endpoint endpoint = ROUTES.get(exchange.getRequestURI().getPath());
        int status = 404;
        String answer = "";
        if (endpoint != null) {
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement body = JsonParser.parseReader(reader);
                answer = GSON.toJson(endpoint.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject()));
                status = 200;
            } catch (RuntimeException e) {
                status = 400;
                answer = String.valueOf(e);
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
