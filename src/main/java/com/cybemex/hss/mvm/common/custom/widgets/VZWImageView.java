/*
 * Draws an ImageView whose content can be rotated by an angle read from the VZWRotation styleable
 * at inflation. Both constructors read the angle the same way. onDraw rotates the canvas around
 * the view's center only when DeviceUtils.isHoneycomb() returns false, and otherwise draws
 * unrotated.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.DeviceUtils;
import unnamed.FileLogger;
import unnamed.R;

/**
 * A customized ImageView that supports rotation
 */
@Deprecated
public class VZWImageView extends ImageView {

        /**
         * Angle in degrees passed to Canvas.rotate; it is 0 when the attribute is absent, which
         * leaves drawing unchanged.
         */
        private float mRotation;

        public VZWImageView(Context context, AttributeSet attrs) {
                super(context, attrs);

                // Index 0 of the styleable holds the rotation; recycling in finally returns the
                // TypedArray even if reading throws.
                final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VZWRotation, 0, 0);
                try {
                        mRotation = typedArray.getFloat(0, 0);
                } finally {
                        typedArray.recycle();
                }
        }

        public VZWImageView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);

                final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VZWRotation, defStyle, 0);
                try {
                        mRotation = typedArray.getFloat(0, 0);
                } finally {
                        typedArray.recycle();
                }
        }

        @Override
        protected void onDraw(Canvas canvas) {
                FileLogger.debug("VZWImage", "onDraw called:" + mRotation);
                // only apply rotation for pre-honeycomb devices
                if (!DeviceUtils.isHoneycomb()) {
                        canvas.save();
                        // The pivot uses integer halves of the size, so a 101-pixel-wide view
                        // pivots at x = 50.
                        canvas.rotate(mRotation, getWidth() / 2, getHeight() / 2);
                        super.onDraw(canvas);
                        // Restoring undoes the rotation, so later drawing on the same canvas is
                        // not rotated.
                        canvas.restore();
                } else {
                        super.onDraw(canvas);
                }
        }
}
