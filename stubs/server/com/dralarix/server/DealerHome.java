package com.dralarix.server;

/** Backend stand-in: the dealer dashboard, device detail, ads and banners, repairs (area C1). */
class DealerHome extends Area {
    DealerHome(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
