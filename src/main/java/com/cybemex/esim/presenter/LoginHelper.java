/*
 * Opens an APN route, then fetches an SSO token and publishes the result as an OnSSOReceived event
 * on the default EsimEventBus. createSession starts ApnRouteTask, which calls APNFinish when it is
 * done. If the route succeeded or direct connectivity exists, and a SIM with a carrier provider is
 * present, SSOTokenTask runs and its callback posts the token. With no SIM or no carrier provider,
 * the current token, null on a new instance, is posted right away. If neither the route nor direct
 * connectivity is available, no event is posted at all.
 */
package com.cybemex.esim.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.cybemex.esim.SSOTokenTask;
import com.cybemex.esim.util.EsimLog;

import java.util.concurrent.Executors;

import org.json.JSONObject;

import unnamed.ApnRouteTask;
import unnamed.ApnUtils;
import unnamed.DeviceUtils5;
import unnamed.SessionManager;
import unnamed.EsimEventBus;

public class LoginHelper
        implements ApnRouteTask.ApnRouteListener {

    private String mSSOTokenString;
    private SSOTokenTask ssoTokenOperations;
    /**
     * -1 means no error code was received yet. A token is accepted only when the error code is 0,
     * and the value carries over between calls on the same instance.
     */
    private int ssoError = -1;
    private Context mContext;

    /**
     * The bus argument is not stored.
     */
    public LoginHelper(Context context, EsimEventBus bus) {
        mContext = context;
    }

    public void createSession() {
        EsimLog.d("", "Creating APN session Esim");
        ApnUtils.setRefreshIntervalMs(1);
        // Creates a new cached thread pool on every call.
        new ApnRouteTask(mContext, this).executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void APNFinish(Boolean success) {
        EsimLog.d("", "APNFinish : Esim");
        SessionManager.getInstance().setSessionFlag(success);
        if (success || DeviceUtils5.isDirectConnectivityAvailable(mContext)) {
            if (DeviceUtils5.isSimCardPresent(mContext.getApplicationContext()) && DeviceUtils5
                    .hasCarrierProvider(mContext.getApplicationContext())) {
                ssoTokenOperations = new SSOTokenTask(mContext.getApplicationContext(), new SSOTokenTask
                        .AsyncResponse() {
                    @Override
                    public void processFinish(JSONObject jsonObject) {
                        try {
                            String ssoToken = null;
                            // Reset before parsing, so a reply that is missing, rejected or fails
                            // to parse posts a null token.
                            LoginHelper.this.mSSOTokenString = null;
                            if (jsonObject != null) {
                                if (jsonObject.has("token")) {
                                    ssoToken = jsonObject.getString("token");
                                }
                                if (jsonObject.has("error")) {
                                    LoginHelper.this.ssoError = jsonObject.getInt("error");
                                }
                                // For example, a reply with token t and error 0 yields t. A reply
                                // with token t and no error field leaves ssoError at -1, so the
                                // posted token is null.
                                if ((ssoToken != null) && (LoginHelper.this.ssoError == 0)) {
                                    LoginHelper.this.mSSOTokenString = ssoToken;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EsimEventBus.getDefault().post(new OnSSOReceived(LoginHelper.this.mSSOTokenString));
                    }
                });
                // Both branches pass 10 to the task; from API 11 on it runs on AsyncTask's serial
                // executor.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ssoTokenOperations.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, 10);
                } else {
                    ssoTokenOperations.execute(10);
                }
            } else {
                EsimEventBus.getDefault().post(new OnSSOReceived(mSSOTokenString));
            }
        }
    }
}
