package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import unnamed.LoggingHandler;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.R;
import unnamed.SlidingTabStrip;

/**
 * To be used with ViewPager to provide a tab indicator component which gives constant feedback as to
 * the user's scroll progress.
 * <p/>
 * To use the component, simply add it to your view hierarchy. Then in your
 * {@link android.app.Activity} call
 * {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is being used for.
 * <p/>
 * The colors can be customized in two ways. The first and simplest is to provide an array of colors
 * via {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)}. The
 * alternative is via the {@link TabColorizer} interface which provides you complete control over
 * which color is used for any individual position.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	/**
	 * Allows complete control over the colors drawn in the tab layout. Set with
	 * {@link #setCustomTabColorizer(TabColorizer)}.
	 */
	public interface TabColorizer extends com.pelvatix.mips.mobilefirst.dhc.custom.component.DHCMobileFirstSlidingTabLayout.TabColorizer {

		/**
		 * @return return the color of the indicator used when {@code position}
		 *         is selected.
		 */
		int getIndicatorColor(int position);

		/**
		 * @return return the color of the divider drawn to the right of
		 *         {@code position}.
		 */
		int getDividerColor(int position);

	}

	/**
	 * Allows complete control over the tab click behavior. Set with {@link #setOnTabClickListener(OnTabClickListener)}.
	 */
	public interface OnTabClickListener {
		void onTabClicked(View view);
	}
	
	/**
	 * Icons are keyed by tab position 0 to 4. changeTextColor unboxes these lookups, so every tab
	 * position needs an entry in both maps.
	 */
	private SparseArray<Integer> selectedIconIds = new SparseArray<Integer>(5);
	private SparseArray<Integer> unselectedIconIds =new SparseArray<Integer>(5);

	private static final int TITLE_OFFSET_DIPS = 24;
	private int mTitleOffset;

	private int mTabViewLayoutId;
	private int mTabViewTextViewId;

	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
	private OnTabClickListener tabClickListener;
	private final SlidingTabStrip tabStrip;

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setHorizontalScrollBarEnabled(true);
		// Make sure that the Tab Strips fills this View
		setFillViewport(true);

		// Converts dp to px. For example, 24 dp at density 2.0 is 48 px.
		mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

		tabStrip = new SlidingTabStrip(context);
		// The strip is the scroll view's only child, and tabs are the strip's children. A tab's
		// index equals its page position.
		addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		selectedIconIds.put(0, R.drawable.tap_account);
		selectedIconIds.put(1, R.drawable.tap_device);
		selectedIconIds.put(2, R.drawable.tap_profile);
		selectedIconIds.put(3, R.drawable.tap_support);
		selectedIconIds.put(4, R.drawable.tap_shop);

		unselectedIconIds.put(0, R.drawable.tap_account_gray);
		unselectedIconIds.put(1, R.drawable.tap_device_gray);
		unselectedIconIds.put(2, R.drawable.tap_profile_gray);
		unselectedIconIds.put(3, R.drawable.tap_support_gray);
		unselectedIconIds.put(4, R.drawable.tap_shop_gray);
    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     *
     * If you only require simple custmisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)} to achieve
     * similar effects.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Sets the colors to be used for indicating the selected tab.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Sets the colors to be used for tab dividers.
     */
    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener} listener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    /**
     * Sets the associated {@link ViewPager} and builds a tab for each of its pages.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clears old tabs first, so rebinding does not append duplicates. A null pager leaves the
        // strip empty.
        tabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            // This replaces the pager's listener. Outside listeners get callbacks only through
            // setOnPageChangeListener, which this class forwards to.
            viewPager.setOnPageChangeListener(new InternalPageChangeListener());
            populateTabStrip();
        }
    }


    /**
     * Create a default view to be used for tabs. This is called if no custom tab view layout is set.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // If we're running on Honeycomb or newer, then we can use the Theme's
            // selectableItemBackground to ensure that the View has a pressed state
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // If we're running on ICS or newer, enable all-caps to match the Action Bar tab style
            textView.setAllCaps(true);
        }

        // 16 dp on each side; at density 3.0 that is 48 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        // One listener serves every tab and finds the tab's index by identity.
        final TabClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (mTabViewLayoutId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, tabStrip,
                        false);
                tabTitleView = (TextView) tabView.findViewById(mTabViewTextViewId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // A tab view must either contain mTabViewTextViewId or be a TextView itself. Otherwise
            // tabTitleView is still null at setText.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            tabTitleView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);

            tabStrip.addView(tabView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mViewPager != null) {
            // Brings the current page's tab into view when the layout is attached to a window.
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }

    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // An index outside the strip is ignored without error.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // Keeps mTitleOffset of the previous tab visible. For example, a left edge of 300 px
            // with a 48 px offset scrolls to 252. The first tab at rest scrolls to its own left
            // edge.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= mTitleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    private void changeTextColor(int index) {

        // This key also serves as the default for indexes outside 0 to 4.
        String trackingKey = "RC_HomePage";

        if (index == 0) {
            trackingKey = "RC_HomePage";
        } else if (index == 1) {
            trackingKey = "RC_MyDevices";
        } else if (index == 2) {
            trackingKey = "RC_MyProfile";
        } else if (index == 3) {
            trackingKey = "RC_Support";
        } else if (index == 4) {
            trackingKey = "RC_ShopNow";
        }

        LoggingHandler.logTagged(getContext(), trackingKey);

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View view = tabStrip.getChildAt(i);
            // Only a tab holding a VZWTextView with mTabViewTextViewId and an ImageView
            // R.id.tabImage is recoloured. A default TextView tab has neither and is skipped.
            VZWTextView textview = (VZWTextView) view.findViewById(mTabViewTextViewId);

            ImageView tabImage = (ImageView) view.findViewById(R.id.tabImage);
            if (textview == null || tabImage == null) {
                continue;
            }

            if (i == index) {
                textview.setTextColor(getResources().getColor(R.color.vzw_red));
            	// Inside this branch, index equals i.
            	tabImage.setImageResource(selectedIconIds.get(index));

            } else {
                textview.setTextColor(getResources().getColor(R.color.vzw_carbon));
            	tabImage.setImageResource(unselectedIconIds.get(i));
            }
        }
    }


    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
            int tabStripChildCount = tabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            tabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(position);
            // Tracks the swipe. For example, an offset of 0.5 on a 200 px tab adds 100 px, halfway
            // to the next tab.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPx);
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
            // During a drag or settle, onPageScrolled already moves the indicator. Only a
            // selection made while idle jumps it here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }

            // Recolouring and the tracking tag run on every selection, whether it came from a
            // swipe, a tab click or code.
            changeTextColor(position);

            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }

    }


    class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {

                // An exception for the matching tab is swallowed. No other child matches by
                // identity, so the click then does nothing.
                try {
                    if (v == tabStrip.getChildAt(i)) {
                        // This triggers onPageSelected, which recolours the tabs.
                        mViewPager.setCurrentItem(i);                        
                        if(SlidingTabLayout.this.tabClickListener!= null) {
                        SlidingTabLayout.this.tabClickListener.onTabClicked(v);
                        }
                        return;
                    }
                } catch (Exception e) {
                    // Skip tabs that cannot be selected.
                    continue;
                }
            }
        }
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Recolours the tabs and logs the tracking key without changing the pager's page.
     */
    public void setTextSelected(int index){
        changeTextColor(index);
    }
}
