/*
 * Callback for the trade-in specialist request: on success it moves to the UI thread and asks the
 * fragment to mark the request as sent.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.IRequestSpecialist;
import com.cybemex.geofencing.smart.activity.fragment.DeviceTradeInRequestASpecialist;

/**
 * Told when the trade-in specialist request has gone through: the trade-in screen closes.
 */
public class RequestSpecialistListener implements IRequestSpecialist {

    private final DeviceTradeInRequestASpecialist fragment;

    public RequestSpecialistListener(DeviceTradeInRequestASpecialist fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestSuccess() {
        FragmentActivity activity = fragment.getActivity();
        // A fragment no longer attached has no activity, so the success is dropped.
        if (activity == null) {
            return;
        }
        // The success may arrive off the main thread, so the view update is posted to the UI
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.updateRequestSent();
            }
        });
    }
}
