package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cybemex.geofencing.smart.activity.BaseActivity;

/**
 * Registered by an in-store screen for the store-exit broadcast: once the customer has left the
 * store the screen's receivers are dropped and the screen closes.
 */
public class OutOfNetworkReceiver extends BroadcastReceiver {

    private final BaseActivity activity;

    public OutOfNetworkReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BaseActivity.ACTION_STORE_EXIT.equals(intent.getAction())) {
            return;
        }
        try {
            activity.unregisterReceiver(BaseActivity.getOutOfNetworkReceiver(activity));
            activity.unregisterReceiver(BaseActivity.getUserPresentReceiver(activity));
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
        activity.finish();
    }
}
