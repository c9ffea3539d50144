/*
 * Shows the result screen after large PNG files have been converted. The screen has a title, a
 * subtitle that shows the freed storage size and a done button, all filled from the parcelable
 * "model" argument. Both onAttach and onCreateView register this fragment as the controller's
 * callback fragment. Each resume records a page view unless the controller reports the same title.
 * Pressing done or detaching pops the named back stack entries of the preceding flow, so the user
 * lands behind the detail screens.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

public class DhcActionConfirmFragment extends MobileFirstBaseFragment {
    /**
     * Filled in onCreate and read by initViews for the heading, titles, subtitles and button map,
     * so onCreate has to run before onCreateView, as the fragment lifecycle guarantees.
     */
    private DHCMobileFirstFragmentLeafModel leafModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires arguments that hold a parcelable under "model"; with no arguments at all,
        // getArguments() returns null and this call throws.
        this.leafModel = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach DHCMobileFirstActionConfirmFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page key here is the same one that the done button's trackAction uses, so both
        // events fall under one page name.
        if(!DeviceHealthController.getInstance().isSameTitle("largePngConvertFileDone")){
            DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackPageView("largePngConvertFileDone", null);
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
    public void onDetach() {
        super.onDetach();
        try {
            // POP_BACK_STACK_INCLUSIVE removes the named entry and everything above it;
            // "large_details" is popped only when a fragment with that tag is still present.
            FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
            if(fragmentManager != null){
                fragmentManager.popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                if(fragmentManager.findFragmentByTag("large_details")!= null) {
                    fragmentManager.popBackStack("large_details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                fragmentManager.popBackStack("internal", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }catch (Exception ex){

        }
    }

    /**
     * Stays null when onCreateView runs without an activity, so the fragment then has no view.
     */
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() == null) {
            return rootView;
        }
        DeviceHealthController.getInstance().setCallbackFragment(this);
        Bundle bundle = this.getArguments();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.dhc_mf_action_confirmation_layout, container, false);
        initViews();
        // Runs after initViews, so the spinner stays up until the views have their text.
        DeviceHealthController.getInstance().hideProgressSpinner();
        return this.rootView;
    }


    private void initViews() {
        try {
            if (getActivity() == null) {
                return;
            }
            if (rootView == null) {
                return;
            }

            DeviceHealthController.getInstance().updateToolbar(getActivity(), this.leafModel.getScreenHeading());
            View topView = this.rootView.findViewById(R.id.dhc_mf_action_confirm_top);
            MFHeaderView headerView = topView.findViewById(R.id.header_title_view);
            MFTextView subTitle = topView.findViewById(R.id.dhc_mf_header_big_subtitle);
            headerView.setTitle(this.leafModel.getTitles().get("convertedSuccessfully"));
            String convertSaveSize = this.leafModel.getSubtitles().get("convertSaveSize");
            // The "zzz" placeholder in the subtitle becomes the freed size from StorageCleaner,
            // formatted by AppUtils.formatSize.
            convertSaveSize = convertSaveSize.replace("zzz", AppUtils.formatSize(StorageCleaner.getInstance().getFreedSize()));
            subTitle.setText(convertSaveSize);

            RoundRectButton doneButton = this.rootView.findViewById(R.id.action_confirm_button);
            // A missing "done" entry throws here, and the surrounding catch ends initViews,
            // leaving the button without a listener.
            doneButton.setText(leafModel.getButtonMap().get("done").getTitle());
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // "confirm" is popped first, then the same entries as in onDetach.
                    // popBackStack only enqueues the pops, so getActivity() is still usable for
                    // the tracking call below.
                    fragmentManager.popBackStack("confirm", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fragmentManager.popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    if(fragmentManager.findFragmentByTag("large_details")!= null) {
                        fragmentManager.popBackStack("large_details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                    fragmentManager.popBackStack("internal", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("done", "largePngConvertFileDone");
                }
            });
        }catch (Exception e){

        }

    }
    /**
     * Left empty: this screen does nothing on test case callbacks.
     */
    @Override
    public void updateResult(TestCase testCase) {
    }

    @Override
    public void reRunTestCase() {

    }
}
