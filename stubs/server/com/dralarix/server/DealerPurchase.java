package com.dralarix.server;

/** Backend stand-in: the dealer wholesale purchase and order management (area C3). */
class DealerPurchase extends Area {
    DealerPurchase(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
