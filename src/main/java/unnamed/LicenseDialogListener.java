/*
 * Reacts to taps on an action dialog's two buttons: left and right each just dismiss the dialog,
 * whatever view or link came with the tap.
 */
package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.scan.CheckScanningActivity;

/**
 * The check scanner's licence notice: its one button only closes it.
 */
public class LicenseDialogListener extends DialogClickHandler {

    public LicenseDialogListener(CheckScanningActivity activity) {
    }

    @Override
    public void onLeftClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(ActionDialogFragment dialog, View view, LinkBean link) {
        dialog.dismiss();
    }
}
