/*
 * Shows a screen asking for write access to external storage and, once that access is held after
 * returning from the permission dialog or the app settings screen, starts the storage and
 * burst-photo scans and waits for them before leaving. The "allow" button either requests the
 * permission through checkForRunTimePermissions or, after a denial with no rationale to show,
 * opens the app info screen. onRequestPermissionsResult and the button only set flags. onResume
 * reads and clears those flags, shows a spinner and posts waitRunnable on waitHandler.
 * waitRunnable polls the scan flags and finally sends a message whose handler hides the spinner
 * and presses back.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.List;

public class InternalFilesPermissionFragment extends MobileFirstBaseFragment {

    /**
     * Read from the "model" argument in onCreate; supplies the toolbar heading, titles, subtitles
     * and button labels used by bindViews.
     */
    private DHCMobileFirstFragmentLeafModel model;
    private View rootView;
    /**
     * True after the last permission result was a denial; cleared by each
     * checkForRunTimePermissions call and by a grant. With no rationale to show, it sends the next
     * "allow" tap to the app settings screen.
     */
    private boolean isPermissionDenied = false;
    private String[] permissionsArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * onRequestPermissionsResult ignores results carrying any other code.
     */
    private final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 551;
    /**
     * This flag and permissionGranted are set before the user leaves this screen and are consumed
     * by the next onResume, so either one triggers one permission check and scan.
     */
    private boolean settingsOpened = false;
    private boolean permissionGranted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding a parcelable under "model"; with no
        // arguments, getArguments() is null and this line throws.
        model = this.getArguments().getParcelable("model");
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is tracked only when the controller does not report
        // "internalFilesPermission" as the same title.
        if (!DeviceHealthController.getInstance().isSameTitle("internalFilesPermission") && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("internalFilesPermission",null);

        }
        // Both flags are cleared before the check, so later resumes do not start the scans again.
        // If the user comes back from settings without granting access, hasPermission fails and
        // the screen simply stays.
        if(permissionGranted || settingsOpened) {
            permissionGranted = false;
            settingsOpened = false;
            if (AppUtils.hasPermission(getActivity().getApplicationContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    // The spinner is hidden again by the wait handler's message, by the catch
                    // below, or by onDestroyView.
                    DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());
                    StorageCleaner.getInstance().scanAll();
                    BurstPhotoStore.getInstance().startScan(getActivity().getApplicationContext());

                    // A Handler built without a Looper binds to the current thread's looper, which
                    // is the main thread in onResume. Its message is sent both when the scan
                    // finishes and when polling gives up, so either way the spinner is hidden and
                    // the screen is left.
                    waitHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                DeviceHealthController.getInstance().hideProgressSpinner();
                                if (getActivity() != null) {
                                    getActivity().onBackPressed();
                                }
                            } catch (Exception e) {

                            }
                            DiagLog.logSelfDebug("runnableForWait 666");
                        }
                    };
                    // The first poll comes after 5 seconds and later polls come 1 second apart.
                    // The last of 60 polls runs at about 64 seconds. waitCount is a field that is
                    // not reset here, so a later scan in the same instance gets only the tries
                    // that remain.
                    waitHandler.postDelayed(waitRunnable, 5 * 1000);
                } catch (Exception e) {
                    DeviceHealthController.getInstance().hideProgressSpinner();
                }
            }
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
    public void onDestroyView() {
        // Passing null removes both the pending waitRunnable posts and the queued message, so
        // onBackPressed cannot fire for a view that is gone. The spinner is hidden here because
        // nothing else would hide it.
        if (waitHandler != null) {
            waitHandler.removeCallbacksAndMessages(null);
            DeviceHealthController.getInstance().hideProgressSpinner();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DeviceHealthController.getInstance().setCallbackFragment(this);
        // rootView must be set before bindViews, which does nothing while it is null.
        rootView = inflater.inflate(R.layout.dhc_mf_internal_files_permission_layout, container, false);
        bindViews();
        return rootView;
    }

    /**
     * Fills the header and both buttons from the model. Any exception, such as a missing key in
     * the button map making getTitle throw, is swallowed and leaves the rest unbound.
     */
    private void bindViews() {
        try {
            if (getActivity() != null && rootView != null) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), model.getScreenHeading());
                View topView = rootView.findViewById(R.id.dhc_mf_internal_files_permission_top);
                MFHeaderView ivTop = topView.findViewById(R.id.header_title_view);
                MFTextView tvTop = (MFTextView) topView.findViewById(R.id.dhc_mf_header_big_subtitle);

                ivTop.setTitle(model.getTitles().get("manageFiles"));
                tvTop.setText(model.getSubtitles().get("helptoReview"));
                rootView.findViewById(R.id.buttons_footer);

                RoundRectButton btnLeft = (RoundRectButton) rootView.findViewById(R.id.btn_left);
                btnLeft.setText(model.getButtonMap().get("seeStorage").getTitle());
                btnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the system internal storage settings screen; none of the
                        // permission flags are set on this path.
                        startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
                        DeviceHealthController.getInstance().setCurrentIndex(27);
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("device storage:internal storage", "internalFilesPermission");
                    }
                });

                RoundRectButton btnRight = (RoundRectButton) rootView.findViewById(R.id.btn_right);
                btnRight.setText(model.getButtonMap().get("allow").getTitle());
                btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() != null) {
                            // Denied before and no rationale to show: send the user to the app settings screen instead
                            if (isPermissionDenied && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // The flag is set before leaving so that, on return, onResume
                                // checks the permission again and starts the scan if it was
                                // granted in settings.
                                settingsOpened = true;
                                AppUtils.openAppInfo(getActivity(), getActivity().getPackageName());
                            } else {
                                checkForRunTimePermissions();
                            }
                        }
                        // The action is tracked on every tap, whichever path was taken.
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("allow permission", "internalFilesPermission");
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstInternalFilesPermissionFragment updateResult");
        // Binding again rebuilds the texts and replaces both click listeners.
        bindViews();
    }

    /**
     * Collects the permissions from permissionsArray that are not yet granted and requests them.
     * Below API 23 result stays 0, which equals PERMISSION_GRANTED, so nothing is requested. When
     * all are already granted, no request is made and permissionGranted stays false.
     */
    public void checkForRunTimePermissions() {
        DiagLog.logSelfDebug("Permission checkForRunTimePermissions");
        isPermissionDenied = false;
        List<String> permissionsNeeded = new ArrayList<String>();
        for (int i = 0; i < permissionsArray.length; i++) {
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = getActivity().checkSelfPermission(permissionsArray[i]);
            }
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permissionsArray[i]);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            DiagLog.logSelfDebug("Permission checkForRunTimePermissions requested");
            // Requesting through the fragment routes the answer to this fragment's
            // onRequestPermissionsResult with REQUEST_CODE_SOME_FEATURES_PERMISSIONS.
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        DiagLog.logSelfDebug("Permission onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_SOME_FEATURES_PERMISSIONS && permissions != null && grantResults != null) {
            try {
                // A cancelled dialog yields empty arrays, which fail this check and leave every
                // flag unchanged.
                if (permissions.length > 0 && permissions.length == grantResults.length) {
                    for (int i = 0; i < permissions.length; i++) {
                        // With the single permission requested here, that one result decides. A
                        // grant sets permissionGranted for the onResume that follows the dialog,
                        // and a denial arms the settings path for the next tap.
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            DiagLog.logSelfDebug("Permission Granted: " + permissions[i]);
                            isPermissionDenied = false;
                            permissionGranted = true;
                        } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            DiagLog.logSelfDebug("Permission Denied: " + permissions[i]);
                            isPermissionDenied = true;
                        }
                    }
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception " + e.getMessage());
            }
        }
    }

    @Override
    public void reRunTestCase() {
    }

    /**
     * Counts polls of waitRunnable; polling stops when it reaches 60.
     */
    private int waitCount = 0;
    private Handler waitHandler;
    // Polls once a second until the storage scan is done, giving up after 60 tries
    private Runnable waitRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // All four scan flags must be true. If any is still false, another poll is
                // scheduled until the count runs out.
                if (StorageCleaner.getInstance().hasScannedFiles &&
                        StorageCleaner.getInstance().hasDuplicateImages &&
                        StorageCleaner.getInstance().hasDuplicateVideos &&
                        StorageCleaner.getInstance().hasDuplicateOthers) {
                    DiagLog.logSelfDebug("runnableForWait 333");
                    waitHandler.sendEmptyMessage(0);
                } else {
                    DiagLog.logSelfDebug("runnableForWait 111");
                    waitCount++;
                    // Example: on the 60th poll waitCount becomes 60, the check fails, and the
                    // message is sent even though the scan is not finished.
                    if (waitCount < 60) {
                        waitHandler.postDelayed(waitRunnable, 1000);
                    } else {
                        DiagLog.logSelfDebug("runnableForWait 999");
                        waitHandler.sendEmptyMessage(0);
                    }
                }
            } catch (Exception ex) {
                // After an exception the spinner is hidden but no message is sent, so polling
                // stops and the screen is not left automatically.
                DeviceHealthController.getInstance().hideProgressSpinner();
            }
        }
    };

}
