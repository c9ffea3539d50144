package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.scan.CheckScanningActivity;

/**
 * The check scanner's menu button: opens its action menu under the button.
 */
public class ActionMenuClickListener implements View.OnClickListener {

    private final CheckScanningActivity activity;

    public ActionMenuClickListener(CheckScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showActionMenu(view);
    }
}
