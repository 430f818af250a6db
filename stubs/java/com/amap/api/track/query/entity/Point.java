// Stand-in for AMap Track (com.amap.api.track); AMapTrackClient asks the track service.
package com.amap.api.track.query.entity;

public class Point {
    private final double[] p;

    public Point(double[] p) { this.p = p; }

    public double getLat() { return p[0]; }
    public double getLng() { return p[1]; }
}
