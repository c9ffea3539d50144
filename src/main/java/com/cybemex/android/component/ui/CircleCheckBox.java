package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

/**
 * The round check box: the same circle, fill animation and text as CircleRadioBox, with a tick
 * drawn over the fill while it is checked. Its listener is told about this view, and its spoken
 * description says "checkbox" and "checked"/"not checked".
 */
public class CircleCheckBox extends CircleRadioBox {

    /** Told whenever setChecked runs, with this box and the new state. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(CircleCheckBox view, boolean isChecked);
    }

    private OnCheckedChangeListener checkedChangeListener;

    private String checkBoxDescription;

    /** A copy of the shown text; set (without an initializer) while the parent reads the XML. */
    private String label;

    private final Path tickPath = new Path();

    public CircleCheckBox(Context context) {
        super(context);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
        if (listener == null) {
            super.setOnCheckedChangeListener((CircleRadioBox.OnCheckedChangeListener) null);
            return;
        }
        super.setOnCheckedChangeListener(new CircleRadioBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleRadioBox view, boolean isChecked) {
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(CircleCheckBox.this, isChecked);
                }
            }
        });
    }

    @Override
    public void setChecked(boolean isChecked) {
        super.setChecked(isChecked);
        setContentDescription(getCheckBoxDescription());
    }

    @Override
    public void setDescription(String description) {
        super.setDescription(description);
        this.checkBoxDescription = description;
    }

    /** An explicit description wins; otherwise the text, "checkbox" and the state, joined. */
    private String getCheckBoxDescription() {
        if (checkBoxDescription != null) {
            return checkBoxDescription;
        }
        return (label == null ? "" : label) + mContext.getString(R.string.checkbox)
                + mContext.getString(isChecked() ? R.string.checked : R.string.unchecked);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        if (text != null) {
            label = text;
        }
    }

    /** Sets the circle's outline colour from a colour resource. */
    public void setBorderColor(int colorRes) {
        borderColor = ContextCompat.getColor(mContext, colorRes);
        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isChecked() || isAnimationInProgress || tickMarkPaint == null) {
            return;
        }
        // A tick inside the filled circle: down from the left to the bottom, then up to the right.
        float centerX = circleRadius + circlePadding / 2;
        float centerY = height / 2;
        float r = circleRadius * 0.5f;
        tickPath.reset();
        tickPath.moveTo(centerX - r, centerY);
        tickPath.lineTo(centerX - r * 0.25f, centerY + r * 0.7f);
        tickPath.lineTo(centerX + r, centerY - r * 0.6f);
        canvas.drawPath(tickPath, tickMarkPaint);
    }
}
