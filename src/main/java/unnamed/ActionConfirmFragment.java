/*
 * Shows the confirmation screen after selected files are removed. It reads a leaf-list model from
 * its arguments and maps the incoming callType to a page type used for analytics. It then fills
 * the header, subtitle and done button from the model's maps, and unwinds the fragment back stack
 * when the user is done. onCreate must run before populateViews, because populateViews reads
 * leafListModel. The back-stack unwinding runs from the done button and again in onDetach, so
 * leaving the screen either way also clears the details, large_details and internal entries.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

/**
 * Shows the confirmation after files were removed.
 */
public class ActionConfirmFragment extends MobileFirstBaseFragment {
    private static String ACTION_CONFIRM_TAG = "DHCMobileFirstActionConfirm";
    private DHCMobileFirstLeafListFragmentResponseModel leafListModel;
    private View rootView;
    /**
     * Both start empty. When the arguments carry no recognized callType, pageType stays empty and
     * is still passed to page-view and click tracking.
     */
    private String callType = "";
    private String pageType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Requires arguments holding a Parcelable under "model". A null arguments bundle throws a
        // NullPointerException here.
        leafListModel = args.getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment with the shared controller as its callback fragment.
        // onCreateView registers it again.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        DiagLog.logSelfDebug("onAttach " + ACTION_CONFIRM_TAG + "Fragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Any exception in the unwinding, such as a null activity, is caught and dropped, so
        // detaching goes on.
        try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so each call removes the named
            // entry and every entry above it. A name not on the stack pops nothing.
            fragmentManager.popBackStack("details", 1);

            // large_details is popped only when a fragment with that tag is currently present.
            if (fragmentManager.findFragmentByTag("large_details") != null) {
                fragmentManager.popBackStack("large_details", 1);
            }

            fragmentManager.popBackStack("internal", 1);
        } catch (Exception ex) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an activity nothing is inflated, and the method returns rootView as it was,
        // which is null on first creation.
        if (getActivity() != null) {
            DeviceHealthController.getInstance().setCallbackFragment(this);

            final Bundle bundle = getArguments();

            if (bundle != null) {
                // callType is read only when present. Each recognized review action maps to its
                // matching ActionConfirmed page type, compared without regard to case. For
                // example, "LARGEVIDEOREVIEWACTION" gives largeVideoActionConfirmed.
                if (bundle.getString("callType") != null) {
                    callType = bundle.getString("callType");
                    if(!TextUtils.isEmpty(callType)) {
                        if (callType.equalsIgnoreCase("downloadPhotoReviewAction")) {
                            pageType = "downloadPhotoActionConfirmed";
                        } else if (callType.equalsIgnoreCase("downloadVideoReviewAction")) {
                            pageType = "downloadVideoActionConfirmed";
                        } else if (callType.equalsIgnoreCase("downloadOtherFilesReviewAction")) {
                            pageType = "downloadOtherFilesActionConfirmed";
                        } else if (callType.equalsIgnoreCase("duplicatePhotoReviewAction")) {
                            pageType = "duplicatePhotoActionConfirmed";
                        } else if (callType.equalsIgnoreCase("duplicateVideoReviewAction")) {
                            pageType = "duplicateVideoActionConfirmed";
                        } else if (callType.equalsIgnoreCase("duplicateOtherFilesReviewAction")) {
                            pageType = "duplicateOtherFilesActionConfirmed";
                        } else if (callType.equalsIgnoreCase("largePhotoReviewAction")) {
                            pageType = "largePhotoActionConfirmed";
                        } else if (callType.equalsIgnoreCase("largeVideoReviewAction")) {
                            pageType = "largeVideoActionConfirmed";
                        } else if (callType.equalsIgnoreCase("largeOtherFilesReviewAction")) {
                            pageType = "largeOtherFilesActionConfirmed";
                        }
                    }
                }
            }

            rootView = inflater.inflate(R.layout.dhc_mf_action_confirmation_layout, container, false);

            // populateViews looks views up in rootView, so it must run after the inflate.
            populateViews();

            DeviceHealthController.getInstance().hideProgressSpinner();

            // The page view is recorded only when the controller says pageType is not the same
            // title, so a repeat of the same page is not tracked again.
            if (!DeviceHealthController.getInstance().isSameTitle(pageType)) {
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView(pageType, null);
            }
        }

        return rootView;
    }

    private void populateViews() {
        try {
            if (getActivity() != null && rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), leafListModel.getScreenHeading());

                RoundRectButton doneButton = rootView.findViewById(R.id.action_confirm_button);
                // A missing "done" entry, or any other missing model value, throws. The catch then
                // leaves the rest of the screen unfilled.
                ButtonDetails doneButtonDetails = leafListModel.getButtonMap().get("done");
                doneButton.setText(doneButtonDetails.getTitle());

                View actionConfirmTopView = rootView.findViewById(R.id.dhc_mf_action_confirm_top);
                MFHeaderView headerTitleBigView = actionConfirmTopView.findViewById(R.id.header_title_view);
                MFTextView bigSubtitleText = actionConfirmTopView.findViewById(R.id.dhc_mf_header_big_subtitle);

                headerTitleBigView.setTitle(leafListModel.getSummaryMap().get("removedSuccessfully"));

                String subtitle = leafListModel.getDetailMap().get("confirmDeletion");

                // The subtitle template holds the placeholder "zzz", which is replaced by the
                // formatted total size of the files selected in StorageCleaner. For example, "zzz
                // removed" becomes that size text followed by " removed".
                long selectedFileSize = StorageCleaner.getInstance().getSelectedSize();
                bigSubtitleText.setText(subtitle.replace("zzz", AppUtils.formatSize(selectedFileSize)));

                doneButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        // The button also pops the confirm entry, then runs the same chain as
                        // onDetach. The click is tracked under pageType after the pops.
                        fragmentManager.popBackStack("confirm", 1);
                        fragmentManager.popBackStack("details", 1);
                        if (fragmentManager.findFragmentByTag("large_details") != null) {
                            fragmentManager.popBackStack("large_details", 1);
                        }
                        fragmentManager.popBackStack("internal", 1);

                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackButtonClick("done", pageType);
                    }
                });
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Both callback hooks are empty, so this screen ignores result updates and retry requests.
     */
    @Override
    public void updateResult(TestCase testCase) {
    }
	
    @Override
    public void retryTest() {}
}
