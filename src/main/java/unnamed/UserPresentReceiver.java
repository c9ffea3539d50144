package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;

/**
 * Registered by an in-store screen for the unlock broadcast: when the user unlocks the phone on
 * that screen, a beacon scan that was running goes on again.
 */
public class UserPresentReceiver extends BroadcastReceiver {

    private final BaseActivity activity;

    public UserPresentReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())
                && BeaconScanner.getInstance() != null
                && SMARTAbstractFragment.isBLEScanningInProgress) {
            activity.startBLEScanning();
        }
    }
}
