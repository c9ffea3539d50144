package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.hss.myverizon.ui.activities.SplashActivity;

/**
 * The splash screen's network check: waits up to five seconds for a data connection (one comes up
 * a moment after airplane mode is turned off), then starts the splash screen's launch sequence,
 * which itself shows the no-connection dialog when there is still none.
 */
public class NetworkCheckTask extends AsyncTask<Void, Void, Boolean> {
    private static final long WAIT_MS = 5000;
    private static final long STEP_MS = 500;
    private final SplashActivity activity;
    private final Context context;

    public NetworkCheckTask(SplashActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        long waited = 0;
        while (!DeviceIdentity.isNetworkConnected(context) && waited < WAIT_MS) {
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                break;
            }
            waited += STEP_MS;
        }
        return DeviceIdentity.isNetworkConnected(context);
    }

    @Override
    protected void onPostExecute(Boolean connected) {
        Logger.d("NetworkCheckTask", "network connected: " + connected);
        if (!activity.isFinishing()) {
            SplashActivity.runInitBackground(activity);
        }
    }
}
