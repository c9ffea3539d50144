/*
 * Shows a history of screen-timeout changes and total screen use over recent dates. When the view
 * is created it loads two maps keyed by date string, each holding that date's alert entries.
 * populateView then picks one of two states. The green state shows only a header. The red state
 * shows a second header and one row per date. The choice depends on an "hAlertCount" value in test
 * case 17's extra data, not on whether the maps hold any entries. updateResult redraws from the
 * maps already loaded, and reRunTestCase starts test case 17 again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import java.util.HashMap;

import org.json.JSONObject;

public class ScreenTimeoutHistoryFragment extends MobileFirstBaseFragment {

    /**
     * Date key to the entries for that date. Each map is replaced in onCreateView and read only by
     * populateView, which builds one row per key.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> timeoutAlertItems = new HashMap<>();
    private HashMap<String, ArrayList<HistoryEntry3>> screenUsageAlertItems = new HashMap<>();

    private DHCMobileFirstFragmentLeafModel model;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle holding a parcelable under
        // "model". Every title, subtitle and label text below is read from this model.
        model = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment with the controller as its callback fragment. onCreateView
        // registers it again whenever the view is rebuilt.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is tracked only when the controller's isSameTitle check for this title is
        // false, and only while an activity is attached.
        if (!DeviceHealthController.getInstance().isSameTitle("screentimeoutreviewreport")) {
            if (getActivity() != null) {
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("screentimeoutreviewreport", null);
            }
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

    /**
     * Android needs a public no-argument constructor to recreate a fragment; its state comes from
     * the arguments bundle instead.
     */
    public ScreenTimeoutHistoryFragment()
    {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.dhc_mf_bdc_detail_layout,
                container, false);
        // Both maps are loaded once per view creation. Later updateResult calls redraw from these
        // same maps, so new entries appear only after the view is created again.
        timeoutAlertItems = loadTimeoutAlerts();
        screenUsageAlertItems = loadScreenUsageAlerts();
        DiagLog.logSelfDebug("timeoutAlertItemMap "+timeoutAlertItems.size() + " screenUsageAlertItemMap "+screenUsageAlertItems.size());
        populateView();
        return rootView;
    }

    /**
     * The whole body sits inside one try. Any exception, such as a missing view or model key, is
     * only logged, and the screen stays as far as it had been drawn.
     */
    private void populateView()
    {
        try{
        if (getActivity() != null && rootView != null) {
            DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
            View top_part = rootView.findViewById(R.id.dhc_mf_bdc_detail_top);
            MFHeaderView header_title_view = (MFHeaderView) top_part.findViewById(R.id.header_title_view);

            MFTextView big_subtitle = (MFTextView) top_part.findViewById(R.id.dhc_mf_header_big_subtitle);

            View alt_top_part = rootView.findViewById(R.id.alt_top);
            MFHeaderView header_title_view_alt = (MFHeaderView) alt_top_part.findViewById(R.id.headerMainWithSubtitleNoImage);

            // If test case 17 is missing, the getExtraData call throws a NullPointerException
            // inside the inner try. The count then stays 0 and the green state is drawn.
            TestCase tc  = TestCaseManager.getInstance().getTestCaseById(17);
            int historyAlertCount = 0;
            try
            {
                    JSONObject json = tc.getExtraData();
                    if(json != null) {
                        // getInt throws if the key is absent. The catch below logs this and leaves
                        // the count at 0.
                        historyAlertCount = json.getInt("hAlertCount");
                        DiagLog.logSelfDebug(" historyAlertCount " + historyAlertCount);
                    }
            }catch(Exception e)
            {
                DiagLog.logSelfDebug("Exception in alert json " + e.getMessage());
            }
            // Any positive count selects the red state; zero or a negative count selects green.
            // For example, hAlertCount 3 gives red and 0 gives green.
            boolean isOverheat = (historyAlertCount>0);

            // The green state shows the original header again, hides the divider and clears the
            // rows of an earlier red pass.
            if (!isOverheat) {

                TextView stroke = (TextView) rootView.findViewById(R.id.divider_line);
                stroke.setVisibility(View.INVISIBLE);
                top_part.setVisibility(View.VISIBLE);
                alt_top_part.setVisibility(View.GONE);
                ((LinearLayout) rootView.findViewById(R.id.itemLayout)).removeAllViews();
                header_title_view.setTitle(model.getTitles().get("green"));

                big_subtitle.setText((CharSequence) model.getSubtitles().get("subtitle"));
                header_title_view_alt.setTitle(model.getTitles().get("green"));
                header_title_view_alt.setMessage(model.getSubtitles().get("subtitle"));
            } else {
                // Title for red state
                header_title_view.setTitle(model.getTitles().get("red"));
                big_subtitle.setText((CharSequence) model.getSubtitles().get("subtitle"));
                header_title_view_alt.setTitle(model.getTitles().get("red"));
                header_title_view_alt.setMessage(model.getSubtitles().get("subtitle"));
                // The red state swaps the two headers: the original top part is hidden and the
                // alternate header without an image is shown.
                top_part.setVisibility(View.GONE);
                alt_top_part.setVisibility(View.VISIBLE);

                LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.itemLayout);
                // Clearing first keeps repeated populateView calls, for example from updateResult,
                // from adding duplicate rows.
                ll.removeAllViews();
                ll.setVisibility(View.VISIBLE);

                if(timeoutAlertItems != null && timeoutAlertItems.size() > 0){
                    // The keys are copied into a list and ordered by AppUtils.sortList, so the row
                    // order comes from that helper and not from the HashMap.
                    ArrayList<String> sortedDateKeys = new ArrayList<>(timeoutAlertItems.keySet());
                    AppUtils.sortList(sortedDateKeys);
                    for (int i = 0; i < sortedDateKeys.size(); i++) {
                        final String dateKey = sortedDateKeys.get(i);

                        RelativeLayout itemlayout = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);
                        // Only the first timeout row hides its divider. The screen-usage rows
                        // added later keep theirs, including the first one, so a divider separates
                        // the two sections.
                        if (i == 0)
                            itemlayout.findViewById(R.id.item_layout_divider).setVisibility(View.GONE);

                        ImageView forwarArrow = (ImageView) itemlayout.findViewById(R.id.dhc_mf_forward_arrow);
                        forwarArrow.setVisibility(View.INVISIBLE);

                        ImageView icon_imageview = (ImageView) itemlayout.findViewById(R.id.dhc_mf_item_icon);
                        icon_imageview.setBackgroundResource(R.drawable.dhc_mf_device_setting);

                        MFTextView item_title = (MFTextView) itemlayout.findViewById(R.id.dhc_mf_category_item_title);
                        MFTextView sub_title = (MFTextView) itemlayout.findViewById(R.id.dhc_mf_category_item_sub_title);


                        ArrayList<HistoryEntry3> entries = timeoutAlertItems.get(dateKey);

                        item_title.setText(AppUtils.getDisplayTitle(dateKey));
                        int countScreenTimeoutState = 0;
                        int countScreenTimeoutTime = 0;
                        // Each pass overwrites both values, so only the last entry in the list
                        // decides the row. For an empty list both stay 0, which takes the else
                        // branch and formats a time of 0.
                        for(int j=0;j<entries.size();j++){
                            TestCaseReport report = entries.get(j).getDetail();
                            countScreenTimeoutState = report.getFailCount();
                            countScreenTimeoutTime = report.getCategory();
                            DiagLog.logSelfDebug("getTurnedOnTimeScreenUsage() " + report.getSkipCount());
                        }
                        Spannable waves ;
                        // A fail count of -1 shows the "NeverTimeout" text instead of a formatted
                        // time. Any other value formats the number from getCategory.
                        if(countScreenTimeoutState == -1){
                            // The subtitle is built from two spans: a black label with a trailing
                            // space set first, then the orange value appended. The result reads as
                            // "label value" in two colors.
                            waves =  new SpannableString( this.model.getExtraInfo6().get("ScreenTimeoutChangeTo")+" ");
                            waves.setSpan(new ForegroundColorSpan(Color.BLACK), 0, waves.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sub_title.setText(waves);
                            waves =  new SpannableString( (CharSequence) this.model.getExtraInfo6().get("NeverTimeout"));
                            waves.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, waves.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sub_title.append(waves);

                        }
                        else{
                            waves =  new SpannableString( this.model.getExtraInfo6().get("ScreenTimeoutChangeTo")+" ");
                            waves.setSpan(new ForegroundColorSpan(Color.BLACK), 0, waves.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sub_title.setText(waves);
                            // The timeout time shown is the report's getCategory value, passed
                            // through formatElapsedTime.
                            waves =  new SpannableString(DeviceUtils4.formatElapsedTime(countScreenTimeoutTime));
                            waves.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, waves.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            sub_title.append(waves);
                        }
                        ll.addView(itemlayout);
                    }
                }

                // Screen-usage rows are appended after the timeout rows in the same layout. They
                // use a different icon and the "TotalScreenUse" label.
                if(screenUsageAlertItems != null && screenUsageAlertItems.size() > 0){
                    ArrayList<String> sortedDateKeys = new ArrayList<>(screenUsageAlertItems.keySet());
                    AppUtils.sortList(sortedDateKeys);
                    for (int i = 0; i < sortedDateKeys.size(); i++) {
                        final String dateKey = sortedDateKeys.get(i);

                        RelativeLayout itemlayout = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);

                        ImageView forwarArrow = (ImageView) itemlayout.findViewById(R.id.dhc_mf_forward_arrow);
                        forwarArrow.setVisibility(View.INVISIBLE);

                        ImageView icon_imageview = (ImageView) itemlayout.findViewById(R.id.dhc_mf_item_icon);
                        icon_imageview.setBackgroundResource(R.drawable.rebrand_black_alert);

                        MFTextView item_title = (MFTextView) itemlayout.findViewById(R.id.dhc_mf_category_item_title);
                        MFTextView sub_title = (MFTextView) itemlayout.findViewById(R.id.dhc_mf_category_item_sub_title);


                        ArrayList<HistoryEntry3> entries = screenUsageAlertItems.get(dateKey);

                        item_title.setText(AppUtils.getDisplayTitle(dateKey));
                        int countScreenUsage = 0;
                        // As in the timeout section, only the last entry's skip count is kept. An
                        // empty list shows a formatted 0.
                        for(int j=0;j<entries.size();j++){
                            TestCaseReport report = entries.get(j).getDetail();
                            countScreenUsage = report.getSkipCount();
                            DiagLog.logSelfDebug("getTurnedOnTimeScreenUsage() 11" + report.getSkipCount());
                        }
                        Spannable  waves =  new SpannableString( this.model.getExtraInfo6().get("TotalScreenUse")+" ");
                        waves.setSpan(new ForegroundColorSpan(Color.BLACK), 0, waves.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sub_title.setText(waves);
                        waves =  new SpannableString(DeviceUtils4.formatElapsedTime(countScreenUsage));
                        waves.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, waves.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        sub_title.append(waves);
                        ll.addView(itemlayout);
                    }
                }}
            }
         }catch(Exception e)
        {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }
    /**
     * Redraws from the stored maps and reads test case 17's alert count again, so the state can
     * switch between red and green. The maps are not reloaded.
     */
    @Override
    public void updateResult(TestCase tc) {
        DiagLog.logSelfDebug("DHCMobileFirstScreenTimeoutHistoryReviewFragment updateResult");
        populateView();
    }
    @Override
    public void reRunTestCase() {
        // Without an attached activity nothing runs. This method only starts the test case and
        // does not redraw the view itself.
        if(getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(17));
         }
    }
    /**
     * Groups entries for the five previous date keys from TestCaseManager, passing 19 and 1 to
     * groupAlertsByDate. It uses getActivity without a check, so it must run only while attached,
     * as it does from onCreateView.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> loadTimeoutAlerts() {
        final ArrayList<String> previousDateKeys = TestCaseManager.getInstance().getPreviousFiveDates();
        final BatteryAlertCounter alertCounter = new BatteryAlertCounter(getActivity().getApplicationContext());
        return alertCounter.groupAlertsByDate(19, 1, previousDateKeys);
    }

    /**
     * Same as loadTimeoutAlerts except for the first argument, 20. It fills the map behind the
     * screen-usage rows.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> loadScreenUsageAlerts() {
        final ArrayList<String> previousDateKeys = TestCaseManager.getInstance().getPreviousFiveDates();
        final BatteryAlertCounter alertCounter = new BatteryAlertCounter(getActivity().getApplicationContext());
        return alertCounter.groupAlertsByDate(20, 1, previousDateKeys);
    }
}
