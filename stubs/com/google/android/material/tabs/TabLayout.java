// Stand-in for com.google.android.material.tabs.TabLayout (Material Components): only the members
// this app calls.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A horizontal row of tabs. Its only child is the tab strip (a LinearLayout holding one view per
 * tab), which draws the indicator line under the selected tab. It can follow a ViewPager.
 */
public class TabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;

    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_START = 1 << 1;

    /** Told when tabs are selected, unselected or selected again. */
    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    /** The listener for the plain Tab type. */
    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }

    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private Tab mSelectedTab;
    private final SlidingTabIndicator mTabStrip;
    private final ArrayList<BaseOnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private BaseOnTabSelectedListener mSelectedListener;
    private BaseOnTabSelectedListener mCurrentVpSelectedListener;

    private ColorStateList mTabTextColors;
    private int mMode = MODE_FIXED;
    private int mTabGravity = GRAVITY_FILL;
    private final int mTabPaddingHorizontal;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerAdapterObserver;
    /** Views of removed tabs, given to the next new tabs (as the real TabLayout pools them). */
    private final ArrayList<TabView> mTabViewPool = new ArrayList<>();
    private TabLayoutOnPageChangeListener mPageChangeListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the real TabLayout, which reads tab mode, gravity, indicator and text colors and more
     * from XML attributes and the theme, this stub passes the AttributeSet only to the superclass
     * and starts from fixed defaults: gray and black text, a black indicator 2 dp high, 12 dp side
     * padding.
     */
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mTabPaddingHorizontal = dp(12);
        mTabStrip = new SlidingTabIndicator(context);
        super.addView(mTabStrip, 0, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTabTextColors = createColorStateList(Color.GRAY, Color.BLACK);
        applyModeAndGravity();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private static ColorStateList createColorStateList(int defaultColor, int selectedColor) {
        return new ColorStateList(
                new int[][] {new int[] {android.R.attr.state_selected}, new int[0]},
                new int[] {selectedColor, defaultColor});
    }

    // ---- tabs ----

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        // Spare views come from an unbounded list here. The real TabLayout pools at most 12 tab
        // views and resets a view when its tab is removed. This stub keeps the old content in the
        // view until setTab calls update.
        tab.view = mTabViewPool.isEmpty() ? new TabView(getContext(), tab) : mTabViewPool.remove(0).setTab(tab);
        return tab;
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        addTab(tab, mTabs.size(), setSelected);
    }

    public void addTab(Tab tab, int position) {
        addTab(tab, position, mTabs.isEmpty());
    }

    public void addTab(Tab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.position = position;
        mTabs.add(position, tab);
        for (int i = position + 1; i < mTabs.size(); i++) {
            mTabs.get(i).position = i;
        }
        mTabStrip.addView(tab.view, position, createLayoutParamsForTabs());
        if (setSelected) {
            tab.select();
        }
    }

    public void removeTab(Tab tab) {
        // The real removeTab throws IllegalArgumentException for a tab of another TabLayout. This
        // stub skips that check and removes whatever tab sits at the given tab's position.
        removeTabAt(tab.getPosition());
    }

    public void removeTabAt(int position) {
        int selectedPosition = mSelectedTab != null ? mSelectedTab.getPosition() : 0;
        Tab removed = mTabs.remove(position);
        mTabStrip.removeViewAt(position);
        if (removed != null) {
            mTabViewPool.add(removed.view);
            removed.reset();
        }
        for (int i = position; i < mTabs.size(); i++) {
            mTabs.get(i).position = i;
        }
        if (selectedPosition == position) {
            selectTab(mTabs.isEmpty() ? null : mTabs.get(Math.max(0, position - 1)));
        }
    }

    public void removeAllTabs() {
        mTabStrip.removeAllViews();
        for (Tab tab : mTabs) {
            mTabViewPool.add(tab.view);
            tab.reset();
        }
        mTabs.clear();
        mSelectedTab = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return (index < 0 || index >= getTabCount()) ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.getPosition() : -1;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab currentTab = mSelectedTab;
        if (currentTab == tab) {
            if (currentTab != null) {
                dispatchTabReselected(tab);
            }
            return;
        }
        int newPosition = tab != null ? tab.getPosition() : -1;
        if (updateIndicator && newPosition != -1) {
            // When a tab is already selected and laid out, the real TabLayout animates the
            // indicator and the scroll to the new tab. This stub always jumps there at once.
            setScrollPosition(newPosition, 0f, true);
        }
        if (newPosition != -1) {
            setSelectedTabView(newPosition);
        }
        mSelectedTab = tab;
        if (currentTab != null && currentTab.parent != null) {
            dispatchTabUnselected(currentTab);
        }
        if (tab != null) {
            dispatchTabSelected(tab);
        }
    }

    private void setSelectedTabView(int position) {
        int count = mTabStrip.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mTabStrip.getChildAt(i);
            child.setSelected(i == position);
            child.setActivated(i == position);
        }
    }

    // ---- listeners ----

    @SuppressWarnings("unchecked")
    private void dispatchTabSelected(Tab tab) {
        for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
            mSelectedListeners.get(i).onTabSelected(tab);
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatchTabUnselected(Tab tab) {
        for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
            mSelectedListeners.get(i).onTabUnselected(tab);
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatchTabReselected(Tab tab) {
        for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
            mSelectedListeners.get(i).onTabReselected(tab);
        }
    }

    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (!mSelectedListeners.contains(listener)) {
            mSelectedListeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        addOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void removeOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        mSelectedListeners.remove(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        removeOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    public void clearOnTabSelectedListeners() {
        mSelectedListeners.clear();
    }

    /** Replaces the listener set by the previous call; listeners added otherwise stay. */
    @Deprecated
    public void setOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        if (mSelectedListener != null) {
            removeOnTabSelectedListener(mSelectedListener);
        }
        mSelectedListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    @Deprecated
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        setOnTabSelectedListener((BaseOnTabSelectedListener) listener);
    }

    // ---- ViewPager ----

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    /** Follows the pager: one tab per page titled by the adapter, kept in step both ways. */
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        // When autoRefresh is true, the real method also listens for the pager's adapter being
        // replaced. Here only the adapter present at this call is followed, and a later setAdapter
        // on the pager goes unnoticed.
        if (mViewPager != null) {
            if (mPageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(mPageChangeListener);
            }
        }
        if (mCurrentVpSelectedListener != null) {
            removeOnTabSelectedListener(mCurrentVpSelectedListener);
            mCurrentVpSelectedListener = null;
        }
        if (viewPager != null) {
            mViewPager = viewPager;
            if (mPageChangeListener == null) {
                mPageChangeListener = new TabLayoutOnPageChangeListener(this);
            }
            mPageChangeListener.reset();
            viewPager.addOnPageChangeListener(mPageChangeListener);
            mCurrentVpSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
            addOnTabSelectedListener(mCurrentVpSelectedListener);
            setPagerAdapter(viewPager.getAdapter(), autoRefresh);
            setScrollPosition(viewPager.getCurrentItem(), 0f, true);
        } else {
            mViewPager = null;
            setPagerAdapter(null, false);
        }
    }

    private void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        if (mPagerAdapter != null && mPagerAdapterObserver != null) {
            mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }
        mPagerAdapter = adapter;
        if (addObserver && adapter != null) {
            if (mPagerAdapterObserver == null) {
                mPagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPagerAdapter();
                    }
                };
            }
            adapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter != null) {
            int count = mPagerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
            }
            if (mViewPager != null && count > 0) {
                int current = mViewPager.getCurrentItem();
                if (current != getSelectedTabPosition() && current < getTabCount()) {
                    selectTab(getTabAt(current));
                }
            }
        }
    }

    // ---- looks ----

    public void setTabMode(int mode) {
        if (mode != mMode) {
            mMode = mode;
            applyModeAndGravity();
        }
    }

    public int getTabMode() {
        return mMode;
    }

    public void setTabGravity(int gravity) {
        if (mTabGravity != gravity) {
            mTabGravity = gravity;
            applyModeAndGravity();
        }
    }

    public int getTabGravity() {
        return mTabGravity;
    }

    private void applyModeAndGravity() {
        // MODE_AUTO is laid out here like MODE_SCROLLABLE and never switches to fixed. The real
        // TabLayout treats MODE_AUTO as fixed when all tabs fit and as scrollable otherwise.
        boolean fixed = mMode == MODE_FIXED;
        setFillViewport(fixed);
        mTabStrip.setGravity(fixed && mTabGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View child = mTabStrip.getChildAt(i);
            child.setLayoutParams(createLayoutParamsForTabs());
        }
        requestLayout();
    }

    private LinearLayout.LayoutParams createLayoutParamsForTabs() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mMode == MODE_FIXED && mTabGravity == GRAVITY_FILL) {
            lp.width = 0;
            lp.weight = 1;
        }
        return lp;
    }

    public void setSelectedTabIndicatorColor(int color) {
        mTabStrip.mIndicatorPaint.setColor(color);
        mTabStrip.invalidate();
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mTabStrip.mIndicatorHeight = height;
        mTabStrip.invalidate();
    }

    /** Draws the given drawable as the indicator instead of the plain line. */
    public void setSelectedTabIndicator(Drawable drawable) {
        mTabStrip.mIndicatorDrawable = drawable;
        if (drawable != null && drawable.getIntrinsicHeight() > 0 && mTabStrip.mIndicatorHeight <= 0) {
            mTabStrip.mIndicatorHeight = drawable.getIntrinsicHeight();
        }
        mTabStrip.invalidate();
    }

    public void setTabTextColors(ColorStateList textColor) {
        mTabTextColors = textColor;
        for (Tab tab : mTabs) {
            tab.updateView();
        }
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        setTabTextColors(createColorStateList(normalColor, selectedColor));
    }

    public ColorStateList getTabTextColors() {
        return mTabTextColors;
    }

    /**
     * Moves the indicator to the given place between tabs (position plus a fraction of the way
     * to the next tab) and scrolls the row so that place is in view.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        int roundedPosition = Math.round(position + positionOffset);
        if (roundedPosition < 0 || roundedPosition >= mTabStrip.getChildCount()) {
            return;
        }
        mTabStrip.setIndicatorPosition(position, positionOffset);
        scrollTo(calculateScrollXForTab(position, positionOffset), 0);
        if (updateSelectedText) {
            setSelectedTabView(roundedPosition);
        }
    }

    private int calculateScrollXForTab(int position, float positionOffset) {
        // The real TabLayout also scrolls in MODE_AUTO and mirrors the offset in right-to-left
        // layouts. This stub scrolls only in MODE_SCROLLABLE and always computes as left-to-right.
        if (mMode != MODE_SCROLLABLE) {
            return 0;
        }
        View selectedChild = mTabStrip.getChildAt(position);
        if (selectedChild == null) {
            return 0;
        }
        View nextChild = position + 1 < mTabStrip.getChildCount() ? mTabStrip.getChildAt(position + 1) : null;
        int selectedWidth = selectedChild.getWidth();
        int nextWidth = nextChild != null ? nextChild.getWidth() : 0;
        int scrollBase = selectedChild.getLeft() + (selectedWidth / 2) - (getWidth() / 2);
        int scrollOffset = (int) ((selectedWidth + nextWidth) * 0.5f * positionOffset);
        return scrollBase + scrollOffset;
    }

    // ---- the tab ----

    /** One tab: a title, an icon or a custom view, and its place in the row. */
    public static class Tab {
        private CharSequence text;
        private CharSequence contentDesc;
        private Drawable icon;
        private Object tag;
        private View customView;
        int position = -1;
        public TabLayout parent;
        public TabView view;

        public Tab() {
        }

        public int getPosition() {
            return position;
        }

        public Object getTag() {
            return tag;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            if (contentDesc == null && text != null && view != null) {
                view.setContentDescription(text);
            }
            this.text = text;
            updateView();
            return this;
        }

        public Tab setText(int resId) {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setText(parent.getResources().getText(resId));
        }

        public Drawable getIcon() {
            return icon;
        }

        public Tab setIcon(Drawable icon) {
            this.icon = icon;
            updateView();
            return this;
        }

        public Tab setIcon(int resId) {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setIcon(parent.getContext().getDrawable(resId));
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            updateView();
            return this;
        }

        public Tab setCustomView(int layoutResId) {
            if (view == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setCustomView(android.view.LayoutInflater.from(view.getContext()).inflate(layoutResId, view, false));
        }

        public CharSequence getContentDescription() {
            return view == null ? null : view.getContentDescription();
        }

        public Tab setContentDescription(CharSequence contentDesc) {
            this.contentDesc = contentDesc;
            if (view != null) {
                view.setContentDescription(contentDesc);
            }
            return this;
        }

        public void select() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.selectTab(this);
        }

        public boolean isSelected() {
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return position != -1 && parent.getSelectedTabPosition() == position;
        }

        void updateView() {
            if (view != null) {
                view.update();
            }
        }

        void reset() {
            parent = null;
            view = null;
            tag = null;
            icon = null;
            text = null;
            contentDesc = null;
            position = -1;
            customView = null;
        }
    }

    /** The view of one tab: icon over title, or the tab's custom view. Tapping it selects the tab. */
    public class TabView extends LinearLayout {
        private Tab mTab;
        private final ImageView mIconView;
        private final TextView mTextView;
        private View mCustomView;

        public TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setPadding(mTabPaddingHorizontal, 0, mTabPaddingHorizontal, 0);
            setClickable(true);
            mIconView = new ImageView(context);
            mIconView.setVisibility(GONE);
            addView(mIconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTextView = new TextView(context);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setMaxLines(2);
            mTextView.setTypeface(Typeface.DEFAULT_BOLD);
            mTextView.setAllCaps(true);
            mTextView.setTextColor(mTabTextColors);
            addView(mTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setMinimumHeight(dp(48));
        }

        @Override
        public boolean performClick() {
            boolean handled = super.performClick();
            if (mTab.parent != null) {
                mTab.select();
                return true;
            }
            return handled;
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            mTextView.setSelected(selected);
            mIconView.setSelected(selected);
            if (mCustomView != null) {
                mCustomView.setSelected(selected);
            }
        }

        void update() {
            View custom = mTab.getCustomView();
            if (custom != mCustomView) {
                if (mCustomView != null) {
                    removeView(mCustomView);
                }
                mCustomView = custom;
                if (custom != null) {
                    ViewParent customParent = custom.getParent();
                    if (customParent instanceof ViewGroup) {
                        ((ViewGroup) customParent).removeView(custom);
                    }
                    addView(custom);
                }
            }
            boolean hasCustom = mCustomView != null;
            mTextView.setTextColor(mTabTextColors);
            mTextView.setText(mTab.getText());
            mTextView.setVisibility(!hasCustom && mTab.getText() != null ? VISIBLE : GONE);
            mIconView.setImageDrawable(mTab.getIcon());
            mIconView.setVisibility(!hasCustom && mTab.getIcon() != null ? VISIBLE : GONE);
            setSelected(mTab.parent != null && mTab.isSelected());
        }

        public Tab getTab() {
            return mTab;
        }

        TabView setTab(Tab tab) {
            mTab = tab;
            update();
            return this;
        }
    }

    /** The strip that holds the tab views and draws the selection indicator. */
    private class SlidingTabIndicator extends LinearLayout {
        final Paint mIndicatorPaint = new Paint();
        Drawable mIndicatorDrawable;
        int mIndicatorHeight;
        int mSelectedPosition = -1;
        float mSelectionOffset;

        SlidingTabIndicator(Context context) {
            super(context);
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            mIndicatorHeight = dp(2);
            mIndicatorPaint.setColor(Color.BLACK);
        }

        void setIndicatorPosition(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (mSelectedPosition < 0 && mSelectedTab != null) {
                mSelectedPosition = mSelectedTab.getPosition();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            int position = mSelectedPosition >= 0 ? mSelectedPosition
                    : (mSelectedTab != null ? mSelectedTab.getPosition() : -1);
            View selected = position >= 0 ? getChildAt(position) : null;
            if (selected == null || selected.getWidth() <= 0 || mIndicatorHeight <= 0) {
                return;
            }
            int left = selected.getLeft();
            int right = selected.getRight();
            if (mSelectionOffset > 0f && position < getChildCount() - 1) {
                View next = getChildAt(position + 1);
                left = (int) (mSelectionOffset * next.getLeft() + (1f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * next.getRight() + (1f - mSelectionOffset) * right);
            }
            int bottom = getHeight();
            int top = bottom - mIndicatorHeight;
            if (mIndicatorDrawable != null) {
                mIndicatorDrawable.setBounds(left, top, right, bottom);
                mIndicatorDrawable.setTint(mIndicatorPaint.getColor());
                mIndicatorDrawable.draw(canvas);
            } else {
                canvas.drawRect(left, top, right, bottom, mIndicatorPaint);
            }
        }
    }

    /** Keeps a TabLayout in step with a ViewPager's paging. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final WeakReference<TabLayout> mTabLayoutRef;
        private int mPreviousScrollState;
        private int mScrollState;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            mTabLayoutRef = new WeakReference<>(tabLayout);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mPreviousScrollState = mScrollState;
            mScrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = mTabLayoutRef.get();
            if (tabLayout != null) {
                // The real listener leaves the indicator in place while the pager settles after a
                // page change that started from idle. This stub always moves the indicator.
                boolean updateText = mScrollState != ViewPager.SCROLL_STATE_SETTLING
                        || mPreviousScrollState == ViewPager.SCROLL_STATE_DRAGGING;
                tabLayout.setScrollPosition(position, positionOffset, updateText);
            }
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = mTabLayoutRef.get();
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position
                    && position < tabLayout.getTabCount()) {
                // The real listener asks to move the indicator here only when the pager is idle or
                // settling from idle. This stub always passes true.
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }
        }

        void reset() {
            mPreviousScrollState = ViewPager.SCROLL_STATE_IDLE;
            mScrollState = ViewPager.SCROLL_STATE_IDLE;
        }
    }

    /** Turns the pager to the page of the selected tab. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager mViewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
