/*
 * Shows which apps drew the most battery in each recorded period of a diagnostic test result. On
 * view creation it fetches a report from the test-case result map. It copies that report's
 * per-period app lists and period start values into fields, sorts each list largest first and
 * orders periods newest first. It then inflates one row per period listing the apps above 15
 * percent. The header text comes from the model's green, yellow or red strings, chosen by test
 * case 36's category, and the app list is built only when that category is not 0; tapping an app
 * opens its system info screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import unnamed.UsageData.AppUsage.AppEntry;

public class AppsDrainingBatteryFragment extends MobileFirstBaseFragment {

    private View rootView;

    private DHCMobileFirstFragmentLeafModel model;

    /**
     * Report pulled from the result map by loadBatteryData; when it is null, prepareUsageMaps
     * returns early and leaves the usage fields untouched.
     */
    ReportBase batteryData;

    /**
     * Per-period app lists keyed by a timestamp that is shown as the end of each row's range;
     * prepareUsageMaps sorts these lists in place.
     */
    HashMap<Long, ArrayList<AppEntry>> usageByDate = null;
    /**
     * Descending view over a TreeMap copy of the sorted lists, so iteration yields the largest key
     * first: keys 100, 300, 200 come out as 300, 200, 100. It stays null below API level
     * GINGERBREAD or with no usage data, and then initAppUsageViews draws nothing.
     */
    NavigableMap<Long, ArrayList<AppEntry>> sortedUsageByDate = null;

    /**
     * Maps the same keys as usageByDate to a value that is formatted as the start date and time of
     * each row's range.
     */
    HashMap<Long, Long> drainByDate = null;
    /**
     * When true, entries whose package AppUtils reports as whitelisted, or whose package is "N/A"
     * in any letter case, are skipped before the threshold check.
     */
    private boolean filterWhitelist = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the arguments bundle is absent. The model supplies the heading, titles,
        // subtitles and the "used" and "totalBatteryDrain" labels used later.
        model = (DHCMobileFirstFragmentLeafModel) this.getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
            super.onAttach(context);
            // Registers this fragment for controller callbacks such as updateResult; onCreateView
            // registers it again.
            DeviceHealthController.getInstance().setCallbackFragment(this);
            // Marks test case 36 as acted on and records the alert end. Any failure, including a
            // missing test case, is ignored, so attaching continues.
            try {
                TestCase mTestCase = TestCaseManager.getInstance().getTestCaseById(36);
                mTestCase.setUserTookAction(true);
                ResultManager.getInstance().recordAlertEnd(context, mTestCase);
            }catch (Exception e) {
            }

            DiagLog.logSelfDebug("onAttach DHCMobileFirstTemporaryFilesFragment");
    }


    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the page view only when the controller's current title differs from this page and
        // an activity is attached, so returning to the same page is not tracked again.
        if(!DeviceHealthController.getInstance().isSameTitle("appsDrainingBattery")
                && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(
                    getActivity()
                            .getApplicationContext()).trackPageView("appsDrainingBattery", null);
        }
        DiagLog.logSelfDebug("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();

        DiagLog.logSelfDebug("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();

        DiagLog.logSelfDebug("onStop");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Order matters: data must be loaded before initAppUsageViews reads batteryData, and the
        // layout must be inflated before updateHeader and initAppUsageViews look views up in
        // rootView. Any exception here is caught and ignored, so the method returns rootView in
        // whatever state it reached.
        try { 
            loadBatteryData();
            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
			rootView = inflater.inflate(R.layout.dhc_mf_apps_draining_battery_layout, container, false);

            updateHeader();

            initAppUsageViews(rootView);
        }catch(Exception e){
        }
        return rootView;
    }

    private void updateHeader() {

        try {
            View mainTopLayout = rootView.findViewById(R.id.dhc_mf_apps_draining_top);
            MFHeaderView topHeaderView = (MFHeaderView) mainTopLayout.findViewById(R.id.header_title_view);
            MFTextView topSubtitle = (MFTextView) mainTopLayout.findViewById(R.id.dhc_mf_header_big_subtitle);

            View altHeaderLayout = rootView.findViewById(R.id.alt_top);
            MFHeaderView altHeaderView = (MFHeaderView) altHeaderLayout.findViewById(R.id.headerMainWithSubtitleNoImage);

            // Category 0 picks the "green" strings, 1 picks "yellow", and any other value, such as
            // 2 or -1, picks "red". The same title and subtitle go to both the top header and the
            // alternate header, so either one can be shown.
            TestCase mTestCase = TestCaseManager.getInstance().getTestCaseById(36);

            if (mTestCase.getCategory() == 0) {
                //green
                topHeaderView.setTitle(model.getTitles().get("green"));
                topSubtitle.setText((CharSequence) model.getSubtitles().get("green"));
                altHeaderView.setTitle(model.getTitles().get("green"));
                altHeaderView.setMessage(model.getSubtitles().get("green"));

            } else if (mTestCase.getCategory() == 1) {
                //yellow
                topHeaderView.setTitle(model.getTitles().get("yellow"));
                topSubtitle.setText((CharSequence) model.getSubtitles().get("yellow"));
                altHeaderView.setTitle(model.getTitles().get("yellow"));
                altHeaderView.setMessage(model.getSubtitles().get("yellow"));

            } else {
                //red
                topHeaderView.setTitle(model.getTitles().get("red"));
                topSubtitle.setText((CharSequence) model.getSubtitles().get("red"));
                altHeaderView.setTitle(model.getTitles().get("red"));
                altHeaderView.setMessage(model.getSubtitles().get("red"));
            }
        }catch(Exception e){
        }

    }


    private void loadBatteryData() {
        Map<Integer, ?> map = TestCaseManager.getInstance().getResultMap();

        // Reset first so that a null map leaves no report from an earlier call. The entry under
        // key 22 is cast to ReportBase; a value of another type throws, and onCreateView catches
        // that.
        batteryData = null;

        if(map != null) {
            batteryData = (ReportBase) map.get(22);
        }
    }

    @Override
    public void reRunTestCase() {
    }

    public void initAppUsageViews(View rootView) {

        try {
            // Fills usageByDate, drainByDate and sortedUsageByDate from batteryData before
            // anything is drawn.
            prepareUsageMaps();

            TestCase mTestCase = TestCaseManager.getInstance().getTestCaseById(36);

            // The list is built only for a non-green category with at least one period; otherwise
            // the top header filled by updateHeader stays as laid out.
            if(getActivity() != null && sortedUsageByDate != null && sortedUsageByDate.size() > 0
                    && mTestCase.getCategory() != 0) {

                // Counts the app items drawn above the threshold across all periods; a total of
                // zero triggers the hiding step after the loop.
                int count = 0;
                View mainTopLayout = this.rootView.findViewById(R.id.dhc_mf_apps_draining_top);
                MFHeaderView topHeaderView = (MFHeaderView) mainTopLayout.findViewById(R.id.headerMainWithSubtitleNoImage);
                MFTextView topSubtitle = (MFTextView) mainTopLayout.findViewById(R.id.dhc_mf_header_big_subtitle);


                View altHeaderLayout = this.rootView.findViewById(R.id.alt_top);
                MFHeaderView altHeaderView = (MFHeaderView) altHeaderLayout.findViewById(R.id.headerMainWithSubtitleNoImage);


                // Swaps the top header for the alternate header, which updateHeader already filled
                // with the same title and message.
                mainTopLayout.setVisibility(View.GONE);
                altHeaderLayout.setVisibility(View.VISIBLE);

                LinearLayout sublayout4 = (LinearLayout) rootView.findViewById(R.id.sublayout_column4);

                // Holds the most recently inflated row so that the step after the loop can reach
                // it.
                View appBatteryRow = null;

                Iterator<HashMap.Entry<Long, ArrayList<AppEntry>>> it = sortedUsageByDate.entrySet().iterator();

                while (it.hasNext()) {
                    HashMap.Entry<Long, ArrayList<AppEntry>> pair = it.next();
                    // a failing row is logged and skipped
                    try {
                    Long dateTimestamp = pair.getKey();
                    ArrayList<AppEntry> apps = pair.getValue();

                    appBatteryRow = (RelativeLayout) View.inflate(getActivity(), R.layout.layout_appbatteryusageappitem, null);
                    MFTextView dateText = (MFTextView) appBatteryRow.findViewById(R.id.date_text);
                    // Each row reads as "start date (time) - end date (time)": the start comes
                    // from drainByDate under the same key, and the end is the key itself.
                    dateText.setText(DeviceUtils4.formatShortDate(drainByDate.get(dateTimestamp)));
                    MFTextView dateTimeText = (MFTextView) appBatteryRow.findViewById(R.id.time_text);
                    dateTimeText.setText("(" + DeviceUtils4.formatTime(drainByDate.get(dateTimestamp)) + ")");

                    MFTextView dateText2 = (MFTextView) appBatteryRow.findViewById(R.id.date_text_two);
                    dateText2.setText(" - " + DeviceUtils4.formatShortDate(dateTimestamp));
                    MFTextView dateTimeText2 = (MFTextView) appBatteryRow.findViewById(R.id.time_text_two);
                    dateTimeText2.setText("(" + DeviceUtils4.formatTime(dateTimestamp) + ")");

                    LinearLayout appDetailsLayout = (LinearLayout) appBatteryRow.findViewById(R.id.appdetails_column);


                    // Entries arrive sorted by getTimestamp from largest to smallest, and that
                    // value is displayed as the app's percentage.
                    for (int i = 0; i < apps.size(); i++) {
                        AppEntry entry = apps.get(i);

                        // A skipped entry continues the loop instead of ending it, so a
                        // whitelisted app at 40 does not hide a non-whitelisted app at 20 that
                        // follows it.
                        if (filterWhitelist && (AppUtils.isWhitelisted(entry.getPackageName(),getActivity().getApplicationContext())
                                || entry.getPackageName().equalsIgnoreCase("N/A"))) {
                            DiagLog.logSelfDebug("Ignore white listed app");
                            continue;
                        }

                        // entries are sorted by percent, so stop at the first one at or below the threshold
                        if (entry.getTimestamp() > 15) {

                            View appItem = (LinearLayout) View.inflate(getActivity(), R.layout.layout_imageitem, null);
                            MFTextView appDetailsText = (MFTextView) appItem.findViewById(R.id.appdetails);
                            ImageView appIcon = (ImageView) appItem.findViewById(R.id.appicon);

                            Drawable icon = AppUtils.getAppIcon(getActivity(), entry.getPackageName());
                            if (icon != null) appIcon.setImageDrawable(icon);

                            // The item text is built from four spans in turn: the app name in bold
                            // black, the "used" label plus a newline, the percentage in orange
                            // (for example "40%"), and the "totalBatteryDrain" label.
                            Spannable spannable = new SpannableString(entry.getName());
                            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannable.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            appDetailsText.setText(spannable);


                            spannable = new SpannableString(model.getExtraInfo6().get("used") + "\n");
                            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannable.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            appDetailsText.append(spannable);

                            spannable = new SpannableString(entry.getTimestamp() + "%");
                            // count rises once for each percentage coloured orange, which is what
                            // the count == 0 check after the loop relies on.
                            if (entry.getTimestamp() > 15) {
                                spannable.setSpan(new ForegroundColorSpan(
                                                getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, spannable.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ++count;
                            } else      // shouldn't get here
                            {
                                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannable.length(),
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            appDetailsText.append(spannable);

                            spannable = new SpannableString(" "
                                    + model.getExtraInfo6().get("totalBatteryDrain"));
                            spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannable.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            appDetailsText.append(spannable);


                            appDetailsLayout.addView(appItem);

                            // Each listener keeps its own package name, so tapping an item opens
                            // that app's info screen.
                            appItem.setOnClickListener(new AppInfoClickListener(entry.getPackageName()));
                        } else {
                            // Example: values 40, 20, 5 draw items for 40 and 20, then stop at 5.
                            // A value of exactly 15 also stops the loop, because the test is
                            // strictly greater than.
                            break;
                        }

                    }

                    // A row is attached to sublayout_column4 only if at least one app item was
                    // added. A row with none has its first section and divider hidden and is never
                    // attached.
                    if(appDetailsLayout != null && appDetailsLayout.getChildCount() > 0) {
                        sublayout4.addView(appBatteryRow);
                    }else{
                        LinearLayout mainLayout = (LinearLayout) appBatteryRow.findViewById(R.id.appbattery_row_one);

                        TextView divider = (TextView) appBatteryRow.findViewById(R.id.divider_0);
                        mainLayout.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);

                    }
                    }catch(Exception e){
                        // Logging is itself guarded; if it throws, the method returns and any
                        // later periods are not drawn.
                        try {
                            DiagLog.logSelfDebug("initAppUsingWakeLockInfo Exception : " + e.getMessage());
                        }catch(Exception e3){
                            return;
                        }
                    }
                }

                // When no item passed the threshold in any period, the first section and divider
                // of the last inflated row are hidden.
                if(count == 0) {

                    LinearLayout layout = (LinearLayout) appBatteryRow.findViewById(R.id.appbattery_row_one);

                    TextView divider = (TextView) appBatteryRow.findViewById(R.id.divider_0);
                    layout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);

                }
            }
        }catch(Exception e){
        }
    }

    /**
     * Callback for an updated test result; only logged here.
     */
    @Override
    public void updateResult(TestCase result) {
        DiagLog.logSelfDebug("DHCMobileFirstAppsConsumingBatteryFragment updateResult");
    }


    private void prepareUsageMaps() {
        // Without a report the fields keep their current values, which are null on first use.
        if(batteryData==null) return;

        // Both maps come from the same AppUsage, so their keys line up for the row header lookups
        // in initAppUsageViews.
        if(batteryData.getAppUsage()!=null) {
            usageByDate = batteryData.getAppUsage().getAppEntries();
            drainByDate = batteryData.getAppUsage().getDurations();
        }
        HashMap<Long, ArrayList<AppEntry>> uiMap = new HashMap<Long, ArrayList<AppEntry>>();
        if(usageByDate!=null) {
            for (Map.Entry<Long, ArrayList<AppEntry>> entry : usageByDate.entrySet()) {
                Long dateTimestamp = entry.getKey();
                ArrayList<AppEntry> apps = entry.getValue();

                // Sorting happens in place, so usageByDate and uiMap hold the same list objects,
                // now ordered largest first.
                sortByPercent(apps);
                uiMap.put(dateTimestamp, apps);
            }
        }
        if(usageByDate!=null) {
            // TreeMap orders keys ascending, and the descending view reverses that so the newest
            // period is drawn at the top.
            TreeMap<Long, ArrayList<AppEntry>> sortedMap = new TreeMap<Long, ArrayList<AppEntry>>(uiMap);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                sortedUsageByDate = sortedMap.descendingMap();
            }
        }
    }


    /**
     * Captures one package name per app item for use when it is tapped.
     */
    class AppInfoClickListener implements View.OnClickListener {
        String packageName;

        public AppInfoClickListener(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive after the fragment detaches are ignored, because there is no
            // activity to open the info screen from.
            if(getActivity()!=null) {
                AppUtils.openAppInfo(getActivity(), packageName);
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("app info", "appsDrainingBattery");
            }
        }
    }


    public void sortByPercent(ArrayList<AppEntry> entries){
        // Orders entries by getTimestamp from largest to smallest, and equal values compare as 0,
        // so Collections.sort, which is stable, keeps their existing order. For 5, 40, 20 the
        // result is 40, 20, 5.
        Collections.sort(entries, new Comparator() {

            @Override
            public int compare(Object o1, Object o2) {

                AppEntry p1 = (AppEntry) o1;
                AppEntry p2 = (AppEntry) o2;
                return p1.getTimestamp() > p2.getTimestamp() ? -1 : (p1.getTimestamp() < p2.getTimestamp() ? 1 : 0);
            }
        });
    }
}
