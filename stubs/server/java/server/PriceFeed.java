package server;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the price feed (ws://price.store.example:7052/ws?token=..&username=app&signTime=..,
 * stubs/server): checks the URL's token (MD5Util.md5_16("app" + signTime + secret), as
 * XLWebSocketManager builds it) and that signTime is within a few minutes of now, then pushes a
 * text frame {code, buyPrice, nowPrice, openPrice, cny} per contract and currency every second,
 * prices moving by the state's seeded random walk. Each tick also closes subscription orders whose
 * profit or loss limit the new price reaches.
 */
final class PriceFeed extends WebSocketServer {

    static final String SIGN_SECRET = "SIGN_SECRET_PLACEHOLDER";
    static final long WINDOW = 5 * 60 * 1000L;

    private final State state;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;
    private volatile boolean down;
    private Thread ticker;

    PriceFeed(InetSocketAddress address, State state) {
        super(address);
        this.state = state;
        setReuseAddr(true);
        setDaemon(true);
    }

    void startFeed() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS) || failure != null) {
            throw new IllegalStateException("price feed did not start", failure);
        }
        ticker = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                state.market.tick();
                synchronized (state) {
                    Api.checkLimits(state);
                }
                if (!down) {
                    for (JsonObject frame : state.market.frames()) {
                        broadcast(frame.toString());
                    }
                }
            }
        }, "stand-in-price-feed");
        ticker.setDaemon(true);
        ticker.start();
    }

    /** An outage of the quote source (true): every client is dropped and new ones are refused until it ends. */
    void outage(boolean isDown) {
        down = isDown;
        if (isDown) {
            for (WebSocket conn : getConnections()) {
                conn.close(1001, "quote source unavailable");
            }
        }
    }

    void stopFeed() {
        ticker.interrupt();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> q = new HashMap<>();
        String raw = URI.create(handshake.getResourceDescriptor().replace(" ", "%20")).getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        if (down) {
            conn.close(1013, "quote source unavailable");
            return;
        }
        String time = q.get("signTime");
        String expected = time == null ? null : Server.md5("app" + time + SIGN_SECRET).substring(8, 24);
        if (!URI.create(handshake.getResourceDescriptor().replace(" ", "%20")).getPath().equals("/ws")
                || !"app".equals(q.get("username")) || expected == null || !expected.equals(q.get("token"))
                || !fresh(time)) {
            conn.close(1008, "invalid token");
            return;
        }
        for (JsonObject frame : state.market.frames()) {
            conn.send(frame.toString());
        }
    }

    /**
     * Whether signTime (DateUtil.getNowTimeStr) is within the window: seconds or milliseconds since
     * the epoch, yyyyMMddHHmmss, or yyyy-MM-dd HH:mm:ss (in the JVM's time zone, which the app shares).
     */
    static boolean fresh(String time) {
        long at;
        try {
            if (time.matches("\\d{10}")) {
                at = Long.parseLong(time) * 1000;
            } else if (time.matches("\\d{13}")) {
                at = Long.parseLong(time);
            } else {
                SimpleDateFormat f = new SimpleDateFormat(time.matches("\\d{14}") ? "yyyyMMddHHmmss" : "yyyy-MM-dd HH:mm:ss", Locale.US);
                        f.setLenient(false);
                at = f.parse(time).getTime();
            }
        } catch (ParseException | NumberFormatException e) {
            return false;
        }
        return Math.abs(System.currentTimeMillis() - at) <= WINDOW;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // the app sends nothing
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }
}
