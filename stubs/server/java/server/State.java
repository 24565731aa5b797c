package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in back end's state (stubs/server): everything the back ends keep, in memory, starting
 * from server/data.json. Fields of the nested record classes carry the JSON names the app's beans
 * read, so they are serialised as they are; transient fields stay on the server.
 */
public final class State {

    static final Gson GSON = new Gson();
    static final long DAY = 24L * 3600 * 1000;

    final JsonObject data;
    final String cdn;
    final Random random;
    final Market market;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, Server.Part> uploads = new HashMap<>();
    final Map<String, Long> uploadTokens = new HashMap<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, JsonObject> regions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();

    final Map<String, MallOrder> mallOrders = new LinkedHashMap<>();
    final Map<String, CustomOrder> customOrders = new LinkedHashMap<>();
    final Map<String, TradeOrder> tradeOrders = new LinkedHashMap<>();
    final Map<String, Withdrawal> withdrawals = new LinkedHashMap<>();
    /** 休市: set by the back office (Server.haltTrading); subscription orders are refused meanwhile. */
    boolean halted;

    private int nextUserId = 10001;
    private int nextId = 1;
    private long nextNo = 1;

    private State(JsonObject data) {
        this.data = data;
        this.cdn = data.get("cdn").getAsString();
        this.random = new Random(data.get("seed").getAsLong());
        this.market = new Market(data.getAsJsonArray("contracts"), new Random(data.get("seed").getAsLong() + 1));
        for (JsonElement e : data.getAsJsonArray("goods")) {
            Goods g = GSON.fromJson(e, Goods.class);
            g.small_image_url = cdn + g.image;
            goods.put(g.id, g);
        }
        for (JsonElement e : data.getAsJsonArray("regions")) {
            regions.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    static State load() {
        try (InputStream in = State.class.getClassLoader().getResourceAsStream("server/data.json")) {
            if (in == null) {
                throw new IllegalStateException("server/data.json is not on the class path");
            }
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------
    // records

    static final class User {
        String user_id;
        String username;
        transient String pwd;
        String nickname;
        String avatar = "";
        String name = "";
        String id_card = "";
        String pay_account = "";
        int is_certification;
        int sign_status;
        String sign_url = "";
        String sign_msg = "";
        String device_number = "";
        long balance;
        long coupon;
        long integral;
        final List<Record> balanceLog = new ArrayList<>();
        final List<Record> couponIncome = new ArrayList<>();
        final List<Record> couponUsed = new ArrayList<>();
        final List<Record> couponTransfer = new ArrayList<>();
        final List<Record> integralLog = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Address> addresses = new ArrayList<>();
        final Map<Integer, Integer> cart = new LinkedHashMap<>();
        final Set<Integer> readNotices = new LinkedHashSet<>();
        final List<Asset> assets = new ArrayList<>();
    }

    /** A line of a money or points log (title, reason, action_type 1 = in, num in yuan or points). */
    static final class Record {
        String title;
        String reason;
        int action_type;
        String num;
        String create_time;
    }

    static final class Card {
        String id;
        String bank_card_no;
        String category_bank_name;
        String mobile;
    }

    static final class Address {
        Integer id;
        String contacts;
        String contact_phone;
        String address;
        int province;
        int city;
        int region;
        String province_name;
        String city_name;
        String region_name;
        String pcr_address;
        int is_default;
    }

    static final class Goods {
        int id;
        String name;
        List<String> tags;
        int category_id;
        String image;
        String small_image_url;
        int market_price_int;
        int integral_max_int;
        String brand_name;
        String material_name;
        String total_weight;
        int remaining_num;
        int sales;
        String detail;
    }

    static final class Line {
        Integer id;
        Integer product_id;
        String buy_unit_price;
        String buy_unit_price_int;
        Integer num;
        String product_name;
        String small_image_url;
        String total_weight;
    }

    static final class MallOrder {
        transient User owner;
        Integer id;
        Integer user_id;
        String order_no;
        String logistics_order_no;
        Integer logistics_order_status = 0;
        String logistics_order_status_des = "待付款";
        String create_time;
        String shipped_time = "";
        String amount;
        int amount_int;
        String amount_float;
        Integer total_product_num;
        Integer user_address_id;
        int status = 2;
        String status_des = "待付款";
        int is_used_integral;
        int used_integral_num_int;
        String used_integral_num_float;
        int pay_type_id;
        String other_order_no = "";
        int original_price_int;
        String original_price_float;
        String extend = "";
        Object extend_wx;
        String des = "";
        String contacts;
        String contact_phone;
        String address;
        int province;
        int city;
        int region;
        String province_name;
        String city_name;
        String region_name;
        String pcr_address;
        String exchange_des;
        List<String> exchange_images;
        List<Line> product_list = new ArrayList<>();
    }

    static final class CustomOrder {
        transient User owner;
        transient int productId;
        transient String productCode;
        transient int preAmount;
        transient int endAmount;
        transient String preNo;
        transient String endNo;
        transient long created;
        transient long endDeadline;
        String id;
        int all_status;
        String all_status_des;
        String img_url;
        String product_name;
        String weight;
        String unit;
        int num;
        int actual_payment_amount_int;
        String actual_payment_amount_float = "0.00";
        String pre_amount_float;
        String end_amount_float;
        String order_no;
        String other_order_no = "";
        String create_time;
        String buy_end_time = "";
        String shipped_time = "";
        String end_time_expire = "";
        int end_time_expire_day;
        String contacts = "";
        String contact_phone = "";
        String address = "";
        int province;
        int city;
        int region;
        String province_name = "";
        String city_name = "";
        String region_name = "";
        String pcr_address = "";
    }

    /** A subscription order of the trade back end; also its history entry and its delivery. */
    static final class TradeOrder {
        transient User owner;
        transient int stage; // 0 unpaid, 1 holding, 2 history
        transient long buyTime;
        transient double profitLossYuan;
        transient String deliveryNo;
        transient int deliveryPayType;
        String id;
        String orderNo;
        int productId;
        String productNo;
        String productName;
        String imgUrl;
        int productWeight;
        String productUnit;
        int productDeposit;
        int productionCost;
        int amount;
        double buyPrice;
        double sellPrice;
        int tradeType;
        int orderType;
        double profitPercent;
        double lossPercent;
        int productRefunded;
        int remainingPay;
        int totalFee;
        int payTypeId;
        Integer profitLoss = 0;
        int deliveryStatus;
        int restDay;
        String buyTimeStr = "";
        String sellTimeStr = "";
        String expressCode = "";
        String deliveryId = "";
        String contacts = "";
        String mobile = "";
        String cityName = "";
        String regionName = "";
        String address = "";
    }

    static final class Withdrawal {
        transient User owner;
        String order_no;
        String kind;
        long amount;
        long fee;
        String target;
        String create_time;
        int status = 1;
    }

    /** A product the user holds under the assignment (转单) scheme, extractable by UserAgreement/UserTh. */
    static final class Asset {
        String id;
        int product_id;
        int is_th;
        int logistics_order_status;
        String title;
        String name;
        String small_image_url;
        int market_price;
        transient String order_no;
        transient String pay_order_no;
        transient int is_pay;
        transient Address to;
        transient String create_time;
        transient String shipped_time = "";
        transient String other_order_no = "";
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    synchronized String smsCode(String phone) {
        String[] c = sms.get(phone);
        return c == null ? null : c[1];
    }

    int nextId() {
        return nextId++;
    }

    int nextUserId() {
        return nextUserId++;
    }

    String orderNo(String prefix) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return prefix + f.format(new Date()) + String.format("%04d", nextNo++);
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return f.format(new Date(millis));
    }

    static String yuan(long cents) {
        return String.format(Locale.US, "%s%d.%02d", cents < 0 ? "-" : "", Math.abs(cents) / 100, Math.abs(cents) % 100);
    }

    static Record record(String title, String reason, boolean in, String num) {
        Record r = new Record();
        r.title = title;
        r.reason = reason;
        r.action_type = in ? 1 : 2;
        r.num = num;
        r.create_time = now();
        return r;
    }

    /** Newest-first page of a log (page from 1). */
    static <T> List<T> page(List<T> newestLast, int page, int size) {
        List<T> all = new ArrayList<>(newestLast);
        java.util.Collections.reverse(all);
        return slice(all, page, size);
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 1))));
    }

    String url(String pathOrUrl) {
        return pathOrUrl == null || pathOrUrl.isEmpty() || pathOrUrl.startsWith("http") ? pathOrUrl : cdn + pathOrUrl;
    }

    JsonArray urls(JsonArray list, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String k : keys) {
                if (o.has(k)) {
                    o.addProperty(k, url(o.get(k).getAsString()));
                }
            }
            out.add(o);
        }
        return out;
    }

    Address copyOf(Address a) {
        return GSON.fromJson(GSON.toJson(a), Address.class);
    }

    // ---------------------------------------------------------------------------------------
    // uploads (the Qiniu stand-in posts here)

    synchronized JsonObject upload(Map<String, Server.Part> parts) {
        JsonObject reply = new JsonObject();
        Server.Part token = parts.get("token");
        Server.Part key = parts.get("key");
        Server.Part file = parts.get("file");
        Long expires = token == null ? null : uploadTokens.get(token.text());
        if (expires == null || expires < System.currentTimeMillis()) {
            reply.addProperty("error", "invalid upload token");
            return reply;
        }
        if (file == null || file.bytes.length == 0) {
            reply.addProperty("error", "file is required");
            return reply;
        }
        String hash = Server.md5(new String(file.bytes, StandardCharsets.ISO_8859_1));
        String k = key == null || key.text().isEmpty() ? hash : key.text().startsWith("/") ? key.text().substring(1) : key.text();
        uploads.put(k, file);
        reply.addProperty("key", k);
        reply.addProperty("hash", hash);
        return reply;
    }

    /** The uploaded file behind one of the CDN URLs, or null. */
    Server.Part uploaded(String url) {
        if (url == null) {
            return null;
        }
        String path = url.replaceFirst("^https?://[^/]+/", "");
        return uploads.get(path);
    }

    // ---------------------------------------------------------------------------------------
    // what a payment channel or the warehouse reports (tests call these through Server)

    /** Credits a user's balance and coupon money (cents) and points, as the back office would. */
    synchronized boolean credit(String phone, long balance, long coupon, long points) {
        User u = users.get(phone);
        if (u == null) {
            return false;
        }
        if (balance != 0) {
            u.balance += balance;
            u.balanceLog.add(record("充值", "后台调整", balance > 0, yuan(Math.abs(balance))));
        }
        if (coupon != 0) {
            u.coupon += coupon;
            u.couponIncome.add(record("优惠金", "后台发放", coupon > 0, yuan(Math.abs(coupon))));
        }
        if (points != 0) {
            u.integral += points;
            u.integralLog.add(record("积分", "后台发放", points > 0, String.valueOf(Math.abs(points))));
        }
        return true;
    }

    /** Gives a user a mall goods as an assignment asset (转单), extractable through UserAgreement/UserTh. */
    synchronized boolean grantAsset(String phone, int goodsId) {
        User u = users.get(phone);
        Goods g = goods.get(goodsId);
        if (u == null || g == null) {
            return false;
        }
        Asset a = new Asset();
        a.id = String.valueOf(nextId());
        a.product_id = g.id;
        a.title = g.name;
        a.name = g.name;
        a.small_image_url = g.small_image_url;
        a.market_price = g.market_price_int;
        u.assets.add(a);
        return true;
    }

    /** Publishes a new Android version (the record conf/getVersion answers); its package stays at the record's url. */
    synchronized void release(String value, int isMustUpdate, String content) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("value", value);
        v.addProperty("is_must_update", isMustUpdate);
        v.addProperty("content", content);
    }

    synchronized boolean markShipped(String no) {
        String express = "SF" + (1000000000L + random.nextInt(999999999));
        MallOrder m = mallOrders.get(no);
        if (m != null && m.status == 1 && m.logistics_order_status == 0) {
            m.logistics_order_status = 1;
            m.logistics_order_status_des = "已发货";
            m.other_order_no = express;
            m.shipped_time = now();
            return true;
        }
        for (CustomOrder c : customOrders.values()) {
            if (no.equals(c.order_no) && c.all_status == 20) {
                c.all_status = 21;
                c.all_status_des = "已发货";
                c.other_order_no = express;
                c.shipped_time = now();
                return true;
            }
        }
        for (User u : users.values()) {
            for (Asset a : u.assets) {
                if (no.equals(a.order_no) && a.is_th == 1 && a.logistics_order_status == 0) {
                    a.logistics_order_status = 1;
                    a.other_order_no = express;
                    a.shipped_time = now();
                    return true;
                }
            }
        }
        for (TradeOrder d : tradeOrders.values()) {
            if ((no.equals(d.orderNo) || no.equals(d.deliveryNo)) && d.deliveryStatus == 1) {
                d.deliveryStatus = 2;
                d.expressCode = express;
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------
    // the price feed's prices, by seeded random walk

    static final class Market {
        final Map<String, Quote> quotes = new LinkedHashMap<>();
        final Random random;

        Market(JsonArray contracts, Random random) {
            this.random = random;
            for (JsonElement e : contracts) {
                JsonObject c = e.getAsJsonObject();
                Quote q = new Quote();
                q.code = c.get("code").getAsString();
                q.usdOpen = c.get("usd_open").getAsDouble();
                q.cnyOpen = c.get("cny_open").getAsDouble();
                q.spread = c.get("spread").getAsDouble();
                q.volatility = c.get("volatility").getAsDouble();
                quotes.put(q.code, q);
            }
        }

        synchronized void tick() {
            for (Quote q : quotes.values()) {
                q.factor *= 1 + random.nextGaussian() * q.volatility;
                q.factor = Math.max(0.9, Math.min(1.1, q.factor));
            }
        }

        /** The CNY buy price (per gram) of the metal a product code names, or 0. */
        synchronized double cnyBuy(String productCode) {
            for (Quote q : quotes.values()) {
                if (productCode != null && productCode.contains(q.code)) {
                    return q.buy(true);
                }
            }
            return 0;
        }

        synchronized List<JsonObject> frames() {
            List<JsonObject> out = new ArrayList<>();
            for (Quote q : quotes.values()) {
                out.add(q.frame(false));
                out.add(q.frame(true));
            }
            return out;
        }
    }

    static final class Quote {
        String code;
        double usdOpen;
        double cnyOpen;
        double spread;
        double volatility;
        double factor = 1;

        double now(boolean cny) {
            return round((cny ? cnyOpen : usdOpen) * factor, cny);
        }

        double buy(boolean cny) {
            return round(now(cny) * (1 + spread), cny);
        }

        static double round(double v, boolean cny) {
            double scale = cny ? 10000 : 1000;
            return Math.round(v * scale) / scale;
        }

        JsonObject frame(boolean cny) {
            JsonObject f = new JsonObject();
            f.addProperty("code", code + (cny ? "CNY" : "USD"));
            f.addProperty("buyPrice", String.valueOf(buy(cny)));
            f.addProperty("nowPrice", now(cny));
            f.addProperty("openPrice", cny ? cnyOpen : usdOpen);
            f.addProperty("cny", cny);
            return f;
        }
    }
}
