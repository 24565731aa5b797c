package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import server.State.Address;
import server.State.Asset;
import server.State.Card;
import server.State.CustomOrder;
import server.State.Goods;
import server.State.Line;
import server.State.MallOrder;
import server.State.TradeOrder;
import server.State.User;
import server.State.Withdrawal;

/**
 * Stand-in back end's endpoints (stubs/server): the router table, path -> handler, for the paths
 * the app calls (shared/inventory/endpoints.md), each computing its reply from the request and the
 * state. Paths under /api/ are the user-centre/mall back end (a missing or unknown token gives
 * "401"), the others the trade back end ("617").
 */
final class Api {

    static final String OK = "200";
    static final String REFUSED = "400";
    static final String BAD_SIGN = "403";
    static final String UNPAID = "600";
    static final String NOT_ALLOWED = "625";

    private static final SecureRandom TOKENS = new SecureRandom();
    private static final Map<String, Handler> ROUTES = new HashMap<>();

    interface Handler {
        Object run(Call c);
    }

    static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refused refuse(String msg) {
        return new Refused(REFUSED, msg);
    }

    /** One request: its parameters, the state, and which back end it reached. */
    static final class Call {
        final State s;
        final Map<String, String> p;
        final boolean trade;

        Call(State s, Map<String, String> p, boolean trade) {
            this.s = s;
            this.p = p;
            this.trade = trade;
        }

        User user() {
            User u = userOrNull();
            if (u == null) {
                throw new Refused(trade ? "617" : "401", "登录已失效，请重新登录");
            }
            return u;
        }

        User userOrNull() {
            String token = p.get("token");
            return token == null ? null : s.tokens.get(token);
        }

        String str(String key) {
            String v = p.get(key);
            if (v == null || v.trim().isEmpty()) {
                throw refuse("缺少参数 " + key);
            }
            return v.trim();
        }

        String opt(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                throw refuse("参数有误 " + key);
            }
        }

        double dbl(String key) {
            try {
                return Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                throw refuse("参数有误 " + key);
            }
        }

        int page() {
            return p.containsKey("page") ? num("page") : 1;
        }

        int size() {
            return p.containsKey("size") ? num("size") : 20;
        }

        String phone(String key) {
            String v = str(key).replace(" ", "");
            if (!v.matches("1\\d{10}")) {
                throw refuse("请输入正确的手机号！");
            }
            return v;
        }
    }

    private Api() {
    }

    static JsonObject handle(State s, String route, Map<String, String> p, boolean trade) {
        if (route.startsWith("trade/order/history/query/")) {
            route = "trade/order/history/query";
        }
        Handler h = ROUTES.get(route);
        if (h == null) {
            return reply("404", "接口不存在", null);
        }
        String expected = route.equals("trade/order/buy") ? Server.buySign(p) : Server.sign(p);
        if (!expected.equals(p.get("sign"))) {
            return reply(BAD_SIGN, "签名错误", null);
        }
        synchronized (s) {
            try {
                return reply(OK, "成功", h.run(new Call(s, p, trade)));
            } catch (Refused r) {
                return reply(r.code, r.getMessage(), null);
            }
        }
    }

    static JsonObject reply(String code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : State.GSON.toJsonTree(data));
        }
        return o;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> list(Object items) {
        return map("list", items);
    }

    private static void on(String route, Handler h) {
        ROUTES.put(route, h);
    }

    static {
        account();
        certification();
        wallet();
        notices();
        addresses();
        catalogue();
        cart();
        mallOrders();
        custom();
        trade();
        assets();
        config();
    }

    // =======================================================================================
    // 1. account

    private static void account() {
        on("User/getRegCode", c -> {
            String phone = c.phone("phone");
            if (c.s.users.containsKey(phone)) {
                throw refuse("该手机号已注册，请直接登录");
            }
            sendCode(c.s, phone, "reg");
            return null;
        });
        on("User/getResetPwdCode", c -> {
            String phone = c.phone("phone");
            if (!c.s.users.containsKey(phone)) {
                throw refuse("该手机号未注册");
            }
            sendCode(c.s, phone, "reset");
            return null;
        });
        on("User/userReg", c -> {
            String phone = c.phone("username");
            String pwd = password(c);
            if (c.s.users.containsKey(phone)) {
                throw refuse("该手机号已注册，请直接登录");
            }
            useCode(c, phone, "reg");
            User u = new User();
            u.user_id = String.valueOf(c.s.nextUserId());
            u.username = phone;
            u.pwd = Server.md5(phone + ":" + pwd);
            u.nickname = "用户" + phone.substring(7);
            u.device_number = c.opt("device_number");
            c.s.users.put(phone, u);
            return userInfo(u, "");
        });
        on("User/userLogin", c -> {
            String phone = c.phone("username");
            String pwd = c.str("pwd");
            if (!"1".equals(c.opt("is_assent_agreement"))) {
                throw refuse("请阅读并同意用户协议");
            }
            User u = c.s.users.get(phone);
            if (u == null) {
                throw refuse("该手机号未注册");
            }
            if (!u.pwd.equals(Server.md5(phone + ":" + pwd))) {
                throw refuse("账号或密码错误");
            }
            u.device_number = c.opt("device_number");
            String token = newToken();
            c.s.tokens.put(token, u);
            return userInfo(u, token);
        });
        on("User/resetPwd", c -> {
            String phone = c.phone("username");
            String pwd = password(c);
            User u = c.s.users.get(phone);
            if (u == null) {
                throw refuse("该手机号未注册");
            }
            useCode(c, phone, "reset");
            u.pwd = Server.md5(phone + ":" + pwd);
            c.s.tokens.values().removeIf(x -> x == u);
            return null;
        });
        on("User/getUserInfo", c -> userInfo(c.user(), c.p.get("token")));
        on("User/edit", c -> {
            User u = c.user();
            String nickname = c.str("nickname");
            if (nickname.length() > 16) {
                throw refuse("昵称不能超过16个字");
            }
            String avatar = c.opt("avatar");
            if (!avatar.isEmpty() && c.s.uploaded(avatar) == null) {
                throw refuse("头像未上传成功，请重试");
            }
            u.nickname = nickname;
            if (!avatar.isEmpty()) {
                u.avatar = avatar;
            }
            return userInfo(u, c.p.get("token"));
        });
        on("User/loginOut", c -> {
            c.user();
            c.s.tokens.remove(c.p.get("token"));
            return null;
        });
        on("User/checkPwdSell", c -> {
            User u = c.user();
            if (!u.pwd.equals(Server.md5(u.username + ":" + c.str("pwd")))) {
                throw refuse("密码错误");
            }
            c.s.users.remove(u.username);
            c.s.tokens.values().removeIf(x -> x == u);
            return null;
        });
        on("OtherConf/getQiNiuToken", c -> {
            c.user();
            // The token is 32 random hex characters kept for one hour (3600_000 ms) in
            // uploadTokens; a Qiniu upload token is the access key, a signature and an encoded put
            // policy joined by colons.
            String token = newToken();
            c.s.uploadTokens.put(token, System.currentTimeMillis() + 3600_000L);
            return map("token", token);
        });
    }

    private static String password(Call c) {
        String pwd = c.str("pwd");
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw refuse("密码长度在6~20位！");
        }
        return pwd;
    }

    private static void sendCode(State s, String phone, String purpose) {
        String code = String.format("%06d", s.random.nextInt(1_000_000));
        long expires = System.currentTimeMillis() + s.data.get("sms_valid_minutes").getAsLong() * 60_000L;
        s.sms.put(phone, new String[]{purpose, code, String.valueOf(expires)});
    }

    private static void useCode(Call c, String phone, String purpose) {
        String code = c.str("code");
        String[] sent = c.s.sms.get(phone);
        if (sent == null || !sent[0].equals(purpose) || !sent[1].equals(code)) {
            throw refuse("验证码错误");
        }
        if (Long.parseLong(sent[2]) < System.currentTimeMillis()) {
            throw refuse("验证码已过期，请重新获取");
        }
        c.s.sms.remove(phone);
    }

    private static String newToken() {
        byte[] b = new byte[16];
        TOKENS.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }

    private static Map<String, Object> userInfo(User u, String token) {
        return map("avatar", u.avatar, "nickname", u.nickname, "username", u.username, "token", token == null ? "" : token,
                "user_id", u.user_id, "name", u.name, "sign_status", u.sign_status,
                "trade_config", map("is_certification", u.is_certification, "is_level1", 0, "is_level2", 0, "is_level3", 0,
                        "is_level11", 0, "is_level12", 0, "is_level13", 0));
    }

    // =======================================================================================
    // 2. certification, signature, bank cards

    private static void certification() {
        on("User/getIdCardInfo", c -> {
            User u = c.user();
            return map("is_certification", u.is_certification, "name", u.name, "pay_account", u.pay_account, "id_card", u.id_card);
        });
        on("User/checkUserInfo", c -> {
            User u = c.user();
            if (u.is_certification == 1) {
                throw refuse("您已完成实名认证");
            }
            if (c.s.data.getAsJsonObject("config").get("is_prohibit_card").getAsInt() == 1) {
                throw refuse("实名认证暂未开放");
            }
            String name = c.str("name");
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) {
                throw refuse("请输入正确的姓名");
            }
            String account = c.str("logon_id");
            if (!account.matches("1\\d{10}") && !account.matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]{2,}")) {
                throw refuse("请输入正确的支付宝账号");
            }
            String idCard = c.str("id_card").toUpperCase(Locale.US);
            if (!idCardValid(idCard)) {
                throw refuse("请输入正确的身份证号");
            }
            if (!adult(idCard.substring(6, 14))) {
                throw refuse("当前身份证号未满18岁！");
            }
            for (User other : c.s.users.values()) {
                if (other != u && idCard.equals(other.id_card)) {
                    throw refuse("该身份证已被其他账号认证");
                }
            }
            u.name = name;
            u.pay_account = account;
            u.id_card = idCard;
            u.is_certification = 1;
            return map("respMessage", "实名认证成功", "is_certification", 1, "name", name, "pay_account", account, "id_card", idCard);
        });
        on("OtherConf/userConfig", c -> {
            c.user();
            return map("is_prohibit_card", c.s.data.getAsJsonObject("config").get("is_prohibit_card").getAsInt());
        });
        on("UserSign/userSignInfo", c -> {
            User u = c.user();
            return map("sys_img_url", c.s.url(c.s.data.getAsJsonObject("config").get("sys_img_url").getAsString()),
                    "user_info", map("sign_status", u.sign_status, "sign_url", u.sign_url, "sign_msg", u.sign_msg));
        });
        on("UserSign/doSign", c -> {
            User u = c.user();
            String url = c.str("sign_url");
            if (u.is_certification != 1) {
                throw refuse("请先完成实名认证");
            }
            Server.Part file = c.s.uploaded(url);
            if (file == null || !isImage(file.bytes)) {
                u.sign_status = 3;
                u.sign_url = url;
                u.sign_msg = "签名图片无法识别，请重新签名";
                throw refuse(u.sign_msg);
            }
            u.sign_status = 2;
            u.sign_url = url;
            u.sign_msg = "已签约";
            return null;
        });
        on("User/getBankInfo", c -> {
            User u = c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            if (!u.pay_account.isEmpty()) {
                out.add(map("id", "alipay", "bank_card_no", u.pay_account, "category_bank_name", "支付宝", "check", false));
            }
            for (Card card : u.cards) {
                out.add(map("id", card.id, "bank_card_no", card.bank_card_no, "category_bank_name", card.category_bank_name, "check", false));
            }
            return map("bank_info", out);
        });
        on("User/bindBank", c -> {
            User u = c.user();
            if (u.is_certification != 1) {
                throw refuse("请先完成实名认证");
            }
            String no = c.str("bank_card_no").replace(" ", "");
            if (!no.matches("\\d{16,19}") || !luhn(no)) {
                throw refuse("请输入正确的银行卡号");
            }
            c.phone("mobile");
            String bank = null;
            for (JsonElement e : c.s.data.getAsJsonArray("bank_bins")) {
                if (no.startsWith(e.getAsJsonObject().get("bin").getAsString())) {
                    bank = e.getAsJsonObject().get("name").getAsString();
                }
            }
            if (bank == null) {
                throw refuse("无法识别该银行卡，请更换");
            }
            for (JsonElement e : c.s.data.getAsJsonArray("bank_black")) {
                if (e.getAsString().equals(bank)) {
                    throw refuse("暂不支持" + bank + "，请更换银行卡");
                }
            }
            for (Card card : u.cards) {
                if (card.bank_card_no.equals(no)) {
                    throw refuse("该银行卡已绑定");
                }
            }
            Card card = new Card();
            card.id = String.valueOf(c.s.nextId());
            card.bank_card_no = no;
            card.category_bank_name = bank;
            card.mobile = c.phone("mobile");
            u.cards.add(card);
            return null;
        });
        on("User/unbindBank", c -> {
            User u = c.user();
            String id = c.str("bk_id");
            if (!u.cards.removeIf(card -> card.id.equals(id))) {
                throw refuse("银行卡不存在");
            }
            return null;
        });
        on("bank/getBlack", c -> {
            c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            int i = 1;
            for (JsonElement e : c.s.data.getAsJsonArray("bank_black")) {
                out.add(map("id", i++, "name", e.getAsString()));
            }
            return list(out);
        });
        on("UserSign/isDeviceBlack", c -> {
            c.user();
            String device = c.opt("device_number");
            boolean black = false;
            for (JsonElement e : c.s.data.getAsJsonArray("black_devices")) {
                black |= e.getAsString().equals(device);
            }
            return map("is_black", black ? 1 : 0);
        });
    }

    static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** Whether someone born on yyyyMMdd (a real date, not in the future) is 18 today. */
    static boolean adult(String birth) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        f.setLenient(false);
        try {
            f.parse(birth);
        } catch (ParseException e) {
            return false;
        }
        int today = Integer.parseInt(f.format(new java.util.Date()));
        return today - Integer.parseInt(birth) >= 180000;
    }

    static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean isImage(byte[] b) {
        return b.length > 8 && ((b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G')
                || (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8));
    }

    // =======================================================================================
    // 3. wallet (balance, coupon money 优惠金, points)

    private static void wallet() {
        on("UserDgIntegral/getAmount", c -> {
            User u = c.user();
            long pendingBalance = 0;
            long pendingCoupon = 0;
            for (Withdrawal w : c.s.withdrawals.values()) {
                if (w.owner == u && w.status == 1) {
                    if (w.kind.equals("balance")) {
                        pendingBalance += w.amount;
                    } else {
                        pendingCoupon += w.amount;
                    }
                }
            }
            return map("available_int", u.coupon, "available_float", State.yuan(u.coupon),
                    "available_amount_int", u.balance, "available_amount_float", State.yuan(u.balance),
                    "available_withdrawable_int", u.coupon, "available_withdrawable_float", State.yuan(u.coupon),
                    "remaining_int", pendingCoupon, "remaining_float", State.yuan(pendingCoupon),
                    "remaining_amount_int", pendingBalance, "remaining_amount_float", State.yuan(pendingBalance));
        });
        on("UserDgIntegral/amountList", c -> list(State.page(c.user().balanceLog, c.page(), c.size())));
        on("UserDgIntegral/incomeList", c -> list(State.page(c.user().couponIncome, c.page(), c.size())));
        on("UserDgIntegral/usedList", c -> list(State.page(c.user().couponUsed, c.page(), c.size())));
        on("UserDgIntegral/transferList", c -> list(State.page(c.user().couponTransfer, c.page(), c.size())));
        on("UserDgIntegral/transfer", c -> {
            User u = c.user();
            withdraw(c, u, "balance", cents(c.str("amount")), alipay(u));
            return null;
        });
        on("UserDgIntegral/transferSbl", c -> {
            User u = c.user();
            Withdrawal w = withdraw(c, u, "balance", cents(c.str("amount")), card(c, u));
            return map("local_order_info", map("order_no", w.order_no));
        });
        on("PaySys/integral", c -> {
            User u = c.user();
            withdraw(c, u, "coupon", u.coupon, alipay(u));
            return null;
        });
        on("PaySys/integralSbl", c -> {
            User u = c.user();
            Withdrawal w = withdraw(c, u, "coupon", u.coupon, card(c, u));
            return map("local_order_info", map("order_no", w.order_no));
        });
        on("UserDgIntegral/transferSblQuery", c -> {
            User u = c.user();
            Withdrawal w = c.s.withdrawals.get(c.str("order_no"));
            if (w == null || w.owner != u) {
                throw refuse("退款单不存在");
            }
            return map("order_no", w.order_no, "status", w.status, "status_des", "处理中", "amount_float", State.yuan(w.amount), "list", new ArrayList<>());
        });
        on("UserIntegral/getAmount", c -> map("available", c.user().integral));
        on("UserIntegral/getAllList", c -> {
            // 积分记录没有 action_type, 列表原样显示 num: 增减写在数上
            List<Map<String, Object>> out = new ArrayList<>();
            for (State.Record r : State.page(c.user().integralLog, c.page(), c.size())) {
                out.add(map("title", r.title, "reason", r.reason, "num", (r.action_type == 1 ? "+" : "-") + r.num, "create_time", r.create_time));
            }
            return list(out);
        });
    }

    private static long cents(String yuan) {
        try {
            return new java.math.BigDecimal(yuan).movePointRight(2).setScale(0, java.math.RoundingMode.DOWN).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw refuse("请输入正确的金额");
        }
    }

    private static String alipay(User u) {
        if (u.pay_account.isEmpty()) {
            throw refuse("请先完成实名认证并绑定支付宝");
        }
        return "支付宝(" + u.pay_account + ")";
    }

    private static String card(Call c, User u) {
        String id = c.str("bank_info_id");
        for (Card card : u.cards) {
            if (card.id.equals(id)) {
                return card.category_bank_name + "(" + card.bank_card_no.substring(card.bank_card_no.length() - 4) + ")";
            }
        }
        if (id.equals("alipay")) {
            return alipay(u);
        }
        throw refuse("银行卡不存在");
    }

    private static Withdrawal withdraw(Call c, User u, String kind, long amount, String target) {
        boolean balance = kind.equals("balance");
        if (amount < (balance ? 100 : 300)) {
            throw refuse(balance ? "最小退款金额 1元" : "当前可退款金额不足3元");
        }
        if (amount > (balance ? u.balance : u.coupon)) {
            throw refuse("当前可退款金额不足");
        }
        // 手续费(退款页所示): 不足 200 元收 2 元, 否则 1% 向上取整到分; 从退款额里扣
        long fee = amount < 20000 ? 200 : (amount + 99) / 100;
        if (amount <= fee) {
            throw refuse("退款金额不足以支付手续费" + State.yuan(fee) + "元");
        }
        Withdrawal w = new Withdrawal();
        w.owner = u;
        w.order_no = c.s.orderNo("W");
        w.kind = kind;
        w.amount = amount;
        w.fee = fee;
        w.target = target;
        w.create_time = State.now();
        c.s.withdrawals.put(w.order_no, w);
        if (balance) {
            u.balance -= amount;
            u.balanceLog.add(State.record("余额退款", "退款至" + target + "，手续费" + State.yuan(fee) + "元", false, State.yuan(amount)));
        } else {
            u.coupon -= amount;
            u.couponTransfer.add(State.record("优惠金退款", "退款至" + target + "，手续费" + State.yuan(fee) + "元", false, State.yuan(amount)));
        }
        return w;
    }

    // =======================================================================================
    // 4. notices

    private static void notices() {
        on("Announcement/getList", c -> list(c.s.data.getAsJsonArray("announcements")));
        on("Announcement/getUserList", c -> {
            User u = c.user();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : c.s.data.getAsJsonArray("announcements")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("is_read", u.readNotices.contains(o.get("id").getAsInt()) ? 1 : 0);
                all.add(o);
            }
            return list(State.page(all, c.page(), c.size()));
        });
        on("Announcement/read", c -> {
            readNotice(c, "announcements");
            return null;
        });
        on("Announcement/getUserListVersion2", c -> {
            User u = c.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : c.s.urls(c.s.data.getAsJsonArray("popup_notices"), "background_img")) {
                if (!u.readNotices.contains(e.getAsJsonObject().get("id").getAsInt())) {
                    out.add(e);
                }
            }
            return map("list", out);
        });
        on("Announcement/readVersion2", c -> {
            readNotice(c, "popup_notices");
            return null;
        });
    }

    private static void readNotice(Call c, String kind) {
        User u = c.user();
        int id = c.num("id");
        for (JsonElement e : c.s.data.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                u.readNotices.add(id);
                return;
            }
        }
        throw refuse("公告不存在");
    }

    // =======================================================================================
    // 5. addresses and regions

    private static void addresses() {
        on("Address/userList", c -> list(c.user().addresses));
        on("Address/add", c -> {
            User u = c.user();
            Address a = new Address();
            a.id = c.s.nextId();
            fillAddress(c, a);
            u.addresses.add(a);
            defaults(u, a);
            return a;
        });
        on("Address/setAddress", c -> {
            User u = c.user();
            Address a = address(u, c.num("address_id"));
            fillAddress(c, a);
            defaults(u, a);
            return a;
        });
        on("Address/del", c -> {
            User u = c.user();
            Address a = address(u, c.num("address_id"));
            u.addresses.remove(a);
            if (a.is_default == 1 && !u.addresses.isEmpty()) {
                u.addresses.get(0).is_default = 1;
            }
            return null;
        });
        on("Region/getProvinceList", c -> list(regionsUnder(c.s, 0)));
        on("Region/getSublist", c -> list(regionsUnder(c.s, c.num("pid"))));
    }

    private static List<JsonObject> regionsUnder(State s, int pid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.regions.values()) {
            if (r.get("pid").getAsInt() == pid) {
                out.add(r);
            }
        }
        return out;
    }

    static Address address(User u, int id) {
        for (Address a : u.addresses) {
            if (a.id == id) {
                return a;
            }
        }
        throw refuse("请选择收货地址");
    }

    private static void fillAddress(Call c, Address a) {
        String contacts = c.str("contacts");
        if (contacts.length() > 20) {
            throw refuse("收货人姓名过长");
        }
        String phone = c.phone("contact_phone");
        String detail = c.str("address");
        JsonObject p = c.s.regions.get(c.num("province"));
        JsonObject ci = c.s.regions.get(c.num("city"));
        JsonObject r = c.s.regions.get(c.num("region"));
        if (p == null || ci == null || r == null || p.get("pid").getAsInt() != 0
                || ci.get("pid").getAsInt() != p.get("id").getAsInt() || r.get("pid").getAsInt() != ci.get("id").getAsInt()) {
            throw refuse("请选择所在地区");
        }
        a.contacts = contacts;
        a.contact_phone = phone;
        a.address = detail;
        a.province = p.get("id").getAsInt();
        a.city = ci.get("id").getAsInt();
        a.region = r.get("id").getAsInt();
        a.province_name = p.get("name").getAsString();
        a.city_name = ci.get("name").getAsString();
        a.region_name = r.get("name").getAsString();
        // 直辖市的市名与省名相同, 只写一次 (与 app 选择地区后的显示一致), 例如 北京市朝阳区
        a.pcr_address = a.province_name + (a.city_name.equals(a.province_name) ? "" : a.city_name) + a.region_name;
        a.is_default = "1".equals(c.opt("is_default")) ? 1 : 0;
    }

    private static void defaults(User u, Address a) {
        if (a.is_default == 1) {
            for (Address o : u.addresses) {
                if (o != a) {
                    o.is_default = 0;
                }
            }
        } else if (u.addresses.stream().noneMatch(o -> o.is_default == 1)) {
            u.addresses.get(0).is_default = 1;
        }
    }

    // =======================================================================================
    // 6. mall catalogue

    private static void catalogue() {
        on("Banner/getIndex", c -> list(c.s.urls(c.s.data.getAsJsonArray("banners"), "image_url", "link_url")));
        for (String tag : new String[]{"selected", "silver", "platinum", "hot", "activity", "top"}) {
            on("MallIndex/" + tag, c -> goodsPage(c, g -> g.tags.contains(tag), tag.equals("top")));
        }
        on("MallIndex/search", c -> {
            String key = c.opt("key");
            if (key.isEmpty()) {
                throw refuse("请输入搜索内容");
            }
            return goodsPage(c, g -> g.name.contains(key), false);
        });
        on("category/getlist", c -> list(c.s.urls(c.s.data.getAsJsonArray("categories"), "small_image_url")));
        on("MallIndex/categoryIndex", c -> {
            int id = c.num("category_id");
            return goodsPage(c, g -> g.category_id == id, false);
        });
        on("MallIndex/detail", c -> {
            Goods g = goods(c.s, c.num("product_id"));
            Map<String, Object> m = goodsItem(g);
            m.put("image_url", Arrays.asList(g.small_image_url));
            m.put("brand_name", g.brand_name);
            m.put("material_name", g.material_name);
            m.put("detail", g.detail);
            return m;
        });
    }

    private static Map<String, Object> goodsPage(Call c, Predicate<Goods> filter, boolean bySales) {
        List<Goods> all = new ArrayList<>();
        for (Goods g : c.s.goods.values()) {
            if (filter.test(g)) {
                all.add(g);
            }
        }
        if (bySales) {
            all.sort(Comparator.comparingInt((Goods g) -> g.sales).reversed());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : State.slice(all, c.page(), c.size())) {
            out.add(goodsItem(g));
        }
        return list(out);
    }

    static Goods goods(State s, int id) {
        Goods g = s.goods.get(id);
        if (g == null) {
            throw refuse("商品不存在或已下架");
        }
        return g;
    }

    private static Map<String, Object> goodsItem(Goods g) {
        return map("id", g.id, "name", g.name, "small_image_url", g.small_image_url, "market_price", State.yuan(g.market_price_int),
                "market_price_int", g.market_price_int, "integral_msg", integralMsg(g), "total_weight", g.total_weight,
                "remaining_num", g.remaining_num, "sales", g.sales);
    }

    private static String integralMsg(Goods g) {
        return g.integral_max_int > 0 ? "积分最高可抵" + State.yuan(g.integral_max_int) + "元" : "";
    }

    // =======================================================================================
    // 7. cart, confirm, pay

    private static void cart() {
        on("ShoppingCart/getList", c -> {
            User u = c.user();
            Map<Integer, Integer> items = new LinkedHashMap<>(u.cart);
            if (!c.opt("ids").isEmpty() && !c.opt("ids").equals("null")) {
                List<Integer> ids = ids(c.opt("ids"));
                items.keySet().retainAll(ids);
            }
            return cartView(c.s, u, items);
        });
        on("ShoppingCart/getBuyList", c -> {
            User u = c.user();
            Map<Integer, Integer> items = new LinkedHashMap<>();
            for (int id : ids(c.str("ids"))) {
                goods(c.s, id);
                items.put(id, 1);
            }
            return cartView(c.s, u, items);
        });
        on("ShoppingCart/add", c -> {
            User u = c.user();
            Goods g = goods(c.s, c.num("product_id"));
            int num = c.num("num");
            if (num < 1) {
                throw refuse("数量有误");
            }
            if (g.remaining_num <= 0) {
                throw refuse("商品已售罄");
            }
            int total = u.cart.getOrDefault(g.id, 0) + num;
            if (total > g.remaining_num) {
                throw refuse("库存不足，还剩" + g.remaining_num + "件");
            }
            u.cart.put(g.id, total);
            return null;
        });
        on("ShoppingCart/remove", c -> {
            User u = c.user();
            int id = c.num("product_id");
            int num = c.num("num");
            Integer had = u.cart.get(id);
            if (had == null) {
                throw refuse("购物车中没有该商品");
            }
            if (had - num <= 0) {
                u.cart.remove(id);
            } else {
                u.cart.put(id, had - num);
            }
            return null;
        });
        on("ShoppingCart/del", c -> {
            User u = c.user();
            u.cart.keySet().removeAll(ids(c.str("product_ids")));
            return null;
        });
        on("MallPayType/getMallPayListByShop", c -> {
            c.user();
            return list(c.s.urls(c.s.data.getAsJsonArray("mall_pay_types"), "icon_url"));
        });
        on("MallPayType/getMallPayList", c -> {
            c.user();
            return list(c.s.urls(c.s.data.getAsJsonArray("pay_types"), "icon_url"));
        });
        on("ShoppingCart/buy", c -> {
            User u = c.user();
            int payType = c.num("pay_type_id");
            payType(c.s, "mall_pay_types", payType);
            Address a = address(u, c.num("address_id"));
            boolean fromCart = "1".equals(c.opt("is_cart"));
            Map<Integer, Integer> items = new LinkedHashMap<>();
            for (int id : ids(c.str("ids"))) {
                Integer n = fromCart ? u.cart.get(id) : Integer.valueOf(1);
                if (n == null) {
                    throw refuse("购物车商品已变化，请刷新");
                }
                items.put(id, n);
            }
            MallOrder m = new MallOrder();
            m.owner = u;
            m.id = c.s.nextId();
            m.user_id = Integer.valueOf(u.user_id);
            m.order_no = c.s.orderNo("M");
            m.logistics_order_no = m.order_no;
            m.create_time = State.now();
            m.pay_type_id = payType;
            m.des = c.opt("des");
            int original = 0;
            int cap = 0;
            int count = 0;
            for (Map.Entry<Integer, Integer> e : items.entrySet()) {
                Goods g = goods(c.s, e.getKey());
                if (g.remaining_num < e.getValue()) {
                    throw refuse(g.name + " 库存不足");
                }
                Line l = new Line();
                l.id = c.s.nextId();
                l.product_id = g.id;
                l.buy_unit_price = State.yuan(g.market_price_int);
                l.buy_unit_price_int = String.valueOf(g.market_price_int);
                l.num = e.getValue();
                l.product_name = g.name;
                l.small_image_url = g.small_image_url;
                l.total_weight = g.total_weight;
                m.product_list.add(l);
                original += g.market_price_int * e.getValue();
                cap += g.integral_max_int * e.getValue();
                count += e.getValue();
            }
            int used = "1".equals(c.opt("is_open")) ? (int) Math.min(u.integral, cap) : 0;
            for (Line l : m.product_list) {
                c.s.goods.get(l.product_id).remaining_num -= l.num;
                c.s.goods.get(l.product_id).sales += l.num;
                if (fromCart) {
                    u.cart.remove(l.product_id);
                }
            }
            if (used > 0) {
                u.integral -= used;
                u.integralLog.add(State.record("积分抵扣", "订单" + m.order_no, false, String.valueOf(used)));
            }
            m.is_used_integral = used > 0 ? 1 : 0;
            m.used_integral_num_int = used;
            m.used_integral_num_float = State.yuan(used);
            m.original_price_int = original;
            m.original_price_float = State.yuan(original);
            m.amount_int = original - used;
            m.amount_float = State.yuan(m.amount_int);
            m.amount = m.amount_float;
            m.total_product_num = count;
            m.user_address_id = a.id;
            copyAddress(a, m);
            Object request = payRequest(c.s, payType, m.order_no, m.amount_int, m.product_list.get(0).product_name);
            if (request instanceof String) {
                m.extend = (String) request;
            } else {
                m.extend_wx = request;
            }
            c.s.mallOrders.put(m.order_no, m);
            return map("local_order_info", map("order_no", m.order_no), "request_info", request, "pay_type_id", payType);
        });
        on("ShoppingCart/getStatus", c -> {
            MallOrder m = mallOrder(c);
            if (m.status == 2) {
                throw new Refused(UNPAID, "订单未支付");
            }
            if (m.status == 3) {
                throw refuse("订单已取消");
            }
            return map("status", m.status, "status_des", m.status_des);
        });
        on("PaySys/getStatus", c -> {
            TradeOrder t = tradeOrder(c, c.str("order_no"));
            if (t.stage == 0) {
                throw new Refused(UNPAID, "订单未支付");
            }
            return map("order_no", t.orderNo, "status", 1);
        });
    }

    private static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) {
                try {
                    out.add(Integer.parseInt(s.trim()));
                } catch (NumberFormatException e) {
                    throw refuse("参数有误 ids");
                }
            }
        }
        if (out.isEmpty()) {
            throw refuse("请选择商品");
        }
        return out;
    }

    private static Map<String, Object> cartView(State s, User u, Map<Integer, Integer> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        long original = 0;
        long cap = 0;
        for (Map.Entry<Integer, Integer> e : items.entrySet()) {
            Goods g = s.goods.get(e.getKey());
            if (g == null) {
                continue;
            }
            Map<String, Object> item = goodsItem(g);
            item.put("id", String.valueOf(g.id));
            item.put("buy_num", e.getValue());
            item.put("check", false);
            out.add(item);
            original += (long) g.market_price_int * e.getValue();
            cap += (long) g.integral_max_int * e.getValue();
        }
        long usable = Math.min(u.integral, cap);
        return map("list", out, "totalAmount", State.yuan(original - usable), "totalAmountOriginal_float", State.yuan(original),
                "userCanIntegralNum_int", usable, "userCanIntegralNum_float", State.yuan(usable));
    }

    private static void payType(State s, String list, int id) {
        for (JsonElement e : s.data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return;
            }
        }
        throw refuse("暂不支持该支付方式");
    }

    /**
     * What a payment channel is handed for an order: the Alipay order string (1), WeChat's
     * parameters (2), or a cashier page (19, 22, 23). None of them pays: the order stays unpaid
     * until a channel reports it (in the tests, server.Payments.markPaid).
     */
    static Object payRequest(State s, int payType, String orderNo, long cents, String subject) {
        if (payType == 1) {
            String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + State.yuan(cents) + "\",\"subject\":\"" + subject + "\"}";
            String unsigned = "app_id=stand-in&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + State.now();
            return unsigned + "&sign=" + Server.md5(unsigned);
        }
        if (payType == 2) {
            String nonce = Server.md5(orderNo + s.random.nextInt()).substring(0, 16);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + Server.md5(orderNo).substring(0, 20);
            // appid and partnerid are fixed, prepayid is a hash of the order number, and sign is
            // an MD5 of prepayid, nonce and timestamp alone; WeChat Pay takes prepayid from its
            // own order API and signs every key=value pair together with the merchant's API key.
            return map("appid", "wxstandin", "partnerid", "1900000000", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts, "sign", Server.md5(prepay + nonce + ts).toUpperCase(Locale.US), "payUrl", "");
        }
        return map("payUrl", "https://cash.yeepay.com/cashier/pay?order_no=" + orderNo);
    }

    private static void copyAddress(Address a, MallOrder m) {
        m.contacts = a.contacts;
        m.contact_phone = a.contact_phone;
        m.address = a.address;
        m.province = a.province;
        m.city = a.city;
        m.region = a.region;
        m.province_name = a.province_name;
        m.city_name = a.city_name;
        m.region_name = a.region_name;
        m.pcr_address = a.pcr_address;
    }

    // =======================================================================================
    // 8. mall orders

    private static void mallOrders() {
        on("MallOrder/getLogList", c -> mallPage(c, m -> true));
        on("MallOrder/getWaitSendList", c -> mallPage(c, m -> m.status == 1 && m.logistics_order_status == 0));
        on("MallOrder/getUsedSendList", c -> mallPage(c, m -> m.status == 1 && (m.logistics_order_status == 1 || m.logistics_order_status == 2)));
        on("MallOrder/getExchangeList", c -> mallPage(c, m -> m.status == 1 && m.logistics_order_status == 3));
        on("MallOrder/logDetail", Api::mallOrder);
        on("MallOrder/updateAddress", c -> {
            MallOrder m = mallOrder(c);
            if (m.status != 2 && (m.status != 1 || m.logistics_order_status != 0)) {
                throw refuse("该订单当前不能修改地址");
            }
            Address a = address(m.owner, c.num("address_id"));
            m.user_address_id = a.id;
            copyAddress(a, m);
            return m;
        });
        on("ShoppingCart/closeOrder", c -> {
            MallOrder m = mallOrder(c);
            if (m.status != 2) {
                throw refuse("只有待付款的订单可以取消");
            }
            m.status = 3;
            m.status_des = "已取消";
            m.logistics_order_status_des = "已取消";
            restore(c.s, m);
            return m;
        });
        on("MallOrder/refundOrder", c -> {
            MallOrder m = mallOrder(c);
            if (m.status != 1 || m.logistics_order_status != 0) {
                throw refuse("只有待发货的订单可以退款");
            }
            m.status = 4;
            m.status_des = "已退款";
            m.logistics_order_status_des = "已退款";
            restore(c.s, m);
            long points = m.amount_int / 100 * c.s.data.get("integral_per_yuan").getAsLong();
            long back = Math.min(points, m.owner.integral);
            if (back > 0) {
                m.owner.integral -= back;
                m.owner.integralLog.add(State.record("退款扣回", "订单" + m.order_no, false, String.valueOf(back)));
            }
            return m;
        });
        on("MallOrderExchange/exchangeCommit", c -> {
            User u = c.user();
            MallOrder m = c.s.mallOrders.get(c.str("logistics_order_no"));
            if (m == null || m.owner != u) {
                throw refuse("订单不存在");
            }
            if (m.status != 1 || m.logistics_order_status != 1) {
                throw refuse("该订单当前不能申请换货");
            }
            String des = c.str("exchange_des");
            List<String> images = new ArrayList<>();
            for (String url : c.opt("image_url").split("\\|\\|")) {
                if (!url.isEmpty()) {
                    if (c.s.uploaded(url) == null) {
                        throw refuse("图片未上传成功，请重试");
                    }
                    images.add(url);
                }
            }
            m.exchange_des = des;
            m.exchange_images = images;
            m.logistics_order_status = 3;
            m.logistics_order_status_des = "换货中";
            return m;
        });
    }

    private static Map<String, Object> mallPage(Call c, Predicate<MallOrder> filter) {
        User u = c.user();
        List<MallOrder> mine = new ArrayList<>();
        for (MallOrder m : c.s.mallOrders.values()) {
            if (m.owner == u && filter.test(m)) {
                mine.add(m);
            }
        }
        return list(State.page(mine, c.page(), c.size()));
    }

    private static MallOrder mallOrder(Call c) {
        User u = c.user();
        MallOrder m = c.s.mallOrders.get(c.str("order_no"));
        if (m == null || m.owner != u) {
            throw refuse("订单不存在");
        }
        return m;
    }

    private static void restore(State s, MallOrder m) {
        for (Line l : m.product_list) {
            Goods g = s.goods.get(l.product_id);
            if (g != null) {
                g.remaining_num += l.num;
                g.sales -= l.num;
            }
        }
        if (m.used_integral_num_int > 0) {
            m.owner.integral += m.used_integral_num_int;
            m.owner.integralLog.add(State.record("积分退回", "订单" + m.order_no, true, String.valueOf(m.used_integral_num_int)));
        }
    }

    // =======================================================================================
    // 9. custom products (定制, priced from the feed when ordered)

    private static void custom() {
        on("MallCustomProduct/prePay", c -> {
            User u = c.user();
            JsonObject p = product(c.s, c.num("product_id"));
            int num = c.num("num");
            if (num < 1 || num > p.get("maxAmount").getAsInt()) {
                throw refuse("订购数量有误");
            }
            int payType = c.num("pay_type_id");
            payType(c.s, "pay_types", payType);
            if (payType == 7) {
                throw refuse("定制商品暂不支持余额支付");
            }
            double price = c.s.market.cnyBuy(p.get("productCode").getAsString());
            if (price <= 0) {
                throw refuse("行情暂未更新，请稍后再试");
            }
            int unitCents = finishedCents(p, price);
            CustomOrder o = new CustomOrder();
            o.owner = u;
            o.id = String.valueOf(c.s.nextId());
            o.productId = p.get("id").getAsInt();
            o.productCode = p.get("productCode").getAsString();
            o.num = num;
            o.preAmount = p.get("deposit").getAsInt() * num;
            o.endAmount = unitCents * num - o.preAmount;
            o.pre_amount_float = State.yuan(o.preAmount / num);
            o.end_amount_float = State.yuan(o.endAmount);
            o.img_url = c.s.url(p.get("imgUrl").getAsString());
            o.product_name = p.get("productName").getAsString();
            o.weight = p.get("weight").getAsString();
            o.unit = p.get("unit").getAsString();
            o.all_status = 1;
            o.all_status_des = "待付定金";
            o.created = System.currentTimeMillis();
            o.create_time = State.now();
            o.preNo = c.s.orderNo("C");
            o.order_no = o.preNo;
            c.s.customOrders.put(o.id, o);
            return payReply(c.s, payType, o.preNo, o.preAmount, o.product_name);
        });
        on("MallCustomProduct/getList", c -> {
            User u = c.user();
            List<CustomOrder> mine = new ArrayList<>();
            for (CustomOrder o : c.s.customOrders.values()) {
                if (o.owner == u && o.all_status != 1) {
                    mine.add(refresh(o));
                }
            }
            return list(State.page(mine, c.page(), c.size()));
        });
        on("MallCustomProduct/orderDetail", c -> refresh(customOrder(c, c.str("order_id"))));
        on("MallCustomProduct/endPay", c -> {
            User u = c.user();
            CustomOrder o = refresh(customOrder(c, c.str("order_id")));
            if (o.all_status != 10 && o.all_status != 12) {
                throw refuse("该订单当前不需补款");
            }
            int payType = c.num("pay_type_id");
            payType(c.s, "pay_types", payType);
            Address a = address(u, c.num("address_id"));
            o.contacts = a.contacts;
            o.contact_phone = a.contact_phone;
            o.address = a.address;
            o.province = a.province;
            o.city = a.city;
            o.region = a.region;
            o.province_name = a.province_name;
            o.city_name = a.city_name;
            o.region_name = a.region_name;
            o.pcr_address = a.pcr_address;
            o.endNo = c.s.orderNo("C");
            return payReply(c.s, payType, o.endNo, o.endAmount, o.product_name);
        });
        on("MallCustomProduct/getPayStatus", c -> {
            User u = c.user();
            String no = c.str("order_no");
            for (CustomOrder o : c.s.customOrders.values()) {
                if (o.owner == u && (no.equals(o.preNo) || no.equals(o.endNo))) {
                    boolean paid = no.equals(o.preNo) ? o.all_status >= 10 : o.all_status >= 20 && o.all_status != 32;
                    if (!paid) {
                        throw new Refused(UNPAID, "订单未支付");
                    }
                    return map("order_no", no, "all_status", o.all_status);
                }
            }
            throw refuse("订单不存在");
        });
    }

    private static CustomOrder customOrder(Call c, String id) {
        User u = c.user();
        CustomOrder o = c.s.customOrders.get(id);
        if (o == null || o.owner != u) {
            throw refuse("订单不存在");
        }
        return o;
    }

    private static CustomOrder refresh(CustomOrder o) {
        if (o.all_status == 10 || o.all_status == 12) {
            long left = o.endDeadline - System.currentTimeMillis();
            if (left <= 0) {
                o.all_status = 32;
                o.all_status_des = "已结束";
                o.end_time_expire_day = 0;
            } else {
                o.end_time_expire_day = (int) ((left + State.DAY - 1) / State.DAY);
                o.all_status = o.end_time_expire_day <= 1 ? 12 : 10;
            }
        }
        return o;
    }

    private static Map<String, Object> payReply(State s, int payType, String no, long cents, String subject) {
        Object request = payRequest(s, payType, no, cents, subject);
        return map("local_order_info", map("order_no", no), "request_info", request instanceof String ? request : "",
                "pay_type_id", payType, "object_info", request instanceof String ? null : request);
    }

    private static JsonObject product(State s, int id) {
        JsonObject p = s.products.get(id);
        if (p == null) {
            throw refuse("商品不存在或已下架");
        }
        return p;
    }

    /** The finished-goods price of one unit in cents: (CNY price per gram + productionCost) x weight. */
    private static int finishedCents(JsonObject p, double pricePerGram) {
        return (int) Math.round((pricePerGram * 100 + p.get("productionCost").getAsInt()) * Double.parseDouble(p.get("weight").getAsString()));
    }

    // =======================================================================================
    // 10. subscription / trade back end (orders priced from the feed when placed)

    private static void trade() {
        on("product/list", c -> {
            User u = c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject p : c.s.products.values()) {
                StringBuilder detail = new StringBuilder();
                for (String part : p.get("detailUrl").getAsString().split(",")) {
                    detail.append(detail.length() == 0 ? "" : ",").append(c.s.url(part));
                }
                out.add(map("id", p.get("id").getAsInt(), "productCode", p.get("productCode").getAsString(),
                        "productName", p.get("productName").getAsString(), "imgUrl", c.s.url(p.get("imgUrl").getAsString()),
                        "deposit", p.get("deposit").getAsInt(), "fee", p.get("fee").getAsInt(),
                        "productionCost", p.get("productionCost").getAsInt(), "weight", p.get("weight").getAsString(),
                        "unit", p.get("unit").getAsString(), "maxAmount", leftToday(c.s, u, p),
                        "detailUrl", detail.toString(), "check", false));
            }
            return map("list", out, "sign_status", u.sign_status);
        });
        on("trade/order/buy", c -> {
            User u = c.user();
            if (!PriceFeed.fresh(c.str("time"))) {
                throw refuse("请求已过期，请检查手机时间");
            }
            JsonObject p = product(c.s, c.num("productId"));
            if (c.s.halted) {
                throw refuse(c.s.data.getAsJsonObject("kline_stop").get("title_des").getAsString());
            }
            int amount = c.num("amount");
            int left = leftToday(c.s, u, p);
            if (amount < 1) {
                throw refuse("订购量不能为0");
            }
            if (amount > left) {
                throw refuse("今日剩余" + left + "次，订购量超出限额");
            }
            int tradeType = c.num("tradeType");
            int orderType = c.num("orderType");
            // 止盈止损为订金的比例 (0.5 = 50%)
            double profit = c.dbl("profitPercent");
            double loss = c.dbl("lossPercent");
            if ((tradeType != 1 && tradeType != 2) || profit < 0 || loss < 0 || profit > 1 || loss > 1) {
                throw refuse("订购参数有误");
            }
            if (u.is_certification != 1 || u.sign_status != 2) {
                throw new Refused(NOT_ALLOWED, "请先完成实名认证和电子签名");
            }
            int payType = c.num("payTypeId");
            if (orderType != 1) {
                payType(c.s, "pay_types", payType);
            }
            double price = c.s.market.cnyBuy(p.get("productCode").getAsString());
            if (price <= 0) {
                throw refuse("行情暂未更新，请稍后再试");
            }
            TradeOrder t = new TradeOrder();
            t.owner = u;
            t.id = String.valueOf(c.s.nextId());
            t.orderNo = c.s.orderNo("T");
            t.productId = p.get("id").getAsInt();
            t.productNo = p.get("productCode").getAsString();
            t.productName = p.get("productName").getAsString();
            t.imgUrl = c.s.url(p.get("imgUrl").getAsString());
            t.productWeight = Integer.parseInt(p.get("weight").getAsString());
            t.productUnit = p.get("unit").getAsString();
            t.productDeposit = p.get("deposit").getAsInt();
            t.productionCost = p.get("productionCost").getAsInt();
            t.amount = amount;
            t.buyPrice = price;
            t.tradeType = tradeType;
            t.orderType = orderType;
            t.profitPercent = profit;
            t.lossPercent = loss;
            t.productRefunded = finishedCents(p, price) * amount;
            t.remainingPay = t.productRefunded - t.productDeposit * amount;
            t.totalFee = orderType == 1 ? 0 : p.get("fee").getAsInt() * amount;
            t.payTypeId = payType;
            t.buyTime = System.currentTimeMillis();
            t.buyTimeStr = State.now();
            long due = (long) t.productDeposit * amount + t.totalFee;
            Object request = null;
            if (orderType == 1) {
                if (u.coupon < due) {
                    throw refuse("优惠金不足");
                }
                u.coupon -= due;
                u.couponUsed.add(State.record("优惠金订购", t.productName + " x" + amount, false, State.yuan(due)));
                t.stage = 1;
            } else if (payType == 7) {
                if (u.balance < due) {
                    throw refuse("账户余额不足");
                }
                u.balance -= due;
                u.balanceLog.add(State.record("订购支付", t.productName + " x" + amount, false, State.yuan(due)));
                t.stage = 1;
            } else {
                request = payRequest(c.s, payType, t.orderNo, due, t.productName);
            }
            c.s.tradeOrders.put(t.orderNo, t);
            return map("local_order_info", map("order_no", t.orderNo), "request_info", request instanceof String ? request : "",
                    "pay_type_id", payType, "object_info", request instanceof String ? null : request);
        });
        on("trade/order/pay/success", c -> {
            TradeOrder t = tradeOrder(c, c.str("orderNo"));
            if (t.stage == 0) {
                throw new Refused(UNPAID, "订单未支付");
            }
            return map("order_no", t.orderNo);
        });
        on("trade/order/modify", c -> {
            TradeOrder t = tradeOrderById(c, c.str("orderId"));
            if (t.stage != 1) {
                throw refuse("该订单已结算");
            }
            double profit = c.dbl("profitPercent");
            double loss = c.dbl("lossPercent");
            if (profit < 0 || loss < 0 || profit > 1 || loss > 1) {
                throw refuse("止盈止损设置有误");
            }
            t.profitPercent = profit;
            t.lossPercent = loss;
            return restDay(c.s, t);
        });
        on("trade/order/list", c -> {
            User u = c.user();
            String only = c.opt("orderId");
            List<TradeOrder> out = new ArrayList<>();
            for (TradeOrder t : c.s.tradeOrders.values()) {
                if (t.owner == u && t.stage == 1 && (only.isEmpty() || only.equals(t.id))) {
                    out.add(restDay(c.s, t));
                }
            }
            java.util.Collections.reverse(out);
            return list(out);
        });
        on("trade/order/sell", c -> {
            TradeOrder t = tradeOrderById(c, c.str("orderId"));
            if (t.stage != 1) {
                throw refuse("该订单已结算");
            }
            settle(c.s, t);
            return t;
        });
        on("trade/order/sellAll", c -> {
            User u = c.user();
            int n = 0;
            for (TradeOrder t : c.s.tradeOrders.values()) {
                if (t.owner == u && t.stage == 1) {
                    settle(c.s, t);
                    n++;
                }
            }
            if (n == 0) {
                throw refuse("暂无可结算的订单");
            }
            return map("count", n);
        });
        on("trade/order/history/query", c -> {
            User u = c.user();
            long from = day(c.opt("startTime"), 0);
            long to = day(c.opt("endTime"), State.DAY);
            List<TradeOrder> mine = new ArrayList<>();
            for (TradeOrder t : c.s.tradeOrders.values()) {
                if (t.owner == u && t.stage == 2 && t.buyTime >= from && t.buyTime < to) {
                    mine.add(restDay(c.s, t));
                }
            }
            return list(State.page(mine, c.page(), c.size()));
        });
        on("trade/order/history/findById", c -> restDay(c.s, tradeOrderById(c, c.str("id"))));
        on("trade/delivery/order/buy", c -> {
            User u = c.user();
            TradeOrder t = tradeOrderById(c, c.str("orderId"));
            int orderType = c.num("orderType");
            boolean fromHolding = t.stage == 1;
            boolean awaiting = t.stage == 2 && t.deliveryStatus == 0 && !t.deliveryId.isEmpty();
            if (!(orderType == 2 ? awaiting : fromHolding)) {
                throw refuse("该订单当前不能提货");
            }
            Address a = address(u, c.num("addressId"));
            t.contacts = a.contacts;
            t.mobile = a.contact_phone;
            t.cityName = a.city_name;
            t.regionName = a.region_name;
            t.address = a.province_name + a.city_name + a.region_name + a.address;
            if (fromHolding) {
                t.stage = 2;
                t.deliveryStatus = 0;
                t.deliveryId = t.id; // 提货单以原订单号为号: 提货记录按订单 id 查提货详情
                t.sellTimeStr = State.now();
            }
            return map("id", t.deliveryId);
        });
        on("trade/delivery/order/pay", c -> {
            TradeOrder t = delivery(c, c.str("id"));
            if (t.deliveryStatus != 0) {
                throw refuse("该提货单已支付");
            }
            int payType = c.num("payTypeId");
            payType(c.s, "pay_types", payType);
            if (payType == 7) {
                User u = t.owner;
                if (u.balance < t.remainingPay) {
                    throw refuse("账户余额不足");
                }
                u.balance -= t.remainingPay;
                u.balanceLog.add(State.record("提货补款", t.productName, false, State.yuan(t.remainingPay)));
                t.deliveryNo = c.s.orderNo("D");
                t.deliveryStatus = 1;
                return map("local_order_info", map("order_no", t.deliveryNo), "request_info", "");
            }
            t.deliveryNo = c.s.orderNo("D");
            t.deliveryPayType = payType;
            return payReply(c.s, payType, t.deliveryNo, t.remainingPay, t.productName);
        });
        on("trade/delivery/order/pay/success", c -> {
            User u = c.user();
            String no = c.str("orderNo");
            for (TradeOrder t : c.s.tradeOrders.values()) {
                if (t.owner == u && no.equals(t.deliveryNo)) {
                    if (t.deliveryStatus == 0) {
                        throw new Refused(UNPAID, "订单未支付");
                    }
                    return map("order_no", no);
                }
            }
            throw refuse("订单不存在");
        });
        on("trade/delivery/order/findById", c -> restDay(c.s, delivery(c, c.str("id"))));
    }

    /** How many units of a product the user may still order today (the product's maxAmount is per day). */
    private static int leftToday(State s, User u, JsonObject p) {
        long dayStart = day(State.time(System.currentTimeMillis()), 0);
        int used = 0;
        for (TradeOrder t : s.tradeOrders.values()) {
            if (t.owner == u && t.stage != 0 && t.productId == p.get("id").getAsInt() && t.buyTime >= dayStart) {
                used += t.amount;
            }
        }
        return Math.max(0, p.get("maxAmount").getAsInt() - used);
    }

    private static TradeOrder tradeOrder(Call c, String no) {
        User u = c.user();
        TradeOrder t = c.s.tradeOrders.get(no);
        if (t == null || t.owner != u) {
            throw refuse("订单不存在");
        }
        return t;
    }

    private static TradeOrder tradeOrderById(Call c, String id) {
        User u = c.user();
        for (TradeOrder t : c.s.tradeOrders.values()) {
            if (t.owner == u && t.id.equals(id) && t.stage != 0) {
                return t;
            }
        }
        throw refuse("订单不存在");
    }

    private static TradeOrder delivery(Call c, String id) {
        User u = c.user();
        for (TradeOrder t : c.s.tradeOrders.values()) {
            if (t.owner == u && id.equals(t.deliveryId)) {
                return t;
            }
        }
        throw refuse("提货单不存在");
    }

    private static long day(String date, long plus) {
        if (date.isEmpty()) {
            return plus == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        for (String f : new String[]{"yyyy-MM-dd", "yyyy.MM.dd", "yyyy/MM/dd", "yyyyMMdd"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f, Locale.US);
                fmt.setLenient(false);
                return fmt.parse(date.length() > 10 ? date.substring(0, 10) : date).getTime() + plus;
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        throw refuse("日期格式有误");
    }

    private static TradeOrder restDay(State s, TradeOrder t) {
        long end = t.buyTime + s.data.get("trade_days").getAsLong() * State.DAY;
        long left = end - System.currentTimeMillis();
        t.restDay = t.stage == 2 && t.deliveryStatus != 0 ? 0 : (int) Math.max(0, (left + State.DAY - 1) / State.DAY);
        return t;
    }

    /**
     * Profit or loss in yuan of a holding order at the feed's current CNY buy price, the live price
     * the app shows: the spread of KAppTool.getSpreadWithBuyPrice (type 1 live - buy, type 2 buy - live).
     */
    private static double profitLoss(State s, TradeOrder t) {
        double now = s.market.quotes.get(metal(t.productNo)).buy(true);
        double diff = t.tradeType == 1 ? now - t.buyPrice : t.buyPrice - now;
        return diff * t.productWeight * t.amount;
    }

    private static String metal(String productNo) {
        for (String code : new String[]{"XAG", "XAP", "XCU"}) {
            if (productNo.contains(code)) {
                return code;
            }
        }
        throw refuse("未知品种");
    }

    /** Closes a holding order at the current price and pays deposit plus profit (coupon orders: profit only) into the balance. */
    static void settle(State s, TradeOrder t) {
        double pl = profitLoss(s, t);
        long plCents = Math.round(pl * 100);
        long deposit = (long) t.productDeposit * t.amount;
        long credit = t.orderType == 1 ? Math.max(0, plCents) : Math.max(0, deposit + plCents);
        t.sellPrice = s.market.quotes.get(metal(t.productNo)).buy(true);
        t.sellTimeStr = State.now();
        t.profitLoss = (int) plCents;
        t.stage = 2;
        t.deliveryStatus = 5;
        if (credit > 0) {
            t.owner.balance += credit;
            t.owner.balanceLog.add(State.record("订单结算", t.productName + " x" + t.amount, true, State.yuan(credit)));
        }
    }

    /** Run on every tick of the feed: closes orders whose profit or loss limit or term is reached. */
    static void checkLimits(State s) {
        for (TradeOrder t : new ArrayList<>(s.tradeOrders.values())) {
            if (t.stage != 1) {
                continue;
            }
            double pl = profitLoss(s, t) * 100;
            double base = (double) t.productDeposit * t.amount;
            boolean profitHit = t.profitPercent > 0 && pl >= base * t.profitPercent;
            boolean lossHit = t.lossPercent > 0 && pl <= -base * t.lossPercent;
            boolean expired = System.currentTimeMillis() >= t.buyTime + s.data.get("trade_days").getAsLong() * State.DAY;
            if (profitHit || lossHit || expired) {
                settle(s, t);
            }
        }
    }

    // =======================================================================================
    // 11. assignment / extract products (UserAgreement)

    private static void assets() {
        on("UserAgreement/getUserProduct", c -> list(State.page(c.user().assets, c.page(), c.size())));
        on("UserAgreement/getProductDetail", c -> {
            c.user();
            Goods g = goods(c.s, c.num("id"));
            return map("infoDataBean", map("image_url", Arrays.asList(g.small_image_url), "name", g.name,
                    "market_price", g.market_price_int, "price", g.market_price_int, "small_image_url", g.small_image_url,
                    "material", g.material_name, "detail", g.detail));
        });
        on("UserAgreement/UserTh", c -> {
            User u = c.user();
            Asset a = asset(u, c.str("id"));
            if (a.is_th == 1) {
                throw refuse("该商品已提货");
            }
            a.to = c.s.copyOf(address(u, c.num("address_id")));
            a.order_no = c.s.orderNo("A");
            a.pay_order_no = a.order_no;
            a.is_pay = 1;
            a.is_th = 1;
            a.logistics_order_status = 0;
            a.create_time = State.now();
            return map("pay_info", "", "order_info", map("pay_order_no", a.pay_order_no, "order_no", a.order_no));
        });
        on("UserAgreement/getPayStatus", c -> {
            User u = c.user();
            String no = c.str("pay_order_no");
            for (Asset a : u.assets) {
                if (no.equals(a.pay_order_no)) {
                    return map("status", a.is_pay);
                }
            }
            throw refuse("订单不存在");
        });
        on("UserAgreement/getThOrderDetail", c -> {
            User u = c.user();
            Asset a = asset(u, c.str("id"));
            if (a.to == null) {
                throw refuse("该商品尚未提货");
            }
            Goods g = c.s.goods.get(a.product_id);
            return map("logistics_order_status", a.logistics_order_status, "contacts", a.to.contacts,
                    "contact_phone", a.to.contact_phone, "address", a.to.address, "province", a.to.province,
                    "city", a.to.city, "region", a.to.region, "pcr_address", a.to.pcr_address,
                    "user_address_id", a.to.id, "small_image_url", a.small_image_url, "product_name", a.name,
                    "product_id", a.product_id, "total_weight", g == null ? "" : g.total_weight,
                    "market_price_string", State.yuan(a.market_price), "price_string", State.yuan(a.market_price),
                    "order_no", a.order_no, "pay_order_no", a.pay_order_no, "is_pay", a.is_pay,
                    "create_time_string", a.create_time, "other_order_no", a.other_order_no,
                    "shipped_time_string", a.shipped_time);
        });
        on("User/setAgreementInfo", c -> {
            User u = c.user();
            Asset a = asset(u, c.str("id"));
            if (a.to == null) {
                throw refuse("该商品尚未提货");
            }
            if (a.logistics_order_status != 0) {
                throw refuse("已发货的订单不能修改地址");
            }
            a.to = c.s.copyOf(address(u, c.num("address_id")));
            return null;
        });
    }

    private static Asset asset(User u, String id) {
        for (Asset a : u.assets) {
            if (a.id.equals(id) || String.valueOf(a.product_id).equals(id)) {
                return a;
            }
        }
        throw refuse("商品不存在");
    }

    // =======================================================================================
    // 12. config, K-line, customer service, version

    private static void config() {
        on("Conf/getKlineNotice", c -> c.s.data.getAsJsonObject("kline_notice"));
        on("Conf/getKlineStopNotice", c -> {
            JsonObject stop = c.s.data.getAsJsonObject("kline_stop").deepCopy();
            stop.addProperty("is_stop", c.s.halted ? 1 : 0);
            return stop;
        });
        on("OtherConf/lineCodeConfig", c -> c.s.data.getAsJsonObject("line_code"));
        on("OtherConf/notBuyTime", c -> {
            c.user();
            return c.s.data.getAsJsonObject("config").getAsJsonObject("not_buy_time");
        });
        on("user/customerService", c -> {
            c.user();
            return list(c.s.urls(c.s.data.getAsJsonArray("service"), "photo"));
        });
        on("conf/getVersion", c -> {
            JsonObject v = c.s.data.getAsJsonObject("version");
            if (!v.get("type").getAsString().equals(c.str("type"))) {
                throw refuse("未知的客户端类型");
            }
            JsonObject out = v.deepCopy();
            out.addProperty("url", c.s.url(v.get("url").getAsString()));
            return out;
        });
    }
}
