/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, not served by any registry): ZXingView, decoding with the served zxing core. */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Scanner view that recognises QR codes and barcodes with zxing.
 */
public class ZXingView extends QRCodeView {

    private final MultiFormatReader mReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        mReader.setHints(hints);
    }

    /**
     * Camera stand-in input: hands the scanner one camera frame. While spotting is on, a code found
     * in the frame is reported to the delegate with {@code onScanQRCodeSuccess(text, null)} and
     * returned; otherwise (not spotting, or no code in the frame) nothing is reported and null is
     * returned.
     */
    public String decodeFrame(Bitmap frame) {
        // BGAQRCode's ZXingView has no such method and decodes the camera's preview frames itself;
        // in this stub, frames reach the decoder only through this call.
        if (frame == null || !isSpotting()) {
            return null;
        }
        String text = decode(frame);
        if (text != null) {
            onScanSuccess(text);
        }
        return text;
    }

    private String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Result result = tryDecode(new BinaryBitmap(new HybridBinarizer(source)));
        if (result == null) {
            result = tryDecode(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        }
        return result == null ? null : result.getText();
    }

    private Result tryDecode(BinaryBitmap bitmap) {
        try {
            return mReader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}
