/*
 * Shows the outcome of test case 53 as a header, a subtitle and a settings button, with texts
 * taken from the leaf model passed in the fragment arguments. populateView builds the whole screen
 * and runs again from onCreateView, from onResume and from updateResult. A category of 0 shows the
 * "green" texts and hides the button. Every other category shows the "red" texts and picks the
 * button's click handler from the first "NFC" transaction that ResultManager returns. That handler
 * either opens a system settings screen or starts a guided assistance flow, and each click sets
 * the controller's current index and records analytics. reRunTestCase runs test case 53 again
 * through TestCaseExecutor.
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

public class AirplaneModeFragment2 extends MobileFirstBaseFragment {
    /**
     * Assigned only inside the guided-flow click handler, from
     * AssistiveUtils.getInstance(activity), so it stays null until that button is first clicked.
     */
    AssistiveUtils assistiveUtils;
    /**
     * Parsed again from the transaction's button target JSON on each guided-flow click, replacing
     * the previous value.
     */
    private AssistBean assistModel;
    /**
     * Read in onCreate. populateView dereferences it without a null check, so a null model makes
     * that call throw, and the exception is caught and logged.
     */
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Set in onCreateView. populateView returns without doing anything while it is null, so a call
     * made before the view exists has no effect.
     */
    private View rootView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires non-null arguments that hold a parcelable under "model". Without arguments,
        // getArguments() returns null and onCreate throws.
        this.leafModel = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment with the controller. onCreateView registers it again.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        try {
            // Marks test case 53 as acted on by the user, then records the end of its alert. Any
            // exception, for example when no test case with id 53 exists, is swallowed so that
            // attaching cannot fail here.
            TestCaseManager.getInstance().getTestCaseById(53).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(53));
        } catch (Exception e) {
        }
    }

    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    public void onResume() {
        super.onResume();
        // Rebuilds the screen on each resume so that it shows the current result of test case 53.
        populateView();
        // Records the "nfc" page view only when the controller's current title is not already
        // "nfc", and only while an activity is attached.
        if (!DeviceHealthController.getInstance().isSameTitle("nfc") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("nfc", null);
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
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // The view is inflated with attachToRoot set to false, so the fragment manager adds it to
        // the container.
        this.rootView = inflater.inflate(R.layout.dhc_mf_airplane_mode_layout, container, false);
        // rootView was assigned on the line above, so this first populateView call passes its null
        // guard.
        populateView();
        return this.rootView;
    }

    private void populateView() {
        try {
            // Nothing happens when the fragment is detached or has no view yet. All of the work
            // runs inside the try, so any runtime failure is logged instead of crashing the
            // screen.
            if (getActivity() != null && this.rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), this.leafModel.getScreenHeading());
                View mainView = this.rootView.findViewById(R.id.dhc_mf_airplane_mode_top);
                MFHeaderView header = (MFHeaderView) mainView.findViewById(R.id.header_title_view);
                MFTextView subTitle = (MFTextView) mainView.findViewById(R.id.dhc_mf_header_big_subtitle);
                RoundRectButton settingsBtn = (RoundRectButton) this.rootView.findViewById(R.id.set_airplane_mode);
                // The leaf model's "seeSettings" title is the default label. The guided-flow
                // branch may replace it later with the transaction's button name.
                if (this.leafModel.getButtonMap().get("seeSettings") != null) {
                    settingsBtn.setText(this.leafModel.getButtonMap().get("seeSettings").getTitle());
                }
                // If no test case with id 53 exists, the category call throws and the catch at the
                // end logs it. Category 1 and every other value other than 0 build the same red
                // layout.
                final TestCase testCase = TestCaseManager.getInstance().getTestCaseById(53);
                if (testCase.getCategory() == 0) {
                    header.setTitle(this.leafModel.getTitles().get("green"));
                    subTitle.setText((CharSequence) this.leafModel.getSubtitles().get("green"));
                    // Because the button is hidden, the green branch sets no click listener.
                    settingsBtn.setVisibility(View.GONE);
                } else if (testCase.getCategory() == 1) {
                    header.setTitle(this.leafModel.getTitles().get("red"));
                    subTitle.setText((CharSequence) this.leafModel.getSubtitles().get("red"));
                    // The transactions are looked up again on each populateView call, so the
                    // choice between the two click handlers follows the current data.
                    List<AppConfig2> nfcLists = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "NFC");
                    DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName " + AppUtils.getDeviceName() + " getDeviceModel " + AppUtils.getDeviceModel());
                    // The plain settings path is used when there is no NFC transaction, or when
                    // the first one has a null or empty data map or no entry for its first search
                    // term. Only the first element of the list is ever read.
                    if (nfcLists == null || nfcLists.size() <= 0 || nfcLists.get(0).getDataMap() == null || nfcLists.get(0).getDataMap().size() <= 0 || nfcLists.get(0).getDataMap().get(nfcLists.get(0).getAppSearchTerms()[0]) == null) {
                        // This listener opens a system settings screen with request code 53, so
                        // the activity receives the result under that code.
                        settingsBtn.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // A device whose manufacturer string matches this value, ignoring
                                // case, gets the wireless settings action. Every other device gets
                                // the top-level settings screen.
                                if (AppUtils.getManufacturer().equalsIgnoreCase("motorola")) {
                                    AirplaneModeFragment2.this.getActivity().startActivityForResult(new Intent("android.settings.WIRELESS_SETTINGS"), 53);
                                } else {
                                    AirplaneModeFragment2.this.getActivity().startActivityForResult(new Intent("android.settings.SETTINGS"), 53);
                                }
                                // This path sets the current index to 53 before it records the
                                // "see settings" link click on the "nfc" page.
                                DeviceHealthController.getInstance().setCurrentIndex(53);
                                DeviceHealthController.getInstance().getDataHolder(AirplaneModeFragment2.this.getActivity().getApplicationContext()).trackLinkClick("see settings", "nfc");
                            }
                        });
                    } else {
                        // The transaction's button name replaces the label only when it is
                        // non-empty. Otherwise the label set from "seeSettings", or the layout's
                        // own label, stays.
                        if (!TextUtils.isEmpty(nfcLists.get(0).getDataMap().get(nfcLists.get(0).getAppSearchTerms()[0]).getBtnName())) {
                            settingsBtn.setText(nfcLists.get(0).getDataMap().get(nfcLists.get(0).getAppSearchTerms()[0]).getBtnName());
                        }
                        settingsBtn.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                DiagLog.logSelfDebug("Search text 111345");
                                // At click time the listener queries the transactions again
                                // instead of using the list read in populateView, and it goes on
                                // only when that list is non-empty.
                                List<AppConfig2> nfcLists = ResultManager.getInstance().findTransactions(AirplaneModeFragment2.this.getActivity().getApplicationContext(), "NFC");
                                if (nfcLists != null && nfcLists.size() > 0) {
                                    AirplaneModeFragment2.this.assistiveUtils = AssistiveUtils.getInstance(AirplaneModeFragment2.this.getActivity());
                                    // Gson turns the button target JSON string into an AssistBean.
                                    // A null input string yields null, and the next check then
                                    // returns without launching anything.
                                    AirplaneModeFragment2.this.assistModel = new Gson().fromJson(nfcLists.get(0).getDataMap().get(nfcLists.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                    if (AirplaneModeFragment2.this.assistModel == null || AirplaneModeFragment2.this.assistModel.getStartAssistance() == null) {
                                        return;
                                    }
                                    // The model is handed to the helper before either branch below
                                    // runs.
                                    AirplaneModeFragment2.this.assistiveUtils.setAssistModel(AirplaneModeFragment2.this.assistModel);
                                    // The guided overlay needs the "draw over other apps" permission on API 23+
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AirplaneModeFragment2.this.getActivity())) {
                                        // Without overlay permission, the dialog below appears in
                                        // place of the launch, and this click does not start the
                                        // flow.
                                        AirplaneModeFragment2.this.assistiveUtils.launchAssist(AirplaneModeFragment2.this.assistModel, false);
                                    } else {
                                        AirplaneModeFragment2.this.assistiveUtils.showOverlayPermissionDialog(AirplaneModeFragment2.this.getActivity());
                                    }
                                    // The guided path sets the current index to 33, while the
                                    // settings path sets it to 53.
                                    DeviceHealthController.getInstance().setCurrentIndex(33);
                                    DeviceHealthController.getInstance().getDataHolder(AirplaneModeFragment2.this.getActivity().getApplicationContext()).trackLinkClick("assistive nfc settings", "nfc");
                                    // Analytics values: the flow name from the start-assistance
                                    // data, a fixed flow type, and "1" as a string for flow
                                    // initiated. trackAction is keyed by that same flow name.
                                    Map<String, Object> userMap = new HashMap();
                                    userMap.put("vzwi.mvmapp.flowName", AirplaneModeFragment2.this.assistModel.getStartAssistance().getFlowName());
                                    userMap.put("vzwi.mvmapp.flowType", "guided navigation");
                                    userMap.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                    DeviceHealthController.getInstance().getDataHolder(AirplaneModeFragment2.this.getActivity().getApplicationContext()).trackAction(AirplaneModeFragment2.this.assistModel.getStartAssistance().getFlowName(), userMap);
                                }
                            }
                        });
                    }
                } else {
                    // Categories other than 0 and 1 build exactly the same red layout and the same
                    // two possible listeners as category 1.
                    header.setTitle(this.leafModel.getTitles().get("red"));
                    subTitle.setText((CharSequence) this.leafModel.getSubtitles().get("red"));
                    List<AppConfig2> nfcLists = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "NFC");
                    DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName " + AppUtils.getDeviceName() + " getDeviceModel " + AppUtils.getDeviceModel());
                    if (nfcLists == null || nfcLists.size() <= 0 || nfcLists.get(0).getDataMap() == null || nfcLists.get(0).getDataMap().size() <= 0 || nfcLists.get(0).getDataMap().get(nfcLists.get(0).getAppSearchTerms()[0]) == null) {
                        settingsBtn.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                if (AppUtils.getManufacturer().equalsIgnoreCase("motorola")) {
                                    AirplaneModeFragment2.this.getActivity().startActivityForResult(new Intent("android.settings.WIRELESS_SETTINGS"), 53);
                                } else {
                                    AirplaneModeFragment2.this.getActivity().startActivityForResult(new Intent("android.settings.SETTINGS"), 53);
                                }
                                DeviceHealthController.getInstance().setCurrentIndex(53);
                                DeviceHealthController.getInstance().getDataHolder(AirplaneModeFragment2.this.getActivity().getApplicationContext()).trackLinkClick("see settings", "nfc");
                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(nfcLists.get(0).getDataMap().get(nfcLists.get(0).getAppSearchTerms()[0]).getBtnName())) {
                            settingsBtn.setText(nfcLists.get(0).getDataMap().get(nfcLists.get(0).getAppSearchTerms()[0]).getBtnName());
                        }
                        settingsBtn.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                DiagLog.logSelfDebug("Search text 111345");
                                List<AppConfig2> nfcLists = ResultManager.getInstance().findTransactions(AirplaneModeFragment2.this.getActivity().getApplicationContext(), "NFC");
                                if (nfcLists != null && nfcLists.size() > 0) {
                                    AirplaneModeFragment2.this.assistiveUtils = AssistiveUtils.getInstance(AirplaneModeFragment2.this.getActivity());
                                    AirplaneModeFragment2.this.assistModel = new Gson().fromJson(nfcLists.get(0).getDataMap().get(nfcLists.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                    if (AirplaneModeFragment2.this.assistModel == null || AirplaneModeFragment2.this.assistModel.getStartAssistance() == null) {
                                        return;
                                    }
                                    AirplaneModeFragment2.this.assistiveUtils.setAssistModel(AirplaneModeFragment2.this.assistModel);
                                    // The guided overlay needs the "draw over other apps" permission on API 23+
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(AirplaneModeFragment2.this.getActivity())) {
                                        AirplaneModeFragment2.this.assistiveUtils.launchAssist(AirplaneModeFragment2.this.assistModel, false);
                                    } else {
                                        AirplaneModeFragment2.this.assistiveUtils.showOverlayPermissionDialog(AirplaneModeFragment2.this.getActivity());
                                    }
                                    DeviceHealthController.getInstance().setCurrentIndex(33);
                                    DeviceHealthController.getInstance().getDataHolder(AirplaneModeFragment2.this.getActivity().getApplicationContext()).trackLinkClick("assistive nfc settings", "nfc");
                                    Map<String, Object> userMap = new HashMap();
                                    userMap.put("vzwi.mvmapp.flowName", AirplaneModeFragment2.this.assistModel.getStartAssistance().getFlowName());
                                    userMap.put("vzwi.mvmapp.flowType", "guided navigation");
                                    userMap.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                    DeviceHealthController.getInstance().getDataHolder(AirplaneModeFragment2.this.getActivity().getApplicationContext()).trackAction(AirplaneModeFragment2.this.assistModel.getStartAssistance().getFlowName(), userMap);
                                }
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Only the exception message is logged, and the screen keeps whatever views were set
            // before the failure.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        // The testCase argument is not used. The whole screen is rebuilt from test case 53.
        DiagLog.logSelfDebug("DHCMobileFirstRestartCheckFragment updateResult");
        populateView();
    }

    @Override
    public void reRunTestCase() {
        if (getActivity() != null) {
            // Runs test case 53 again with the application context, and only while an activity is
            // attached.
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(53));
        }
    }
}
