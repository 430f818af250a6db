// Stand-in for zxing-lite 1.x (com.king.zxing). The camera is a device: onResult(text) hands the helper a decoded text.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import com.king.zxing.camera.FrontLightMode;
import java.util.Collection;

public class CaptureHelper {
    public static final String SCAN_RESULT = "SCAN_RESULT";
    private final Activity activity;
    private final OnCaptureCallback callback;
    private boolean continuousScan;

    public CaptureHelper(Activity activity, OnCaptureCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * These setters are ignored in this stub, while the library's helper beeps, vibrates and tunes
     * decoding and light by them.
     */
    public CaptureHelper playBeep(boolean b) { return this; }
    public CaptureHelper vibrate(boolean b) { return this; }
    public CaptureHelper supportVerticalCode(boolean b) { return this; }
    public CaptureHelper decodeFormats(Collection<String> formats) { return this; }
    public CaptureHelper frontLightMode(FrontLightMode mode) { return this; }
    public CaptureHelper tooDarkLux(float lux) { return this; }
    public CaptureHelper brightEnoughLux(float lux) { return this; }
    public CaptureHelper continuousScan(boolean b) { continuousScan = b; return this; }
    public CaptureHelper supportLuminanceInvert(boolean b) { return this; }

    public void onResult(String text) {
        if (callback.onResultCallback(text) || continuousScan) return;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        activity.finish();
    }
}
