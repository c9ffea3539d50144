/*
 * Confirms a burst-photo cleanup by showing the storage freed and a Done button that unwinds the
 * cleanup flow. The freed size comes from the "bytesSaved" argument and is written in MB, in KB or
 * as "nothing". Both the Done button and onDestroyView pop the named back-stack entries from
 * "burstReview" through "internal", and onDestroyView also marks BurstPhotoStore done.
 */
package unnamed;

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

public class BurstConfirmedFragment extends MobileFirstBaseFragment {

    private DHCMobileFirstFragmentLeafModel model;
    View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.model = getArguments().getParcelable("model");
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!DeviceHealthController.getInstance().isSameTitle("burstPhotoActionConfirmed") && getActivity() != null)
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("burstPhotoActionConfirmed", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the progress spinner before this screen's view is built.
        DeviceHealthController.getInstance().hideProgressSpinner();
        rootView = inflater.inflate(R.layout.dhc_mf_photo_burst_action_confirmed, container, false);
        showConfirmation();

        return rootView;
    }

    private void showConfirmation() {
        View top = rootView.findViewById(R.id.dhc_mf_burst_confirmed_top);
        MFHeaderView headertitle = (MFHeaderView) top.findViewById(R.id.header_title_view);
        headertitle.setTitle(model.getTitles().get("removedSuccessfully"));
        MFTextView desc = (MFTextView) top.findViewById(R.id.dhc_mf_header_big_subtitle);

        // Logs the store's own total, which is separate from the argument value shown on screen.
        DiagLog.logDebug("BurstConfirmed", "bytessaved: " + BurstPhotoStore.getInstance().getTotalSize());
        // Bundle.getLong gives 0 when "bytesSaved" is missing, which shows "nothing".
        long size = this.getArguments().getLong("bytesSaved");
        String sizeString = "nothing";
        // The comparisons are strict and integer division truncates: 5,500,000 bytes gives "5MB",
        // exactly 1,048,576 gives "1024KB", 2,048 gives "2KB", and 1,024 or less stays "nothing".
        if (size > 1024*1024) {
            // at least mb
            sizeString = size / (1024 * 1024) + "MB";
        } else if (size > 1024) {
            sizeString = size / 1024 + "KB";
        }

        // Puts the size text in place of the "zzz" placeholder in the "savedStorage" subtitle.
        desc.setText(model.getSubtitles().get("savedStorage").replace("zzz", sizeString));

        RoundRectButton btn = (RoundRectButton) rootView.findViewById(R.id.dhc_burst_action_confirmed_donebutton);
        btn.setText(model.getButtonMap().get("done").getTitle());

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear back stack
                FragmentManager fm = getFragmentManager();
                // Each pop removes the named entry and every entry above it. popBackStack is
                // queued, so the pops run after the click handler returns.
                fm.popBackStack("burstReview", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fm.popBackStack("burstPicker", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fm.popBackStack("burstEntry", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fm.popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                fm.popBackStack("internal", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                if (getActivity() != null) {
                    // Records the tap together with the button's text.
                    trackPage(getActivity(), "burstPhotoActionConfirmed", ((RoundRectButton) v).getText());
                }
            }
        });
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();

        DiagLog.logDebug("destroying view", "destroyed view");
        // Leaving this screen by any route marks the burst store done and, while the manager can
        // still change, pops the same flow entries as the Done button.
        BurstPhotoStore.getInstance().setDone(true);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Popping after the state has been saved throws IllegalStateException, so the pops are
        // skipped in that case; setDone has already run either way.
        if (!fm.isStateSaved() && !fm.isDestroyed()) {
            fm.popBackStack("burstReview", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("burstPicker", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("burstEntry", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("internal", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }


    }

    /**
     * This screen shows no test results, so both callbacks are empty.
     */
    @Override
    public void updateResult(TestCase test) {

    }

    @Override
    public void reRunTestCase() {

    }
}
