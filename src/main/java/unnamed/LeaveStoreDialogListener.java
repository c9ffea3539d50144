package unnamed;

import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

/**
 * The "you have left the store" dialog of the in-store app screen: however it is closed, the
 * screen closes too, since there is no store data left to show.
 */
public class LeaveStoreDialogListener implements GeofencingDialog.OnGeofencingFinishDialogListener {

    private final SmartAppActivity activity;

    public LeaveStoreDialogListener(SmartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishDialogAction(int dialogType, String value) {
        activity.finish();
    }

    @Override
    public void onNumberPickerAction(String type, String value) {
    }

    @Override
    public void onDialogDismissed() {
        activity.finish();
    }
}
