// Stand-in for com.scandit.barcodepicker.ScanOverlay (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.barcodepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

/**
 * The layer over the camera preview: it draws the viewfinder frame and holds views the app adds.
 */
public class ScanOverlay extends RelativeLayout {

    private final Paint viewfinderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawViewfinder = true;
    private boolean torchEnabled = true;
    private boolean beepEnabled = true;
    private int guiStyle;
    private int viewfinderColor = Color.WHITE;
    private int viewfinderDecodedColor = Color.WHITE;

    public ScanOverlay(Context context) {
        super(context);
        setWillNotDraw(false);
        viewfinderPaint.setStyle(Paint.Style.STROKE);
        viewfinderPaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    public void setTorchEnabled(boolean enabled) {
        torchEnabled = enabled;
    }

    public void setBeepEnabled(boolean enabled) {
        beepEnabled = enabled;
    }

    public void setGuiStyle(int style) {
        guiStyle = style;
        invalidate();
    }

    public void drawViewfinder(boolean draw) {
        drawViewfinder = draw;
        invalidate();
    }

    /**
     * Colour of the viewfinder frame, each channel from 0 to 1.
     */
    public void setViewfinderColor(float red, float green, float blue) {
        viewfinderColor = toColor(red, green, blue);
        invalidate();
    }

    /**
     * Colour of the viewfinder frame once a code is recognised, each channel from 0 to 1.
     */
    public void setViewfinderDecodedColor(float red, float green, float blue) {
        viewfinderDecodedColor = toColor(red, green, blue);
    }

    private static int toColor(float red, float green, float blue) {
        return Color.rgb(Math.round(clamp(red) * 255), Math.round(clamp(green) * 255), Math.round(clamp(blue) * 255));
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    /**
     * A frame in the middle of the view: 80% of the width, and a square for style 2 or a 2:1
     * band for the others.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!drawViewfinder || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float frameWidth = getWidth() * 0.8f;
        float frameHeight = guiStyle == 2 ? frameWidth : frameWidth / 2f;
        frameHeight = Math.min(frameHeight, getHeight() * 0.8f);
        float left = (getWidth() - frameWidth) / 2f;
        float top = (getHeight() - frameHeight) / 2f;
        viewfinderPaint.setColor(viewfinderColor);
        canvas.drawRect(left, top, left + frameWidth, top + frameHeight, viewfinderPaint);
    }
}
