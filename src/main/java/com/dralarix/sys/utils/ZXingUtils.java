/*
 * Turns a string into a QR code bitmap. createQRImage1 encodes the string with ZXing and copies
 * the bit matrix into ARGB pixels. createQRImage then draws an optional logo over the centre of
 * that bitmap. A WriterException, blank text or a non-positive size returns null.
 */
package com.dralarix.sys.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class ZXingUtils {

    /** QR code of url with the logo drawn in its centre (a fifth of its size). */
    public static Bitmap createQRImage(String url, int width, int height, Bitmap logo) {
        Bitmap bitmap = createQRImage1(url, width, height);
        if (bitmap != null && logo != null) {
            // For a 500x500 code, the logo box is 100x100 with its corner at (200, 200). The logo
            // is scaled to fill that box.
            int w = width / 5, h = height / 5;
            int left = (width - w) / 2, top = (height - h) / 2;
            // Draws straight into the QR bitmap. That works because Bitmap.createBitmap with a
            // width, height and config returns a mutable bitmap.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + w, top + h), null);
        }
        return bitmap;
    }

    /** Plain black-on-white QR code of url; null if it cannot be encoded. */
    public static Bitmap createQRImage1(String url, int width, int height) {
        if (url == null || url.isEmpty() || width < 1 || height < 1) return null;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Asks for a quiet zone of one module, narrower than ZXing's default.
            hints.put(EncodeHintType.MARGIN, 1);
            // Passing width and height makes ZXing scale the modules to the requested size, so the
            // matrix can be read one pixel at a time.
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: index y*width+x matches the stride of width passed to
                    // setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
