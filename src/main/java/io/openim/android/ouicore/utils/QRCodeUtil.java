/*
 * Encodes text as a square QR code bitmap with the ZXing embedded encoder. Encoding errors, such
 * as content too long for a QR code, return null.
 */
package io.openim.android.ouicore.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QRCodeUtil {

    /** 生成边长 sizePx 的二维码图，失败返回 null */
    public static Bitmap createQrBitmap(String content, int sizePx) {
        try {
            return new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, sizePx, sizePx);
        } catch (Exception e) {
            return null;
        }
    }
}
