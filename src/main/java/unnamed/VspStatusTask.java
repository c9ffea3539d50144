/*
 * AsyncTask that runs VspStatus.getVspStatus on a worker thread, which its blocking service wait
 * needs. It hands the result, which may be null or empty, to the StatusCallback on the main
 * thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

public class VspStatusTask extends AsyncTask<Context, Integer, JSONObject> {

    String TAG = "TaskVSPStatusJSON";
    private Context cnt;

    public StatusCallback callback = null;

    public interface StatusCallback {
        void onResult(JSONObject result);
    }
    public VspStatusTask(StatusCallback callback) {
        super();

        this.callback = callback;
    }

    @Override
    protected JSONObject doInBackground(Context... params) {
        return fetchStatus(params);
    }

    /**
     * Fetch VSP status.
     */
    protected JSONObject fetchStatus(Context... params) {

        FileLogger2.d(TAG, "---doInBackground started");

        // Only the first context is used; executing with no argument throws
        // ArrayIndexOutOfBoundsException.
        cnt = params[0];

        JSONObject jsonObject = new JSONObject();


        jsonObject = VspStatus.getVspStatus(cnt);
        FileLogger2.d(TAG, "---doInBackground ended -->" + jsonObject);

        return jsonObject;
    }


    @Override
    protected void onPostExecute(JSONObject s) {
        super.onPostExecute(s);
        // The callback must be non-null here, or this throws NullPointerException.
        callback.onResult(s);
        FileLogger2.d(TAG, "result --> " + s);

    }
}
