package com.cybemex.android.component.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.utils.Utils;

/**
 * {@link MFSlidingTabLayout} extends {@link HorizontalScrollView} to provide a
 * MF style of sliding tabs for a {@link ViewPager}.
 * Specifying indicate color, divider color and tab default values.
 */
public class MFSlidingTabLayout extends HorizontalScrollView {

    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 13;
    private static final int TAB_VIEW_PADDING_DIPS = 10;
    private static final int TAB_STRIP_HEIGHT = 57;

    private int mTitleOffset; // Scroll offset kept to the left of the selected tab

    private int mTabViewLayoutId;
    private int mTabViewTextViewId;

    private int mSelectedTabColor;
    private int mTabTextColor;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

    private MFSlidingTabStrip mTabStrip;

    private OnTabClickListener onTabClickListener;

    /**
     * Constructor with out arguments
     * @param context
     */
    public MFSlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Constructor with parent view
     * @param context
     * @param attrs
     */
    public MFSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor with parent view and defStyle
     * @param context
     * @param attrs
     * @param defStyle
     */
    public MFSlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Enable the Scroll Bar
        setHorizontalScrollBarEnabled(true);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        // Converts dp to px. For example, a density of 2.0 gives 24 * 2 = 48 px.
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        mSelectedTabColor = getResources().getColor(R.color.themeColor);
        mTabTextColor = getResources().getColor(R.color.mf_warm_grey_two);

        mTabStrip = new MFSlidingTabStrip(context);
        mTabStrip.setSelectedIndicatorColors(mSelectedTabColor);
        // The strip is this scroll view's only child, which HorizontalScrollView requires.
        addView(mTabStrip, LayoutParams.MATCH_PARENT,
                Math.round(Utils.convertDIPToPixels(context, TAB_STRIP_HEIGHT)));

    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     *
     * If you only require simple custmisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} and
     * {@link #setDividerColors(int...)} to achieve similar effects.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Sets the colors to be used for indicating the selected tab. These colors are treated as a
     * circular array. Providing one color will mean that all tabs are indicated with the same color.
     */
    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Sets the colors to be used for tab dividers. These colors are treated as a circular array.
     * Providing one color will mean that all tabs are indicated with the same color.
     */
    public void setDividerColors(int... colors) {
        mTabStrip.setDividerColors(colors);
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener} interface to be notified of
     * page change events.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Set the custom {@link TextView} for use in each tabs item and specific TextView id
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
    }

    /**
     * Set the associated {@link ViewPager} for this {@link MFSlidingTabLayout}.
     * Ensure that you call this method after setting pager adapter to this MFSlidingTabLayout.
     * This method registers an {@link InternalViewPagerListener} on the view pager
     * and builds the tabs.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clearing the old tabs first means repeated calls rebuild the tabs instead of adding
        // duplicates.
        mTabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            // This replaces any listener already set on the pager. Outside listeners must be set
            // through setOnPageChangeListener here to keep receiving page events.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            // The adapter must already be set, because populateTabStrip uses getAdapter() without
            // a null check.
            populateTabStrip();
        }
    }

    /**
     * Create a {@link MFTextView} which will be used for each tab.
     * TextView size is default
     */
    protected TextView createDefaultTabView(Context context) {
        MFTextView textView = new MFTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setMFTypeface(R.string.fonts_NHaasGroteskDSStd_55Rg);

        // For example, a density of 3.0 gives 10 * 3 = 30 px of padding on each side.
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * Creates one tab for each page of the associated view pager's adapter.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        final TabClickListener tabClickListener = new TabClickListener();
        // One tab per page, in page order. The tab index equals the page index, which scrollToTab,
        // changeTextColor and TabClickListener rely on.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;

            TextView tabTextView = null;

            if (mTabViewLayoutId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip,
                        false);
                // If the id is not found, tabTextView stays null and the check below falls back to
                // the tab view itself when it is a TextView.
                tabTextView = (TextView) tabView.findViewById(mTabViewTextViewId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            if (tabTextView == null && TextView.class.isInstance(tabView)) {
                tabTextView = (TextView) tabView;
            }

            tabView.setOnClickListener(tabClickListener);

            if (tabTextView != null) {
                CharSequence tabText = adapter.getPageTitle(i);

                tabTextView.setText(tabText);
                // The first tab starts highlighted, whatever the pager's current item is.
                if (i == 0) {
                    tabTextView.setTextColor(mSelectedTabColor);
                } else {
                    tabTextView.setTextColor(mTabTextColor);

                }

                // Tabs are focusable in touch mode, where the first tap only gives focus and does
                // not click. Clicking on focus makes that first tap, and D-pad focus, select the
                // page.
                tabTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            v.performClick();
                        }
                    }
                });
                tabTextView.setFocusable(true);
                tabTextView.setFocusableInTouchMode(true);
            }
            mTabStrip.setGravity(Gravity.CENTER_VERTICAL);
            mTabStrip.addView(tabView);
        }
    }

    /**
     * Scrolls to the tab of the view pager's current page once attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scrolls so that the given tab is visible, keeping the title offset to its left
     * @param tabIndex current tab index
     * @param positionOffset extra offset in pixels added to the tab's left edge
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // Ignores indexes outside the built tabs, including when no tabs exist yet.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // The first tab at rest scrolls to 0. Otherwise mTitleOffset px of the preceding tab
            // stays visible. For example, a tab left of 400 with an offset of 48 scrolls to 352.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= mTitleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Colors the tab at the given position with {@link #mSelectedTabColor}
     * and all other tabs with {@link #mTabTextColor}.
     * @param position position of the selected tab
     */
    private void changeTextColor(int position) {
        // Each tab's TextView is found as in populateTabStrip. Tabs without one are skipped.
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tabView = mTabStrip.getChildAt(i);
            if (tabView == null) {
                return;
            }
            TextView tabTextView = null;
            if (mTabViewLayoutId != 0) {
                tabTextView = (TextView) tabView.findViewById(mTabViewTextViewId);
            }
            if (tabTextView == null && tabView instanceof TextView) {
                tabTextView = (TextView) tabView;
            }
            if (tabTextView == null) {
                continue;
            }
            if (i == position) {
                tabTextView.setTextColor(mSelectedTabColor);
            } else {
                tabTextView.setTextColor(mTabTextColor);
            }
        }
    }

    /**
     * Sets the listener notified when a tab is clicked
     * @param onTabClickListener listener to notify
     */
    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Highlights the tab text at the given position
     * @param position position of the selected item
     */
    public void setTextSelected(int position) {
        changeTextColor(position);
    }

    /**
     * @return Returns the {@link MFSlidingTabStrip} view used to display the tab strip.
     */
    public MFSlidingTabStrip getTabStrip() {
        return mTabStrip;
    }

    /**
     * Interface definition for a callback to be invoked when a tab is clicked
     */
    public interface OnTabClickListener {

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         * @param i The current tab index in the strip.
         */
        void onTabClick(View v, int i);

    }

    /**
     * <p>
     * A TabColorizer is used by {@link MFSlidingTabLayout} to optionally color the tabs
     * and dividers within the tab strip.
     * </p>
     */
    public interface TabColorizer {

        /**
         * @return return the color of the indicator used when {@code position} is selected.
         */
        int getIndicatorColor(int position);

        /**
         * @return return the color of the divider drawn to the right of {@code position}.
         */
        int getDividerColor(int position);

    }

    /**
     * Updates the strip and scroll position first, then forwards each event to
     * mViewPagerPageChangeListener.
     */
    class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int mScrollState;

        private InternalViewPagerListener() {
        }

        @Override public void onPageScrolled(final int position, final float positionOffset,
                final int positionOffsetPixels) {
            int count = mTabStrip.getChildCount();
            if (count == 0 || position < 0 || position >= count) {
                return;
            }

            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // Scrolls in step with the swipe. For example, positionOffset 0.5 on a 200 px tab adds
            // 100 px.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;

            scrollToTab(position, extraOffset);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override public void onPageScrollStateChanged(final int state) {
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override public void onPageSelected(final int position) {
            // During a drag or settle, onPageScrolled already moves the indicator and scroll. Only
            // when idle does this jump them directly.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // The text color updates on every selection, whatever the scroll state.
            changeTextColor(position);
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }

    }

    /**
     * Selects the clicked tab's page and notifies the tab click listener.
     */
    class TabClickListener implements OnClickListener {
        private TabClickListener() {
        }

        @Override public void onClick(final View v) {
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                // Matches by identity. The child index is the page index, as built in
                // populateTabStrip.
                if (v == mTabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClick(v, i);
                    }
                    return;
                }
            }
        }
    }
}
