/*
 * Draws one outlined circle per ViewPager adapter page, plus a filled circle marking the current
 * page, and turns touches into pager drags or page steps. setViewPager registers the view as the
 * pager's page change listener. onPageScrolled and onPageSelected then update currentPage,
 * selectedPage and positionOffset, forward the event to an optional external listener, and
 * invalidate so onDraw repaints. currentPlanIndex, set separately by callers, highlights one page
 * circle in a fixed color. Appearance comes from styled attributes with resource defaults, and
 * currentPage survives recreation through SavedState.
 */
package com.cybemex.mobilefirst.setup.views.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

import unnamed.AppResources10;
import unnamed.MotionEventCompat;
import unnamed.PageChangeListener;
import unnamed.ResourceUtils2;
import unnamed.ViewConfigurationHelper;

/**
 * Custom PlanCirclePageIndicator
 *
 */
public class PlanCirclePageIndicator extends View implements PageChangeListener {
    /**
     * pagePaint fills the per-page circles, strokePaint outlines them, and fillPaint draws the
     * current-page marker.
     */
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Last state passed to onPageScrollStateChanged; onPageSelected treats 0 as idle.
     */
    private int mScrollState;
    /**
     * 0 lays circles out horizontally and 1 vertically. onMeasure and onDraw swap axes on this
     * value.
     */
    private int orientation;
    private int pageColor;
    private float radius;
    private boolean centered;
    private boolean snap;
    /**
     * currentPage follows live scrolling, while selectedPage changes only on selection or restore.
     * The snap flag decides which of them positions the fill circle.
     */
    private int currentPage;
    private int selectedPage;
    /**
     * Fraction of the way from currentPage toward the next page, as reported by onPageScrolled.
     */
    private float positionOffset;
    private boolean dragging;
    private float mLastMotionX = -1F;
    /**
     * -1 means no pointer is being tracked.
     */
    private int mActivePointerId = -1;
    private int mTouchSlop;
    /**
     * Page index drawn in the highlight color instead of pageColor, independent of the pager's
     * current page.
     */
    int currentPlanIndex;

    /**
     * Delegates with the indicator's default style attribute, so a theme can style every instance.
     */
    public PlanCirclePageIndicator(Context context, AttributeSet attributeset) {
        this(context, attributeset, AppResources10.Attr.PlanCirclePageIndicatorStyle);
    }

    public PlanCirclePageIndicator(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        // In the layout editor, construction stops here, leaving paints at their defaults and
        // mTouchSlop at 0.
        if (isInEditMode())
            return;

        // Load defaults from resources
        final Resources res = getResources();
        final int defaultPageColor = res.getColor(AppResources10.Color2.default_circle_indicator_page_color);
        final int defaultFillColor = res.getColor(AppResources10.Color2.default_circle_indicator_fill_color);
        final int defaultOrientation = res.getInteger(AppResources10.Integers.default_circle_indicator_orientation);
        final int defaultStrokeColor = res.getColor(AppResources10.Color2.default_circle_indicator_stroke_color);
        final float defaultStrokeWidth =
                res.getDimension(AppResources10.Dimen.default_circle_indicator_stroke_width);
        final float defaultRadius = res.getDimension(AppResources10.Dimen.default_circle_indicator_radius);
        final boolean defaultCentered = res.getBoolean(AppResources10.Bool.default_circle_indicator_centered);
        final boolean defaultSnap = res.getBoolean(AppResources10.Bool.default_circle_indicator_snap);

        // Retrieve styles attributes
        final TypedArray a =
                context.obtainStyledAttributes(attributeset, AppResources10.Styleable.PlanCirclePageIndicator, defStyle, 0);

        // Each styled attribute falls back to the matching resource default loaded above.
        centered = a.getBoolean(AppResources10.Styleable.PlanCirclePageIndicator_centered, defaultCentered);
        orientation = a.getInt(AppResources10.Styleable.PlanCirclePageIndicator_android_orientation, defaultOrientation);
        pagePaint.setStyle(android.graphics.Paint.Style.FILL);
        pageColor = a.getColor(AppResources10.Styleable.PlanCirclePageIndicator_pageColor, defaultPageColor);
        pagePaint.setColor(pageColor);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(AppResources10.Styleable.PlanCirclePageIndicator_strokeColor, defaultStrokeColor));
        strokePaint.setStrokeWidth(a
                .getDimension(AppResources10.Styleable.PlanCirclePageIndicator_strokeWidth, defaultStrokeWidth));
        fillPaint.setStyle(android.graphics.Paint.Style.FILL);
        fillPaint.setColor(a.getColor(AppResources10.Styleable.PlanCirclePageIndicator_fillColor, defaultFillColor));
        radius = a.getDimension(AppResources10.Styleable.PlanCirclePageIndicator_radius, defaultRadius);
        snap = a.getBoolean(AppResources10.Styleable.PlanCirclePageIndicator_snap, defaultSnap);

        // A background from attributes is applied only when present, leaving any existing
        // background untouched otherwise.
        Drawable background = a.getDrawable(AppResources10.Styleable.PlanCirclePageIndicator_android_background);
        if (background != null) {
            setBackgroundDrawable(background);
        }

        // The TypedArray is recycled after its last read; reading from it afterwards is not
        // allowed.
        a.recycle();

        final android.view.ViewConfiguration configuration =
                android.view.ViewConfiguration.get(context);
        // The slop is the distance a move must exceed in onTouchEvent before it counts as a drag.
        mTouchSlop = ViewConfigurationHelper.touchSlop(configuration);
    }

    public void setCentered(boolean flag) {
        centered = flag;
        invalidate();
    }

    public void setPageColor(int color) {
        pageColor = color;
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public int getPageColor() {
        return pageColor;
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    /**
     * Only 0 and 1 are accepted; anything else throws. requestLayout, not invalidate, is needed
     * because onMeasure swaps width and height by orientation.
     */
    public void setOrientation(int orienta) {
        switch (orienta) {
            case 0:
            case 1:
                orientation = orienta;
                requestLayout();
                return;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public void setRadius(float newRadius) {
        radius = newRadius;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setSnap(boolean flag) {
        snap = flag;
        invalidate();
    }

    public void setCurrentPlanIndex(int index) {
        this.currentPlanIndex = index;
        invalidate();
    }

    /**
     * Converts dp to pixels as densityDpi/160 times dp. For example, at 480 dpi one dp is 3 px, so
     * the 10 dp circle spacing is 30 px.
     */
    public float dpToPx(float dp) {
        float pixelsPerInch = getResources().getDisplayMetrics().densityDpi;
        float pixelsPerDip = pixelsPerInch / 160;
        return dp * pixelsPerDip;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a pager is bound, or when it has fewer than two pages.
        // setViewPager guaranteed a non-null adapter at bind time.
        if (mViewPager == null)
            return;
        int count = mViewPager.getAdapter().getCount();
        if (count <= 1)
            return;
        // If the adapter shrank below currentPage, this jumps to the last page and skips this
        // frame; setCurrentItem invalidates, so the next pass draws.
        if (currentPage >= count) {
            setCurrentItem(count - 1);
            return;
        }
        int widthView;
        int leadingPadding;
        int trailingPadding;
        int crossPadding;
        int pageIndex;
        // widthView is the view's length along the layout axis, and crossPadding offsets circles
        // on the other axis.
        if (orientation == 0) {
            widthView = getWidth();
            leadingPadding = getPaddingLeft();
            trailingPadding = getPaddingRight();
            crossPadding = getPaddingTop();
        } else {
            widthView = getHeight();
            leadingPadding = getPaddingTop();
            trailingPadding = getPaddingBottom();
            crossPadding = getPaddingLeft();
        }
        float fdY = 3F * radius;
        float crossCenter = crossPadding + radius;
        float startCenter = leadingPadding + radius;
        if (centered) {
            // Shifts the first centre so the run of count circles, 10 dp apart, sits mid-span.
            // Example at 3 px/dp, width 300, no padding, 4 pages: startCenter = radius + 150 - 60
            // = radius + 90.
            startCenter += ((float) (widthView - leadingPadding - trailingPadding) / 2.0F) - (count * dpToPx(10)) / 2.0F;
        }
        float pageRadius = radius;
        // With a stroke, the fill shrinks by half the stroke width so the outline drawn at full
        // radius covers the edge; the outline is drawn only in that case.
        if (strokePaint.getStrokeWidth() > 0.0F) {
            pageRadius -= strokePaint.getStrokeWidth() / 2.0F;
        }
        // Page circles are laid out 10dp apart along the orientation axis
        for (pageIndex = 0; pageIndex < count; pageIndex++) {
            // Centres step 10 dp along the axis; for vertical layout, the along-axis value becomes
            // y.
            float dX = (float) pageIndex * dpToPx(10) + startCenter;
            float dY;
            if (orientation == 0) {
                dY = crossCenter;
            } else {
                dY = dX;
                dX = crossCenter;
            }

            // The colour is reset on every pass because pagePaint is shared, so the highlight
            // would otherwise leak to later circles.
            if (currentPlanIndex == pageIndex) {
                pagePaint.setColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.robins_egg_blue));
            } else {
                pagePaint.setColor(pageColor);
            }

            // setColor also sets alpha, so a fully transparent page colour skips the fill
            // entirely.
            if (pagePaint.getAlpha() > 0)
                canvas.drawCircle(dX, dY, pageRadius, pagePaint);
            if (pageRadius != radius)
                canvas.drawCircle(dX, dY, radius, strokePaint);
        }

        // With snap, the marker sits on selectedPage only. Otherwise it slides with scrolling:
        // currentPage 1 at offset 0.5 and 30 px per step gives cx = 45 + startCenter.
        float cx = snap ? selectedPage * dpToPx(10) : currentPage * dpToPx(10);
        if (!snap)
            cx += positionOffset * dpToPx(10);
        float cy;
        if (orientation == 0) {
            cy = crossCenter;
            cx += startCenter;
        } else {
            cy = cx + startCenter;
            cx = crossCenter;
        }

        canvas.drawCircle(cx, cy, radius, fillPaint);
    }

    /**
     * Once a pager with at least one page is bound, every event is consumed by returning true.
     */
    public boolean onTouchEvent(MotionEvent motionevent) {
        if (super.onTouchEvent(motionevent))
            return true;
        if (mViewPager == null || mViewPager.getAdapter().getCount() == 0)
            return false;
        // Masking strips the pointer-index bits so multi-touch down and up events match their
        // cases.
        int action = motionevent.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            default:
                break;
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = MotionEventCompat.getPointerId(motionevent, 0);
                mLastMotionX = motionevent.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerId = mActivePointerId;
                int pointerIndex = MotionEventCompat.findPointerIndex(motionevent, pointerId);
                float x = MotionEventCompat.getX(motionevent, pointerIndex);
                float deltaX = x - mLastMotionX;
                // mLastMotionX advances only while dragging, so the slop is measured from the down
                // point. After that, each move feeds its delta to the pager's fake drag.
                if (!dragging && Math.abs(deltaX) > (float) mTouchSlop)
                    dragging = true;
                if (dragging) {
                    mLastMotionX = x;
                    // beginFakeDrag fails while the user is already dragging the pager, and the
                    // move is then ignored.
                    if (mViewPager.isFakeDragging() || mViewPager.beginFakeDrag())
                        mViewPager.fakeDragBy(deltaX);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A release without a drag acts as a tap. Left of one third of the width steps
                // back, right of two thirds steps forward; at width 300 that means below 100 or
                // above 200.
                if (!dragging) {
                    int pageCount = mViewPager.getAdapter().getCount();
                    int width = getWidth();
                    float halfWidth = (float) width / 2.0F;
                    float sixthWidth = (float) width / 6F;
                    if (currentPage > 0 && motionevent.getX() < halfWidth - sixthWidth) {
                        // A cancel in those zones is consumed without changing the page.
                        if (action != MotionEvent.ACTION_CANCEL)
                            mViewPager.setCurrentItem(currentPage - 1);
                        return true;
                    }
                    if (currentPage < pageCount - 1 && motionevent.getX() > halfWidth + sixthWidth) {
                        if (action != MotionEvent.ACTION_CANCEL)
                            mViewPager.setCurrentItem(currentPage + 1);
                        return true;
                    }
                }
                // Drag state is cleared on every release that did not return above, and any fake
                // drag is ended so the pager can settle.
                dragging = false;
                mActivePointerId = -1;
                if (mViewPager.isFakeDragging())
                    mViewPager.endFakeDrag();
                break;
            // A newly pressed finger becomes the tracked pointer, and its x becomes the reference
            // for the next delta.
            case MotionEvent.ACTION_POINTER_DOWN:
                int downIndex = MotionEventCompat.getActionIndex(motionevent);
                float downX = MotionEventCompat.getX(motionevent, downIndex);
                mLastMotionX = downX;
                mActivePointerId = MotionEventCompat.getPointerId(motionevent, downIndex);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int upIndex = MotionEventCompat.getActionIndex(motionevent);
                // When the tracked finger lifts, tracking switches to the other of the first two
                // pointers.
                if (MotionEventCompat.getPointerId(motionevent, upIndex) == mActivePointerId) {
                    int newPointerIndex;
                    if (upIndex == 0)
                        newPointerIndex = 1;
                    else
                        newPointerIndex = 0;
                    mActivePointerId = MotionEventCompat.getPointerId(motionevent, newPointerIndex);
                }
                float activeX = MotionEventCompat.getX(motionevent,
                        MotionEventCompat.findPointerIndex(motionevent, mActivePointerId));
                mLastMotionX = activeX;
                break;
        }
        return true;
    }

    /**
     * Re-binding the same pager does nothing. The old pager's listener is cleared, and the new
     * pager's single listener slot is taken, so external listeners must be set through this
     * class's setOnPageChangeListener. It throws without an adapter because drawing and measuring
     * call getAdapter without null checks.
     */
    public void setViewPager(ViewPager viewpager) {
        if (mViewPager == viewpager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(null);
        }
        // ViewPager initialized, but has not a valid adapter!
        if (viewpager.getAdapter() == null) {
            throw new IllegalStateException(
                    "ViewPager does not have adapter instance.");
        }

        mViewPager = viewpager;
        mViewPager.setOnPageChangeListener(this);
        invalidate();
    }

    /**
     * Throws unless a pager is bound. currentPage is set immediately, without waiting for the
     * pager's callbacks.
     */
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        } else {
            mViewPager.setCurrentItem(item);
            currentPage = item;
            invalidate();
            return;
        }
    }

    /**
     * The state is stored before forwarding so that onPageSelected can check for idle.
     */
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Each scroll step repaints, so the marker follows the finger when snap is off.
     */
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        currentPage = position;
        positionOffset = offset;
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, offset, offsetPixels);
        }
    }

    public void onPageSelected(int position) {
        // Without snap, selection mid-scroll is ignored here, because onPageScrolled already
        // drives currentPage.
        if (snap || mScrollState == 0) {
            currentPage = position;
            selectedPage = position;
            invalidate();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * The listener receives each pager event after the indicator has updated its own state.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onpagechangelistener) {
        pageChangeListener = onpagechangelistener;
    }

    /**
     * In vertical layout, measureWidth sizes the height, so it always measures the long axis.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (orientation == 0) {
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }

    /**
     * EXACTLY returns the spec size, as does an unbound pager. Otherwise the size is padding + 2r
     * per page + r per gap + 1, capped under AT_MOST. For example, 4 pages, radius 6, no padding
     * gives 48 + 18 + 1 = 67.
     */
    private int measureWidth(int measureSpec) {
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode != View.MeasureSpec.EXACTLY) {
            if (mViewPager == null) {
                return specSize;
            }
            int pageCount = mViewPager.getAdapter().getCount();
            float desiredWidth = (float) (getPaddingLeft() + getPaddingRight())
                    + (float) (pageCount * 2) * radius + (float) (pageCount - 1) * radius + 1.0f;
            int recommendedWidth = (int) desiredWidth;
            if (specMode == View.MeasureSpec.AT_MOST) {
                specSize = Math.min(recommendedWidth, specSize);
            } else {
                specSize = recommendedWidth;
            }
        }
        return specSize;
    }

    /**
     * The cross-axis size is one circle diameter plus padding plus 1, capped under AT_MOST. For
     * example, radius 6 with 4 px top and bottom padding gives 12 + 8 + 1 = 21.
     */
    private int measureHeight(int widmeasuerSpec) {

        int viewports = View.MeasureSpec.getMode(widmeasuerSpec);
        int specSize = View.MeasureSpec.getSize(widmeasuerSpec);

        if (viewports == View.MeasureSpec.EXACTLY) {
            //We were told how big to be
            return specSize;
        } else {
            //Measure the height
            int measured = (int) (2.0f * radius + (float) getPaddingTop() + (float) getPaddingBottom() + 1.0f);
            //Respect AT_MOST value if that is what the spec mode calls for
            if (viewports == View.MeasureSpec.AT_MOST) {
                measured = Math.min(measured, specSize);
            }

            return measured;
        }
    }

    /**
     * The cast assumes the state came from onSaveInstanceState. The single saved page restores
     * both currentPage and selectedPage.
     */
    public void onRestoreInstanceState(Parcelable parcelable) {
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        selectedPage = savedState.currentPage;
        requestLayout();
    }

    /**
     * Only currentPage is saved; the pager binding, listener and plan index must be set again
     * after recreation.
     */
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(parcelable);
        savedState.currentPage = currentPage;
        return savedState;
    }

    /**
     * Writes currentPage after the superclass state, and the Parcel constructor reads it back in
     * that same order.
     */
    static class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }
    }
}
