package com.dralarix.server;

import static com.dralarix.server.Backend.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.*;

/**
 * Backend stand-in: the dealer finance, bank cards and withdrawals. Payouts and WeChat sign-in are not
 * rebuilt: a withdrawal takes the whole balance of its account and stays "in progress"; the WeChat bind QR code is a
 * link to this stand-in that binds the openid and nickname WeChat's side sends with it.
 */
class DealerFinance extends Area {
    /** A dealer's bank cards, withdrawals and balance changes (newest first), each with the dealer's "uid". */
    private final List<Map<String, Object>> cards = new ArrayList<>(), withdrawals = new ArrayList<>(), changes = new ArrayList<>();
    /** Auto-withdraw setting per dealer; one-time WeChat bind codes (QR code -> dealer). */
    private final Map<String, Map<String, Object>> auto = new HashMap<>();
    private final Map<String, String> bindCodes = new HashMap<>();
    /** Dealers whose balances and sales history are set. */
    private final Set<String> seeded = new HashSet<>();
    private final List<JsonElement> sales;

    DealerFinance(Backend b) {
        super(b);
        try { sales = new ArrayList<>(); data("dealer-c2.json").getAsJsonArray("balance_change").forEach(sales::add); }
        catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A dealer's money and payout bindings, kept in the user's map under the BusinessUserInfoBean2 names; set on first use. */
    static void init(java.util.Map<String, Object> user) {
        user.putIfAbsent("wechat_balance", "1280.00");
        user.putIfAbsent("alipay_balance", "560.00");
        for (String k : new String[]{"wechat_openid", "wechat_nickname", "wechat_icon", "alipay_account"}) user.putIfAbsent(k, "");
    }

    @Override
    Object route(Backend.Req q) {
        if (!"store".equals(q.base)) return null;
        if (q.route.equals("finance/wechat/bind")) {   // the QR code's link, opened by WeChat's side after the dealer scans it
            Map<String, Object> u = b.users.get(bindCodes.remove(q.p("code")));
            if (u == null) return fail("二维码已失效");
            u.put("wechat_openid", q.p("openid"));
            u.put("wechat_nickname", q.p("nickname"));
            u.put("wechat_icon", q.p("headimgurl"));
            return done("绑定成功");
        }
        String uid = q.uid;
        Map<String, Object> u = uid == null ? null : b.users.get(uid);
        if (u == null || !(q.route.startsWith("finance/"))) return null;
        if (seeded.add(uid)) {
            init(u);
            for (JsonElement e : sales) {
                JsonObject s = e.getAsJsonObject();
                changes.add(m("uid", uid, "type", s(s, "type"), "desc", s(s, "desc"), "price", s(s, "price"), "updated_at", s(s, "updated_at")));
            }
        }
        Map<String, Object> set = auto.computeIfAbsent(uid, k -> m("auto", "0", "time", "12:00:00"));
        switch (q.route) {
            case "finance/balance/change": return paged(q, b.mine(changes, uid));
            case "finance/bank/card": return ok(m("error", 0, "message", "", "list", b.mine(cards, uid)));
            case "finance/bank/card/post": {
                Map<String, Object> c = card(uid, q.p("id"));
                if (c == null) {
                    if (!"0".equals(q.p("id"))) return fail("银行卡不存在");
                    cards.add(c = m("uid", uid, "id", b.id()));
                }
                c.put("bank_name", q.p("bank_name"));
                c.put("bank_card", q.p("bank_card"));
                return done("保存成功");
            }
            case "finance/bank/card/delete": return cards.remove(card(uid, q.p("id"))) ? done("删除成功") : fail("银行卡不存在");
            case "finance/withdraw": return withdraw(q, u);
            case "finance/withdraw/record": return paged(q, b.mine(withdrawals, uid));
            case "finance/auto/withdraw": {
                Map<String, Object> r = new LinkedHashMap<>(set);
                r.put("error", "0");
                r.put("message", "");
                return ok(r);
            }
            case "finance/auto/withdraw/post":
                set.put("auto", "1".equals(q.p("auto")) ? "1" : "0");
                set.put("time", q.p("time"));
                set.put("bank_id", q.p("bank_id"));
                return done("保存成功");
            case "finance/wechat/qcode": {
                String code = UUID.randomUUID().toString().replace("-", "");
                bindCodes.put(code, uid);
                return ok(m("error", "0", "message", "", "url", b.url() + "app.shop-service.example/api/store/finance/wechat/bind?code=" + code));
            }
            case "finance/alipay/bind":
                if (q.p("account").trim().isEmpty()) return fail("请输入支付宝账号");
                u.put("alipay_account", q.p("account").trim());
                return done("绑定成功");
        }
        return null;
    }

    private Map<String, Object> card(String uid, String id) {
        return cards.stream().filter(c -> uid.equals(c.get("uid")) && c.get("id").equals(id)).findFirst().orElse(null);
    }

    /** type 1: WeChat balance to a bank card; 2: Alipay balance to the bound Alipay account; 3: WeChat balance to the bound WeChat. */
    private Object withdraw(Backend.Req q, Map<String, Object> u) {
        String type = q.p("type"), uid = q.uid;
        Map<String, Object> c = card(uid, q.p("bank_id"));
        if ("1".equals(type) && c == null) return fail("请选择一张银行卡");
        if ("2".equals(type) && "".equals(u.get("alipay_account"))) return fail("请绑定支付宝帐号");
        if ("3".equals(type) && "".equals(u.get("wechat_openid"))) return fail("请先绑定微信");
        if (!Arrays.asList("1", "2", "3").contains(type)) return fail("提现方式错误");
        String key = "2".equals(type) ? "alipay_balance" : "wechat_balance";
        BigDecimal amount = dec((String) u.get(key));
        if (amount.signum() <= 0) return fail("余额不足");
        u.put(key, "0.00");
        String to = "1".equals(type) ? c.get("bank_name") + "(尾号" + ((String) c.get("bank_card")).replaceAll(".*(.{4})$", "$1") + ")"
                : "2".equals(type) ? (String) u.get("alipay_account") : (String) u.get("wechat_nickname");
        withdrawals.add(0, m("uid", uid, "type", type, "to", to, "amount", money(amount), "status", 0, "error", "", "created_at", now()));
        changes.add(0, m("uid", uid, "type", "2".equals(type) ? "14" : "13", "desc", ("2".equals(type) ? "支付宝提现至" : "微信提现至") + to,
                "price", "-" + money(amount), "updated_at", now()));
        return done("申请成功");
    }
}
