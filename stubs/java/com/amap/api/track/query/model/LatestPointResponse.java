// Stand-in for AMap Track (com.amap.api.track): no track service here. A response with no point.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.LatestPoint;

public class LatestPointResponse {
    public boolean isSuccess() { return false; }

    public LatestPoint getLatestPoint() { return new LatestPoint(); }
}
