/*
 * Runs on a background thread to clear any network the process is bound to, so later connections
 * use the system default network again. doInBackground records the outcome with
 * ApnUtils.setApnDisabled and returns it, and onPostExecute passes it to the optional listener on
 * the main thread.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;

public class ApnResetTask extends AsyncTask<Void,Void,Boolean> {
    private ApnResetListener listener = null;
    private Context mContext;

    public ApnResetTask(Context context, ApnResetListener aListener){
        mContext = context;
        listener = aListener;

    }

    @Override
    protected Boolean doInBackground(Void... params) {
        final ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Process binding exists only above KITKAT: API 21–22 use the static
            // setProcessDefaultNetwork, M and later use bindProcessToNetwork, and older releases
            // call nothing and still report true.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ConnectivityManager.setProcessDefaultNetwork(null);
                } else {
                    connectivityManager.bindProcessToNetwork(null);
                }
            }
        }catch(Exception e){
            FileLogger2.debug("APNDisableTask","resetting apn exception " + e.toString());
            // Any exception sets the flag to false and makes the task report false.
            ApnUtils.setApnDisabled(false);
            return false;
        }
        ApnUtils.setApnDisabled(true);
        FileLogger2.debug("APNDisableTask","resetting apn true");
        return true;

    }

    @Override
    protected void onPostExecute(Boolean aResult) {
        if (listener != null){
            listener.APNFinish(aResult);
        }
    }

    public interface ApnResetListener {
        void APNFinish(Boolean aResult);
    }
}
