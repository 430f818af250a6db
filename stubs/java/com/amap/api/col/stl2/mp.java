// Stand-in for the AMap 2D location manager (com.amap.api.col.stl2.mp): no positioning device here, so it reports nothing.
package com.amap.api.col.stl2;

import android.content.Context;
import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;

public class mp {
    public mp(Context context) { }

    public void setLocationListener(Inner_3dMap_locationListener listener) { }
    public void startLocation() { }
    public void stopLocation() { }
    public void setLocationOption(Inner_3dMap_locationOption option) { }
    public void destroy() { }
    public Inner_3dMap_location getLastKnownLocation() { return null; }
    public void unRegisterLocationListener(Inner_3dMap_locationListener listener) { }
}
