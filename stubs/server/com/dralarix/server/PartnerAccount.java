package com.dralarix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.stream.Collectors;

import static com.dralarix.server.Backend.*;

/**
 * Backend stand-in: the partner sub-accounts, dashboard, stores, merchants and statistics (area B1).
 * A shop user (uid) keeps partner sub-accounts (hapi/account on the app base); logging in as one on the partner base
 * (user/clientLogin) gives its user_id and token, which the partner calls send as user_id/operator_uid and
 * client_id/token (query, form or header); postRiRiApi names the account by the account_id header.
 * Each account starts with the stores and devices of partner.json; other partner areas reach them through
 * {@link #of}, {@link #partner}, {@link #stores} and {@link #devices}.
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

    /** The partner account a request acts for (its token, user id or account_id header), or null. */
    Map<String, Object> partner(Backend.Req q) {
        String token = first(q, "client_id", "token"), user = first(q, "user_id", "operator_uid"), account = first(q, "account_id");
        for (Map<String, Object> a : accounts) {
            if (!a.containsKey("token")) continue;
            if (!token.isEmpty() ? token.equals(a.get("token")) && (user.isEmpty() || user.equals(a.get("user_id")))
                    : !account.isEmpty() && account.equals(a.get("id"))) return a;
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
                    accounts.add(m("id", b.id(), "uid", q.uid, "username", user, "password", password, "user_id", b.id(), "name", user,
                            "avatar", "", "created_at", now(), "stores", copy(data.getAsJsonArray("stores")), "devices", copy(data.getAsJsonArray("devices"))));
                    return done("添加成功");
                }
                case "hapi/account/delete":
                    return accounts.removeIf(a -> q.uid.equals(a.get("uid")) && a.get("id").equals(q.p("account_id"))) ? done("删除成功") : fail("账号不存在");
            }
            return null;
        }
        if (!q.base.equals("partner")) return null;
        if (q.route.equals("user/clientLogin")) {
            for (Map<String, Object> a : accounts)
                if (a.get("username").equals(q.p("userName")) && a.get("password").equals(q.p("password"))) {
                    a.put("token", UUID.randomUUID().toString().replace("-", ""));
                    return m("code", "1000", "info", "登录成功", "data", m("user_id", a.get("user_id"), "token", a.get("token")));
                }
            return m("code", "1001", "info", "账号或密码错误");
        }
        return null;
    }
}
