package com.dralarix.server;

import static com.dralarix.server.Backend.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Backend stand-in: the dealer dashboard, device detail, ads and banners, repairs. Machine sales happen at
 * the machines, outside the app: they and the repair reports come from dealer-c1.json (dates counted back from today).
 */
class DealerHome extends Area {
    private JsonObject data;
    private final List<Map<String, Object>> sales = new ArrayList<>();
    /** Per dealer: banners, pop-up ads and repair reports. */
    private final Map<String, List<Map<String, Object>>> banners = new HashMap<>(), ads = new HashMap<>(), repairs = new HashMap<>();

    DealerHome(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        if (!"store".equals(q.base) || q.uid == null || !b.users.containsKey(q.uid)) return null;
        load();
        Map<String, Object> user = b.users.get(q.uid);
        String id = q.p("machine_id");
        JsonObject mc = machines().stream().filter(x -> s(x, "id").equals(id)).findFirst().orElse(null);
        switch (q.route) {
            case "user/info": return ok(info(user));
            case "user/chart": return ok(m("error", "0", "message", "", "list", chart(q.p("type"))));
            case "user/machine":
                return paged(q, machines().stream().filter(x -> s(x, "id").contains(id) || s(x, "name").contains(id)).map(this::machine).collect(Collectors.toList()));
            case "user/upload/file": {
                Matcher mt = Pattern.compile("filename=\"([^\"]*)\"").matcher(q.body);
                if (!mt.find()) return fail("请选择图片");
                return ok(m("error", "0", "message", "上传成功", "src", "upload/" + q.uid + "_" + b.id() + "_" + mt.group(1)));
            }
            case "home/banner": case "home/advertising": return paged(q, list(q));
            case "home/banner/post": case "home/advertising/post": {
                if (q.p("image").isEmpty()) return fail("请上传图片");
                Map<String, Object> e = list(q).stream().filter(x -> x.get("id").equals(q.p("id"))).findFirst().orElse(null);
                if (e == null) {
                    if (!"0".equals(q.p("id"))) return fail("不存在");
                    list(q).add(0, e = m("id", b.id()));
                }
                e.put("image", q.p("image"));
                e.put("link", q.p("link"));
                e.put("show", "1".equals(q.p("show")) ? "1" : "0");
                return done("保存成功");
            }
            case "home/banner/delete": case "home/advertising/delete":
                return list(q).removeIf(x -> x.get("id").equals(q.p("id"))) ? done("删除成功") : fail("不存在");
            case "home/repairs": return pagedOrAll(q, repairs(q.uid));
            case "home/repairs/dispose": {
                Map<String, Object> r = repairs(q.uid).stream().filter(x -> x.get("id").equals(q.p("id"))).findFirst().orElse(null);
                if (r == null) return fail("报修记录不存在");
                if ("1".equals(r.get("status"))) return fail("已处理");
                r.put("status", "1");
                return done("处理成功");
            }
        }
        if (!q.route.startsWith("machine/") || !Arrays.asList("info", "chart", "stock", "share/set", "remark/save", "voice/set").contains(q.route.substring(8)))
            return null;
        if (mc == null) return fail("机器不存在");
        switch (q.route) {
            case "machine/info": return ok(detail(mc));
            case "machine/chart": {
                int days = Arrays.asList("day", "week", "month", "year").indexOf(q.p("type"));
                if (days < 0) return fail("榜单类型错误");
                LocalDate from = LocalDate.now().minusDays(new int[]{0, 6, 29, 364}[days]);
                return ok(m("error", "0", "message", "", "list", rank(paid(id, x -> x.compareTo(from.toString()) >= 0))));
            }
            case "machine/stock": {
                List<Object> l = new ArrayList<>();
                for (JsonElement e : mc.getAsJsonArray("stock")) {
                    JsonObject st = e.getAsJsonObject(), g = b.good(s(st, "product_id"));
                    int num = st.get("num").getAsInt();
                    l.add(m("name", s(g, "name"), "preview", s(g, "preview"), "stock", String.valueOf(num), "numeric", num * 100 / mc.get("slot").getAsInt()));
                }
                return ok(m("error", "0", "message", "", "list", l));
            }
            case "machine/share/set":
                if (!q.p("status").matches("[01]")) return fail("参数错误");
                mc.addProperty("share_status", Integer.parseInt(q.p("status")));
                return done("1".equals(q.p("status")) ? "已开启分享" : "已关闭分享");
            case "machine/remark/save":
                mc.addProperty("remark", q.p("remark"));
                return done("保存成功");
            default: {
                int voice = q.i("voice", -1);
                if (voice < 0 || voice > 100) return fail("音量应在0到100之间");
                mc.addProperty("voice", voice);
                return done("修改成功");
            }
        }
    }

    /** Reads dealer-c1.json once: the machines' extra fields, and the sales dated back from today. */
    private void load() {
        if (data != null) return;
        try { data = data("dealer-c1.json"); } catch (Exception e) { throw new RuntimeException(e); }
        for (JsonElement e : data.getAsJsonArray("sales")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject g = b.good(s(o, "product"));
            int num = o.get("num").getAsInt();
            sales.add(m("machine", s(o, "machine"), "date", LocalDate.now().minusDays(o.get("days").getAsInt()).toString(), "product", g, "num", num,
                    "pay", s(o, "pay"), "status", s(o, "status"), "user", s(o, "user"), "price", dec(s(g, "price")).multiply(BigDecimal.valueOf(num))));
        }
    }

    private List<JsonObject> machines() {
        List<JsonObject> l = new ArrayList<>();
        JsonObject extras = data.getAsJsonObject("machines");
        for (JsonElement e : b.arr("machines")) {
            JsonObject o = e.getAsJsonObject(), x = extras.has(s(o, "id")) ? extras.getAsJsonObject(s(o, "id")) : extras.getAsJsonObject("1");
            for (Map.Entry<String, JsonElement> en : x.entrySet()) if (!o.has(en.getKey())) o.add(en.getKey(), en.getValue());
            if (!o.has("replenish_at")) o.addProperty("replenish_at", LocalDate.now().minusDays(o.get("replenished").getAsInt()) + " 09:00:00");
            l.add(o);
        }
        return l;
    }

    private static int stock(JsonObject mc) {
        int n = 0;
        for (JsonElement st : mc.getAsJsonArray("stock")) n += st.getAsJsonObject().get("num").getAsInt();
        return n;
    }

    /** The machine's paid sales on the dates the filter accepts (any machine when id is null). */
    private List<Map<String, Object>> paid(String id, Predicate<String> date) {
        return sales.stream().filter(x -> (id == null || id.equals(x.get("machine"))) && "1".equals(x.get("status")) && date.test((String) x.get("date"))).collect(Collectors.toList());
    }

    private static String sum(List<Map<String, Object>> l, String pay) {
        return money(l.stream().filter(x -> pay == null || pay.equals(x.get("pay"))).map(x -> (BigDecimal) x.get("price")).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    private Map<String, Object> machine(JsonObject mc) {
        List<Map<String, Object>> today = paid(s(mc, "id"), LocalDate.now().toString()::equals);
        return m("id", s(mc, "id"), "today_order", String.valueOf(today.size()), "today_price", sum(today, null), "is_online", s(mc, "is_online"),
                "city", s(mc, "city"), "address", s(mc, "address"), "stock", String.valueOf(stock(mc)), "numeric", String.valueOf(stock(mc) * 100 / mc.get("capacity").getAsInt()),
                "template_product", String.valueOf(mc.has("template") ? mc.getAsJsonArray("template").size() : 0));
    }

    private Map<String, Object> info(Map<String, Object> user) {
        DealerFinance.init(user);
        List<Map<String, Object>> all = paid(null, d -> true), today = paid(null, LocalDate.now().toString()::equals);
        JsonObject d = data.getAsJsonObject("dealer");
        return m("error", "0", "message", "", "id", user.get("id"), "name", "".equals(user.get("nickname")) ? user.get("mobile") : user.get("nickname"),
                "icon", user.get("icon"), "sale", sum(all, null), "rate", s(d, "rate"), "is_self_up", s(d, "is_self_up"),
                "repair", repairs((String) user.get("id")).stream().filter(x -> "0".equals(x.get("status"))).count(),
                "wechat_balance", user.getOrDefault("wechat_balance", "0.00"), "alipay_balance", user.getOrDefault("alipay_balance", "0.00"),
                "sale_order", m("alipay", sum(all, "alipay"), "wechat", sum(all, "wechat"), "total", sum(all, null),
                        "wait_entry_alipay", sum(today, "alipay"), "wait_entry_wechat", sum(today, "wechat")),
                "account", m("wechat_openid", user.getOrDefault("wechat_openid", ""), "wechat_nickname", user.getOrDefault("wechat_nickname", ""),
                        "wechat_icon", user.getOrDefault("wechat_icon", ""), "alipay_account", user.getOrDefault("alipay_account", "")),
                "machine", machines().stream().map(this::machine).collect(Collectors.toList()));
    }

    /** All machines' paid sales per day (the last 7), month (the last 6) or year (the last 3). */
    private List<Object> chart(String type) {
        int n = "month".equals(type) ? 6 : "year".equals(type) ? 3 : 7;
        List<Object> l = new ArrayList<>();
        for (int i = n - 1; i >= 0; i--) {
            LocalDate t = LocalDate.now();
            String key = "month".equals(type) ? t.minusMonths(i).toString().substring(0, 7) : "year".equals(type) ? String.valueOf(t.getYear() - i) : t.minusDays(i).toString();
            l.add(m("sale", sum(paid(null, x -> x.startsWith(key)), null), "time", key));
        }
        return l;
    }

    private List<Object> rank(List<Map<String, Object>> l) {
        Map<JsonObject, Integer> num = new LinkedHashMap<>();
        for (Map<String, Object> x : l) num.merge((JsonObject) x.get("product"), (Integer) x.get("num"), Integer::sum);
        return num.entrySet().stream().sorted((a, c) -> c.getValue() - a.getValue())
                .map(e -> m("name", s(e.getKey(), "name"), "preview", s(e.getKey(), "preview"), "sale_num", String.valueOf(e.getValue()))).collect(Collectors.toList());
    }

    private Map<String, Object> detail(JsonObject mc) {
        String id = s(mc, "id");
        List<Map<String, Object>> all = sales.stream().filter(x -> id.equals(x.get("machine"))).collect(Collectors.toList()), paid = paid(id, d -> true);
        List<Object> stats = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            Map<String, Object> st = m("time", day);
            for (String pay : new String[]{"alipay", "wechat"}) {
                st.put(pay + "_order_num", all.stream().filter(x -> day.equals(x.get("date")) && pay.equals(x.get("pay")) && "1".equals(x.get("status"))).count());
                st.put(pay + "_order_abnormal", all.stream().filter(x -> day.equals(x.get("date")) && pay.equals(x.get("pay")) && "2".equals(x.get("status"))).count());
                st.put(pay + "_order_price", sum(paid(id, day::equals), pay));
            }
            stats.add(st);
        }
        List<Object> best = rank(paid);
        Map<?, ?> top = best.isEmpty() ? m("name", "-", "sale_num", "0") : (Map<?, ?>) best.get(0);
        return m("error", "0", "message", "", "id", id, "city", s(mc, "city"), "address", s(mc, "address"), "numeric", stock(mc) * 100 / mc.get("capacity").getAsInt(),
                "voice", mc.get("voice").getAsInt(), "user_num", String.valueOf(all.stream().map(x -> x.get("user")).distinct().count()),
                "wechat_price", sum(paid, "wechat"), "alipay_price", sum(paid, "alipay"),
                "template_product", String.valueOf(mc.has("template") ? mc.getAsJsonArray("template").size() : 0), "remark", s(mc, "remark"),
                "share_link", s(data.getAsJsonObject("dealer"), "share_url") + id, "share_status", mc.get("share_status").getAsInt(),
                "general", m("replenish", m("created_at", s(mc, "replenish_at")),
                        "order", m("unpaid", String.valueOf(all.stream().filter(x -> "0".equals(x.get("status"))).count()), "total", String.valueOf(all.size())),
                        "sale", m("name", top.get("name"), "sale_num", top.get("sale_num"))),
                "statistics", stats);
    }

    /** Banners or pop-up ads of the dealer, by the route. */
    private List<Map<String, Object>> list(Backend.Req q) {
        return (q.route.startsWith("home/banner") ? banners : ads).computeIfAbsent(q.uid, k -> new ArrayList<>());
    }

    /** The repair reports on the dealer's machines, newest first. */
    private List<Map<String, Object>> repairs(String uid) {
        return repairs.computeIfAbsent(uid, k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("repairs")) {
                JsonObject o = e.getAsJsonObject();
                List<String> images = new ArrayList<>();
                o.getAsJsonArray("images").forEach(i -> images.add(i.getAsString()));
                l.add(m("id", b.id(), "status", o.has("status") ? s(o, "status") : "0", "content", s(o, "content"), "desc", s(o, "desc"),
                        "created_at", LocalDate.now().minusDays(o.get("days").getAsInt()) + " 10:00:00", "mobile", s(o, "mobile"), "machine_id", s(o, "machine_id"), "images", images));
            }
            return l;
        });
    }
}
