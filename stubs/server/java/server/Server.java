package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's back ends (the user-centre/mall back end under /api/, the trade back end,
 * the image CDN with its upload host, the static pages and the WebSocket price feed). It listens
 * on 127.0.0.1 (https 443, http 80, ws 7052) and routes by path whatever the host; the JVM hosts
 * file stubs/server/hosts points every host the app names here, and the build's self-signed
 * certificate (target/stand-in/tls.p12, also the trust store) names the same hosts.
 *
 * Each request's sign (MapSortUtil's rule, or the buy rule of trade/order/buy) and token are
 * checked; replies are {code, msg, data}, encoded as the app's AESUtils decodes them (a JSON body
 * gets the trade key that decryptJava uses, a form or query the mall key of decrypt). State lives
 * in memory ({@link State}), starting from server/data.json on the class path.
 *
 * Under Robolectric every sandbox loads its own copy of this class; the copies hand every call on
 * to the one loaded by the system class loader, so one server runs per JVM.
 */
public final class Server {

    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    static final String BUY_SIGN_KEY = "YOUR_BUY_SIGN_KEY";
    static final String MALL_KEY = "KAppMallRespKey1";
    static final String JAVA_KEY = "KAppJavaRespKey1";
    static final String KEYSTORE_PASSWORD = "stand-in";

    private static HttpsServer https;
    private static HttpServer http;
    private static PriceFeed feed;
    private static ExecutorService pool;
    private static State state;

    private Server() {
    }

    /** Starts the servers and the price feed once; later calls do nothing. */
    public static synchronized void start() {
        if (delegate("start") != NOT_DELEGATED) {
            return;
        }
        if (state != null) {
            return;
        }
        try {
            State loaded = State.load();
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls()));
            s.createContext("/", Server::exchange);
            s.setExecutor(pool);
            HttpServer p = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            p.createContext("/", Server::exchange);
            p.setExecutor(pool);
            PriceFeed f = new PriceFeed(new InetSocketAddress("127.0.0.1", 7052), loaded);
            s.start();
            p.start();
            f.startFeed();
            https = s;
            http = p;
            feed = f;
            state = loaded;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    /** Stops everything; the next start() begins again from the data file. */
    public static synchronized void stop() {
        if (delegate("stop") != NOT_DELEGATED) {
            return;
        }
        if (state == null) {
            return;
        }
        https.stop(0);
        http.stop(0);
        feed.stopFeed();
        pool.shutdownNow();
        https = null;
        http = null;
        feed = null;
        state = null;
    }

    /** The running state (in the system class loader's copy), for tests that call it directly. */
    public static State state() {
        return state;
    }

    /** The last SMS code "sent" to phone (registration or reset), or null. */
    public static String smsCode(String phone) {
        Object r = delegate("smsCode", phone);
        if (r != NOT_DELEGATED) {
            return (String) r;
        }
        return state == null ? null : state.smsCode(phone);
    }

    /**
     * Ships a paid order with an express number, as the warehouse would: a mall order, a custom
     * order, an extracted asset or a paid subscription delivery (by its order number).
     */
    public static boolean markShipped(String orderNo) {
        Object r = delegate("markShipped", orderNo);
        if (r != NOT_DELEGATED) {
            return (Boolean) r;
        }
        return state != null && state.markShipped(orderNo);
    }

    /** Credits a user (by phone) balance and coupon money in cents and points, as the back office would. */
    public static boolean credit(String phone, long balanceCents, long couponCents, long points) {
        Object r = delegate("credit", phone, balanceCents, couponCents, points);
        if (r != NOT_DELEGATED) {
            return (Boolean) r;
        }
        return state != null && state.credit(phone, balanceCents, couponCents, points);
    }

    /** Gives a user (by phone) a mall goods as an assignment asset (the 转单 list of UserAgreement/getUserProduct). */
    public static boolean grantAsset(String phone, int goodsId) {
        Object r = delegate("grantAsset", phone, goodsId);
        if (r != NOT_DELEGATED) {
            return (Boolean) r;
        }
        return state != null && state.grantAsset(phone, goodsId);
    }

    /** Publishes a new Android version, as the back office would: its number, whether it is forced (1) and its notes. */
    public static void release(String value, int isMustUpdate, String content) {
        if (delegate("release", value, isMustUpdate, content) != NOT_DELEGATED) {
            return;
        }
        state.release(value, isMustUpdate, content);
    }

    /** Starts (true) or ends (false) an outage of the price feed's quote source: clients are dropped and refused meanwhile. */
    public static boolean feedOutage(boolean down) {
        Object r = delegate("feedOutage", down);
        if (r != NOT_DELEGATED) {
            return (Boolean) r;
        }
        if (feed == null) {
            return false;
        }
        feed.outage(down);
        return true;
    }

    /** Closes (true) or reopens (false) the subscription market, as the back office would (休市). */
    public static boolean haltTrading(boolean halted) {
        Object r = delegate("haltTrading", halted);
        if (r != NOT_DELEGATED) {
            return (Boolean) r;
        }
        if (state == null) {
            return false;
        }
        synchronized (state) {
            state.halted = halted;
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // one server per JVM

    private static final Object NOT_DELEGATED = new Object();

    private static Object delegate(String name, Object... args) {
        Class<?> home;
        try {
            home = Class.forName(Server.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return NOT_DELEGATED;
        }
        if (home == Server.class) {
            return NOT_DELEGATED;
        }
        try {
            for (Method m : home.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    return m.invoke(null, args);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no method " + name);
    }

    // ---------------------------------------------------------------------------------------
    // transport

    private static SSLContext tls() throws Exception {
        warmUpJsse();
        String path = System.getProperty("javax.net.ssl.trustStore");
        if (path == null) {
            throw new IllegalStateException("-Djavax.net.ssl.trustStore (target/stand-in/tls.p12) is not set");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * Robolectric puts Conscrypt first among the security providers; the JDK's TLS, initialised
     * then, asks it for EC parameters it cannot give and fails for the rest of the JVM. So the
     * JDK's TLS is initialised once with Conscrypt set aside for that moment.
     */
    private static void warmUpJsse() throws Exception {
        java.security.Provider first = java.security.Security.getProviders()[0];
        boolean conscrypt = first.getName().equals("Conscrypt");
        if (conscrypt) {
            java.security.Security.removeProvider(first.getName());
        }
        try {
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(null, null, null);
            ctx.createSSLEngine();
        } finally {
            if (conscrypt) {
                java.security.Security.insertProviderAt(first, 1);
            }
        }
    }

    private static void exchange(HttpExchange ex) {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (method.equals("POST") && path.equals("/") && type.startsWith("multipart/")) {
                Map<String, Part> parts = Multipart.parse(body, type);
                JsonObject up = state.upload(parts);
                // 上传失败与七牛一样不回 200: 凭证无效 401, 其他 400
                int status = !up.has("error") ? 200 : up.get("error").getAsString().contains("token") ? 401 : 400;
                send(ex, status, "application/json", up.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean api = path.startsWith("/api/");
            boolean trade = path.startsWith("/trade/") || path.startsWith("/product/");
            if (!api && !trade) {
                Static.serve(ex, state, path);
                return;
            }
            Map<String, String> params = new TreeMap<>();
            query(ex.getRequestURI().getRawQuery(), params);
            if (type.contains("json")) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonNull() ? "null"
                                : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else if (type.startsWith("multipart/")) {
                for (Map.Entry<String, Part> e : Multipart.parse(body, type).entrySet()) {
                    params.put(e.getKey(), e.getValue().text());
                }
            } else {
                query(new String(body, StandardCharsets.UTF_8), params);
            }
            String route = api ? path.substring("/api/".length()) : path.substring(1);
            JsonObject reply = Api.handle(state, route, params, !api);
            // 按请求的来法选密钥: JSON 请求体的客户端用 decryptJava 解码, 表单/查询参数的用 decrypt
            send(ex, 200, "text/plain; charset=utf-8",
                    encrypt(reply.toString(), type.contains("json") ? JAVA_KEY : MALL_KEY).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void query(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------------------------------
    // the app's rules

    /** The app's signature (MapSortUtil.mapFormat) over every parameter except sign itself. */
    static String sign(Map<String, String> params) {
        StringBuilder joined = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) {
                joined.append(first ? "" : "&").append(e.getValue());
                first = false;
            }
        }
        return md5(SIGN_SALT + "&" + joined);
    }

    /** The buy signature of trade/order/buy (SubscribeDetailActivity.getPayOrderParamData). */
    static String buySign(Map<String, String> p) {
        return md5("token=" + p.get("token") + "&productId=" + p.get("productId") + "&profitPercent="
                + p.get("profitPercent") + "&time=" + p.get("time") + "&key=" + BUY_SIGN_KEY);
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 of AES/ECB/PKCS5Padding of the UTF-8 text: what AESUtils.decrypt/decryptJava turn back. */
    static String encrypt(String json, String key) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // multipart/form-data (uploads; also accepted for API parameters)

    static final class Part {
        final String filename;
        final String type;
        final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    static final class Multipart {
        static Map<String, Part> parse(byte[] body, String contentType) {
            Map<String, Part> parts = new HashMap<>();
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return parts;
            }
            String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                String name = attr(headers, "name");
                if (name != null) {
                    String ctype = null;
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            ctype = line.substring(13).trim();
                        }
                    }
                    parts.put(name, new Part(attr(headers, "filename"), ctype, content));
                }
                pos = next;
            }
            return parts;
        }

        private static String attr(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = headers.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int s = i + key.length() + 3;
            int e = headers.indexOf('"', s);
            return e < 0 ? null : headers.substring(s, e);
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
