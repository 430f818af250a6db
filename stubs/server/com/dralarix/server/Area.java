package com.dralarix.server;

/**
 * One side or area of the backend stand-in (dealer screens on the api/store base URL, partner screens on the
 * partner base URL). Backend asks each area first; an area answers the routes it knows (checking Req.base)
 * and returns null for the rest.
 */
abstract class Area {
    final Backend b;

    Area(Backend b) { this.b = b; }

    abstract Object route(Backend.Req q);
}
