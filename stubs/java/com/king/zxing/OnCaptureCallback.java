// Stand-in for zxing-lite 1.x (com.king.zxing).
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
