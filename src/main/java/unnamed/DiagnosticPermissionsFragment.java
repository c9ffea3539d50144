/*
 * Shows a screen where the user reviews two diagnostic permissions, app usage access and network
 * usage, and saves the choices to shared preferences through PrefsHelper. onCreate reads the
 * response model from the fragment arguments. onCreateView inflates the layout and calls
 * bindViews, and onResume calls bindViews again so the switches show the current state after the
 * user comes back from system settings. bindViews fills the text from the model's maps, sets the
 * switch states and wires the listeners, and the two boolean fields hold the state those listeners
 * share with the done and back handlers. The done button and the back handler write the same
 * preferences and start the same two-test run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.pelvatix.mips.mobilefirst.dhc.activity.DHCMobileFirstMainActivity;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;

public class DiagnosticPermissionsFragment extends MobileFirstBaseFragment
{
    private View rootView;
    private FragmentModelFactory helper;
    /**
     * Supplies the toolbar heading and the summary, detail and info maps that every label and the
     * done button's text are read from.
     */
    private DHCMobileFirstLeafListFragmentResponseModel responseModel;
    /**
     * Set on each bind from the DeviceSupportChecker result, not from the user toggling the app
     * usage switch.
     */
    private boolean appUsageEnabled;
    /**
     * Loaded from IS_NETWORK_USAGE_ALLOW on each bind and then updated by the network switch
     * listener.
     */
    private boolean networkUsageEnabled;
    
    /**
     * Both flags start false and keep that value if bindViews throws before it assigns them.
     */
    public DiagnosticPermissionsFragment() {
        this.appUsageEnabled = false;
        this.networkUsageEnabled = false;
    }
    
    public void onTestsCompleted() {
    }
    
    @Override
    public void updateResult(final TestCase testCase) {
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.helper = new FragmentModelFactory(this.getContext());
        // The fragment must be created with an arguments bundle, because getArguments() is
        // dereferenced here outside any try block.
        this.responseModel = this.getArguments().getParcelable("model");
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            // Any exception here or during inflation, including a null response model, is
            // swallowed, so rootView can stay null. In that case the method returns null and
            // onResume returns early.
            DeviceHealthController.getInstance().updateToolbar(this.getActivity(), this.responseModel.getScreenHeading());
            this.rootView = inflater.inflate(R.layout.dhc_mf_diagnostic_permissions_layout, container, false);
            // bindViews reads the application context through getActivity(), so it runs only when
            // the fragment is attached.
            if (this.rootView != null && this.getActivity() != null) {
                this.bindViews();
            }
        }
        catch (Exception e) {
        }
        return this.rootView;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (this.getActivity() == null || this.rootView == null) {
                return;
            }
            // The page view is logged only when the controller reports a different title, so
            // resuming the same screen repeatedly does not log it again.
            if (!DeviceHealthController.getInstance().isSameTitle("diagnosticsPermission")) {
                DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackPageView("diagnosticsPermission", null);
            }
            // Detach the listener so that re-binding the checked state does not fire it
            final SwitchCompat appUsageSwitch = (SwitchCompat)this.rootView.findViewById(R.id.appUsageSwitch);
            appUsageSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
            // Re-binding re-runs the support check, so a permission granted or revoked in system
            // settings shows up on the switch when the user returns.
            this.bindViews();
        }
        catch (Exception e) {}
    }
    
    public void bindViews() {
        try {
            final MFHeaderView headerView = (MFHeaderView)this.rootView.findViewById(R.id.permission_header);
            headerView.setTitle(this.responseModel.getSummaryMap().get("permissionsTitle"));
            headerView.setMessage(this.responseModel.getDetailMap().get("permissionsMessage"));
            // The support check decides the app usage state, so the switch reflects what the
            // system reports rather than a stored choice.
            final boolean supported = new DeviceSupportChecker().isSupported(this.getContext().getApplicationContext());
            DiagLog.logSelfDebug("supported " + supported);
            final boolean appready = PrefsHelper.getBoolean(this.getActivity().getApplicationContext(), PrefsHelper.KEY_ALL_PERMISSIONS_GRANTED);
            // Clears a stale all-granted flag. For example, if the flag was saved as true and
            // usage access was later revoked, supported is now false, so the flag is written back
            // as false.
            if (!supported && appready) {
                PrefsHelper.putBoolean(this.getActivity().getApplicationContext(), PrefsHelper.KEY_ALL_PERMISSIONS_GRANTED, supported);
            }
            this.appUsageEnabled = supported;
            this.networkUsageEnabled = PrefsHelper.getBoolean(this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW);
            final MFTextView appAndNetworkUsagePerMessage = (MFTextView)this.rootView.findViewById(R.id.appAndNetworkUsagePermissionMessage);
            appAndNetworkUsagePerMessage.setText((CharSequence)this.responseModel.getInfoMap().get("aapAndNetPerMessage"));
            final MFTextView appUsagePerTitle = (MFTextView)this.rootView.findViewById(R.id.appUsagePermissionTitle);
            appUsagePerTitle.setText((CharSequence)this.responseModel.getInfoMap().get("aapUsagePerTitle"));
            final MFTextView appUsagePerMessage = (MFTextView)this.rootView.findViewById(R.id.appUsagePermissionMessage);
            appUsagePerMessage.setText((CharSequence)this.responseModel.getInfoMap().get("aapUsagePerMessage"));
            DiagLog.logSelfDebug("supported appUsageSwitch");
            final SwitchCompat appUsageSwitch = (SwitchCompat)this.rootView.findViewById(R.id.appUsageSwitch);
            // The checked state is set before the listener is attached, so showing the current
            // state does not open the settings screen.
            appUsageSwitch.setChecked(this.appUsageEnabled);
            // Toggling the switch in either direction only opens the usage access settings.
            // appUsageEnabled is left unchanged here and is refreshed by the next bind on resume.
            appUsageSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
                    try {
                        DeviceHealthController.getInstance().getDataHolder(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext()).trackEvent("AppUsageSwitchChecked " + checked, "diagnosticsPermission");
                        DiagLog.logSelfDebug("supported appUsageSwitch clicked 11");
                        final Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The package URI targets this app's own entry. If starting that intent
                        // throws, the catch below opens the generic usage access screen instead.
                        intent.setData(Uri.fromParts("package", DiagnosticPermissionsFragment.this.getActivity().getApplicationContext().getPackageName(), (String)null));
                        DiagnosticPermissionsFragment.this.getActivity().startActivity(intent);
                        DiagLog.logSelfDebug("supported appUsageSwitch clicked 22");
                    }
                    catch (Throwable e) {
                        // Fall back to the generic usage access screen
                        DiagnosticPermissionsFragment.this.getActivity().startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    }
                }
            });
            final MFTextView usagePermissionTitle = (MFTextView)this.rootView.findViewById(R.id.networkUsagePermissionTitle);
            usagePermissionTitle.setText((CharSequence)this.responseModel.getInfoMap().get("networkUsagePerTitle"));
            final SwitchCompat networkUsageSwitch = (SwitchCompat)this.rootView.findViewById(R.id.networkUsageSwitch);
            // On resume the previous network listener is still attached. A state change here would
            // fire it, but it would only write back the value just read from preferences.
            networkUsageSwitch.setChecked(this.networkUsageEnabled);
            networkUsageSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    // The choice is saved as soon as the switch changes, so it survives even if
                    // the user leaves without pressing done.
                    DiagnosticPermissionsFragment.this.networkUsageEnabled = isChecked;
                    PrefsHelper.putBoolean(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW, DiagnosticPermissionsFragment.this.networkUsageEnabled);
                    DeviceHealthController.getInstance().getDataHolder(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext()).trackEvent("NetworkUsageSwitchChecked " + isChecked, "diagnosticsPermission");
                }
            });
            final RoundRectButton doneButton = (RoundRectButton)this.rootView.findViewById(R.id.doneButton);
            doneButton.setVisibility(View.VISIBLE);
            doneButton.setText(this.responseModel.getInfoMap().get("buttonDone"));
            doneButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DiagLog.logSelfDebug("DHCMobileFirstDiagnosticPermissionsFragment done button pressed");
                    // The spinner is shown before the preferences are written and the tests are
                    // queued. The activity's back navigation runs last.
                    DeviceHealthController.getInstance().showProgressSpinner(DiagnosticPermissionsFragment.this.getFragmentManager());
                    PrefsHelper.putBoolean(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW, DiagnosticPermissionsFragment.this.networkUsageEnabled);
                    PrefsHelper.putBoolean(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW, DiagnosticPermissionsFragment.this.appUsageEnabled);
                    // All-granted is true only when both flags are true. For example, network on
                    // and app usage off stores false.
                    if (DiagnosticPermissionsFragment.this.networkUsageEnabled && DiagnosticPermissionsFragment.this.appUsageEnabled) {
                        PrefsHelper.putBoolean(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext(), PrefsHelper.KEY_ALL_PERMISSIONS_GRANTED, true);
                    }
                    else {
                        PrefsHelper.putBoolean(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext(), PrefsHelper.KEY_ALL_PERMISSIONS_GRANTED, false);
                    }
                    final ArrayList<TestCase> testList = new ArrayList<TestCase>();
                    // Both test cases are looked up by id and executed as one list. onBackPressed
                    // runs the same pair.
                    testList.add(TestCaseManager.getInstance().getTestCaseById(47));
                    testList.add(TestCaseManager.getInstance().getTestCaseById(44));
                    TestCaseExecutor.getInstance(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext()).executeList(testList);
                    DeviceHealthController.getInstance().getDataHolder(DiagnosticPermissionsFragment.this.getActivity().getApplicationContext()).trackEvent("DoneButtonClicked", "diagnosticsPermission");
                    DiagnosticPermissionsFragment.this.getActivity().onBackPressed();
                }
            });
            // Below API 21 the app usage row is hidden, but appUsageEnabled is still assigned and
            // saved from the support check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                this.rootView.findViewById(R.id.appUsagePermission).setVisibility(View.GONE);
            }
            // The network row is hidden when AppUtils reports no support, yet networkUsageEnabled
            // is still read from and written to preferences.
            if (!AppUtils.getInstance().isSupported(this.getActivity().getApplicationContext())) {
                this.rootView.findViewById(R.id.networkUsagePermission).setVisibility(View.GONE);
            }
        }
        catch (Exception ex) {}
    }
    
    @Override
    public void onBackPressed() {
        // The superclass back handling runs only when the host is not the main activity. The
        // saves, test run and tracking below run in both cases.
        if (!(this.getActivity() instanceof DHCMobileFirstMainActivity)) {
            super.onBackPressed();
        }
        DeviceHealthController.getInstance().showProgressSpinner(this.getFragmentManager());
        // These writes mirror the done button, so leaving by back stores the same flags and
        // all-granted result as pressing done.
        PrefsHelper.putBoolean(this.getActivity().getApplicationContext(), PrefsHelper.IS_NETWORK_USAGE_ALLOW, this.networkUsageEnabled);
        PrefsHelper.putBoolean(this.getActivity().getApplicationContext(), PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW, this.appUsageEnabled);
        if (this.networkUsageEnabled && this.appUsageEnabled) {
            PrefsHelper.putBoolean(this.getActivity().getApplicationContext(), PrefsHelper.KEY_ALL_PERMISSIONS_GRANTED, true);
        }
        else {
            PrefsHelper.putBoolean(this.getActivity().getApplicationContext(), PrefsHelper.KEY_ALL_PERMISSIONS_GRANTED, false);
        }
        final ArrayList<TestCase> testList = new ArrayList<TestCase>();
        testList.add(TestCaseManager.getInstance().getTestCaseById(47));
        testList.add(TestCaseManager.getInstance().getTestCaseById(44));
        TestCaseExecutor.getInstance(this.getActivity().getApplicationContext()).executeList(testList);
        // Recorded under a different event name than the done button, so the two exit paths can be
        // told apart in tracking.
        DeviceHealthController.getInstance().getDataHolder(this.getActivity().getApplicationContext()).trackEvent("back button clicked", "diagnosticsPermission");
        DiagLog.logSelfDebug("DHCMobileFirstDiagnosticPermissionsFragment back button pressed");
    }
}
