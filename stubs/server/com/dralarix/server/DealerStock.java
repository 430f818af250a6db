package com.dralarix.server;

/** Backend stand-in: the dealer stock, restocking and machine goods templates (area C4). */
class DealerStock extends Area {
    DealerStock(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
