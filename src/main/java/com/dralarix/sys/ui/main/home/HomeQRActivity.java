package com.dralarix.sys.ui.main.home;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.camera.FrontLightMode;
import com.dralarix.sys.R;

public class HomeQRActivity extends CaptureActivity {
    private ZXingView mZXingView;
    private static final String TAG = "ZXING";
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private TextView zxing_xc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only QR codes are decoded and scanning stops after the first result. Luminance inversion
        // also lets light-on-dark codes be read.
        getCaptureHelper().playBeep(true).vibrate(false).supportVerticalCode(false).decodeFormats(DecodeFormatManager.QR_CODE_FORMATS) // 只识别二维码
                .frontLightMode(FrontLightMode.AUTO) // 设置自动闪光灯模式
                .tooDarkLux(45f)// 设置光线暗的阈值
                .brightEnoughLux(100f) // 设置光线亮的阈值
                .continuousScan(false) // 屏蔽连续扫码
                .supportLuminanceInvert(true);
    }

    /**
     * Logs the raw result, hands it to the home screen on the "homeZxingResult" bus tag and passes
     * the superclass's return value through unchanged, so default result handling is kept.
     */
    @Override
    public boolean onResultCallback(String result) {
        Log.e(TAG, "扫码返回的:" + result);
        com.hwangjr.rxbus.RxBus.get().post("homeZxingResult", result);
        return super.onResultCallback(result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_qr;
    }

}
