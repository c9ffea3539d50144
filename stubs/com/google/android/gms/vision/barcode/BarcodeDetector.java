// Stand-in for com.google.android.gms.vision.barcode.BarcodeDetector (Play services vision): only the members this app calls.
// Reads QR codes from the grayscale plane of each frame (with the ZXing decoder); other formats
// are not read. An item's tracking id is taken from its value, so the same code keeps its id.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;

public final class BarcodeDetector extends Detector<Barcode> {
    private final int formats;
    private final QRCodeReader qrReader = new QRCodeReader();

    private BarcodeDetector(int formats) {
        this.formats = formats;
    }

    @Override
    public synchronized SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> result = new SparseArray<>();
        if (formats != Barcode.ALL_FORMATS && (formats & Barcode.QR_CODE) == 0) {
            return result;
        }
        int width = frame.getMetadata().getWidth();
        int height = frame.getMetadata().getHeight();
        ByteBuffer buffer = frame.getGrayscaleImageData();
        byte[] luminance = new byte[width * height];
        ByteBuffer view = buffer.duplicate();
        view.rewind();
        view.get(luminance, 0, luminance.length);
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0,
                    width, height, false);
            Result decoded = qrReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            String text = decoded.getText();
            result.put(text.hashCode(), new Barcode(Barcode.QR_CODE, text, text));
        } catch (ReaderException e) {
            // No readable QR code in this frame.
        } finally {
            qrReader.reset();
        }
        return result;
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
