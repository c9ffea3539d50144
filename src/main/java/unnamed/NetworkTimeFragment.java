/*
 * Displays the outcome of test case 14 as a title, a subtitle and a settings button, using the
 * parcelable model passed under the "model" argument. updateView reads the test's category: green
 * hides the button, and yellow or red show it wired to the system date settings screen. The
 * fragment registers itself as the controller's callback fragment, so a rerun started by
 * reRunTestCase can return through updateResult and refresh the texts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

public class NetworkTimeFragment extends MobileFirstBaseFragment {
    private View rootView;
    /**
     * Read from the "model" argument in onCreate. It supplies the heading, the texts keyed
     * "green", "yellow" and "red", and the "seeSettings" button title.
     */
    private DHCMobileFirstFragmentLeafModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        DeviceHealthController.getInstance().setCallbackFragment(NetworkTimeFragment.this);
        try {
            // Opening this screen marks test 14 as acted on by the user and records the alert end.
            // Failures are swallowed so that attaching cannot fail.
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(14);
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
        // A page view is tracked only when the controller reports a different current title.
        if(!DeviceHealthController.getInstance().isSameTitle("networkTime") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("networkTime", null);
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
        DeviceHealthController.getInstance().setCallbackFragment(NetworkTimeFragment.this);
        // Inflated before updateView, because updateView returns early while rootView is null.
        rootView = inflater.inflate(R.layout.dhc_mf_network_time_layout, container, false);
        updateView();
        return rootView;
    }

    /**
     * Any exception thrown inside, such as a missing map key or view, is ignored. The screen is
     * then left filled only up to that point.
     */
    private void updateView() {
        try {
            if (getActivity() == null || rootView == null) {
                return;
            }
            DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
            MFHeaderView titleView = rootView.findViewById(R.id.dhc_mf_network_time_top)
                    .findViewById(R.id.header_title_view);
            MFTextView subTitleView = rootView.findViewById(R.id.dhc_mf_network_time_top)
                    .findViewById(R.id.dhc_mf_header_big_subtitle);
            RoundRectButton seeSettingsView =
                    rootView.findViewById(R.id.set_network_time);
            seeSettingsView.setText(model.getButtonMap().get("seeSettings").getTitle());
            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(14);
            // The test category selects the green, yellow or red texts
            if (testCase.getCategory() == 0) {
                titleView.setTitle(model.getTitles().get("green"));
                subTitleView.setText(model.getSubtitles().get("green"));
                // A category of 0 hides the button. A category of 1 is yellow, and every other
                // value is red.
                seeSettingsView.setVisibility(View.GONE);
            } else if (testCase.getCategory() == 1) {
                titleView.setTitle(model.getTitles().get("yellow"));
                subTitleView.setText(model.getSubtitles().get("yellow"));
                seeSettingsView.setVisibility(View.VISIBLE);
                seeSettingsView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Request code 14 matches the test id. The result is delivered to the
                        // activity, not to this fragment.
                        getActivity().startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS),
                                14);
                        // Index 14 is stored in the controller before the settings screen opens.
                        DeviceHealthController.getInstance().setCurrentIndex(14);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("see settings", "networkTime");
                    }
                });
            } else {
                titleView.setTitle(model.getTitles().get("red"));
                subTitleView.setText(model.getSubtitles().get("red"));
                seeSettingsView.setVisibility(View.VISIBLE);
                seeSettingsView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        getActivity().startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS),
                                14);
                        DeviceHealthController.getInstance().setCurrentIndex(14);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackClick("see settings", "networkTime");
                    }
                });
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * The argument is ignored, and updateView reads test 14 again.
     */
    @Override public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstNetworkTimeFragment updateResult");
        updateView();
    }

    @Override public void reRunTestCase() {
        // Reruns test 14 only while attached to an activity.
        if (getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(14));
        }
    }
}
