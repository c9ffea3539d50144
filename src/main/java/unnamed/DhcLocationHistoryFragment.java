/*
 * Shows a review of location use, with a red layout and rows when test case 9 reports history
 * alerts and a green layout otherwise. On view creation it builds two date-grouped maps from
 * BatteryAlertCounter over the previous five dates, then populateView reads hAlertCount from test
 * case 9's extra data to pick a layout. In the red case it adds one row per key of the first map,
 * with summed retries as the elapsed time, and one row per qualifying step of the second map. The
 * fragment registers itself as the controller's callback, so updateResult can redraw, and
 * reRunTestCase runs test case 9 again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;


public class DhcLocationHistoryFragment extends MobileFirstBaseFragment {

    /**
     * Keyed by strings that are sorted with AppUtils.sortList and shown through getDisplayTitle;
     * both maps start empty and are replaced with fresh results in onCreateView.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> gpsUsageAlertItemMap = new HashMap<>();
    private HashMap<String, ArrayList<HistoryEntry3>> appsGpsUsageAlertItemMap = new HashMap<>();

    private View rootView;

    /**
     * Source of every displayed text: the toolbar heading, the red and green titles in the summary
     * map, the subtitle in the detail map, and the row labels in the info map.
     */
    private DHCMobileFirstLeafListFragmentResponseModel responseModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding a Parcelable under "model"; without them this line throws
        // before any view exists.
        responseModel = getArguments().getParcelable("model");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets this fragment as the controller's callback so that updateResult can redraw it.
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
        // A page view is tracked only when the controller's current title differs, so repeated
        // resumes of the same screen do not track it again.
        if(!DeviceHealthController.getInstance().isSameTitle("locationreviewreport") && getActivity()!=null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).
                    trackPageView("locationreviewreport", null);
        }
        DiagLog.logSelfDebug ("onResume");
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registration repeats here as well as in onAttach, so each newly created view also sets
        // this fragment as the callback.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(R.layout.dhc_mf_bdc_detail_layout, container, false);
        // Both maps are built before populateView, which reads them. They are rebuilt only here,
        // so a later updateResult redraws with the maps from view creation.
        gpsUsageAlertItemMap = buildGpsUsageMap();
        appsGpsUsageAlertItemMap = buildAppsGpsUsageMap();
        DiagLog.logSelfDebug("gpsUsageAlertItemMap " + gpsUsageAlertItemMap.size() + " appsGpsUsageAlertItemMap " + appsGpsUsageAlertItemMap.size());
        populateView();
        return rootView;
    }


    /**
     * Draws the whole screen from responseModel, test case 9 and the two maps. Every failure is
     * caught and logged by the outer try, so a missing view or null entry leaves a partly drawn
     * screen instead of a crash. It does nothing without an attached activity and an inflated
     * rootView.
     */
    private void populateView() {

        try {
            if (getActivity() != null && rootView != null) {

                DeviceHealthController.getInstance().updateToolbar(getActivity(), responseModel
                        .getScreenHeading());

                // green explanation
                View topLayout = rootView.findViewById(R.id.dhc_mf_bdc_detail_top);
                MFHeaderView topLayoutTitle = (MFHeaderView) topLayout.findViewById(R.id.header_title_view);
                MFTextView topLayoutSubTitle = (MFTextView) topLayout.findViewById(R.id.dhc_mf_header_big_subtitle);

                // red explanation
                View alt_top = rootView.findViewById(R.id.alt_top);
                MFHeaderView headerTextView = alt_top.findViewById(R.id.headerMainWithSubtitleNoImage);

                // fetch the result of test case 9 to get the history alert count
                TestCase testCase = TestCaseManager.getInstance().getTestCaseById(9);
                // Stays 0, which selects the green layout, when the extra data is null or lacks
                // "hAlertCount"; a missing test case makes getExtraData throw, and the inner catch
                // also leaves 0.
                int historyAlertCount = 0;
                try {
                    JSONObject alert = testCase.getExtraData();
                    if (alert != null) {
                        historyAlertCount = alert.getInt("hAlertCount");
                        DiagLog.logSelfDebug(" historyAlertCount " + historyAlertCount);
                    }
                } catch (Exception e) {
                    DiagLog.logSelfDebug("Exception in alert json " + e.getMessage());
                }

                // Any positive count selects the red layout; for example, hAlertCount 3 gives the
                // red titles and the lists of rows.
                if (historyAlertCount > 0) {

                    topLayoutTitle.setTitle(responseModel.getSummaryMap().get("red"));
                    topLayoutSubTitle.setText((CharSequence) responseModel.getDetailMap().get("subtitle"));

                    headerTextView.setTitle(responseModel.getSummaryMap().get("red"));
                    headerTextView.setMessage(responseModel.getDetailMap().get("subtitle"));
                    // The red branch shows the red layout; the green branch switches back to the
                    // green header.
                    topLayout.setVisibility(View.GONE);
                    alt_top.setVisibility(View.VISIBLE);
                    // Clearing first keeps rows from doubling when populateView runs again through
                    // updateResult.
                    LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.itemLayout);
                    layout.removeAllViews();
                    layout.setVisibility(View.VISIBLE);
                    if (gpsUsageAlertItemMap != null) {
                        if (gpsUsageAlertItemMap.size() > 0) {
                            // The keys are copied into a list and sorted, so rows follow the
                            // AppUtils.sortList order instead of HashMap iteration order.
                            ArrayList<String> keys = new ArrayList<>(gpsUsageAlertItemMap.keySet());
                            AppUtils.sortList(keys);
                            for (int i = 0; i < keys.size(); i++) {
                                String key = keys.get(i);
                                RelativeLayout appLayout = (RelativeLayout) RelativeLayout.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);
                                // Only the first row hides its divider, so the list does not open
                                // with a separator line.
                                if (i == 0) {
                                    appLayout.findViewById(R.id.item_layout_divider).setVisibility(View.GONE);
                                }
                                ImageView forwardImageView = (ImageView) appLayout.findViewById(R.id.dhc_mf_forward_arrow);
                                // INVISIBLE keeps the arrow's space, so row text stays aligned
                                // with rows that might show it.
                                forwardImageView.setVisibility(View.INVISIBLE);

                                ImageView categoryIcon = (ImageView) appLayout.findViewById((R.id.dhc_mf_item_icon));
                                categoryIcon.setBackgroundResource(R.drawable.dhc_mf_device_setting);

                                MFTextView categoryItemTitle = (MFTextView) appLayout.findViewById(R.id.dhc_mf_category_item_title);
                                MFTextView categoryItemSubTitle = (MFTextView) appLayout.findViewById(R.id.dhc_mf_category_item_sub_title);
                                ArrayList<HistoryEntry3> list = gpsUsageAlertItemMap.get(key);
                                categoryItemTitle.setText(AppUtils.getDisplayTitle(key));
                                // The row time is the sum of getRetries over every entry for the
                                // key; entries with 60, 120 and 30 give 210, which is passed to
                                // formatElapsedTime.
                                int elapsedtime = 0;
                                // add up all elapsed times
                                for (int j = 0; j < list.size(); j++) {
                                    elapsedtime = elapsedtime + list.get(j).getDetail().getRetries();
                                }
                                // The subtitle is built from two spans: the info-map label in
                                // black, then the formatted time appended in orange.
                                SpannableString str = new SpannableString(responseModel.getInfoMap().get("GPSEnabledFor") +" ");
                                str.setSpan(new ForegroundColorSpan(Color.BLACK), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                categoryItemSubTitle.setText(str);

                                SpannableString elapsedStr = new SpannableString(DeviceUtils.formatElapsedTime(elapsedtime));
                                elapsedStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, elapsedStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                categoryItemSubTitle.append(elapsedStr);
                                layout.addView(appLayout);
                            }
                        }
                    }

                    if (appsGpsUsageAlertItemMap != null) {
                        if (appsGpsUsageAlertItemMap.size() > 0) {
                            ArrayList<String> keys = new ArrayList<>(appsGpsUsageAlertItemMap.keySet());
                            AppUtils.sortList(keys);
                            for (int i = 0; i < keys.size(); i++) {
                                String key = keys.get(i);
                                // This map yields one row per qualifying step, not one per key, so
                                // a key can produce several rows or none.
                                ArrayList<HistoryEntry3> list = appsGpsUsageAlertItemMap.get(key);

                                for (int j = 0; j < list.size(); j++) {
                                    HistoryEntry3 item = list.get(j);
                                    TestCaseReport report = item.getDetail();
                                    // These three lists are read in parallel by index k, and the
                                    // loop runs over stepTags, so the other two must be at least
                                    // as long.
                                    ArrayList<String> stepTags = report.getStepTags();
                                    ArrayList<String> stepMessages = report.getStepMessages();
                                    ArrayList<Integer> stepLevels = report.getStepLevels();

                                    for (int k = 0; k < stepTags.size(); k++) {

                                        // A step is shown only if its message is not whitelisted,
                                        // is not "N/A" in any letter case, and its level is above
                                        // 1800; a level of exactly 1800 is left out and 1801 is
                                        // shown.
                                        if (!AppUtils.isWhitelisted(stepMessages.get(k), getActivity().getApplicationContext())
                                                && !stepMessages.get(k).equalsIgnoreCase("N/A") && stepLevels.get(k) > 1800) {
                                            RelativeLayout appLayout = (RelativeLayout) RelativeLayout.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);
                                            ImageView forwardImageView = (ImageView) appLayout.findViewById(R.id.dhc_mf_forward_arrow);
                                            forwardImageView.setVisibility(View.INVISIBLE);

                                            ImageView appIcon = (ImageView) appLayout.findViewById((R.id.dhc_mf_item_icon));
                                            MFTextView categoryItemTitle = (MFTextView) appLayout.findViewById(R.id.dhc_mf_category_item_title);
                                            MFTextView categoryItemSubTitle = (MFTextView) appLayout.findViewById(R.id.dhc_mf_category_item_sub_title);

                                            // The icon is looked up from the step message, and the
                                            // layout's default icon stays when the lookup returns
                                            // null.
                                            Drawable d = AppUtils.getAppIcon(getActivity().getApplicationContext(), stepMessages.get(k));
                                            if (d != null) {
                                                appIcon.setImageDrawable(d);
                                            }
                                            // The title comes from the map key, while the subtitle
                                            // begins with the step tag and ends with the step
                                            // level formatted as a time.
                                            categoryItemTitle.setText(AppUtils.getDisplayTitle(key));
                                            SpannableString str = new SpannableString(stepTags.get(k) + " " + responseModel.getInfoMap().get("usedGPSFor")+" ");
                                            str.setSpan(new ForegroundColorSpan(Color.BLACK), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            categoryItemSubTitle.setText(str);

                                            SpannableString elapsedStr = new SpannableString(DeviceUtils.formatElapsedTime(stepLevels.get(k)));
                                            elapsedStr.setSpan(new ForegroundColorSpan(getResources()
                                                    .getColor(R.color.mf_rebrand_subtitle_orange)), 0, elapsedStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            categoryItemSubTitle.append(elapsedStr);
                                            layout.addView(appLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {

                    // The green branch hides the divider and clears rows from an earlier red pass.
                    TextView tv = (TextView) rootView.findViewById(R.id.divider_line);
                    // INVISIBLE, not GONE, so the divider keeps its space in the layout.
                    tv.setVisibility(View.INVISIBLE);
                    topLayout.setVisibility(View.VISIBLE);
                    alt_top.setVisibility(View.GONE);
                    ((LinearLayout) rootView.findViewById(R.id.itemLayout)).removeAllViews();
                    topLayoutTitle.setTitle(responseModel.getSummaryMap().get("green"));
                    topLayoutSubTitle.setText((CharSequence) responseModel.getDetailMap().get("subtitle"));
                    headerTextView.setTitle(responseModel.getSummaryMap().get("green"));
                    headerTextView.setMessage(responseModel.getDetailMap().get("subtitle"));
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }


    /**
     * The testCase argument is not used; the redraw fetches test case 9 again from
     * TestCaseManager.
     */
    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug ("DHCMobileFirstLocationHistoryReviewFragment updateResult");
        populateView();
    }


    @Override
    public void reRunTestCase() {
        // Runs test case 9 only while an activity is attached, since the executor needs the
        // application context.
        if(getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(9));
        }
    }

    /**
     * Needs an attached activity, because getActivity() is dereferenced. It passes 1 and 1 with
     * the previous five dates, while buildAppsGpsUsageMap differs only in its first argument, 29.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> buildGpsUsageMap() {
        ArrayList<String> dateMap = TestCaseManager.getInstance().getPreviousFiveDates();
        BatteryAlertCounter sh = new BatteryAlertCounter(getActivity().getApplicationContext());
        return sh.groupAlertsByDate(1, 1, dateMap );
    }

    private HashMap<String, ArrayList<HistoryEntry3>> buildAppsGpsUsageMap() {
        ArrayList<String> dateMap = TestCaseManager.getInstance().getPreviousFiveDates();
        BatteryAlertCounter sh = new BatteryAlertCounter(getActivity().getApplicationContext());
        return sh.groupAlertsByDate( 29, 1, dateMap );

    }
}
