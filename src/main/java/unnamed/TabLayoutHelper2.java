/*
 * Builds and styles the text tabs of a material TabLayout tied to a ViewPager. createCustomTab and
 * createCustomTabWithListener follow the same path: hide the header divider when the context is
 * one of two home activities, replace each tab's view with an inflated MFTextView carrying its
 * caption and spoken label, link page swipes and tab taps in both directions, then style the
 * strip. The selection listener keeps the black versus coolGray6 text colors in step with the
 * selected tab and forwards each event to an optional TabSelectionListener. styleTabLayout trims
 * each tab's padding and margins, widens tabs narrower than 32 pixels once laid out, and for
 * two-tab layouts chooses fixed or scrollable mode from the measured width.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.support.utils.SupportUtils;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.Locale;

public final class TabLayoutHelper2 {

    /**
     * Precondition: tabs must already exist in tabLayout, viewPager must have an adapter because
     * getAdapter() is dereferenced, and stringArray needs one caption per tab. A null listener is
     * passed, so only the helper's own color and FAB handling runs on selection.
     */
    public static void createCustomTab(final TabLayout tabLayout, final Context context, String[] stringArray, final ViewPager viewPager) {
        hideHomeHeaderDivider(context);
        setUpTabText(tabLayout, context, stringArray);

        // Page swipes move the tab selection; the tab listener added next does the reverse by
        // setting the pager's current item.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(createTabSelectionListener(viewPager, context, null));
        viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
        if (tabLayout != null) {
            styleTabLayout(tabLayout);
        }
    }

    /**
     * Same steps as createCustomTab, but the given listener also receives every selected,
     * unselected and reselected event, after the helper's own color change for select and
     * unselect.
     */
    public static void createCustomTabWithListener(final TabLayout tabLayout, final Context context, String[] stringArray, final ViewPager viewPager, TabSelectionListener listener) {
        hideHomeHeaderDivider(context);
        setUpTabText(tabLayout, context, stringArray);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(createTabSelectionListener(viewPager, context, listener));
        viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
        if (tabLayout != null) {
            styleTabLayout(tabLayout);
        }
    }

    /**
     * Only these two activity types get their header divider hidden; any other context leaves the
     * header untouched.
     */
    private static void hideHomeHeaderDivider(final Context context) {
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setHeaderDividerVisibility(false);
        } else if (context instanceof PrepayHomeActivity) {
            ((PrepayHomeActivity) context).setHeaderDividerVisibility(false);
        }
    }

    /**
     * Assumes the TabLayout's first child is the strip holding one view per tab in tab order; the
     * tab at index i is paired with stringArray[i], so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void setUpTabText(final TabLayout tabLayout, final Context context, String[] stringArray) {
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);

        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            // A fresh view is inflated for every index, before the null-tab check, with no parent
            // so it can be attached as the tab's custom view.
            MFTextView tabTextView = (MFTextView) (LayoutInflater.from(context).inflate(AppResources10.Layout2.tab_item, null));
            tabTextView.setText(stringArray[tabIndex]);

            if (tab != null) {
                // Any custom view left from an earlier call is detached from its parent before the
                // new one is set.
                if (tab.getCustomView() != null) {
                    ViewParent parent = tab.getCustomView().getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(tab.getCustomView());
                    }
                }
                tab.setCustomView(tabTextView);
                ViewGroup viewGroup = (ViewGroup) slidingTabStrip.getChildAt(tabIndex);
                // The fade-in is staggered: tab i starts 150*i ms later and goes from 0.2 to full
                // alpha over 450 ms, so with three tabs the last one starts at 300 ms and ends at
                // 750 ms.
                viewGroup.setAlpha(0.2f);
                viewGroup.animate().alpha(1f).setStartDelay(tabIndex * 150).setInterpolator(new EaseInterpolator()).setDuration(450).start();
                // Initial colors match the current selection; later changes come from
                // setSelectedTextColor and setUnSelectedTextColor in the listener.
                if(tabIndex == tabLayout.getSelectedTabPosition()){
                    setTabTextColor(tabTextView,context, AppResources10.Color2.black);
                }else {
                    setTabTextColor(tabTextView,context, AppResources10.Color2.coolGray6);
                }
                // The spoken label uses one-based numbering: caption X at index 1 of 3 tabs gives
                // X tab 2 of 3.
                String description = String.format(Locale.getDefault(), "%s tab %d of %d", stringArray[tabIndex], tabIndex + 1, tabLayout.getTabCount());
                tabTextView.setContentDescription(description);
            }
        }
    }

    private static TabLayout.OnTabSelectedListener createTabSelectionListener(final ViewPager viewPager, final Context context, final TabSelectionListener listener) {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Order seen by listeners: the pager moves and the text turns black before the
                // external listener runs, and the FAB update runs last.
                viewPager.setCurrentItem(tab.getPosition());
                setSelectedTextColor(tab, context);
                if (listener != null) {
                    listener.onTabSelected(tab);
                }
                updateFabForHome(context);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The unselected tab reverts to coolGray6 before the external listener is told.
                setUnSelectedTextColor(tab, context);
                if (listener != null) {
                    listener.onTabUnselected(tab);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection changes nothing in the helper; the event is only forwarded when a
                // listener exists.
                if (listener != null) {
                    listener.onTabReselected(tab);
                }
            }
        };
    }

    /**
     * Only HomeActivity gets its FAB updated; PrepayHomeActivity and other contexts are skipped.
     */
    private static void updateFabForHome(final Context context) {
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).updateFabIconVisibility(SupportConstants.fabVariation);
        }
    }

    /**
     * Casts the custom view to MFTextView, so it expects a tab prepared by setUpTabText; a null
     * tab or a tab with no custom view is ignored.
     */
    public static void setSelectedTextColor(TabLayout.Tab tab, final Context context) {
        if (tab != null && tab.getCustomView() != null) {
            setTabTextColor((MFTextView) (tab.getCustomView()), context, AppResources10.Color2.black);
        }
    }

    public static void setUnSelectedTextColor(TabLayout.Tab tab, final Context context) {
        if (tab != null && tab.getCustomView() != null) {
            setTabTextColor((MFTextView) (tab.getCustomView()), context, AppResources10.Color2.coolGray6);

        }
    }

    /**
     * The color is a resource id resolved through ResourceUtils2.getColor with the given context;
     * a null view makes this a no-op.
     */
    public static void setTabTextColor(MFTextView customView, Context context, int color) {
        if (customView != null) {
            customView.setTextColor(ResourceUtils2.getColor(context, color));
        }
    }

    /**
     * Uses the strip at child 0, as setUpTabText does; if that child is not a ViewGroup, only the
     * indicator height is changed.
     */
    public static void styleTabLayout(final TabLayout tabLayout) {
        int tabBorderRadius = (int) AppUtils2.convertDIPToPixels(tabLayout.getContext(), 4f);

        // Despite the variable name, the converted value from 4f sets the selected indicator's
        // height.
        tabLayout.setSelectedTabIndicatorHeight(tabBorderRadius); // indicator height

        View vg = tabLayout.getChildAt(0);

        if (vg instanceof ViewGroup) {

            final ViewGroup tabStrip = ((ViewGroup) vg);
            final int childCount = tabStrip.getChildCount();

            // Compared with getWidth, which is in pixels, so this floor is 32 raw pixels and is
            // not scaled by density.
            final int minWidth = 32;
            for (int i = 0; i < childCount; i++) {
                final View tabView = tabStrip.getChildAt(i);

                // Removes the default minimum width and side padding so each tab fits its text;
                // the layout listener below widens only tabs that end up very narrow.
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                tabView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removes itself first, so the padding adjustment runs once per tab, on
                        // that tab's first layout pass.
                        tabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (tabView.getWidth() < minWidth) {
                            // Splits the shortfall evenly: a 20 px tab gets 6 px on each side and
                            // reaches 32; integer division drops an odd pixel, so a 21 px tab gets
                            // 5 on each side and reaches 31.
                            tabView.setPadding((minWidth - tabView.getWidth()) / 2, tabView.getPaddingTop(), (minWidth - tabView.getWidth()) / 2, tabView.getPaddingBottom());
                            tabLayout.requestLayout();
                            // The mode is rechecked only for exactly two tabs, since the new
                            // padding changes their total width.
                            if(childCount==2){
                                updateTabMode(tabLayout);
                            }
                        }
                    }
                });

                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    // Outer tabs get 16 at their outer edge and 12 on the inner edge, middle tabs
                    // 12 on both sides; a single tab takes the index 0 branch.
                    if (i == 0) {
                            setTabMargins(params, (int) (AppUtils2.convertDIPToPixels(tabLayout.getContext(), 16f)), (int) (AppUtils2.convertDIPToPixels(tabLayout.getContext(), 12f)));
                    } else if (i == childCount - 1) {
                            setTabMargins(params, (int) (AppUtils2.convertDIPToPixels(tabLayout.getContext(), 12f)), (int) (AppUtils2.convertDIPToPixels(tabLayout.getContext(), 16f)));
                    } else {
                        setTabMargins(params, (int) (AppUtils2.convertDIPToPixels(tabLayout.getContext(), 12f)), (int) (AppUtils2.convertDIPToPixels(tabLayout.getContext(), 12f)));
                    }
                }
            }

            // Requests layout once all margins are set; for two tabs the mode is also chosen now,
            // before the per-tab layout listeners fire.
            tabLayout.requestLayout();
            if(childCount==2){
                updateTabMode(tabLayout);
            }
        }
    }

    private static void setTabMargins(ViewGroup.MarginLayoutParams params, int start, int end) {
        // Writes the same numbers to the start/end margins and the left/right margins.
        params.setMarginStart(start);
        params.setMarginEnd(end);
        params.leftMargin = start;
        params.rightMargin = end;
    }

    public static void updateTabMode(final TabLayout tabLayout) {
        // Fixed mode is chosen when the tabs fit the device width minus 16f on each side: if each
        // padding converts to 48 and the device width is 1080, 984 remains, so tabs 900 wide give
        // MODE_FIXED and tabs 1000 wide give MODE_SCROLLABLE.
        int tabsWidth = getTabsWidth(tabLayout);
        float padding = AppUtils2.convertDIPToPixels(tabLayout.getContext(), 16f);
        int availableWidth = (int) (SupportUtils.getDeviceWidth(tabLayout.getContext()) - (padding * 2));
        if(tabsWidth<=availableWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }


    public static int getTabsWidth(final TabLayout tabLayout) {
        int totalWidth = 0;
        // Sums the TabLayout's direct children, which per setUpTabText is the strip holding all
        // tabs; measure(0, 0) passes UNSPECIFIED specs, so the total is the natural, unconstrained
        // width.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tabView = tabLayout.getChildAt(i);
            tabView.measure(0, 0);
            totalWidth += tabView.getMeasuredWidth();
        }
        return totalWidth;
    }

    /**
     * Optional hook for createCustomTabWithListener; each method is called only when a non-null
     * listener was passed, and only after the helper's own handling of that event.
     */
    public interface TabSelectionListener {
        void onTabReselected(TabLayout.Tab tab);
        void onTabSelected(TabLayout.Tab tab);
        void onTabUnselected(TabLayout.Tab tab);
    }
}
