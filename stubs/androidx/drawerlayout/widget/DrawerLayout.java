// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX DrawerLayout): only the members
// this app calls.
package androidx.drawerlayout.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A layout with a main content view and drawers that slide in from the start or end edge. The
 * content child has no layout_gravity; each drawer child has layout_gravity start/end (or
 * left/right). While a drawer is out, the content is dimmed and a tap on it closes the drawer.
 */
public class DrawerLayout extends ViewGroup {

    public static final int STATE_IDLE = 0;
    /**
     * This stub has no edge-swipe or drag handling, so it never reports STATE_DRAGGING; in
     * AndroidX a finger can pull a drawer open or push it shut, while here drawers move only
     * through the open and close calls.
     */
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNDEFINED = 3;

    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    private static final long ANIMATION_MS = 250;

    /** Told about a drawer's movement and state. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    /** A DrawerListener whose methods do nothing; override the ones needed. */
    public abstract static class SimpleDrawerListener implements DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    private final ArrayList<DrawerListener> mListeners = new ArrayList<>();
    private DrawerListener mListener;
    private final Paint mScrimPaint = new Paint();
    private int mScrimColor = DEFAULT_SCRIM_COLOR;
    private float mScrimOpacity;
    private int mLockModeLeft = LOCK_MODE_UNDEFINED;
    private int mLockModeRight = LOCK_MODE_UNDEFINED;
    private int mLockModeAll = LOCK_MODE_UNLOCKED;
    private float mDrawerElevation;
    private Drawable mShadowLeft;
    private Drawable mShadowRight;
    private int mDrawerState = STATE_IDLE;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mDrawerElevation = 10 * getResources().getDisplayMetrics().density;
    }

    // ---- children ----

    private int absGravity(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    int getDrawerViewAbsoluteGravity(View drawerView) {
        return absGravity(((LayoutParams) drawerView.getLayoutParams()).gravity);
    }

    boolean isDrawerView(View child) {
        int g = absGravity(((LayoutParams) child.getLayoutParams()).gravity);
        return (g & Gravity.LEFT) != 0 || (g & Gravity.RIGHT) != 0;
    }

    private View findDrawerWithGravity(int gravity) {
        int wanted = absGravity(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((getDrawerViewAbsoluteGravity(child) & wanted) == wanted && wanted != 0) {
                return child;
            }
        }
        return null;
    }

    // ---- measure / layout / draw ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any measure mode is accepted here, and a second drawer on an edge that already has one
        // is not checked; AndroidX throws when either spec is not EXACTLY or when two drawers
        // share an edge.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!isDrawerView(child)) {
                child.measure(
                        MeasureSpec.makeMeasureSpec(Math.max(0, widthSize - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY));
            } else {
                child.setElevation(mDrawerElevation);
                int minMargin = Math.round(64 * getResources().getDisplayMetrics().density);
                int drawerWidthSpec = getChildMeasureSpec(widthMeasureSpec, minMargin + lp.leftMargin + lp.rightMargin, lp.width);
                int drawerHeightSpec = getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(drawerWidthSpec, drawerHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!isDrawerView(child)) {
                child.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + child.getMeasuredWidth(),
                        lp.topMargin + child.getMeasuredHeight());
            } else {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int childLeft;
                if ((getDrawerViewAbsoluteGravity(child) & Gravity.LEFT) != 0) {
                    childLeft = -childWidth + (int) (childWidth * lp.onScreen);
                } else {
                    childLeft = width - (int) (childWidth * lp.onScreen);
                }
                int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                int top;
                if (vgrav == Gravity.BOTTOM) {
                    top = (b - t) - lp.bottomMargin - childHeight;
                } else if (vgrav == Gravity.CENTER_VERTICAL) {
                    top = ((b - t) - childHeight) / 2;
                } else {
                    top = lp.topMargin;
                }
                child.layout(childLeft, top, childLeft + childWidth, top + childHeight);
                child.setVisibility(lp.onScreen > 0 ? VISIBLE : INVISIBLE);
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!isDrawerView(child) && mScrimOpacity > 0) {
            int baseAlpha = (mScrimColor & 0xff000000) >>> 24;
            int alpha = (int) (baseAlpha * mScrimOpacity);
            mScrimPaint.setColor(alpha << 24 | (mScrimColor & 0xffffff));
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), mScrimPaint);
        } else if (isDrawerView(child)) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            boolean left = (getDrawerViewAbsoluteGravity(child) & Gravity.LEFT) != 0;
            Drawable shadow = left ? mShadowLeft : mShadowRight;
            // Shadow drawables are drawn here on every API level, with their alpha following
            // onScreen; AndroidX ignores setDrawerShadow from API 21 on, where the drawer's
            // elevation casts the shadow instead.
            if (shadow != null && lp.onScreen > 0) {
                int w = shadow.getIntrinsicWidth();
                if (left) {
                    shadow.setBounds(child.getRight(), child.getTop(), child.getRight() + w, child.getBottom());
                } else {
                    shadow.setBounds(child.getLeft() - w, child.getTop(), child.getLeft(), child.getBottom());
                }
                shadow.setAlpha((int) (255 * lp.onScreen));
                shadow.draw(canvas);
            }
        }
        return result;
    }

    // ---- touch: a tap on the dimmed content closes unlocked drawers ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && mScrimOpacity > 0) {
            View content = findContentUnder((int) ev.getX(), (int) ev.getY());
            return content != null;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any ACTION_UP over the dimmed content closes drawers here, even after a long move, and
        // only drawers whose mode is LOCK_MODE_UNLOCKED close; AndroidX closes only on a tap
        // within touch slop, and closes any drawer not locked open.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            View content = findContentUnder((int) ev.getX(), (int) ev.getY());
            if (content != null) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (isDrawerView(child) && getDrawerLockMode(child) == LOCK_MODE_UNLOCKED) {
                        closeDrawer(child);
                    }
                }
            }
        }
        return mScrimOpacity > 0 || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private View findContentUnder(int x, int y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return isDrawerView(child) ? null : child;
            }
        }
        return null;
    }

    // ---- opening and closing ----

    private void moveDrawer(final View drawerView, final float target, boolean animate) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a sliding drawer");
        }
        final LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        if (lp.animator != null) {
            lp.animator.cancel();
            lp.animator = null;
        }
        if (!animate || !isLaidOut()) {
            setOnScreen(drawerView, target);
            finishMove(drawerView, target);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(lp.onScreen, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOnScreen(drawerView, (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled) {
                    lp.animator = null;
                    finishMove(drawerView, target);
                }
            }
        });
        lp.animator = animator;
        updateState(STATE_SETTLING);
        animator.start();
    }

    private void setOnScreen(View drawerView, float onScreen) {
        LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        if (lp.onScreen == onScreen) {
            return;
        }
        lp.onScreen = onScreen;
        float scrim = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                scrim = Math.max(scrim, ((LayoutParams) child.getLayoutParams()).onScreen);
            }
        }
        mScrimOpacity = scrim;
        for (int i = mListeners.size() - 1; i >= 0; i--) {
            mListeners.get(i).onDrawerSlide(drawerView, onScreen);
        }
        requestLayout();
        invalidate();
    }

    private void finishMove(View drawerView, float target) {
        LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        boolean open = target >= 1f;
        // No accessibility state changes here when a drawer opens or closes; AndroidX hides the
        // content from accessibility services while a drawer is open.
        if (open != lp.isOpen) {
            lp.isOpen = open;
            for (int i = mListeners.size() - 1; i >= 0; i--) {
                if (open) {
                    mListeners.get(i).onDrawerOpened(drawerView);
                } else {
                    mListeners.get(i).onDrawerClosed(drawerView);
                }
            }
        }
        updateState(STATE_IDLE);
    }

    private void updateState(int state) {
        if (state != mDrawerState) {
            mDrawerState = state;
            for (int i = mListeners.size() - 1; i >= 0; i--) {
                mListeners.get(i).onDrawerStateChanged(state);
            }
        }
    }

    public void openDrawer(View drawerView) {
        openDrawer(drawerView, true);
    }

    public void openDrawer(View drawerView, boolean animate) {
        moveDrawer(drawerView, 1f, animate);
    }

    public void openDrawer(int gravity) {
        openDrawer(gravity, true);
    }

    public void openDrawer(int gravity, boolean animate) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        openDrawer(drawerView, animate);
    }

    public void closeDrawer(View drawerView) {
        closeDrawer(drawerView, true);
    }

    public void closeDrawer(View drawerView, boolean animate) {
        moveDrawer(drawerView, 0f, animate);
    }

    public void closeDrawer(int gravity) {
        closeDrawer(gravity, true);
    }

    public void closeDrawer(int gravity, boolean animate) {
        View drawerView = findDrawerWithGravity(gravity);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        closeDrawer(drawerView, animate);
    }

    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child) && ((LayoutParams) child.getLayoutParams()).onScreen > 0) {
                closeDrawer(child);
            }
        }
    }

    public boolean isDrawerOpen(View drawer) {
        if (!isDrawerView(drawer)) {
            throw new IllegalArgumentException("View " + drawer + " is not a drawer");
        }
        return ((LayoutParams) drawer.getLayoutParams()).isOpen;
    }

    public boolean isDrawerOpen(int drawerGravity) {
        View drawerView = findDrawerWithGravity(drawerGravity);
        return drawerView != null && isDrawerOpen(drawerView);
    }

    /**
     * Any view is accepted here; AndroidX throws IllegalArgumentException when the view is not a
     * drawer.
     */
    public boolean isDrawerVisible(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).onScreen > 0;
    }

    public boolean isDrawerVisible(int drawerGravity) {
        View drawerView = findDrawerWithGravity(drawerGravity);
        return drawerView != null && isDrawerVisible(drawerView);
    }

    // ---- lock modes ----

    public void setDrawerLockMode(int lockMode) {
        setDrawerLockMode(lockMode, Gravity.LEFT);
        setDrawerLockMode(lockMode, Gravity.RIGHT);
        mLockModeAll = lockMode;
    }

    /**
     * START and END are turned into LEFT or RIGHT when the mode is set, so a later change of
     * layout direction does not move the lock to the other edge; AndroidX keeps start and end lock
     * modes apart and resolves them on each query.
     */
    public void setDrawerLockMode(int lockMode, int edgeGravity) {
        int g = absGravity(edgeGravity);
        if (g == Gravity.LEFT) {
            mLockModeLeft = lockMode;
        } else if (g == Gravity.RIGHT) {
            mLockModeRight = lockMode;
        }
        View drawer = findDrawerWithGravity(g);
        if (drawer != null) {
            if (lockMode == LOCK_MODE_LOCKED_OPEN) {
                openDrawer(drawer);
            } else if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
                closeDrawer(drawer);
            }
        }
    }

    public void setDrawerLockMode(int lockMode, View drawerView) {
        if (!isDrawerView(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a drawer with appropriate layout_gravity");
        }
        setDrawerLockMode(lockMode, ((LayoutParams) drawerView.getLayoutParams()).gravity);
    }

    public int getDrawerLockMode(int edgeGravity) {
        int g = absGravity(edgeGravity);
        int mode = g == Gravity.LEFT ? mLockModeLeft : g == Gravity.RIGHT ? mLockModeRight : LOCK_MODE_UNDEFINED;
        return mode != LOCK_MODE_UNDEFINED ? mode : mLockModeAll;
    }

    /**
     * No drawer check is made here: a content view has no horizontal gravity, so it gets the mode
     * set for all edges, whereas AndroidX throws IllegalArgumentException.
     */
    public int getDrawerLockMode(View drawerView) {
        return getDrawerLockMode(getDrawerViewAbsoluteGravity(drawerView));
    }

    // ---- listeners and looks ----

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeDrawerListener(DrawerListener listener) {
        mListeners.remove(listener);
    }

    /** Replaces the listener set by the previous call; listeners added otherwise stay. */
    @Deprecated
    public void setDrawerListener(DrawerListener listener) {
        if (mListener != null) {
            removeDrawerListener(mListener);
        }
        if (listener != null) {
            addDrawerListener(listener);
        }
        mListener = listener;
    }

    public void setScrimColor(int color) {
        mScrimColor = color;
        invalidate();
    }

    public void setDrawerShadow(Drawable shadowDrawable, int gravity) {
        int g = absGravity(gravity);
        if ((g & Gravity.LEFT) == Gravity.LEFT) {
            mShadowLeft = shadowDrawable;
        }
        if ((g & Gravity.RIGHT) == Gravity.RIGHT) {
            mShadowRight = shadowDrawable;
        }
        invalidate();
    }

    public void setDrawerShadow(int resId, int gravity) {
        setDrawerShadow(getContext().getDrawable(resId), gravity);
    }

    public float getDrawerElevation() {
        return mDrawerElevation;
    }

    public void setDrawerElevation(float elevation) {
        mDrawerElevation = elevation;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawerView(child)) {
                child.setElevation(elevation);
            }
        }
    }

    // ---- layout params ----

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Margins plus the child's layout_gravity, which marks drawers and their edge. */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        float onScreen;
        /**
         * The open state lives only in these fields; unlike AndroidX, this layout saves no
         * instance state, so an open drawer and the lock modes are not restored after the view is
         * recreated.
         */
        boolean isOpen;
        ValueAnimator animator;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
            gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            this(width, height);
            this.gravity = gravity;
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }
    }
}
