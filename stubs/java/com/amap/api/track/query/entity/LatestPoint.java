// Stand-in for AMap Track (com.amap.api.track); AMapTrackClient asks the track service.
package com.amap.api.track.query.entity;

public class LatestPoint {
    private final double[] point;

    public LatestPoint(double[] point) { this.point = point; }

    public Point getPoint() { return new Point(point); }
}
