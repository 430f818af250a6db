/*
 * handle() turns each exchange into a Req: the first path segment picks the base, the
 * api/app|store|admin prefix and trailing slashes are cut to form the route, query and form fields
 * fill p, and the Authorization or token header maps to a user id. Holding the Backend lock, it
 * asks each Area in list order, then route(), and writes the first non-null answer as JSON with
 * 200, or 404 for null and 500 on an exception. route() serves catalogue, news and login routes to
 * anyone, answers code 1001 to a caller without a known user, and serves the rest from state in
 * memory.
 */
package com.dralarix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend: a local HTTP server answering the ApiService paths from
 * in-memory state and the catalogue in seed.json. Backend.start() binds 127.0.0.1 on a free
 * port and sets the system property dralarix.backend that Retrofit2UtilsKT reads.
 */
public class Backend {
    public static final String PROPERTY = "dralarix.backend";
    private final HttpServer server;
    /** The chat's WebSocket server, on the same port as the HTTP stand-in. */
    public final ChatServer chat;
    private final java.net.ServerSocket front;
    /** The catalogue and app config; tests may change it. */
    public final JsonObject seed;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private int seq = 100;
    /** Every request as "route {params}", for tests. */
    public final List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** The dealer (api/store) and partner sides, each answering its own routes first; null when not theirs. */
    final List<Area> areas = Arrays.asList(new DealerHome(this), new DealerFinance(this), new DealerPurchase(this), new DealerStock(this),
            new PartnerAccount(this), new PartnerGoods(this), new PartnerDevices(this), new PartnerOrders(this), new PartnerStock(this));
    private final List<Map<String, Object>> cart = new ArrayList<>(), addresses = new ArrayList<>(), orders = new ArrayList<>(),
            bills = new ArrayList<>(), records = new ArrayList<>(), messages = new ArrayList<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    /** The latest point of each delivering order's vehicle, as [lng, lat] (AMap's track service, kept here). */
    private final Map<String, JsonArray> vehicles = new HashMap<>();

    public static Backend start() throws Exception { return start(0); }

    public static Backend start(int port) throws Exception {
        Backend b = new Backend(port);
        System.setProperty(PROPERTY, b.url());
        return b;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    private Backend(int port) throws Exception {
        seed = data("seed.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        chat = new ChatServer();
        front = chat.front(server.getAddress());
    }

    /** A data file beside this class (seed data the app cannot create). */
    static JsonObject data(String name) throws Exception {
        InputStream in = Backend.class.getResourceAsStream(name);
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/com/dralarix/server/" + name));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
    }

    public int port() { return front.getLocalPort(); }
    public String url() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { server.stop(0); }
    /** The last login code sent to this mobile number, or null. */
    public synchronized String sentCode(String mobile) { return codes.get(mobile); }

    // ---- plumbing ----
    static class Req {
        /** Which base URL: app, store (dealer), admin, partner, device or socket. */
        String base = "";
        /** Request headers, names in lower case. */
        Map<String, String> h = new HashMap<>();
        String route; Map<String, List<String>> p = new LinkedHashMap<>(); String uid; String body = "";
        String p(String k) { List<String> v = p.get(k); return v == null || v.isEmpty() || v.get(0) == null ? "" : v.get(0); }
        List<String> all(String k) { List<String> v = p.get(k); return v == null ? new ArrayList<>() : v; }
        int i(String k, int d) { try { return Integer.parseInt(p(k)); } catch (NumberFormatException e) { return d; } }
    }

    private static void parse(String s, Map<String, List<String>> into) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), v = e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private void handle(HttpExchange ex) {
        try {
            Req q = new Req();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            // a path with a leading slash resolves at the root of a host-only base URL: only the partner one is called so
            if (!path.replaceFirst("/.*", "").contains(".")) path = "mapi.partner-service.example/" + path;
            String host = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
            path = path.contains("/") ? path.substring(path.indexOf('/') + 1) : "";   // drop the host segment
            q.base = host.contains("partner") ? "partner" : host.contains("device") ? "device" : host.endsWith(":1215") ? "socket" : host.endsWith("amap.com") ? "amap"
                    : path.startsWith("api/store/") ? "store" : path.startsWith("api/admin/") ? "admin" : "app";
            ex.getRequestHeaders().forEach((k, v) -> q.h.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            q.route = path.replaceFirst("^api/(app|store|admin)/", "").replaceFirst("/+$", "");
            parse(ex.getRequestURI().getRawQuery(), q.p);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) bo.write(buf, 0, n);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            q.body = bo.toString("ISO-8859-1");
            if (type.startsWith("application/x-www-form-urlencoded")) parse(bo.toString("UTF-8"), q.p);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null) auth = ex.getRequestHeaders().getFirst("token");
            Object out;
            synchronized (this) {
                if (auth != null) q.uid = tokens.get(auth.replaceFirst("(?i)^bearer\\s*", "").trim());
                received.add(q.route + " " + q.p);
                out = null;
                for (Area a : areas) if ((out = a.route(q)) != null) break;
                if (out == null) out = route(q);
            }
            byte[] b = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(out == null ? 404 : 200, b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        } catch (Exception e) {
            e.printStackTrace();
            try { ex.sendResponseHeaders(500, -1); } catch (Exception ignored) { }
        } finally { ex.close(); }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> ok(Object data) { return m("code", "0", "msg", "成功", "token", "", "data", data); }
    static Map<String, Object> done(String message) { return ok(m("error", "0", "message", message)); }
    static Map<String, Object> fail(String message) { return ok(m("error", "1", "message", message)); }

    /** Pages a list by page/limit (default 10) into {code, data: [...], total_page}. */
    static Map<String, Object> paged(Req q, List<?> all) {
        int limit = Math.max(1, q.i("limit", 10)), page = Math.max(1, q.i("page", 1));
        Map<String, Object> r = ok(all.stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList()));
        r.put("total_page", (all.size() + limit - 1) / limit);
        return r;
    }

    /** A list the app asks for with or without a page: no page sent, all of it in {code, data: [...]}. */
    static Map<String, Object> pagedOrAll(Req q, List<?> all) { return q.p("page").isEmpty() ? ok(all) : paged(q, all); }

    String id() { return String.valueOf(++seq); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static BigDecimal dec(String s) { try { return new BigDecimal(s); } catch (Exception e) { return BigDecimal.ZERO; } }
    static String money(BigDecimal d) { return d.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(); }
    <T> List<T> mine(List<T> l, String uid) { return l.stream().filter(x -> uid.equals(((Map<?, ?>) x).get("uid"))).collect(Collectors.toList()); }

    JsonArray arr(String k) { return seed.getAsJsonArray(k); }
    List<JsonObject> goods() { List<JsonObject> l = new ArrayList<>(); arr("goods").forEach(e -> l.add(e.getAsJsonObject())); return l; }
    JsonObject good(String id) { return goods().stream().filter(g -> g.get("id").getAsString().equals(id)).findFirst().orElse(null); }
    static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    JsonObject goodsFor(JsonObject g, String uid) {
        JsonObject c = g.deepCopy();
        c.addProperty("favorite", uid != null && favourites.getOrDefault(uid, Collections.emptySet()).contains(s(g, "id")) ? "1" : "0");
        return c;
    }

    /** Category ids under a class id (the class itself and its children). */
    private Set<String> classIds(String classId) {
        Set<String> ids = new HashSet<>(Collections.singleton(classId));
        for (JsonElement c : arr("categories")) {
            JsonObject o = c.getAsJsonObject();
            if (s(o, "id").equals(classId)) o.getAsJsonArray("child").forEach(ch -> ids.add(s(ch.getAsJsonObject(), "id")));
        }
        return ids;
    }

    private Map<String, Object> login(Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, (String) u.get("id"));
        return ok(m("error", "0", "message", "登录成功", "access_token", token, "token_type", "bearer", "expires_in", "7200", "user_info", userInfo(u)));
    }

    private Map<String, Object> userInfo(Map<String, Object> u) {
        Map<String, Object> r = new LinkedHashMap<>(u);
        BigDecimal sum = mine(orders, (String) u.get("id")).stream().filter(o -> !"-1".equals(o.get("status"))).map(o -> dec((String) o.get("total_price"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        r.put("order", m("price", money(sum)));
        r.put("error", "0");
        r.put("message", "");
        return r;
    }

    private Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : users.values()) if (mobile.equals(u.get("mobile"))) return u;
        Map<String, Object> u = m("id", id(), "mobile", mobile, "nickname", "", "icon", "", "sex", "", "city", "", "balance", "0.00", "dealer", "0", "unionid", "");
        users.put((String) u.get("id"), u);
        messages.add(m("uid", u.get("id"), "type", "1", "title", "欢迎", "content", "欢迎注册", "created_at", now(), "related", null));
        return u;
    }

    private boolean codeOk(Req q) {
        String c = codes.get(q.p("mobile"));
        return c != null && c.equals(q.p("code"));
    }

    /** Pay data for an order: the payment itself never completes here. */
    private Map<String, Object> pay(String payType, String sn, BigDecimal total, String uid) {
        Map<String, Object> d = m("error", "0", "message", "", "sn", sn, "price", money(total), "pay_data", "");
        if ("1".equals(payType)) {
            // Unlike the parameters WeChat Pay gives for a real prepay order, the sign field here
            // carries no signature over the other fields, which the WeChat SDK's pay request needs
            // for a payment to go through.
            d.put("pay_data", gson.toJson(m("appid", "wx_stand_in", "partnerid", "stand_in", "prepayid", "prepay_" + sn, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned")));
        } else if ("2".equals(payType)) {
            // Alipay's app order string is signed and carries the trade number and amount inside
            // biz_content; this one puts three plain fields at the top level with no signature, so
            // the Alipay SDK cannot pay from it.
            d.put("pay_data", "app_id=stand_in&out_trade_no=" + sn + "&total_amount=" + money(total));
        } else {
            Map<String, Object> u = users.get(uid);
            BigDecimal bal = dec((String) u.get("balance"));
            if (bal.compareTo(total) < 0) return fail("余额不足");
            u.put("balance", money(bal.subtract(total)));
            records.add(m("uid", uid, "title", "支出", "remark", "订单" + sn, "change", "-" + money(total), "created_at", now()));
            for (Map<String, Object> o : orders) if (sn.equals(o.get("sn"))) o.put("status", "2");
        }
        return ok(d);
    }

    private Map<String, Object> order(Req q, List<Map<String, Object>> items) {
        Map<String, Object> address;
        List<String> machineIds = q.all("machine_id[]").stream().filter(x -> !x.isEmpty()).collect(Collectors.toList());
        if ("1".equals(q.p("machine"))) {
            List<JsonObject> ms = new ArrayList<>();
            arr("machines").forEach(e -> { if (machineIds.contains(s(e.getAsJsonObject(), "id"))) ms.add(e.getAsJsonObject()); });
            if (ms.isEmpty()) return fail("请选择机器");
            address = m("name", ms.stream().map(x -> s(x, "name")).collect(Collectors.joining(",")), "mobile", "", "city", new ArrayList<>(),
                    "address", ms.stream().map(x -> s(x, "address")).collect(Collectors.joining(",")));
        } else {
            address = mine(addresses, q.uid).stream().filter(a -> a.get("id").equals(q.p("address_id"))).findFirst().orElse(null);
            if (address == null) return fail("收货地址不存在");
        }
        if (items.isEmpty()) return fail("请选择商品");
        BigDecimal total = BigDecimal.ZERO;
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> it : items) {
            JsonObject g = good((String) it.get("product_id"));
            total = total.add(dec((String) it.get("price")).multiply(dec(String.valueOf(it.get("num")))));
            products.add(m("num", String.valueOf(it.get("num")), "price", it.get("price"), "unit", it.get("unit"),
                    "product", m("id", s(g, "id"), "name", s(g, "name"), "preview", s(g, "preview"))));
        }
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id();
        Map<String, Object> o = m("id", id(), "uid", q.uid, "sn", sn, "status", "0", "total_price", money(total), "pay_type", q.p("pay_type"),
                "remark", q.p("remark"), "created_at", now(), "updated_at", now(), "is_machine", q.p("machine"), "machine_ids", machineIds,
                "address", m("name", address.get("name"), "mobile", address.get("mobile"), "city", address.get("city"), "address", address.get("address")),
                "product", products);
        orders.add(0, o);
        messages.add(m("uid", q.uid, "type", "2", "title", "订单已提交", "content", "订单" + sn + "已提交，待付款", "created_at", now(),
                "related", m("order", m("id", o.get("id"), "image", ((Map<?, ?>) ((Map<?, ?>) products.get(0)).get("product")).get("preview")))));
        if ("1".equals(q.p("machine")))
            bills.add(0, m("id", id(), "uid", q.uid, "date", now().substring(0, 10), "price", money(total), "status", "0",
                    "machine", Collections.singletonList(m("name", address.get("name"), "total_num", String.valueOf(items.stream().mapToInt(x -> Integer.parseInt(String.valueOf(x.get("num")))).sum()),
                            "total_price", money(total), "product", products))));
        return pay(q.p("pay_type"), sn, total, q.uid);
    }

    private String priceFor(JsonObject g, String unit) {
        return unit.equals(s(g, "unit")) || !g.has("wholesale") ? s(g, "price") : s(g.getAsJsonObject("wholesale"), "price");
    }

    /** The warehouse's part, done outside the app: moves an order on (1 paid, 2 to ship, 3 delivering, 4 done); a delivering vehicle leaves the warehouse. */
    public synchronized void setOrderStatus(String orderId, String status) {
        for (Map<String, Object> o : orders) if (orderId.equals(o.get("id"))) { o.put("status", status); o.put("updated_at", now()); }
        if ("3".equals(status)) vehicles.putIfAbsent(orderId, seed.getAsJsonObject("warehouse").getAsJsonArray("location").deepCopy());
    }

    /** The back office's part, done outside the app: credits a user's wallet (an offline top-up). */
    public synchronized void credit(String mobile, String amount) {
        Map<String, Object> u = userByMobile(mobile);
        u.put("balance", money(dec((String) u.get("balance")).add(dec(amount))));
    }

    /** The vehicle's part, done outside the app: it reports where a delivering order's vehicle is. */
    public synchronized void setVehiclePoint(String orderId, double lat, double lng) {
        JsonArray p = new JsonArray();
        p.add(String.valueOf(lng));
        p.add(String.valueOf(lat));
        vehicles.put(orderId, p);
    }

    /** AMap's services (base "amap"): geocoding by the machines' addresses and the places in the seed, and the track service's latest points. */
    private Object amap(Req q) {
        // Unlike AMap's geocoder, which searches a full address index, this resolves an address
        // only by an exact match with a machine's address or, failing that, by the seed place name
        // whose last occurrence starts furthest into the address; for example, of two place names
        // at index 0 and index 3, the one at 3 wins, and on a tie the one met first keeps it.
        if (q.route.equals("v3/geocode/geo")) {
            String address = q.p("address");
            JsonElement at = null;
            for (JsonElement e : arr("machines")) if (s(e.getAsJsonObject(), "address").equals(address)) at = e.getAsJsonObject().get("location");
            int best = -1;
            if (at == null) for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("places").entrySet())
                if (address.lastIndexOf(e.getKey()) > best) { best = address.lastIndexOf(e.getKey()); at = e.getValue(); }
            List<Object> found = new ArrayList<>();
            if (at != null) found.add(m("formatted_address", address, "location", at.getAsJsonArray().get(0).getAsString() + "," + at.getAsJsonArray().get(1).getAsString()));
            return m("status", "1", "info", "OK", "count", String.valueOf(found.size()), "geocodes", found);
        }
        // Only tid is read, as an order id; AMap's track service also takes a key and a service id
        // and returns the last point a terminal reported, whereas here a point comes back only
        // while that order's status is 3.
        if (q.route.equals("v1/track/terminal/lastpoint")) {
            JsonArray p = orders.stream().anyMatch(o -> o.get("id").equals(q.p("tid")) && "3".equals(o.get("status"))) ? vehicles.get(q.p("tid")) : null;
            if (p == null) return m("errcode", 20009, "errmsg", "NO_DATA");
            // locatetime is the time of this reply, not of the report, unlike the track service,
            // which gives when the point was recorded.
            return m("errcode", 10000, "errmsg", "OK", "data", m("location", p.get(0).getAsString() + "," + p.get(1).getAsString(), "locatetime", System.currentTimeMillis()));
        }
        return null;
    }

    // ---- routes ----
    private Object route(Req q) {
        String uid = q.uid;
        if (q.base.equals("amap")) return amap(q);
        switch (q.route) {
            case "home/app/info": return ok(seed.get("app"));
            case "home/banner": return ok(m("list", arr("banners")));
            case "home/product/hot": {
                List<JsonObject> l = goods().stream().filter(g -> g.has("hot") && g.get("hot").getAsBoolean()).map(g -> goodsFor(g, uid)).collect(Collectors.toList());
                return ok(m("list", l));
            }
            case "product/class": return ok(m("list", arr("categories")));
            case "product/list": {
                Set<String> ids = classIds(q.p("class_id"));
                return paged(q, goods().stream().filter(g -> ids.contains(s(g, "class_id"))).map(g -> goodsFor(g, uid)).collect(Collectors.toList()));
            }
            case "product/search": {
                String k = q.p("search");
                return paged(q, goods().stream().filter(g -> s(g, "name").contains(k)).map(g -> goodsFor(g, uid)).collect(Collectors.toList()));
            }
            case "product/info": {
                JsonObject g = good(q.p("product_id"));
                if (g == null) return fail("商品不存在");
                JsonObject c = goodsFor(g, uid);
                c.addProperty("error", "0");
                return ok(c);
            }
            case "news/view": {
                for (JsonElement e : arr("news")) if (s(e.getAsJsonObject(), "id").equals(q.p("newsId")))
                    return m("code", "0000", "message", "", "data", m("detail", s(e.getAsJsonObject(), "detail")));
                return m("code", "1", "message", "不存在的文章", "data", m("detail", ""));
            }
            case "news/detail": {
                for (JsonElement e : arr("news")) if (s(e.getAsJsonObject(), "id").equals(q.p("articleNo")))
                    return done(s(e.getAsJsonObject(), "detail"));
                return fail("不存在的文章");
            }
            case "daily-fresh/appapi/mall/device/nearby-device": {
                double lat = Double.parseDouble(q.p("latitude").isEmpty() ? "0" : q.p("latitude")), lng = Double.parseDouble(q.p("longitude").isEmpty() ? "0" : q.p("longitude"));
                double max = q.i("distance", 10000);
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonElement e : arr("machines")) {
                    JsonArray loc = e.getAsJsonObject().getAsJsonArray("location");
                    double mlng = loc.get(0).getAsDouble(), mlat = loc.get(1).getAsDouble();
                    double d = Math.hypot((mlat - lat) * 111000, (mlng - lng) * 111000 * Math.cos(Math.toRadians(lat)));
                    if (d <= max) l.add(m("address", s(e.getAsJsonObject(), "address"), "latitude", String.valueOf(mlat), "longitude", String.valueOf(mlng), "d", d));
                }
                l.sort(Comparator.comparingDouble(x -> (Double) x.get("d")));
                return m("code", "0", "msg", "", "data", l.subList(0, Math.min(l.size(), q.i("size", 10))));
            }
            case "user/send/code": {
                String mobile = q.p("mobile");
                if (mobile.isEmpty()) return fail("请输入手机号");
                String c = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, c);
                System.out.println("[backend stand-in] login code for " + mobile + ": " + c);
                return done("发送成功");
            }
            case "user/login/code":
                if (q.p("mobile").isEmpty()) return fail("请输入手机号");
                if (!codeOk(q)) return fail("验证码错误");
                codes.remove(q.p("mobile"));
                return login(userByMobile(q.p("mobile")));
            case "user/login/wechat": {
                String unionid = "wx_" + q.p("code");
                for (Map<String, Object> u : users.values()) if (unionid.equals(u.get("unionid"))) return login(u);
                Map<String, Object> r = ok(m("error", "101", "message", "请绑定手机号", "unionid", unionid));
                return r;
            }
            case "user/wechat/bind": {
                if (!codeOk(q)) return fail("验证码错误");
                codes.remove(q.p("mobile"));
                Map<String, Object> u = userByMobile(q.p("mobile"));
                u.put("unionid", q.p("unionid"));
                return login(u);
            }
        }
        if (uid == null || !users.containsKey(uid)) return m("code", "1001", "msg", "验证失败,请重新登录", "token", "");  // no data: beans read it as a list or an object
        Map<String, Object> user = users.get(uid);
        switch (q.route) {
            case "user/info": return ok(userInfo(user));
            case "socket/login": return chat.login(q.p("fd"), uid) ? done("登录成功") : fail("连接已断开");
            case "socket/to/user/msg": return chat.answer(q.p("user_id"), q.p("content")) ? done("发送成功") : fail("客服未连接");
            case "user/info/edit":
                for (String k : new String[]{"icon", "nickname", "sex", "city"}) if (q.p.containsKey(k)) user.put(k, q.p(k));
                return ok(m("error", "0", "message", "修改成功", "src", user.get("icon")));
            case "user/upload": {
                Matcher mt = Pattern.compile("filename=\"([^\"]*)\"").matcher(q.body);
                String src = "upload/" + uid + "_" + id() + "_" + (mt.find() ? mt.group(1) : "file");
                return ok(m("error", "0", "message", "上传成功", "src", src));
            }
            case "user/logout":
                tokens.values().removeIf(uid::equals);
                return done("退出成功");
            case "user/store/login": {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, uid);
                return ok(m("error", "0", "message", "", "access_token", token, "token_type", "bearer"));
            }
            case "user/address": {
                List<Object> l = new ArrayList<>();
                l.add(m("id", "0", "name", "配送到机器", "mobile", "", "city", new ArrayList<>(), "address", "选择要配送的机器", "default", "0"));
                l.addAll(mine(addresses, uid));
                return ok(m("error", "0", "message", "", "list", l));
            }
            case "user/address/add": {
                String aid = q.p("address_id");
                Map<String, Object> a = "0".equals(aid) || aid.isEmpty() ? null : mine(addresses, uid).stream().filter(x -> x.get("id").equals(aid)).findFirst().orElse(null);
                if (a == null) { if (!"0".equals(aid) && !aid.isEmpty()) return fail("地址不存在"); a = m("id", id(), "uid", uid); addresses.add(a); }
                if ("1".equals(q.p("default"))) for (Map<String, Object> x : mine(addresses, uid)) x.put("default", "0");
                a.put("name", q.p("name")); a.put("mobile", q.p("mobile")); a.put("address", q.p("address"));
                a.put("city", q.all("city[]")); a.put("default", q.p("default"));
                if ("1".equals(q.p("default"))) { addresses.remove(a); addresses.add(0, a); }
                return done("保存成功");
            }
            case "user/address/del":
                return addresses.removeIf(a -> uid.equals(a.get("uid")) && a.get("id").equals(q.p("address_id"))) ? done("删除成功") : fail("地址不存在");
            case "user/favorite":
                return paged(q, favourites.getOrDefault(uid, Collections.emptySet()).stream().map(this::good).filter(Objects::nonNull).map(g -> goodsFor(g, uid)).collect(Collectors.toList()));
            case "user/favorite/add":
                if (good(q.p("product_id")) == null) return fail("商品不存在");
                favourites.computeIfAbsent(uid, x -> new LinkedHashSet<>()).add(q.p("product_id"));
                return done("收藏成功");
            case "user/favorite/del":
                return favourites.getOrDefault(uid, new HashSet<>()).remove(q.p("product_id")) ? done("取消收藏成功") : fail("未收藏");
            case "user/balance/record": return paged(q, mine(records, uid));
            case "user/recharge": {
                BigDecimal money = dec(q.p("money"));
                if (money.signum() <= 0) return fail("请输入充值金额");
                if ("3".equals(q.p("pay_type"))) return fail("请选择支付方式");
                String sn = "R" + System.currentTimeMillis() + id();
                records.add(0, m("uid", uid, "title", "待支付", "remark", "充值", "change", "+" + money(money), "created_at", now()));
                return pay(q.p("pay_type"), sn, money, uid);
            }
            case "user/message": {
                List<Map<String, Object>> newest = mine(messages, uid);
                Collections.reverse(newest);
                List<Object> groups = new ArrayList<>();
                for (String[] t : new String[][]{{"1", "系统消息"}, {"2", "订单消息"}})
                    groups.add(m("type", t[0], "name", t[1], "list", newest.stream().filter(x -> t[0].equals(x.get("type"))).collect(Collectors.toList())));
                return ok(m("error", "0", "message", "", "list", groups));
            }
            case "product/car": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> c : mine(cart, uid)) {
                    Map<String, Object> r = new LinkedHashMap<>(c);
                    r.put("product", goodsFor(good((String) c.get("product_id")), uid));
                    l.add(r);
                }
                return ok(l);
            }
            case "product/car/add": {
                JsonObject g = good(q.p("product_id"));
                if (g == null) return fail("商品不存在");
                int num = Math.max(1, q.i("num", 1));
                for (Map<String, Object> c : mine(cart, uid))
                    if (c.get("product_id").equals(q.p("product_id")) && c.get("unit").equals(q.p("unit"))) { c.put("num", (Integer) c.get("num") + num); return done("添加成功"); }
                cart.add(m("id", id(), "uid", uid, "product_id", q.p("product_id"), "unit", q.p("unit"), "num", num, "price", priceFor(g, q.p("unit"))));
                return done("添加成功");
            }
            case "product/car/oper": {
                for (Map<String, Object> c : mine(cart, uid))
                    if (c.get("id").equals(q.p("car_id"))) { int n = q.i("num", 1); if (n < 1) return fail("数量不能小于1"); c.put("num", n); return done("修改成功"); }
                return fail("购物车中没有该商品");
            }
            case "product/car/delete": {
                List<String> ids = q.all("car_id[]");
                cart.removeIf(c -> uid.equals(c.get("uid")) && ids.contains(c.get("id")));
                return done("删除成功");
            }
            case "product/order": {
                JsonObject g = good(q.p("product_id"));
                if (g == null) return fail("商品不存在");
                return order(q, Collections.singletonList(m("product_id", q.p("product_id"), "unit", q.p("unit"), "num", Math.max(1, q.i("num", 1)), "price", priceFor(g, q.p("unit")))));
            }
            case "product/order/car": {
                List<String> ids = q.all("car_id[]");
                List<Map<String, Object>> items = mine(cart, uid).stream().filter(c -> ids.contains(c.get("id"))).collect(Collectors.toList());
                int before = orders.size();
                Map<String, Object> r = order(q, items);
                if (orders.size() > before) cart.removeAll(items);
                return r;
            }
            case "order/list": {
                List<String> st = q.all("status[]").stream().filter(x -> !x.isEmpty()).collect(Collectors.toList());
                return paged(q, mine(orders, uid).stream().filter(o -> st.isEmpty() || st.contains(o.get("status"))).collect(Collectors.toList()));
            }
            case "order/cancel": case "order/reminder": case "order/pay": case "order/logistics": {
                Map<String, Object> o = mine(orders, uid).stream().filter(x -> x.get("id").equals(q.p("order_id"))).findFirst().orElse(null);
                if (o == null) return fail("订单不存在");
                String st = (String) o.get("status");
                if (q.route.equals("order/cancel")) {
                    if (!"0".equals(st)) return fail("订单状态已改变");
                    o.put("status", "-1"); o.put("updated_at", now());
                    return done("取消成功");
                }
                if (q.route.equals("order/reminder")) return "1".equals(st) || "2".equals(st) ? done("已提醒发货") : fail("订单状态已改变");
                if (q.route.equals("order/pay")) return "0".equals(st) ? pay(q.p("pay_type"), (String) o.get("sn"), dec((String) o.get("total_price")), uid) : fail("订单状态已改变");
                if (!"3".equals(st)) return fail("订单未在配送中");
                Map<?, ?> a = (Map<?, ?>) o.get("address");
                List<Object> ms = new ArrayList<>();
                arr("machines").forEach(e -> { if (((List<?>) o.get("machine_ids")).contains(s(e.getAsJsonObject(), "id"))) ms.add(e); });
                return ok(m("error", "0", "message", "", "map", o.get("id"), "is_machine", o.get("is_machine"), "machine", ms,
                        "address", String.join("", (List<String>) a.get("city")) + a.get("address"), "contacts", m("name", a.get("name"), "mobile", a.get("mobile"))));
            }
            case "dealer/machine": {
                List<Object> l = new ArrayList<>();
                for (JsonElement e : arr("machines")) {
                    JsonObject o = e.getAsJsonObject();
                    int stock = 0;
                    for (JsonElement st : o.getAsJsonArray("stock")) stock += st.getAsJsonObject().get("num").getAsInt();
                    l.add(m("id", s(o, "id"), "name", s(o, "name"), "address", s(o, "address"), "stock", String.valueOf(stock)));   // no location: the app geocodes the address
                }
                return ok(m("error", "0", "message", "", "list", l));
            }
            case "dealer/inventory": {
                Map<String, Integer> sum = new LinkedHashMap<>();
                for (JsonElement e : arr("machines"))
                    for (JsonElement st : e.getAsJsonObject().getAsJsonArray("stock"))
                        sum.merge(s(st.getAsJsonObject(), "product_id"), st.getAsJsonObject().get("num").getAsInt(), Integer::sum);
                return paged(q, sum.entrySet().stream().map(en -> m("num", String.valueOf(en.getValue()), "product", goodsFor(good(en.getKey()), uid))).collect(Collectors.toList()));
            }
            case "dealer/bill": return pagedOrAll(q, mine(bills, uid));
            case "dealer/bill/pay": {
                List<String> ids = q.all("bill_id[]");
                List<Map<String, Object>> l = mine(bills, uid).stream().filter(b -> ids.contains(b.get("id")) && !"1".equals(b.get("status"))).collect(Collectors.toList());
                if (l.isEmpty()) return fail("请选择账单");
                Map<String, Object> r = pay(q.p("pay_type"), "B" + System.currentTimeMillis() + id(), l.stream().map(b -> dec((String) b.get("price"))).reduce(BigDecimal.ZERO, BigDecimal::add), uid);
                if ("3".equals(q.p("pay_type")) && "0".equals(((Map<?, ?>) r.get("data")).get("error"))) l.forEach(b -> b.put("status", "1"));
                return r;
            }
            case "home/store/ranking": {
                List<Map<String, Object>> l = users.values().stream().map(u -> m("id", u.get("id"), "icon", u.get("icon"),
                        "name", "".equals(u.get("nickname")) ? u.get("mobile") : u.get("nickname"), "sale", ((Map<?, ?>) userInfo(u).get("order")).get("price")))
                        .sorted((a, b) -> dec((String) b.get("sale")).compareTo(dec((String) a.get("sale")))).collect(Collectors.toList());
                Map<String, Object> r = paged(q, l);
                r.put("data", m("list", r.get("data"), "user", l.stream().filter(x -> uid.equals(x.get("id"))).findFirst().orElse(null)));
                return r;
            }
            case "home/product/class": {
                List<Object> l = new ArrayList<>();
                arr("categories").forEach(e -> l.add(m("id", s(e.getAsJsonObject(), "id"), "name", s(e.getAsJsonObject(), "name"))));
                return ok(m("error", "0", "message", "", "list", l));
            }
            case "home/product": {
                List<Object> l = new ArrayList<>();
                for (JsonElement c : arr("categories")) {
                    if (!s(c.getAsJsonObject(), "id").equals(q.p("class_id"))) continue;
                    for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("child")) {
                        String cid = s(ch.getAsJsonObject(), "id");
                        List<Object> ps = goods().stream().filter(g -> cid.equals(s(g, "class_id"))).map(g -> {
                            JsonObject p = g.deepCopy(); p.add("prices", new JsonArray()); return p; }).collect(Collectors.toList());
                        if (!ps.isEmpty()) l.add(m("id", cid, "name", s(ch.getAsJsonObject(), "name"), "product", ps));
                    }
                }
                return ok(m("error", "0", "message", "", "list", l));
            }
        }
        return null;
    }
}
