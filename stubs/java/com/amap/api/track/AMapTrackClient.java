// Stand-in for AMap Track (com.amap.api.track): the track service is a server. A query asks it (the backend stand-in
// where dralarix.backend points, as Retrofit2UtilsKT maps hosts) for the terminal's latest point and answers on the
// main thread with that point, or "no data".
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AMapTrackClient {
    public AMapTrackClient(Context context) { }

    public void setInterval(int gatherInterval, int packInterval) { }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        new Thread(() -> {
            double[] point = null;
            try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("dralarix.backend", "https://")
                    + "tsapi.amap.com/v1/track/terminal/lastpoint?tid=" + request.terminalId()).openStream(), StandardCharsets.UTF_8)) {
                JsonObject r = JsonParser.parseReader(in).getAsJsonObject();
                if (r.has("data")) {
                    String[] lngLat = r.getAsJsonObject("data").get("location").getAsString().split(",");
                    point = new double[]{Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])};
                }
            } catch (Exception e) {
                // unreachable or no answer: "no data"
            }
            double[] p = point;
            new Handler(Looper.getMainLooper()).post(() -> listener.onLatestPointCallback(new LatestPointResponse(p)));
        }).start();
    }
}
