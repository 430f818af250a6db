// Stand-in for AMap Track (com.amap.api.track): no track service here.
package com.amap.api.track;

import com.amap.api.track.query.model.LatestPointResponse;

public interface OnTrackListener {
    void onLatestPointCallback(LatestPointResponse response);
}
