package com.dralarix.server;

/** Backend stand-in: the dealer finance, bank cards and withdrawals (area C2). */
class DealerFinance extends Area {
    DealerFinance(Backend b) { super(b); }

    /** A dealer's money and payout bindings, kept in the user's map under the BusinessUserInfoBean2 names; set on first use. */
    static void init(java.util.Map<String, Object> user) {
        user.putIfAbsent("wechat_balance", "1280.00");
        user.putIfAbsent("alipay_balance", "560.00");
        for (String k : new String[]{"wechat_openid", "wechat_nickname", "wechat_icon", "alipay_account"}) user.putIfAbsent(k, "");
    }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
