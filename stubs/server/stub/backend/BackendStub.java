/*
 * Stands in for the app's backend (the server behind mt.airport.app.net.Api), which cannot be had
 * here. A small working replacement that does the work in memory: accounts, access/refresh tokens,
 * image and SMS codes, face-verification transactions, addresses, credentials, receipts,
 * activities, orders, payments, scores, exchanges, coupons, messages, contents, freight fees,
 * alerts, logistics routes and app version info. It listens on 127.0.0.1 only and answers in the
 * JSON the app reads: {"code":200,"msg":"...","data":...}, paged lists under data.records.
 *
 * One command (from the project root, Java 17 runs the source file directly; port default 8090):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar -Dbackend.port=8090 \
 *        stubs/server/stub/backend/BackendStub.java
 * In a test:   BackendStub server = BackendStub.start(0); server.baseUrl(); ... server.stop();
 * No SMS is sent and no payment is taken: the codes it issues are printed on stdout and readable
 * through lastSmsCode/lastImageCode, and an order stays unpaid unless a test calls markPaid.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendStub {
    /** Result codes the app tells apart (BaseResponse.isSuccess, BaseFullScreenActivity). */
    public static final int OK = 200, FAIL = 400, UNAUTHORIZED = 401, NOT_FOUND = 404,
            FACE_REQUIRED = 40105, FACE_REFUSED = 40106;
    /** Key and IV of mt.airport.app.common.Utils.encryptAes: AES/CBC with PKCS#7 padding, Base64. */
    static final String AES_KEY = "YOUR_AES_KEY_16B", AES_IV = "YOUR_AES_IV_16B!";
    /** FaceRecognitionActivity.FACE_RESULT_URL, used when a request sent no callbackUrl. */
    static final String FACE_RESULT_URL = "https://service.example/appapi/faceResult";
    /** LoginActivity opens its new-device dialog when the error contains the last clause. */
    public static final String NEW_DEVICE_MSG = "系统检测到您的账号在新设备上登录，为保障帐户安全，请完成短信验证码验证";
    static final long MINUTE = 60_000L, SMS_RESEND_SECONDS = 60, SMS_VALID = 5 * MINUTE,
            IMAGE_VALID = 5 * MINUTE, ACCESS_VALID = 12 * 60 * MINUTE,
            REFRESH_VALID = 30L * 24 * 60 * MINUTE, FACE_PASS_VALID = 10 * MINUTE;
    static final String ID_KIND = "身份证";
    /** Order statuses of OrderDetail; 已发货/已失效 come from Order and the orders tab. */
    static final String WAIT_PAY = "待付款", SUBMIT = "已提交", CHECK = "审核中", FAILURE = "失败",
            UNPICK = "待提货", PICKED = "已提货", UNSEND = "待发货", UNCHECK = "待确认",
            REFUND = "已退款", SENT = "已发货", EXPIRED = "已失效";
    static final List<String> UNFINISHED = Arrays.asList(WAIT_PAY, SUBMIT, CHECK, UNCHECK, UNPICK, UNSEND, SENT);
    static final String PAY_WAIT = "WAIT_BUYER_PAY", PAY_SUCCESS = "TRADE_SUCCESS";

    static class Account {
        String id, phone, password, nickname, email, realname, kind, idCard, deviceId;
        boolean staff, vip, deleted, lotteryWin;
        int integral;
        String flyAccount = "0", kilometers = "0";
        final List<Map<String, Object>> addresses = new ArrayList<>(), cards = new ArrayList<>(),
                receipts = new ArrayList<>(), coupons = new ArrayList<>(), scoreRecords = new ArrayList<>(),
                messages = new ArrayList<>();
        final Set<String> readMessages = new HashSet<>();
    }

    static class Token {
        final String userId, pair;
        long expiresAt;

        Token(String userId, String pair, long expiresAt) {
            this.userId = userId;
            this.pair = pair;
            this.expiresAt = expiresAt;
        }
    }

    static class Code {
        final String code;
        final long sentAt, expiresAt;

        Code(String code, long sentAt, long expiresAt) {
            this.code = code;
            this.sentAt = sentAt;
            this.expiresAt = expiresAt;
        }
    }

    static class Face {
        String id, subject, name, idCard, callbackUrl;
        Boolean passed;
    }

    static class Payment {
        String merOrderId, orderNumber, payType, status, seqId;
    }

    /** A refusal: body code and message (and data), sent with the given HTTP status. */
    public static class Fail extends RuntimeException {
        final int code, http;
        final Object data;

        Fail(int code, String msg, Object data, int http) {
            super(msg);
            this.code = code;
            this.data = data;
            this.http = http;
        }
    }

    /** A non-JSON answer (image, HTML page, download, redirect). */
    static class Raw {
        int status = 200;
        String type, location;
        byte[] body = new byte[0];
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private ExecutorService pool;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final List<Route> routes = new ArrayList<>();
    private long nextId = 1000, clockOffset;
    private boolean verbose, deviceCheck = true;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Code> imageCodes = new HashMap<>(), smsCodes = new HashMap<>();
    private final Map<String, String> lastImage = new HashMap<>(), lastSms = new HashMap<>();
    private final Map<String, Face> faces = new LinkedHashMap<>();
    private final Map<String, Long> facePassed = new HashMap<>();
    private final Map<String, Boolean> faceRequired = new HashMap<>();
    private final List<Map<String, Object>> activities = new ArrayList<>(), contents = new ArrayList<>(),
            exchanges = new ArrayList<>(), freights = new ArrayList<>(), orders = new ArrayList<>();
    private final Map<String, String> alerts = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> routesByLogisticsNo = new HashMap<>();
    private final Map<String, Fail> forcedFailures = new LinkedHashMap<>();
    private final Set<String> stickyFailures = new HashSet<>();
    private final List<String> requestLog = new ArrayList<>(), payLogs = new ArrayList<>();
    private String lastFace;
    private int appVersionCode = 1;
    private String appVersionName = "1.0.0", appMsg = "修复已知问题；优化使用体验";
    private boolean appForceUpdate;
    private byte[] apk;

    private BackendStub(HttpServer http) {
        this.http = http;
        faceRequired.put("register", true);
        faceRequired.put("credentials", true);
        faceRequired.put("unregister", true);
        registerRoutes();
    }

    // ------------------------------------------------------------------ start, stop, main

    /** Starts on 127.0.0.1 at the given port (0 = any free port), with the demo data seeded. */
    public static BackendStub start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        BackendStub stub = new BackendStub(http);
        stub.seed();
        stub.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(stub.pool);
        http.createContext("/", stub::serve);
        http.start();
        return stub;
    }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(Integer.getInteger("backend.port", 8090));
        stub.verbose = true;
        log("stand-in backend listening on " + stub.baseUrl());
        log("demo accounts (password Abc123456): 13800000000 (real-name bound), 13800000001 (history record only), 13900000000 (staff, VIP)");
        new CountDownLatch(1).await();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /** Prints every request too (main turns it on). */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    // ------------------------------------------------------------------ test hooks

    /** Latest SMS code sent to the phone, of any type (null when none). */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Still valid SMS code of the phone for a code type (register, login, phone, unregister). */
    public synchronized String lastSmsCode(String phone, String codeType) {
        Code c = smsCodes.get(phone + "|" + codeType);
        return c == null ? null : c.code;
    }

    /** Text of the latest image code generated for the phone. */
    public synchronized String lastImageCode(String phone) {
        return lastImage.get(phone);
    }

    /** The payment of an order succeeded: WAIT_BUYER_PAY becomes TRADE_SUCCESS and the order moves on. */
    public synchronized void markPaid(String orderNumber) {
        Map<String, Object> o = order(orderNumber);
        if (!WAIT_PAY.equals(o.get("status"))) throw new IllegalStateException("order " + orderNumber + " is " + o.get("status"));
        Payment last = null;
        for (Payment p : payments.values()) {
            if (p.orderNumber.equals(orderNumber)) {
                p.status = PAY_SUCCESS;
                last = p;
            }
        }
        if (last == null) last = newPayment(orderNumber, "uac.appOrder");
        last.status = PAY_SUCCESS;
        boolean pickUp = !"1".equals(o.get("typeActivity")) || !blank(str(o.get("goodsDate")));
        o.put("status", pickUp ? UNPICK : UNSEND);
        if (pickUp) o.put("pickUpCode", digits(8));
        o.put("payTime", time(now()));
        o.put("payType", payTypeName(last.payType));
        o.put("payCode", last.seqId);
        o.put("updateTime", time(now()));
        Account a = accounts.get(str(o.get("creatorId")));
        int points = (int) Math.round(num(o.get("totalAmount")));
        a.integral += points;
        addScoreRecord(a, true, points, "订单" + orderNumber + "支付获得积分");
        orderMessage(o, "订单" + orderNumber + "支付成功");
        log("order " + orderNumber + " marked paid");
    }

    /** Sets an order's status, e.g. 审核中 -> 待付款 (approved) or 失败 (refused). */
    public synchronized void setOrderStatus(String orderNumber, String status) {
        Map<String, Object> o = order(orderNumber);
        o.put("status", status);
        o.put("updateTime", time(now()));
        orderMessage(o, "订单" + orderNumber + "状态更新为：" + status);
    }

    /** Ships a 待发货 order: status 已发货 with a logistics number and a route; returns the number. */
    public synchronized String shipOrder(String orderNumber) {
        Map<String, Object> o = order(orderNumber);
        String no = "SF" + digits(12);
        long t = now();
        List<Map<String, Object>> route = new ArrayList<>();
        String[][] steps = {{"青岛市", "顺丰速运 已收取快件"}, {"青岛市", "快件已发车，正在运输途中"},
                {str(o.get("city")) + str(o.get("district")), "快件正在派送中，请保持电话畅通"}};
        for (int i = 0; i < steps.length; i++) {
            route.add(0, m("id", nextId(), "logisticsNo", no, "acceptTime", time(t - (steps.length - i) * 60 * MINUTE),
                    "acceptAddress", steps[i][0], "remark", steps[i][1], "parcelType", "1", "delFlag", "0",
                    "createTime", time(t), "updateTime", time(t)));
        }
        routesByLogisticsNo.put(no, route);
        o.put("status", SENT);
        o.put("logisticsId", no);
        o.put("updateTime", time(t));
        orderMessage(o, "订单" + orderNumber + "已发货，运单号" + no);
        return no;
    }

    /** A coupon was taken at the counter: status 2 (used). */
    public synchronized void markCouponUsed(String exchangeCode) {
        for (Account a : accounts.values())
            for (Map<String, Object> c : a.coupons)
                if (exchangeCode.equals(c.get("exchangeCode"))) c.put("status", "2");
    }

    /** What app/update answers; the app shows its dialog only for a code above its own (1). */
    public synchronized void setAppVersion(int versionCode, String versionName, boolean force, String message) {
        appVersionCode = versionCode;
        appVersionName = versionName;
        appForceUpdate = force;
        if (message != null) appMsg = message;
        apk = null;
    }

    public void setAppVersion(int versionCode) {
        setAppVersion(versionCode, "1.0." + versionCode, false, null);
    }

    /** Id of the latest face-verification transaction. */
    public synchronized String lastFaceTransaction() {
        return lastFace;
    }

    public synchronized String faceAuthUrl(String transactionId) {
        return baseUrl() + "face/auth?transactionId=" + transactionId;
    }

    /** What the user does on the face page: pass or fail the transaction. */
    public synchronized void completeFace(String transactionId, boolean passed) {
        Face f = faces.get(transactionId);
        if (f == null) throw new IllegalArgumentException("no face transaction " + transactionId);
        f.passed = passed;
        if (passed) facePassed.put(f.subject, now() + FACE_PASS_VALID);
        log("face transaction " + transactionId + (passed ? " passed" : " failed"));
    }

    /**
     * Whether an action asks for face verification (40105) first. Actions: register, credentials,
     * unregister (on by default), login, updatePhone, pay (off by default).
     */
    public synchronized void setFaceRequired(String action, boolean required) {
        faceRequired.put(action, required);
    }

    /** Turns the new-device check of password login on or off (on by default). */
    public synchronized void setDeviceCheck(boolean on) {
        deviceCheck = on;
    }

    /** Makes every access token of the phone's account expire (refresh tokens stay valid). */
    public synchronized void expireTokens(String phone) {
        String id = need(phone).id;
        for (Token t : accessTokens.values()) if (t.userId.equals(id)) t.expiresAt = 0;
    }

    /** Makes every access and refresh token of the phone's account expire. */
    public synchronized void expireSession(String phone) {
        expireTokens(phone);
        String id = need(phone).id;
        for (Token t : refreshTokens.values()) if (t.userId.equals(id)) t.expiresAt = 0;
    }

    public synchronized int activeTokenCount(String phone) {
        String id = need(phone).id;
        int n = 0;
        for (Token t : accessTokens.values()) if (t.userId.equals(id) && t.expiresAt > now()) n++;
        return n;
    }

    /** Moves the server clock (code, token and face-pass expiry) forward. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** A won lottery: adds a 航班抽奖预约 order (待付款) and checkLottery answers true once. */
    public synchronized void setLotteryWin(String phone, boolean won) {
        Account a = need(phone);
        a.lotteryWin = won;
        if (won) {
            Map<String, Object> act = activity("401");
            Map<String, Object> goods = firstGoods(act);
            Map<String, Object> o = newOrder(a, act, goods, CHECK);
            List<Map<String, Object>> persons = new ArrayList<>();
            persons.add(person(str(o.get("id")), realName(a), ID_KIND, idCardOf(a), a.phone, 1, "1"));
            fillFlightOrder(o, act, goods, persons, firstFlightIndex(act), 0);
            o.put("status", WAIT_PAY);
            orders.add(o);
        }
    }

    public synchronized void addMessage(String phone, String text) {
        addMessage(need(phone), text, null);
    }

    /** A message whose createTime is this text (another pattern than the server's own). */
    public synchronized void addMessageAt(String phone, String text, String createTime) {
        addMessage(need(phone), text, null);
        need(phone).messages.get(0).put("createTime", createTime);
    }

    public synchronized void setScore(String phone, int score) {
        need(phone).integral = score;
    }

    public synchronized int score(String phone) {
        return need(phone).integral;
    }

    /** Opens or closes an activity (ids 101, 102 flight; 201, 202 series; 301, 302 VIP; 401 lottery). */
    public synchronized void setActivityOpen(String activityId, boolean open) {
        Map<String, Object> act = activity(activityId);
        if (act == null) throw new IllegalArgumentException("no activity " + activityId);
        act.put("status", open ? "1" : "0");
    }

    /** The next request whose path starts with the prefix is refused with this code and message. */
    public synchronized void failNext(String pathPrefix, int code, String msg) {
        forcedFailures.put(pathPrefix.replaceAll("^/+", ""), new Fail(code, msg, null, code == UNAUTHORIZED ? 401 : 200));
    }

    /** Makes every request under the path fail until {@link #clearFailures()}. */
    public synchronized void failAll(String pathPrefix, int code, String msg) {
        failNext(pathPrefix, code, msg);
        stickyFailures.add(pathPrefix.replaceAll("^/+", ""));
    }

    public synchronized void clearFailures() {
        forcedFailures.clear();
        stickyFailures.clear();
    }

    /** Adds an account directly (no SMS, no face); returns its user id. */
    public synchronized String addAccount(String phone, String password, String nickname) {
        return newAccount(phone, password, nickname, null, null, null).id;
    }

    /** Adds an account with the real-name record of a registration (身份证, not yet a credential). */
    public synchronized String addAccount(String phone, String password, String nickname, String realname, String idCard) {
        return newAccount(phone, password, nickname, realname, ID_KIND, idCard).id;
    }

    /** Requests received so far, as "METHOD /path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requestLog);
    }

    public synchronized int requestCount(String pathPrefix) {
        int n = 0;
        for (String s : requestLog) if (s.substring(s.indexOf(' ') + 2).startsWith(pathPrefix.replaceAll("^/+", ""))) n++;
        return n;
    }

    public synchronized List<String> payLogs() {
        return new ArrayList<>(payLogs);
    }

    /** The account as the server holds it (password in clear), or null. */
    public synchronized Map<String, Object> account(String phone) {
        Account a = byPhone(phone);
        if (a == null) return null;
        return m("userId", a.id, "phone", a.phone, "password", a.password, "nickname", a.nickname, "email", a.email,
                "realname", a.realname, "kind", a.kind, "idCard", a.idCard, "staff", a.staff, "vip", a.vip,
                "integral", a.integral, "deviceId", a.deviceId);
    }

    /** Copies of an account's records: addresses, cards, receipts, coupons, scoreRecords, messages, orders. */
    public synchronized List<Map<String, Object>> records(String phone, String kind) {
        Account a = need(phone);
        List<Map<String, Object>> list;
        switch (kind) {
            case "addresses": list = a.addresses; break;
            case "cards": list = a.cards; break;
            case "receipts": list = a.receipts; break;
            case "coupons": list = a.coupons; break;
            case "scoreRecords": list = a.scoreRecords; break;
            case "messages": list = a.messages; break;
            case "orders": list = ordersOf(a); break;
            default: throw new IllegalArgumentException(kind);
        }
        return copy(list);
    }

    /** Number of the phone's newest order, or null. */
    public synchronized String lastOrderNumber(String phone) {
        List<Map<String, Object>> list = ordersOf(need(phone));
        return list.isEmpty() ? null : str(list.get(0).get("orderNumber"));
    }

    // ------------------------------------------------------------------ HTTP plumbing

    class Req {
        final String method, path, rawBody;
        final String[] seg;
        final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        final List<String> args = new ArrayList<>();
        final Headers headers;
        JsonElement body;
        String token;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            seg = path.isEmpty() ? new String[0] : path.split("/", -1);
            headers = ex.getRequestHeaders();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = headers.getFirst("Content-Type");
            if (type != null && type.contains("application/x-www-form-urlencoded")) {
                parseForm(rawBody, form);
            } else if (!rawBody.trim().isEmpty()) {
                try {
                    body = new JsonParser().parse(rawBody);
                } catch (Exception e) {
                    body = new JsonPrimitive(rawBody);
                }
            }
        }

        /** A parameter from the query, the form fields or the JSON body, as text. */
        String p(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (body != null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String t(String name) {
            String v = p(name);
            return v == null ? null : v.trim();
        }

        int i(String name, int def) {
            try {
                return (int) Double.parseDouble(p(name).trim());
            } catch (Exception e) {
                return def;
            }
        }

        double d(String name, double def) {
            try {
                return Double.parseDouble(p(name).trim());
            } catch (Exception e) {
                return def;
            }
        }

        String arg(int index) {
            return args.get(index);
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The account of the bearer token (Authorization: "<token_type> <access_token>"), or null. */
        Account userOrNull() {
            List<String> values = headers.get("Authorization");
            if (values == null) return null;
            for (String value : values) {
                String v = value.trim();
                String t = v.substring(v.lastIndexOf(' ') + 1);
                Token tok = accessTokens.get(t);
                if (tok != null && tok.expiresAt > now()) {
                    Account a = accounts.get(tok.userId);
                    if (a != null && !a.deleted) {
                        token = t;
                        return a;
                    }
                }
            }
            return null;
        }

        /** The signed-in account; HTTP 401 when the token is missing, unknown or expired. */
        Account user() {
            Account a = userOrNull();
            if (a == null) throw new Fail(UNAUTHORIZED, "登录已过期，请重新登录", null, 401);
            return a;
        }
    }

    private void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        String location = null;
        try {
            synchronized (this) {
                try {
                    Req r = new Req(ex);
                    requestLog.add(r.method + " /" + r.path);
                    if (verbose) log(r.method + " /" + r.path + (r.rawBody.isEmpty() ? "" : " " + abbreviate(r.rawBody)));
                    Object result = dispatch(r);
                    if (result instanceof Raw) {
                        Raw raw = (Raw) result;
                        status = raw.status;
                        type = raw.type;
                        location = raw.location;
                        out = raw.body;
                    } else {
                        out = envelope(OK, "success", result);
                    }
                } catch (Fail f) {
                    status = f.http;
                    out = envelope(f.code, f.getMessage(), f.data);
                    if (verbose) log("  -> " + f.code + " " + f.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "服务器内部错误：" + e, null);
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (location != null) ex.getResponseHeaders().set("Location", location);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private byte[] envelope(int code, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", data);
        return gson.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private Object dispatch(Req r) throws Exception {
        for (Map.Entry<String, Fail> e : forcedFailures.entrySet()) {
            if (r.path.startsWith(e.getKey())) {
                if (!stickyFailures.contains(e.getKey())) forcedFailures.remove(e.getKey());
                throw e.getValue();
            }
        }
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != r.seg.length) continue;
            boolean match = true;
            r.args.clear();
            for (int i = 0; i < route.parts.length && match; i++) {
                if ("*".equals(route.parts[i])) r.args.add(r.seg[i]);
                else match = route.parts[i].equals(r.seg[i]);
            }
            if (match) return route.handler.handle(r);
        }
        throw new Fail(NOT_FOUND, "接口不存在：" + r.method + " /" + r.path, null, 404);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------------ endpoints of Api.java

    private void registerRoutes() {
        // --- codes, tokens, accounts
        on("GET", "login/getAppImgCode/*/*", r -> {
            String phone = r.arg(0), text = digits(4);
            imageCodes.put(phone + "|" + r.arg(1), new Code(text, now(), now() + IMAGE_VALID));
            lastImage.put(phone, text);
            log("image code for " + phone + ": " + text);
            return Base64.getEncoder().encodeToString(captcha(text));
        });
        on("GET", "login/code/*/*/*/*", r -> sendSms(r.arg(0), r.arg(1), r.arg(2), r.arg(3)));
        on("POST", "oauth/token", this::token);
        on("POST", "login/register", this::register);
        on("GET", "login/forget/*", r -> byPhone(r.arg(0)) != null);
        on("GET", "login/logout", r -> {
            r.user();
            Token t = accessTokens.remove(r.token);
            if (t != null) refreshTokens.remove(t.pair);
            return true;
        });
        on("GET", "login/checkUnregisterStatus", r -> !hasUnfinishedOrders(r.user()));
        on("POST", "login/unregister", r -> {
            Account a = r.user();
            String phone = r.t("phone"), code = r.t("code");
            check(a.phone.equals(phone), "手机号与当前账号不一致");
            checkSms(phone, "unregister", code);
            check(!hasUnfinishedOrders(a), "您存在未完成订单，不能注销");
            if (faceRequired("unregister")) requireFace(r, "user:" + a.id, realName(a), idCardOf(a));
            smsCodes.remove(phone + "|unregister");
            a.deleted = true;
            revokeAll(a);
            log("account " + a.phone + " unregistered");
            return true;
        });
        on("POST", "login/updatePhone", r -> {
            Account a = r.user();
            String phone = r.t("phone");
            check(isMobile(phone), "请输入正确的手机号");
            check(!phone.equals(a.phone), "新手机号不能与原手机号相同");
            check(byPhone(phone) == null, "该手机号已被注册");
            checkSms(phone, "phone", r.t("code"));
            if (faceRequired("updatePhone")) requireFace(r, "user:" + a.id, realName(a), idCardOf(a));
            smsCodes.remove(phone + "|phone");
            a.phone = phone;
            revokeAll(a);
            return true;
        });
        on("PUT", "user", r -> {
            Account a = r.user();
            String nickname = r.t("nickname");
            check(!blank(nickname), "请输入正确的昵称");
            check(nickname.length() <= 10, "昵称长度不能超过10位");
            a.nickname = nickname;
            return true;
        });
        on("PUT", "user/email", r -> {
            Account a = r.user();
            String email = r.t("email");
            check(email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$"), "请输入正确的邮箱地址");
            a.email = email;
            return true;
        });
        on("POST", "user/updatePassword", r -> {
            Account a = r.user();
            String pwd = decrypt(r.p("newPassword"));
            check(pwd != null, "密码解析失败");
            checkPasswordRule(pwd);
            check(!pwd.equals(a.password), "新密码不能与原密码相同");
            a.password = pwd;
            return true;
        });

        // --- addresses
        on("POST", "address/page", r -> {
            List<Map<String, Object>> list = new ArrayList<>(r.user().addresses);
            list.sort((x, y) -> Boolean.compare(truthy(y.get("isDefault")), truthy(x.get("isDefault"))));
            return page(r, list);
        });
        on("POST", "address", r -> {
            Account a = r.user();
            Map<String, Object> addr = fillAddress(r, m("id", nextId()));
            a.addresses.add(addr);
            if (a.addresses.size() == 1 || truthy(r.p("isDefault"))) setDefault(a, addr);
            else addr.put("isDefault", false);
            return true;
        });
        on("PUT", "address", r -> {
            Account a = r.user();
            Map<String, Object> addr = byId(a.addresses, r.t("id"));
            check(addr != null, "地址信息不存在");
            fillAddress(r, addr);
            if (truthy(r.p("isDefault"))) setDefault(a, addr);
            return true;
        });
        on("GET", "address/updateAddress/*", r -> {
            Account a = r.user();
            Map<String, Object> addr = byId(a.addresses, r.arg(0));
            check(addr != null, "地址信息不存在");
            setDefault(a, addr);
            return true;
        });
        on("DELETE", "address/*", r -> {
            Account a = r.user();
            Map<String, Object> addr = byId(a.addresses, r.arg(0));
            check(addr != null, "地址信息不存在");
            a.addresses.remove(addr);
            if (truthy(addr.get("isDefault")) && !a.addresses.isEmpty()) setDefault(a, a.addresses.get(0));
            return true;
        });

        // --- receipts (fapiao)
        on("POST", "receipt/page", r -> page(r, r.user().receipts));
        on("POST", "receipt", r -> {
            Account a = r.user();
            Map<String, Object> rec = fillReceipt(r, m("id", nextId()), a);
            a.receipts.add(0, rec);
            return true;
        });
        on("PUT", "receipt", r -> {
            Account a = r.user();
            Map<String, Object> rec = byId(a.receipts, r.t("id"));
            check(rec != null, "发票信息不存在");
            fillReceipt(r, rec, a);
            return true;
        });
        on("DELETE", "receipt/*", r -> {
            Account a = r.user();
            check(a.receipts.remove(byId(a.receipts, r.arg(0))), "发票信息不存在");
            return true;
        });

        // --- credentials (ID cards)
        on("POST", "credentials", this::submitCredential);
        on("POST", "credentials/page", r -> page(r, r.user().cards));
        on("GET", "credentials/isAuth", r -> !r.user().cards.isEmpty());
        on("GET", "credentials/isHistoryAuth", r -> historyUnbound(r.user()));
        on("POST", "credentials/updateHistoryAuth", r -> {
            Account a = r.user();
            check(historyUnbound(a), "没有可绑定的历史实名认证信息");
            a.cards.add(m("id", nextId(), "realname", a.realname, "kind", blank(a.kind) ? ID_KIND : a.kind,
                    "idCard", a.idCard, "userId", a.id));
            return true;
        });
        on("DELETE", "credentials/*", r -> {
            Account a = r.user();
            check(a.cards.remove(byId(a.cards, r.arg(0))), "证件信息不存在");
            return true;
        });
        on("GET", "credentials/getUserCredential", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : r.user().cards) list.add(idInfo(c));
            return list;
        });

        // --- activities, orders, payments
        on("GET", "activity/detail/*/*", r -> {
            Account a = r.user();
            Map<String, Object> home = null;
            for (Map<String, Object> x : a.addresses) if (truthy(x.get("isDefault"))) home = x;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> act : activities) {
                if (r.arg(0).equals(act.get("typeAct")) && r.arg(1).equals(act.get("typeGoods")) && isOpen(act)) {
                    Map<String, Object> c = copy(act);
                    // the user's default address is the receiver the forms start with
                    if (home != null) putAll(c, "address", home.get("address"), "nameAddress", home.get("name"),
                            "phoneAddress", home.get("phone"), "province", home.get("province"), "city", home.get("city"),
                            "district", home.get("district"));
                    list.add(c);
                }
            }
            return list;
        });
        on("POST", "activitywineorder", this::createActivityOrder);
        on("POST", "serieswineorder", this::createAppointmentOrder);
        on("GET", "activitywineorder/*/*", r -> {
            Map<String, Object> o = ownOrder(r.user(), r.arg(0));
            return orderDetail(o);
        });
        on("POST", "orderlist/page", r -> {
            Account a = r.user();
            String status = r.t("status"), search = r.t("searchStr");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : ordersOf(a)) {
                if (statusMatches(status, str(o.get("status"))) && searchMatches(search, o)) list.add(orderItem(o));
            }
            return page(r, list);
        });
        on("GET", "orderlist/corner/*", r -> {
            Account a = r.user();
            Map<String, Object> count = new LinkedHashMap<>();
            String[][] keys = {{"commit", "2"}, {"unPaid", "3"}, {"unPick", "6"}, {"unSend", "4"}, {"send", "5"}};
            for (String[] k : keys) {
                int n = 0;
                for (Map<String, Object> o : ordersOf(a)) if (statusMatches(k[1], str(o.get("status")))) n++;
                count.put(k[0], n);
            }
            return count;
        });
        on("POST", "pay/placeOrder", r -> {
            Account a = r.user();
            Map<String, Object> o = ownOrder(a, r.t("orderNumber"));
            check(WAIT_PAY.equals(o.get("status")), "当前订单状态不可支付");
            if (faceRequired("pay")) requireFace(r, "user:" + a.id, realName(a), idCardOf(a));
            String payType = blank(r.t("payType")) ? "uac.appOrder" : r.t("payType");
            Payment p = newPayment(str(o.get("orderNumber")), payType);
            String request = gson.toJson(m("tn", digits(21), "merOrderId", p.merOrderId, "msgType", payType,
                    "totalAmount", Math.round(num(o.get("totalAmount")) * 100), "orderNumber", p.orderNumber));
            log("pay request " + p.merOrderId + " for order " + p.orderNumber + " (" + payType + "), unpaid until markPaid");
            return m("appPayRequestStr", request, "merOrderId", p.merOrderId);
        });
        on("POST", "pay/getPayResult", r -> {
            Account a = r.user();
            Payment p = payments.get(r.t("merOrderId"));
            check(p != null, "支付记录不存在");
            ownOrder(a, p.orderNumber);
            return payResult(p);
        });
        on("POST", "pay/getPayResultByOrderNumber", r -> {
            Account a = r.user();
            Map<String, Object> o = ownOrder(a, r.t("orderNumber"));
            Payment last = null;
            for (Payment p : payments.values()) if (p.orderNumber.equals(o.get("orderNumber"))) last = p;
            if (last != null) return payResult(last);
            return m("orderNumber", o.get("orderNumber"), "payType", r.t("payType"), "status", PAY_WAIT);
        });
        on("POST", "pay/orderRefund", r -> {
            Account a = r.user();
            Map<String, Object> o = ownOrder(a, r.t("orderNumber"));
            String status = str(o.get("status"));
            check(UNPICK.equals(status) || UNSEND.equals(status) || UNCHECK.equals(status), "当前订单状态不支持退款");
            o.put("status", REFUND);
            o.put("refundTime", time(now()));
            o.put("refundWay", o.get("payType"));
            o.put("refundCode", digits(8));
            o.put("updateTime", time(now()));
            int points = Math.min(a.integral, (int) Math.round(num(o.get("totalAmount"))));
            a.integral -= points;
            addScoreRecord(a, false, points, "订单" + o.get("orderNumber") + "退款扣除积分");
            orderMessage(o, "订单" + o.get("orderNumber") + "已退款");
            return true;
        });
        on("POST", "pay/sdkPullUpLog", r -> {
            r.user();
            String line = r.body != null && r.body.isJsonPrimitive() ? r.body.getAsString() : r.rawBody;
            payLogs.add(line);
            log("pay log: " + line);
            return true;
        });
        on("GET", "sfApi/getSfRoute/*", r -> {
            r.user();
            List<Map<String, Object>> route = routesByLogisticsNo.get(r.arg(0));
            return route == null ? new ArrayList<>() : copy(route);
        });
        on("POST", "lotterywineorder/checkLottery", r -> {
            Account a = r.user();
            boolean won = a.lotteryWin;
            a.lotteryWin = false;
            return won;
        });

        // --- scores, exchanges, coupons
        on("GET", "integrallist/getInfo", r -> {
            Account a = r.user();
            return m("flyAccount", a.flyAccount, "integral", String.valueOf(a.integral), "kilometers", a.kilometers);
        });
        on("POST", "integralrecord/page", r -> {
            String from = dayDigits(r.t("startTime")), to = dayDigits(r.t("endTime"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : r.user().scoreRecords) {
                String day = dayDigits(str(rec.get("createTime")));
                if ((from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) list.add(rec);
            }
            return page(r, list);
        });
        on("POST", "integralexchange/page", r -> {
            r.user();
            boolean asc = "true".equalsIgnoreCase(r.t("isAsc"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : exchanges) if ("1".equals(e.get("status"))) list.add(e);
            list.sort((x, y) -> (asc ? 1 : -1) * str(x.get("createTime")).compareTo(str(y.get("createTime"))));
            return page(r, list);
        });
        on("POST", "integralexchange/exchange", r -> {
            Account a = r.user();
            Map<String, Object> e = byId(exchanges, r.t("id"));
            check(e != null, "兑换项目不存在");
            check("1".equals(e.get("status")), "该兑换项目已下架");
            int n = r.i("number", 1);
            check(n > 0, "兑换数量必须大于0");
            int cost = (int) num(e.get("integralNumber")) * n;
            check(a.integral >= cost, "积分不足，无法兑换");
            a.integral -= cost;
            addScoreRecord(a, false, cost, "兑换" + e.get("name") + " x" + n);
            for (int i = 0; i < n; i++) a.coupons.add(0, coupon(a, e, "1"));
            return true;
        });
        on("POST", "personalexchange/page", r -> {
            Account a = r.user();
            String status = r.t("status"), today = day(now());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : a.coupons) {
                if ("1".equals(c.get("status")) && str(c.get("endDate")).compareTo(today) < 0) c.put("status", "3");
                if (blank(status) || status.equals(c.get("status"))) list.add(c);
            }
            return page(r, list);
        });

        // --- messages, contents, fees, alerts, app version
        on("POST", "msg/page", r -> {
            Account a = r.user();
            Map<String, Object> result = page(r, a.messages);
            for (Object rec : (List<?>) result.get("records")) a.readMessages.add(str(((Map<?, ?>) rec).get("id")));
            return result;
        });
        on("GET", "msg/corner", r -> {
            Account a = r.user();
            int n = 0;
            for (Map<String, Object> msg : a.messages) if (!a.readMessages.contains(str(msg.get("id")))) n++;
            return n;
        });
        on("POST", "content/page", r -> {
            String type = r.t("type"), title = r.t("title");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : contents) {
                if ((blank(type) || type.equals(c.get("type"))) && (blank(title) || title.equals(c.get("title")))) list.add(c);
            }
            return page(r, list);
        });
        on("GET", "freight/getFreightListByGoodsId/*", r -> {
            Map<String, Object> goods = goods(r.arg(0));
            List<Map<String, Object>> list = new ArrayList<>();
            if (goods != null) for (Map<String, Object> f : freights) if (f.get("rateId").equals(goods.get("freightRateId"))) list.add(f);
            return list;
        });
        on("GET", "alert/*", r -> {
            String text = alerts.get(r.arg(0));
            check(text != null, "提示信息不存在");
            return text;
        });
        on("GET", "app/update", r -> m("versionCode", String.valueOf(appVersionCode), "versionName", appVersionName,
                "isForceUpdate", String.valueOf(appForceUpdate), "appMsg", appMsg,
                "url", baseUrl() + "files/app-release.apk", "fileSize", (long) apk().length));

        // --- face verification
        on("POST", "faceauth/getUrl", r -> {
            Account u = r.userOrNull();
            String idCard = upper(r.t("idCard"));
            String subject = u == null ? "id:" + idCard : blank(idCard) ? "user:" + u.id : "user:" + u.id + ":" + idCard;
            Face f = newFace(subject, r.t("name"), idCard, r.t("callbackUrl"));
            return m("authUrl", faceAuthUrl(f.id), "transactionId", f.id);
        });
        on("GET", "faceauth/getResult/*", r -> {
            Face f = faces.get(r.arg(0));
            check(f != null, "人脸认证记录不存在");
            return Boolean.TRUE.equals(f.passed);
        });

        // --- pages and files of the other hosts the app visits
        on("GET", "face/auth", r -> {
            Face f = faces.get(r.t("transactionId"));
            check(f != null, "人脸认证记录不存在");
            String base = "face/submit?transactionId=" + f.id + "&result=";
            return html("人脸识别认证", "<p>请正对屏幕，完成" + esc(maskName(f.name)) + "的人脸识别。</p>"
                    + "<p><a id='pass' href='/" + base + "pass'>开始认证（通过）</a></p>"
                    + "<p><a id='fail' href='/" + base + "fail'>认证不通过</a></p>");
        });
        on("GET", "face/submit", r -> {
            Face f = faces.get(r.t("transactionId"));
            check(f != null, "人脸认证记录不存在");
            completeFace(f.id, "pass".equals(r.t("result")));
            Raw raw = new Raw();
            raw.status = 302;
            raw.type = "text/plain";
            raw.location = (blank(f.callbackUrl) ? FACE_RESULT_URL : f.callbackUrl)
                    + (f.callbackUrl != null && f.callbackUrl.contains("?") ? "&" : "?")
                    + "transactionId=" + f.id + "&result=" + (f.passed ? "pass" : "fail");
            return raw;
        });
        on("GET", "faceResult", r -> html("认证结束", "<p>认证结束，请返回应用。</p>"));
        on("GET", "files/app-release.apk", r -> {
            Raw raw = new Raw();
            raw.type = "application/vnd.android.package-archive";
            raw.body = apk();
            return raw;
        });
        on("GET", "files/img/*", r -> {
            Raw raw = new Raw();
            raw.type = "image/png";
            raw.body = picture(r.arg(0));
            return raw;
        });
        on("GET", "h5", r -> html("活动", "<p id='info'></p>"
                + "<button onclick=\"call('goToListPage')\">查看我的订单</button> "
                + "<button onclick=\"call('closeWindow')\">关闭</button> "
                + "<button onclick=\"call('toLogin')\">重新登录</button>"
                + "<script>function call(m){var ks=['Android'];for(var i=0;i<ks.length;i++)"
                + "{var o=window[ks[i]];if(o&&o[m]){o[m]();return;}}}"
                + "document.getElementById('info').innerText=decodeURIComponent(location.hash);</script>"));
    }

    // ------------------------------------------------------------------ codes and tokens

    private Object sendSms(String phone, String codeType, String randomStr, String text) {
        Code image = imageCodes.remove(phone + "|" + randomStr);
        check(image != null && image.expiresAt > now(), "图形验证码已过期，请重新获取");
        check(image.code.equalsIgnoreCase(text == null ? "" : text.trim()), "图形验证码错误");
        check(isMobile(phone), "请输入正确的手机号");
        Account a = byPhone(phone);
        if ("register".equals(codeType) || "phone".equals(codeType)) check(a == null, "该手机号已注册");
        if ("login".equals(codeType) || "unregister".equals(codeType)) check(a != null, "该手机号未注册");
        String key = phone + "|" + codeType;
        Code last = smsCodes.get(key);
        long elapsed = last == null ? Long.MAX_VALUE : (now() - last.sentAt) / 1000;
        if (elapsed < SMS_RESEND_SECONDS) {
            return m("codeType", codeType, "expireTime", (int) SMS_RESEND_SECONDS, "time", (int) (SMS_RESEND_SECONDS - Math.max(1, elapsed)));
        }
        String code = digits(6);
        smsCodes.put(key, new Code(code, now(), now() + SMS_VALID));
        lastSms.put(phone, code);
        log("SMS code for " + phone + " (" + codeType + "): " + code);
        return m("codeType", codeType, "expireTime", (int) SMS_RESEND_SECONDS, "time", (int) SMS_RESEND_SECONDS);
    }

    private void checkSms(String phone, String codeType, String code) {
        Code c = smsCodes.get(phone + "|" + codeType);
        check(!blank(code), "请输入验证码");
        check(c != null && c.expiresAt > now(), "验证码已过期，请重新获取");
        check(c.code.equals(code.trim()), "验证码错误");
    }

    private Object token(Req r) {
        String grant = r.t("grant_type");
        if ("refresh_token".equals(grant)) {
            Token t = refreshTokens.get(r.t("refresh_token"));
            Account a = t == null ? null : accounts.get(t.userId);
            check(t != null && t.expiresAt > now() && a != null && !a.deleted, "refresh_token无效或已过期，请重新登录");
            refreshTokens.remove(r.t("refresh_token"));
            accessTokens.remove(t.pair);
            return issueTokens(a);
        }
        check("password".equals(grant), "不支持的授权类型：" + grant);
        String phone = r.t("username");
        Account a = byPhone(phone);
        boolean sms = "mobile".equals(r.t("loginType"));
        if (sms) {
            checkSms(phone, "login", r.t("code"));
            check(a != null, "该手机号未注册");
        } else {
            String pwd = decrypt(r.p("password"));
            check(a != null && a.password.equals(pwd), "用户名或密码错误");
            String device = r.t("identifier");
            check(!deviceCheck || a.deviceId == null || device == null || device.equals(a.deviceId), NEW_DEVICE_MSG);
        }
        if (faceRequired("login")) requireFace(r, "user:" + a.id, realName(a), idCardOf(a));
        if (sms) smsCodes.remove(phone + "|login");
        if (!blank(r.t("identifier"))) a.deviceId = r.t("identifier");
        return issueTokens(a);
    }

    private Map<String, Object> issueTokens(Account a) {
        String access = hex(32), refresh = hex(32);
        accessTokens.put(access, new Token(a.id, refresh, now() + ACCESS_VALID));
        refreshTokens.put(refresh, new Token(a.id, access, now() + REFRESH_VALID));
        return m("access_token", access, "token_type", "bearer", "refresh_token", refresh,
                "expires_in", ACCESS_VALID / 1000, "scope", "server", "userId", a.id, "nickname", a.nickname,
                "phone", a.phone, "email", a.email, "realname", a.realname, "kind", a.kind, "idCard", a.idCard,
                "staff", a.staff, "vip", a.vip);
    }

    private void revokeAll(Account a) {
        accessTokens.values().removeIf(t -> t.userId.equals(a.id));
        refreshTokens.values().removeIf(t -> t.userId.equals(a.id));
    }

    private Object register(Req r) {
        String phone = r.t("phone"), nickname = r.t("nickname"), realname = r.t("realname"), kind = r.t("kind");
        String idCard = upper(r.t("idCard")), pwd = decrypt(r.p("password"));
        check(isMobile(phone), "请输入正确的手机号");
        check(nickname != null && nickname.length() >= 2 && nickname.length() <= 10, "请输入正确的昵称，昵称长度在2位到10位之间");
        check(pwd != null, "密码解析失败");
        checkPasswordRule(pwd);
        check(!blank(realname), "请输入正确的姓名");
        check(!blank(kind) && !blank(idCard) && (!ID_KIND.equals(kind) || validIdCard(idCard)), "请输入正确的证件号");
        check(byPhone(phone) == null, "该手机号已注册");
        checkSms(phone, "register", r.t("code"));
        if (idCardOwner(idCard, null) != null) throw new Fail(FACE_REFUSED, "该证件已注册其他账号，如有疑问请联系客服", null, 200);
        if (faceRequired("register")) requireFace(r, "id:" + idCard, realname, idCard);
        smsCodes.remove(phone + "|register");
        Account a = newAccount(phone, pwd, nickname, realname, kind, idCard);
        log("account registered: " + phone + " (" + a.id + ")");
        return true;
    }

    private void checkPasswordRule(String pwd) {
        check(pwd.length() >= 6 && pwd.length() <= 20, "请输入正确的密码，密码长度在6位到20位之间");
        check(pwd.matches(".*[0-9].*") && pwd.matches(".*[a-z].*") && pwd.matches(".*[A-Z].*"), "请输入正确的密码，须包含数字和大小写字母");
    }

    /** Decrypts Utils.encryptAes text; null when it is not such a text. */
    static String decrypt(String base64) {
        if (base64 == null) return null;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** What Utils.encryptAes makes of a password (for tests driving the API directly). */
    public static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ face verification

    private boolean faceRequired(String action) {
        return Boolean.TRUE.equals(faceRequired.get(action));
    }

    /**
     * Passes when the subject completed a face transaction lately, else answers 40105 with a new one,
     * as an HTTP error (403) so that the app reads its data untyped (ExceptionHandle.parseErrorBody)
     * whatever type the endpoint's reply has.
     */
    private void requireFace(Req r, String subject, String name, String idCard) {
        Long until = facePassed.remove(subject);
        if (until != null && until > now()) return;
        Face f = newFace(subject, name, idCard, r.t("callbackUrl"));
        throw new Fail(FACE_REQUIRED, "为保障账户安全，请先完成人脸识别认证",
                m("authUrl", faceAuthUrl(f.id), "transactionId", f.id), 403);
    }

    private Face newFace(String subject, String name, String idCard, String callbackUrl) {
        Face f = new Face();
        f.id = "FT" + System.currentTimeMillis() + digits(4);
        f.subject = subject;
        f.name = name;
        f.idCard = idCard;
        f.callbackUrl = callbackUrl;
        faces.put(f.id, f);
        lastFace = f.id;
        log("face transaction " + f.id + " for " + subject + ": " + faceAuthUrl(f.id));
        return f;
    }

    // ------------------------------------------------------------------ accounts, addresses, cards

    private Account newAccount(String phone, String password, String nickname, String realname, String kind, String idCard) {
        if (byPhone(phone) != null) throw new IllegalArgumentException("phone taken: " + phone);
        Account a = new Account();
        a.id = nextId();
        a.phone = phone;
        a.password = password;
        a.nickname = nickname;
        a.realname = realname;
        a.kind = kind;
        a.idCard = idCard;
        accounts.put(a.id, a);
        addMessage(a, "欢迎注册青岚空港预约购酒服务", null);
        return a;
    }

    private Account byPhone(String phone) {
        for (Account a : accounts.values()) if (!a.deleted && a.phone.equals(phone)) return a;
        return null;
    }

    private Account need(String phone) {
        Account a = byPhone(phone);
        if (a == null) throw new IllegalArgumentException("no account " + phone);
        return a;
    }

    /** Another live account holding the ID number (as registration record or credential). */
    private Account idCardOwner(String idCard, Account self) {
        for (Account a : accounts.values()) {
            if (a.deleted || a == self) continue;
            if (idCard.equalsIgnoreCase(str(a.idCard))) return a;
            for (Map<String, Object> c : a.cards) if (idCard.equalsIgnoreCase(str(c.get("idCard")))) return a;
        }
        return null;
    }

    private boolean historyUnbound(Account a) {
        if (blank(a.idCard)) return false;
        for (Map<String, Object> c : a.cards) if (a.idCard.equalsIgnoreCase(str(c.get("idCard")))) return false;
        return true;
    }

    private String realName(Account a) {
        return a.cards.isEmpty() ? a.realname : str(a.cards.get(0).get("realname"));
    }

    private String idCardOf(Account a) {
        return a.cards.isEmpty() ? a.idCard : str(a.cards.get(0).get("idCard"));
    }

    private Object submitCredential(Req r) {
        Account a = r.user();
        String id = r.t("id"), name = r.t("realname"), kind = r.t("kind"), card = upper(r.t("idCard"));
        check(!blank(name), "请输入姓名");
        check(!blank(kind), "请选择证件类型");
        check(!blank(card) && (!ID_KIND.equals(kind) || validIdCard(card)), "请输入正确的证件号码");
        Map<String, Object> existing = blank(id) ? null : byId(a.cards, id);
        check(blank(id) || existing != null, "证件信息不存在");
        for (Map<String, Object> c : a.cards) check(c == existing || !card.equalsIgnoreCase(str(c.get("idCard"))), "该证件已添加");
        if (idCardOwner(card, a) != null) throw new Fail(FACE_REFUSED, "该证件已被其他账号实名认证，如有疑问请联系客服", null, 200);
        boolean changed = existing == null || !card.equals(existing.get("idCard")) || !name.equals(existing.get("realname"));
        if (changed && faceRequired("credentials")) requireFace(r, "user:" + a.id + ":" + card, name, card);
        Map<String, Object> c = existing != null ? existing : m("id", nextId());
        c.put("realname", name);
        c.put("kind", kind);
        c.put("idCard", card);
        c.put("userId", a.id);
        if (existing == null) a.cards.add(c);
        return idInfo(c);
    }

    private static Map<String, Object> idInfo(Map<String, Object> card) {
        return m("idCard", card.get("idCard"), "kind", card.get("kind"), "realname", card.get("realname"), "userId", card.get("userId"));
    }

    private Map<String, Object> fillAddress(Req r, Map<String, Object> addr) {
        String name = r.t("name"), phone = r.t("phone"), province = r.t("province"), detail = r.t("address");
        check(!blank(name) && !blank(phone) && !blank(detail), "请正确填写表单信息");
        check(isMobile(phone), "请输入正确的手机号");
        check(!blank(province), "请选择地区");
        String city = nz(r.t("city")), district = nz(r.t("district"));
        addr.put("name", name);
        addr.put("phone", phone);
        putAll(addr, "idCard", r.t("idCard"));
        addr.put("province", province);
        addr.put("city", city);
        addr.put("district", district);
        addr.put("address", detail);
        addr.put("location", (province + " " + city + " " + district).trim());
        return addr;
    }

    private static void setDefault(Account a, Map<String, Object> addr) {
        for (Map<String, Object> x : a.addresses) x.put("isDefault", x == addr);
    }

    private Map<String, Object> fillReceipt(Req r, Map<String, Object> rec, Account a) {
        check(!blank(r.t("companyName")) && !blank(r.t("taxpayerNumber")), "请填写完整的发票信息");
        for (String k : new String[]{"companyName", "taxpayerNumber", "registerAddress", "registerPhone", "depositBank", "bankAccount"}) {
            rec.put(k, nz(r.t(k)));
        }
        rec.put("userId", a.id);
        return rec;
    }

    // ------------------------------------------------------------------ activities and orders

    private Map<String, Object> activity(String id) {
        return byId(activities, id);
    }

    private boolean isOpen(Map<String, Object> act) {
        String today = day(now());
        return "1".equals(act.get("status")) && str(act.get("startDate")).compareTo(today) <= 0
                && str(act.get("endDate")).compareTo(today) >= 0;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> firstGoods(Map<String, Object> act) {
        return ((List<Map<String, Object>>) act.get("goodsList")).get(0);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> goodsOf(Map<String, Object> act, String goodsId) {
        for (Map<String, Object> g : (List<Map<String, Object>>) act.get("goodsList")) if (g.get("id").equals(goodsId)) return g;
        return null;
    }

    private Map<String, Object> goods(String goodsId) {
        for (Map<String, Object> act : activities) {
            Map<String, Object> g = goodsOf(act, goodsId);
            if (g != null) return g;
        }
        return null;
    }

    private Map<String, Object> order(String orderNumber) {
        for (Map<String, Object> o : orders) if (orderNumber.equals(o.get("orderNumber"))) return o;
        throw new IllegalArgumentException("no order " + orderNumber);
    }

    /** The account's order with this id or number (staff may see every order). */
    private Map<String, Object> ownOrder(Account a, String idOrNumber) {
        for (Map<String, Object> o : orders) {
            if ((str(o.get("id")).equals(idOrNumber) || str(o.get("orderNumber")).equals(idOrNumber))
                    && (a.staff || a.id.equals(o.get("creatorId")))) return o;
        }
        throw new Fail(FAIL, "订单不存在", null, 200);
    }

    private List<Map<String, Object>> ordersOf(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : orders) if (a.id.equals(o.get("creatorId"))) list.add(o);
        list.sort((x, y) -> str(y.get("createTime")).compareTo(str(x.get("createTime"))));
        return list;
    }

    private boolean hasUnfinishedOrders(Account a) {
        for (Map<String, Object> o : ordersOf(a)) if (UNFINISHED.contains(str(o.get("status")))) return true;
        return false;
    }

    /** Order-tab status codes (OrdersFragment.statusFilter, OrderCount.getCountNum) or a status text. */
    static boolean statusMatches(String filter, String status) {
        if (blank(filter) || "0".equals(filter) || "1".equals(filter)) return true;
        switch (filter) {
            case "2": return SUBMIT.equals(status) || CHECK.equals(status);
            case "3": return WAIT_PAY.equals(status);
            case "4": return UNSEND.equals(status) || UNCHECK.equals(status);
            case "5": return SENT.equals(status);
            case "6": return UNPICK.equals(status);
            default: return filter.equals(status);
        }
    }

    private static boolean searchMatches(String search, Map<String, Object> o) {
        if (blank(search)) return true;
        for (String k : new String[]{"orderNumber", "name", "phone", "flightNo", "wineType", "nameAddress", "activityName", "status"}) {
            if (str(o.get(k)).contains(search)) return true;
        }
        return false;
    }

    private Map<String, Object> newOrder(Account a, Map<String, Object> act, Map<String, Object> goods, String status) {
        String t = time(now());
        Map<String, Object> o = m("id", nextId(), "orderNumber", "MT" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + digits(4),
                "status", status, "activityId", act.get("id"), "activityName", act.get("name"),
                "typeActivity", act.get("typeAct"), "isVip", "1".equals(act.get("typeAct")) ? act.get("typeGoods") : "0",
                "goodsId", goods.get("id"), "wineType", goods.get("type"), "wineCode", goods.get("code"),
                "wineUnit", goods.get("unit"), "winePrice", num(goods.get("price")), "createTime", t, "updateTime", t,
                "creatorId", a.id, "updaterId", a.id, "delFlag", "0", "identifyId", "1");
        o.put("payType", null); // no pay way until the order is paid
        return o;
    }

    private Map<String, Object> person(String orderId, String name, String kind, String idCard, String phone, int count, String leader) {
        return m("id", nextId(), "orderId", orderId, "realname", name, "kind", blank(kind) ? ID_KIND : kind,
                "idCard", idCard, "phone", phone, "count", count, "status", "0", "leaderFlag", leader);
    }

    private static String firstFlightIndex(Map<String, Object> act) {
        String first = str(act.get("flightNumber")).split("[; ]")[0];
        return act.get("flightType") + "_" + first.split("-")[0] + "_" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "_" + first.split("-")[1];
    }

    /** Flight, passengers and amounts of a flight (type 0/2) order, from flightType_flightNo_yyyyMMdd_airport. */
    private void fillFlightOrder(Map<String, Object> o, Map<String, Object> act, Map<String, Object> goods,
                                 List<Map<String, Object>> persons, String flightIndex, double freight) {
        String[] f = flightIndex.split("_");
        String flightNo = f.length > 1 ? f[1] : "", date = f.length > 2 && f[2].length() == 8
                ? f[2].substring(0, 4) + "-" + f[2].substring(4, 6) + "-" + f[2].substring(6) : "";
        String other = f.length > 3 ? f[3] : "";
        for (String entry : str(act.get("flightNumber")).split("[; ]")) {
            String[] e = entry.split("-");
            if (e.length >= 3 && e[0].equals(flightNo)) other = e[2];
        }
        boolean arrival = "A".equals(act.get("flightType"));
        int wine = 0;
        for (Map<String, Object> p : persons) wine += (int) num(p.get("count"));
        Map<String, Object> leader = persons.get(0);
        double price = num(goods.get("price"));
        o.put("flightIndex", flightIndex);
        o.put("flightNo", flightNo);
        o.put("flightDate", date);
        o.put("type", act.get("flightType"));
        o.put("dept", arrival ? other : "青岚空港");
        o.put("dest", arrival ? "青岚空港" : other);
        o.put("flio", o.get("dept") + "-" + o.get("dest"));
        o.put("orderPassengerPos", persons);
        o.put("peopleNumber", persons.size());
        o.put("wineNumber", wine);
        o.put("winePrice", price);
        o.put("freight", freight);
        o.put("totalAmount", Math.round((wine * price + freight) * 100) / 100.0);
        o.put("name", leader.get("realname"));
        o.put("idCard", leader.get("idCard"));
        o.put("phone", leader.get("phone"));
    }

    private void fillOrderAddress(Req r, Map<String, Object> o) {
        for (String k : new String[]{"province", "city", "district", "address", "nameAddress", "phoneAddress"}) o.put(k, nz(r.t(k)));
        o.put("kind", blank(r.t("kind")) ? (blank(r.t("address")) ? "0" : "1") : r.t("kind"));
    }

    private Object createActivityOrder(Req r) {
        Account a = r.user();
        check(!a.cards.isEmpty(), "请先完成实名认证");
        Map<String, Object> act = activity(r.t("activityId"));
        check(act != null, "活动不存在");
        Map<String, Object> goods = goodsOf(act, r.t("goodsId"));
        check(goods != null, "请选择商品");
        Map<String, Object> o = null;
        if (!blank(r.t("id"))) {
            o = ownOrder(a, r.t("id"));
            check(FAILURE.equals(o.get("status")) || CHECK.equals(o.get("status")), "当前订单状态不可修改");
        } else {
            check(isOpen(act), "活动未开始或已结束");
        }
        JsonElement list = r.obj().get("orderPassengerPos");
        check(list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0, "请填写旅客信息");
        check(!blank(r.t("flightIndex")) && r.t("flightIndex").split("_").length >= 3, "请选择航班号");
        check(!blank(r.t("address")), "请完善收货信息");
        if (o == null) o = newOrder(a, act, goods, CHECK);
        int buy = (int) num(act.get("buyNumber"));
        List<Map<String, Object>> persons = new ArrayList<>();
        JsonArray arr = list.getAsJsonArray();
        for (int i = 0; i < arr.size(); i++) {
            JsonObject p = arr.get(i).getAsJsonObject();
            String name = text(p, "realname");
            int count = p.has("count") && !p.get("count").isJsonNull() ? p.get("count").getAsInt() : 0;
            check(!blank(name), "请填写旅客姓名");
            check(i > 0 || isMobile(text(p, "phone")), "请填写旅客手机号");
            check(count > 0, "请填写数量");
            check(buy <= 0 || count <= buy, "数量超过限购数量");
            persons.add(person(str(o.get("id")), name, text(p, "kind"), upper(text(p, "idCard")), text(p, "phone"), count,
                    arr.size() > 1 && i == 0 ? "1" : nz(text(p, "leaderFlag"), "0")));
        }
        fillFlightOrder(o, act, goods, persons, r.t("flightIndex"), num(act.get("freight")));
        fillOrderAddress(r, o);
        o.put("goodsId", goods.get("id"));
        o.put("wineType", goods.get("type"));
        o.put("wineCode", goods.get("code"));
        o.put("wineUnit", goods.get("unit"));
        o.put("status", CHECK);
        o.put("updateTime", time(now()));
        if (!orders.contains(o)) orders.add(o);
        orderMessage(o, "您的预约单" + o.get("orderNumber") + "已提交，预约状态将在航班落地后验证更新");
        return true;
    }

    private Object createAppointmentOrder(Req r) {
        Account a = r.user();
        check(!a.cards.isEmpty(), "请先完成实名认证");
        Map<String, Object> act = activity(r.t("activityId"));
        check(act != null, "活动不存在");
        check(isOpen(act), "活动未开始或已结束");
        Map<String, Object> goods = goodsOf(act, r.t("goodsId"));
        check(goods != null, "请选择商品");
        check(!blank(r.t("name")), "请输入姓名");
        check(!blank(r.t("kind")), "请选择证件类型");
        check(!blank(r.t("idCard")), "请输入证件号");
        check(isMobile(r.t("phone")), "请输入正确的手机号");
        check(!blank(r.t("province")), "请选择收货地址");
        int n = r.i("wineNumber", 0), max = (int) num(act.get("wineNumber"));
        check(n > 0, "请输入正确的数量");
        check(max <= 0 || n <= max, "数量超过限购数量");
        double freight = freightOf(goods, r.t("province"), n);
        check(freight >= 0, "暂不支持该地区，请重新选择收货地址");
        Map<String, Object> o = newOrder(a, act, goods, WAIT_PAY);
        double price = num(goods.get("price"));
        List<Map<String, Object>> persons = new ArrayList<>();
        persons.add(person(str(o.get("id")), r.t("name"), r.t("kind"), upper(r.t("idCard")), r.t("phone"), n, "0"));
        o.put("name", r.t("name"));
        o.put("idCard", upper(r.t("idCard")));
        o.put("phone", r.t("phone"));
        o.put("orderPassengerPos", persons);
        o.put("peopleNumber", 1);
        o.put("wineNumber", n);
        o.put("winePrice", price);
        o.put("freight", freight);
        o.put("totalAmount", Math.round((n * price + freight) * 100) / 100.0);
        o.put("goodsDate", r.t("goodsDateStr"));
        fillOrderAddress(r, o);
        orders.add(o);
        orderMessage(o, "您的预约单" + o.get("orderNumber") + "已提交，请在30分钟内完成支付");
        return true;
    }

    /** The freight rule the forms show: 3 flat per unit, 1 per unit by area, 2 one price by area; -1 when not served. */
    private double freightOf(Map<String, Object> goods, String province, int count) {
        String type = str(goods.get("freightRateType"));
        for (Map<String, Object> f : freights) {
            if (!f.get("rateId").equals(goods.get("freightRateId"))) continue;
            if ("3".equals(type)) return num(f.get("unitPrice")) * count;
            if (!blank(province) && str(f.get("area")).contains(province)) {
                if ("1".equals(type)) return num(f.get("unitPrice")) * count;
                if ("2".equals(type)) return num(f.get("areaPrice"));
            }
        }
        return -1;
    }

    private Map<String, Object> orderItem(Map<String, Object> o) {
        return m("id", o.get("id"), "orderNumber", o.get("orderNumber"), "isVip", o.get("isVip"),
                "lineUpCount", lineUpCount(o), "totalAmount", o.get("totalAmount"), "status", o.get("status"),
                "peopleNumber", o.get("peopleNumber"), "wineNumber", o.get("wineNumber"),
                "logisticsId", o.get("logisticsId"), "typeActivity", o.get("typeActivity"),
                "createTime", o.get("createTime"), "activityName", o.get("activityName"));
    }

    /** Orders of the same activity waiting for pick-up that were paid earlier. */
    private int lineUpCount(Map<String, Object> o) {
        if (!UNPICK.equals(o.get("status"))) return 0;
        int n = 0;
        for (Map<String, Object> x : orders) {
            if (x != o && UNPICK.equals(x.get("status")) && str(x.get("activityId")).equals(o.get("activityId"))
                    && str(x.get("payTime")).compareTo(str(o.get("payTime"))) < 0) n++;
        }
        return n;
    }

    private Map<String, Object> orderDetail(Map<String, Object> o) {
        Map<String, Object> d = copy(o);
        d.remove("activityName");
        Map<String, Object> act = activity(str(o.get("activityId")));
        if (act == null) return d;
        // the activity as the order was placed: its receiver and the ordered goods' unit
        Map<String, Object> info = copy(act);
        for (String k : new String[]{"address", "nameAddress", "phoneAddress", "province", "city", "district"}) info.put(k, o.get(k));
        info.put("unit", o.get("wineUnit"));
        d.put("activityInfo", info);
        return d;
    }

    private void orderMessage(Map<String, Object> o, String text) {
        Account owner = accounts.get(str(o.get("creatorId")));
        if (owner != null) addMessage(owner, text, str(o.get("orderNumber")));
        for (Account a : accounts.values()) {
            if (a.staff && a != owner && !a.deleted) addMessage(a, "【订单提醒】" + text, str(o.get("orderNumber")));
        }
    }

    private Payment newPayment(String orderNumber, String payType) {
        Payment p = new Payment();
        p.merOrderId = "MER" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now())) + digits(6);
        p.orderNumber = orderNumber;
        p.payType = payType;
        p.status = PAY_WAIT;
        p.seqId = digits(12);
        payments.put(p.merOrderId, p);
        return p;
    }

    private static Map<String, Object> payResult(Payment p) {
        return m("merOrderId", p.merOrderId, "orderNumber", p.orderNumber, "payType", p.payType, "status", p.status, "seqId", p.seqId);
    }

    private static String payTypeName(String payType) {
        if ("wx.unifiedOrder".equals(payType)) return "微信支付";
        if ("trade.precreate".equals(payType)) return "支付宝支付";
        return "银联支付";
    }

    // ------------------------------------------------------------------ scores, coupons, messages

    private void addScoreRecord(Account a, boolean add, int points, String detail) {
        addScoreRecord(a, add, points, detail, now());
    }

    private void addScoreRecord(Account a, boolean add, int points, String detail, long when) {
        a.scoreRecords.add(m("id", nextId(), "createTime", time(when), "recordDetail", detail,
                "recordFlag", add ? "1" : "0", "recordPoint", String.valueOf(points)));
        a.scoreRecords.sort((x, y) -> str(y.get("createTime")).compareTo(str(x.get("createTime"))));
    }

    private Map<String, Object> coupon(Account a, Map<String, Object> e, String status) {
        return m("id", nextId(), "name", e.get("name"), "integralNumber", e.get("integralNumber"), "remarks", e.get("remarks"),
                "startDate", day(now()), "endDate", e.get("endDate"), "flightNumber", e.get("flightNumber"),
                "exchangeCode", digits(12), "status", status, "userId", a.id);
    }

    private void addMessage(Account a, String text, String orderNumber) {
        String t = time(now());
        a.messages.add(0, m("id", nextId(), "msg", text, "orderNumber", orderNumber, "createTime", t, "updateTime", t, "delFlag", "0"));
    }

    // ------------------------------------------------------------------ demo data

    private void seed() {
        long day = 24 * 60 * MINUTE, t = now();
        String from = day(t - 10 * day), to = day(t + 60 * day);
        String[][] rates = {
                {"F1", "1", "山东省,江苏省,浙江省,上海市,北京市,天津市", "15", "0"},
                {"F1", "1", "广东省,福建省,广西壮族自治区,海南省", "25", "0"},
                {"F2", "2", "山东省", "0", "20"},
                {"F2", "2", "北京市,天津市,河北省,江苏省,浙江省,上海市", "0", "30"},
                {"F2", "2", "广东省,福建省,四川省,湖北省", "0", "45"},
                {"F3", "3", "全国", "10", "0"}};
        for (String[] f : rates) {
            freights.add(m("id", nextId(), "rateId", f[0], "type", f[1], "area", f[2], "unitPrice", Double.valueOf(f[3]),
                    "areaPrice", Double.valueOf(f[4]), "status", "0", "delFlag", "0", "createTime", time(t), "creatorId", "1",
                    "updateTime", time(t), "updaterId", "1"));
        }
        Map<String, Object> g1 = goods("G1", "W001", "青岚窖藏 52度 500ml", "航班预约", "899.00", "瓶", "F1", "1", "按件计费");
        Map<String, Object> g2 = goods("G2", "W002", "青岚陈酿 53度 500ml", "航班预约", "1299.00", "瓶", "F2", "2", "按地区计费");
        Map<String, Object> g3 = goods("G3", "W003", "青岚纪念酒 礼盒装", "系列酒", "1999.00", "盒", "F3", "3", "统一运费");
        Map<String, Object> g4 = goods("G4", "W004", "青岚系列酒 组合装", "系列酒", "2599.00", "箱", "F1", "1", "按件计费");
        activities.add(activity("101", "国际到达航班预约购酒", "0", "0", "A", "MU5101-PEK-北京首都-经济舱;CA1501-SHA-上海虹桥;SC4651-CAN-广州白云-公务舱", 2, 6, from, to, "1", g1, g2));
        activities.add(activity("102", "出港航班预约购酒", "0", "0", "D", "MU5102-PEK-北京首都;HU7601-HAK-海口美兰-所有", 2, 6, from, to, "1", g1));
        activities.add(activity("201", "系列酒预约", "1", "0", null, null, 4, 4, from, to, "1", g3, g4));
        activities.add(activity("202", "系列酒预约（第二期）", "1", "0", null, null, 4, 4, from, to, "0", g4));
        activities.add(activity("301", "VIP团购酒预约", "1", "1", null, null, 10, 10, from, to, "1", g2, g4));
        activities.add(activity("302", "VIP团购酒预约（企业专场）", "1", "1", null, null, 20, 20, from, to, "0", g4));
        activities.add(activity("401", "航班抽奖预约", "2", "0", "A", "MU5101-PEK-北京首都;CA1501-SHA-上海虹桥", 2, 2, from, to, "1", g1));

        contents.add(m("id", nextId(), "type", "1", "title", "1", "contentName", "春季航班预约购酒",
                "picturePath", baseUrl() + "files/img/banner1.png", "content", "<h3>春季航班预约购酒</h3><p>国际到达旅客可在线预约，落地后凭提货码提货。</p>"));
        contents.add(m("id", nextId(), "type", "1", "title", "2", "contentName", "系列酒限量预约",
                "picturePath", baseUrl() + "files/img/banner2.png", "content", "<h3>系列酒限量预约</h3><p>每人限购4件，先到先得。</p>"));
        String[][] rules = {
                {"3", "航班预约购酒须知", "<p>1. 仅限本人乘坐的航班预约。</p><p>2. 预约状态将在航班落地后验证更新，审核成功后请及时付款。</p><p>3. 支付成功后2小时内未提货将自动退款。</p>"},
                {"4", "系列酒预约须知", "<p>1. 每人限购4件。</p><p>2. 下单后30分钟内未付款，预约取消。</p>"},
                {"5", "积分规则", "<p>1. 每消费1元积1分。</p><p>2. 积分可在积分商城兑换优惠券。</p><p>3. 退款将扣回对应积分。</p>"},
                {"6", "VIP团购须知", "<p>1. 团购订单由分销商客户提交。</p><p>2. 团购价格以页面为准。</p>"},
                {"7", "保价费计费规则", "<p>按件计费：每件15至25元（按地区）。</p><p>按地区计费：每单20至45元。</p><p>统一运费：每件10元。</p>"}};
        for (String[] rule : rules) {
            contents.add(m("id", nextId(), "type", "0", "title", rule[0], "contentName", rule[1], "content", rule[2]));
        }
        alerts.put("LOTTERY_WIN", "恭喜您在航班抽奖预约活动中中签！请在规定时间内前往“我的抽奖”完成支付。");
        alerts.put("UNREGISTER", "账号注销后将不能再登录系统，相关信息无法恢复。");

        String[][] items = {
                {"E1", "机场贵宾厅体验券", "500", "1", "凭券可在国际到达贵宾厅休息一次", "1"},
                {"E2", "停车场2小时优惠券", "200", "0", "限青岚空港P2停车场使用", "1"},
                {"E3", "酒品9折优惠券", "800", "2", "购买航班预约酒品时使用", "1"},
                {"E4", "纪念徽章（已兑完）", "100", "0", "限量纪念徽章", "0"}};
        for (int i = 0; i < items.length; i++) {
            String[] e = items[i];
            exchanges.add(m("id", e[0], "name", e[1], "integralNumber", e[2], "flightNumber", Integer.valueOf(e[3]),
                    "remarks", e[4], "status", e[5], "picturePath", baseUrl() + "files/img/" + e[0].toLowerCase() + ".png",
                    "startDate", from, "endDate", day(t + 180 * day), "createTime", time(t - (10 - i) * day)));
        }

        Account demo = newAccount("13800000000", "Abc123456", "演示用户", "张三", ID_KIND, withCheckDigit("11010519900101123"));
        demo.email = "demo@example.com";
        demo.integral = 1000;
        demo.flyAccount = "8";
        demo.kilometers = "12680";
        demo.cards.add(m("id", nextId(), "realname", "张三", "kind", ID_KIND, "idCard", demo.idCard, "userId", demo.id));
        demo.addresses.add(m("id", nextId(), "name", "张三", "phone", demo.phone, "province", "山东省", "city", "青岛市",
                "district", "市南区", "address", "香港中路10号", "location", "山东省 青岛市 市南区", "isDefault", true));
        demo.receipts.add(m("id", nextId(), "companyName", "青岚示范贸易有限公司", "taxpayerNumber", "91370200MA3C000001",
                "registerAddress", "青岛市市南区香港中路10号", "registerPhone", "0532-80000000", "depositBank", "示范银行青岛分行",
                "bankAccount", "6222000000000000001", "userId", demo.id));
        addScoreRecord(demo, true, 500, "新用户注册赠送积分", t - 200 * day);
        addScoreRecord(demo, true, 899, "订单消费获得积分", t - 70 * day);
        addScoreRecord(demo, false, 200, "兑换停车场2小时优惠券 x1", t - 40 * day);
        addScoreRecord(demo, false, 199, "订单退款扣除积分", t - 5 * day);
        demo.coupons.add(coupon(demo, byId(exchanges, "E2"), "1"));
        Map<String, Object> used = coupon(demo, byId(exchanges, "E1"), "2");
        demo.coupons.add(used);
        Map<String, Object> expired = coupon(demo, byId(exchanges, "E3"), "1");
        expired.put("startDate", day(t - 90 * day));
        expired.put("endDate", day(t - day));
        demo.coupons.add(expired);

        Map<String, Object> home = demo.addresses.get(0);
        Map<String, Object> a1 = newOrder(demo, activity("201"), g3, WAIT_PAY);
        putAll(a1, "name", "张三", "idCard", demo.idCard, "phone", demo.phone, "peopleNumber", 1, "wineNumber", 1,
                "freight", 10.0, "totalAmount", 2009.0, "kind", ID_KIND, "province", "山东省", "city", "青岛市",
                "district", "市南区", "address", home.get("address"), "nameAddress", "张三", "phoneAddress", demo.phone,
                "createTime", time(t - 2 * MINUTE));
        List<Map<String, Object>> a1p = new ArrayList<>();
        a1p.add(person(str(a1.get("id")), "张三", ID_KIND, demo.idCard, demo.phone, 1, "0"));
        a1.put("orderPassengerPos", a1p);
        orders.add(a1);
        String[] flightStatuses = {CHECK, UNPICK};
        for (int i = 0; i < flightStatuses.length; i++) {
            Map<String, Object> o = newOrder(demo, activity("101"), g1, flightStatuses[i]);
            List<Map<String, Object>> ps = new ArrayList<>();
            ps.add(person(str(o.get("id")), "张三", ID_KIND, demo.idCard, demo.phone, 2, "0"));
            fillFlightOrder(o, activity("101"), g1, ps, "A_MU5101_" + new SimpleDateFormat("yyyyMMdd").format(new Date(t - i * day)) + "_PEK", 0);
            putAll(o, "province", "山东省", "city", "青岛市", "district", "市南区", "address", home.get("address"),
                    "nameAddress", "张三", "phoneAddress", demo.phone, "kind", "1", "createTime", time(t - (i + 1) * day));
            if (UNPICK.equals(flightStatuses[i])) {
                putAll(o, "pickUpCode", "80012345", "payTime", time(t - day + MINUTE), "payType", "银联支付", "payCode", digits(12));
            }
            orders.add(o);
        }
        Map<String, Object> vip = newOrder(demo, activity("301"), g2, UNSEND);
        putAll(vip, "name", "张三", "idCard", demo.idCard, "phone", demo.phone, "peopleNumber", 1, "wineNumber", 2,
                "freight", 20.0, "totalAmount", 2618.0, "kind", ID_KIND, "province", "山东省", "city", "青岛市",
                "district", "市南区", "address", home.get("address"), "nameAddress", "张三", "phoneAddress", demo.phone,
                "payTime", time(t - 3 * day), "payType", "微信支付", "createTime", time(t - 3 * day));
        List<Map<String, Object>> vp = new ArrayList<>();
        vp.add(person(str(vip.get("id")), "张三", ID_KIND, demo.idCard, demo.phone, 2, "0"));
        vip.put("orderPassengerPos", vp);
        orders.add(vip);
        shipOrder(str(vip.get("orderNumber")));

        Account fresh = newAccount("13800000001", "Abc123456", "新用户", "李四", ID_KIND, withCheckDigit("37020219850615432"));
        fresh.email = "new@example.com";
        Account staff = newAccount("13900000000", "Abc123456", "值班员工", "王五", ID_KIND, withCheckDigit("11010819800808567"));
        staff.staff = true;
        staff.vip = true;
        staff.integral = 300;
        staff.cards.add(m("id", nextId(), "realname", "王五", "kind", ID_KIND, "idCard", staff.idCard, "userId", staff.id));
        addMessage(staff, "【订单提醒】今日有3个航班预约单待提货", null);
        addMessage(fresh, "完成实名认证后即可参加预约购酒活动", null);
    }

    private static Map<String, Object> goods(String id, String code, String type, String purpose, String price, String unit,
                                             String rateId, String rateType, String rateName) {
        return m("id", id, "code", code, "type", type, "purpose", purpose, "price", price, "unit", unit,
                "freightRateId", rateId, "freightRateType", rateType, "freightRateName", rateName, "delFlag", "0",
                "creatorId", "1", "updaterId", "1");
    }

    @SafeVarargs
    private static Map<String, Object> activity(String id, String name, String typeAct, String typeGoods, String flightType,
                                                String flights, int buyNumber, int wineNumber, String start, String end,
                                                String status, Map<String, Object>... goods) {
        Map<String, Object> first = goods[0];
        return m("id", id, "name", name, "typeAct", typeAct, "typeGoods", typeGoods, "flightType", flightType,
                "flightNumber", flights, "price", Double.valueOf(str(first.get("price"))), "maxSize", 1,
                "buyNumber", buyNumber, "freight", 0.0, "wineNumber", wineNumber, "startDate", start, "endDate", end,
                "code", "ACT" + id, "goodsList", new ArrayList<>(Arrays.asList(goods)), "goodsId", first.get("id"),
                "unit", first.get("unit"), "freightRateType", first.get("freightRateType"),
                "freightRateId", first.get("freightRateId"), "status", status);
    }

    // ------------------------------------------------------------------ images, pages, files

    private static final String[] GLYPHS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    /** A 100x40 PNG showing the digits, with some noise. */
    private byte[] captcha(String text) {
        int w = 100, h = 40;
        int[] px = new int[w * h];
        Arrays.fill(px, 0xEEF2F8);
        for (int i = 0; i < 120; i++) px[random.nextInt(px.length)] = 0x9AA5B8;
        for (int i = 0; i < text.length(); i++) {
            String g = GLYPHS[text.charAt(i) - '0'];
            int color = new int[]{0x1F4E9C, 0x9C1F3A, 0x1F7A3A, 0x5A1F9C}[random.nextInt(4)];
            int x0 = 8 + i * 23, y0 = 4 + random.nextInt(6);
            for (int gy = 0; gy < 7; gy++)
                for (int gx = 0; gx < 5; gx++)
                    if (g.charAt(gy * 5 + gx) == '1')
                        for (int dy = 0; dy < 4; dy++)
                            for (int dx = 0; dx < 4; dx++) px[(y0 + gy * 4 + dy) * w + x0 + gx * 4 + dx] = color;
        }
        for (int l = 0; l < 2; l++) {
            int y = 5 + random.nextInt(30), dir = random.nextBoolean() ? 1 : -1;
            for (int x = 0; x < w; x++) px[Math.max(0, Math.min(h - 1, y + dir * x / 12)) * w + x] = 0x6F7C95;
        }
        return png(w, h, px);
    }

    /** A plain picture for banners and exchange items, its colour taken from the name. */
    private static byte[] picture(String name) {
        int w = 375, h = 160, base = 0x205DCD ^ (name.hashCode() & 0x7F7F7F);
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) px[y * w + x] = (y > h * 2 / 3) ? 0xFFFFFF : base;
        return png(w, h, px);
    }

    static byte[] png(int w, int h, int[] rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = rgb[y * w + x];
                raw.write(c >> 16 & 255);
                raw.write(c >> 8 & 255);
                raw.write(c & 255);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        int32(ihdr, w);
        int32(ihdr, h);
        ihdr.writeBytes(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 255);
        out.write(v >>> 8 & 255);
        out.write(v & 255);
    }

    /** The upgrade package app/update points at: a small zip naming the version. */
    private byte[] apk() {
        if (apk == null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("META-INF/VERSION"));
                    zip.write(("versionCode=" + appVersionCode + "\nversionName=" + appVersionName + "\n").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                apk = bytes.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return apk;
    }

    private static Raw html(String title, String body) {
        Raw raw = new Raw();
        raw.type = "text/html;charset=UTF-8";
        raw.body = ("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        return raw;
    }

    // ------------------------------------------------------------------ small helpers

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static Fail fail(String msg) {
        return new Fail(FAIL, msg, null, 200);
    }

    private static void check(boolean ok, String msg) {
        if (!ok) throw fail(msg);
    }

    /** A map of the pairs whose value is not null, in order. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        putAll(map, kv);
        return map;
    }

    static void putAll(Map<String, Object> map, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
    }

    /** A deep copy of nested maps and lists, so answers never share the server's records. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) out.put(e.getKey(), copy(e.getValue()));
            return (T) out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<Object>) value) out.add(copy(x));
            return (T) out;
        }
        return value;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, String id) {
        if (id == null) return null;
        for (Map<String, Object> x : list) if (id.equals(str(x.get("id")))) return x;
        return null;
    }

    /** One page of the list, under records (MyBatis-Plus style paging fields beside it). */
    private static Map<String, Object> page(Req r, List<Map<String, Object>> all) {
        int page = Math.max(1, r.i("page", 1)), limit = r.i("limit", 10);
        if (limit <= 0) limit = 10;
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        return m("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", limit,
                "current", page, "pages", (all.size() + limit - 1) / limit);
    }

    private String nextId() {
        return String.valueOf(++nextId);
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    private static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    /** yyyyMMdd of a date text in any separator style (2024-01-05, 2024.01.05 ...), or null. */
    private static String dayDigits(String text) {
        if (blank(text)) return null;
        String d = text.replaceAll("\\D", "");
        return d.length() >= 8 ? d.substring(0, 8) : null;
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private String hex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static String nz(String s, String def) {
        return blank(s) ? def : s;
    }

    static String upper(String s) {
        return s == null ? null : s.trim().toUpperCase(Locale.ROOT);
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(str(o).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean truthy(Object o) {
        return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(str(o)) || "1".equals(str(o));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean isMobile(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /** 18-digit resident ID number with a valid birth date and check digit. */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$")) return false;
        return withCheckDigit(id.substring(0, 17)).equalsIgnoreCase(id);
    }

    static String withCheckDigit(String first17) {
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (first17.charAt(i) - '0') * weights[i];
        return first17 + "10X98765432".charAt(sum % 11);
    }

    private static String maskName(String name) {
        if (blank(name)) return "您";
        return name.length() <= 1 ? name : name.charAt(0) + "*" + (name.length() > 2 ? name.substring(name.length() - 1) : "");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }
}
