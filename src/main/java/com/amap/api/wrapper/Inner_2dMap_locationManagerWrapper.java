/*
 * Adapts the Inner_3dMap_locationManagerBase interface onto an mp instance built from the given
 * Context, forwarding every call unchanged, except that setLocationListener rejects a null
 * listener first.
 */
package com.amap.api.wrapper;

import android.content.Context;

import com.amap.api.col.stl2.mp;
import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationManagerBase;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;

public class Inner_2dMap_locationManagerWrapper implements
		Inner_3dMap_locationManagerBase {
	/**
	 * Assigned only in the constructor within this class, so every method works on the same
	 * instance, including any calls made after destroy.
	 */
	mp mapLocationManager;

	public Inner_2dMap_locationManagerWrapper(Context context) {
		mapLocationManager = new mp(context);
	}

	@Override
	public void setLocationListener(Inner_3dMap_locationListener listener) {
		// A null listener is refused here with IllegalArgumentException before reaching mp, while
		// unRegisterLocationListener passes null through unchecked.
		if (listener == null) {
			throw new IllegalArgumentException("listener参数不能为null");
		}
		mapLocationManager.setLocationListener(listener);
	}

	@Override
	public void startLocation() {
		mapLocationManager.startLocation();

	}

	@Override
	public void stopLocation() {
		mapLocationManager.stopLocation();
	}

	@Override
	public void setLocationOption(Inner_3dMap_locationOption option) {
		mapLocationManager.setLocationOption(option);
	}

	@Override
	public void destroy() {
		mapLocationManager.destroy();
	}

	@Override
	public Inner_3dMap_location getLastKnownLocation() {
		return mapLocationManager.getLastKnownLocation();
	}

	@Override
	public void unRegisterLocationListener(Inner_3dMap_locationListener listener) {
		mapLocationManager.unRegisterLocationListener(listener);
	}
}
