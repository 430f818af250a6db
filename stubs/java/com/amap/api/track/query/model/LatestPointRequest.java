// Stand-in for AMap Track (com.amap.api.track): no track service here.
package com.amap.api.track.query.model;

public class LatestPointRequest {
    public LatestPointRequest(long serviceId, long terminalId) { }
}
