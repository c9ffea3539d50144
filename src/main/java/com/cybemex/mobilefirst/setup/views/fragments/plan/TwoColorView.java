/*
 * Paints the background of a ScrollView in two vertical halves, white on the left and light gray
 * on the right, under its content. onMeasure records the measured width and height. It then asks
 * the first child for its measured height after the next layout, so the fill can span the whole
 * scrolled content. onDraw paints both halves from those fields.
 */
package com.cybemex.mobilefirst.setup.views.fragments.plan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class TwoColorView extends ScrollView {

    public TwoColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TwoColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.parseColor("#FFFFFF"));

        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setStyle(Paint.Style.FILL);
        grayPaint.setColor(Color.parseColor("#F6F6F6"));

        // ViewGroups skip onDraw by default; without this the halves are never painted.
        setWillNotDraw(false);

        // In the layout editor, fixed sizes of 1080 by 2500 let the preview show both halves
        // before any measure.
        if (isInEditMode()) {
            height = 2500;
            width = 1080;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        view = getChildAt(0);
        if (view == null || height == -1) return;
        ViewTreeObserver vto = view.getViewTreeObserver();
        // A new listener is added on every measure pass; each removes itself on its first call, so
        // it fires once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Taking the child's height lets the fill reach the bottom of content taller than
                // the view itself.
                height = view.getMeasuredHeight();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so the rectangles sit beneath them; e.g. a width of
        // 1080 splits the halves at 540.
        super.onDraw(canvas);
        canvas.drawRect(0, 0, width / 2, height, whitePaint);
        canvas.drawRect(width / 2, 0, width, height, grayPaint);
    }

    /**
     * height starts at -1 outside edit mode until the first measure sets it.
     */
    private int width, height = -1;
    View view;
    private Paint whitePaint;
    private Paint grayPaint;
}
