package com.cybemex.android.component.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A greeting text view whose old text evaporates (fades and rises away) before the new text
 * fades in. The first text, and any text set while the view is not attached, shows at once.
 */
public class MFEvaporateTextView extends MFTextView {
    private static final long HALF_DURATION = 250L;
    private static final float RISE = 0.3f;

    public MFEvaporateTextView(Context context) {
        super(context);
    }

    public MFEvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFEvaporateTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        CharSequence current = getText();
        if (!isAttachedToWindow() || TextUtils.isEmpty(current) || TextUtils.equals(current, text)) {
            super.setText(text, type);
            return;
        }
        animate().cancel();
        animate().alpha(0f).translationY(-getHeight() * RISE).setDuration(HALF_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        MFEvaporateTextView.super.setText(text, type);
                        setTranslationY(getHeight() * RISE);
                        animate().alpha(1f).translationY(0f).setDuration(HALF_DURATION).start();
                    }
                }).start();
    }
}
