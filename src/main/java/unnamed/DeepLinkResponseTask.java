/*
 * Sends a user's answer to a deep-link notification as a JSON POST over HTTPS, then closes the
 * calling activity. All inputs come from the static ExternalNotification.paramJson. onPreExecute
 * reads it on the UI thread to decide whether a progress dialog appears, and sendRequest reads it
 * on the worker thread to build the URL and body. doInBackground hands off to sendRequest, which
 * keeps a parsed 200 reply in responseJson. onPostExecute then dismisses the dialog and finishes
 * the activity whatever the outcome.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.cybemex.hss.mvm.misc.ExternalNotification;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkResponseTask extends AsyncTask<String, Void, Boolean> {

    String TAG = "ProcessClick";
    Activity act;
    /**
     * Built on the activity in the constructor, and set to null once dismissed so it is dismissed
     * at most once.
     */
    ProgressDialog progressDialog;

    public DeepLinkResponseTask(Activity act){
        this.act = act;
        progressDialog = new ProgressDialog(act);
    }


    @Override
    protected Boolean doInBackground(String... params) {

        return sendRequest(params);

    }

    /**
     * Set only when a 200 reply with a non-empty body parses as JSON, and left null on every other
     * outcome.
     */
    JSONObject responseJson;

    /**
     * Builds a new client for each call, posts the body and classifies the reply by status code.
     * Each exception type is caught and logged, so none reaches doInBackground.
     */
    protected Boolean sendRequest(String... params) {

        FileLogger2.debug(TAG, "param -->" + ExternalNotification.paramJson.toString());
        final HttpParams httpParameters;
        httpParameters = new BasicHttpParams();

        // Set the timeout in milliseconds until a connection is established.
        // The default value is zero, that means the timeout is not used.
        int timeoutConnection = 20000;
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        int timeoutSocket = 20000;
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(httpParameters, HTTP.ISO_8859_1);
        // With expect-continue on, the client sends the headers first and waits for a 100 Continue
        // before sending the body.
        HttpProtocolParams.setUseExpectContinue(httpParameters, true);

        SchemeRegistry schemeRegistry = new SchemeRegistry();
        // Only the https scheme on port 443 is registered, so the request URL has to be HTTPS.
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

        // This connection manager belongs to this call alone; the finally block shuts it down
        // whether the request succeeded or threw.
        ClientConnectionManager cm = new ThreadSafeClientConnManager(httpParameters, schemeRegistry);

        HttpClient httpClient = new DefaultHttpClient(cm, httpParameters);

        try {

            // getString throws JSONException when the key is missing; the generic catch below
            // handles it, so no request is sent.
            String url = "https://mobile.example/hybridClient/mvm/"+ExternalNotification.paramJson.getString("deepLinkURL");

            HttpPost httppost = new HttpPost(url);

            // The body has three fields: the device MDN, plus txId and userResponse copied from
            // the notification parameters.
            JSONObject paramsData = new JSONObject();
            paramsData.put("mdn",DeviceUtils5.getMDN(act));
            paramsData.put("txId",ExternalNotification.paramJson.getString("txId"));
            paramsData.put("userResponse", ExternalNotification.paramJson.getString("userResponse"));

            StringEntity se = new StringEntity(paramsData.toString());

            httppost.setHeader("Accept", "application/json");
            httppost.setHeader("Content-Type", "application/json");
            httppost.setEntity(se);

            HttpResponse httpResponse = httpClient.execute(httppost);

            // 500 logs the error body. 200 with a body parses it. Any other code, or 200 with no
            // body, is only logged.
            if (httpResponse != null) {
                final HttpEntity responseEntity = httpResponse.getEntity();
                if (httpResponse.getStatusLine().getStatusCode() == 500) {
                    if (responseEntity != null) {
                        FileLogger2.debug(TAG, "error received form server code " + EntityUtils.toString(responseEntity));
                    } else {
                        FileLogger2.debug(TAG, "responseEntity is null ");
                    }
                } else {
                    if (responseEntity != null && httpResponse.getStatusLine().getStatusCode() == 200) {
                        String result = EntityUtils.toString(responseEntity);
                        FileLogger2.debug(TAG, "Result string " + result);
                        // Returning here still runs the finally block, so the connection manager
                        // is shut down.
                        if (result == null || result.isEmpty()) {
                            return false;
                        }
                        // A body that is not a JSON object throws JSONException, which the generic
                        // catch logs, and responseJson stays null.
                        responseJson = new JSONObject(result);
                        FileLogger2.debug(TAG, "Result JSON " + responseJson);
                    } else {
                        FileLogger2.debug(TAG, "no JSON is received");
                    }
                }

            }


        }

        catch (UnsupportedEncodingException e) {
            FileLogger2.debug(TAG, "error adding name-value pair " + e.toString());

        } catch (ClientProtocolException e) {
            FileLogger2.debug(TAG, "ClientProtocolException " + e.toString());

        }catch (IOException e) {
            FileLogger2.debug(TAG, "IOException " + e.toString());

        } catch (Exception e) {
            FileLogger2.debug(TAG, "random exception " + e.toString());

        } finally {
            cm.shutdown();
        }
        return false;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog.setCancelable(false);
        // The message is set every time, but the dialog shows only when PG_show is "YES" and
        // userResponse is "accept", both compared case-insensitively. A missing key prints the
        // stack trace and skips the dialog.
        progressDialog.setMessage(act.getResources().getString(AppResources7.string.password_reset_in_process));
        try {
            if(ExternalNotification.paramJson.getString("PG_show").equalsIgnoreCase("YES") && ExternalNotification.paramJson.getString("userResponse").equalsIgnoreCase("accept")){
                progressDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        FileLogger2.debug(TAG,"Create dialog");
        if(progressDialog!=null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Runs for every result, so the activity closes after a failed request too.
        act.finish();

    }
}
