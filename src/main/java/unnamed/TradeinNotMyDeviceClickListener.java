package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartDeviceTradeinActivity;

/**
 * "Not my device" button of the trade-in screen: counts the choice and opens the carrier / maker /
 * model picker, or the specialist request when the store has no carrier list.
 */
public class TradeinNotMyDeviceClickListener implements View.OnClickListener {

    private final SmartDeviceTradeinActivity activity;

    public TradeinNotMyDeviceClickListener(SmartDeviceTradeinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SmartDeviceTradeinActivity.showNotMyDeviceScreen(activity, view);
    }
}
