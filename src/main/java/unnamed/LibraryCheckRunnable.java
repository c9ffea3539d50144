package unnamed;

import com.cybemex.hss.mvm.scan.CheckScanningActivity;

/**
 * Posted by the check scanner when the OCR library is not on the device: offers to download it.
 */
public class LibraryCheckRunnable implements Runnable {

    private final CheckScanningActivity activity;

    public LibraryCheckRunnable(CheckScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.showDownloadDialog();
    }
}
