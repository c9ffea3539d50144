package unnamed;

import com.cybemex.geofencing.smart.IRequestSpecialist;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;

/**
 * Told when the specialist request has gone through: the in-store app screen shows its button as
 * "Request Sent".
 */
public class RequestSpecialistCallback implements IRequestSpecialist {

    private final SmartAppActivity activity;

    public RequestSpecialistCallback(SmartAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SmartAppActivity.refreshRequestSent(activity);
            }
        });
    }
}
