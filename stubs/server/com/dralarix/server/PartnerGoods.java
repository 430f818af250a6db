package com.dralarix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import static com.dralarix.server.Backend.*;

/**
 * Backend stand-in: the partner goods lists, prices and coupons.
 * The goods library (总商品库) comes from partner-goods.json; each partner account (B1's, see {@link PartnerAccount#partner})
 * keeps its own goods (我的商品库: cost price, unified price, per-store prices), starting with the file's "mine", and its
 * promotions. A promotion is 未开始 until started, 进行中 once started, 已结束 after its end day, 已关闭 once closed.
 */
class PartnerGoods extends Area {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d"), TIME = DateTimeFormatter.ofPattern("yyyy-M-d H:m:s"),
            SHOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> ROUTES = new HashSet<>(Arrays.asList("clientgoods/getClientGoodsList", "clientgoods/insertClientGoods",
            "clientgoods/rmClientGoods", "clientgoods/changePrice", "clientgoods/changeCostPrice",
            "device/getLineDeviceProduct", "promotion"));
    private static final List<String> TYPES = Arrays.asList("", "优惠折扣", "首单立减", "商品满减", "随机立减"),
            STATUS = Arrays.asList("", "未开始", "进行中", "已结束", "已关闭");
    private final JsonObject data;
    private final Map<Object, List<Map<String, Object>>> mine = new HashMap<>(), promotions = new HashMap<>();

    PartnerGoods(Backend b) {
        super(b);
        try { data = Backend.data("partner-goods.json"); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    @Override
    Object route(Backend.Req q) {
        if (!q.base.equals("partner")) return null;
        boolean riri = q.route.equals("home/account/api") && q.p("url").startsWith("mall/merchant-goods");
        if (!riri && !ROUTES.contains(q.route) && !q.route.matches("promotion/(start|close)Promotion/.+")) return null;
        PartnerAccount accounts = PartnerAccount.of(b);
        Map<String, Object> a = accounts.partner(q);
        if (a == null) return riri ? m("code", "1001", "info", "验证失败,请重新登录") : m("code", "1001", "info", "登录已失效,请重新登录");
        if (riri) return storeGoods(q, a, accounts.stores(a));
        List<Map<String, Object>> goods = mine(a);
        Map<String, Object> entry = goods.stream().filter(e -> e.get("product_id").equals(q.p("product_id"))).findFirst().orElse(null);
        switch (q.route) {
            case "clientgoods/getClientGoodsList": {
                boolean my = q.p("cate").equals("my");
                List<Map<String, Object>> rows = my ? goods.stream().map(this::row).collect(Collectors.toList())
                        : library().stream().map(g -> row(m("product_id", s(g, "product_id"), "cp_id", "", "cost_price", "", "cprice", s(g, "cprice"),
                        "change_tag", "1", "added_at", s(g, "created_at")))).collect(Collectors.toList());
                return page(q.i("page", 1), rows.stream().filter(r -> String.valueOf(r.get("name")).contains(q.p("name"))
                        && (q.p("type").isEmpty() || q.p("type").equals(r.get("type"))) && within(q, (String) r.remove("added_at")))
                        .collect(Collectors.toList()));
            }
            case "clientgoods/insertClientGoods": {
                if (library().stream().noneMatch(g -> s(g, "product_id").equals(q.p("product_id")))) return code("1001", "商品不存在");
                if (entry != null) return code("1001", "该商品已在我的商品库中");
                if (!price(q.p("cost_price"))) return code("1001", "请输入正确的成本价");
                goods.add(entry(q.p("product_id"), q.p("cost_price"), now()));
                return code("1000", "添加成功");
            }
            case "clientgoods/rmClientGoods":
                return goods.remove(entry) ? code("1000", "删除成功") : code("1001", "商品不在我的商品库中");
            case "clientgoods/changePrice": case "clientgoods/changeCostPrice": {
                String key = q.route.endsWith("CostPrice") ? "cost_price" : "change_price", line = q.p("line_id");
                if (entry == null) return code("1001", "商品不在我的商品库中");
                if (!price(q.p(key))) return code("1001", "请输入正确的价格");
                String price = money(dec(q.p(key)));
                if (key.equals("cost_price")) entry.put("cost_price", price);
                else if (line.isEmpty()) { entry.put("cprice", price); entry.put("change_tag", "0"); }
                else if (accounts.stores(a).stream().anyMatch(st -> s(st, "id").equals(line))) linePrices(entry).put(line, price);
                else return code("1001", "门店不存在");
                return code("1000", "修改成功");
            }
            case "device/getLineDeviceProduct": {
                List<JsonObject> devices = accounts.devices(a);
                return m("code", "1000", "info", "", "data", m("type", "2", "line", accounts.stores(a).stream().map(st -> m("id", s(st, "id"),
                        "name", s(st, "name"), "sub", devices.stream().filter(d -> s(d, "store_id").equals(s(st, "id")))
                                .map(d -> m("id", s(d, "id"), "name", s(d, "name"))).collect(Collectors.toList()))).collect(Collectors.toList()),
                        "goods", goods.stream().map(e -> m("id", e.get("product_id"), "name", s(good((String) e.get("product_id")), "name")))
                                .collect(Collectors.toList())));
            }
        }
        List<Map<String, Object>> list = promotions.computeIfAbsent(a.get("id"), k -> new ArrayList<>());
        if (q.route.equals("promotion")) return q.body.isEmpty() ? promotions(q, list) : addPromotion(q, list);
        Map<String, Object> p = list.stream().filter(x -> q.route.endsWith("/" + x.get("id"))).findFirst().orElse(null);
        if (p == null) return code("1001", "活动不存在");
        String status = status(p);
        if (q.route.contains("startPromotion")) {
            if (!status.equals("1")) return code("1001", "活动" + STATUS.get(Integer.parseInt(status)) + ",不能启用");
            p.put("started", true);
        } else {
            if (!status.equals("1") && !status.equals("2")) return code("1001", "活动" + STATUS.get(Integer.parseInt(status)) + ",不能关闭");
            p.put("closed", true);
        }
        return code("200", "操作成功");
    }

    private static Map<String, Object> code(String code, String info) { return m("code", code, "info", info); }

    private static boolean price(String s) { return s.matches("\\d+(\\.\\d{1,2})?"); }

    private List<JsonObject> library() {
        List<JsonObject> l = new ArrayList<>();
        data.getAsJsonArray("goods").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private JsonObject good(String id) { return library().stream().filter(g -> s(g, "product_id").equals(id)).findFirst().orElse(new JsonObject()); }

    /** The partner's goods, the file's "mine" at first. */
    private List<Map<String, Object>> mine(Map<String, Object> a) {
        return mine.computeIfAbsent(a.get("id"), k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            data.getAsJsonArray("mine").forEach(e -> l.add(entry(s(e.getAsJsonObject(), "product_id"), s(e.getAsJsonObject(), "cost_price"),
                    s(e.getAsJsonObject(), "added_at"))));
            return l;
        });
    }

    private Map<String, Object> entry(String id, String cost, String added) {
        return m("product_id", id, "cp_id", b.id(), "cost_price", money(dec(cost)), "cprice", s(good(id), "cprice"), "change_tag", "1",
                "added_at", added, "line_prices", new HashMap<String, String>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> linePrices(Map<String, Object> entry) { return (Map<String, String>) entry.get("line_prices"); }

    /** A goods row as BusinessGoodsListBean reads it (added_at kept for the date filter). */
    private Map<String, Object> row(Map<String, Object> e) {
        JsonObject g = good((String) e.get("product_id"));
        String pic = s(b.seed.getAsJsonObject("app"), "file_url") + "goods/" + s(g, "product_id") + ".png";
        return m("product_id", s(g, "product_id"), "cp_id", e.get("cp_id"), "name", s(g, "name"), "pic", pic, "planogram", pic,
                "bar_code", s(g, "bar_code"), "type", s(g, "type"), "cost_price", e.get("cost_price"), "cprice", e.get("cprice"),
                "line_price", "", "change_tag", e.get("change_tag"), "added_at", e.get("added_at"));
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies within the request's start_time..end_time days (each end optional). */
    private static boolean within(Backend.Req q, String time) {
        LocalDate d = LocalDate.parse(time.substring(0, 10));
        return (q.p("start_time").isEmpty() || !d.isBefore(LocalDate.parse(q.p("start_time").trim().split(" ")[0], DAY)))
                && (q.p("end_time").isEmpty() || !d.isAfter(LocalDate.parse(q.p("end_time").trim().split(" ")[0], DAY)));
    }

    /** Ten rows of a page as the goods lists read them: {code 1000, data {totals, listData}}. */
    private static Map<String, Object> page(int page, List<?> rows) {
        return m("code", "1000", "info", "", "data", m("totals", rows.size(),
                "listData", rows.stream().skip((Math.max(1, page) - 1) * 10L).limit(10).collect(Collectors.toList())));
    }

    /** postRiRiApi "get mall/merchant-goods?current&goodsName&storeId": the partner's goods with the store's own price. */
    private Object storeGoods(Backend.Req q, Map<String, Object> a, List<JsonObject> stores) {
        Map<String, String> query = new HashMap<>();
        for (String kv : q.p("url").replaceFirst("^[^?]*\\??", "").split("&"))
            if (kv.contains("=")) query.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        String store = query.getOrDefault("storeId", "");
        if (stores.stream().noneMatch(st -> s(st, "id").equals(store))) return code("1", "门店不存在");
        Map<String, Object> r = page(query.getOrDefault("current", "1").matches("[1-9]\\d{0,5}") ? Integer.parseInt(query.get("current")) : 1, mine(a).stream().map(e -> {
            Map<String, Object> row = row(e);
            row.remove("added_at");
            row.put("line_price", linePrices(e).getOrDefault(store, ""));
            return row;
        }).filter(row -> String.valueOf(row.get("name")).contains(query.getOrDefault("goodsName", ""))).collect(Collectors.toList()));
        r.put("code", "0");
        return r;
    }

    /** 1 未开始, 2 进行中, 3 已结束 (past its end day), 4 已关闭. */
    private static String status(Map<String, Object> p) {
        if (Boolean.TRUE.equals(p.get("closed"))) return "4";
        if (LocalDate.now().isAfter(LocalDateTime.parse((String) p.get("end_time_str"), SHOW).toLocalDate())) return "3";
        return Boolean.TRUE.equals(p.get("started")) ? "2" : "1";
    }

    private Object promotions(Backend.Req q, List<Map<String, Object>> list) {
        String wanted = q.p("act_status").equals("0") ? "" : q.p("act_status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            Map<String, Object> p = list.get(i), r = new LinkedHashMap<>(p);
            String status = status(p);
            if (!wanted.isEmpty() && !wanted.equals(status) || !String.valueOf(p.get("name")).contains(q.p("name"))
                    || !within(q, (String) p.get("create_time_str"))) continue;
            r.put("act_status", status);
            r.put("act_status_cn", STATUS.get(Integer.parseInt(status)));
            rows.add(r);
        }
        List<Map<String, Object>> shown = rows.stream().skip((Math.max(1, q.i("page", 1)) - 1) * 10L).limit(10).collect(Collectors.toList());
        // an empty page is an empty "data" array, as the list's reader (awaitHaHaFuck) expects
        return m("code", "1000", "info", "", "data", shown.isEmpty() ? shown : m("total", rows.size(), "data", shown));
    }

    private Object addPromotion(Backend.Req q, List<Map<String, Object>> list) {
        if (q.p("name").trim().isEmpty()) return code("1001", "请输入活动名称");
        LocalDateTime start, end;
        try { start = LocalDateTime.parse(q.p("start_time").trim(), TIME); end = LocalDateTime.parse(q.p("end_time").trim(), TIME); }
        catch (Exception e) { return code("1001", "请选择开始结束时间"); }
        if (end.isBefore(start)) return code("1001", "结束时间不能早于开始时间");
        String type = q.p("act_type"), content;
        Function<String, Boolean> bad = k -> !price(q.p(k)) || dec(q.p(k)).signum() <= 0;
        switch (type) {
            case "1":
                if (bad.apply("discount_num") || bad.apply("discount_val")) return code("1001", "请输入折扣条件");
                content = "满" + q.p("discount_num") + "件打" + q.p("discount_val") + "折";
                break;
            case "2":
                if (bad.apply("coupon_val")) return code("1001", "请输入立减金额");
                content = "首单立减" + q.p("coupon_val") + "元";
                break;
            case "3": {
                List<String> upto = q.all("upto[]"), cut = q.all("cutprice[]");
                if (upto.isEmpty() || upto.size() != cut.size() || !upto.stream().allMatch(PartnerGoods::price) || !cut.stream().allMatch(PartnerGoods::price))
                    return code("1001", "请填写满减条件");
                List<String> parts = new ArrayList<>();
                for (int i = 0; i < upto.size(); i++) parts.add("满" + cut.get(i) + "减" + upto.get(i));
                content = String.join(",", parts);
                break;
            }
            case "4":
                if (bad.apply("round_start") || bad.apply("round_end") || dec(q.p("round_start")).compareTo(dec(q.p("round_end"))) > 0)
                    return code("1001", "请输入随机立减金额范围");
                content = "随机立减" + q.p("round_start") + "-" + q.p("round_end") + "元";
                break;
            default:
                return code("1001", "请选择活动类型");
        }
        JsonElement select = null;
        if (!q.p("is_all_line").equals("1")) {
            try { select = JsonParser.parseString(q.p("select_goods")); } catch (Exception ignored) { }
            boolean none = select == null || !select.isJsonArray() || select.getAsJsonArray().size() == 0;
            if (!none) for (JsonElement e : select.getAsJsonArray()) none |= s(e.getAsJsonObject(), "line").isEmpty();
            if (none) return code("1001", "请选择参与活动的门店");
        }
        String id = b.id();
        list.add(m("id", id, "promotion_sn", "P" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id, "name", q.p("name").trim(),
                "content", content, "remark", q.p("remark"), "act_type", type, "act_type_cn", TYPES.get(Integer.parseInt(type)),
                "is_all_line", q.p("is_all_line"), "select_goods", select == null ? null : select.toString(), "create_time_str", now(),
                "start_time_str", start.format(SHOW), "end_time_str", end.format(SHOW)));
        return code("1000", "创建成功");
    }
}
