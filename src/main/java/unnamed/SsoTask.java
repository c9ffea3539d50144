package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cybemex.hss.mvm.common.sso.SSOLoginClient;

/**
 * Asks the device's carrier SSO service for the line's token, waiting at most the given number of
 * seconds, and hands the token (or null) to the callback on the main thread.
 */
public class SsoTask extends AsyncTask<Integer, Void, String> {
    private static final String TAG = "SsoTask";
    private final Context context;
    private final SsoCallback callback;

    public SsoTask(Context context, SsoCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Integer... timeoutSeconds) {
        int seconds = (timeoutSeconds != null && timeoutSeconds.length > 0 && timeoutSeconds[0] != null)
                ? timeoutSeconds[0] : 10;
        try {
            SSOLoginClient client = new SSOLoginClient(context, (SSOLoginClient.TokenListener) null);
            client.setTimeout(seconds * 1000L);
            SSOLoginClient.TokenResult result = client.fetchToken();
            if (result != null && result.getResultCode() == SSOLoginClient.ResultCode.success
                    && !TextUtils.isEmpty(result.token)) {
                return result.token;
            }
            Logger.d(TAG, "no SSO token: " + (result != null ? result.getResultCode() : null));
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String token) {
        if (callback != null) {
            callback.onSsoResult(token);
        }
    }
}
