/*
 * Shows a result screen for test case 37, taking its title and subtitle texts from a model passed
 * in the fragment's arguments and choosing them by the test's category. onAttach registers the
 * fragment with DeviceHealthController and records that the user acted on the alert. onCreate
 * reads the model and onCreateView inflates the layout; both must have run before refreshView can
 * fill anything in. onResume and updateResult call refreshView again, so the texts follow the
 * current category.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFTextView;

public class MobileFirstRootedFragment extends MobileFirstBaseFragment {
    /**
     * Inflated layout. It is null until onCreateView runs, and refreshView does nothing while it
     * is null.
     */
    private View rootView;
    /**
     * Holds the screen texts keyed by color name. It is read in onCreate, so the fragment's
     * arguments must carry a parcelable under "model".
     */
    private DHCMobileFirstFragmentLeafModel leafModel;

    public MobileFirstRootedFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.leafModel = (DHCMobileFirstFragmentLeafModel)this.getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment as the controller's callback target. onCreateView registers it
        // again, so a recreated view re-registers too.
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Marks test case 37 as acted on, then records the end of its alert. Any exception here is
        // swallowed, so attaching still completes.
        try {
            TestCaseManager.getInstance().getTestCaseById(37).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(37));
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
        // Page-view tracking is skipped when isSameTitle("rooted") returns true or when no
        // activity is attached.
        if (!DeviceHealthController.getInstance().isSameTitle("rooted") && this.getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackPageView("rooted", null);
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
        this.rootView = inflater.inflate(R.layout.dhc_mf_rooted_layout, container, false);
        this.refreshView();
        return this.rootView;
    }

    /**
     * Called from onCreateView, onResume and updateResult. Without both an activity and the
     * inflated view it returns with nothing changed, and any exception inside is swallowed.
     */
    private void refreshView() {
        try {
            if (this.getActivity() != null && this.rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(this.getActivity(), this.leafModel.getScreenHeading());
                MFTextView title = (MFTextView)this.rootView.findViewById(R.id.header_title_view_top);
                MFTextView subText = (MFTextView)this.rootView.findViewById(R.id.dhc_mf_header_big_subtitle_top);
                TestCase testCase = TestCaseManager.getInstance().getTestCaseById(37);
                // The category picks the text key: 0 gives "green", 1 gives "yellow", and any
                // other value, such as 2 or -1, gives "red". The same key is used for both title
                // and subtitle.
                if (testCase.getCategory() == 0) {
                    title.setText((CharSequence)this.leafModel.getTitles().get("green"));
                    subText.setText((CharSequence)this.leafModel.getSubtitles().get("green"));
                } else if (testCase.getCategory() == 1) {
                    title.setText((CharSequence)this.leafModel.getTitles().get("yellow"));
                    subText.setText((CharSequence)this.leafModel.getSubtitles().get("yellow"));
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
        // The screen is always redrawn from the stored test case; the passed testCase argument is
        // not read here.
        DiagLog.logSelfDebug("DHCMobileFirstRootedFragment updateResult");
        this.refreshView();
    }

    @Override
    public void retryTest() {
    }
}
