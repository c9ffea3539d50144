/*
 * Shows the battery-draining page for the test case with id 39. refreshView picks "green" or
 * "yellow" header texts by category and reads Wi-Fi, Bluetooth and cellular alert counts from the
 * test's extra JSON. It shows a row for each count above zero, plus a history block built from the
 * total alert count. Tapping a row or the history block pushes a detail fragment onto the back
 * stack through the navigator created in onCreate. onAttach marks the test as acted on,
 * reRunTestCase executes it again, and updateResult redraws from the test case's current data.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;

import org.json.JSONObject;


public class BatteryDrainingFragment extends MobileFirstBaseFragment {
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Fragment factory used by every click handler to add a detail screen, named by a string, into
     * the chosen container.
     */
    private DefaultFragmentModelFactory navigator;

    private View rootView;

    /**
     * These four counts start at 0, are copied from the test's extra data in refreshView, and keep
     * their last values between refreshes when that data is null or a key is missing.
     */
    private int cellularAlertCount = 0;
    private int bluetoothAlertCount = 0;
    private int wifiAlertCount = 0;
    private int historyTotalAlertCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navigator = new DefaultFragmentModelFactory(getContext());
        // The arguments must carry the "model" parcelable, because refreshView reads leafModel on
        // every draw.
        leafModel = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Hands this fragment to the controller as its callback fragment; updateResult is the
        // method here that redraws the page.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // The flag is set before recordAlertEnd is called, so that call receives test case 39
        // already flagged. Any exception is ignored so attaching still completes.
        try {
            // setting user took action for resoult page
            TestCaseManager.getInstance().getTestCaseById(39).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(activity, TestCaseManager.getInstance().getTestCaseById(39));
        }catch (Exception e){}
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks a page view under "batterydrainingconnectivity" only when isSameTitle reports a
        // different title and an activity is present.
        if (!DeviceHealthController.getInstance().isSameTitle("batterydrainingconnectivity") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("batterydrainingconnectivity", null);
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
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // No data is loaded here: every value the page shows comes from test case 39 when
        // refreshView runs.
        rootView = inflater.inflate(R.layout.dhc_mf_bdc_layout, container, false);
        refreshView();
        return rootView;
    }

    /**
     * Redraws the whole page on each call. Row visibility is set again every time, and each
     * setOnClickListener call replaces the listener from the previous draw.
     */
    private void refreshView() {
        try {
            if (getActivity() == null || rootView == null)
                return;

            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());

            View dhc_mf_bdc_top = rootView.findViewById(R.id.dhc_mf_bdc_top);
            MFHeaderView header_title_view = (MFHeaderView) dhc_mf_bdc_top.findViewById(R.id.header_title_view);
            MFTextView mfinfo_subtext = (MFTextView) dhc_mf_bdc_top.findViewById(R.id.dhc_mf_header_big_subtitle);

            View alt_top = rootView.findViewById(R.id.alt_top);
            MFHeaderView headerMainWithSubtitleNoImage = (MFHeaderView) alt_top.findViewById(R.id.headerMainWithSubtitleNoImage);

            // Read fresh on every refresh, so data from a new result appears after updateResult.
            TestCase result = TestCaseManager.getInstance().getTestCaseById(39);

            // Category 0 shows the green top header and hides the alternate header, bold divider
            // and history block; other categories take the "yellow" texts and show the bold
            // divider and history block. The row blocks below can still switch the headers back.
            if (result.getCategory() == 0) {
                header_title_view.setTitle(leafModel.getTitles().get("green"));
                mfinfo_subtext.setText(leafModel.getSubtitles().get("green"));

                headerMainWithSubtitleNoImage.setTitle(leafModel.getTitles().get("green"));
                headerMainWithSubtitleNoImage.setMessage(leafModel.getSubtitles().get("green"));

                rootView.findViewById(R.id.dhc_mf_bdc_top).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.alt_top).setVisibility(View.GONE);
                rootView.findViewById(R.id.bdc_bold_divider).setVisibility(View.GONE);
                rootView.findViewById(R.id.historyView).setVisibility(View.GONE);
            } else {
                header_title_view.setTitle(leafModel.getTitles().get("yellow"));
                mfinfo_subtext.setText(leafModel.getSubtitles().get("yellow"));

                headerMainWithSubtitleNoImage.setTitle(leafModel.getTitles().get("yellow"));
                headerMainWithSubtitleNoImage.setMessage(leafModel.getSubtitles().get("yellow"));
                rootView.findViewById(R.id.bdc_bold_divider).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.historyView).setVisibility(View.VISIBLE);
            }

            // getInt throws when a key is missing or not numeric, and the catch only logs. Counts
            // read before the failing key stay updated and the rest keep earlier values. Example:
            // {"cAlertCount":2,"bAlertCount":1} sets cellular to 2 and Bluetooth to 1, then stops
            // at "wAlertCount".
            try {
                JSONObject extra = result.getExtraData();
                if (extra != null) {
                    cellularAlertCount = extra.getInt("cAlertCount");
                    bluetoothAlertCount = extra.getInt("bAlertCount");
                    wifiAlertCount = extra.getInt("wAlertCount");
                    historyTotalAlertCount = extra.getInt("historyTotalAlertCount");
                    DiagLog.logSelfDebug("cellularAlertCount "+ cellularAlertCount +
                            " bluetoothAlertCount " + bluetoothAlertCount +
                            " wifiAlertCount " + wifiAlertCount +
                            " historyTotalAlertCount " + historyTotalAlertCount);
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception in alert json "+e.getMessage());
            }

            // The three rows are filled in the order Wi-Fi, Bluetooth, cellular, and the first
            // visible one hides its divider. Only the Wi-Fi row also changes the top headers.
            View dhc_mf_wifi_top = rootView.findViewById(R.id.dhc_mf_wifi_top);
            ImageView dhc_mf_item_icon = (ImageView) dhc_mf_wifi_top.findViewById(R.id.dhc_mf_item_icon);
            MFTextView dhc_mf_category_item_title = (MFTextView) dhc_mf_wifi_top.findViewById(R.id.dhc_mf_category_item_title);
            MFTextView dhc_mf_category_item_sub_title = (MFTextView) dhc_mf_wifi_top.findViewById(R.id.dhc_mf_category_item_sub_title);
            // A positive Wi-Fi count hides the plain top header and shows the alternate one,
            // overriding the choice made by category. Bluetooth or cellular counts on their own
            // leave the headers as the category set them.
            if (wifiAlertCount > 0) {
                dhc_mf_wifi_top.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.dhc_mf_bdc_top).setVisibility(View.GONE);
                rootView.findViewById(R.id.alt_top).setVisibility(View.VISIBLE);

                // Switches the top header's type and moves the subtitle text into the header's
                // message, then hides the separate subtitle view so the text is not shown twice.
                header_title_view.setHeaderType("M_UBI_HEA_002_I");
                header_title_view.setMessage(mfinfo_subtext.getText().toString());
                mfinfo_subtext.setVisibility(View.GONE);

                {
                    // When the Wi-Fi row is shown it is always the first visible row, so its
                    // divider is always hidden.
                    View div = dhc_mf_wifi_top.findViewById(R.id.item_layout_divider);
                    div.setVisibility(View.GONE);
                }

                dhc_mf_item_icon.setBackgroundResource(R.drawable.dhc_mf_wifi);
                dhc_mf_category_item_title.setText(leafModel.getTitles().get("bdcWifi"));
                // The count is followed by the singular "bdcIssue" text when it is exactly 1 and
                // by the plural "bdcIssues" otherwise. Example: 3 gives "3 <bdcIssues>" in red.
                dhc_mf_category_item_sub_title.setTextColor(Color.RED);
                if (wifiAlertCount == 1)
                    dhc_mf_category_item_sub_title.setText(wifiAlertCount + " " + leafModel.getSubtitles().get("bdcIssue"));
                else
                    dhc_mf_category_item_sub_title.setText(wifiAlertCount + " " + leafModel.getSubtitles().get("bdcIssues"));

                // Adds the "DHCMobileFirstWifiBatteryUsage" screen with callType "alert" and fade
                // animations for enter, exit, pop enter and pop exit. addToBackStack(null) lets
                // Back return to this page. The tap is then tracked as an action of this page.
                dhc_mf_wifi_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getActivity() is read at tap time; the listener belongs to a view that
                        // is shown only while the fragment is attached.
                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.dhc_fade_in,
                                R.anim.dhc_fade_out,
                                R.anim.dhc_fade_in,
                                R.anim.dhc_fade_out);
                        ft.addToBackStack(null);
                        Bundle argument = new Bundle();
                        argument.putString("callType", "alert");

                        // A positive container id from DhcMobileFirstManager is used; 0 or below
                        // falls back to R.id.dhc_mf_main_fragment_layout.
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            navigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, argument, "DHCMobileFirstWifiBatteryUsage");
                        } else {
                            navigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, argument, "DHCMobileFirstWifiBatteryUsage");
                        }

                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("wifi battery usage view", "batterydrainingconnectivity");
                    }
                });
            } else {
                dhc_mf_wifi_top.setVisibility(View.GONE);
            }

            View dhc_mf_bluetooth_top = rootView.findViewById(R.id.dhc_mf_bluetooth_top);
            dhc_mf_item_icon = (ImageView) dhc_mf_bluetooth_top.findViewById(R.id.dhc_mf_item_icon);
            dhc_mf_category_item_title = (MFTextView) dhc_mf_bluetooth_top.findViewById(R.id.dhc_mf_category_item_title);
            dhc_mf_category_item_sub_title = (MFTextView) dhc_mf_bluetooth_top.findViewById(R.id.dhc_mf_category_item_sub_title);
            if (bluetoothAlertCount > 0) {
                dhc_mf_bluetooth_top.setVisibility(View.VISIBLE);

                // The Bluetooth row is the first visible row only when there is no Wi-Fi row.
                if (wifiAlertCount < 1) {
                    View div = dhc_mf_bluetooth_top.findViewById(R.id.item_layout_divider);
                    div.setVisibility(View.GONE);
                }
                dhc_mf_item_icon.setBackgroundResource(R.drawable.dhc_mf_bluetooth);
                dhc_mf_category_item_title.setText(leafModel.getTitles().get("bdcBluetooth"));
                dhc_mf_category_item_sub_title.setTextColor(Color.RED);
                // The same singular/plural rule as the Wi-Fi row: 1 gives "1 <bdcIssue>", any
                // other count uses "bdcIssues".
                if (bluetoothAlertCount == 1)
                    dhc_mf_category_item_sub_title.setText( bluetoothAlertCount + " " + leafModel.getSubtitles().get("bdcIssue"));
                else
                    dhc_mf_category_item_sub_title.setText( bluetoothAlertCount + " " + leafModel.getSubtitles().get("bdcIssues"));

                // Same transaction and container choice as the Wi-Fi row, opening
                // "DHCMobileFirstBluetoothUsage".
                dhc_mf_bluetooth_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.dhc_fade_in,
                                R.anim.dhc_fade_out,
                                R.anim.dhc_fade_in,
                                R.anim.dhc_fade_out);
                        ft.addToBackStack(null);
                        Bundle argument = new Bundle();
                        argument.putString("callType", "alert");
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            navigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, argument, "DHCMobileFirstBluetoothUsage");
                        } else {
                            navigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, argument, "DHCMobileFirstBluetoothUsage");
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("bluetooth battery usage view", "batterydrainingconnectivity");
                    }
                });

            } else {
                dhc_mf_bluetooth_top.setVisibility(View.GONE);
            }

            View dhc_mf_cellular_top = rootView.findViewById(R.id.dhc_mf_cellular_top);
            dhc_mf_item_icon = (ImageView) dhc_mf_cellular_top.findViewById(R.id.dhc_mf_item_icon);
            dhc_mf_category_item_title = (MFTextView) dhc_mf_cellular_top.findViewById(R.id.dhc_mf_category_item_title);
            dhc_mf_category_item_sub_title = (MFTextView) dhc_mf_cellular_top.findViewById(R.id.dhc_mf_category_item_sub_title);
            if (cellularAlertCount > 0) {
                dhc_mf_cellular_top.setVisibility(View.VISIBLE);
                // The cellular row is the first visible row only when both other counts are below
                // 1. Example: Wi-Fi 0, Bluetooth 0, cellular 2 hides this divider and shows "2
                // <bdcIssues>".
                if (wifiAlertCount < 1 && bluetoothAlertCount < 1) {
                    View div = dhc_mf_cellular_top.findViewById(R.id.item_layout_divider);
                    div.setVisibility(View.GONE);
                }
                dhc_mf_item_icon.setBackgroundResource(R.drawable.dhc_mf_cellular);
                dhc_mf_category_item_title.setText(leafModel.getTitles().get("bdcCellular"));
                dhc_mf_category_item_sub_title.setTextColor(Color.RED);
                if (cellularAlertCount == 1)
                    dhc_mf_category_item_sub_title.setText( cellularAlertCount + " " + leafModel.getSubtitles().get("bdcIssue"));
                else
                    dhc_mf_category_item_sub_title.setText(cellularAlertCount + " " + leafModel.getSubtitles().get("bdcIssues"));

                // Same transaction and container choice as the other rows, opening
                // "DHCMobileFirstCellularBattery".
                dhc_mf_cellular_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentManager manager = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.setCustomAnimations(
                                R.anim.dhc_fade_in,
                                R.anim.dhc_fade_out,
                                R.anim.dhc_fade_in,
                                R.anim.dhc_fade_out);
                        ft.addToBackStack(null);
                        Bundle argument = new Bundle();
                        argument.putString("callType", "alert");
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            navigator.addFragmentWithArgs(DhcMobileFirstManager.getInstance().getActivityResId(), ft, argument, "DHCMobileFirstCellularBattery");
                        } else {
                            navigator.addFragmentWithArgs(R.id.dhc_mf_main_fragment_layout, ft, argument, "DHCMobileFirstCellularBattery");
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("cellular battery usage view", "batterydrainingconnectivity");
                    }
                });
            } else {
                dhc_mf_cellular_top.setVisibility(View.GONE);
            }

            // With no rows the bold divider is hidden, which also undoes the VISIBLE set for
            // non-zero categories above.
            if(wifiAlertCount < 1 && bluetoothAlertCount < 1 && cellularAlertCount < 1)
                rootView.findViewById(R.id.bdc_bold_divider).setVisibility(View.GONE);

            // The history block is filled on every draw, even when category 0 has hidden it.
            View dhc_mf_historyView = rootView.findViewById(R.id.historyView);
            View div = dhc_mf_historyView.findViewById(R.id.divider);
            div.setVisibility(View.GONE);
            final RelativeLayout dhc_mf_historyItem = (RelativeLayout) dhc_mf_historyView.findViewById(R.id.historyItem);
            MFTextView dhc_mf_history_title = (MFTextView) dhc_mf_historyView.findViewById(R.id.historyTitle);
            dhc_mf_item_icon = (ImageView) dhc_mf_historyView.findViewById(R.id.dhc_mf_item_icon);
            dhc_mf_category_item_sub_title = (MFTextView) dhc_mf_historyView.findViewById(R.id.dhc_mf_category_item_sub_title);
            // A positive total gives the alert icon and "<n> <significantEvents>" in black, bold,
            // at 1.1 times size. Otherwise the check icon and a bold black "noIssueFound" are
            // shown. Example: a total of 4 gives "4 <significantEvents>".
            if (historyTotalAlertCount > 0) {
                dhc_mf_item_icon.setBackgroundResource(R.drawable.rebrand_black_alert);
                Spannable wordtoSpan = new SpannableString(historyTotalAlertCount + " " + leafModel.getExtraInfo6().get("significantEvents"));
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordtoSpan.setSpan(new RelativeSizeSpan(1.1f), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dhc_mf_history_title.setText(wordtoSpan);
            } else {
                dhc_mf_item_icon.setBackgroundResource(R.drawable.rebrand_ok_check);
                Spannable wordtoSpan = new SpannableString(leafModel.getExtraInfo6().get("noIssueFound"));
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dhc_mf_history_title.setText(wordtoSpan);
            }

            // Appended after either title in black without bold or resizing, so only the first
            // part stands out.
            Spannable wordtoSpan = new SpannableString(" " + leafModel.getExtraInfo6().get("inPastFiveDays"));
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dhc_mf_history_title.append(wordtoSpan);

            // The subtitle is a range from AppUtils.formatDaysAgo(6) to AppUtils.formatDaysAgo(2),
            // joined by " - ".
            dhc_mf_category_item_sub_title.setText(AppUtils.formatDaysAgo(6) + " - " + AppUtils.formatDaysAgo(2));
            // Same back-stack and fade setup as the rows, but it uses addFragment with no
            // arguments to open "DHCMobileFirstBDCReportView".
            dhc_mf_historyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.setCustomAnimations(
                            R.anim.dhc_fade_in,
                            R.anim.dhc_fade_out,
                            R.anim.dhc_fade_in,
                            R.anim.dhc_fade_out);
                    ft.addToBackStack(null);

                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft, "DHCMobileFirstBDCReportView");
                    } else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft,  "DHCMobileFirstBDCReportView");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("Battery draining connectivity Review Report view", "batterydrainingconnectivity");
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void reRunTestCase() {
        // Executes test case 39 again through TestCaseExecutor when an activity is present. The
        // base class calls this from onResume when the controller's current index is positive.
        if (getActivity() != null)
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(39));

    }

    @Override
    public void updateResult(TestCase result) {
        // Redraws the page, reading the counts again from the test case's extra data.
        DiagLog.logSelfDebug("DHCMobileFirstLocationFragment updateResult");
        refreshView();
    }

}
