/*
 * Decides on a background thread whether the app may go on, routing through an APN first when
 * needed, and hands the boolean to an optional listener in onPostExecute. A requested skip returns
 * true at once. A null context, a Wi‑Fi connection, or a device that is neither LTE-capable nor a
 * tablet also yields true. Only an LTE device or tablet off Wi‑Fi calls ApnUtils.startApnRoute,
 * whose return code decides the result. Every outcome except the skip is also stored in the static
 * lastResult.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;

public class ApnRouteTask extends AsyncTask<Void,Void,Boolean> {
    private ApnRouteListener listener = null;
    private Context mContext;
    /**
     * Result of the latest doInBackground that got past the skip check; it is shared by all
     * instances and written on the worker thread.
     */
    public static boolean lastResult = false;

    public ApnRouteTask(Context context, ApnRouteListener aListener){
        mContext = context;
        listener = aListener;

    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean result = false;
        // The skip path returns before logging and leaves lastResult unchanged.
        if (ApnFlags.apnSkipRequested) {
            return true;
        }
        if (mContext == null) {
            FileLogger2.debug("APNTask", "Null context sent to route.  Falling through");
            result = true;
        } else {
            if(DeviceUtils5.isWifiConnected(mContext)) {
                FileLogger2.debug("APNTask", "doInBackground: Wifi Enabled, falling through");
                result = true;
                final ConnectivityManager connectivityManager;
                connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                // On Wi‑Fi the process network binding is cleared: the static call on API 21–22,
                // the instance call from 23 on, and nothing below 21.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ||
                        Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ConnectivityManager.setProcessDefaultNetwork(null);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.bindProcessToNetwork(null);
                }
            } else if(DeviceUtils5.detectLteSupport(mContext) || DeviceUtils5.isTablet(mContext)) {
                    FileLogger2.debug("APNTask", "doInBackground: LTE device, begin routing process");
                    int routeResult = ApnUtils.startApnRoute(mContext);
                    // Route codes 0 and -2 count as success; any other code, for example -1,
                    // leaves result false.
                    if (routeResult == 0 || routeResult == -2){
                        result = true;
                    }
            } else {
                // we're not on wifi, and we're neither an LTE device nor a tablet - fall through.
                FileLogger2.debug("APNTask", "Not a LTE Device and Not a MyCarrier Tablet, falling through.");
                result = true;
            }
        }
        FileLogger2.debug("APNTask","doInBackground: result is " + result);
        lastResult = result;
        return result;
    }


    @Override
    protected void onPostExecute(Boolean aResult) {
        if (listener != null){
            listener.APNFinish(aResult);
        }
    }

    public interface ApnRouteListener {
        void APNFinish(Boolean aResult);
    }
}
