package com.dralarix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.dralarix.server.Backend.*;

/**
 * Backend stand-in: the partner orders, abnormal orders, refunds and finance.
 * A partner account's (B1's) orders count as paid; partner-orders.json adds unpaid orders, abnormal purchases (audited
 * through postRiRiApi member/abnormal-order/{id}/audit-status) and refunds, each with its vending activity (video when
 * the device has a camera). Paid orders not yet withdrawn are the pending balance; a withdrawal takes all of it.
 */
class PartnerOrders extends Area {
    private final JsonObject data;
    /** Per partner account id: "unpaid", "abnormal", "refunds", "withdrawals". */
    private final Map<Object, Map<String, List<JsonObject>>> states = new HashMap<>();

    PartnerOrders(Backend b) {
        super(b);
        try { data = Backend.data("partner-orders.json"); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> ROUTES = new HashSet<>(Arrays.asList("order/getOrdersList", "order/getOrderInfo", "buy_expent/index",
            "buy_expent/getProductsInfo", "after_manager/getAfterSaleOrderList", "after_manager/applyInfo", "balance/balanceCollectList",
            "withdraw/withdrawList", "withdraw/applyWithdraw"));
    private static final String[] AFTER_STATUS = {"待审核", "已审核", "退款中", "已退款", "已拒绝"};

    @Override
    Object route(Backend.Req q) {
        if (!q.base.equals("partner")) return null;
        if (q.route.equals("home/account/api")) {
            String path = q.p("url").replaceFirst("\\?.*", "");
            return path.equals("member/order") || path.matches("member/abnormal-order/[^/]+/audit-status") ? riri(q, path) : null;
        }
        if (q.route.equals("zuse/getInfoByActivityId")) return video(q.p("activity_id"));
        if (!ROUTES.contains(q.route)) return null;
        if (q.p("client_id").isEmpty() && !q.p("clientIDStr").isEmpty()) q.p.put("client_id", q.all("clientIDStr"));
        Map<String, Object> a = PartnerAccount.of(b).partner(q);
        if (a == null) return m("code", "1001", "info", "登录已失效,请重新登录");
        Map<String, List<JsonObject>> st = state(a);
        switch (q.route) {
            case "order/getOrdersList":
                return PartnerAccount.page(q, orders(a).filter(o -> is(q, "status", s(o, "status")) && is(q, "pay_type", buyer(o, "pay_type"))
                        && within(s(o, "created_at"), q.p("start_time"), q.p("end_time")) && within(s(o, "pay_time"), q.p("pay_start_time"), q.p("pay_end_time")))
                        .map(o -> m("order_id", s(o, "id"), "point_name", device(a, o), "phone", buyer(o, "phone"), "pay_time", s(o, "pay_time"),
                                "money", s(o, "amount"), "money_bf_promo", s(o, "amount"))).collect(Collectors.toList()));
            case "order/getOrderInfo": {
                JsonObject o = Stream.concat(orders(a), st.get("abnormal").stream()).filter(x -> s(x, "id").equals(q.p("order_id"))).findFirst().orElse(null);
                if (o == null) return m("code", "1001", "info", "订单不存在");
                List<Object> products = new ArrayList<>();
                for (JsonObject p : products(o)) {
                    JsonObject g = b.good(s(p, "product_id"));
                    products.add(m("product_name_pc", s(g, "name"), "product_num", s(p, "num"), "product_pic", s(g, "pic"),
                            "money", money(dec(s(g, "price")).multiply(dec(s(p, "num"))))));
                }
                return PartnerAccount.answer(m("info", m("oid", s(o, "id"), "activity_id", s(o, "activity_id"), "products", products)));
            }
            case "buy_expent/index": {
                String status = q.p("processing_status").isEmpty() ? "1" : q.p("processing_status");
                List<Object> rows = st.get("abnormal").stream().filter(x -> s(x, "processing_status").equals(status) && is(q, "exception_type", s(x, "exception_type"))
                        && within(s(x, "created_at"), q.p("start_time"), q.p("end_time"))).map(x -> m("order_id", s(x, "id"), "activity_id", s(x, "activity_id"),
                        "client_name", a.get("name"), "ctime", s(x, "created_at"), "phone", buyer(x, "phone"), "processing_status", s(x, "processing_status"),
                        "status_txt", s(x, "status_txt"))).collect(Collectors.toList());
                int page = Math.max(1, q.i("page", 1));
                return PartnerAccount.answer(m("total", rows.size(), "data", rows.stream().skip((page - 1) * 10L).limit(10).collect(Collectors.toList())));
            }
            case "buy_expent/getProductsInfo": {
                JsonObject x = st.get("abnormal").stream().filter(o -> s(o, "activity_id").equals(q.p("activity_id"))).findFirst().orElse(null);
                if (x == null) return m("code", "1001", "info", "活动不存在");
                List<Object> goods = products(x).stream().map(p -> m("name", s(b.good(s(p, "product_id")), "name"), "num", s(p, "num"))).collect(Collectors.toList());
                if (x.get("unknown").getAsInt() > 0) goods.add(m("name", "未知商品", "num", s(x, "unknown")));
                return PartnerAccount.answer(goods);
            }
            case "after_manager/getAfterSaleOrderList":
                return PartnerAccount.page(q, st.get("refunds").stream().filter(r -> is(q, "after_status", s(r, "after_status"))
                        && is(q, "pay_type", buyer(order(a, r), "pay_type")) && within(s(r, "apply_time"), q.p("start_time"), q.p("end_time"))
                        && within(s(r, "refund_time"), q.p("refund_start_time"), q.p("refund_end_time"))).map(r -> m("id", s(r, "id"), "after_no", s(r, "after_no"),
                        "order_no", s(r, "order_id"), "device_id", s(order(a, r), "device_id"), "money", s(order(a, r), "amount"), "refund_amount", s(r, "refund_amount"),
                        "act_amount", "0.00", "refund_reason", s(r, "refund_reason"), "refund_status", refundStatus(r), "after_status", s(r, "after_status"),
                        "pay_by", "原路返回", "apply_time", s(r, "apply_time"), "refund_time", s(r, "refund_time"))).collect(Collectors.toList()));
            case "after_manager/applyInfo": {
                JsonObject r = st.get("refunds").stream().filter(x -> s(x, "id").equals(q.p("as_id"))).findFirst().orElse(null);
                if (r == null) return m("code", "1001", "info", "售后单不存在");
                JsonObject o = order(a, r);
                return PartnerAccount.answer(m("id", s(r, "id"), "after_no", s(r, "after_no"), "order_no", s(o, "id"), "refund_no", "RF" + s(r, "id"),
                        "refund_amount", s(r, "refund_amount"), "act_amount", "0.00", "refund_reason", s(r, "refund_reason"), "refund_status", refundStatus(r),
                        "refund_status_cn", AFTER_STATUS[Integer.parseInt(s(r, "after_status"))], "apply_time", s(r, "apply_time"), "refund_time", s(r, "refund_time"),
                        "refuse_reason", s(r, "refuse_reason"), "activity_id", s(o, "activity_id"), "order_money", s(o, "amount"), "bindPhone", buyer(o, "phone"),
                        "product_str", s(b.good(s(o, "product_id")), "name") + " x" + s(o, "num")));
            }
            case "balance/balanceCollectList":
                return PartnerAccount.answer(page(q, pending(a).filter(o -> within(s(o, "created_at"), q.p("startTime"), q.p("endTime")))
                        .map(o -> m("workNo", "JS" + s(o, "id"), "createTime", s(o, "created_at"), "recordedFee", s(o, "amount"))).collect(Collectors.toList()), balance(a)));
            case "withdraw/withdrawList": {
                Map<String, Object> r = page(q, st.get("withdrawals").stream().filter(w -> within(s(w, "createTime"), q.p("startTime"), q.p("endTime")))
                        .collect(Collectors.toList()), balance(a));
                Map<String, Object> account = balance(a);
                account.put("totalHandlingCharge", money(dec((String) account.get("accountFee")).multiply(dec(s(data, "fee_rate")))));
                account.put("withdrawsCash", money(st.get("withdrawals").stream().map(w -> dec(s(w, "recordedFee"))).reduce(BigDecimal.ZERO, BigDecimal::add)));
                r.put("clientsAccountInfo", account);
                r.put("clientsInfo", data.get("bank"));
                r.put("is_main_client", true);
                return PartnerAccount.answer(r);
            }
            case "withdraw/applyWithdraw": {
                Map<String, Object> balance = balance(a);
                BigDecimal fee = dec((String) balance.get("accountFee"));
                if (fee.signum() <= 0) return m("code", "1001", "info", "暂无可提现金额");
                if (dec(q.p("withdrawFee")).compareTo(fee) != 0) return m("code", "1001", "info", "提现金额与可提现余额不符");
                JsonObject w = new JsonObject();
                w.addProperty("id", b.id());
                w.addProperty("workNo", "TX" + s(w, "id"));
                w.addProperty("createTime", now());
                w.addProperty("recordedFee", money(fee));
                pending(a).collect(Collectors.toList()).forEach(o -> o.addProperty("withdrawal", s(w, "id")));
                st.get("withdrawals").add(0, w);
                return m("code", "1000", "info", "申请提交成功");
            }
        }
        return null;
    }

    /** postRiRiApi: the member order list (abnormal orders as orders) and the audit of an abnormal order. */
    private Object riri(Backend.Req q, String path) {
        Map<String, Object> a = PartnerAccount.of(b).partner(q);
        if (a == null) return m("code", "1001", "msg", "验证失败,请重新登录", "token", "");
        List<JsonObject> abnormal = state(a).get("abnormal");
        if (path.equals("member/order")) {
            Map<String, String> query = new HashMap<>();
            for (String kv : q.p("url").replaceFirst("^[^?]*\\??", "").split("&")) if (kv.contains("=")) query.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            String[] orderTime = range(query.get("orderTime")), payTime = range(query.get("payTime"));
            String status = query.getOrDefault("orderStatus", ""), channel = query.getOrDefault("payChannel", ""), page = query.getOrDefault("current", "1");
            List<Object> rows = abnormal.stream().filter(x -> (status.isEmpty() || status.equals(s(x, "order_status")))
                    && (channel.isEmpty() || channel.equalsIgnoreCase(buyer(x, "pay_type"))) && within(s(x, "created_at"), orderTime[0], orderTime[1])
                    && within(s(x, "pay_time"), payTime[0], payTime[1])).map(x -> m("order_id", s(x, "id"), "point_name", device(a, x), "phone", buyer(x, "phone"),
                    "pay_time", s(x, "pay_time"), "money", s(x, "amount"), "money_bf_promo", value(x))).collect(Collectors.toList());
            int current = page.matches("[1-9]\\d{0,5}") ? Integer.parseInt(page) : 1;
            return ok(m("error", "0", "message", "", "totals", rows.size(), "listData", rows.stream().skip((current - 1) * 10L).limit(10).collect(Collectors.toList())));
        }
        String id = path.split("/")[2];
        JsonObject x = abnormal.stream().filter(o -> s(o, "id").equals(id)).findFirst().orElse(null);
        if (x == null) return fail("订单不存在");
        if (!"post".equals(q.p("method"))) return null;
        JsonObject body = q.p("data").isEmpty() ? new JsonObject() : JsonParser.parseString(q.p("data")).getAsJsonObject();
        String status = s(body, "auditStatus"), amount = s(body, "amount");
        if ("2".equals(s(x, "processing_status"))) return fail("该订单已审核");
        if (!status.equals("1") && !status.equals("2")) return fail("请选择审核状态");
        if (!amount.matches("\\d+(\\.\\d{1,2})?")) return fail("请输入正确的扣款金额");
        x.addProperty("processing_status", "2");
        x.addProperty("status_txt", status.equals("1") ? "审核通过" : "审核不通过");
        x.addProperty("audit_reason", s(body, "reason"));
        x.addProperty("amount", money(dec(amount)));
        x.addProperty("order_status", status.equals("1") ? "1" : "2");
        if (status.equals("1")) x.addProperty("pay_time", now());
        return done("审核成功");
    }

    private Map<String, Object> video(String activity) {
        for (Map<String, List<JsonObject>> st : states.values())
            for (JsonObject x : st.get("activities"))
                if (s(x, "activity_id").equals(activity)) {
                    List<String> urls = new ArrayList<>();
                    for (JsonElement c : data.getAsJsonArray("cameras")) if (c.getAsString().equals(s(x, "device_id"))) urls.add(s(data, "video") + activity + ".mp4");
                    return PartnerAccount.answer(m("video_url", urls));
                }
        return m("code", "1001", "info", "活动不存在");
    }

    /** This area's lists of a partner account, made from partner-orders.json the first time; B1's orders get status, pay time and activity. */
    private Map<String, List<JsonObject>> state(Map<String, Object> a) {
        return states.computeIfAbsent(a.get("id"), k -> {
            List<JsonObject> paid = PartnerAccount.of(b).orders(a), activities = new ArrayList<>(paid);
            paid.forEach(o -> { o.addProperty("status", "1"); o.addProperty("pay_time", s(o, "created_at")); o.addProperty("activity_id", b.id()); });
            List<JsonObject> unpaid = made("unpaid", o -> {
                o.addProperty("status", "0");
                o.addProperty("pay_time", "");
                o.addProperty("amount", money(dec(s(b.good(s(o, "product_id")), "price")).multiply(dec(s(o, "num")))));
            });
            List<JsonObject> abnormal = made("abnormal", o -> {
                o.addProperty("order_status", "2".equals(s(o, "processing_status")) ? "1" : "0");
                o.addProperty("pay_time", "2".equals(s(o, "processing_status")) ? s(o, "created_at") : "");
                if (!o.has("amount")) o.addProperty("amount", "0.00");
            });
            activities.addAll(unpaid);
            activities.addAll(abnormal);
            List<JsonObject> refunds = made("refunds", r -> {
                r.addProperty("after_no", "AS" + s(r, "id"));
                r.addProperty("order_id", s(paid.get(r.remove("order").getAsInt()), "id"));
                r.addProperty("apply_time", s(r, "created_at"));
                r.addProperty("refund_time", r.has("refund_minutes_ago") ? ago(r.remove("refund_minutes_ago").getAsLong()) : "");
                r.addProperty("refund_reason", s(r, "reason"));
            });
            Map<String, List<JsonObject>> st = new HashMap<>();
            st.put("unpaid", unpaid);
            st.put("abnormal", abnormal);
            st.put("refunds", refunds);
            st.put("withdrawals", new ArrayList<>());
            st.put("activities", activities);
            return st;
        });
    }

    /** Copies of a seed list, each with an id, its time (minutes_ago) and an activity id, finished by more. */
    private List<JsonObject> made(String key, java.util.function.Consumer<JsonObject> more) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("id", b.id());
            o.addProperty("activity_id", b.id());
            o.addProperty("created_at", ago(o.remove("minutes_ago").getAsLong()));
            more.accept(o);
            l.add(o);
        }
        return l;
    }

    private static String ago(long minutes) { return TIME.format(new Date(System.currentTimeMillis() - minutes * 60000)); }

    /** The partner's orders, newest first: B1's (paid) and the unpaid ones. */
    private Stream<JsonObject> orders(Map<String, Object> a) {
        return Stream.concat(PartnerAccount.of(b).orders(a).stream(), state(a).get("unpaid").stream()).sorted(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
    }

    private JsonObject order(Map<String, Object> a, JsonObject refund) {
        return PartnerAccount.of(b).orders(a).stream().filter(o -> s(o, "id").equals(s(refund, "order_id"))).findFirst().orElse(new JsonObject());
    }

    /** Paid orders not yet withdrawn. */
    private Stream<JsonObject> pending(Map<String, Object> a) { return orders(a).filter(o -> "1".equals(s(o, "status")) && !o.has("withdrawal")); }

    /** The pending sums: accountFee (all), wechatFee, alipayFee. */
    private Map<String, Object> balance(Map<String, Object> a) {
        BigDecimal wechat = BigDecimal.ZERO, alipay = BigDecimal.ZERO;
        for (JsonObject o : pending(a).collect(Collectors.toList())) {
            if ("WECHAT".equals(buyer(o, "pay_type"))) wechat = wechat.add(dec(s(o, "amount")));
            else alipay = alipay.add(dec(s(o, "amount")));
        }
        return m("accountFee", money(wechat.add(alipay)), "wechatFee", money(wechat), "alipayFee", money(alipay));
    }

    /** A finance page: {total, balanceMoney, data (10 rows of page)}. */
    private static Map<String, Object> page(Backend.Req q, List<?> rows, Map<String, Object> balance) {
        int page = Math.max(1, q.i("page", 1));
        return m("total", rows.size(), "balanceMoney", balance, "data", rows.stream().skip((page - 1) * 10L).limit(10).collect(Collectors.toList()));
    }

    private String buyer(JsonObject o, String k) {
        JsonObject buyer = data.getAsJsonObject("buyers").getAsJsonObject(s(o, "buyer"));
        return buyer == null ? "" : s(buyer, k);
    }

    private String device(Map<String, Object> a, JsonObject o) {
        return PartnerAccount.of(b).devices(a).stream().filter(d -> s(d, "id").equals(s(o, "device_id"))).map(d -> s(d, "name")).findFirst().orElse("-");
    }

    private static List<JsonObject> products(JsonObject o) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has("products")) o.getAsJsonArray("products").forEach(p -> l.add(p.getAsJsonObject()));
        else l.add(o);
        return l;
    }

    /** The goods value of an abnormal purchase (its recognised goods at their prices). */
    private String value(JsonObject x) {
        return money(products(x).stream().map(p -> dec(s(b.good(s(p, "product_id")), "price")).multiply(dec(s(p, "num")))).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    /** refund_status (0 pending, 1 approved, 2 refunded, 3 refused) of a refund's after_status (0-4). */
    private static String refundStatus(JsonObject r) { return String.valueOf(new int[]{0, 1, 1, 2, 3}[Integer.parseInt(s(r, "after_status"))]); }

    /** A request filter: absent, or equal. */
    private static boolean is(Backend.Req q, String k, String v) { return q.p(k).isEmpty() || q.p(k).equals(v); }

    /** Whether a time's day lies in [from, to] (days as y-M-d, as the calendar sends them); no from: always. */
    private static boolean within(String time, String from, String to) {
        if (from == null || from.isEmpty()) return true;
        if (time.length() < 10) return false;
        LocalDate d = LocalDate.parse(time.substring(0, 10));
        return !d.isBefore(day(from)) && !d.isAfter(day(to == null || to.isEmpty() ? from : to));
    }

    private static LocalDate day(String s) {
        String[] p = s.trim().split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].substring(0, Math.min(2, p[2].length())).trim()));
    }

    /** "[from, to]" (a Kotlin list in a query) as {from, to}; absent: {"", ""}. */
    private static String[] range(String v) {
        String[] r = v == null ? new String[0] : v.replaceAll("[\\[\\] ]", "").split(",");
        return r.length < 2 ? new String[]{"", ""} : r;
    }
}
