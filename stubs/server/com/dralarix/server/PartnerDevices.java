package com.dralarix.server;

/** Backend stand-in: the partner devices, goods templates, repair records and events (area B3). */
class PartnerDevices extends Area {
    PartnerDevices(Backend b) { super(b); }

    @Override
    Object route(Backend.Req q) {
        return null;
    }
}
