// Stand-in for AMap Track (com.amap.api.track): no track service here.
package com.amap.api.track.query.entity;

public class LatestPoint {
    public Point getPoint() { return new Point(); }
}
