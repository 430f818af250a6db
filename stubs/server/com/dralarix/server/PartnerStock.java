package com.dralarix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

import static com.dralarix.server.Backend.*;
import static com.dralarix.server.PartnerAccount.answer;
import static com.dralarix.server.PartnerAccount.page;

/**
 * Backend stand-in: the partner stock detail and standards, cargo (restock) records, restock staff and stock query log.
 * The stock warning list itself is B1's (device_stock/getStockList). Cargo records come from partner-stock.json and name the
 * partner's devices; each account gets the seed's restock staff ("clerks") on first use and keeps them, and its stock log
 * (standard changes), on its B1 account map.
 */
class PartnerStock extends Area {
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final JsonObject data;
    private final List<JsonObject> trans = new ArrayList<>();

    PartnerStock(Backend b) {
        super(b);
        try { data = Backend.data("partner-stock.json"); } catch (Exception e) { throw new IllegalStateException(e); }
        long t = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("trans")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("ctime", TIME.format(new Date(t - r.remove("hours_ago").getAsLong() * 3600000)));
            trans.add(r);
        }
    }

    @Override
    Object route(Backend.Req q) {
        if (!q.base.equals("partner")) return null;
        if (q.route.equals("home/account/api") && q.p("url").startsWith("stock/cargo-clerk")) return clerkApi(q);
        if (!ROUTES.contains(q.route.replaceFirst("/\\d+$", ""))) return null;
        PartnerAccount accounts = PartnerAccount.of(b);
        Map<String, Object> a = accounts.partner(q);
        if (a == null) return m("code", "1001", "info", "登录已失效,请重新登录");
        List<JsonObject> devices = accounts.devices(a);
        String route = q.route.replaceFirst("/\\d+$", ""), id = q.route.replaceFirst("^.*/", "");
        switch (route) {
            case "device_stock/getStockDetail": {
                JsonObject d = device(devices, q.p("device_id"));
                if (d == null) return m("code", "1001", "info", "设备不存在");
                List<Object> rows = new ArrayList<>();
                for (JsonElement e : d.getAsJsonArray("stock")) {
                    JsonObject st = e.getAsJsonObject();
                    String product = s(st, "product_id");
                    int num = st.get("num").getAsInt(), standard = st.get("standard").getAsInt();
                    long sold = accounts.orders(a).stream().filter(o -> s(o, "device_id").equals(s(d, "id")) && s(o, "product_id").equals(product))
                            .mapToLong(o -> o.get("num").getAsLong()).sum();
                    rows.add(m("code", product, "name", name(product), "sold", String.valueOf(sold), "inventory", String.valueOf(num),
                            "recommend", String.valueOf(Math.max(0, standard - num)), "standard", String.valueOf(standard)));
                }
                return answer(rows);
            }
            case "device_stock/saveStandard": {
                JsonObject d = device(devices, q.p("device_id"));
                if (d == null) return m("code", "1001", "info", "设备不存在");
                JsonObject goods;
                try { goods = JsonParser.parseString(q.p("goods_list")).getAsJsonObject(); } catch (Exception e) { return m("code", "1001", "info", "商品列表有误"); }
                Map<String, JsonObject> stock = new HashMap<>();
                d.getAsJsonArray("stock").forEach(e -> stock.put(s(e.getAsJsonObject(), "product_id"), e.getAsJsonObject()));
                for (Map.Entry<String, JsonElement> g : goods.entrySet()) {
                    if (!stock.containsKey(g.getKey())) return m("code", "1001", "info", "商品不在该设备");
                    if (!g.getValue().getAsString().matches("\\d{1,6}")) return m("code", "1001", "info", "标准库存须为非负整数");
                }
                for (Map.Entry<String, JsonElement> g : goods.entrySet()) {
                    JsonObject st = stock.get(g.getKey());
                    int old = st.get("standard").getAsInt(), now = Integer.parseInt(g.getValue().getAsString());
                    if (old == now) continue;
                    st.addProperty("standard", now);
                    log(a).add(m("device_id", s(d, "id"), "ctime", now(), "type", "修改标准库存", "desc", name(g.getKey()) + " " + old + " → " + now));
                }
                return m("code", "1000", "info", "修改成功");
            }
            case "device_stock/getStockLogDetail": {
                JsonObject d = device(devices, q.p("device_id"));
                if (d == null) return m("code", "1001", "info", "设备不存在");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (JsonObject r : trans)
                    if (s(r, "device_id").equals(s(d, "id")))
                        for (JsonElement e : r.getAsJsonArray("products")) {
                            JsonObject p = e.getAsJsonObject();
                            rows.add(m("ctime", s(r, "ctime"), "type", "add".equals(s(p, "op")) ? "上货" : "下架",
                                    "desc", s(r, "user_name") + " " + name(s(p, "product_id")) + " ×" + s(p, "product_num")));
                        }
                log(a).stream().filter(l -> s(d, "id").equals(l.get("device_id"))).forEach(rows::add);
                rows.sort((x, y) -> ((String) y.get("ctime")).compareTo((String) x.get("ctime")));
                return answer(rows.stream().map(r -> m("desc", r.get("desc"), "type", r.get("type"), "date", ((String) r.get("ctime")).substring(0, 10),
                        "time", ((String) r.get("ctime")).substring(11))).collect(Collectors.toList()));
            }
            case "device/trans": {
                int size = Math.max(1, q.i("page_size", 10)), page = Math.max(1, q.i("page", 1));
                List<Object> rows = new ArrayList<>();
                for (JsonObject r : trans) {
                    JsonObject d = device(devices, s(r, "device_id"));
                    if (d == null) continue;
                    String store = accounts.stores(a).stream().filter(st -> s(st, "id").equals(s(d, "store_id"))).map(st -> s(st, "name")).findFirst().orElse(null);
                    rows.add(m("id", s(r, "id"), "activity_id", s(r, "activity_id"), "user_name", s(r, "user_name"), "device_name", s(d, "name"),
                            "sticker_num", s(d, "sticker_num"), "line_name", store, "ctime", s(r, "ctime")));
                }
                return answer(m("total", rows.size(), "data", rows.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())));
            }
            case "device/getTranProductDetail": case "device/getTranDetailVideo": {
                JsonObject r = trans.stream().filter(x -> s(x, "id").equals(id) && device(devices, s(x, "device_id")) != null).findFirst().orElse(null);
                if (r == null) return m("code", "1001", "info", "上货记录不存在");
                if (route.endsWith("Video")) {
                    List<String> videos = new ArrayList<>();
                    r.getAsJsonArray("video_list").forEach(v -> videos.add("http://" + q.h.get("host") + "/video/" + v.getAsString()));
                    return answer(m("video_list", videos));
                }
                int size = Math.max(1, q.i("per_page", 20)), page = Math.max(1, q.i("page", 1));
                List<Object> rows = new ArrayList<>();
                r.getAsJsonArray("products").forEach(e -> rows.add(m("product_name", name(s(e.getAsJsonObject(), "product_id")),
                        "product_num", e.getAsJsonObject().get("product_num").getAsInt(), "op", s(e.getAsJsonObject(), "op"))));
                return answer(m("total", rows.size(), "data", rows.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())));
            }
            case "stock_user/getPersonList": {
                List<Map<String, Object>> clerks = clerks(a);
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> c : clerks) {
                    Map<String, Object> r = new LinkedHashMap<>(c);
                    r.put("xu", String.valueOf(rows.size() + 1));
                    r.put("line_name", accounts.stores(a).stream().filter(st -> s(st, "id").equals(c.get("store_id"))).map(st -> s(st, "name")).findFirst().orElse("-"));
                    r.put("bind_url", "http://" + q.h.get("host") + "/stock/cargo-clerk/" + c.get("id") + "/bind");
                    rows.add(r);
                }
                return page(q, rows);
            }
            case "stock_user/delPerson":
                return clerks(a).removeIf(c -> c.get("id").equals(q.p("id"))) ? m("code", "1000", "info", "删除成功") : m("code", "1001", "info", "人员不存在");
        }
        return null;
    }

    /** postRiRiApi to stock/cargo-clerk: post adds a restock clerk (data: clerkName, telephone, storeId); put {id}/unbind; get {id}/qr-code. */
    private Object clerkApi(Backend.Req q) {
        PartnerAccount accounts = PartnerAccount.of(b);
        Map<String, Object> a = accounts.partner(q);
        if (a == null) return m("code", "1001", "msg", "验证失败,请重新登录", "token", "");
        String path = q.p("url").replaceFirst("\\?.*", ""), method = q.p("method");
        if (path.equals("stock/cargo-clerk") && method.equals("post")) {
            JsonObject body = q.p("data").isEmpty() ? new JsonObject() : JsonParser.parseString(q.p("data")).getAsJsonObject();
            String name = s(body, "clerkName").trim(), phone = s(body, "telephone").trim(), store = s(body, "storeId");
            if (name.isEmpty() || phone.isEmpty()) return fail("请填写完整的人员信息");
            if (!phone.matches("1\\d{10}")) return fail("手机号格式错误");
            if (accounts.stores(a).stream().noneMatch(st -> s(st, "id").equals(store))) return fail("门店不存在");
            if (clerks(a).stream().anyMatch(c -> phone.equals(c.get("phone")))) return fail("该手机号已添加");
            clerks(a).add(m("id", b.id(), "name", name, "phone", phone, "store_id", store, "is_bind", "未绑定", "ctime", now()));
            return done("创建成功");
        }
        String id = path.replaceFirst("^stock/cargo-clerk/", "").replaceFirst("/.*", "");
        Map<String, Object> c = clerks(a).stream().filter(x -> x.get("id").equals(id)).findFirst().orElse(null);
        if (c == null) return fail("人员不存在");
        if (path.endsWith("/unbind") && method.equals("put")) {
            if (!"已绑定".equals(c.get("is_bind"))) return fail("该人员未绑定");
            c.put("is_bind", "未绑定");
            return done("解绑成功");
        }
        if (path.endsWith("/qr-code") && method.equals("get")) {
            Map<String, String> query = new HashMap<>();
            for (String kv : q.p("url").replaceFirst("^[^?]*\\??", "").split("&")) if (kv.contains("=")) query.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            String w = query.getOrDefault("width", "300"), h = query.getOrDefault("height", "300");
            if (!w.matches("[1-9]\\d{1,3}") || !h.matches("[1-9]\\d{1,3}")) return fail("二维码尺寸有误");
            try {
                BitMatrix matrix = new QRCodeWriter().encode("http://" + q.h.get("host") + "/stock/cargo-clerk/" + id + "/bind", BarcodeFormat.QR_CODE,
                        Integer.parseInt(w), Integer.parseInt(h));
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < matrix.getHeight(); y++)
                    for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return ok(m("error", "0", "message", "", "data", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray())));
            } catch (Exception e) { return fail("二维码生成失败"); }
        }
        return null;
    }

    private static final Set<String> ROUTES = new HashSet<>(Arrays.asList("device_stock/getStockDetail", "device_stock/saveStandard",
            "device_stock/getStockLogDetail", "device/trans", "device/getTranProductDetail", "device/getTranDetailVideo",
            "stock_user/getPersonList", "stock_user/delPerson"));

    private static JsonObject device(List<JsonObject> devices, String id) {
        return devices.stream().filter(d -> s(d, "id").equals(id)).findFirst().orElse(null);
    }

    private String name(String product) {
        JsonObject g = b.good(product);
        return g == null ? product : s(g, "name");
    }

    /** The account's stock log: standard changes (device_id, ctime, type, desc). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> log(Map<String, Object> a) {
        return (List<Map<String, Object>>) a.computeIfAbsent("stock_log", k -> new ArrayList<>());
    }

    /** The account's restock clerks (id, name, phone, store_id, is_bind, ctime), the seed's on first use. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> clerks(Map<String, Object> a) {
        return (List<Map<String, Object>>) a.computeIfAbsent("clerks", k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("clerks")) {
                JsonObject c = e.getAsJsonObject();
                l.add(m("id", b.id(), "name", s(c, "name"), "phone", s(c, "phone"), "store_id", s(c, "store_id"), "is_bind", s(c, "is_bind"),
                        "ctime", TIME.format(new Date(System.currentTimeMillis() - c.get("days_ago").getAsLong() * 86400000))));
            }
            return l;
        });
    }
}
