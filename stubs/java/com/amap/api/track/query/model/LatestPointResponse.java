// Stand-in for AMap Track (com.amap.api.track): a response with the point {lat, lng}, or none.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.LatestPoint;

public class LatestPointResponse {
    private final double[] point;

    public LatestPointResponse(double[] point) { this.point = point; }

    public boolean isSuccess() { return point != null; }

    public LatestPoint getLatestPoint() { return new LatestPoint(point); }
}
