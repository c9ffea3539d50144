package unnamed;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadUtility;

/**
 * The user granted the phone permission: on its own thread, the self-diagnostic results are uploaded, when a mobile or
 * Wi-Fi connection is up.
 */
public class PermissionResultRunnable implements Runnable {

    private final TroubleshootMainActivity activity;

    public PermissionResultRunnable(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UploadUtility.isNetworkConnected(activity.getAppContext()) || UploadUtility.isWifiConnected(activity.getAppContext())) {
            new UploadSelfDiagnosticDataToServer().uploadSelfDiagnosDataToServer(activity.getAppContext());
        }
    }
}
