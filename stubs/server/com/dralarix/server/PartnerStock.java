package com.dralarix.server;

/** Backend stand-in: the partner stock warnings, cargo records, restock staff and query log (area B5). */
class PartnerStock extends Area {
    PartnerStock(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
