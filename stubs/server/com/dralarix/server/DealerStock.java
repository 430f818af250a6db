package com.dralarix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.*;

import static com.dralarix.server.Backend.*;

/**
 * Backend stand-in: the dealer stock, restocking and machine goods templates. A vending machine is a
 * device: the door and template-sync commands it is sent are recorded in `commands` and answered; its stock
 * (machines[].stock) and goods template (machines[].template) change here.
 */
class DealerStock extends Area {
    /** Commands sent to the machines, oldest first: {machine_id, command, gate_id|from, created_at}. */
    final List<Map<String, Object>> commands = new ArrayList<>();
    private final List<Map<String, Object>> restocks = new ArrayList<>();

    DealerStock(Backend b) { super(b); }

    JsonObject machine(String id) {
        for (JsonElement e : b.arr("machines")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The machine's goods template; a machine without one starts with the goods it holds. */
    JsonArray template(JsonObject m) {
        if (!m.has("template")) {
            JsonArray t = new JsonArray();
            for (JsonElement st : m.getAsJsonArray("stock")) {
                JsonObject g = b.good(s(st.getAsJsonObject(), "product_id"));
                t.add(slot(g, s(g, "price"), "10"));
            }
            m.add("template", t);
        }
        return m.getAsJsonArray("template");
    }

    private JsonObject slot(JsonObject g, String price, String standard) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id());
        o.addProperty("product_id", s(g, "id"));
        o.addProperty("name", s(g, "name"));
        o.addProperty("preview", s(g, "preview"));
        o.addProperty("price", price);
        o.addProperty("standard", standard);
        o.addProperty("is_use", "1");
        return o;
    }

    static int num(JsonObject m, String productId) {
        for (JsonElement st : m.getAsJsonArray("stock"))
            if (s(st.getAsJsonObject(), "product_id").equals(productId)) return st.getAsJsonObject().get("num").getAsInt();
        return 0;
    }

    private List<JsonObject> inUse(JsonObject m) {
        List<JsonObject> l = new ArrayList<>();
        template(m).forEach(e -> { if ("1".equals(s(e.getAsJsonObject(), "is_use"))) l.add(e.getAsJsonObject()); });
        return l;
    }

    /** A dealer's stock (purchase) orders, newest first, kept in the user's map; the purchase route adds to them. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> stockOrders(Map<String, Object> user) {
        return (List<Map<String, Object>>) user.computeIfAbsent("stock_orders", k -> new ArrayList<>());
    }

    @Override
    Object route(Backend.Req q) {
        if (!"store".equals(q.base) || q.uid == null || !b.users.containsKey(q.uid)) return null;
        Map<String, Object> user = b.users.get(q.uid);
        switch (q.route) {
            case "user/stock": {
                Map<String, Integer> sum = new LinkedHashMap<>();
                int stockout = 0;
                JsonArray ms = b.arr("machines");
                for (JsonElement e : ms) {
                    JsonObject m = e.getAsJsonObject();
                    for (JsonElement st : m.getAsJsonArray("stock"))
                        sum.merge(s(st.getAsJsonObject(), "product_id"), st.getAsJsonObject().get("num").getAsInt(), Integer::sum);
                    if (inUse(m).stream().anyMatch(t -> num(m, s(t, "product_id")) <= dec(s(t, "standard")).intValue())) stockout++;
                }
                List<Object> stock = new ArrayList<>();
                sum.forEach((id, n) -> { JsonObject g = b.good(id); stock.add(m("name", s(g, "name"), "preview", s(g, "preview"), "unit", s(g, "unit"), "num", n)); });
                return ok(m("error", "0", "message", "", "machine", m("normal", String.valueOf(ms.size() - stockout), "stockout", String.valueOf(stockout)), "stock", stock));
            }
            case "user/replenish/record": {
                String mid = q.p("machine_id");
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : b.mine(restocks, q.uid)) if (mid.isEmpty() || mid.equals(r.get("machine_id"))) l.add(r);
                return paged(q, l);
            }
            case "user/order/record": return pagedOrAll(q, stockOrders(user));
            case "machine/replenish/submit": {
                JsonObject body = JsonParser.parseString(new String(q.body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject m = machine(s(body, "machine_id"));
                if (m == null) return fail("设备不存在");
                if (!m.has("door")) return fail("请先开门");
                List<Object> products = new ArrayList<>();
                for (JsonElement e : body.getAsJsonArray("product")) {
                    JsonObject g = b.good(s(e.getAsJsonObject(), "product_id"));
                    int n = dec(s(e.getAsJsonObject(), "num")).intValue();
                    if (g == null || n < 1) return fail("上货数量错误");
                    products.add(m("product_id", s(g, "id"), "name", s(g, "name"), "preview", s(g, "preview"), "num", String.valueOf(n)));
                }
                if (products.isEmpty()) return fail("上货数量不能0");
                for (Object p : products) {
                    Map<?, ?> pm = (Map<?, ?>) p;
                    JsonObject st = null;
                    for (JsonElement e : m.getAsJsonArray("stock")) if (s(e.getAsJsonObject(), "product_id").equals(pm.get("product_id"))) st = e.getAsJsonObject();
                    if (st == null) {
                        m.getAsJsonArray("stock").add(st = new JsonObject());
                        st.addProperty("product_id", (String) pm.get("product_id"));
                        st.addProperty("num", 0);
                    }
                    st.addProperty("num", st.get("num").getAsInt() + Integer.parseInt((String) pm.get("num")));
                }
                m.remove("door");
                commands.add(m("machine_id", s(m, "id"), "command", "close_door", "created_at", now()));
                restocks.add(0, m("uid", q.uid, "machine_id", s(m, "id"), "name", "".equals(user.get("nickname")) ? user.get("mobile") : user.get("nickname"),
                        "created_at", now(), "product", products));
                return done("提交成功");
            }
        }
        JsonObject m = machine(q.p("machine_id"));
        switch (q.route) {
            case "machine/replenish/product": case "machine/replenish/open/door": case "machine/template": case "machine/template/product":
            case "machine/template/product/post": case "machine/template/product/update": case "machine/template/other/sync":
                if (m == null) return fail("设备不存在");
                break;
            default: return null;
        }
        switch (q.route) {
            case "machine/replenish/product": {
                List<Object> l = new ArrayList<>();
                for (JsonObject t : inUse(m)) l.add(m("id", s(t, "product_id"), "name", s(t, "name"), "preview", s(t, "preview"), "count", 0));
                return ok(m("error", "0", "message", "", "list", l));
            }
            case "machine/replenish/open/door": {
                String gate = q.p("gate_id").isEmpty() ? "1" : q.p("gate_id");
                m.addProperty("door", gate);
                commands.add(m("machine_id", s(m, "id"), "command", "open_door", "gate_id", gate, "created_at", now()));
                return done("开门成功");
            }
            case "machine/template": return ok(m("error", "0", "message", "", "list", template(m)));
            case "machine/template/product": {
                List<Object> l = new ArrayList<>();
                for (JsonObject g : b.goods()) {
                    boolean in = inUse(m).stream().anyMatch(t -> s(t, "product_id").equals(s(g, "id")));
                    l.add(m("id", s(g, "id"), "product_id", s(g, "id"), "name", s(g, "name"), "preview", s(g, "preview"), "price", s(g, "price"), "select", in));
                }
                return ok(m("error", "0", "message", "", "list", l));
            }
            case "machine/template/product/post": {
                JsonObject g = b.good(q.p("product_id"));
                if (g == null) return fail("商品不存在");
                if (dec(q.p("price")).signum() <= 0) return fail("请输入价格");
                JsonObject t = null;
                for (JsonElement e : template(m)) if (s(e.getAsJsonObject(), "product_id").equals(s(g, "id"))) t = e.getAsJsonObject();
                if (t == null) template(m).add(t = slot(g, "", ""));
                t.addProperty("price", money(dec(q.p("price"))));
                t.addProperty("standard", String.valueOf(dec(q.p("standard")).intValue()));
                t.addProperty("is_use", "1");
                return done("保存成功");
            }
            case "machine/template/product/update": {
                List<String> ids = q.all("product_id[]");
                template(m).forEach(e -> e.getAsJsonObject().addProperty("is_use", ids.contains(s(e.getAsJsonObject(), "product_id")) ? "1" : "0"));
                return done("更新成功");
            }
            default: {  // machine/template/other/sync
                JsonObject other = machine(q.p("other_id"));
                if (other == null || other == m) return fail("请选择其他设备");
                JsonArray copy = new JsonArray();
                for (JsonElement e : template(m)) { JsonObject c = e.getAsJsonObject().deepCopy(); c.addProperty("id", b.id()); copy.add(c); }
                other.add("template", copy);
                commands.add(m("machine_id", s(other, "id"), "command", "template_sync", "from", s(m, "id"), "created_at", now()));
                return done("同步成功");
            }
        }
    }
}
