package unnamed;

import com.cybemex.geofencing.smart.activity.BaseActivity;

/**
 * Posted by an in-store screen after it shows the zone banner: slides the banner away again.
 */
public class ZoneViewHideRunnable implements Runnable {

    private final BaseActivity activity;

    public ZoneViewHideRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showZoneView(false, -1);
    }
}
