// Stand-in for AMap Track (com.amap.api.track); AMapTrackClient asks the track service.
package com.amap.api.track.query.model;

public class LatestPointRequest {
    private final long terminalId;

    public LatestPointRequest(long serviceId, long terminalId) { this.terminalId = terminalId; }

    public long terminalId() { return terminalId; }
}
