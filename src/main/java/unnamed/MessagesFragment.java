/*
 * Shows the result of test case 42 as a title, a message and an optional button, taking texts from
 * the model's summary and detail maps by the case's category. onAttach marks that test case as
 * acted on and records the end of its alert. onCreateView, onResume and updateResult each fill or
 * refill the screen through refreshContent. The button, shown for any category other than 0,
 * starts an activity for the SMS/MMS directory type and records the tap, and reRunTestCase runs
 * test case 42 again through TestCaseExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

public class MessagesFragment extends MobileFirstBaseFragment {

    private View rootView;
    private DHCMobileFirstLeafListFragmentResponseModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the parcelable stored under "model"; a fragment with no arguments bundle throws
        // here.
        model = getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // Opening this screen counts as the user acting on test case 42, and any exception while
        // recording it is silently ignored.
        try {
            TestCaseManager.getInstance().getTestCaseById(42).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context, TestCaseManager.getInstance().getTestCaseById(42));
        } catch (Exception ignored) {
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
        // Refills on every resume, including after returning from the activity the button starts.
        refreshContent();
        if(!DeviceHealthController.getInstance().isSameTitle("messages")){
            if (getActivity() != null)
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("messages", null);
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
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers as the controller's callback fragment here as well as in onAttach.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(R.layout.dhc_mf_messages_layout, container, false);
        refreshContent();
        return rootView;
    }



    /**
     * Any exception leaves the screen only partly filled and is logged.
     */
    private void refreshContent() {
        try{
            // Skips silently while detached, or before onCreateView has inflated rootView.
            if (getActivity() != null && rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());

                View headerV = rootView.findViewById(R.id.dhc_mf_messages_top);
                MFHeaderView topTitle = headerV.findViewById(R.id.header_title_view);
                MFTextView topMessage = headerV.findViewById(R.id.dhc_mf_header_big_subtitle);

                RoundRectButton button = (RoundRectButton) rootView.findViewById(R.id.set_message);
                // The button title comes from the "gotoMessages" entry of the button map and is
                // set even when the button ends up hidden.
                button.setText(model.getButtonMap().get("gotoMessages").getTitle());

                TestCase testcase = TestCaseManager.getInstance().getTestCaseById(42);
                // Category 0 uses the "green" texts and hides the button, 1 uses "yellow", and
                // every other value uses "red"; the two non-zero branches attach identical
                // listeners.
                if (testcase.getCategory() == 0) {
                    topTitle.setTitle(model.getSummaryMap().get("green"));
                    topMessage.setText((CharSequence) model.getDetailMap().get("green"));
                    button.setVisibility(View.GONE);
                } else if (testcase.getCategory() == 1) {
                    topTitle.setTitle(model.getSummaryMap().get("yellow"));
                    topMessage.setText((CharSequence) model.getDetailMap().get("yellow"));
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Starts the activity with request code 42, stores 42 as the
                            // controller's current index, then tracks the "go to messages" action.
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            i.setType("vnd.android-dir/mms-sms");
                            getActivity().startActivityForResult(i,42);
                            DeviceHealthController.getInstance().setCurrentIndex(42);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("go to messages", "messages");
                        }
                    });

                } else {
                    topTitle.setTitle(model.getSummaryMap().get("red"));
                    topMessage.setText((CharSequence) model.getDetailMap().get("red"));
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            i.setType("vnd.android-dir/mms-sms");
                            getActivity().startActivityForResult(i,42);
                            DeviceHealthController.getInstance().setCurrentIndex(42);
                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("go to messages", "messages");
                        }
                    });
                }
            }
        }
        catch (Exception e){
            DiagLog.logSelfDebug("refreshContent failed: " + e);
        }
    }

    @Override
    public void updateResult(TestCase testcase) {
        DiagLog.logSelfDebug("DHCMobileFirstMessagesFragment updateResult");
        // The passed test case is not used; refreshContent reloads test case 42 itself.
        refreshContent();
    }

    @Override
    public void reRunTestCase() {
        // The re-run needs the application context, so it is skipped while no activity is
        // attached.
        if (getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(42));
        }
    }

}
