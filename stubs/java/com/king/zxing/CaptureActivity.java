// Stand-in for zxing-lite 1.x (com.king.zxing).
package com.king.zxing;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity implements OnCaptureCallback {
    private CaptureHelper mCaptureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mCaptureHelper = new CaptureHelper(this, this);
    }

    /**
     * Returns 0 in this stub, while the library returns its own capture layout.
     */
    public int getLayoutId() { return 0; }

    public CaptureHelper getCaptureHelper() { return mCaptureHelper; }

    @Override
    public boolean onResultCallback(String result) { return false; }
}
