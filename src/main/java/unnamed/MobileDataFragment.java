/*
 * Shows the outcome of test case 26 on a screen built from the leaf model in the fragment
 * arguments, and offers a guided flow or the system settings as the follow-up. onCreate reads the
 * model, onCreateView inflates the layout, and updateViews fills the title, subtitle and footer
 * buttons from the model and the test case's category. onResume and the updateResult callback call
 * updateViews again, so the screen follows a changed result. The fragment registers itself with
 * the DeviceHealthController singleton as callback fragment in onAttach and again in onCreateView.
 * Click handlers repeat the "DATA_USAGE" configuration lookup, so each click acts on the
 * configuration current at that moment.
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
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.vz.assisttouch.model.AssistBean;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileDataFragment extends MobileFirstBaseFragment {
    private View rootView;
    /**
     * Set in onCreate from the "model" argument; updateViews reads the screen heading, titles,
     * subtitles and button titles from it.
     */
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Assigned from AssistiveUtils.getInstance on each guided-flow click; only those click
     * handlers use it.
     */
    AssistiveUtils assistiveUtils;
    /**
     * Parsed on each guided-flow click from the matched data map entry's button target; a null
     * result ends that click with no launch and no tracking.
     */
    private AssistBean assistModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a Parcelable under "model"; if the fragment was created without
        // arguments, getArguments() is null and this line throws.
        leafModel = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Makes this fragment the controller's callback fragment; onCreateView repeats the
        // registration.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Attaching counts as the user acting on the alert for test case 26: the flag is set and
        // the alert end is recorded with the attaching context. Any exception, such as a missing
        // test case, is swallowed so attach goes on.
        try {
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(26);
            testCase.setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, testCase);
        } catch (Exception ex) {
            // failures here are ignored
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
        // Refreshing on resume picks up a result that changed while the screen was hidden, for
        // example after returning from the settings activity the buttons start.
        updateViews();
        // A page view for "mobileData" is tracked only when isSameTitle("mobileData") is false and
        // an activity is attached to supply the application context.
        if (!DeviceHealthController.getInstance().isSameTitle("mobileData") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("mobileData", null);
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
        // rootView must be set before updateViews runs, because updateViews returns early while it
        // is null.
        rootView = inflater.inflate(R.layout.dhc_mf_mobile_data_layout, container, false);

        updateViews();

        return rootView;
    }

    /**
     * Rebuilds the screen from test case 26 each time it runs, so onCreateView, onResume and
     * updateResult can all call it; setOnClickListener replaces the previous handler rather than
     * adding one. It does nothing until both an activity and the inflated view exist. Any
     * exception, such as a missing map key or a view id absent from the layout, is caught and only
     * logged, and the screen stays partly filled.
     */
    private void updateViews() {
        try {
            if (getActivity() == null || rootView == null) {
                return;
            }

            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());


            View topView = rootView.findViewById(R.id.dhc_mf_mobile_data_top);

            MFHeaderView titleView = (MFHeaderView) topView.findViewById(R.id.header_title_view);

            MFTextView subtitle = (MFTextView) topView.findViewById(R.id.dhc_mf_header_big_subtitle);

            RelativeLayout mobileData = (RelativeLayout) rootView.findViewById(R.id.set_mobile_data);

            View buttonsView = rootView.findViewById(R.id.buttons_footer);

            // The left footer button is the settings route and the right one the guided route.
            // Both get default titles from the "seeSettings" and "guideMe" button map entries
            // before the category decides which one shows. A missing entry throws and ends the
            // update.
            RoundRectButton seeSettings = (RoundRectButton) buttonsView.findViewById(R.id.btn_left);
            seeSettings.setText(leafModel.getButtonMap().get("seeSettings").getTitle());

            RoundRectButton learnMore = (RoundRectButton) buttonsView.findViewById(R.id.btn_right);
            learnMore.setText(leafModel.getButtonMap().get("guideMe").getTitle());


            // The category picks the branch: 0 uses the "green" texts and hides the mobile data
            // block, 1 uses "yellow", and any other value uses "red" or "red1".
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(26);

            // In category 0 the footer buttons keep whatever visibility and listeners an earlier
            // run gave them.
            if (testCase.getCategory() == 0) {
                titleView.setTitle(leafModel.getTitles().get("green"));
                subtitle.setText(leafModel.getSubtitles().get("green"));
                mobileData.setVisibility(View.GONE);
            } else if (testCase.getCategory() == 1) {
                titleView.setTitle(leafModel.getTitles().get("yellow"));
                subtitle.setText(leafModel.getSubtitles().get("yellow"));
                mobileData.setVisibility(View.VISIBLE);
                // Only the first entry of the returned "DATA_USAGE" configuration list is
                // consulted below.
                List<AppConfig2> appConfigList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "DATA_USAGE");

                DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName " + AppUtils.getDeviceName() + " getDeviceModel " + AppUtils.getDeviceModel());

                // When the first config entry has a non-empty data map, the guided button replaces
                // the settings button. That entry's first search term selects the data map entry
                // that is used; when that entry is missing, the settings button stays.
                if (appConfigList != null && appConfigList.size() > 0 && appConfigList.get(0).getDataMap() != null && appConfigList.get(0).getDataMap().size() > 0
                        && appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]) != null) {
                    seeSettings.setVisibility(View.GONE);
                    learnMore.setVisibility(View.VISIBLE);
                    // A non-empty button name from the matched entry replaces the "guideMe" title;
                    // a null or empty name keeps it.
                    if (!TextUtils.isEmpty(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnName())) {
                        learnMore.setText(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnName());
                    }

                    // The handler repeats the lookup instead of capturing the list, so it acts on
                    // the configuration at click time. If no entry matches by then, the click does
                    // nothing; a non-null but empty data map yields a null get, so the check fails
                    // quietly.
                    learnMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DiagLog.logSelfDebug("Search text 111345");
                            List<AppConfig2> appConfigList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "DATA_USAGE");

                            if (appConfigList != null && appConfigList.size() > 0 && appConfigList.get(0).getDataMap() != null
                                    && appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]) != null) {
                                assistiveUtils = AssistiveUtils.getInstance(getActivity());
                                Gson gson = new Gson();
                                // The entry's button target is read as JSON into an AssistBean;
                                // Gson returns null for a null input, which ends the click at the
                                // next check.
                                assistModel = gson.fromJson(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                if (assistModel == null) {
                                    return;
                                }
                                assistiveUtils.setAssistModel(assistModel);
                                // From API 23 (M) on, drawing over other apps needs a permission
                                // granted at runtime. So the flow starts only if that permission
                                // is already granted, and otherwise the permission dialog is shown
                                // and nothing is launched in this click. Below API 23 the flow
                                // starts directly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (Settings.canDrawOverlays(getActivity())) {
                                        assistiveUtils.launchAssist(assistModel, false);
                                    } else {
                                        assistiveUtils.showOverlayPermissionDialog(getActivity());
                                    }
                                } else {
                                    assistiveUtils.launchAssist(assistModel, false);
                                }
                                // These steps follow the if/else, so the index and the tracking
                                // are recorded both when the flow launches and when only the
                                // permission dialog appears.
                                DeviceHealthController.getInstance().setCurrentIndex(26);
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("assistive mobile data settings", "mobileData");
                                // The action context carries the flow name from the model's
                                // start-assistance part, a fixed flow type and the initiated flag
                                // as the string "1"; a null start-assistance part would throw
                                // here.
                                Map<String, Object> contextData = new HashMap<String, Object>();
                                contextData.put("vzwi.mvmapp.flowName", assistModel.getStartAssistance().getFlowName());
                                contextData.put("vzwi.mvmapp.flowType", "guided navigation");
                                contextData.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(assistModel.getStartAssistance().getFlowName(), contextData);
                            }
                        }
                    });

                } else {
                    // No usable configuration entry: the settings button is shown and activated
                    // and the guided button hidden.
                    seeSettings.setVisibility(View.VISIBLE);
                    seeSettings.setActivated(true);
                    learnMore.setVisibility(View.GONE);
                    seeSettings.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            // Request code 26 is the same id used for the test case and for
                            // setCurrentIndex.
                            getActivity().startActivityForResult(intent, 26);
                            DeviceHealthController.getInstance().setCurrentIndex(26);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("see settings", "mobileData");
                        }
                    });
                }

            } else {
                // A value equal to "1" in any letter case selects the "red1" texts; a null or
                // other value selects "red".
                if (null != testCase.getValue() && testCase.getValue().equalsIgnoreCase("1")) {
                    titleView.setTitle(leafModel.getTitles().get("red1"));
                    subtitle.setText(leafModel.getSubtitles().get("red1"));
                } else {
                    titleView.setTitle(leafModel.getTitles().get("red"));
                    subtitle.setText(leafModel.getSubtitles().get("red"));
                }

                mobileData.setVisibility(View.VISIBLE);
                DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName " + AppUtils.getDeviceName() + " getDeviceModel " + AppUtils.getDeviceModel());
                List<AppConfig2> appConfigList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "DATA_USAGE");
                // The routing matches category 1, except that the guided button keeps its
                // "guideMe" title here, because the configured button name is not applied.
                if (appConfigList != null && appConfigList.size() > 0 && appConfigList.get(0).getDataMap() != null && appConfigList.get(0).getDataMap().size() > 0
                        && appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]) != null) {
                    seeSettings.setVisibility(View.GONE);
                    learnMore.setVisibility(View.VISIBLE);
                    learnMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DiagLog.logSelfDebug("Search text 111345");
                            List<AppConfig2> appConfigList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "DATA_USAGE");

                            if (appConfigList != null && appConfigList.size() > 0 && appConfigList.get(0).getDataMap() != null
                                    && appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]) != null) {
                                assistiveUtils = AssistiveUtils.getInstance(getActivity());
                                Gson gson = new Gson();
                                assistModel = gson.fromJson(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                if (assistModel == null) {
                                    return;
                                }
                                assistiveUtils.setAssistModel(assistModel);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (Settings.canDrawOverlays(getActivity())) {
                                        assistiveUtils.launchAssist(assistModel, false);
                                    } else {
                                        assistiveUtils.showOverlayPermissionDialog(getActivity());
                                    }
                                } else {
                                    assistiveUtils.launchAssist(assistModel, false);
                                }
                                DeviceHealthController.getInstance().setCurrentIndex(26);
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("assistive mobile data settings", "mobileData");
                                Map<String, Object> contextData = new HashMap<String, Object>();
                                contextData.put("vzwi.mvmapp.flowName", assistModel.getStartAssistance().getFlowName());
                                contextData.put("vzwi.mvmapp.flowType", "guided navigation");
                                contextData.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(assistModel.getStartAssistance().getFlowName(), contextData);
                            }
                        }
                    });

                } else {
                    seeSettings.setVisibility(View.VISIBLE);
                    seeSettings.setActivated(true);
                    learnMore.setVisibility(View.GONE);
                    seeSettings.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            getActivity().startActivityForResult(intent, 26);
                            DeviceHealthController.getInstance().setCurrentIndex(26);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("see settings", "mobileData");
                        }
                    });
                }

            }
        } catch (Exception e) {
            // The exception itself is dropped; only a fixed marker is logged.
            DiagLog.logSelfDebug("exception 111");
        }
    }


    /**
     * The passed test case is not read; the screen is rebuilt from test case 26 fetched from the
     * manager.
     */
    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstMobileDataFragment updateResult");
        updateViews();
    }

    /**
     * Runs test case 26 again through the executor singleton; without an attached activity there
     * is no context and nothing runs.
     */
    @Override
    public void reRunTestCase() {
        if (getActivity() != null)
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(26));
    }
}
