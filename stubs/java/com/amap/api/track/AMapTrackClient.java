// Stand-in for AMap Track (com.amap.api.track): no track service here. Answers every query, on the main thread,
// with the latest point put in LATEST for the terminal (the vehicle's part, set by tests), else "no data".
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AMapTrackClient {
    /** Latest point per terminal id, as {lat, lng}. */
    public static final Map<Long, double[]> LATEST = new ConcurrentHashMap<>();

    public AMapTrackClient(Context context) { }

    public void setInterval(int gatherInterval, int packInterval) { }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        double[] p = LATEST.get(request.terminalId());
        new Handler(Looper.getMainLooper()).post(() -> listener.onLatestPointCallback(new LatestPointResponse(p)));
    }
}
