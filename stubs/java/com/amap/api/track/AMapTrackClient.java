// Stand-in for AMap Track (com.amap.api.track): no track service here. Answers every query, on the main thread, with "no data".
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;

public class AMapTrackClient {
    public AMapTrackClient(Context context) { }

    public void setInterval(int gatherInterval, int packInterval) { }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLatestPointCallback(new LatestPointResponse()));
    }
}
