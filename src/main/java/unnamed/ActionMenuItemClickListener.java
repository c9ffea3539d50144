package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.cybemex.hss.mvm.scan.CheckScanningActivity;

/**
 * Items of the check scanner's action menu; the licence item shows the OCR library's licence.
 */
public class ActionMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    private final CheckScanningActivity activity;

    public ActionMenuItemClickListener(CheckScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == ResId.action_license) {
            activity.showLicenseDialog();
            return true;
        }
        return false;
    }
}
