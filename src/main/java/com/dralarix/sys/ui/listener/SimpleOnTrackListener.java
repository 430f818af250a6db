package com.dralarix.sys.ui.listener;

import com.amap.api.track.OnTrackListener;
import com.amap.api.track.query.model.LatestPointResponse;

/** OnTrackListener with empty callbacks: override only the ones needed. */
public class SimpleOnTrackListener implements OnTrackListener {
    @Override
    public void onLatestPointCallback(LatestPointResponse response) {
    }
}
