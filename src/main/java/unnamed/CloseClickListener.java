package unnamed;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Tap on a close icon: a dialog is dismissed, a screen is finished, and the floating bubble's
 * service stops (which takes its views off the window).
 */
public class CloseClickListener implements View.OnClickListener {

    private final DialogFragment dialog;
    private final Activity activity;
    private final Service service;

    public CloseClickListener(DialogFragment dialog) {
        this.dialog = dialog;
        this.activity = null;
        this.service = null;
    }

    public CloseClickListener(Activity activity) {
        this.dialog = null;
        this.activity = activity;
        this.service = null;
    }

    public CloseClickListener(Service service) {
        this.dialog = null;
        this.activity = null;
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        } else if (activity != null) {
            activity.finish();
        } else if (service != null) {
            service.stopSelf();
        }
    }
}
