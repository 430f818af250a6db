package com.dralarix.server;

/** Backend stand-in: the partner orders, abnormal orders, refunds and finance (area B4). */
class PartnerOrders extends Area {
    PartnerOrders(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
