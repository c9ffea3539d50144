package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * Runs on a worker thread from an in-store screen's resume: routes traffic to the host of the
 * stored server URL over the APN, records the result on the screen, and on success asks the
 * screen's handler to schedule the periodic routing refresh.
 */
public class ApnRoutingRunnable implements Runnable {

    private final BaseActivity activity;

    public ApnRoutingRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(SmartSharedPref.getServerURL(activity.getApplicationContext()));
            ApnConfigurator.setNetworkType(5);
            ApnConfigurator.setHost(url.getHost());
            boolean started = ApnConfigurator.startRouting(activity.getApplicationContext());
            BaseActivity.setStartApnSuccess(activity, started);
            if (started) {
                BaseActivity.getHandlerMsg(activity).sendEmptyMessage(MessageHandler.MSG_APN_STARTED);
            }
        } catch (MalformedURLException e) {
            SmartLogger.d("MalformedURLException: " + e.getMessage());
        }
    }
}
