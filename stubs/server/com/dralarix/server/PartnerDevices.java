package com.dralarix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.dralarix.server.Backend.*;

/**
 * Backend stand-in: the partner devices, goods templates, repair records and events.
 * Stores and devices are B1's ({@link PartnerAccount}); on a partner's first call this area gives each device its
 * online, status, pay-way and region fields and its goods template ("types_id") from partner-b3.json, and keeps the
 * partner's templates (id, name, goods ids) in the partner's map under "templates". Repair records and device events
 * come from partner-b3.json (days_ago sets their time) and belong to the partner whose devices carry their
 * sticker_num. The app has one partner logged in at a time: calls that name only a device or event id are answered
 * for the partner that called last.
 */
class PartnerDevices extends Area {
    private static final List<String> ROUTES = Arrays.asList("device/operatedevice", "types/getTypesList", "types/getClientGoods", "device/getDeviceStickernumType",
            "types/checkIsMutexGoods", "types/checkChangePrice", "types/addTypesInfo", "types/updateTypesInfo", "types/getTypesInfo",
            "device/getDeviceListByType", "types/getGoodsListByType", "goods/getListByDeviceId", "admin_feedback/getClientSuggestionList",
            "buy/getManageActivityList", "zuse/getInfoByActivityId");
    private static final String[] DEVICE_TYPES = {"", "静态单柜门", "静态双柜门", "动态单柜门", "动态双柜门"};
    private static final Map<String, String> STATUS = new HashMap<>(), PAY = new HashMap<>();
    static {
        STATUS.put("1", "正常"); STATUS.put("2", "冻结"); STATUS.put("4", "已退机");
        PAY.put("0", "全部支持"); PAY.put("1", "支付宝"); PAY.put("2", "微信");
    }
    private final JsonObject data;
    private final List<JsonObject> repairs = new ArrayList<>(), events = new ArrayList<>();
    private Map<String, Object> last;

    PartnerDevices(Backend b) {
        super(b);
        try { data = Backend.data("partner-b3.json"); } catch (Exception e) { throw new IllegalStateException(e); }
        for (String k : new String[]{"repairs", "events"})
            for (JsonElement e : data.getAsJsonArray(k)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                long ago = o.get("days_ago").getAsLong() * 86400000L;
                o.addProperty("ctime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - ago)));
                (k.equals("repairs") ? repairs : events).add(o);
            }
    }

    @Override
    Object route(Backend.Req q) {
        if (!q.base.equals("partner") || !ROUTES.contains(q.route) && !q.route.startsWith("device/operatedevice/")) return null;
        JsonObject event = one(events, "id", q.p("activity_id"));
        if (q.route.equals("zuse/getInfoByActivityId") && event == null) return null;   // an order's activity
        PartnerAccount account = PartnerAccount.of(b);
        Map<String, Object> p = account.partner(q);
        String user = q.p("user_id").isEmpty() ? q.p("operator_uid") : q.p("user_id");
        if (p == null && last != null && q.p("client_id").isEmpty() && q.p("token").isEmpty() && (user.isEmpty() || user.equals(last.get("user_id")))) p = last;
        if (p == null) return m("code", "1001", "info", "验证失败,请重新登录");
        last = p;
        List<JsonObject> devices = devices(account, p), stores = account.stores(p);
        @SuppressWarnings("unchecked") List<JsonObject> templates = (List<JsonObject>) p.get("templates");
        Set<String> mine = devices.stream().map(d -> s(d, "sticker_num")).collect(Collectors.toSet());
        switch (q.route) {
            case "device/operatedevice":
                return page(q, "totals", devices.stream().filter(d -> is(q, "line", s(d, "store_id")) && is(q, "is_online", s(d, "is_online"))
                        && is(q, "device_status", s(d, "device_status")) && is(q, "device_type", s(d, "type")))
                        .map(d -> row(d, stores, templates)).collect(Collectors.toList()));
            case "types/getTypesList":
                return page(q, "totals", templates.stream().map(t -> m("id", s(t, "id"), "name", s(t, "name"),
                        "type_cn", devices.stream().anyMatch(d -> s(d, "types_id").equals(s(t, "id"))) ? "指定设备模版" : "通用模版")).collect(Collectors.toList()));
            case "types/getClientGoods":
                return m("code", "1000", "info", "成功", "data", b.goods().stream().map(g -> m("key", s(g, "id"), "label", s(g, "name"), "isBind", false)).collect(Collectors.toList()));
            case "device/getDeviceStickernumType":
                return m("code", "1000", "info", "成功", "data", Collections.singletonList(m(
                        "select_device", devices.stream().filter(d -> !q.p("type_id").isEmpty() && s(d, "types_id").equals(q.p("type_id"))).map(d -> s(d, "id")).collect(Collectors.toList()),
                        "list", devices.stream().map(d -> m("id", s(d, "id"), "sticker_num", s(d, "sticker_num"), "isSelect", false)).collect(Collectors.toList()))));
            case "types/checkIsMutexGoods": {
                List<String> codes = q.all("pro_codes[]");
                return new HashSet<>(codes).size() < codes.size() ? m("code", "1001", "info", "商品重复") : m("code", "1000", "info", "无互斥商品");
            }
            case "types/checkChangePrice":
                for (String id : q.all("codes[]"))
                    if (b.good(id) == null || dec(s(b.good(id), "price")).signum() <= 0) return m("code", "1001", "info", "商品未设置价格");
                return m("code", "1000", "info", "价格正常");
            case "types/addTypesInfo":
            case "types/updateTypesInfo": {
                boolean add = q.route.equals("types/addTypesInfo");
                JsonObject t = add ? new JsonObject() : one(templates, "id", q.p("type_id"));
                String name = q.p("name").trim();
                if (t == null) return m("code", "1001", "info", "模版不存在");
                if (name.isEmpty()) return m("code", "1001", "info", "模版名称不能为空");
                if (templates.stream().anyMatch(o -> o != t && s(o, "name").equals(name))) return m("code", "1001", "info", "模版名称已存在");
                if (q.all("pro_codes[]").isEmpty()) return m("code", "1001", "info", "请选择商品");
                if (add) { t.addProperty("id", b.id()); templates.add(t); }
                t.addProperty("name", name);
                JsonArray goods = new JsonArray();
                q.all("pro_codes[]").forEach(goods::add);
                t.add("goods", goods);
                for (JsonObject d : devices)
                    if (q.all("device_id[]").contains(s(d, "id"))) d.addProperty("types_id", s(t, "id"));
                    else if (s(d, "types_id").equals(s(t, "id"))) d.addProperty("types_id", "");
                return m("code", "1000", "info", add ? "添加成功" : "修改成功");
            }
            case "types/getTypesInfo": {
                JsonObject t = one(templates, "id", q.p("types_id"));
                if (t == null) return m("code", "1001", "info", "模版不存在");
                Set<String> bound = goodsOf(t);
                return m("code", "1000", "info", "成功", "data", m("name", s(t, "name"),
                        "beforSelect", b.goods().stream().filter(g -> !bound.contains(s(g, "id"))).map(g -> m("key", s(g, "id"), "label", s(g, "name"), "isBind", false)).collect(Collectors.toList()),
                        "beenSelect", b.goods().stream().filter(g -> bound.contains(s(g, "id"))).map(g -> m("key", s(g, "id"), "label", s(g, "name"), "isBind", true)).collect(Collectors.toList())));
            }
            case "device/getDeviceListByType": {
                List<Object> rows = new ArrayList<>();
                for (JsonObject d : devices)
                    if (s(d, "types_id").equals(q.p("type_id"))) rows.add(m("xu", String.valueOf(rows.size() + 1), "name", s(d, "name"), "sticker_num", s(d, "sticker_num")));
                return m("code", "1000", "info", "成功", "data", m("goodstableData", rows));
            }
            case "types/getGoodsListByType":
                return goodsTable(one(templates, "id", q.p("type_id")));
            case "goods/getListByDeviceId": {
                JsonObject d = one(devices, "id", q.p("device_id"));
                return d == null ? m("code", "1001", "info", "设备不存在") : goodsTable(one(templates, "id", s(d, "types_id")));
            }
            case "admin_feedback/getClientSuggestionList":
                return page(q, "totals", repairs.stream().filter(r -> mine.contains(s(r, "sticker_num")) && inRange(q, r)
                        && is(q, "line", s(one(devices, "sticker_num", s(r, "sticker_num")), "store_id"))).map(r -> {
                    JsonObject d = one(devices, "sticker_num", s(r, "sticker_num")), st = one(stores, "id", s(d, "store_id"));
                    return m("point_name", s(d, "name"), "type", s(r, "type"), "line_name", st == null ? "" : s(st, "name"), "sticker_num", s(r, "sticker_num"),
                            "ctime", s(r, "ctime"), "phone", s(r, "phone"), "content", s(r, "content"));
                }).collect(Collectors.toList()));
            case "buy/getManageActivityList":
                return page(q, "total", events.stream().filter(e -> mine.contains(s(e, "sticker_num")) && is(q, "sticker_num", s(e, "sticker_num"))
                        && is(q, "search_type", s(e, "search_type")) && inRange(q, e)).map(e -> m("id", s(e, "id"), "from_txt", s(e, "from_txt"),
                        "device_name", s(one(devices, "sticker_num", s(e, "sticker_num")), "name"), "sticker_num", s(e, "sticker_num"),
                        "phone", s(e, "phone"), "ctime", s(e, "ctime"))).collect(Collectors.toList()));
            case "zuse/getInfoByActivityId":
                return mine.contains(s(event, "sticker_num")) ? m("code", "1000", "info", "成功", "data", m("video_url", event.get("video_url")))
                        : m("code", "1001", "info", "活动不存在");
        }
        // PUT device/operatedevice/{id}: an empty value leaves the field as it was
        JsonObject d = one(devices, "id", q.route.substring("device/operatedevice/".length()));
        if (d == null) return m("code", "1001", "info", "设备不存在");
        if (!q.p("line").isEmpty() && one(stores, "id", q.p("line")) == null) return m("code", "1001", "info", "门店不存在");
        if (!q.p("type").isEmpty() && one(templates, "id", q.p("type")) == null) return m("code", "1001", "info", "模版不存在");
        String[][] fields = {{"line", "store_id"}, {"type", "types_id"}, {"name", "name"}, {"open_status", "open_status"}, {"province", "province"},
                {"city", "city"}, {"district", "district"}, {"formatted_address", "address"}};
        for (String[] f : fields) if (!q.p(f[0]).isEmpty()) d.addProperty(f[1], q.p(f[0]));
        return m("code", "1000", "info", "修改成功");
    }

    /** The partner's devices, given this area's fields and templates on the partner's first call. */
    private List<JsonObject> devices(PartnerAccount account, Map<String, Object> p) {
        List<JsonObject> devices = account.devices(p);
        if (p.containsKey("templates")) return devices;
        JsonObject extra = data.getAsJsonObject("devices");
        List<JsonObject> templates = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            for (JsonElement id : t.remove("devices").getAsJsonArray()) {
                JsonObject d = one(devices, "id", id.getAsString());
                if (d != null) d.addProperty("types_id", s(t, "id"));
            }
            templates.add(t);
        }
        for (JsonObject d : devices) {
            JsonObject x = extra.has(s(d, "sticker_num")) ? extra.getAsJsonObject(s(d, "sticker_num")) : new JsonObject();
            String[][] defaults = {{"is_online", "0"}, {"device_status", "1"}, {"open_status", "0"}, {"province", ""}, {"city", ""}, {"district", ""}, {"types_id", ""}};
            for (String[] f : defaults) if (!d.has(f[0])) d.addProperty(f[0], x.has(f[0]) ? s(x, f[0]) : f[1]);
        }
        p.put("templates", templates);
        return devices;
    }

    private static Map<String, Object> row(JsonObject d, List<JsonObject> stores, List<JsonObject> templates) {
        JsonObject st = one(stores, "id", s(d, "store_id")), t = one(templates, "id", s(d, "types_id"));
        int type = s(d, "type").matches("[1-4]") ? Integer.parseInt(s(d, "type")) : 0;
        return m("id", s(d, "id"), "name", s(d, "name"), "sticker_num", s(d, "sticker_num"), "line_cn", st == null ? "未分配" : s(st, "name"),
                "dev_type_cn", DEVICE_TYPES[type], "type_cn", t == null ? "" : s(t, "name"), "device_status_cn", STATUS.getOrDefault(s(d, "device_status"), ""),
                "open_status", s(d, "open_status"), "open_status_cn", PAY.getOrDefault(s(d, "open_status"), ""), "is_online_cn", s(d, "is_online").equals("1") ? "在线" : "离线",
                "full_address", s(d, "province") + s(d, "city") + s(d, "district") + s(d, "address"), "province", s(d, "province"), "city", s(d, "city"),
                "district", s(d, "district"), "formatted_address", s(d, "address"));
    }

    private Map<String, Object> goodsTable(JsonObject template) {
        if (template == null) return m("code", "1001", "info", "未绑定模版");
        Set<String> bound = goodsOf(template);
        return m("code", "1000", "info", "成功", "data", m("goodstableData", b.goods().stream().filter(g -> bound.contains(s(g, "id")))
                .map(g -> m("key", s(g, "id"), "short_name", s(g, "name").split(" ")[0], "code", s(g, "barcode"), "name", s(g, "name"))).collect(Collectors.toList())));
    }

    private static Set<String> goodsOf(JsonObject template) {
        Set<String> ids = new HashSet<>();
        template.getAsJsonArray("goods").forEach(g -> ids.add(g.getAsString()));
        return ids;
    }


    private static JsonObject one(List<JsonObject> l, String k, String v) {
        return l.stream().filter(o -> s(o, k).equals(v)).findFirst().orElse(null);
    }

    /** True when the request leaves the filter k out (or empty) or it equals the value. */
    private static boolean is(Backend.Req q, String k, String value) { return q.p(k).isEmpty() || q.p(k).equals(value); }

    /** True when the record's day lies within start_time..end_time (dates such as 2026-12-5), each end optional. */
    private static boolean inRange(Backend.Req q, JsonObject record) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("y-M-d");
        LocalDate day = LocalDate.parse(s(record, "ctime").substring(0, 10));
        Predicate<String> after = k -> q.p(k).isEmpty() || !day.isBefore(LocalDate.parse(q.p(k), f)), before = k -> q.p(k).isEmpty() || !day.isAfter(LocalDate.parse(q.p(k), f));
        return after.test("start_time") && before.test("end_time");
    }

    private static Map<String, Object> page(Backend.Req q, String total, List<?> all) {
        int size = Math.max(1, q.i("page_size", 10)), page = Math.max(1, q.i("page", 1));
        return m("code", "1000", "info", "成功", "data", m(total, all.size(), "listData", all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())));
    }

    private static Map<String, Object> list(List<?> rows) { return m("code", "1000", "info", "成功", "data", m("listData", rows)); }
}
