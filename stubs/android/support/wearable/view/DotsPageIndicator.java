// Stand-in for android.support.wearable.view.DotsPageIndicator (Wearable Support library): only the
// members this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a GridViewPager, one per column of the current row, the current column's dot
 * lit. It listens to the pager itself and passes the pager's events on to its own listener.
 */
public class DotsPageIndicator extends View implements GridViewPager.OnPageChangeListener {
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private GridViewPager mPager;
    private GridViewPager.OnPageChangeListener mListener;

    public DotsPageIndicator(Context context) {
        this(context, null);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Dot radius, spacing and colours are fixed in this stub and attrs is never read, unlike
        // the library class, which takes them from XML attributes such as dotRadius, dotSpacing,
        // dotColor and dotColorSelected; the library's dots can also fade out while the pager is
        // idle, which this stub never does.
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 2.5f * density;
        mSpacing = 10f * density;
        mDotPaint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
        mSelectedPaint.setColor(Color.WHITE);
    }

    public void setPager(GridViewPager pager) {
        mPager = pager;
        if (pager != null) {
            pager.setOnPageChangeListener(this);
        }
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(GridViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int row, int column, float rowOffset, float columnOffset,
            int rowOffsetPixels, int columnOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(row, column, rowOffset, columnOffset, rowOffsetPixels, columnOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int row, int column) {
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(row, column);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantH = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPager == null || mPager.getAdapter() == null) {
            return;
        }
        Point current = mPager.getCurrentItem();
        GridPagerAdapter adapter = mPager.getAdapter();
        if (current.y >= adapter.getRowCount()) {
            return;
        }
        int count = adapter.getColumnCount(current.y);
        if (count <= 1) {
            return;
        }
        float total = (count - 1) * mSpacing;
        float x = (getWidth() - total) / 2f;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * mSpacing, y, mRadius, i == current.x ? mSelectedPaint : mDotPaint);
        }
    }
}
