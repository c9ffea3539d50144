package unnamed;

import com.pelvatix.mips.selfdiagnostic.ui.TroubleshootMainActivity;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadUtility;

/**
 * Below Android M the phone permission comes with the install: on its own thread, the self-diagnostic results are uploaded, when a mobile or
 * Wi-Fi connection is up.
 */
public class LegacyPermissionRunnable implements Runnable {

    private final TroubleshootMainActivity activity;

    public LegacyPermissionRunnable(TroubleshootMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UploadUtility.isNetworkConnected(activity.getAppContext()) || UploadUtility.isWifiConnected(activity.getAppContext())) {
            new UploadSelfDiagnosticDataToServer().uploadSelfDiagnosDataToServer(activity.getAppContext());
        }
    }
}
