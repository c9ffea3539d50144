/*
 * Shows the outcome of test case 3. When that outcome is not category 0, it offers a button that
 * either starts a guided assistive flow or opens the system airplane mode settings. Category 0
 * shows the green texts and hides the button, category 1 shows yellow, and any other value shows
 * red. Both non-zero branches wire the button the same way. The assistive flow is chosen when the
 * first FLIGHT_MODE transaction from ResultManager has a data map entry for its first app search
 * term. populateViews runs at view creation, on every resume and on each updateResult, so the
 * screen is rebuilt from the current state of test case 3 each time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.vz.assisttouch.model.AssistBean;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the airplane mode check result and leads the user to the airplane mode settings.
 */
public class AirplaneModeFragment extends MobileFirstBaseFragment {
    private View rootView;
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Package-private. It is set from the activity on each assistive click.
     */
    AssistiveUtils assistiveUtils;


    /**
     * Assist model parsed from the config entry's button target JSON at click time.
     */
    private AssistBean assistModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Requires arguments holding a Parcelable under "model"; a null arguments bundle throws
        // here.
        leafModel = args.getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Marks test case 3 as acted on by the user, then records the end of its alert with
        // ResultManager. Any exception is ignored so attaching continues.
        try {
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(3);
            testCase.setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(3));
        } catch (Exception ex) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume shows the current category of test case 3 whenever the
        // fragment returns to the foreground, for example after the settings screen closes.
        populateViews();

        // The page view is tracked only when the controller does not report airplaneMode as the
        // same title. Without an activity no tracking happens.
        if (!DeviceHealthController.getInstance().isSameTitle("airplaneMode")) {
            if (getActivity() != null) {
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("airplaneMode", null);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);

        rootView = inflater.inflate(R.layout.dhc_mf_airplane_mode_layout, container, false);

        // Fills the views as soon as they exist; onResume fills them a second time.
        populateViews();

        return rootView;
    }

    private void populateViews() {
        // Any exception is logged and leaves the screen partly filled.
        try {
            if (getActivity() != null && rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());

                View topTextSection = rootView.findViewById(R.id.dhc_mf_airplane_mode_top);
                MFHeaderView headerView = topTextSection.findViewById(R.id.header_title_view);
                MFTextView mfBigSubTitleTextView = topTextSection.findViewById(R.id.dhc_mf_header_big_subtitle);

                View altSection = rootView.findViewById(R.id.alt_top);
                MFHeaderView headerWithSubtitle = altSection.findViewById(R.id.headerMainWithSubtitleNoImage);

                RoundRectButton seeSettingsButton = rootView.findViewById(R.id.set_airplane_mode);

                // The default button title comes from the seeSettings entry and is set only when
                // that entry exists. A FLIGHT_MODE entry's button name may replace it below.
                ButtonDetails seeSettingsDetails = leafModel.getButtonMap().get("seeSettings");
                if (seeSettingsDetails != null) {
                    seeSettingsButton.setText(seeSettingsDetails.getTitle());
                }

                // The category of test case 3 picks the texts and whether the button shows: 0
                // green and hidden, 1 yellow, anything else red.
                TestCase testCase = TestCaseManager.getInstance().getTestCaseById(3);

                if (testCase.getCategory() == 0) {
                    headerView.setTitle(leafModel.getTitles().get("green"));
                    mfBigSubTitleTextView.setText((CharSequence)leafModel.getSubtitles().get("green"));
                    seeSettingsButton.setVisibility(View.GONE);
                } else if (testCase.getCategory() == 1) {
                    headerView.setTitle(leafModel.getTitles().get("yellow"));
                    mfBigSubTitleTextView.setText((CharSequence)leafModel.getSubtitles().get("yellow"));
                    seeSettingsButton.setVisibility(View.VISIBLE);

                    // Transactions are looked up by the FLIGHT_MODE key. Only the first one
                    // returned, index 0, supplies the configuration.
                    List<AppConfig2> deviceDetails = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "FLIGHT_MODE");
                    DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName "+AppUtils.getDeviceName()+" getDeviceModel "+AppUtils.getDeviceModel());
                    // The assistive flow is offered only when the first FLIGHT_MODE transaction
                    // has a non-empty data map with an entry under the first app search term. A
                    // non-empty button name in that entry replaces the default title.
                    if (null != deviceDetails && deviceDetails.size() > 0 &&
                            null != deviceDetails.get(0).getDataMap() &&
                            deviceDetails.get(0).getDataMap().size() > 0 &&
                            null != deviceDetails.get(0).getDataMap().get(deviceDetails.get(0).getAppSearchTerms()[0])) {
                        // Its btnName can retitle the button, and its btnTarget JSON is what the
                        // click handler parses.
                        ConfigEntry deviceModels = deviceDetails.get(0).getDataMap().get(deviceDetails.get(0).getAppSearchTerms()[0]);
                        if (!TextUtils.isEmpty(deviceModels.getBtnName()) ){
                            seeSettingsButton.setText(deviceModels.getBtnName());
                        }

                        seeSettingsButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DiagLog.logSelfDebug("Search text 111345");
                                // The click repeats the FLIGHT_MODE lookup, so it uses the
                                // configuration that holds at click time rather than at build
                                // time.
                                List<AppConfig2> findArray = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "FLIGHT_MODE");
                                if (null != findArray && findArray.size() >0) {
                                assistiveUtils = AssistiveUtils.getInstance(getActivity());
                                Gson gson = new Gson();
                                // Gson turns btnTarget into an AssistBean. If parsing yields null
                                // or there is no start-assistance section, the click ends here
                                // with no tracking.
                                assistModel = gson.fromJson(findArray.get(0).getDataMap().get(findArray.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                if (assistModel == null || assistModel.getStartAssistance() == null) {
                                    return;
                                }
                                assistiveUtils.setAssistModel(assistModel);

                                // Before Android 6.0 (M) the assist launches directly. From M on,
                                // it launches only if the app may draw over other apps; otherwise
                                // the overlay permission dialog is shown instead.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getActivity())) {
                                    assistiveUtils.launchAssist(assistModel, false);
                                } else {
                                    assistiveUtils.showOverlayPermissionDialog(getActivity());
                                }
                                // Index 3 is stored in the controller on either path, after the
                                // launch or after the permission prompt.
                                DeviceHealthController.getInstance().setCurrentIndex(3);
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackButtonClick("assistive airplane mode settings", "airplaneMode");
                                // The tracked context holds the flow name from the assist model, a
                                // fixed flow type, and flowinitiated as the string "1".
                                Map<String, Object> contextData = new HashMap<>();
                                contextData.put("vzwi.mvmapp.flowName",assistModel.getStartAssistance().getFlowName());
                                contextData.put("vzwi.mvmapp.flowType", "guided navigation");
                                contextData.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(assistModel.getStartAssistance().getFlowName(), contextData);
                            }}
                        });
                    } else {
                        seeSettingsButton.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Opens the system airplane mode settings. The
                                                     // result goes to the activity with request code 3,
                                                     // not to this fragment.
                                                     getActivity().startActivityForResult(new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS), 3);
                                                     DeviceHealthController.getInstance().setCurrentIndex(3);
                                                     DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackButtonClick("see settings", "airplaneMode");
                                                 }
                                             });
                    }
                } else {
                    // Red branch: the texts differ, but the button wiring matches the yellow
                    // branch step for step.
                    headerView.setTitle(leafModel.getTitles().get("red"));
                    mfBigSubTitleTextView.setText((CharSequence)leafModel.getSubtitles().get("red"));
                    seeSettingsButton.setVisibility(View.VISIBLE);

                    List<AppConfig2> deviceDetails = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "FLIGHT_MODE");
                    DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName "+AppUtils.getDeviceName()+" getDeviceModel "+AppUtils.getDeviceModel());
                    if (null != deviceDetails && deviceDetails.size() > 0 &&
                            null != deviceDetails.get(0).getDataMap() &&
                            deviceDetails.get(0).getDataMap().size() > 0 &&
                            null != deviceDetails.get(0).getDataMap().get(deviceDetails.get(0).getAppSearchTerms()[0])) {
                        ConfigEntry deviceModels = deviceDetails.get(0).getDataMap().get(deviceDetails.get(0).getAppSearchTerms()[0]);
                        if (!TextUtils.isEmpty(deviceModels.getBtnName()) ){
                            seeSettingsButton.setText(deviceModels.getBtnName());
                        }

                        seeSettingsButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DiagLog.logSelfDebug("Search text 111345");
                                List<AppConfig2> findArray = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "FLIGHT_MODE");
                                if (null != findArray && findArray.size() >0) {
                                    assistiveUtils = AssistiveUtils.getInstance(getActivity());
                                    Gson gson = new Gson();
                                    assistModel = gson.fromJson(findArray.get(0).getDataMap().get(findArray.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                    if (assistModel == null || assistModel.getStartAssistance() == null) {
                                        return;
                                    }
                                    assistiveUtils.setAssistModel(assistModel);

                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(getActivity())) {
                                        assistiveUtils.launchAssist(assistModel, false);
                                    } else {
                                        assistiveUtils.showOverlayPermissionDialog(getActivity());
                                    }
                                    DeviceHealthController.getInstance().setCurrentIndex(3);
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackButtonClick("assistive airplane mode settings", "airplaneMode");
                                    Map<String, Object> contextData = new HashMap<>();
                                    contextData.put("vzwi.mvmapp.flowName",assistModel.getStartAssistance().getFlowName());
                                    contextData.put("vzwi.mvmapp.flowType", "guided navigation");
                                    contextData.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(assistModel.getStartAssistance().getFlowName(), contextData);
                                }}
                        });

                    } else {
                        seeSettingsButton.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // The same fallback as the yellow branch: open the
                                                     // settings, store index 3, track the "see settings"
                                                     // click.
                                                     getActivity().startActivityForResult(new Intent(android.provider.Settings.ACTION_AIRPLANE_MODE_SETTINGS), 3);
                                                     DeviceHealthController.getInstance().setCurrentIndex(3);
                                                     DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackButtonClick("see settings", "airplaneMode");
                                                 }
                                             });
                    }

                }
            }
        } catch (Exception ex) {
            DiagLog.logSelfDebug("populateViews failed: " + ex);
        }
    }



    @Override
    public void updateResult(TestCase testCase) {
        // The passed test case is not used; the views are rebuilt from test case 3 as stored in
        // TestCaseManager.
        DiagLog.logSelfDebug("DHCMobileFirstAirplaneModeFragment updateResult");
        populateViews();
    }
	
    @Override
    public void retryTest() {
        // Runs test case 3 again through the executor. Without an attached activity, the retry is
        // skipped.
        if (getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(3));
        }
    }
}
