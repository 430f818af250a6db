// Stand-in for zxing-lite 1.x (com.king.zxing).
package com.king.zxing;

import java.util.Collection;
import java.util.Collections;

public final class DecodeFormatManager {
    public static final Collection<String> QR_CODE_FORMATS = Collections.singleton("QR_CODE");
}
