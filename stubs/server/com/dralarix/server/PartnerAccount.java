package com.dralarix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

import static com.dralarix.server.Backend.*;

/**
 * Backend stand-in: the partner sub-accounts, dashboard, stores, merchants and statistics.
 * A shop user (uid) keeps partner sub-accounts (hapi/account on the app base); logging in as one on the partner base
 * (user/clientLogin) gives its user_id and token, which the partner calls send as user_id/operator_uid and
 * client_id/token (query, form or header); postRiRiApi (home/account/api) names the account by account_id (getBusinessMap).
 * Each account starts with the stores, devices (with stock), orders and merchants of partner.json; other partner areas
 * reach them through {@link #of}, {@link #partner}, {@link #stores}, {@link #devices}, {@link #orders}, {@link #merchants}
 * and {@link #stock}, and answer in the partner shape with {@link #answer} and {@link #page}.
 */
class PartnerAccount extends Area {
    private final List<Map<String, Object>> accounts = new ArrayList<>();
    private final JsonObject data;

    PartnerAccount(Backend b) {
        super(b);
        try { data = Backend.data("partner.json"); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The B1 area of a backend. */
    static PartnerAccount of(Backend b) {
        for (Area a : b.areas) if (a instanceof PartnerAccount) return (PartnerAccount) a;
        return null;
    }

    /** The partner account a request acts for (its token and user id, or the account_id of postRiRiApi), or null. */
    Map<String, Object> partner(Backend.Req q) {
        String token = first(q, "client_id", "token"), user = first(q, "user_id", "operator_uid"), account = first(q, "account_id");
        for (Map<String, Object> a : accounts) {
            if (!a.containsKey("token")) continue;
            if (!token.isEmpty() ? token.equals(a.get("token")) && (user.isEmpty() || user.equals(a.get("user_id")))
                    : !account.isEmpty() && account.equals(a.get("id")) && Objects.equals(q.uid, a.get("uid"))) return a;
        }
        return null;
    }

    private static String first(Backend.Req q, String... keys) {
        for (String k : keys) {
            if (!q.p(k).isEmpty()) return q.p(k);
            if (q.h.containsKey(k) && !q.h.get(k).isEmpty()) return q.h.get(k);
        }
        return "";
    }

    /** The partner's stores (mutable JsonObjects: id, name, code, info). */
    @SuppressWarnings("unchecked")
    List<JsonObject> stores(Map<String, Object> partner) { return (List<JsonObject>) partner.get("stores"); }

    /** The partner's devices (mutable JsonObjects: id, name, sticker_num, address, store_id ("" unbound), type, stock). */
    @SuppressWarnings("unchecked")
    List<JsonObject> devices(Map<String, Object> partner) { return (List<JsonObject>) partner.get("devices"); }

    /** The partner's orders (mutable JsonObjects: id, created_at, amount, buyer, device_id, product_id, num). */
    @SuppressWarnings("unchecked")
    List<JsonObject> orders(Map<String, Object> partner) { return (List<JsonObject>) partner.get("orders"); }

    /** The partner's merchants (mall/merchant through postRiRiApi; devices: ids of the partner's devices). */
    @SuppressWarnings("unchecked")
    List<JsonObject> merchants(Map<String, Object> partner) { return (List<JsonObject>) partner.get("merchants"); }

    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), DAY = new SimpleDateFormat("yyyy-MM-dd");

    private static List<JsonObject> copy(Iterable<JsonElement> l) {
        List<JsonObject> r = new ArrayList<>();
        l.forEach(e -> r.add(e.getAsJsonObject().deepCopy()));
        return r;
    }

    @Override
    Object route(Backend.Req q) {
        if (q.base.equals("app") && q.route.startsWith("hapi/account")) {
            if (q.uid == null) return m("code", "1001", "msg", "验证失败,请重新登录", "token", "");
            List<Map<String, Object>> mine = b.mine(accounts, q.uid);
            switch (q.route) {
                case "hapi/account":
                    return ok(m("error", "0", "message", "", "list", mine.stream().map(a -> m("id", a.get("id"), "username", a.get("username"),
                            "password", a.get("password"))).collect(Collectors.toList())));
                case "hapi/account/add": {
                    String user = q.p("username").trim(), password = q.p("password");
                    if (user.isEmpty()) return fail("账号不能空");
                    if (password.isEmpty()) return fail("密码不能空");
                    if (accounts.stream().anyMatch(a -> user.equals(a.get("username")))) return fail("账号已存在");
                    Map<String, Object> a = m("id", b.id(), "uid", q.uid, "username", user, "password", password, "user_id", b.id(), "name", user,
                            "avatar", "", "threshold", s(data, "threshold"), "created_at", now(), "stores", copy(data.getAsJsonArray("stores")),
                            "devices", copy(data.getAsJsonArray("devices")), "orders", copy(data.getAsJsonArray("orders")), "merchants", copy(data.getAsJsonArray("merchants")));
                    long t = System.currentTimeMillis();
                    for (JsonObject o : orders(a)) {
                        o.addProperty("id", b.id());
                        o.addProperty("created_at", TIME.format(new Date(t - o.remove("minutes_ago").getAsLong() * 60000)));
                    }
                    for (JsonObject mc : merchants(a)) mc.addProperty("createdAt", TIME.format(new Date(t - mc.remove("days_ago").getAsLong() * 86400000)));
                    accounts.add(a);
                    return done("添加成功");
                }
                case "hapi/account/delete":
                    return accounts.removeIf(a -> q.uid.equals(a.get("uid")) && a.get("id").equals(q.p("account_id"))) ? done("删除成功") : fail("账号不存在");
            }
            return null;
        }
        if (q.route.equals("home/account/api") && (q.p("url").equals("address") || q.p("url").matches("mall/merchant([/?].*)?"))) return merchant(q);
        if (!q.base.equals("partner")) return null;
        if (q.route.equals("user/clientLogin")) {
            for (Map<String, Object> a : accounts)
                if (a.get("username").equals(q.p("userName")) && a.get("password").equals(q.p("password"))) {
                    a.put("token", UUID.randomUUID().toString().replace("-", ""));
                    return m("code", "1000", "info", "登录成功", "data", m("user_id", a.get("user_id"), "token", a.get("token")));
                }
            return m("code", "1001", "info", "账号或密码错误");
        }
        if (!PARTNER_ROUTES.contains(q.route)) return null;
        Map<String, Object> a = partner(q);
        if (a == null) return m("code", "1001", "info", "登录已失效,请重新登录");
        List<JsonObject> stores = stores(a), devices = devices(a);
        switch (q.route) {
            case "user/getUserInfo":
                return answer(m("id", a.get("id"), "username", a.get("username"), "name", a.get("name"), "avatar", a.get("avatar")));
            case "statistic/getClientTodayData": return today(a);
            case "statistic/getLineChartData": return chart(a, q.p("tab_num"));
            case "device_stock/getClientThreshold": return answer(m("threshold", a.get("threshold")));
            case "device_stock/getStockList":
                return page(q, stock(a).stream().filter(r -> (!"2".equals(q.p("is_warning")) || "库存不足".equals(r.get("stock_status")))
                        && (q.p("sticker_num").isEmpty() || q.p("sticker_num").equals(r.get("sticker_num")))).collect(Collectors.toList()));
            case "lines/getLinesSearchList":
                return page(q, stores.stream().filter(st -> s(st, "name").contains(q.p("name"))).map(st -> {
                    JsonObject r = st.deepCopy();
                    r.addProperty("device_num", String.valueOf(devices.stream().filter(d -> s(st, "id").equals(s(d, "store_id"))).count()));
                    return r;
                }).collect(Collectors.toList()));
            case "lines/addLinesInfo": {
                if (q.p("name").trim().isEmpty()) return m("code", "1001", "info", "请输入门店名称");
                if (stores.stream().anyMatch(st -> s(st, "name").equals(q.p("name").trim()))) return m("code", "1001", "info", "门店名称已存在");
                JsonObject st = new JsonObject();
                st.addProperty("id", b.id());
                st.addProperty("name", q.p("name").trim());
                st.addProperty("code", "S" + st.get("id").getAsString());
                st.addProperty("info", "");
                stores.add(st);
                return answer(m("id", s(st, "id")));
            }
            case "lines/updateLinesInfo": {
                JsonObject st = stores.stream().filter(x -> s(x, "id").equals(q.p("id"))).findFirst().orElse(null);
                if (st == null) return m("code", "1001", "info", "门店不存在");
                if (q.p("name").trim().isEmpty()) return m("code", "1001", "info", "请输入门店名称");
                st.addProperty("name", q.p("name").trim());
                return answer(m("id", s(st, "id")));
            }
            case "lines/getLinesDeviceList": case "lines/getBindDevice": {
                String line = q.route.equals("lines/getBindDevice") ? "2".equals(q.p("type")) ? "" : q.p("line") : q.p("lines_id");
                List<Object> rows = new ArrayList<>();
                for (JsonObject d : devices)
                    if (s(d, "store_id").equals(line)) rows.add(m("id", s(d, "id"), "xu", String.valueOf(rows.size() + 1), "name", s(d, "name"),
                            "sticker_num", s(d, "sticker_num"), "address", s(d, "address")));
                return answer(m("device_data", rows));
            }
            case "lines/bindDevices": {
                if (stores.stream().noneMatch(st -> s(st, "id").equals(q.p("line")))) return m("code", "1001", "info", "门店不存在");
                List<String> ids = q.all("device_ids[]");
                boolean bind = "2".equals(q.p("type"));
                List<JsonObject> chosen = devices.stream().filter(d -> ids.contains(s(d, "id"))
                        && s(d, "store_id").equals(bind ? "" : q.p("line"))).collect(Collectors.toList());
                if (chosen.isEmpty() || chosen.size() < ids.size()) return m("code", "1001", "info", bind ? "设备已绑定门店" : "设备不在该门店");
                chosen.forEach(d -> d.addProperty("store_id", bind ? q.p("line") : ""));
                return answer(m("count", chosen.size()));
            }
        }
        return null;
    }

    /** postRiRiApi (home/account/api) to the merchant paths: method and url name the call, data carries the JSON body. */
    private Object merchant(Backend.Req q) {
        Map<String, Object> a = partner(q);
        if (a == null) return m("code", "1001", "msg", "验证失败,请重新登录", "token", "");
        String url = q.p("url"), method = q.p("method"), path = url.replaceFirst("\\?.*", "");
        JsonObject body = q.p("data").isEmpty() ? new JsonObject() : JsonParser.parseString(q.p("data")).getAsJsonObject();
        List<JsonObject> merchants = merchants(a);
        if (path.equals("address")) return ok(m("error", "0", "message", "", "list", data.get("address")));
        if (path.equals("mall/merchant") && method.equals("get")) {
            Map<String, String> query = new HashMap<>();
            for (String kv : url.replaceFirst("^[^?]*\\??", "").split("&")) if (kv.contains("=")) query.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            String[] range = query.getOrDefault("createdAt", "").replaceAll("[\\[\\] ]", "").split(",");
            String page = query.getOrDefault("current", "1");
            int current = page.matches("[1-9]\\d{0,5}") ? Integer.parseInt(page) : 1;
            List<Object> rows = merchants.stream().filter(mc -> range.length < 2 || s(mc, "createdAt").substring(0, 10).compareTo(range[0]) >= 0
                    && s(mc, "createdAt").substring(0, 10).compareTo(range[1]) <= 0).map(mc -> m("id", s(mc, "id"), "name", s(mc, "name"),
                    "deviceCounts", String.valueOf(mc.getAsJsonArray("devices").size()), "telephone", s(mc, "telephone"), "address", s(mc, "address"),
                    "createdAt", s(mc, "createdAt"))).collect(Collectors.toList());
            return ok(m("error", "0", "message", "", "total", rows.size(), "data", rows.stream().skip((current - 1) * 10L).limit(10).collect(Collectors.toList())));
        }
        JsonObject mc;
        if (path.equals("mall/merchant") && method.equals("post")) {
            if (merchants.stream().anyMatch(x -> s(x, "accountName").equals(s(body, "accountName")))) return fail("账户名已存在");
            mc = new JsonObject();
            mc.addProperty("id", b.id());
            mc.addProperty("createdAt", now());
            mc.addProperty("password", "123456");
            mc.add("devices", new com.google.gson.JsonArray());
        } else {
            String id = path.replaceFirst("^mall/merchant/", "").replaceFirst("/.*", "");
            mc = merchants.stream().filter(x -> s(x, "id").equals(id)).findFirst().orElse(null);
            if (mc == null) return fail("商家不存在");
            if (path.endsWith("/reset-password")) { mc.addProperty("password", "123456"); return done("密码已重置为123456"); }
            if (method.equals("get")) { JsonObject r = mc.deepCopy(); r.addProperty("error", "0"); r.addProperty("message", ""); return ok(r); }
        }
        for (String k : new String[]{"name", "telephone", "accountName"}) if (s(body, k).trim().isEmpty()) return fail("请填写完整的商家信息");
        for (String k : new String[]{"name", "telephone", "custmerServiceHotline", "address", "accountName", "provinceId", "cityId", "districtId"})
            if (body.has(k) || !mc.has(k)) mc.addProperty(k, s(body, k));
        if (!merchants.contains(mc)) merchants.add(mc);
        return done("操作成功");
    }

    private static final Set<String> PARTNER_ROUTES = new HashSet<>(Arrays.asList("user/getUserInfo", "statistic/getClientTodayData",
            "statistic/getLineChartData", "device_stock/getClientThreshold", "device_stock/getStockList", "lines/getLinesSearchList",
            "lines/addLinesInfo", "lines/updateLinesInfo", "lines/getLinesDeviceList", "lines/getBindDevice", "lines/bindDevices"));

    /** A partner-base answer: code 1000 with info and data. */
    static Map<String, Object> answer(Object data) { return m("code", "1000", "info", "操作成功", "data", data); }

    /** A page (page, page_size rows, 10 by default) of a partner list: {code 1000, data {totals, listData}}. */
    static Map<String, Object> page(Backend.Req q, List<?> rows) {
        int page = Math.max(1, q.i("page", 1)), size = Math.max(1, q.i("page_size", 10));
        return answer(m("totals", rows.size(), "listData", rows.stream().skip((page - 1L) * size).limit(size).collect(Collectors.toList())));
    }

    /** Stock rows of the partner's devices: inventory against standard, "库存不足" under the partner's threshold (percent). */
    List<Map<String, Object>> stock(Map<String, Object> a) {
        int threshold = Integer.parseInt((String) a.get("threshold"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject d : devices(a)) {
            int inventory = 0, standard = 0;
            for (JsonElement st : d.getAsJsonArray("stock")) {
                inventory += st.getAsJsonObject().get("num").getAsInt();
                standard += st.getAsJsonObject().get("standard").getAsInt();
            }
            boolean low = standard > 0 && inventory * 100 < threshold * standard;
            rows.add(m("id", s(d, "id"), "device_id", s(d, "id"), "sticker_num", s(d, "sticker_num"), "point_name", s(d, "name"), "address", s(d, "address"),
                    "unknow", "0", "inventory", String.valueOf(inventory), "standard", String.valueOf(standard), "stockThreshold", threshold + "%",
                    "stock_status", low ? "库存不足" : "正常"));
        }
        return rows;
    }

    private static BigDecimal sales(List<JsonObject> l) { return l.stream().map(o -> dec(s(o, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add); }
    private static long buyers(List<JsonObject> l) { return l.stream().map(o -> s(o, "buyer")).distinct().count(); }
    private static BigDecimal average(List<JsonObject> l) { return l.isEmpty() ? BigDecimal.ZERO : sales(l).divide(BigDecimal.valueOf(l.size()), 2, BigDecimal.ROUND_HALF_UP); }

    /** Today's figures against yesterday up to the same time: sales, orders, buyers, average order; devices and low-stock devices. */
    private Map<String, Object> today(Map<String, Object> a) {
        long now = System.currentTimeMillis();
        String today = DAY.format(new Date(now)), yesterday = DAY.format(new Date(now - 86400000)), sameTime = TIME.format(new Date(now - 86400000));
        List<JsonObject> all = orders(a);
        List<JsonObject> t = all.stream().filter(o -> s(o, "created_at").startsWith(today)).collect(Collectors.toList());
        List<JsonObject> y = all.stream().filter(o -> s(o, "created_at").startsWith(yesterday) && s(o, "created_at").compareTo(sameTime) <= 0).collect(Collectors.toList());
        long lows = stock(a).stream().filter(r -> "库存不足".equals(r.get("stock_status"))).count();
        return answer(m("totalData", m("totalAmounts", money(sales(all))), "todayData", Arrays.asList(
                m("count", money(sales(t)), "tip1_content", money(sales(t).subtract(sales(y))), "tip3_content", ""),
                m("count", String.valueOf(t.size()), "tip1_content", String.valueOf(t.size() - y.size()), "tip3_content", ""),
                m("count", String.valueOf(buyers(t)), "tip1_content", String.valueOf(buyers(t) - buyers(y)), "tip3_content", ""),
                m("count", money(average(t)), "tip1_content", money(average(t).subtract(average(y))), "tip3_content", ""),
                m("count", String.valueOf(devices(a).size()), "tip1_content", "", "tip3_content", String.valueOf(lows)))));
    }

    /** Per-day sales, orders, average order and new buyers for a range: 1 yesterday, 2 this week, 3 this month, 4 last 7 days, 5 last 30 days. */
    private Map<String, Object> chart(Map<String, Object> a, String tab) {
        LocalDate today = LocalDate.now(), from = "1".equals(tab) ? today.minusDays(1) : "2".equals(tab) ? today.with(DayOfWeek.MONDAY)
                : "3".equals(tab) ? today.withDayOfMonth(1) : today.minusDays("5".equals(tab) ? 29 : 6), to = "1".equals(tab) ? from : today;
        Map<String, String> firstDay = new HashMap<>();
        orders(a).stream().sorted(Comparator.comparing(o -> s(o, "created_at"))).forEach(o -> firstDay.putIfAbsent(s(o, "buyer"), s(o, "created_at").substring(0, 10)));
        Map<String, String> gmv = new LinkedHashMap<>(), count = new LinkedHashMap<>(), atv = new LinkedHashMap<>(), users = new LinkedHashMap<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            String day = d.toString();
            List<JsonObject> l = orders(a).stream().filter(o -> s(o, "created_at").startsWith(day)).collect(Collectors.toList());
            gmv.put(day, money(sales(l)));
            count.put(day, String.valueOf(l.size()));
            atv.put(day, money(average(l)));
            users.put(day, String.valueOf(firstDay.values().stream().filter(day::equals).count()));
        }
        return answer(m("gmv_chart_data", gmv, "order_chart_data", count, "atv_chart_data", atv, "user_chart_data", users));
    }
}
