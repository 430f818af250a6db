package com.dralarix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

import static com.dralarix.server.Backend.*;

/**
 * Backend stand-in: the dealer wholesale purchase and order management. The wholesale cart (product/car
 * on the app base URL with is_dealer=1), wholesale orders (home/order/create: unpaid, payment is not rebuilt) and the
 * orders of the dealer's machines (seeded per dealer from dealer-orders.json), with refunds, fines and edits.
 */
class DealerPurchase extends Area {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private final List<Map<String, Object>> cart = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> orders = new HashMap<>();

    DealerPurchase(Backend b) { super(b); }

    /** The dealer's orders: the seeded machine orders the first time, then what the app adds. */
    private List<Map<String, Object>> orders(String uid) {
        return orders.computeIfAbsent(uid, k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            try {
                for (JsonElement e : data("dealer-orders.json").getAsJsonArray("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    List<Map<String, Object>> items = new ArrayList<>();
                    for (JsonElement p : o.getAsJsonArray("product"))
                        items.add(item(s(p.getAsJsonObject(), "product_id"), s(b.good(s(p.getAsJsonObject(), "product_id")), "price"), p.getAsJsonObject().get("num").getAsInt()));
                    l.add(order(s(o, "status"), s(o, "is_entry"), s(o, "pay_type"), s(o, "machine_id"), s(o, "mobile"), s(o, "created_at"), s(o, "video_url"), items));
                }
            } catch (Exception e) { throw new IllegalStateException(e); }
            return l;
        });
    }

    private Map<String, Object> item(String productId, String price, int num) {
        JsonObject g = b.good(productId);
        return m("product_id", productId, "name", s(g, "name"), "preview", s(g, "preview"), "price", price, "num", num);
    }

    private Map<String, Object> order(String status, String isEntry, String payType, String machineId, String mobile, String createdAt, String video, List<Map<String, Object>> items) {
        Map<String, Object> o = m("id", b.id(), "price", "0.00", "pay_type", payType, "status", status, "is_entry", isEntry, "created_at", createdAt,
                "machine_id", machineId, "mobile", mobile, "video_url", video, "refund", m("processing", "0", "success", "0"), "product", items,
                "refunds", new ArrayList<Map<String, Object>>(), "fines", new ArrayList<Map<String, Object>>());
        total(o);
        return o;
    }

    /** An order's amount: its goods plus its fines. */
    @SuppressWarnings("unchecked")
    private static void total(Map<String, Object> o) {
        BigDecimal t = BigDecimal.ZERO;
        for (Map<String, Object> p : (List<Map<String, Object>>) o.get("product")) t = t.add(dec((String) p.get("price")).multiply(BigDecimal.valueOf((Integer) p.get("num"))));
        for (Map<String, Object> f : (List<Map<String, Object>>) o.get("fines")) t = t.add(dec((String) f.get("price")));
        o.put("price", money(t));
    }

    private Map<String, Object> find(String uid, String orderId) {
        return orders(uid).stream().filter(o -> o.get("id").equals(orderId)).findFirst().orElse(null);
    }

    private Map<String, Object> cartRow(String uid, String carId) {
        return cart.stream().filter(c -> uid.equals(c.get("uid")) && c.get("id").equals(carId)).findFirst().orElse(null);
    }

    private static LocalDate day(String s) {
        try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DAY); } catch (Exception e) { return null; }
    }

    @Override
    @SuppressWarnings("unchecked")
    Object route(Backend.Req q) {
        String uid = q.uid;
        if (uid == null || !b.users.containsKey(uid)) return null;
        if ("app".equals(q.base)) {
            switch (q.route) {
                case "product/car": {
                    if (!"1".equals(q.p("is_dealer"))) return null;
                    List<Object> l = new ArrayList<>();
                    for (Map<String, Object> c : b.mine(cart, uid)) {
                        Map<String, Object> r = new LinkedHashMap<>(c);
                        r.put("product", b.goodsFor(b.good((String) c.get("product_id")), uid));
                        r.put("isSelect", true);   // no selection on the wholesale cart: every row counts in its total
                        l.add(r);
                    }
                    return ok(l);
                }
                case "product/car/add": {
                    if (!"1".equals(q.p("is_dealer"))) return null;
                    JsonObject g = b.good(q.p("product_id"));
                    if (g == null) return fail("商品不存在");
                    int num = Math.max(1, q.i("num", 1));
                    for (Map<String, Object> c : b.mine(cart, uid))
                        if (c.get("product_id").equals(q.p("product_id")) && c.get("unit").equals(q.p("unit"))) { c.put("num", (Integer) c.get("num") + num); return done("添加成功"); }
                    cart.add(m("id", b.id(), "uid", uid, "product_id", q.p("product_id"), "unit", q.p("unit"), "num", num, "price", s(g.getAsJsonObject("wholesale"), "price")));
                    return done("添加成功");
                }
                case "product/car/oper": {
                    Map<String, Object> c = cartRow(uid, q.p("car_id"));
                    if (c == null) return null;
                    int n = q.i("num", -1);
                    if (n < 0) return fail("数量不正确");
                    c.put("num", n);
                    return done("修改成功");
                }
                case "product/car/delete": {
                    List<String> ids = q.all("car_id[]");
                    if (ids.stream().noneMatch(id -> cartRow(uid, id) != null)) return null;
                    cart.removeIf(c -> uid.equals(c.get("uid")) && ids.contains(c.get("id")));
                    return done("删除成功");
                }
            }
            return null;
        }
        if (!"store".equals(q.base)) return null;
        switch (q.route) {
            case "home/order/create": {
                List<Map<String, Object>> items = new ArrayList<>();
                try {
                    for (JsonElement e : JsonParser.parseString(q.p("product")).getAsJsonArray()) {
                        JsonObject g = b.good(s(e.getAsJsonObject(), "product_id"));
                        int num = dec(s(e.getAsJsonObject(), "num")).intValue();
                        if (g == null) return fail("商品不存在");
                        if (num > 0) items.add(item(s(g, "id"), s(g.getAsJsonObject("wholesale"), "price"), num));
                    }
                } catch (RuntimeException e) { return fail("商品数据有误"); }
                if (items.isEmpty()) return fail("请选择商品");
                String payType = q.p("pay_type");
                if (!"1".equals(payType) && !"2".equals(payType)) return fail("请选择支付方式");
                Map<String, Object> o = order("2", "0", payType, "", (String) b.users.get(uid).get("mobile"), now(), "", items);
                orders(uid).add(0, o);
                Set<String> bought = items.stream().map(i -> (String) i.get("product_id")).collect(Collectors.toSet());
                cart.removeIf(c -> uid.equals(c.get("uid")) && bought.contains(c.get("product_id")));
                // Pay data for the payment app; the payment itself never completes here.
                String sn = "D" + o.get("id"), price = (String) o.get("price");
                List<Object> stock = new ArrayList<>();   // the stock order record (the stock records screen): boxes and the pieces in them
                for (Map<String, Object> i : items) {
                    JsonObject w = b.good((String) i.get("product_id")).getAsJsonObject("wholesale");
                    int n = (Integer) i.get("num");
                    stock.add(m("name", i.get("name"), "preview", i.get("preview"), "count", String.valueOf(n), "unit", s(w, "unit"), "num", String.valueOf(n * w.get("num").getAsInt())));
                }
                // the record screens read pay_type 1 as Alipay and 2 as WeChat, the other way round from this screen's
                DealerStock.stockOrders(b.users.get(uid)).add(0, m("id", sn, "price", price, "pay_type", "1".equals(payType) ? "2" : "1", "created_at", o.get("created_at"), "updated_at", "", "product", stock));
                String payData = "1".equals(payType)
                        ? new com.google.gson.Gson().toJson(m("appid", "wx_stand_in", "partnerid", "stand_in", "prepayid", "prepay_" + sn, "package", "Sign=WXPay",
                        "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"))
                        : "app_id=stand_in&out_trade_no=" + sn + "&total_amount=" + price;
                return ok(m("error", "0", "message", "", "sn", sn, "price", price, "pay_data", payData));
            }
            case "home/order/list": {
                String status = "paid".equals(q.p("type")) ? "3" : "unpaid".equals(q.p("type")) ? "2" : "1";
                LocalDate from = day(q.p("start_time")), to = day(q.p("end_time"));
                return paged(q, orders(uid).stream().filter(o -> status.equals(o.get("status"))
                        && (q.p("order_id").isEmpty() || q.p("order_id").equals(o.get("id")))
                        && (q.p("mobile").isEmpty() || ((String) o.get("mobile")).contains(q.p("mobile")))
                        && (q.p("machine_id").isEmpty() || q.p("machine_id").equals(o.get("machine_id")))
                        && (from == null || !day((String) o.get("created_at")).isBefore(from))
                        && (to == null || !day((String) o.get("created_at")).isAfter(to))).collect(Collectors.toList()));
            }
            case "home/order/reminders": {
                Map<String, Object> o = find(uid, q.p("order_id"));
                if (o == null) return fail("订单不存在");
                return "2".equals(o.get("status")) ? done("已提醒付款") : fail("该订单无需催付");
            }
            case "home/order/refund/info": {
                Map<String, Object> o = find(uid, q.p("order_id"));
                return o == null ? fail("订单不存在") : ok(m("error", "0", "message", "", "list", o.get("refunds")));
            }
            case "home/order/refund": {
                Map<String, Object> o = find(uid, q.p("order_id"));
                if (o == null) return fail("订单不存在");
                if (!"0".equals(o.get("is_entry"))) return fail("该订单已锁定,无法退款");
                BigDecimal price = dec(q.p("price"));
                List<Map<String, Object>> refunds = (List<Map<String, Object>>) o.get("refunds");
                BigDecimal refunded = refunds.stream().map(r -> dec((String) r.get("price"))).reduce(BigDecimal.ZERO, BigDecimal::add);
                if (price.signum() <= 0) return fail("请输入正确的退款金额");
                if (refunded.add(price).compareTo(dec((String) o.get("price"))) > 0) return fail("退款金额超出订单金额");
                refunds.add(0, m("price", money(price), "created_at", now(), "desc", q.p("desc")));
                ((Map<String, Object>) o.get("refund")).put("success", String.valueOf(refunds.size()));
                return done("退款成功");
            }
            case "home/order/punish": {
                Map<String, Object> o = find(uid, q.p("order_id"));
                if (o == null) return fail("订单不存在");
                BigDecimal price = dec(q.p("price"));
                if (price.signum() <= 0) return fail("请输入正确的罚款金额");
                ((List<Map<String, Object>>) o.get("fines")).add(m("price", money(price), "desc", q.p("desc"), "created_at", now()));
                total(o);
                return done("添加成功");
            }
            case "home/order/edit": {
                JsonObject body;
                try { body = JsonParser.parseString(new String(q.body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getAsJsonObject(); }
                catch (RuntimeException e) { return fail("数据有误"); }
                Map<String, Object> o = find(uid, s(body, "order_id"));
                if (o == null) return fail("订单不存在");
                if ("3".equals(o.get("status"))) return fail("订单已完成,无法修改");
                List<Map<String, Object>> items = new ArrayList<>();
                for (JsonElement e : body.has("product") ? body.getAsJsonArray("product") : new JsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    if (b.good(s(p, "product_id")) == null) return fail("商品不存在");
                    int num = dec(s(p, "num")).intValue();
                    if (num < 1) return fail("商品数量不正确");
                    items.add(item(s(p, "product_id"), money(dec(s(p, "price"))), num));
                }
                if (items.isEmpty()) return fail("请选择商品");
                o.put("product", items);
                total(o);
                return done("修改成功");
            }
            case "home/product/search": {
                String name = q.p("name");
                return ok(b.goods().stream().filter(g -> s(g, "name").contains(name)).map(g -> {
                    JsonObject p = g.deepCopy(); p.add("prices", new JsonArray()); return p; }).collect(Collectors.toList()));
            }
        }
        return null;
    }
}
