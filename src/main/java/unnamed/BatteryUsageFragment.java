/*
 * Shows battery-usage entries grouped by date for either recent alerts or a longer history, chosen
 * by the "callType" argument. onCreate reads the screen text model from the fragment arguments,
 * and onAttach and onCreateView register this fragment as the DeviceHealthController callback.
 * onCreateView loads the grouped entries into usageData, tracks a page view when the controller
 * reports a different title, and then calls renderContent. renderContent fills the header and
 * builds one row per date key with a summed percentage, or shows the "green" texts when nothing
 * was loaded. updateResult repeats the load and render without page tracking.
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

public class BatteryUsageFragment extends MobileFirstBaseFragment {

    private View rootView;
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Keys are the date strings shown as row titles, and values are the entries for that date. It
     * starts empty, so a missing or null callType renders the "green" state.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> usageData = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must carry a "model" parcelable: renderContent dereferences leafModel without
        // a null check.
        leafModel = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView repeats this registration, so the controller is pointed at this fragment
        // again whenever its view is rebuilt.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(R.layout.dhc_mf_bdc_detail_layout, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // "alert" (any case) loads the last two dates, and any other non-null value loads the
            // previous five. A null callType or a detached activity leaves usageData unchanged.
            String callType = bundle.getString("callType");
            if (callType != null && getActivity() != null) {
                DiagLog.logSelfDebug("DHCMobileFirstCellularBatteryFragment call type " + callType);
                if ("alert".equalsIgnoreCase(callType)) {
                    usageData = loadAlertUsage();
                    // The page view is skipped when isSameTitle returns true for this key. The
                    // history branch below does the same with its own key.
                    if (!DeviceHealthController.getInstance().isSameTitle("batterycellularusage")) {
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("batterycellularusage", null);
                    }
                } else {
                    usageData = loadHistoryUsage();
                    DiagLog.logSelfDebug("getHistoryData alertCount 11" + usageData.size());
                    if (!DeviceHealthController.getInstance().isSameTitle("historybatterycellularusage")) {
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("historybatterycellularusage", null);
                    }
                }
            }
        }
        // This runs after inflation because renderContent does nothing while rootView is null.
        renderContent();
        return rootView;
    }

    /**
     * Rebuilds the whole screen from usageData and leafModel, so it can run again after a reload.
     * Any exception, such as a missing view or model entry, is logged, and rendering stops
     * wherever it failed.
     */
    private void renderContent() {
        try {
            if (getActivity() != null && rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
                View headerView = rootView.findViewById(R.id.dhc_mf_bdc_detail_top);
                MFHeaderView title = (MFHeaderView) headerView.findViewById(R.id.header_title_view);
                MFTextView subTitle = (MFTextView) headerView.findViewById(R.id.dhc_mf_header_big_subtitle);

                View altTop = rootView.findViewById(R.id.alt_top);
                MFHeaderView titleSubTitle = (MFHeaderView) altTop.findViewById(R.id.headerMainWithSubtitleNoImage);

                LinearLayout usageHolder = (LinearLayout) rootView.findViewById(R.id.itemLayout);
                // Clearing first keeps a second call, from updateResult, from appending duplicate
                // rows.
                usageHolder.removeAllViews();

                if (usageData != null && usageData.size() > 0) {
                    title.setTitle(leafModel.getTitles().get("BDCCellRed"));
                    subTitle.setText((CharSequence) leafModel.getSubtitles().get("red"));

                    titleSubTitle.setTitle(leafModel.getTitles().get("BDCCellRed"));
                    titleSubTitle.setMessage(leafModel.getSubtitles().get("red"));

                    // Both header variants get the red texts, but only the alternate header is
                    // made visible. The green branch leaves the visibility set by the layout.
                    title.setVisibility(View.GONE);
                    subTitle.setVisibility(View.GONE);
                    titleSubTitle.setVisibility(View.VISIBLE);

                    ArrayList<String> dateKeys = new ArrayList<>(usageData.keySet());
                    // Rows are added in the order AppUtils.sortList leaves the keys, not in
                    // HashMap iteration order.
                    AppUtils.sortList(dateKeys);
                    for (int i = 0; i < dateKeys.size(); i++) {
                        String key = dateKeys.get(i);
                        RelativeLayout item = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);
                        ImageView forwardArrow = (ImageView) item.findViewById(R.id.dhc_mf_forward_arrow);
                        forwardArrow.setVisibility(View.INVISIBLE);
                        ImageView itemIcon = (ImageView) item.findViewById(R.id.dhc_mf_item_icon);
                        itemIcon.setBackgroundResource(R.drawable.rebrand_black_alert);
                        MFTextView itemTitle = (MFTextView) item.findViewById(R.id.dhc_mf_category_item_title);
                        MFTextView itemSubTitle = (MFTextView) item.findViewById(R.id.dhc_mf_category_item_sub_title);
                        ArrayList<HistoryEntry3> info = usageData.get(key);
                        itemTitle.setText(AppUtils.getDisplayTitle(key));

                        // Sum the percentages of all entries under this key
                        int total = 0;
                        for (int j = 0; j < info.size(); j++) {
                            HistoryEntry3 item1 = info.get(j);
                            // A non-numeric battery state throws NumberFormatException, which the
                            // outer catch logs, and no further rows are added. For example,
                            // entries "10" and "15" give total 25.
                            total += Integer.parseInt(item1.getDetail().getBatteryState());
                        }
                        // The orange span covers the number and "%". The black drain label starts
                        // with its own space, so a total of 25 displays as "25%  " followed by the
                        // label.
                        Spannable numberSpan = new SpannableString(total + "% ");
                        numberSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, numberSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemSubTitle.setText(numberSpan);
                        Spannable drainSpan = new SpannableString(" " + leafModel.getExtraInfo6().get("totalBatteryDrain"));
                        drainSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, drainSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemSubTitle.append(drainSpan);
                        usageHolder.addView(item);

                    }
                } else {
                    TextView dividerLine = (TextView) rootView.findViewById(R.id.divider_line);
                    dividerLine.setVisibility(View.INVISIBLE);
                    title.setTitle(leafModel.getTitles().get("BDCCellGreen"));
                    subTitle.setText((CharSequence) leafModel.getSubtitles().get("green"));

                    titleSubTitle.setTitle(leafModel.getTitles().get("BDCCellGreen"));
                    titleSubTitle.setMessage(leafModel.getSubtitles().get("green"));
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstCellularBatteryFragment updateResult");
        Bundle bundle = getArguments();
        String callType = bundle != null ? bundle.getString("callType") : null;
        if (callType != null && getActivity() != null) {
            // Uses the same data-source choice as onCreateView but tracks no page view. If the
            // condition fails, the existing usageData is simply re-rendered.
            usageData = "alert".equalsIgnoreCase(callType) ? loadAlertUsage() : loadHistoryUsage();
        }
        renderContent();
    }

    @Override
    public void reRunTestCase() {
        // Does nothing while detached. Otherwise it fetches test case 39 and hands it to the
        // executor with the application context.
        if (getActivity() != null) {
            Context context = getActivity().getApplicationContext();
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(39);
            TestCaseExecutor.getInstance(context).executeTestCase(testCase);
        }
    }

    private HashMap<String, ArrayList<HistoryEntry3>> loadAlertUsage() {
        // Needs an attached activity, because getActivity() is dereferenced here; both callers
        // check it first. It passes the same fixed arguments as loadHistoryUsage, only over two
        // dates instead of five.
        ArrayList<String> last2Date = TestCaseManager.getInstance().getLastTwoDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(getActivity().getApplicationContext());
        return counter.groupAlertsByDate(25, 1, last2Date);
    }

    private HashMap<String, ArrayList<HistoryEntry3>> loadHistoryUsage() {

        ArrayList<String> last5Dates = TestCaseManager.getInstance().getPreviousFiveDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(getActivity().getApplicationContext());
        HashMap<String, ArrayList<HistoryEntry3>> batteryRules = counter.groupAlertsByDate(25, 1, last5Dates);
        DiagLog.logSelfDebug("getHistoryData 22 " + batteryRules.size());
        return batteryRules;
    }
}
