package unnamed;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadUtility;

/**
 * The phone permission was already granted: on its own thread, the self-diagnostic results are uploaded, when a mobile or
 * Wi-Fi connection is up.
 */
public class PermissionGrantedRunnable implements Runnable {

    private final TroubleshootMainActivity activity;

    public PermissionGrantedRunnable(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UploadUtility.isNetworkConnected(activity.getAppContext()) || UploadUtility.isWifiConnected(activity.getAppContext())) {
            new UploadSelfDiagnosticDataToServer().uploadSelfDiagnosDataToServer(activity.getAppContext());
        }
    }
}
