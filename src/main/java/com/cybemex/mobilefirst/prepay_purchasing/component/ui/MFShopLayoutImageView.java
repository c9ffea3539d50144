/*
 * An image view that remembers the pixel width and height of the last bitmap given to
 * setImageBitmap, so callers can read the source size after the view has scaled the image.
 */
package com.cybemex.mobilefirst.prepay_purchasing.component.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MFShopLayoutImageView extends AppCompatImageView {

    /**
     * Both values stay 0 until setImageBitmap is called, and they are not updated when the image
     * is set through other setters.
     */
    private int origBitmapWidth;
    private int origBitmapHeight;

    public MFShopLayoutImageView(final Context context) {
        super(context);
    }

    public MFShopLayoutImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MFShopLayoutImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(final Bitmap bitmap) {
        origBitmapWidth = bitmap.getWidth();
        origBitmapHeight = bitmap.getHeight();
        super.setImageBitmap(bitmap);
    }

    public int getOrigBitmapWidth() {
        return origBitmapWidth;
    }

    public int getOrigBitmapHeight() {
        return origBitmapHeight;
    }
}
