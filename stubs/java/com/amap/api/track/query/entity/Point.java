// Stand-in for AMap Track (com.amap.api.track): no track service here.
package com.amap.api.track.query.entity;

public class Point {
    public double getLat() { return 0; }
    public double getLng() { return 0; }
}
