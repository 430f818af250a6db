package com.dralarix.server;

/** Backend stand-in: the partner goods lists, prices and coupons (area B2). */
class PartnerGoods extends Area {
    PartnerGoods(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
