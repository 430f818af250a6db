package com.dralarix.server;

/** Backend stand-in: the partner sub-accounts, dashboard, stores, merchants and statistics (area B1). */
class PartnerAccount extends Area {
    PartnerAccount(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
