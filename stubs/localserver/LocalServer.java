// Stand-in for the app's own backend (the hosts behind LoginService, WeatherService and the ad API
// in ad.api.AdApi): a local HTTP server on this machine, JDK only. It does the work of the
// endpoints the app calls: tourist, phone-code and WeChat sign-in and user info (accounts kept in
// memory, each sign-in gets a token), user assets, log-out, server time, the weather of a city (from a small
// table), the ad switch, the blacklist / ad-loop / local-ad endpoints (from AdData) and the ad reports,
// the VIP goods list with orders that turn paid only on the payment provider's notice (/order/notify), notes per account,
// picture uploads (/common/upload/oss, served back under /uploads/),
// and the web pages the app links to (agreement, policy, data lists, member page).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class LocalServer {
    public static final int DEFAULT_PORT = 8341;

    /** Success code of the ApiResponse envelope; the app accepts 0 and 200. */
    static final int OK = 200;
    static final int ERR_NOT_LOGGED_IN = 401;
    static final int ERR_NOT_FOUND = 404;
    static final int ERR_BAD_REQUEST = 400;

    /** login_type values, the same as UserInfo's. */
    static final int LOGIN_MOBILE = 1;
    static final int LOGIN_WECHAT = 2;
    static final int LOGIN_TOURIST = 3;

    private static HttpServer server;
    private static LocalServer running;

    private final Map<Integer, Map<String, Object>> accountsById = new HashMap<>();
    private final Map<String, Integer> accountIdByToken = new HashMap<>();
    private final Map<String, Integer> touristIdByDevice = new HashMap<>();
    private final Map<String, Map<String, Object>> ordersByNo = new LinkedHashMap<>();
    private final List<Map<String, String>> reports = new ArrayList<>();
    private final Map<Object, List<Map<String, Object>>> notesByAccount = new HashMap<>();
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private final String requestKey;
    private final AdData ads = new AdData();
    /** The Host header of the request being routed: creative URLs point back at it. */
    private String requestHost;
    private int nextAccountId = 10001;
    private long nextOrderNo = 1;

    private LocalServer(String requestKey) {
        this.requestKey = requestKey;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("local server on http://127.0.0.1:" + port + "/");
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        LocalServer state = new LocalServer(findRequestKey());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", state::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        server = http;
        running = state;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            AdData.clearListed();
            Holidays.clearAdded();
        }
    }

    /** For tests: the reports (v5/report/*) received since the server started. */
    public static List<Map<String, String>> reports() {
        LocalServer state = running;
        if (state == null) {
            return new ArrayList<>();
        }
        synchronized (state) {
            return new ArrayList<>(state.reports);
        }
    }

    /**
     * The key the app's SignInterceptor encrypts form values with (Koin property requestKey):
     * system property localserver.requestKey, else the one in the app's asset properties.
     * None means the values come plain.
     */
    private static String findRequestKey() {
        String key = System.getProperty("localserver.requestKey");
        if (key != null) {
            return key;
        }
        for (String name : new String[]{"host.properties", "project.properties", "ad.properties"}) {
            Path file = Paths.get("src", "main", "assets", name);
            if (Files.isRegularFile(file)) {
                Properties p = new Properties();
                try (InputStream in = Files.newInputStream(file)) {
                    p.load(in);
                } catch (IOException e) {
                    continue;
                }
                if (p.getProperty("requestKey") != null) {
                    return p.getProperty("requestKey");
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        Object reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/common/upload/oss")) {
                send(ex, 200, upload(ex));
                return;
            }
            if (path.startsWith("/uploads/")) {
                sendImage(ex, uploads.get(path));
                return;
            }
            Map<String, String> params = readParams(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            if (path.startsWith("/pages/")) {
                String html;
                synchronized (this) {
                    html = page(path.substring("/pages/".length()), params);
                }
                sendHtml(ex, html);
                return;
            }
            if (path.startsWith("/ad-images/")) {
                sendImage(ex, AdData.image());
                return;
            }
            synchronized (this) {
                requestHost = ex.getRequestHeaders().getFirst("Host");
                reply = route(path, params, token);
            }
        } catch (RuntimeException e) {
            reply = envelope(ERR_BAD_REQUEST, "bad request: " + e.getMessage(), null);
        }
        if (reply == null) {
            send(ex, 404, envelope(ERR_NOT_FOUND, "no such endpoint", null));
        } else {
            send(ex, 200, reply);
        }
    }

    private Object route(String path, Map<String, String> p, String token) {
        Object signIn = signInRoute(path, p);
        if (signIn != null) {
            return signIn;
        }
        switch (path) {
            // user API (LoginService)
            case "/login/doRegisterTourist":
                return ok(userJson(registerTourist(p.get("deviceId"))));
            case "/customer/info": {
                Map<String, Object> a = accountFor(token);
                return a == null ? notLoggedIn() : ok(userJson(a));
            }
            case "/customer/asset": {
                Map<String, Object> a = accountFor(token);
                return a == null ? notLoggedIn() : ok(assetJson(a));
            }
            case "/login/doLoginOut": {
                Map<String, Object> a = accountFor(token);
                if (a == null) {
                    return notLoggedIn();
                }
                accountIdByToken.remove(token);
                return ok(userJson(a));
            }
            case "/note/store":
                return storeNote(accountFor(token), p);
            case "/note/getList":
                return noteList(accountFor(token));
            case "/currentTime":
                return ok(String.valueOf(System.currentTimeMillis()));
            case "/api/weather/simpleWeatherQuery":
                return ok(weather(p.get("cityName")));
            case "/order/vipList": {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("list", vipList());
                return ok(data);
            }
            case "/order/create":
                return createOrder(accountFor(token), p);
            case "/order/payment":
                return paymentOrder(accountFor(token), p);
            case "/order/showTcInfo":
            case "/order/createTc":
            case "/order/paymentTc":
                return removeAdsOrder(path, accountFor(token), p);
            case "/article/list":
                return articles(p.get("type"));
            // holiday host (holiday.HolidayApi), from holidays.txt
            case "/juhe/getYearHoliday":
                return ok(Holidays.ofYear(p.get("year")));
            case "/calendar/latelyFestival":
                return ok(Holidays.coming());
            default:
                break;
        }
        // ad API (ad.api.AdApi), relative to the base URL
        if (path.endsWith("/v5/ad/getAdSwitchV8")) {
            return ok(adSwitchConfig());
        }
        if (path.endsWith("/v5/ad/oaidOrSerialIdBlackV8")) {
            return ok(ads.black(p));
        }
        if (path.endsWith("/v5/app/ad/getShuquAdPlayConfig")) {
            return ok(ads.adLoop());
        }
        if (path.contains("/v5/app/ad/randomAd")) {
            Map<String, Object> creative = ads.creative(path.substring(path.lastIndexOf('/') + 1), requestHost);
            return creative == null ? envelope(ERR_NOT_FOUND, "no ad", null) : ok(creative);
        }
        if (path.contains("/v5/report/")) {
            Map<String, String> r = new LinkedHashMap<>(p);
            r.put("report", path.substring(path.lastIndexOf('/') + 1));
            reports.add(r);
            return ok(new LinkedHashMap<String, Object>());
        }
        return null;
    }

    /**
     * Keeps the multipart part "file" of an upload and answers its URL ({url}), on the host the
     * app asked, as the ad pictures are.
     */
    private Object upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char a byte: indexes match
        int boundary = type.indexOf("boundary=");
        int part = text.indexOf("name=\"file\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = boundary < 0 || start < 0 ? -1 : text.indexOf("\r\n--" + type.substring(boundary + 9), start);
        if (end < 0) {
            return envelope(ERR_BAD_REQUEST, "no file", null);
        }
        String path = "/uploads/" + UUID.randomUUID().toString().replace("-", "");
        uploads.put(path, java.util.Arrays.copyOfRange(body, start + 4, end));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "http://" + ex.getRequestHeaders().getFirst("Host") + path);
        return ok(data);
    }

    /** The help articles of one type (COURSE, ISSUE, CICON, CEAPP) from the data file articles.json. */
    private static Object articles(String type) {
        Object all;
        try {
            all = Json.parse(new String(Files.readAllBytes(Paths.get("stubs", "localserver", "articles.json")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return envelope(ERR_NOT_FOUND, "no articles", null);
        }
        Object list = type == null ? null : ((Map<?, ?>) all).get(type);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list == null ? new ArrayList<>() : list);
        return ok(data);
    }

    private Map<String, Object> registerTourist(String deviceId) {
        Integer known = deviceId == null ? null : touristIdByDevice.get(deviceId);
        Map<String, Object> a = known == null ? null : accountsById.get(known);
        if (a == null) {
            int id = nextAccountId++;
            a = new LinkedHashMap<>();
            a.put("id", id);
            a.put("nickname", "游客" + id);
            a.put("head_img_url", "");
            a.put("login_type", LOGIN_TOURIST);
            a.put("is_vip", false);
            a.put("expire_time", "");
            a.put("is_bind_wechat", false);
            a.put("mobile", "");
            a.put("score_count", 0);
            a.put("usable_count", 0);
            accountsById.put(id, a);
            if (deviceId != null) {
                touristIdByDevice.put(deviceId, id);
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        a.put("token", token);
        accountIdByToken.put(token, (Integer) a.get("id"));
        return a;
    }

    // --- phone and WeChat sign-in, and the payment provider's notice of a paid order ---

    /** Text messages sent to each number, as the phone would receive them (mobile -> last code). */
    private static final Map<String, String> SMS = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, String> codeByMobile = new HashMap<>();
    private final Map<String, Integer> accountIdByLogin = new HashMap<>();
    private final java.util.Random random = new java.security.SecureRandom();

    /** The last sign-in code the server texted to this number, or null (what the user reads on the phone). */
    public static String lastSmsCode(String mobile) {
        return SMS.get(mobile);
    }

    private Object signInRoute(String path, Map<String, String> p) {
        switch (path) {
            case "/login/sendMobileCode": {
                String mobile = p.get("mobile");
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    return envelope(ERR_BAD_REQUEST, "手机号格式错误", null);
                }
                String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
                codeByMobile.put(mobile, code);
                SMS.put(mobile, code);
                return ok(null);
            }
            case "/login/doMobileLogin": {
                String mobile = p.get("mobile");
                String code = codeByMobile.get(mobile);
                if (code == null || !code.equals(p.get("code"))) {
                    return envelope(ERR_BAD_REQUEST, "验证码错误", null);
                }
                codeByMobile.remove(mobile);
                return ok(userJson(signIn("mobile:" + mobile, LOGIN_MOBILE, mobile)));
            }
            case "/login/doWechatLogin": {
                String code = p.get("code");
                if (code == null || code.isEmpty()) {
                    return envelope(ERR_BAD_REQUEST, "授权失败", null);
                }
                // WeChat's part: the code (user id, '.', one-time part) names its WeChat user, the account's key.
                return ok(userJson(signIn("wechat:" + code.split("\\.")[0], LOGIN_WECHAT, "")));
            }
            case "/order/notify":
                return paidNotice(p);
            default:
                return null;
        }
    }

    /** The account of this login (made on the first sign-in) with a new token. */
    private Map<String, Object> signIn(String login, int loginType, String mobile) {
        Map<String, Object> a = accountsById.get(accountIdByLogin.get(login));
        if (a == null) {
            int id = nextAccountId++;
            a = new LinkedHashMap<>();
            a.put("id", id);
            a.put("nickname", loginType == LOGIN_WECHAT ? "微信用户" + id : "");
            a.put("head_img_url", "");
            a.put("login_type", loginType);
            a.put("is_vip", false);
            a.put("expire_time", "");
            a.put("is_bind_wechat", loginType == LOGIN_WECHAT);
            a.put("mobile", mobile);
            a.put("score_count", 0);
            a.put("usable_count", 0);
            accountsById.put(id, a);
            accountIdByLogin.put(login, id);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        a.put("token", token);
        accountIdByToken.put(token, (Integer) a.get("id"));
        return a;
    }

    /** Days of VIP per goods id: month, quarter, year. */
    private static final int[] VIP_DAYS = {0, 30, 90, 365};

    /**
     * The payment provider's notice (out_trade_no, trade_status): a paid order makes its account
     * VIP from now, or from its current expiry, for the plan's days.
     */
    private Object paidNotice(Map<String, String> p) {
        Map<String, Object> order = ordersByNo.get(p.get("out_trade_no"));
        if (order == null || !"TRADE_SUCCESS".equals(p.get("trade_status"))) {
            return envelope(ERR_NOT_FOUND, "order not found", null);
        }
        if (!Boolean.TRUE.equals(order.get("paid"))) {
            order.put("paid", true);
            Map<String, Object> a = accountsById.get(order.get("account"));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            long from = System.currentTimeMillis();
            try {
                from = Math.max(from, format.parse(String.valueOf(a.get("expire_time"))).getTime());
            } catch (java.text.ParseException e) {
                // no expiry yet
            }
            long days = VIP_DAYS[(Integer) order.get("goods_id")];
            a.put("is_vip", true);
            a.put("expire_time", format.format(new Date(from + days * 86_400_000L)));
        }
        return ok(null);
    }

    private Map<String, Object> accountFor(String token) {
        Integer id = token == null ? null : accountIdByToken.get(token);
        return id == null ? null : accountsById.get(id);
    }

    private static Map<String, Object> userJson(Map<String, Object> a) {
        return new LinkedHashMap<>(a);
    }

    private static Map<String, Object> assetJson(Map<String, Object> a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_vip", a.get("is_vip"));
        m.put("expire_time", a.get("expire_time"));
        m.put("usable_count", a.get("usable_count"));
        m.put("score_count", a.get("score_count"));
        return m;
    }

    /** Current weather per city, "temperature,condition" (plain data). */
    private static final String[][] WEATHER = {
            {"北京", "12", "晴"}, {"上海", "16", "多云"}, {"广州", "24", "阵雨"}, {"深圳", "25", "多云"},
            {"杭州", "17", "阴"}, {"成都", "15", "小雨"}, {"武汉", "16", "晴"}, {"西安", "11", "晴"},
            {"南京", "15", "多云"}, {"重庆", "18", "阴"}, {"天津", "11", "晴"}, {"哈尔滨", "-6", "雪"},
            {"珠海", "23", "晴"}, {"宁波", "16", "小雨"}, {"温州", "18", "多云"}, {"苏州", "15", "阴"},
            {"绵阳", "14", "多云"},
    };

    /** Answers in the weather provider's own shape (reason, result, error_code). */
    private static Map<String, Object> weather(String city) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String[] row : WEATHER) {
            if (row[0].equals(city)) {
                Map<String, Object> realtime = new LinkedHashMap<>();
                realtime.put("temperature", row[1]);
                realtime.put("info", row[2]);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("city", city);
                result.put("realtime", realtime);
                result.put("future", new ArrayList<Object>());
                m.put("reason", "查询成功!");
                m.put("result", result);
                m.put("error_code", 0);
                return m;
            }
        }
        m.put("reason", "暂不支持该城市");
        m.put("result", null);
        m.put("error_code", 207301);
        return m;
    }

    /**
     * Keeps a note (fields id, content, urls) for the account, or updates the account's note whose
     * id is given, and answers its notes, newest first.
     */
    private Object storeNote(Map<String, Object> account, Map<String, String> p) {
        if (account == null) {
            return notLoggedIn();
        }
        String content = p.get("content");
        if (content == null || content.trim().isEmpty()) {
            return envelope(ERR_BAD_REQUEST, "content is empty", null);
        }
        List<Map<String, Object>> notes = notesByAccount.computeIfAbsent(account.get("id"), k -> new ArrayList<>());
        Map<String, Object> note = null;
        for (Map<String, Object> kept : notes) {
            if (kept.get("id").equals(p.get("id"))) {
                note = kept;
            }
        }
        if (note == null && p.get("id") != null) {
            return envelope(ERR_NOT_FOUND, "no such note", null);
        }
        if (note == null) {
            note = new LinkedHashMap<>();
            note.put("id", String.valueOf(notes.size() + 1));
            note.put("created_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            note.put("urls", "");
            notes.add(0, note);
        }
        note.put("content", content);
        if (p.get("urls") != null) {
            note.put("urls", p.get("urls"));
        }
        return noteList(account);
    }

    private Object noteList(Map<String, Object> account) {
        if (account == null) {
            return notLoggedIn();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", notesByAccount.getOrDefault(account.get("id"), new ArrayList<>()));
        return ok(data);
    }

    /** Titles of the web pages the app links to (project.properties); null for unknown pages. */
    private static String pageTitle(String name) {
        switch (name) {
            case "service.html": return "用户协议";
            case "policy.html": return "隐私政策";
            case "collect-user-info.html": return "个人信息收集清单";
            case "third-party-info.html": return "第三方信息共享清单";
            case "member.html": return "会员服务";
            default: return null;
        }
    }

    /**
     * The legal pages name the channel they were opened from; the member page shows the VIP state
     * of the account given by userId.
     */
    private String page(String name, Map<String, String> p) {
        String title = pageTitle(name);
        if (title == null) {
            return null;
        }
        String body;
        if (name.equals("member.html")) {
            Map<String, Object> a = null;
            try {
                a = accountsById.get(Integer.valueOf(p.get("userId")));
            } catch (NumberFormatException e) {
                // no account
            }
            body = a == null ? "未找到该用户。"
                    : Boolean.TRUE.equals(a.get("is_vip")) ? "会员有效期至 " + a.get("expire_time") + "。" : "尚未开通会员。";
        } else {
            body = "本页为" + title + "（渠道 " + (p.get("channel") == null ? "-" : escape(p.get("channel"))) + "）。";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The VIP goods on sale (plain config data). */
    private static List<Map<String, Object>> vipList() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(goods(1, "月度会员", "18", 0, "vip_month"));
        list.add(goods(2, "季度会员", "45", 0, "vip_quarter"));
        list.add(goods(3, "年度会员", "98", 1, "vip_year"));
        return list;
    }

    private static Map<String, Object> goods(int id, String title, String amount, int recommend, String wareKey) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("amount", amount);
        m.put("is_recommend", recommend);
        m.put("wareKey", wareKey);
        return m;
    }

    private Object createOrder(Map<String, Object> account, Map<String, String> p) {
        if (account == null) {
            return notLoggedIn();
        }
        Map<String, Object> item = null;
        for (Map<String, Object> g : vipList()) {
            if (String.valueOf(g.get("wareKey")).equals(p.get("ware_key"))) {
                item = g;
            }
        }
        if (item == null) {
            return envelope(ERR_NOT_FOUND, "goods not found", null);
        }
        String orderNo = "LS" + System.currentTimeMillis() + (nextOrderNo++);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", orderNo);
        order.put("account", account.get("id"));
        order.put("goods_id", item.get("id"));
        order.put("amount", item.get("amount"));
        order.put("pay_type", p.get("pay_type"));
        order.put("paid", false);
        ordersByNo.put(orderNo, order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_no", orderNo);
        return ok(data);
    }

    /**
     * Answers the pay parameters of an order, with the address where the payment provider sends
     * its notice of a paid order; until that notice the order stays unpaid.
     */
    private Object paymentOrder(Map<String, Object> account, Map<String, String> p) {
        if (account == null) {
            return notLoggedIn();
        }
        Map<String, Object> order = ordersByNo.get(p.get("order_no"));
        if (order == null || !order.get("account").equals(account.get("id"))) {
            return envelope(ERR_NOT_FOUND, "order not found", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderInfo", "order_no=" + order.get("order_no") + "&amount=" + order.get("amount")
                + "&notify_url=http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/order/notify");
        Map<String, Object> payData = new LinkedHashMap<>();
        payData.put("applyPayStr", data.get("orderInfo"));
        data.put("payData", payData);
        return ok(data);
    }

    /**
     * The remove-ads offer (order/showTcInfo, createTc, paymentTc): the VIP goods as products, an
     * order for one (productId, payType) and its pay parameters (orderNo); paid like a VIP order,
     * on the payment provider's notice.
     */
    private Object removeAdsOrder(String path, Map<String, Object> account, Map<String, String> p) {
        if (account == null) {
            return notLoggedIn();
        }
        if (path.endsWith("/paymentTc")) {
            return paymentOrder(account, java.util.Collections.singletonMap("order_no", p.get("orderNo")));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : vipList()) {
            if (path.endsWith("/createTc") && String.valueOf(g.get("id")).equals(p.get("productId"))) {
                Map<String, String> order = new HashMap<>();
                order.put("ware_key", String.valueOf(g.get("wareKey")));
                order.put("pay_type", p.get("payType"));
                return createOrder(account, order);
            }
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("id", String.valueOf(g.get("id")));
            product.put("title", g.get("title"));
            product.put("amount", g.get("amount"));
            product.put("pay_remain", String.valueOf(VIP_DAYS[(Integer) g.get("id")]));
            product.put("pay_remain_unit", "天");
            product.put("is_recommend", String.valueOf(g.get("is_recommend")));
            list.add(product);
        }
        if (path.endsWith("/createTc")) {
            return envelope(ERR_NOT_FOUND, "goods not found", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("is_tc", 1);
        return ok(data);
    }

    /**
     * Ad switch (plain config data): ad SDK init waits for the privacy consent, no business id,
     * no blacklist type.
     */
    private static Map<String, Object> adSwitchConfig() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isCompliant", true);
        m.put("compliantAdInit", false);
        m.put("businessId", "");
        m.put("blackType", "");
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(OK, "success", data);
    }

    private static Map<String, Object> notLoggedIn() {
        return envelope(ERR_NOT_LOGGED_IN, "not logged in", null);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** Body fields (JSON from SignInterceptor, or a plain form) plus query parameters. */
    private Map<String, String> readParams(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        String body = readBody(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.trim().isEmpty()) {
            Object parsed = Json.parse(body);
            if (parsed instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) {
                    params.put(String.valueOf(e.getKey()), e.getValue() == null ? null : plain(e.getValue()));
                }
            }
        } else if (type != null && type.contains("x-www-form-urlencoded")) {
            parseForm(body, params);
        }
        return params;
    }

    private String plain(Object value) {
        String s = value instanceof Double && ((Double) value) == Math.rint((Double) value)
                ? String.valueOf(((Double) value).longValue()) : String.valueOf(value);
        return requestKey == null || requestKey.isEmpty() ? s : decrypt(s);
    }

    /** Undoes app.util.CryptoUtils.encrypt; the common fields the interceptor adds come plain. */
    private String decrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey(requestKey), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    static byte[] aesKey(String key) {
        byte[] out = new byte[16];
        byte[] in = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(in, 0, out, 0, Math.min(in.length, 16));
        return out;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void sendHtml(HttpExchange ex, String html) throws IOException {
        byte[] bytes = (html == null ? "<!DOCTYPE html><html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(html == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendImage(HttpExchange ex, byte[] bytes) throws IOException {
        if (bytes == null) {
            send(ex, 404, envelope(ERR_NOT_FOUND, "no such file", null));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, Object reply) throws IOException {
        byte[] bytes = Json.write(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
