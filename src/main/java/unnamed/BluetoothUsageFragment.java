/*
 * Shows grouped alert entries as a list of rows, each with a summed percentage, or a no-data
 * header when there are none. The "callType" argument chooses the data: "alert" groups entries
 * over the last two dates, and any other value groups them over the previous five, both through
 * BatteryAlertCounter. onCreateView loads the data and draws it with updateScreen. updateResult
 * reloads and redraws, and reRunTestCase asks TestCaseExecutor to run test case 39.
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

public class BluetoothUsageFragment extends MobileFirstBaseFragment {

    private View rootView;
    /**
     * Maps a key to its entries. It starts empty, so with no "callType" argument updateScreen
     * shows the no-data state.
     */
    private HashMap<String, ArrayList<HistoryEntry3>> historyData = new HashMap<>();
    private DHCMobileFirstFragmentLeafModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments that carry a "model" parcelable.
        this.model = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Registered here as well as in onAttach, so updateResult reaches this instance.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        this.rootView = inflater.inflate(R.layout.dhc_mf_bdc_detail_layout, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getString("callType") != null && getActivity() != null) {
                DiagLog.logSelfDebug("DHCMobileFirstBluetoothUsageFragment call type " + bundle.getString("callType"));
                // The match ignores case; any other non-null call type falls through to the
                // history branch.
                if ("alert".equalsIgnoreCase(bundle.getString("callType"))) {
                    this.historyData = loadAlertData();
                    if(!DeviceHealthController.getInstance().isSameTitle("batterybluetoothusage"))
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("batterybluetoothusage", null);
                } else {
                    this.historyData = loadHistoryData();
                    DiagLog.logSelfDebug("getHistoryData alertCount 11" + historyData.size());
                    if(!DeviceHealthController.getInstance().isSameTitle("historybatterybluetoothusage"))
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("historybatterybluetoothusage", null);
                }

            }
        }
        // Runs even without arguments, and then draws from the initial empty map.
        updateScreen();
        return this.rootView;
    }


    private void updateScreen() {
        try {
            // Both header variants get the same texts. The data branch hides the plain header and
            // shows the alternate one, while the empty branch leaves visibility as the layout sets
            // it.
            if (getActivity() != null && rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(),model.getScreenHeading());
                View top = rootView.findViewById(R.id.dhc_mf_bdc_detail_top);
                MFHeaderView headertitle = (MFHeaderView) top.findViewById(R.id.header_title_view);
                MFTextView desc = (MFTextView) top.findViewById(R.id.dhc_mf_header_big_subtitle);

                View top2 = rootView.findViewById(R.id.alt_top);
                MFHeaderView headertitle2 = (MFHeaderView) top2.findViewById(R.id.headerMainWithSubtitleNoImage);

                LinearLayout itemLayout = this.rootView.findViewById(R.id.itemLayout);
                // Clears earlier rows so that a redraw after updateResult does not add duplicates.
                itemLayout.removeAllViews();
                RelativeLayout item;

                if (historyData != null && historyData.size() > 0) {
                    headertitle.setTitle(model.getTitles().get("red"));
                    desc.setText((CharSequence) model.getSubtitles().get("description"));
                    headertitle2.setTitle(model.getTitles().get("red"));
                    headertitle2.setMessage(model.getSubtitles().get("description"));
                    headertitle.setVisibility(View.GONE);
                    desc.setVisibility(View.GONE);
                    headertitle2.setVisibility(View.VISIBLE);

                    ArrayList<String> keys = new ArrayList<>(historyData.keySet());
                    // Rows follow the order given by AppUtils.sortList, not the map's order.
                    AppUtils.sortList(keys);

                    for (int i = 0; i < keys.size(); i++) {
                        final String key = keys.get(i);
                        item = (RelativeLayout) View.inflate(getActivity(), R.layout.dhc_mf_item_layout, null);

                        ImageView forward = (ImageView) item.findViewById(R.id.dhc_mf_forward_arrow);
                        // INVISIBLE rather than GONE keeps the space of the arrow.
                        forward.setVisibility(View.INVISIBLE);
                        ImageView icon = (ImageView) item.findViewById(R.id.dhc_mf_item_icon);
                        icon.setBackgroundResource(R.drawable.rebrand_black_alert);

                        MFTextView title = (MFTextView) item.findViewById(R.id.dhc_mf_category_item_title);
                        MFTextView subTitle = (MFTextView) item.findViewById(R.id.dhc_mf_category_item_sub_title);

                        ArrayList<HistoryEntry3> entries = historyData.get(key);

                        title.setText(AppUtils.getDisplayTitle(key));

                        // Sums getDetail().getOsVersion(), parsed as an int, across the group's
                        // entries. For example, values "3" and "5" give a subtitle that starts "8%
                        // ". Non-numeric text throws, and the outer catch then stops drawing the
                        // remaining rows.
                        int tot = 0;
                        for(int k=0;k<entries.size();k++){
                            tot += Integer.parseInt(entries.get(k).getDetail().getOsVersion());
                        }

                        // The subtitle joins the percentage in orange with the model's
                        // totalBatteryDrain text in black.
                        Spannable col1Percentage = new SpannableString(tot + "%" + " ");//No i18n
                        col1Percentage.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mf_rebrand_subtitle_orange)), 0, col1Percentage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        subTitle.setText(col1Percentage);

                        Spannable col2Usage = new SpannableString(" "+model.getExtraInfo6().get("totalBatteryDrain"));//No i18n
                        col2Usage.setSpan(new ForegroundColorSpan(Color.BLACK), 0, col2Usage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        subTitle.append(col2Usage);

                        itemLayout.addView(item);
                    }
                }else {
                    // With no data, the divider is hidden but still takes up its space.
                    TextView line = this.rootView.findViewById(R.id.divider_line);
                    line.setVisibility(View.INVISIBLE);

                    headertitle.setTitle(model.getTitles().get("green"));
                    desc.setText((CharSequence) model.getSubtitles().get("description"));

                    headertitle2.setTitle(model.getTitles().get("green"));
                    headertitle2.setMessage(model.getSubtitles().get("description"));
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }


    @Override
    public void updateResult(TestCase test) {

        DiagLog.logSelfDebug("DHCMobileFirstBluetoothUsageFragment updateResult");
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getString("callType") != null && getActivity() != null) {
            // Reloads with the same call-type rule as onCreateView. Without a call type or an
            // activity, the current data is redrawn.
            this.historyData = "alert".equalsIgnoreCase(bundle.getString("callType")) ? loadAlertData() : loadHistoryData();
        }
        updateScreen();
    }

    @Override
    public void reRunTestCase() {
        // Does nothing when no activity is attached.
        if (getActivity() != null)
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(39));
    }

    private HashMap<String, ArrayList<HistoryEntry3>> loadAlertData() {

        ArrayList<String> dates = TestCaseManager.getInstance().getLastTwoDates();

        // Needs an attached activity. The only callers run after getActivity() was checked in
        // onCreateView or updateResult.
        BatteryAlertCounter batteryAlertCounter = new BatteryAlertCounter(getActivity().getApplicationContext());
        // Groups over the two dates from getLastTwoDates; loadHistoryData uses the same arguments
        // and differs only in its date window.
        return batteryAlertCounter.groupAlertsByDate(26, 1, dates);
    }

    private HashMap<String, ArrayList<HistoryEntry3>> loadHistoryData() {

        ArrayList<String> dates = TestCaseManager.getInstance().getPreviousFiveDates();
        // Same grouping over the five dates from getPreviousFiveDates, and it also needs an
        // attached activity.
        BatteryAlertCounter batteryAlertCounter = new BatteryAlertCounter(getActivity().getApplicationContext());
        HashMap<String, ArrayList<HistoryEntry3>> tempHistory = batteryAlertCounter.groupAlertsByDate(26, 1, dates);
        DiagLog.logSelfDebug("getHistoryData 22 "+tempHistory.size());
        return tempHistory;

    }
}
