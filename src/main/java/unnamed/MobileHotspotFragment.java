/*
 * Shows the outcome of test case 33 on a screen built from the leaf model in the fragment
 * arguments, with one action button that starts a guided flow or opens system settings. onCreate
 * reads the model, onCreateView inflates the layout, and updateViews sets the title, subtitle and
 * the button's text, visibility and listener from the model and the test case's category. onResume
 * and the updateResult callback call updateViews again, so the screen tracks a changed result. The
 * fragment registers itself as the DeviceHealthController callback fragment in onAttach and
 * onCreateView. Click handlers repeat the "HOTSPOT" configuration lookup, so each click acts on
 * the configuration at that moment.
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
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.vz.assisttouch.model.AssistBean;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileHotspotFragment extends MobileFirstBaseFragment {

    private View rootView;
    /**
     * Set in onCreate from the "model" argument; updateViews reads the screen heading, titles,
     * subtitles and the "seeSettings" button title from it.
     */
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Assigned from AssistiveUtils.getInstance on each guided-flow click; only those click
     * handlers use it.
     */
    AssistiveUtils assistiveUtils;
    /**
     * Parsed on each guided-flow click from the matched entry's button target; a null result ends
     * that click before any launch or tracking.
     */
    private AssistBean assistModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a Parcelable under "model"; without arguments getArguments() is
        // null and this line throws.
        leafModel = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Makes this fragment the controller's callback fragment; onCreateView repeats the
        // registration.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // Attaching counts as the user acting on the alert for test case 33: the flag is set and
        // the alert end recorded. Any exception, such as a missing test case, is swallowed so
        // attach goes on.
        try {
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(33);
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
        // example after returning from the settings activity the button starts.
        updateViews();
        // A page view for "mobileHotspot" is tracked only when isSameTitle("mobileHotspot") is
        // false and an activity is attached.
        if (!DeviceHealthController.getInstance().isSameTitle("mobileHotspot") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).
                    trackPageView("mobileHotspot", null);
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
        rootView = inflater.inflate(R.layout.dhc_mf_hotspot_layout, container, false);

        updateViews();

        return rootView;
    }

    /**
     * Rebuilds the screen from test case 33 on every call; setOnClickListener replaces the
     * previous handler. It does nothing until both an activity and the inflated view exist. Any
     * exception, such as a missing map key or a view id absent from the layout, is caught
     * silently, and the screen stays partly filled.
     */
    private void updateViews() {
        try {
            if (getActivity() == null || rootView == null) {
                return;
            }

            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());

            View topView = rootView.findViewById(R.id.dhc_mf_hotspot_top);

            MFHeaderView titleView = (MFHeaderView) topView.findViewById(R.id.header_title_view);

            MFTextView subtitle = (MFTextView) topView.findViewById(R.id.dhc_mf_header_big_subtitle);

            RoundRectButton hotspot = (RoundRectButton) rootView.findViewById(R.id.set_hotspot);

            // The "seeSettings" title is restored on each run, so a configured button name from an
            // earlier run does not stay once the configuration no longer matches.
            hotspot.setText(leafModel.getButtonMap().get("seeSettings").getTitle());
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(33);
            // The category picks the branch: 0 uses "green" and hides the button, 1 uses "yellow",
            // and any other value uses "red". Unlike the mobile data screen, there is no "red1"
            // variant here.
            if (testCase.getCategory() == 0) {
                titleView.setTitle(leafModel.getTitles().get("green"));
                subtitle.setText(leafModel.getSubtitles().get("green"));
                // The hidden button keeps the listener an earlier run gave it.
                hotspot.setVisibility(View.GONE);
            } else if (testCase.getCategory() == 1) {
                titleView.setTitle(leafModel.getTitles().get("yellow"));
                subtitle.setText(leafModel.getSubtitles().get("yellow"));
                hotspot.setVisibility(View.VISIBLE);
                // Only the first entry of the returned "HOTSPOT" configuration list is consulted
                // below.
                List<AppConfig2> appConfigList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "HOTSPOT");
                DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName " + AppUtils.getDeviceName() + " getDeviceModel " + AppUtils.getDeviceModel());
                // When the first config entry's data map holds an entry for that config entry's
                // first search term, the button starts the guided flow. That search term selects
                // the data map entry.
                if (appConfigList != null && appConfigList.size() > 0 && appConfigList.get(0).getDataMap() != null && appConfigList.get(0).getDataMap().size() > 0
                        && appConfigList.get(0).getAppSearchTerms() != null && appConfigList.get(0).getAppSearchTerms().length > 0
                        && appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]) != null) {
                    // A non-empty button name from the matched entry replaces the "seeSettings"
                    // title; a null or empty name keeps it.
                    if (!TextUtils.isEmpty(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnName())) {
                        hotspot.setText(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnName());
                    }


                    // The handler repeats the lookup instead of capturing the list, so it acts on
                    // the configuration at click time, and does nothing if no entry matches by
                    // then.
                    hotspot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DiagLog.logSelfDebug("Search text 111345");
                            List<AppConfig2> appConfigList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "HOTSPOT");

                            if (appConfigList != null && appConfigList.size() > 0 && appConfigList.get(0).getDataMap() != null
                                    && appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]) != null) {
                                assistiveUtils = AssistiveUtils.getInstance(getActivity());
                                Gson gson = new Gson();
                                // The button target is read as JSON into an AssistBean; Gson
                                // returns null for a null input, which ends the click at the next
                                // check.
                                assistModel = gson.fromJson(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                if (assistModel == null) {
                                    return;
                                }
                                assistiveUtils.setAssistModel(assistModel);
                                // From API 23 (M) on, the flow starts only when the overlay
                                // permission is already granted; otherwise the permission dialog
                                // is shown and nothing launches in this click. Below API 23 the
                                // flow starts directly.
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
                                // are recorded whether the flow launched or only the permission
                                // dialog appeared.
                                DeviceHealthController.getInstance().setCurrentIndex(33);
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("assistive hotspot settings", "mobileHotspot");
                                // The action context carries the flow name from the model's
                                // start-assistance part, a fixed flow type and the initiated flag
                                // as the string "1".
                                Map<String, Object> contextData = new HashMap<String, Object>();
                                contextData.put("vzwi.mvmapp.flowName", assistModel.getStartAssistance().getFlowName());
                                contextData.put("vzwi.mvmapp.flowType", "guided navigation");
                                contextData.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(assistModel.getStartAssistance().getFlowName(), contextData);

                            }
                        }
                    });

                } else {
                    // No usable configuration entry: the button stays visible with its
                    // "seeSettings" title and opens a settings screen instead.
                    hotspot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The screen depends on API level and manufacturer, compared without
                            // regard to case. For example, with SDK_INT 30 and a manufacturer
                            // string matching the one named here, the general settings screen
                            // opens; with SDK_INT 22, or any other manufacturer, the wireless
                            // settings screen opens.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && AppUtils.getManufacturer().equalsIgnoreCase("Samsung")) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                getActivity().startActivityForResult(intent, 33);
                            } else {
                                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                getActivity().startActivityForResult(intent, 33);
                            }
                            // Request code 33 is the same id used for the test case and for
                            // setCurrentIndex.
                            DeviceHealthController.getInstance().setCurrentIndex(33);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("see settings", "mobileHotspot");
                        }
                    });
                }
            } else {
                titleView.setTitle(leafModel.getTitles().get("red"));
                subtitle.setText(leafModel.getSubtitles().get("red"));
                // The routing below is the same as in category 1, including the configured button
                // name; only the title and subtitle keys differ.
                hotspot.setVisibility(View.VISIBLE);
                List<AppConfig2> appConfigList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "HOTSPOT");
                DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName " + AppUtils.getDeviceName() + " getDeviceModel " + AppUtils.getDeviceModel());
                if (appConfigList != null && appConfigList.size() > 0 && appConfigList.get(0).getDataMap() != null && appConfigList.get(0).getDataMap().size() > 0
                        && appConfigList.get(0).getAppSearchTerms() != null && appConfigList.get(0).getAppSearchTerms().length > 0
                        && appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]) != null) {
                    if (!TextUtils.isEmpty(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnName())) {
                        hotspot.setText(appConfigList.get(0).getDataMap().get(appConfigList.get(0).getAppSearchTerms()[0]).getBtnName());
                    }

                    hotspot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DiagLog.logSelfDebug("Search text 111345");
                            List<AppConfig2> appConfigList = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "HOTSPOT");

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

                                DeviceHealthController.getInstance().setCurrentIndex(33);
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("assistive hotspot settings", "mobileHotspot");
                                Map<String, Object> contextData = new HashMap<String, Object>();
                                contextData.put("vzwi.mvmapp.flowName", assistModel.getStartAssistance().getFlowName());
                                contextData.put("vzwi.mvmapp.flowType", "guided navigation");
                                contextData.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(assistModel.getStartAssistance().getFlowName(), contextData);

                            }
                        }
                    });

                } else {
                    hotspot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same API-level and manufacturer rule as the category 1 fallback
                            // picks the general or the wireless settings screen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && AppUtils.getManufacturer().equalsIgnoreCase("Samsung")) {
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                getActivity().startActivityForResult(intent, 33);
                            } else {
                                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                getActivity().startActivityForResult(intent, 33);
                            }
                            DeviceHealthController.getInstance().setCurrentIndex(33);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackLinkClick("see settings", "mobileHotspot");
                        }
                    });
                }
            }
        } catch (Exception e) {
            // view update failures are ignored
        }
    }


    /**
     * The passed test case is not read; the screen is rebuilt from test case 33 fetched from the
     * manager.
     */
    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstMobileHotspotFragment updateResult");
        updateViews();
    }

    /**
     * Runs test case 33 again through the executor singleton; without an attached activity nothing
     * runs.
     */
    @Override
    public void reRunTestCase() {
        if (getActivity() != null)
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(33));
    }
}
