// Stand-in for BGA-QRCode (cn.bingoogolapple.qrcode.zxing): the type only.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ZXingView extends RelativeLayout {
    public ZXingView(Context context, AttributeSet attrs) { super(context, attrs); }
}
