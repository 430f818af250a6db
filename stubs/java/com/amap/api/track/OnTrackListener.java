// Stand-in for AMap Track (com.amap.api.track); AMapTrackClient asks the track service.
package com.amap.api.track;

import com.amap.api.track.query.model.LatestPointResponse;

public interface OnTrackListener {
    void onLatestPointCallback(LatestPointResponse response);
}
