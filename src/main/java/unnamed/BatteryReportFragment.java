/*
 * Shows the battery drain report as three rows (Wi-Fi, Bluetooth and cellular), each with an issue
 * count read from the extra data of test case 39. bindViews builds every row from the layout and
 * the model's strings; it runs when the view is created and again from updateResult. The fragment
 * registers itself with DeviceHealthController as the callback fragment in both onAttach and
 * onCreateView. Tapping a row pushes the matching battery usage screen, in history mode, onto the
 * back stack, and reRunTestCase runs test case 39 again through TestCaseExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFTextView;

import org.json.JSONObject;

public class BatteryReportFragment extends MobileFirstBaseFragment {
    /**
     * Adds the usage screens named by the row taps into the chosen container.
     */
    private DefaultFragmentModelFactory usageNavigator;
    private View rootView;
    /**
     * Issue counts from the last read of the JSON. They start at 0 and keep their earlier values
     * when a later read fails partway.
     */
    private int cellularAlertCount = 0;
    private int bluetoothAlertCount = 0;
    private int wifiAlertCount = 0;
    private DHCMobileFirstFragmentLeafModel model;
    /** Subtitle colors as inflated, restored when a row's count is 0. */
    private ColorStateList wifiSubTitleColors;
    private ColorStateList bluetoothSubTitleColors;
    private ColorStateList cellularSubTitleColors;

    public BatteryReportFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because the row click listeners need it. getArguments must be non-null and
        // carry "model", or the next lines throw.
        usageNavigator = new DefaultFragmentModelFactory(getContext());
        Bundle bn = this.getArguments();
        this.model = (DHCMobileFirstFragmentLeafModel)bn.getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and again in onCreateView, so the controller refers to this instance as
        // its callback fragment.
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

        // The page view is sent only when the controller does not already report "bdcreviewreport"
        // as its title.
        if(!DeviceHealthController.getInstance().isSameTitle("bdcreviewreport") && getActivity()!=null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("bdcreviewreport", null);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(
                R.layout.dhc_mf_bdc_layout,
                container, false);
        bindViews();

        return rootView;
    }

    /**
     * Rebuilds all three rows and can run repeatedly: the subtitle colors are captured once, and
     * every branch resets both the text and the color.
     */
    private void bindViews() {
        // An exception here stops binding at that point, and rows already set up keep their state.
        try {
            if (getActivity() != null && rootView !=null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
                // The top summary blocks, and the history section further down, are hidden so only
                // the three rows show.
                rootView.findViewById(R.id.dhc_mf_bdc_top).setVisibility(View.GONE);
                rootView.findViewById(R.id.alt_top).setVisibility(View.GONE);

                TestCase testCase = TestCaseManager.getInstance().getTestCaseById(39);
                // getInt throws when a key is missing or not a number, so reading stops at the
                // first bad key. For example, if hcAlertCount is present but hbAlertCount is
                // missing, only the cellular count is updated and the other two keep their earlier
                // values. A null test case also lands in this catch.
                try {

                    JSONObject json = testCase.getExtraData();
                    if (json != null) {

                        cellularAlertCount = json.getInt("hcAlertCount");
                        bluetoothAlertCount = json.getInt("hbAlertCount");
                        wifiAlertCount = json.getInt("hwAlertCount");

                        DiagLog.logSelfDebug("cellularAlertCount " + cellularAlertCount + " bluetoothAlertCount " + bluetoothAlertCount + " wifiAlertCount " + wifiAlertCount);
                    }
                } catch (Exception e) {

                    DiagLog.logSelfDebug("Exception in alert json " + e.getMessage());
                }

                View wifiView = rootView.findViewById(R.id.dhc_mf_wifi_top);
                // Only the Wi-Fi row hides its divider.
                wifiView.findViewById(R.id.item_layout_divider).setVisibility(View.GONE);
                ImageView wifiIcon = (ImageView) wifiView.findViewById(R.id.dhc_mf_item_icon);
                MFTextView wifiTitle = (MFTextView) wifiView.findViewById(R.id.dhc_mf_category_item_title);
                MFTextView wifiSubTitle = (MFTextView) wifiView.findViewById(R.id.dhc_mf_category_item_sub_title);
                wifiIcon.setBackgroundResource(R.drawable.dhc_mf_wifi);
                // Captured on the first bind only, before the subtitle can turn red, so a later
                // bind with a count of 0 can restore the original colors.
                if (wifiSubTitleColors == null) wifiSubTitleColors = wifiSubTitle.getTextColors();

                wifiTitle.setText(model.getTitles().get("BDCWifi"));
                // Row text by count: 0 or less shows the no-issue string in the original color. A
                // count of 1 gives "1 " plus the singular string, and 3 gives "3 " plus the plural
                // string, both in red.
                if (wifiAlertCount > 0) {
                    wifiSubTitle.setTextColor(Color.RED);
                    if (wifiAlertCount == 1)
                        wifiSubTitle.setText(wifiAlertCount + " " + model.getSubtitles().get("BDCIssue"));
                    else
                        wifiSubTitle.setText(wifiAlertCount + " " + model.getSubtitles().get("BDCIssues"));

                } else {
                    wifiSubTitle.setTextColor(wifiSubTitleColors);
                    wifiSubTitle.setText(model.getSubtitles().get("BDCNoIssue"));
                }

                // Opens the Wi-Fi usage screen with callType "history", fade animations and a back
                // stack entry. The container is the manager's activity resource id when it is
                // positive, otherwise dhc_mf_main_fragment_layout. The Bluetooth and cellular rows
                // do the same with their own screen names.
                wifiView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        fragmentTransaction.addToBackStack(null);

                        Bundle bundle = new Bundle();
                        bundle.putString("callType", "history");

                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            usageNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstWifiBatteryUsage");
                        } else {
                            usageNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstWifiBatteryUsage");
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("wifi battery usage history view", "bdcreviewreport");
                    }
                });

                // Same pattern as the Wi-Fi row, driven by bluetoothAlertCount and keeping its
                // divider.
                View bluetoothView = rootView.findViewById(R.id.dhc_mf_bluetooth_top);
                ImageView bluetoothIcon = (ImageView) bluetoothView.findViewById(R.id.dhc_mf_item_icon);
                MFTextView bluetoothTitle = (MFTextView) bluetoothView.findViewById(R.id.dhc_mf_category_item_title);
                MFTextView bluetoothSubTitle = (MFTextView) bluetoothView.findViewById(R.id.dhc_mf_category_item_sub_title);
                bluetoothIcon.setBackgroundResource(R.drawable.dhc_mf_bluetooth);
                if (bluetoothSubTitleColors == null) bluetoothSubTitleColors = bluetoothSubTitle.getTextColors();

                bluetoothTitle.setText(model.getTitles().get("BDCBluetooth"));
                if (bluetoothAlertCount > 0) {
                    bluetoothSubTitle.setTextColor(Color.RED);
                    if (bluetoothAlertCount == 1)
                        bluetoothSubTitle.setText(bluetoothAlertCount + " " + model.getSubtitles().get("BDCIssue"));
                    else
                        bluetoothSubTitle.setText(bluetoothAlertCount + " " + model.getSubtitles().get("BDCIssues"));

                } else {
                    bluetoothSubTitle.setTextColor(bluetoothSubTitleColors);
                    bluetoothSubTitle.setText(model.getSubtitles().get("BDCNoIssue"));
                }

                bluetoothView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        fragmentTransaction.addToBackStack(null);


                        Bundle bundle = new Bundle();
                        bundle.putString("callType", "history");

                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            usageNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstBluetoothUsage");
                        } else {
                            usageNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstBluetoothUsage");
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("bluetooth battery usage history view", "bdcreviewreport");
                    }
                });

                // Same pattern again, driven by cellularAlertCount, which is read from the
                // hcAlertCount key.
                View cellularView = rootView.findViewById(R.id.dhc_mf_cellular_top);
                ImageView cellularIcon = (ImageView) cellularView.findViewById(R.id.dhc_mf_item_icon);
                MFTextView cellularTitle = (MFTextView) cellularView.findViewById(R.id.dhc_mf_category_item_title);
                MFTextView cellularSubTitle = (MFTextView) cellularView.findViewById(R.id.dhc_mf_category_item_sub_title);
                cellularIcon.setBackgroundResource(R.drawable.dhc_mf_cellular);
                if (cellularSubTitleColors == null) cellularSubTitleColors = cellularSubTitle.getTextColors();

                cellularTitle.setText(model.getTitles().get("BDCCellular"));
                if (cellularAlertCount > 0) {
                    cellularSubTitle.setTextColor(Color.RED);
                    if (cellularAlertCount == 1)
                        cellularSubTitle.setText(cellularAlertCount + " " + model.getSubtitles().get("BDCIssue"));
                    else
                        cellularSubTitle.setText(cellularAlertCount + " " + model.getSubtitles().get("BDCIssues"));

                } else {
                    cellularSubTitle.setTextColor(cellularSubTitleColors);
                    cellularSubTitle.setText(model.getSubtitles().get("BDCNoIssue"));
                }

                cellularView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        fragmentTransaction.addToBackStack(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("callType", "history");

                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            usageNavigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction, bundle, "DHCMobileFirstCellularBattery");
                        } else {
                            usageNavigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, fragmentTransaction, bundle, "DHCMobileFirstCellularBattery");
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("cellular battery usage history view", "bdcreviewreport");
                    }
                });

                rootView.findViewById(R.id.historyView).setVisibility(View.GONE);
            }

        }catch(Exception e){

        }
    }

    @Override
    public void updateResult(final TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstBDCReportViewFragment updateResult");
        // Re-binds the rows so they show the counts now held in test case 39's extra data; the
        // test case passed in is not used.
        bindViews();
    }

    @Override
    public void reRunTestCase() {

        if (getActivity() != null) {

            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(39);
            // Starts test case 39 again. This method does not refresh the rows itself; only a
            // later updateResult call re-binds them.
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(testCase);
        }
    }
}
