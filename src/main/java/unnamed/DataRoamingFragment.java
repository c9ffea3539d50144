/*
 * Device health detail screen for the data roaming test, id 8. onCreate reads the leaf model from
 * the "model" argument, and onCreateView, onResume and updateResult each call refreshView, which
 * sets the toolbar heading, picks the title and subtitle by the test's category and wires the
 * settings button. The fragment registers itself with DeviceHealthController as the callback
 * fragment so that results arrive through updateResult, and reRunTestCase hands the same test to
 * TestCaseExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFTextView;

/**
 * Detail screen for test case 8 (data roaming). The heading and subtitle come from the leaf model,
 * chosen by the test's category; while roaming is on, a button opens the roaming settings.
 */
public class DataRoamingFragment extends MobileFirstBaseFragment {
    /**
     * Used both as the test case id and as the request code for the roaming settings activity.
     */
    private static final int DATA_ROAMING_TEST_ID = 8;
    private View rootView;
    private DHCMobileFirstFragmentLeafModel leafModel;

    public DataRoamingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model must be parcelled under "model" before the fragment is created, since
        // refreshView reads every text from it.
        this.leafModel = (DHCMobileFirstFragmentLeafModel)this.getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens here and again in onCreateView, so the controller targets this
        // fragment as soon as it is attached.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Opening the screen marks the test as acted on and closes its alert.
        try {
            // Any exception in these two calls is swallowed, so attaching still completes.
            TestCaseManager.getInstance().getTestCaseById(DATA_ROAMING_TEST_ID).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(DATA_ROAMING_TEST_ID));
        } catch (Exception e) {
            ;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshView();
        // A page view is tracked only when isSameTitle reports false for "dataRoaming"; the
        // activity check guards the application context lookup.
        if (!DeviceHealthController.getInstance().isSameTitle("dataRoaming") && this.getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackPageView("dataRoaming", null);
        }
        DiagLog.logSelfDebug("onResume");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        this.rootView = inflater.inflate(R.layout.dhc_mf_data_roaming_layout, container, false);
        // refreshView does nothing until getActivity() is non-null, and that holds here because
        // onCreateView runs after the fragment is attached.
        this.refreshView();
        return this.rootView;
    }

    private void refreshView() {
        try {
            // Skips everything until both an activity and the inflated view exist. Any exception
            // below is swallowed, leaving the views as they were.
            if (this.getActivity() != null && this.rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(this.getActivity(), this.leafModel.getScreenHeading());
                MFTextView title = (MFTextView)this.rootView.findViewById(R.id.header_title_view_top);
                MFTextView subText = (MFTextView)this.rootView.findViewById(R.id.dhc_mf_header_big_subtitle_top);
                Button settingsButton = (Button)this.rootView.findViewById(R.id.set_data_roaming);
                // The button keeps its layout text when the model has no button map or no
                // "seeSettings" entry.
                ButtonDetails seeSettingsDetails = this.leafModel.getButtonMap() != null ? this.leafModel.getButtonMap().get("seeSettings") : null;
                if (seeSettingsDetails != null) {
                    settingsButton.setText(seeSettingsDetails.getTitle());
                }
                // A new listener is set on each refresh and replaces the previous one.
                settingsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null) {
                            // The test id is the request code, so the result goes to the
                            // activity's onActivityResult with request code 8, not to this
                            // fragment.
                            getActivity().startActivityForResult(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), DATA_ROAMING_TEST_ID);
                        }
                    }
                });
                TestCase testCase = TestCaseManager.getInstance().getTestCaseById(DATA_ROAMING_TEST_ID);
                // Category 0 (roaming off) uses the "green" texts and hides the button, 1 uses
                // "yellow", and any other value uses "red".
                if (testCase.getCategory() == 0) {
                    title.setText((CharSequence)this.leafModel.getTitles().get("green"));
                    subText.setText((CharSequence)this.leafModel.getSubtitles().get("green"));
                    settingsButton.setVisibility(View.GONE);
                } else if (testCase.getCategory() == 1) {
                    title.setText((CharSequence)this.leafModel.getTitles().get("yellow"));
                    subText.setText((CharSequence)this.leafModel.getSubtitles().get("yellow"));
                    settingsButton.setVisibility(View.VISIBLE);
                } else {
                    title.setText((CharSequence)this.leafModel.getTitles().get("red"));
                    subText.setText((CharSequence)this.leafModel.getSubtitles().get("red"));
                    settingsButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            ;
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DataRoamingFragment updateResult");
        // A new result can change the category, so the texts and the button visibility are
        // recomputed.
        this.refreshView();
    }

    @Override
    public void reRunTestCase() {
        if (getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(DATA_ROAMING_TEST_ID));
        }
    }
}
