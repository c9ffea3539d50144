package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.scan.CheckScanningActivity;

/**
 * The check scanner's download prompt: yes (left) downloads the OCR library, no (right) leaves
 * the scanner with no result.
 */
public class DownloadDialogListener extends DialogClickHandler {

    private final CheckScanningActivity activity;

    public DownloadDialogListener(CheckScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
        activity.startLibraryDownload();
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
        activity.finishWithResult("", "");
    }
}
