/*
 * Displays the outcome of test case 31 as a title, a subtitle and a settings button, with texts
 * taken from the parcelable model passed under the "model" argument. updateView reads the test's
 * category and picks the green, yellow or red texts. For yellow and red it wires the button either
 * to a guided assist flow, when a "NETWORK_MODE" transaction carries a matching data map entry, or
 * to the system settings screen. The fragment registers itself as the controller's callback
 * fragment, so a rerun started by reRunTestCase can come back through updateResult and redraw the
 * screen. Both onCreateView and onResume call updateView, so the texts are refreshed each time the
 * page returns.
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

public class NetworkModeFragment extends MobileFirstBaseFragment {

    /**
     * Set in onCreateView. While it is null, updateView returns at once, so calls made before
     * inflation change nothing.
     */
    private View rootView;
    /**
     * Read from the "model" argument in onCreate. It supplies the heading, the titles and
     * subtitles keyed "green", "yellow" and "red", and the "seeSettings" button entry.
     */
    private DHCMobileFirstFragmentLeafModel model;
    /**
     * Filled only when the assist button is clicked, together with assistModel, which keeps the
     * last AssistBean parsed from the button target.
     */
    AssistiveUtils assistiveUtils;
    private AssistBean assistModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle.
        model = getArguments().getParcelable("model");
    }

    @Override public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Registered both here and in onCreateView, so the controller's callbacks (updateResult,
        // reRunTestCase) reach this fragment.
        DeviceHealthController.getInstance().setCallbackFragment(NetworkModeFragment.this);
        try {
            // Opening this screen marks test 31 as acted on by the user, and the alert end is
            // recorded. Any exception, such as a missing test case, is swallowed so that attaching
            // cannot fail.
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(31);
            testCase.setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(ctx, testCase);
        } catch (Exception ignore) {
        }
    }

    @Override public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override public void onResume() {
        super.onResume();
        updateView();
        // A page view is tracked only when isSameTitle reports a different page. A resume that it
        // reports as the same page is not tracked again.
        if(!DeviceHealthController.getInstance().isSameTitle("networkMode") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("networkMode", null);
        }
        DiagLog.logSelfDebug("onResume");
    }

    @Override public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("onPause");
    }

    @Override public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("onStop");
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(NetworkModeFragment.this);
        // Inflated before updateView runs, because updateView does nothing while rootView is null.
        rootView = inflater.inflate(R.layout.dhc_mf_network_mode_layout, container, false);
        updateView();
        return rootView;
    }

    /**
     * Every step sits inside one try block. A missing map key, view or test case throws, and the
     * catch ignores it. The screen is then left filled only up to the step that failed, and no
     * error is reported.
     */
    private void updateView() {
        try {
            if (getActivity() == null || rootView == null) {
                return;
            }
            DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
            MFHeaderView titleView = rootView.findViewById(R.id.dhc_mf_network_mode_top)
                    .findViewById(R.id.header_title_view);
            MFTextView subTitleView = rootView.findViewById(R.id.dhc_mf_network_mode_top)
                    .findViewById(R.id.dhc_mf_header_big_subtitle);
            RoundRectButton seeSettingsView =
                    rootView.findViewById(R.id.set_network_mode);
            // Default label. The assist path below may replace it with a configured button name.
            seeSettingsView.setText(model.getButtonMap().get("seeSettings").getTitle());
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(31);
            // The test category selects the green, yellow or red texts
            if (testCase.getCategory() == 0) {
                titleView.setTitle(model.getTitles().get("green"));
                subTitleView.setText(model.getSubtitles().get("green"));
                // A green result hides the button and attaches no listener. A category of 1 is
                // yellow, and any other value, including a negative one, falls through to red.
                seeSettingsView.setVisibility(View.GONE);
            } else if (testCase.getCategory() == 1) {
                titleView.setTitle(model.getTitles().get("yellow"));
                subTitleView.setText(model.getSubtitles().get("yellow"));
                seeSettingsView.setVisibility(View.VISIBLE);
                // A "NETWORK_MODE" transaction with a data map entry for its first search term turns
                // the button into the assist flow. Otherwise the button opens system settings.
                List<AppConfig2> list = ResultManager.getInstance()
                        .findTransactions(getActivity().getApplicationContext(),
                                "NETWORK_MODE");
                DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName " + AppUtils.getDeviceName() + " getDeviceModel " + AppUtils.getDeviceModel());

                // Each check guards the next one through short-circuit evaluation. The final
                // lookup uses the first app search term as the data map key. Example: terms ["x"]
                // with a data map of {"x": entry} takes the assist path, while an empty data map,
                // or a map without "x", takes the settings path.
                if ((list != null && list.size() > 0) && (list.get(0).getDataMap() != null && list.get(0).getDataMap().size() > 0)
                        && list.get(0).getDataMap().get(list.get(0).getAppSearchTerms()[0]) != null) {
                    // Only the first transaction and its first search term are used. An empty term
                    // array throws into the outer catch.
                    ConfigEntry configEntry = list.get(0).getDataMap().get(list.get(0).getAppSearchTerms()[0]);
                    // A null or empty button name keeps the "seeSettings" label set earlier.
                    if (!TextUtils.isEmpty(configEntry.getBtnName())) {
                        seeSettingsView.setText(configEntry.getBtnName());
                    }
                    seeSettingsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DiagLog.logSelfDebug("Search text 111345");
                            // The transaction list is fetched again at click time, so the click
                            // uses whatever is stored at that moment. Only non-emptiness is
                            // checked here.
                            List<AppConfig2> list = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "NETWORK_MODE");
                            if ((list != null && list.size() > 0)) {
                                assistiveUtils = AssistiveUtils.getInstance(getActivity());
                                Gson gson = new Gson();
                                // The entry's button target is JSON that Gson turns into an
                                // AssistBean. When parsing yields null, the click ends without
                                // launching anything and without tracking.
                                assistModel = gson.fromJson(list.get(0).getDataMap().get(list.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                if (assistModel == null) {
                                    return;
                                }
                                assistiveUtils.setAssistModel(assistModel);

                                // From API 23 on, drawing over other apps needs the overlay
                                // permission. Without it, the permission dialog is shown instead
                                // of the assist flow. The tracking below runs in both cases.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
                                    assistiveUtils.showOverlayPermissionDialog(getActivity());
                                } else {
                                    assistiveUtils.launchAssist(assistModel, false);
                                }
                                // Test index 31 is stored in the controller before the user leaves
                                // the screen.
                                DeviceHealthController.getInstance().setCurrentIndex(31);
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("assistive network mode settings", "networkMode");
                                // The flow name from the parsed start-assistance block is sent
                                // both as the action name and inside the event map, along with a
                                // fixed flow type and an initiated count of "1".
                                Map<String, Object> eventMap = new HashMap<>();
                                eventMap.put("vzwi.mvmapp.flowName", assistModel.getStartAssistance().getFlowName());
                                eventMap.put("vzwi.mvmapp.flowType", "guided navigation");
                                eventMap.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(assistModel.getStartAssistance().getFlowName(), eventMap);

                            }
                        }
                    });
                } else {
                    seeSettingsView.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Started through the activity, so the result goes to the activity
                            // with request code 31, the same number as the test id.
                            getActivity().startActivityForResult(new Intent(Settings.ACTION_SETTINGS),
                                    31);
                            DeviceHealthController.getInstance().setCurrentIndex(31);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("see settings", "networkMode");
                        }
                    });
                }
            } else {
                // The red branch repeats the yellow wiring: the button is visible and goes to the
                // assist flow or to system settings under the same transaction rule.
                titleView.setTitle(model.getTitles().get("red"));
                subTitleView.setText(model.getSubtitles().get("red"));
                seeSettingsView.setVisibility(View.VISIBLE);
                List<AppConfig2> list = ResultManager.getInstance()
                        .findTransactions(getActivity().getApplicationContext(),
                                "NETWORK_MODE");
                DiagLog.logSelfDebug("getManufacturer " + AppUtils.getManufacturer() + " getDeviceName " + AppUtils.getDeviceName() + " getDeviceModel " + AppUtils.getDeviceModel());

                // Same guard chain as in the yellow branch: non-empty list, non-empty data map,
                // and an entry for the first search term.
                if ((list != null && list.size() > 0) && (list.get(0).getDataMap() != null && list.get(0).getDataMap().size() > 0)
                        && list.get(0).getDataMap().get(list.get(0).getAppSearchTerms()[0]) != null) {
                    ConfigEntry configEntry = list.get(0).getDataMap().get(list.get(0).getAppSearchTerms()[0]);
                    if (!TextUtils.isEmpty(configEntry.getBtnName())) {
                        seeSettingsView.setText(configEntry.getBtnName());
                    }
                    seeSettingsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DiagLog.logSelfDebug("Search text 111345");
                            List<AppConfig2> list = ResultManager.getInstance().findTransactions(getActivity().getApplicationContext(), "NETWORK_MODE");
                            if ((list != null && list.size() > 0)) {
                                assistiveUtils = AssistiveUtils.getInstance(getActivity());
                                Gson gson = new Gson();
                                assistModel = gson.fromJson(list.get(0).getDataMap().get(list.get(0).getAppSearchTerms()[0]).getBtnTarget(), AssistBean.class);
                                if (assistModel == null) {
                                    return;
                                }
                                assistiveUtils.setAssistModel(assistModel);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
                                    assistiveUtils.showOverlayPermissionDialog(getActivity());
                                } else {
                                    assistiveUtils.launchAssist(assistModel, false);
                                }
                                DeviceHealthController.getInstance().setCurrentIndex(31);
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("assistive network mode settings", "networkMode");
                                Map<String, Object> eventMap = new HashMap<>();
                                eventMap.put("vzwi.mvmapp.flowName", assistModel.getStartAssistance().getFlowName());
                                eventMap.put("vzwi.mvmapp.flowType", "guided navigation");
                                eventMap.put("vzwi.mvmapp.flowinitiated", Integer.toString(1));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction(assistModel.getStartAssistance().getFlowName(), eventMap);

                            }
                        }
                    });
                } else {
                    seeSettingsView.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            getActivity().startActivityForResult(new Intent(Settings.ACTION_SETTINGS),
                                    31);
                            DeviceHealthController.getInstance().setCurrentIndex(31);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("see settings", "networkMode");
                        }
                    });
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * The passed test case is ignored. updateView reads test 31 again from TestCaseManager.
     */
    @Override public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstNetworkModeFragment updateResult");
        updateView();
    }

    /**
     * Reruns test 31 through the executor. While detached from an activity, nothing happens.
     */
    @Override public void reRunTestCase() {
        if (getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(31));
        }
    }
}
