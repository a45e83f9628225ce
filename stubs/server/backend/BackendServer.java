/*
 * Stand-in for the operator's API gateway (https://apigw.operator.example/), which can't be had here: a small
 * HTTPS server on 127.0.0.1 that answers the endpoints the app calls (paths under examplegw/) from its own
 * store (Store). Request bodies arrive encrypted by the app's JsonRequestBodies; this server decrypts them with
 * the same key setting (system property axisgrosir.aes.key). Its certificate (backend.p12) is the one the app
 * pins as R.raw.star_xl_co_id. start() points the app's address setting (axisgrosir.api.url) at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
    /** One call as the server reads it: the query and form fields, and the decrypted JSON body. */
    public static final class Call {
        public final Map<String, String> params = new HashMap<>();
        public JsonObject body = new JsonObject();
        public String bearer;
        /** The Authorization value the app set itself (nice-number, upgrade and daily-OTP calls), if any. */
        public String authorization;
        /** The HTTP status of the answer: 200 unless the endpoint refuses the call with another. */
        public int status = 200;

        public String param(String name) {
            return params.get(name);
        }
    }

    /** An endpoint: answers a call with the object that is sent back as JSON. */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    public final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();
    /** One listener for all starts: the app builds its HTTP client once per process, for one address. */
    private static HttpsServer server;
    private static volatile BackendServer current;

    /** Starts a server with fresh seed data (it answers from now on) and points the app at it. */
    public static BackendServer start() throws Exception {
        BackendServer backend = new BackendServer();
        AccountApi.register(backend);
        OtpApi.register(backend);
        HomeApi.register(backend);
        StockApi.register(backend);
        PurchaseApi.register(backend);
        TransferApi.register(backend);
        HistoryApi.register(backend);
        NiceNumberApi.register(backend);
        UpgradeApi.register(backend);
        DailyOtpApi.register(backend);
        synchronized (BackendServer.class) {
            if (server == null) {
                listen();
            }
            current = backend;
        }
        System.setProperty("axisgrosir.api.url", backend.url());
        return backend;
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void listen() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/server/backend/backend.p12")) {
            keys.load(in, "backend".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "backend".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            BackendServer backend = current;
            if (backend == null) {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
            } else {
                backend.handle(exchange);
            }
        });
        server.start();
    }

    /** This server stops answering (the listener stays for the next start). */
    public void stop() {
        synchronized (BackendServer.class) {
            if (current == this) {
                current = null;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        String reply;
        try {
            if (endpoint == null) {
                status = 404;
                reply = "{\"statuscode\":\"404\",\"message\":\"Not Found\"}";
            } else {
                Call call = read(exchange);
                Object answer = endpoint.answer(call);
                status = call.status;
                reply = answer instanceof String ? (String) answer : gson.toJson(answer);
            }
        } catch (Exception e) {
            status = 500;
            reply = "{\"statuscode\":\"500\",\"message\":\"Internal Server Error\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Call read(HttpExchange exchange) throws Exception {
        Call call = new Call();
        parseFields(exchange.getRequestURI().getRawQuery(), call.params);
        // AuthInterceptor adds "Bearer <token>" to every call; some calls also set their own value
        for (String auth : exchange.getRequestHeaders().getOrDefault("Authorization", new java.util.ArrayList<>())) {
            if (auth.startsWith("Bearer ")) {
                call.bearer = auth.substring(7);
            } else {
                call.authorization = auth;
            }
        }
        String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseFields(text, call.params);
        } else if (!text.isEmpty()) {
            call.body = JsonParser.parseString(text.startsWith("{") ? text : decrypt(text)).getAsJsonObject();
        }
        return call;
    }

    /** Base64 of a 16-byte IV and the AES/CBC/PKCS5Padding cipher text, keyed by the app's key setting. */
    static String decrypt(String body) throws Exception {
        byte[] all = Base64.getDecoder().decode(body);
        byte[] key = System.getProperty("axisgrosir.aes.key", "AxisGrosirDevKey").getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static void parseFields(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
