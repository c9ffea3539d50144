/*
 * Keeps a row of tab labels in step with a ViewPager: setViewPager registers this view as the
 * pager's page listener and builds one TextView per adapter page through notifyDataSetChanged.
 * setCurrentItem is the one place that moves the pager, marks the chosen tab selected and bold,
 * and scrolls it to the middle; a tab tap moves the pager, whose onPageSelected then comes back to
 * setCurrentItem. Scroll offsets and scroll states are only passed on to the listener from
 * setOnPageChangeListener. setViewPager must run before setCurrentItem or notifyDataSetChanged.
 */
package com.cybemex.hss.mvm.ui.viewpagerindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.PagerIndicator;

/**
 * A scrollable row of tabs over a ViewPager, one per page and titled with the adapter's page
 * titles. The tab of the current page is shown selected (bold) and scrolled into view; a tap on a
 * tab shows its page. Paging events are passed on to the listener set with setOnPageChangeListener.
 */
public class TabPageIndicator extends HorizontalScrollView implements PagerIndicator {

    /**
     * Holds one TextView per page, in page order, so child index i is always the tab for page i.
     */
    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    /**
     * Kept across rebuilds so that notifyDataSetChanged can select the same page again.
     */
    private int selectedIndex;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row wraps its tabs' total width, so a row wider than this view scrolls sideways.
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setViewPager(ViewPager pager) {
        // Binding the same pager twice does nothing, so this view is never added to its listeners
        // twice.
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            // The old pager stops sending page events here before the new one is bound.
            viewPager.removeOnPageChangeListener(this);
        }
        // The tabs are built from the adapter straight away, so binding fails at once on a pager
        // with no adapter; the old pager has already been unhooked by then.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Builds the tabs again from the adapter's pages. */
    public void notifyDataSetChanged() {
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title != null ? title : "");
        }
        // The page count may shrink: with 5 tabs and page 4 selected, a rebuild to 3 pages selects
        // page 2. With no pages the index becomes -1, and Math.max turns that into 0.
        if (selectedIndex >= count) {
            selectedIndex = count - 1;
        }
        setCurrentItem(Math.max(selectedIndex, 0));
        requestLayout();
    }

    private void addTab(final int index, CharSequence text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        // 12 dp in pixels; at density 2.0 each side gets 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            }
        });
        tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCurrentItem(int item) {
        // Throws until setViewPager has run.
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        selectedIndex = item;
        viewPager.setCurrentItem(item);
        int count = tabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = tabLayout.getChildAt(i);
            boolean selected = i == item;
            child.setSelected(selected);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
            if (selected) {
                final View tab = child;
                // Posted so the scroll runs after layout, when the tab's left edge and width are
                // known. Centring example: a view 400 px wide and a tab at 500 px that is 100 px
                // wide scrolls to 500 - (400 - 100) / 2 = 350.
                post(new Runnable() {
                    @Override
                    public void run() {
                        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                    }
                });
            }
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The tab row follows swipes here, before the outside listener hears of the new page.
        setCurrentItem(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
