/*
 * Shows a result screen for test case 35, taking its title and subtitle texts from a model passed
 * in the fragment's arguments and choosing them by the test's category. onAttach registers the
 * fragment with DeviceHealthController and records that the user acted on the alert. onCreate
 * reads the model and onCreateView inflates the layout; refreshView needs both. onResume and
 * updateResult call refreshView again, and retryTest re-runs test case 35 when an activity is
 * attached.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFTextView;

public class MobileFirstSimCardFragment extends MobileFirstBaseFragment {
    /**
     * Holds the screen texts keyed by name. It is read in onCreate, so the arguments must carry a
     * parcelable under "model".
     */
    private DHCMobileFirstFragmentLeafModel leafModel;
    /**
     * Null until onCreateView runs; refreshView does nothing while it is null.
     */
    private View rootView;

    public MobileFirstSimCardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.leafModel = (DHCMobileFirstFragmentLeafModel)this.getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment as the controller's callback target. onCreateView does this
        // again for each new view.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Marks test case 35 as acted on and records the end of its alert. Any exception is
        // swallowed so that attaching completes.
        try {
            TestCaseManager.getInstance().getTestCaseById(35).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(35));
        } catch (Exception e) {
            ;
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
        this.refreshView();
        // Page-view tracking is skipped when isSameTitle("simCard") is true or when no activity is
        // attached.
        if (!DeviceHealthController.getInstance().isSameTitle("simCard") && this.getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackPageView("simCard", null);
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
        this.rootView = inflater.inflate(R.layout.dhc_mf_sim_card_layout, container, false);
        this.refreshView();
        return this.rootView;
    }

    /**
     * Called from onCreateView, onResume and updateResult. Without an activity and the inflated
     * view it does nothing, and exceptions inside are swallowed.
     */
    private void refreshView() {
        try {
            if (this.getActivity() != null && this.rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(this.getActivity(), this.leafModel.getScreenHeading());
                MFTextView title = (MFTextView)this.rootView.findViewById(R.id.header_title_view_top);
                MFTextView subText = (MFTextView)this.rootView.findViewById(R.id.dhc_mf_header_big_subtitle_top);
                TestCase testCase = TestCaseManager.getInstance().getTestCaseById(35);
                // The category picks the text key: 0 gives "green", 1 gives "red1", and any other
                // value, such as 2, gives "red". The title and subtitle always share the same key.
                if (testCase.getCategory() == 0) {
                    title.setText((CharSequence)this.leafModel.getTitles().get("green"));
                    subText.setText((CharSequence)this.leafModel.getSubtitles().get("green"));
                } else if (testCase.getCategory() == 1) {
                    title.setText((CharSequence)this.leafModel.getTitles().get("red1"));
                    subText.setText((CharSequence)this.leafModel.getSubtitles().get("red1"));
                } else {
                    title.setText((CharSequence)this.leafModel.getTitles().get("red"));
                    subText.setText((CharSequence)this.leafModel.getSubtitles().get("red"));
                }
            }
        } catch (Exception e) {
            ;
        }

    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstSIMCardFragment updateResult");
        this.refreshView();
    }

    @Override
    public void retryTest() {
        // Re-runs test case 35 only while an activity is attached.
        if (this.getActivity() != null) {
            TestCaseExecutor.getInstance(this.getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(35));
        }

    }
}
