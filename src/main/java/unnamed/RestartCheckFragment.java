/*
 * Shows the restart-check result screen and, when the device holds the reboot permission, offers a
 * button that restarts the device. The screen's state comes from the test case with id 13 in
 * TestCaseManager, whose category picks the green, yellow or red texts from the leaf model passed
 * in the arguments. refreshView builds the screen from that state; it runs on view creation, on
 * every resume and whenever the controller calls updateResult. A button press records the test
 * case as resolved through ResultManager, then asks AppUtils to restart the device.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

public class RestartCheckFragment extends MobileFirstBaseFragment {
    private View rootView;
    /**
     * Read from the "model" argument; supplies the toolbar heading, titles and subtitles keyed
     * "green", "yellow" and "red", and the button map.
     */
    private DHCMobileFirstFragmentLeafModel leafModel;

    /**
     * Create the fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments carrying a "model" parcelable; getArguments() is null when no
        // arguments were set, and this line then throws.
        leafModel = getArguments().getParcelable("model");
    }

    /**
     * Registers this fragment for callbacks and records that the user took action on the restart check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here lets the controller's updateResult calls reach this fragment as soon as
        // it attaches.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        try {
            // Any exception from the lookup or the recording, such as a missing test case, is
            // swallowed, so attaching always completes.
            TestCaseManager.getInstance().getTestCaseById(13).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(context,TestCaseManager.getInstance().getTestCaseById(13));
        } catch (Exception e) {
        }
    }

    /**
     * When it is start showing
     */
    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The test case may have changed while paused, so the screen is rebuilt on every resume
        // before the page view is tracked.
        refreshView();
        // The page view is tracked only when the controller reports a title other than
        // "restartCheck", and only while an activity is present.
        if (!DeviceHealthController.getInstance().isSameTitle("restartCheck") && getActivity() != null) {
            DHCDataHolder dataHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
            dataHolder.trackPageView("restartCheck", null);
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

    /**
     * Create the View
     * @param inflater Layout inflater service.
     * @param container Root view to inflate the layout.
     * @param bundle State of the activity.
     * @return View that is rendered.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Registers again at view creation, since the controller's callback target may have moved
        // to another fragment after onAttach.
        DeviceHealthController.getInstance().setCallbackFragment(this);
        rootView = inflater.inflate(R.layout.dhc_mf_restart_check_layout, container, false);
        refreshView();
        return rootView;
    }

    private void refreshView() {
        try{
        // Both checks are needed because refreshView also runs from onResume and updateResult,
        // which can happen before the view exists or after detaching.
        if(getActivity() != null && rootView != null){
            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getScreenHeading());
            View top = rootView.findViewById(R.id.dhc_mf_restart_check_top);
            MFHeaderView header = top.findViewById(R.id.header_title_view);
            MFTextView subHeader = top.findViewById(R.id.dhc_mf_header_big_subtitle);

            RoundRectButton restartButton = rootView.findViewById(R.id.restart_button);
            DiagLog.logSelfDebug("Restart 111111111111111111111");
            // Sets visibility from the reboot permission first; the green branch below then hides
            // the button whatever the permission.
            if (ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(),
                    "android.permission.REBOOT") != PackageManager.PERMISSION_GRANTED) {
                restartButton.setVisibility(View.INVISIBLE);
            }else {
                restartButton.setVisibility(View.VISIBLE);
            }
            final TestCase testCase = TestCaseManager.getInstance().getTestCaseById(13);
            // Category 0 selects the green texts, 1 the yellow texts, and any other value, such as
            // 2, the red texts.
            if(testCase.getCategory() == 0) {
                header.setTitle(leafModel.getTitles().get("green"));
                subHeader.setText(leafModel.getSubtitles().get("green"));
                restartButton.setVisibility(View.INVISIBLE);
                DiagLog.logSelfDebug("Restart 222222222222222222");
            }else if (testCase.getCategory() == 1) {
                //set texts
                header.setTitle(leafModel.getTitles().get("yellow"));
                subHeader.setText(leafModel.getSubtitles().get("yellow"));
                DiagLog.logSelfDebug("Restart 4444444444444444444444444444");
                // The button label is replaced only when a "seeSettings" entry with a non-null
                // title exists; otherwise the layout's own label stays.
                if(leafModel.getButtonMap() != null && leafModel.getButtonMap().get("seeSettings") != null){
                    if(leafModel.getButtonMap().get("seeSettings").getTitle() != null){
                        restartButton.setText(leafModel.getButtonMap().get("seeSettings").getTitle());
                    }
                }
                // Each refresh installs a new listener that replaces the previous one; it captures
                // the test case looked up in this refresh.
                restartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DiagLog.logSelfDebug("Restart 5555555555555555555555");
                        DHCDataHolder dataHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        dataHolder.trackAction("restart", "restartCheck");
                        ResultManager resultManager = ResultManager.getInstance();
                        // Marks the case as resolved before restarting: priority 1, fixed
                        // subtitle, category 0, so a later refresh would show the green texts and
                        // hide the button.
                        testCase.setPriority(1);
                        testCase.setSubtitle("No need to restart your phone");
                        testCase.setCategory(0);
                        resultManager.recordAlertEnd(getActivity().getApplicationContext(), testCase);
                        try {
                            // Waits 50 ms between recording the result and the restart call; an
                            // interruption is ignored and the restart still runs.
                            Thread.sleep(50);
                        }catch(Exception e)
                        {
                        }
                        AppUtils.restartDevice(getActivity().getApplicationContext());

                    }
                });
            } else {
                header.setTitle(leafModel.getTitles().get("red"));
                subHeader.setText(leafModel.getSubtitles().get("red"));
                DiagLog.logSelfDebug("Restart 66666666666666666666");
                if(leafModel.getButtonMap() != null && leafModel.getButtonMap().get("seeSettings") != null){
                    if(leafModel.getButtonMap().get("seeSettings").getTitle() != null){
                        restartButton.setText(leafModel.getButtonMap().get("seeSettings").getTitle());
                    }
                }
                restartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DiagLog.logSelfDebug("Restart 66666666666666666");
                        DHCDataHolder dataHolder = DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext());
                        dataHolder.trackAction("restart", "restartCheck");
                        ResultManager resultManager = ResultManager.getInstance();
                        // Same as the yellow path except the recorded priority is 2.
                        testCase.setPriority(2);
                        testCase.setSubtitle("No need to restart your phone");
                        testCase.setCategory(0);
                        resultManager.recordAlertEnd(getActivity().getApplicationContext(), testCase);
                        try{
                            Thread.sleep(50);
                        }catch(Exception e)
                        {
                        }
                        AppUtils.restartDevice(getActivity().getApplicationContext());
                    }
                });
            }
        }
        }catch (Exception e){
            // Any failure while binding, such as a missing view or map entry, is only logged, so
            // the screen keeps whatever was set before the failure.
            DiagLog.logSelfDebug("Exception in restart " + e.getMessage());
        }
    }

    @Override
    public void reRunTestCase() {

    }
    /**
     * Ask update from the controller and update the screen.
     * @param event Test case.
     */
    @Override
    public void updateResult(TestCase event) {
        DiagLog.logSelfDebug("DHCMobileFirstRestartCheckFragment updateResult");
        // Rebuilding the screen picks up a changed category and swaps texts, button visibility and
        // listener.
        refreshView();
    }
}
