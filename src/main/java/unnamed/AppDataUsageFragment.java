/*
 * Lists apps from the TestRun that TestCaseManager.getConfig returns, showing each app's icon,
 * name, formatted size and a bar whose width is relative to the first sorted entry. onCreateView
 * does all setup once: it fills the subtitle with a day count and a clickable link to the system
 * data usage screen, and it may show a data hub button. bindMoreButton adds the first page of rows
 * and a "show more" listener, and addItemRows appends the rows in the window [startIndex,
 * endIndex) to appDataLayout. Missing or empty data hides the top list and shows the empty-list
 * layout instead. updateResult and reRunTestCase do nothing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AppDataUsageFragment extends MobileFirstBaseFragment {
    /**
     * The container that addItemRows appends rows to. It is looked up in bindMoreButton, so it is
     * null before that method runs.
     */
    private LinearLayout appDataLayout;
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Copied from the config's app list and sorted in place. The row builder and the "show more"
     * listener both read it.
     */
    private ArrayList<AppInfo3> items = new ArrayList<>();
    private TestRun dataUsage;
    private View rootView;
    /**
     * Start of the half-open window of rows that addItemRows appends next. It is reset to 0 in
     * onCreateView.
     */
    private int startIndex = 0;
    /**
     * End of that window, exclusive. It is reset to 10 in onCreateView and lowered to the list
     * size when fewer items remain.
     */
    private int endIndex = 10;
    /**
     * Replaced by a freshly inflated row on every pass of addItemRows, so the inflation in
     * onCreateView is not the view that gets added.
     */
    private View itemView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires non-null arguments holding a "model" parcelable, as every later leafModel
        // access dereferences it without a check.
        this.leafModel = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // The page name depends on the manager's data fragment mode: "networkUsage" when it is
            // on, "networkData" when it is off. The link-click tracking below uses the same
            // switch.
            if (DhcMobileFirstManager.getInstance().isDataFragmentMode()) {
                if (!DeviceHealthController.getInstance().isSameTitle("networkUsage")) {
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("networkUsage", null);
                }
            } else if (!DeviceHealthController.getInstance().isSameTitle("networkData")) {
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("networkData", null);
            }
        }
        DiagLog.logSelfDebug("onResume");
    }

    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("onPause");
    }

    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("onStop");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.dhc_mf_app_data_usage, container, false);
        try {
            this.itemView = LayoutInflater.from(getActivity()).inflate(R.layout.dhc_mf_app_data_row_item, null);
            // May be null. That case is handled further down by showing the empty-list layout.
            this.dataUsage = TestCaseManager.getInstance().getConfig();
            ((MFTextView) this.rootView.findViewById(R.id.viewUsageSettings)).setText((CharSequence) this.leafModel.getExtraInfo6().get("viewUsageSettings"));
            // Any exception from here on, for example a missing "dataHub" button in the map, is
            // caught and logged, and the partly built root view is still returned.
            if (getActivity() != null && this.rootView != null) {
                LinearLayout frameLayout = (LinearLayout) this.rootView.findViewById(R.id.dhc_mf_app_data_usage_top);
                ((MFTextView) this.rootView.findViewById(R.id.header_title_view_top)).setText((CharSequence) this.leafModel.getTitles().get("greenData"));
                MFTextView subTitleTopView = (MFTextView) this.rootView.findViewById(R.id.dhc_mf_header_big_subtitle_top);
                View boldDivider = this.rootView.findViewById(R.id.bold_divider);
                RelativeLayout dataHubLayout = (RelativeLayout) this.rootView.findViewById(R.id.open_data_hub_layout);
                RoundRectButton openDataHubButton = (RoundRectButton) this.rootView.findViewById(R.id.open_data_hub_button);
                openDataHubButton.setText(this.leafModel.getButtonMap().get("dataHub").getTitle());
                View altBoldDivider = this.rootView.findViewById(R.id.alt_bold_divider);
                // The empty-list layout. Its header and subtitle are filled even while it is
                // hidden, so it is ready when the data turns out empty or addItemRows reveals it.
                View lese = this.rootView.findViewById(R.id.dhc_mf_app_data_usage_empty_list_top);
                MFHeaderView header = (MFHeaderView) lese.findViewById(R.id.header_title_view);
                MFTextView subTitle = (MFTextView) lese.findViewById(R.id.dhc_mf_header_big_subtitle);
                header.setTitle(this.leafModel.getTitles().get("greenWifi"));
                // "zzz" in the greenData subtitle is replaced. A null config or a total above 40
                // gives "30" plus the days word. A total of 2–40, e.g. 7, gives "7" plus the days
                // word in both views. A total of 1 or less gives
                // only the "day" word.
                String greenDataText;
                if (this.dataUsage == null || this.dataUsage.getTotalBytes() > 40) {
                    greenDataText = this.leafModel.getSubtitles().get("greenData").replace("zzz", "30 " + this.leafModel.getSubtitles().get("days"));
                } else if (this.dataUsage.getTotalBytes() > 1) {
                    greenDataText = this.leafModel.getSubtitles().get("greenData").replace("zzz", this.dataUsage.getTotalBytes() + " " + this.leafModel.getSubtitles().get("days"));
                } else {
                    greenDataText = this.leafModel.getSubtitles().get("greenData").replace("zzz", "" + this.leafModel.getSubtitles().get("day"));
                }
                // The same text goes to both the top subtitle and the empty-list subtitle, so
                // either layout shows the same day count.
                subTitleTopView.setText(greenDataText);
                subTitle.setText(greenDataText);
                Spannable sp = new SpannableString((CharSequence) this.leafModel.getExtraInfo6().get("viewUsageSettings"));
                ClickableSpan clickableSpan = new ClickableSpan() {
                    public void onClick(View view) {
                        // Opens the settings component named here with request code 26.
                        AppDataUsageFragment.this.getActivity().startActivityForResult(new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity")), 26);
                        if (DhcMobileFirstManager.getInstance().isDataFragmentMode()) {
                            DeviceHealthController.getInstance().getDataHolder(AppDataUsageFragment.this.getActivity().getApplicationContext()).trackLinkClick("View usage settings", "networkUsage");
                        } else {
                            DeviceHealthController.getInstance().getDataHolder(AppDataUsageFragment.this.getActivity().getApplicationContext()).trackLinkClick("View usage settings", "networkData");
                        }
                    }

                    // Draws the link underlined, in black, and in fake bold.
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(AppDataUsageFragment.this.getResources().getColor(R.color.black));
                        ds.setFakeBoldText(true);
                    }
                };
                TestCase dHSPlanCase = TestCaseManager.getInstance().getTestCaseById(47);
                // The span covers the whole link text, from 0 to its length.
                sp.setSpan(clickableSpan, 0, sp.length(), 33);
                subTitleTopView.append("\n");
                subTitleTopView.append(sp);
                // LinkMovementMethod is what lets the ClickableSpan receive taps, and the
                // transparent highlight keeps the text from tinting when it is pressed.
                subTitleTopView.setHighlightColor(Color.TRANSPARENT);
                subTitleTopView.setClickable(true);
                subTitleTopView.setMovementMethod(LinkMovementMethod.getInstance());
                subTitle.append("\n");
                subTitle.append(sp);
                subTitle.setHighlightColor(Color.TRANSPARENT);
                subTitle.setClickable(true);
                subTitle.setMovementMethod(LinkMovementMethod.getInstance());
                // The data hub section appears only when a presenter exists, the activity resource
                // id is positive, test case 47 exists, and its category is 1. "redData" is then
                // appended straight after the link, with no newline.
                if (!(DhcMobileFirstManager.getInstance().getBasePresenter() == null || DhcMobileFirstManager.getInstance().getActivityResId() <= 0 || dHSPlanCase == null || dHSPlanCase.getCategory() != 1)) {
                    subTitleTopView.append((CharSequence) this.leafModel.getSubtitles().get("redData"));
                    subTitle.append((CharSequence) this.leafModel.getSubtitles().get("redData"));
                    boldDivider.setVisibility(View.GONE);
                    dataHubLayout.setVisibility(View.VISIBLE);
                    altBoldDivider.setVisibility(View.VISIBLE);
                    openDataHubButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try {
                                // Asks the presenter to open the "myData" page with a push. A
                                // failure is logged and does not crash the screen.
                                DhcMobileFirstManager.getInstance().getBasePresenter().executeAction(new Action("openPage", "myData", "DataHub Details", "mobileFirstSS", "push"));
                            } catch (Exception e) {
                                DiagLog.logErrorSelf(e.getMessage());
                            }
                        }
                    });
                }
                if (this.dataUsage != null) {
                    // Clears any earlier items and resets the window, so that building the view
                    // again does not duplicate rows.
                    if (this.items != null && this.items.size() > 0) {
                        this.items.clear();
                    }
                    this.startIndex = 0;
                    this.endIndex = 10;
                    // If getApps returns null, addAll throws, and the outer catch leaves the views
                    // as set so far.
                    this.items.addAll(this.dataUsage.getApps());
                    if (this.items == null || this.items.size() <= 0) {
                        DiagLog.logSelfDebug("appsDataUsageItemDtoArrayList null");
                        frameLayout.setVisibility(View.GONE);
                        lese.setVisibility(View.VISIBLE);
                    } else {
                        // With 10 or fewer items, the window shrinks to the list size and the
                        // "more" section is hidden. For example, 7 items give endIndex 7.
                        if (this.endIndex >= this.items.size()) {
                            this.endIndex = this.items.size();
                            ((LinearLayout) this.rootView.findViewById(R.id.more_item_layout)).setVisibility(View.GONE);
                        }
                        // The list is sorted before rows are added, so the first page shows the
                        // largest entries and items.get(0) is the maximum used for bar widths.
                        sortItems(this.items);
                        bindMoreButton();
                    }
                } else {
                    DiagLog.logSelfDebug("appsDataUsageDto null");
                    frameLayout.setVisibility(View.GONE);
                    lese.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
        return this.rootView;
    }

    @Override
    public void updateResult(TestCase testCase) {
    }

    @Override
    public void reRunTestCase() {
    }

    /**
     * Adds the current window of rows first, then attaches the listener that moves the window
     * forward.
     */
    private void bindMoreButton() {
        try {
            this.appDataLayout = (LinearLayout) this.rootView.findViewById(R.id.app_data_usage_layout_view);
            addItemRows();
            RoundRectButton moreButton = (RoundRectButton) this.rootView.findViewById(R.id.more_item_button);
            moreButton.setText(this.leafModel.getButtonMap().get("showMore").getTitle());
            moreButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    DiagLog.logSelfDebug("appsDataUsageItemDtoArrayList size " + AppDataUsageFragment.this.items.size());
                    // Rows are appended, never replaced. With 35 items: 10 < 25 moves the window
                    // to 10–20, 20 < 25 moves it to 20–30, and 30 fails the check, so the window
                    // becomes 30–35 and "more" is hidden. With 15 items, the first click goes
                    // straight to 10–15.
                    if (AppDataUsageFragment.this.endIndex < AppDataUsageFragment.this.items.size() - 10) {
                        AppDataUsageFragment.this.startIndex = AppDataUsageFragment.this.startIndex + 10;
                        AppDataUsageFragment.this.endIndex = AppDataUsageFragment.this.endIndex + 10;
                    } else {
                        AppDataUsageFragment.this.startIndex = AppDataUsageFragment.this.startIndex + 10;
                        AppDataUsageFragment.this.endIndex = AppDataUsageFragment.this.items.size();
                        ((LinearLayout) AppDataUsageFragment.this.rootView.findViewById(R.id.more_item_layout)).setVisibility(View.GONE);
                    }
                    AppDataUsageFragment.this.addItemRows();
                }
            });
        } catch (Exception e) {
        }
    }

    // Sorts by total usage, largest first
    public void sortItems(ArrayList<AppInfo3> appInfos) {
        // The comparison passes rhs first to Long.compare, which gives descending order of
        // getLastUpdateTime() + getFirstInstallTime(). Collections.sort is stable, so equal sums
        // keep their original order.
        Collections.sort(appInfos, new Comparator<AppInfo3>() {
            // Long.compare was added in API 19, which is the level this annotation names.
            @TargetApi(19)
            public int compare(AppInfo3 lhs, AppInfo3 rhs) {
                return Long.compare(rhs.getLastUpdateTime() + rhs.getFirstInstallTime(), lhs.getLastUpdateTime() + lhs.getFirstInstallTime());
            }
        });
    }

    private float dpToPx(float dp) {
        // Converts dp to pixels by scaling with densityDpi / 160. For example, 129 dp at 480 dpi
        // gives 3 × 129 = 387 px.
        return (((float) getActivity().getApplicationContext().getResources().getDisplayMetrics().densityDpi) / 160.0f) * dp;
    }

    // Percentage of max, at least 1 for any non-zero value
    private int percentOf(long max, long give) {
        // Values below 1 give 0. Otherwise the integer division rounds down and is lifted to at
        // least 1. For example, give 20 with max 5000 gives 0, which becomes 1, and give 2500
        // gives 50.
        if (give < 1) {
            return 0;
        }
        int ret = (int) ((100 * give) / max);
        if (ret < 1) {
            return 1;
        }
        return ret;
    }

    private void addItemRows() {
        try {
            // The bar's full width is the display width minus 129 dp, converted to pixels.
            int progressWidth = (int) (((float) getActivity().getWindowManager().getDefaultDisplay().getWidth()) - dpToPx(129.0f));
            DiagLog.logSelfDebug("progressWidth " + progressWidth);
            for (int i = this.startIndex; i < this.endIndex; i++) {
                // Items are sorted, so the first app without usage ends the list
                if (this.items.get(i).getLastUpdateTime() + this.items.get(i).getFirstInstallTime() == 0) {
                    ((LinearLayout) this.rootView.findViewById(R.id.more_item_layout)).setVisibility(View.GONE);
                    // A zero total at index 0 means no app has any usage, so the whole list is
                    // swapped for the empty-list layout.
                    if (i == 0) {
                        ((LinearLayout) this.rootView.findViewById(R.id.dhc_mf_app_data_usage_top)).setVisibility(View.GONE);
                        this.rootView.findViewById(R.id.dhc_mf_app_data_usage_empty_list_top).setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Each row gets its own inflated view. Reusing a single view would fail, because a
                // view can have only one parent.
                this.itemView = LayoutInflater.from(getActivity()).inflate(R.layout.dhc_mf_app_data_row_item, null);
                ImageView appIcon = (ImageView) this.itemView.findViewById(R.id.dhc_mf_app_icon);
                // The icon is set only when one is found for the package. Otherwise the row keeps
                // the layout's default image.
                Drawable appIconDrawable = AppUtils.getAppIcon(getActivity(), this.items.get(i).getAppPackageName());
                if (appIconDrawable != null) {
                    appIcon.setImageDrawable(appIconDrawable);
                }
                MFTextView appName = (MFTextView) this.itemView.findViewById(R.id.dhc_mf_app_title);
                MFTextView appSubName = (MFTextView) this.itemView.findViewById(R.id.dhc_mf_app_sub_title);
                appName.setText(this.items.get(i).getAppName());
                appSubName.setText(AppUtils.formatSize(this.items.get(i).getLastUpdateTime() + this.items.get(i).getFirstInstallTime()));
                TextView percentView = (TextView) this.itemView.findViewById(R.id.usedAppDataPercent);
                // Bar width is the percent of the first entry's total times the available width.
                // For example, 1000 against a maximum of 4000 is 25%, and 25 × 900 / 100 gives 225
                // px.
                int width = (percentOf(this.items.get(0).getLastUpdateTime() + this.items.get(0).getFirstInstallTime(), this.items.get(i).getLastUpdateTime() + this.items.get(i).getFirstInstallTime()) * progressWidth) / 100;
                percentView.setWidth(width);
                this.appDataLayout.addView(this.itemView);
            }
            // Hides "more" when the entry at endIndex, the first one on the next page, has a zero
            // total.
            if (this.endIndex < this.items.size() && this.items.get(this.endIndex).getLastUpdateTime() + this.items.get(this.endIndex).getFirstInstallTime() == 0) {
                ((LinearLayout) this.rootView.findViewById(R.id.more_item_layout)).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Rows added before the failure stay in the layout, and the failure is only logged.
            DiagLog.logSelfDebug("Exception during addItemToList " + e.getMessage());
        }
    }
}
