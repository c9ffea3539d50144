package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

/**
 * The device trade-in information dialog of the in-store app screen: OK opens the trade-in page
 * (the card's link) in the browser; Cancel does nothing.
 */
public class DeviceTradeInDialogListener implements GeofencingDialog.OnGeofencingFinishDialogListener {

    private final SmartAppActivity activity;
    private final String linkaway;

    public DeviceTradeInDialogListener(SmartAppActivity activity, String linkaway) {
        this.activity = activity;
        this.linkaway = linkaway;
    }

    @Override
    public void onFinishDialogAction(int dialogType, String value) {
        if (linkaway == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkaway)));
        } catch (ActivityNotFoundException e) {
            // no browser on the device
        }
    }

    @Override
    public void onNumberPickerAction(String type, String value) {
    }

    @Override
    public void onDialogDismissed() {
    }
}
