package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.service.AccelerometerBackgroundService;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * Run when the customer has reached the shake-deal limit: stops the shake (accelerometer) service
 * and clears its listener flag off the main thread.
 */
public class ShakeDealLimitTask extends AsyncTask<Void, Void, Void> {

    private final BaseActivity activity;
    private final Context context;

    public ShakeDealLimitTask(BaseActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        SmartSharedPref.setAccelerationListener(context, false);
        context.stopService(new Intent(context, AccelerometerBackgroundService.class));
        return null;
    }
}
