/*
 * Runs ApnUtils.startApn on an AsyncTask worker thread and stores the outcome in the static
 * lastStartResult. It then hands the result to the optional TimeoutCallback from onPostExecute,
 * which AsyncTask runs on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import unnamed.TimeoutTask.TimeoutCallback;

public class ApnRoutingTask extends AsyncTask<Void, Void, Boolean> {
    private TimeoutCallback listener = null;
    private Context mContext;
    /**
     * Shared by every instance, so it holds the result of whichever task most recently finished
     * doInBackground.
     */
    public static boolean lastStartResult;

    public ApnRoutingTask(Context context, TimeoutCallback listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... values) {
        Boolean startResult = false;
        startResult = Boolean.valueOf(ApnUtils.startApn(this.mContext));
        lastStartResult = startResult.booleanValue();
        return startResult;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (this.listener != null) {
            this.listener.onResult(result.booleanValue());
        }
    }
}
