/*
 * Static helpers for an Android app: prefixed preference access, checks on the app's own package
 * name and on an installed companion package (whether it is present, its version code and its
 * signing signature), styling for a TabLayout paired with a ViewPager, and a device model check.
 * The tab helpers form a chain. createCustomTab first installs inflated text views as tab custom
 * views, then links page and tab listeners in both directions. It then calls styleTabLayout, which
 * resizes the tab strip children and calls applyTabMode to choose fixed or scrollable mode from
 * the summed measured width. Selected and unselected tabs are recolored through setTabTextColor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.DataSetObserver;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.utils.Utils;

import java.security.MessageDigest;

public class AppHelper {
    /**
     * Process-wide switch read through isEnabled. It starts false, and defaultEnabled is a
     * separate field that does not initialize it.
     */
    private static boolean enabled;
    public static boolean defaultEnabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        AppHelper.enabled = enabled;
    }

    /**
     * Callback set that createTabSelectionListener forwards to after its own pager sync and
     * recoloring. A null listener is allowed there.
     */
    public interface OnTabChangeListener {
        void onTabSelected(TabLayout.Tab tab);

        void onTabUnselected(TabLayout.Tab tab);

        void onTabReselected(TabLayout.Tab tab);
    }

    /**
     * Keys are stored with an "x" prefix, so key "tab" reads the preference named "xtab".
     * setPrefValue and removePrefValue apply the same prefix and must stay in step with this.
     */
    public static String getPrefValue(Context context, String key) {
        return PrefsHelper.getString(context, "x" + key);
    }

    /**
     * Note the argument order: the value comes first and the key last. Concatenating with ""
     * stores a null itemId as the string "null" rather than as null.
     */
    public static void setPrefValue(String itemId, Context context, String key) {
        PrefsHelper.putString(context, "x" + key, "" + itemId);
    }

    public static void removePrefValue(Context context, String key) {
        PrefsHelper.removeKey(context, "x" + key);
    }

    /**
     * True only when this app's own package name matches one of three fixed names, compared
     * without case. Any exception, including one from a null context, is logged and leaves the
     * result false.
     */
    public static boolean isMVM(Context context) {
        boolean ret = false;
        try {
            String packageName = context.getPackageName();
            if ("com.cybemex.hss.myverizon".equalsIgnoreCase(packageName)
                    || "com.cybemex.hss.myverizontabletlte".equalsIgnoreCase(packageName)
                    || "com.cybemex.hss.myverizonged".equalsIgnoreCase(packageName)) {
                ret = true;
            }
        } catch (Exception e) {
            DiagLog.logErrorSelf("Exception "+ e.getMessage());
        }
        DiagLog.logSelfDebug("Is Calling Application is MVM -->" + ret);
        return ret;
    }

    /**
     * Returns the companion package's versionCode. It returns -1 when the context is null, the
     * package is not installed, or any other exception occurs.
     */
    public static int getMvsVersionCode(Context context) {
        int mvsVersionCode = -1;
        if (context != null) {
            try {
                mvsVersionCode = context.getPackageManager().getPackageInfo("com.pelvatix.mips.services", 0).versionCode;
            } catch (PackageManager.NameNotFoundException pe) {
                DiagLog.logSelfDebug("mvsVersionCode Exception : " + pe.getMessage());
            } catch (Exception e) {
                DiagLog.logSelfDebug("mvsVersionCode Exception : " + e.getMessage());
            }
        }
        return mvsVersionCode;
    }

    /**
     * Two-step check: the package must resolve to an ApplicationInfo and then pass
     * verifyMVSKeystore. A missing package throws NameNotFoundException, which the catch turns
     * into false.
     */
    public static boolean isMVSServiceLibAvailable(Context context) {
        boolean ret = false;
        try {
            ApplicationInfo mvsAppInfo = context.getPackageManager().getApplicationInfo("com.pelvatix.mips.services", 0);
            ret = (mvsAppInfo != null);
            DiagLog.logSelfDebug("isMVSServiceLibAvailable -->" + ret);
            if (ret) {
                ret = verifyMVSKeystore(context, "com.pelvatix.mips.services");
                DiagLog.logSelfDebug("Key Store check passed? -->" + ret);
            }
        } catch (Exception e) {
            DiagLog.logErrorSelf("Exception "+ e.getMessage());
        }
        DiagLog.logSelfDebug("isMVSServiceLibAvailable -->" + ret);
        return ret;
    }


    /**
     * Compares the hashCode of the package's first signature against a fixed constant and is true
     * only on an exact match. Any failure is logged and returns false, for example an unknown
     * package, an empty signature array or an unavailable digest algorithm.
     */
    private static boolean verifyMVSKeystore(Context context, String pkg) {
        boolean isMVSValid = false;
        PackageManager manager = context.getPackageManager();
        try {
            // Without the GET_SIGNATURES flag, info.signatures would be null and the index below
            // would throw.
            PackageInfo info = manager.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signatures[0].toByteArray());
            int MVS_HASH_CODE = 855874384;
            int hashCode = signatures[0].hashCode();
            DiagLog.logSelfDebug("Hash code-->" + signatures[0].hashCode());
            DiagLog.logSelfDebug("MVS original code-->" + MVS_HASH_CODE);
            isMVSValid = (hashCode == MVS_HASH_CODE);
            DiagLog.logSelfDebug("MVS verified-->" + isMVSValid);
        } catch (Exception ex) {
            DiagLog.logErrorSelf("Exception in verifyKeystore -->" + ex.toString());
        }
        return isMVSValid;
    }

    /**
     * Order matters. setUpTabText needs the tabs already added, because it loops over getTabCount
     * and indexes tabTitles by position, so tabTitles needs at least as many entries as there are
     * tabs. The pager must already have an adapter, or registering the observer below throws.
     */
    public static void createCustomTab(final TabLayout tabLayout, final Context context, String[] tabTitles, final ViewPager mViewPager) {
        setUpTabText(tabLayout, context, tabTitles);

        // Page swipes move the tab selection. The listener set on the next line does the reverse,
        // moving the pager when a tab is tapped. Passing null there means no extra
        // OnTabChangeListener is notified.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(createTabSelectionListener(mViewPager, context, null));

        // The observer only calls the superclass, so adapter data changes do not rebuild the tab
        // titles.
        mViewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
        if (tabLayout != null) styleTabLayout(tabLayout);
    }

    /**
     * Works on the TabLayout's first child, the strip holding the tab views, and changes nothing
     * if that child isn't a ViewGroup. Each tab loses its minimum width and horizontal padding and
     * gets 16dp outer and 12dp inner margins. After layout, it is widened by padding if it is
     * under 32 pixels wide.
     */
    public static void styleTabLayout(final TabLayout tabLayout) {
        tabLayout.setSelectedTabIndicatorHeight((int) Utils.convertDIPToPixels(tabLayout.getContext(), 4));

        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabViewGroup = (ViewGroup) tabStrip;

            int tabCount = tabViewGroup.getChildCount();

            for (int i = 0; i < tabCount; i++) {
                final View tabView = tabViewGroup.getChildAt(i);
                tabView.setMinimumWidth(0);

                tabView.setPadding(0,
                        tabView.getPaddingTop(),
                        0,
                        tabView.getPaddingBottom()
                );

                // Pads narrow tabs up to a minimum width once they are laid out
                tabView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Removed on the first call, so the padding runs once per tab
                                // rather than on every later layout pass.
                                tabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                // The 32 is compared with the raw pixel width. Example: a 20-pixel
                                // tab gets (32 - 20) / 2 = 6 pixels per side, and a 13-pixel gap
                                // rounds down to 6 per side. Both getWidth() calls are evaluated
                                // before setPadding runs, so both sides get the same value.
                                if (tabView.getWidth() < 32) {
                                    tabView.setPadding((32 - tabView.getWidth()) / 2,
                                            tabView.getPaddingTop(),
                                            (32 - tabView.getWidth()) / 2,
                                            tabView.getPaddingBottom()
                                    );
                                    tabLayout.requestLayout();

                                    // Chooses fixed or scrollable mode again for two-tab layouts,
                                    // since the widened tab changes the total width.
                                    if (tabCount == 2)
                                        applyTabMode(tabLayout);
                                }
                            }
                        }
                );

                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();

                    // First tab: 16dp start, 12dp end. Last tab: 12dp start, 16dp end. Middle
                    // tabs: 12dp on both sides. With a single tab, the i == 0 branch wins, so it
                    // gets 16dp start and 12dp end.
                    if (i == 0) {
                        setTabMargins(layoutParams, (int) Utils.convertDIPToPixels(tabLayout.getContext(), 16), (int) Utils.convertDIPToPixels(tabLayout.getContext(), 12));
                    } else if (i == tabCount - 1) {
                        setTabMargins(layoutParams, (int) Utils.convertDIPToPixels(tabLayout.getContext(), 12), (int) Utils.convertDIPToPixels(tabLayout.getContext(), 16));
                    } else {
                        setTabMargins(layoutParams, (int) Utils.convertDIPToPixels(tabLayout.getContext(), 12), (int) Utils.convertDIPToPixels(tabLayout.getContext(), 12));
                    }
                }
            }
            tabLayout.requestLayout();

            // This first mode choice uses widths from before the layout listeners run. For two
            // tabs, a listener repeats it if it widened a tab.
            if (tabCount == 2)
                applyTabMode(tabLayout);
        }
    }

    /**
     * Sets both the relative (start/end) and the absolute (left/right) margins, so the values
     * apply whichever pair the parent reads.
     */
    private static void setTabMargins(ViewGroup.MarginLayoutParams layoutParams, int startMargin, int endMargin) {
        layoutParams.setMarginStart(startMargin);
        layoutParams.setMarginEnd(endMargin);
        layoutParams.leftMargin = startMargin;
        layoutParams.rightMargin = endMargin;
    }

    /**
     * For each tab, inflates a fresh tab_item view, detaches any previous custom view from its
     * parent, and installs the new one. Each strip view fades from 0.2 to full opacity over 450
     * ms, staggered by 150 ms per index: tab 0 starts at once and tab 2 after 300 ms. The selected
     * tab starts red and the rest black.
     */
    private static void setUpTabText(TabLayout tabLayout, final Context context, String[] tabTitles) {
        ViewGroup tabMainView = (ViewGroup) tabLayout.getChildAt(0);
        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); ++tabIndex) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            // Inflating with a null root gives a view with no parent layout params. The cast
            // requires the root of tab_item to be an MFTextView.
            MFTextView tabViewText = (MFTextView) LayoutInflater.from(context).inflate(R.layout.tab_item, null);
            tabViewText.setText(tabTitles[tabIndex]);
            if (tab != null) {
                if (tab.getCustomView() != null) {
                    ViewParent parent = tab.getCustomView().getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(tab.getCustomView());
                    }
                }
                tab.setCustomView(tabViewText);
                // Assumes the strip's child order matches tab positions.
                ViewGroup tabView = (ViewGroup) tabMainView.getChildAt(tabIndex);
                tabView.setAlpha(0.2f);
                tabView.animate().alpha(1f).setStartDelay(tabIndex * 150).setInterpolator(new EaseInterpolator()).setDuration(450).start();
                if (tabIndex == tabLayout.getSelectedTabPosition()) {
                    setTabTextColor(tabViewText, context, R.color.dhc_mf_styleguide_red);
                } else {
                    setTabTextColor(tabViewText, context, R.color.dhc_mf_styleguide_black);
                }
                // A title "Home" is read aloud as "Home tab".
                tabViewText.setContentDescription(tabTitles[tabIndex] + " tab");
            }
        }
    }

    /**
     * Selecting a tab moves the pager to its position and recolors it, and unselecting restores
     * the tab's color. Each event is then passed on to the optional listener.
     */
    private static TabLayout.OnTabSelectedListener createTabSelectionListener(final ViewPager mViewPager, final Context context, final OnTabChangeListener listener) {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                setSelectedTextColor(tab, context);
                if (listener != null) {
                    listener.onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setUnSelectedTextColor(tab, context);
                if (listener != null) {
                    listener.onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (listener != null) {
                    listener.onTabReselected(tab);
                }
            }
        };
    }

    /**
     * Acts only when the tab has a custom view, which setUpTabText installs. The cast assumes that
     * view is an MFTextView.
     */
    public static void setSelectedTextColor(TabLayout.Tab tab, Context context) {
        if (tab != null && tab.getCustomView() != null) {
            MFTextView currenttab = (MFTextView) tab.getCustomView();
            setTabTextColor(currenttab, context, R.color.mf_styleguide_red);
        }
    }

    public static void setUnSelectedTextColor(TabLayout.Tab tab, Context context) {
        if (tab != null && tab.getCustomView() != null) {
            MFTextView unselectedTab = (MFTextView) tab.getCustomView();
            setTabTextColor(unselectedTab, context, R.color.mf_black);
        }
    }

    /**
     * A null view is ignored. The color id is resolved through ResourceUtils2 against the given
     * context.
     */
    public static void setTabTextColor(MFTextView tab, Context context, int id) {
        if(tab!=null)
        tab.setTextColor(ResourceUtils2.getColor(context, id));
    }

    /**
     * Fixed mode when the total measured tab width fits within the screen width minus 16dp on each
     * side, otherwise scrollable. Example: on a 1080-pixel screen where 16dp converts to 48
     * pixels, the limit is 1080 - 96 = 984, so tabs totalling 984 pixels stay fixed and 985
     * scroll.
     */
    public static void applyTabMode(TabLayout tabLayout) {
        if (measureTabsWidth(tabLayout) <= (int)(getDeviceWidth(tabLayout.getContext()) - Utils.convertDIPToPixels(tabLayout.getContext(), 16) * 2) ) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * Sums the measured widths of the TabLayout's direct children. measure(0, 0) passes
     * UNSPECIFIED specs, so each child reports its natural size.
     */
    public static int measureTabsWidth(TabLayout tabLayout) {
        int width = 0;

        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View view = tabLayout.getChildAt(i);
            view.measure(0, 0);
            width += view.getMeasuredWidth();
        }

        return width;
    }

    public static int tabMargin, minTabWidth, maxTabWidth, tabSpacing;

    /**
     * The context must be an Activity, because it is cast to reach the window manager; any other
     * Context throws ClassCastException. Returns the display width in pixels.
     */
    public static int getDeviceWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;
        int deviceWidth = displayMetrics.widthPixels;

        return deviceWidth;
    }

    /**
     * Exact model match, ignoring case, against three fixed model strings. UploadJobScheduler uses
     * it alongside its manufacturer check.
     */
    public static boolean isNexusDevice() {
        return Build.MODEL.equalsIgnoreCase("Nexus 6P") || Build.MODEL.equalsIgnoreCase("Nexus 5X") || Build.MODEL.equalsIgnoreCase("Nexus 6");
    }
}
