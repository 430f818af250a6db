// Stand-in for AMap's geocoding service, a remote host the search SDK calls: a Robolectric shadow of GeocodeSearch that
// every run applies (src/test/resources/robolectric.properties). It asks the backend stand-in, where dralarix.backend
// points (as Retrofit2UtilsKT maps hosts), which answers from its machines' addresses and its places.
package com.dralarix.shadows;

import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GeocodeSearch.class)
public class ShadowGeocodeSearch {
    private GeocodeSearch.OnGeocodeSearchListener listener;

    @Implementation
    protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener l) { listener = l; }

    @Implementation
    protected void getFromLocationNameAsyn(GeocodeQuery q) {
        new Thread(() -> {
            List<GeocodeAddress> found = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            try (InputStreamReader in = new InputStreamReader(new URL(System.getProperty("dralarix.backend", "https://")
                    + "restapi.amap.com/v3/geocode/geo?address=" + URLEncoder.encode(q.getLocationName(), "UTF-8")
                    + "&city=" + URLEncoder.encode(q.getCity(), "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
                JsonObject r = JsonParser.parseReader(in).getAsJsonObject();
                // Any status other than "1" gives one generic error code here, whereas the AMap
                // SDK maps the service's info code to specific AMapException codes.
                if (!"1".equals(r.get("status").getAsString())) code = AMapException.CODE_AMAP_SERVICE_UNKNOWN_ERROR;
                else for (JsonElement g : r.getAsJsonArray("geocodes")) {
                    String[] lngLat = g.getAsJsonObject().get("location").getAsString().split(",");
                    // Only the point is filled in; the AMap SDK also sets the formatted address,
                    // province, city and the other fields of each result.
                    GeocodeAddress a = new GeocodeAddress();
                    a.setLatLonPoint(new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
                    found.add(a);
                }
            } catch (Exception e) {
                code = AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION;
            }
            int rCode = code;
            new Handler(Looper.getMainLooper()).post(() -> listener.onGeocodeSearched(new GeocodeResult(q, found), rCode));
        }).start();
    }
}
