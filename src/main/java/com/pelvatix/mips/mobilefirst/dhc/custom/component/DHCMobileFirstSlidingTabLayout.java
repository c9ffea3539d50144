/*
 * Shows a horizontally scrolling row of tabs, one per ViewPager page, and keeps it in step with
 * the pager in both directions. setViewPager installs a listener on the pager and builds one tab
 * view per adapter page inside a SlidingTabStrip child. As pages are dragged or selected, that
 * listener moves the strip's indicator, scrolls the row so the current tab stays visible, and
 * recolours the tab titles. It then forwards each event to an optional external listener. Tapping
 * a tab selects its page, then notifies an optional tab-click listener.
 */
package com.pelvatix.mips.mobilefirst.dhc.custom.component;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;

import unnamed.DiagLog;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.R;
import unnamed.SlidingTabStrip;

public class DHCMobileFirstSlidingTabLayout extends HorizontalScrollView {
    /**
     * Left margin in pixels kept before a scrolled-to tab, set to 24 dp in the constructor; at
     * density 2.0 it is 48 px.
     */
    private int mTitleOffset;
    /**
     * Read only when mTabViewLayoutId is nonzero, to find the title TextView inside each inflated
     * tab.
     */
    private int mTabViewTextViewId;
    /**
     * When nonzero, each tab is inflated from this layout; when zero, createDefaultTabView builds
     * it.
     */
    private int mTabViewLayoutId;
    /**
     * Lets a caller pick the indicator colour for each tab position; it is handed straight to the
     * strip.
     */
    public interface TabColorizer {

        int getIndicatorColor(int position);

    }

    private SlidingTabStrip tabStrip;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;

    /**
     * Text colour of the selected tab, and the strip's default indicator colour.
     */
    private int mSelectedTabColor;
    private int mTabTextColor;

    public DHCMobileFirstSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DHCMobileFirstSlidingTabLayout(Context context, AttributeSet attrs,
                                          int defStyle) {
        super(context, attrs, defStyle);

        setHorizontalScrollBarEnabled(true);
        setFillViewport(true);
        // density times 24 turns 24 dp into pixels, e.g. 72 at density 3.0.
        mTitleOffset = (int) (getResources().getDisplayMetrics().density * 24);
        mSelectedTabColor = getResources().getColor(R.color.dhc_mf_themeColor);
        mTabTextColor = getResources().getColor(R.color.dhc_mf_warm_grey);

        tabStrip = new SlidingTabStrip(context);
        tabStrip.setSelectedIndicatorColors(mSelectedTabColor);
        // The strip is fixed at 57 dp tall; see dpToPx for the conversion.
        float height = dpToPx(context, 57.0f);
        addView(tabStrip, android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(height));
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    /**
     * Stored only; InternalPageChangeListener forwards every pager event to it after doing its own
     * work.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Clears old tabs first, so calling this again rebuilds rather than appends. Passing null
     * leaves the strip empty and stops further tab syncing.
     */
    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            // The layout's own listener takes the pager's listener slot; outside code should
            // register through setOnPageChangeListener to still get events.
            viewPager.setOnPageChangeListener(new InternalPageChangeListener());
            populateTabStrip();
        }
    }


    /**
     * Builds a centred 13 sp text tab with 10 dp padding on every side; subclasses may override it
     * to change the default look.
     */
    protected TextView createDefaultTabView(Context context) {
        MFTextView textView = new MFTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setMFTypeface(R.string.font_dhc_mf_NHaasGroteskDSStd_55Rg);

        // Default padding for the text
        final int padding = (int) (getResources().getDisplayMetrics().density * 10);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Adds one tab per adapter page, titled with getPageTitle. The first tab starts in the
     * selected colour and the rest in the plain colour.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        final TabViewClickListener tabClickListener = new TabViewClickListener();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            if (mTabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(mTabViewTextViewId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // A default tab is itself a TextView, so it serves as its own title view.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            tabTitleView.setText(adapter.getPageTitle(i));
            if (i == 0) {
                tabTitleView.setTextColor(mSelectedTabColor);
            } else {
                tabTitleView.setTextColor(mTabTextColor);
            }
            tabView.setOnClickListener(tabClickListener);

            // Gaining focus clicks the title view. When the title view is the tab itself, that
            // runs the tab click listener and selects the page, so keyboard or D-pad focus
            // switches pages.
            tabTitleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                        v.performClick();
                }

            });
            tabTitleView.setFocusable(true);
            tabTitleView.setFocusableInTouchMode(true);
            tabStrip.setGravity(Gravity.CENTER_VERTICAL);
            tabStrip.addView(tabView);
        }
    }


    /**
     * The row can only be scrolled once attached, so it jumps to the pager's current tab here.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Scrolls so the tab sits mTitleOffset in from the left edge, shifted by positionOffset
     * pixels. Example: a tab at left 300 px with offset 0 and a 48 px margin scrolls to 252. An
     * index outside the strip's children does nothing.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            // Only the first tab at rest scrolls exactly to its left edge without the margin.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure
                // we obey the offset
                targetScrollX -= mTitleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Colours the tab at position as selected and every other tab plain. It casts each child to
     * TextView, so it expects tab views that are TextViews.
     */
    private void changeTextColor(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if (tabView == null)
                break;
            if (i == position)
                ((TextView) tabView).setTextColor(mSelectedTabColor);
            else
                ((TextView) tabView).setTextColor(mTabTextColor);
        }
    }

    /**
     * Optional; told after each tab click that has already moved the pager.
     */
    private DHCMobileFirstSlidingTabLayout.OnTabClickListener tabClickListener;

    public interface OnTabClickListener {
        public void onTabClick(View v, int position);
    }

    /**
     * Drives the strip and the scroll position from pager events, then passes each event on to
     * mViewPagerPageChangeListener.
     */
    class InternalPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Last scroll state seen; onPageSelected checks it to tell a settled selection from one in
         * mid-drag.
         */
        private int mScrollState;

        private InternalPageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            tabStrip.onViewPagerPageChanged(position, positionOffset);
            DiagLog.logSelfDebug("InternalViewPagerListener onViewPagerPageChanged position " + position);

            View selectedTitle = tabStrip.getChildAt(position);
            // Converts the drag fraction into pixels of the current tab's width, e.g. 0.5 on a 200
            // px tab gives 100, so the row glides along with the swipe.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;

            scrollToTab(position, extraOffset);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position,
                        positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            DiagLog.logSelfDebug("TabLayout onPageSelected position " + position);
            // While dragging or settling, onPageScrolled already moves the indicator and the
            // scroll; this branch handles selections made with no scroll in progress, such as
            // setCurrentItem from a tab click.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                DiagLog.logSelfDebug("onPageSelected onViewPagerPageChanged position " + position);
                scrollToTab(position, 0);
            }
            // Title colours are updated on every selection, whatever the scroll state.
            changeTextColor(position);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }

    }

    class TabViewClickListener implements OnClickListener {

        private TabViewClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Finds the clicked tab's index by identity among the strip's children; a view that is
            // not a direct child is ignored.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    if (tabClickListener != null)
                        tabClickListener.onTabClick(v, i);
                    return;
                }
            }
        }

    }

    public void setOnTabClickListener(
            DHCMobileFirstSlidingTabLayout.OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Recolours titles only; it neither moves the pager nor scrolls the row.
     */
    public void setTextSelected(int position) {
        changeTextColor(position);
    }

    public SlidingTabStrip getTabStrip() {
        return tabStrip;
    }

    /**
     * Scales by densityDpi over 160, the baseline density; at 480 dpi, 57 dp becomes 171 px.
     */
    public float dpToPx(Context context, float value) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return value * (metrics.densityDpi / 160f);
    }

}
