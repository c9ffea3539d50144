/*
 * Runs a background POST to the spring cleaning URL with device identity headers, then applies the
 * server's answer to stored spring clean settings and alarms. doInBackground picks the transport:
 * a connection opened on an APN network, a connection opened after ApnUtils starts the APN, or,
 * when neither yields a connection, a DefaultHttpClient post. uploadData and postWithHttpClient
 * both read a JSON body whose SCR field is itself a JSON string, and on a success/OK status they
 * parse its returnJson string for trial and check flags. Those flags decide whether
 * enableSpringClean stores fixed notification settings and schedules an alarm, or
 * disableSpringClean cancels alarms. The static springCleanDays and usingApn fields are shared by
 * every instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Network;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

/**
 * Requests the notification state from the server and applies the spring clean settings it returns.
 */

public class NotificationStatusTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Context kept for the background work; the static helpers receive it as a parameter and use
     * its application context for every preference access.
     */
    private Context mContext;
    /**
     * Set by doInBackground only on the ApnUtils path and cleared in uploadData's finally block,
     * which calls ApnUtils.resetApn when it finds the flag set; being static, it is shared by all
     * tasks.
     */
    private static boolean usingApn = false;

    /**
     * Request settings applied by uploadData just before the response is requested.
     */
    private static boolean doOutput = true;
    private static String requestMethod = "POST";

    /**
     * Day count used by enableSpringClean to compute the expiry stored in NOTIFICATION_CALL_TIME;
     * it is static, so the value from the most recently constructed task is the one any later
     * enable uses.
     */
    private static int springCleanDays;


    /**
     * Constructor
     *
     * @param context
     */
    public NotificationStatusTask(Context context, int days_Item) {
        mContext = context;
        springCleanDays = days_Item;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Returns the outcome of whichever request path runs; a URL that cannot be built, or any
     * exception escaping a path, gives false.
     */
    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            Boolean statusNS;
            DiagLog.logSelfDebug("ServerRequest upload data Start.");
            // The URL is read once here for the two connection paths; postWithHttpClient reads it
            // again on its own.
            String downloadURL = SelfTestHelper.getSpringCleaningUrl(mContext);
            URL url = null;
            // Open up Local Variables


            HttpsURLConnection httpConn = null;


            // A malformed URL only logs, leaving url null, so the method skips all network work
            // and returns false.
            try {
                DiagLog.logSelfDebug("ServerRequest upload downloadURL : " + downloadURL);
                url = new URL(downloadURL);
            } catch (Exception e) {
                DiagLog.logErrorSelf("ServerRequest upload Exception in the downloadURL : " + e);
            }
            if (url != null) {
///////////////////////////////////////////////////////
                // Check if it is new App APN.
                if (ApnChecks.isApnNeeded(mContext)) {

                    // APN path: the connection is opened through the Network object, so its
                    // traffic is bound to that network; a null network leaves httpConn null and
                    // sends the request to the HttpClient fallback.
                    DiagLog.logSelfDebug("ServerRequest upload Using new APP APN. ");
                    Network apnNetwork = ApnNetworkProvider.getApnNetwork(mContext);
                    if (apnNetwork != null) {
                        DiagLog.logSelfDebug("ServerRequest upload network.hashCode() = " + apnNetwork.hashCode());
                        DiagLog.logSelfDebug("ServerRequest upload APP APN started. Open url connection ");
                        // The cast requires an https URL; an http URL would yield a plain
                        // HttpURLConnection, and the resulting ClassCastException reaches the
                        // outer catch, giving false.
                        httpConn = (HttpsURLConnection) apnNetwork.openConnection(url);
                    } else {
                        DiagLog.logSelfDebug("ServerRequest upload APP APN Failed. network object is null.");

                    }

                } else {

                    DiagLog.logSelfDebug("ServerRequest upload Using old APP APN. ");
                    // Retry count and route host are set before startApn so the APN start can use
                    // them; usingApn is set before the start attempt, and uploadData's cleanup is
                    // what clears it and resets the APN.
                    ApnUtils.setRetryCount(5);
                    ApnUtils.setRouteHost(url.getHost());
                    usingApn = true;
                    if (ApnUtils.startApn(mContext)) {
                        DiagLog.logSelfDebug("ServerRequest upload APP APN started. Open url connection ");
                        // The connection is wrapped by Firebase Performance instrumentation before
                        // the cast.
                        httpConn = (HttpsURLConnection) FirebasePerfUrlConnection
                                .instrument(url.openConnection());
                    } else {
                        DiagLog.logSelfDebug("ServerRequest upload failed. : Wifi Not connected or APN Failed");
                    }
                }

                ////////////////////
                if (httpConn != null) {
                    // uploadData returns the server-derived status directly and also closes the
                    // connection and resets the APN when usingApn is set.
                    DiagLog.logSelfDebug("ServerRequest upload data to server Start .");
                    statusNS = uploadData(httpConn, mContext);
                    return statusNS;
                }
                // HttpConn = null work around.
                else {
                    DiagLog.logSelfDebug("Can't start APN to register");
                    // Used when no connection was opened: posts through Apache HttpClient on the
                    // default route, without binding to any APN network.
                    statusNS = postWithHttpClient(mContext);
                    return statusNS;
                }
            }

            // Reached only when the URL could not be built.
            return false;
        }catch(Exception e){
            DiagLog.logSelfDebug("Exception "+e.getMessage());
            return false;
        }
    }

    /*
         * (non-Javadoc)
         *
         * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
    @Override
    protected void onPostExecute(Boolean result) {


    }

    /**
     * @param httpConn
     * @param mContext
     * @return true when the server reported success
     */
    @TargetApi(9)
    public static boolean uploadData(HttpsURLConnection httpConn, Context mContext) {
        // Sends the request on an already opened connection and returns true only when the
        // response is HTTP 200, its SCR object reports statusCode success and statusDetail OK, and
        // every later parse and preference write completes; any exception on the way yields false.
        // Headers and method must be set before getResponseCode, because that call connects and
        // sends the request, after which the connection rejects further configuration.
        BufferedReader br = null;
        String responseJSon = null;
        boolean status = false;
        // 61 * 1000 = 61,000 ms; on this connection only the connect timeout is set.
        int connectionTimeOut = 61 * 1000;
        String serverResponseString = null;
        try {

            httpConn.setConnectTimeout(connectionTimeOut);
            // PUSHID and MDN both carry the same AppUtils.getMDN value.
            httpConn.addRequestProperty("PUSHID", AppUtils.getMDN(mContext));
            httpConn.addRequestProperty("MDN", AppUtils.getMDN(mContext));
            httpConn.addRequestProperty("APPVERSION", SelfTestHelper.getAppVersion(mContext));
            DiagLog.logSelfDebug("HEADER_CONNECTION_TYPE: " + DeviceUtils5.getActiveNetworkTypeName(mContext));
            // A null network type name is sent as an empty CT header; the name is looked up again
            // for each use.
            httpConn.addRequestProperty("CT", DeviceUtils5.getActiveNetworkTypeName(mContext) != null
                    ? DeviceUtils5.getActiveNetworkTypeName(mContext):"");
            // Identity headers depend on LTE support: LTE devices send IMSI, ICCID and IMEI,
            // others send MEID, each identifier falling back to SelfTestHelper when DeviceIdentity
            // returns null or empty. A failure here only logs, so the request still goes out
            // without the remaining identity headers.
            try {
                if (DeviceUtils5.detectLteSupport(mContext)) {
                    httpConn.addRequestProperty("IMSI", DeviceIdentity.getIMSI(mContext));
                    httpConn.addRequestProperty("ICCID", DeviceIdentity.getIccid(mContext));

                    String imei = DeviceIdentity.getImei(mContext);
                    if (imei != null && !imei.isEmpty()) {
                        httpConn.addRequestProperty("IMEI", imei);
                    } else {
                        String IMEI = SelfTestHelper.getImei(mContext);
                        if (IMEI != null && !IMEI.isEmpty()) {
                            httpConn.addRequestProperty("IMEI", IMEI);
                        }
                    }

                } else {

                    String meid = DeviceIdentity.getMeid(mContext);

                    if (meid != null && !meid.isEmpty()) {
                        httpConn.addRequestProperty("MEID", meid);
                    } else {
                        String IMEID_CDMA = SelfTestHelper.getMeid(mContext);
                        if (IMEID_CDMA != null && !IMEID_CDMA.isEmpty()) {
                            httpConn.addRequestProperty("MEID", IMEID_CDMA);
                        }
                    }

                }

            } catch (Exception e) {
                DiagLog.logSelfDebug("====Exception in retriving the MEID " + e.getMessage());
            }
            httpConn.setDoOutput(doOutput);
            httpConn.setRequestMethod(requestMethod);

            // Get Response

            int responseCode = httpConn.getResponseCode();
            DiagLog.logSelfDebug("responseCode -- >: " + responseCode);
            // Only a 200 response is read; any other code leaves responseJSon null, which skips
            // the JSON step and returns false.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                DiagLog.logSelfDebug("Got the response, Please dont look further...-- >");
                br = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), "UTF-8"));

                StringBuilder sb = new StringBuilder();
                DiagLog.logSelfDebug("Response-- > :");
                String line;

                // Each line is re-terminated with a newline, so a one-line body "a" becomes "a\n";
                // the JSON parser ignores that trailing whitespace.
                while ((line = br.readLine()) != null) {
                    sb.append(line + "\n");
                    DiagLog.logSelfDebug(line);
                }
                serverResponseString = sb.toString();
                responseJSon = serverResponseString;
                DiagLog.logSelfDebug("responseJSon ====: " + responseJSon);
                // Provisional: the JSON step below resets this to false and sets it true again
                // only on a success/OK answer.
                status = true;
            }

            if (responseJSon != null) {
                try {
                    // SCR holds a JSON object encoded as a string, so it is parsed a second time;
                    // a missing field or bad JSON throws, and the catch sets status false.
                    JSONObject jObjResponse = new JSONObject(responseJSon);
                    DiagLog.logSelfDebug("Notification responseJSon statusCode : " + jObjResponse.getString("SCR"));
                    // Getting JSON Object
                    JSONObject scrJSONObj = new JSONObject(jObjResponse.getString("SCR"));
                    // Extracting the status,statusDetail and returnJson
                    String statusCode = scrJSONObj.getString("statusCode");
                    String statusDetail = scrJSONObj.getString("statusDetail");
                    DiagLog.logSelfDebug("Notification responseJSon statusCode : " + statusCode);
                    DiagLog.logSelfDebug("Notification responseJSon statusDetail : " + statusDetail);
                    status = false;
                    // Both comparisons ignore case, so "SUCCESS" and "ok" also pass.
                    if (statusCode.equalsIgnoreCase("success") && statusDetail.equalsIgnoreCase("OK")) // check for success from server
                    {
                        status = true;
                        // Records the call time as now; if enableSpringClean runs below, it
                        // overwrites this key with the expiry time.
                        PrefsHelper.putLong(mContext.getApplicationContext(),
                                PrefsHelper.NOTIFICATION_CALL_TIME, System.currentTimeMillis());
                        // Updating in JSon  returnJson
                        responseJSon = scrJSONObj.getString("returnJson");
                        DiagLog.logSelfDebug("Notification responseJSon updated returnJson : " + responseJSon);
                        //Create JSON object from updated response
                        JSONObject returnJSonObj = new JSONObject(responseJSon);
                        // Getting trial and check details in it
                        String trail = returnJSonObj.getString("trial");
                        // returnJson is another JSON-encoded string; trial and check must both be
                        // present, otherwise the catch turns the true already set into false.
                        String check = returnJSonObj.getString("check");

                        DiagLog.logSelfDebug("Notification responseJSon trial : " + trail);
                        DiagLog.logSelfDebug("Notification responseJSon check : " + check);

                        // Any check value other than ON, ignoring case, sets
                        // SC_CHECK_TO_STOP_STATE; nothing in this class sets it back to false.
                        if (!check.equalsIgnoreCase("ON")) {
                            PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.SC_CHECK_TO_STOP_STATE, true);
                        }

                        // Either enabled flag counts as already enabled when trial is ON, but only
                        // SC_SYSTEM_ENABLED triggers disabling when trial is off. Example:
                        // SC_SYSTEM_ENABLED false and springCleanAltEnabled true with trial OFF
                        // leaves everything unchanged.
                        boolean existingEnabledStatus = PrefsHelper.getBoolean(mContext.getApplicationContext(), PrefsHelper.SC_SYSTEM_ENABLED);
                        boolean existingEnabledAltStatus = PrefsHelper.getBoolean(mContext.getApplicationContext(), PrefsHelper.springCleanAltEnabled);
                        if (trail.equalsIgnoreCase("ON")) {


                            if (existingEnabledStatus || existingEnabledAltStatus) {
                                // Spring Clean already Enabled;
                            } else {
                                enableSpringClean(mContext);
                            }

                        } else {
                            if (existingEnabledStatus == true) {
                                disableSpringClean(mContext);
                            }

                        }

                    }

                } catch (Exception e) {
                    // A malformed body or a missing key after a 200 response makes the result
                    // false.
                    status = false;
                }
            }

        } catch (Exception e) {
            DiagLog.logSelfDebug("====Exception : " + e.getMessage());
        } finally {
            // Cleanup runs on every outcome, including early exceptions; failures to close or
            // disconnect are only logged.
            if (br != null) {
                try {
                    br.close();
                } catch (Throwable e) {
                    DiagLog.logErrorSelf(e.getMessage());
                }
            }
            if (httpConn != null) {
                try {
                    httpConn.disconnect();
                } catch (Throwable e) {
                    DiagLog.logErrorSelf("ServerRequest upload Exception in finally httpConn : " + e.getMessage());
                }

            }
            try {
                // The flag is cleared before resetApn, so a reset that throws does not leave it
                // set for the next request.
                if (usingApn) {
                    usingApn = false;
                    ApnUtils.resetApn(mContext);
                }
                DiagLog.logSelfDebug("NotificationStatusServerRequest requestNotificationStateStatus resetAPN");
            } catch (Exception e) {
                DiagLog.logSelfDebug("=======Exception : during APNUtils resetAPN" + e.getMessage());
            }

        }
        // The logged body is non-null only when it was read from a 200 response.
        DiagLog.logSelfDebug("=====Notification success: " + status + "//responseJSon ==" + serverResponseString);
        return status;
    }

    /**
     * Builds a DefaultHttpClient with 61,000 ms connect and socket timeouts, posts the same
     * identity headers, and applies the same SCR parsing and spring clean changes as uploadData.
     * It returns true only when the status is 200, SCR reports success/OK and all later steps
     * finish; unlike uploadData, it does not touch the APN.
     */
    @TargetApi(9)
    public static boolean postWithHttpClient(Context mContext) {
        boolean success = false;
        String responseJSon = null;
        final int connectionTimeOut = 61 * 1000;
        HttpClient httpClient = null;
        String responseServer = null;
        ClientConnectionManager manager = null;
        try {
            HttpPost post;
            try {
                BasicHttpParams params = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(params, connectionTimeOut);
                HttpConnectionParams.setSoTimeout(params, connectionTimeOut);
                httpClient = new DefaultHttpClient(params);
                // A failure while building the client or the post returns false at once; if
                // httpClient was already created, the finally block still shuts it down.
                post = new HttpPost(SelfTestHelper.getSpringCleaningUrl(mContext));
            } catch (Exception e) {
                DiagLog.logSelfDebug("=======Exception : " + e.getMessage());
                return success;
            }
            try {
                DiagLog.logSelfDebug("Notification sendRequest URL: " + SelfTestHelper.getSpringCleaningUrl(mContext));

                post.addHeader("PUSHID", AppUtils.getMDN(mContext));
                post.addHeader("MDN", AppUtils.getMDN(mContext));
                post.addHeader("APPVERSION", SelfTestHelper.getAppVersion(mContext));
                DiagLog.logSelfDebug("HEADER_CONNECTION_TYPE: " + DeviceUtils5.getActiveNetworkTypeName(mContext));
                post.addHeader("CT", DeviceUtils5.getActiveNetworkTypeName(mContext) != null
                        ? DeviceUtils5.getActiveNetworkTypeName(mContext):"");
                // Same LTE-dependent choice as uploadData between IMSI/ICCID/IMEI and MEID, with
                // SelfTestHelper fallbacks; a failure only logs and the post still runs.
                try {
                    if (DeviceUtils5.detectLteSupport(mContext)) {
                        post.addHeader("IMSI", DeviceIdentity.getIMSI(mContext));
                        post.addHeader("ICCID", DeviceIdentity.getIccid(mContext));

                        String imei = DeviceIdentity.getImei(mContext);
                        if (imei != null && !imei.isEmpty()) {
                            post.addHeader("IMEI", imei);
                        } else {
                            String IMEI = SelfTestHelper.getImei(mContext);
                            if (IMEI != null && !IMEI.isEmpty()) {
                                post.addHeader("IMEI", IMEI);
                            }
                        }

                    } else {

                        String meid = DeviceIdentity.getMeid(mContext);
                        if (meid != null && !meid.isEmpty()) {
                            post.addHeader("MEID", meid);
                        } else {
                            String IMEI = SelfTestHelper.getMeid(mContext);
                            if (IMEI != null && !IMEI.isEmpty()) {
                                post.addHeader("MEID", IMEI);
                            }
                        }
                    }

                } catch (Exception e) {
                    DiagLog.logSelfDebug("====Exception in retriving the MEID " + e.getMessage());
                }
                HttpResponse response = httpClient.execute(post);
                // The body is read before the status check, so responseServer is logged even for
                // non-200 responses.
                responseJSon = SelfTestHelper.readIt(response);
                responseServer = responseJSon;
                try {
                    DiagLog.logSelfDebug("Notification responseJSon : " + response.getStatusLine().getStatusCode());
                    // Both a non-null body and status 200 are required before any parsing or
                    // preference change.
                    if (responseJSon != null && response.getStatusLine().getStatusCode() == 200) {
                        JSONObject jObjResponse = new JSONObject(responseJSon);
                        DiagLog.logSelfDebug("Notification responseJSon statusCode : " + jObjResponse.getString("SCR"));
                        // Getting JSON Object
                        JSONObject scrJSONObj = new JSONObject(jObjResponse.getString("SCR"));
                        // Extracting the status,statusDetail and returnJson
                        String statusCode = scrJSONObj.getString("statusCode");
                        String statusDetail = scrJSONObj.getString("statusDetail");
                        DiagLog.logSelfDebug("Notification responseJSon statusCode : " + statusCode);
                        DiagLog.logSelfDebug("Notification responseJSon statusDetail : " + statusDetail);

                        if (statusCode.equalsIgnoreCase("success") && statusDetail.equalsIgnoreCase("OK")) // check for success from server
                        {
                            //setting the success expiry date
                            PrefsHelper.putLong(mContext.getApplicationContext(),
                                    PrefsHelper.NOTIFICATION_CALL_TIME, System.currentTimeMillis());
                            // Updating in JSon  returnJson
                            responseJSon = scrJSONObj.getString("returnJson");
                            DiagLog.logSelfDebug("Notification responseJSon updated returnJson : " + responseJSon);
                            //Create JSON object from updated response
                            JSONObject returnJSonObj = new JSONObject(responseJSon);
                            // Getting trial and check details in it
                            String trail = returnJSonObj.getString("trial");
                            String check = returnJSonObj.getString("check");

                            DiagLog.logSelfDebug("Notification responseJSon trial : " + trail);
                            DiagLog.logSelfDebug("Notification responseJSon check : " + check);

                            if (!check.equalsIgnoreCase("ON")) {
                                PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.SC_CHECK_TO_STOP_STATE, true);
                            }
                            boolean existingEnabledStatus = PrefsHelper.getBoolean(mContext.getApplicationContext(), PrefsHelper.SC_SYSTEM_ENABLED);
                            boolean existingEnabledAltStatus = PrefsHelper.getBoolean(mContext.getApplicationContext(), PrefsHelper.springCleanAltEnabled);
                            if (trail.equalsIgnoreCase("ON")) {
                                if (existingEnabledStatus || existingEnabledAltStatus) {
                                    // Spring Clean already Enabled;
                                } else {
                                    enableSpringClean(mContext);
                                }
                            } else {
                                if (existingEnabledStatus == true) {
                                    disableSpringClean(mContext);
                                }

                            }

                            // success is set only after every parse and preference step has
                            // finished, so an exception anywhere above leaves it false.
                            success = true;
                        }
                    }

                } catch (Exception e) {
                    DiagLog.logSelfDebug("Exception " + e.getMessage());
                }

            } catch (Exception e) {
                DiagLog.logSelfDebug("====Exception : " + e.getMessage());
            }
            DiagLog.logSelfDebug("=====Notification success: " + success + "//responseJSon ==" + responseServer);
        } finally {
            // Shutting down the connection manager releases the client's connections; errors here
            // are ignored.
            try {
                if (httpClient != null) {
                    manager = httpClient.getConnectionManager();
                    manager.shutdown();
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return success;
    }

    /**
     * Turns spring clean on by writing enabled flags, fixed notification values (hours 2, minutes
     * 0, AMPM value 1, request code 2) and the day count. It then calls saveNotificationState,
     * which reads those same keys back to schedule the alarm, so these writes must come first.
     */
    private static void enableSpringClean(Context mContext) {
        DiagLog.logSelfDebug("enableSpringClean by the system");
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.SC_SYSTEM_ENABLED, true);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.springCleanActive, true);


        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagC, true);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.springCleanAltEnabled, true);
        PrefsHelper.putInt(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS, 2);
        PrefsHelper.putInt(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES, 0);
        PrefsHelper.putInt(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM, 1);
        PrefsHelper.putInt(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE, 2);

        PrefsHelper.putInt(mContext.getApplicationContext(), PrefsHelper.springCleanDaysKey, springCleanDays);
        // Expiry is now plus springCleanDays days; with 7 days this adds 7 * 86,400,000 =
        // 604,800,000 ms. The int day count is multiplied by the long constant, so the product is
        // computed in long arithmetic.
        long expiryTime = System.currentTimeMillis() + (springCleanDays * ONE_DAY_IN_MILLIS);
        // This overwrites the call time that the caller stored just before.
        PrefsHelper.putLong(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_CALL_TIME, expiryTime);


        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagI, true);

        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagL, false);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagJ, false);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagM, false);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagN, true);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagK, false);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagO, true);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagP, true);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagQ, true);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagR, true);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.flagS, true);
///////////////////////////////////////////////////
        saveNotificationState(mContext);
    }

    /**
     * 24 hours in milliseconds.
     */
    private static final long ONE_DAY_IN_MILLIS = 1000 * 60 * 60 * 24;

    /**
     * Reads the stored hour, minute, AMPM value, request code and day count and passes them to
     * SpringCleaningFragment.scheduleAlarmForDay. A null context skips scheduling, and any
     * exception is swallowed, so a scheduling failure does not change the status the caller
     * returns.
     */
    private static void saveNotificationState(Context mContext) {

        try {
            if (mContext != null) {
                int notificationOption1 = PrefsHelper.getInt(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_HOURS);
                int notificationOption2 = PrefsHelper.getInt(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_MINUTES);
                int notificationOption3 = PrefsHelper.getInt(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_AMPM);
                int notificationOption4 = PrefsHelper.getInt(mContext.getApplicationContext(), PrefsHelper.NOTIFICATION_REQUEST_CODE);

                // The day count key holds springCleanDays as written by enableSpringClean, and
                // that value is logged and passed here as the day index.
                int daySelectedIndex = PrefsHelper.getInt(mContext.getApplicationContext(), PrefsHelper.springCleanDaysKey);
                DiagLog.logSelfDebug("saveNotification daySelectedIndex 33322 " + daySelectedIndex);
                SpringCleaningFragment.scheduleAlarmForDay(mContext.getApplicationContext(), notificationOption4, notificationOption1, notificationOption2,
                        notificationOption3, daySelectedIndex);

            }

        } catch (Exception e) {

        }

    }

    /**
     * Clears only SC_SYSTEM_ENABLED and springCleanActive; springCleanAltEnabled and the other
     * flags written by enableSpringClean keep their values before the alarms are cancelled.
     */
    private static void disableSpringClean(Context mContext) {
        DiagLog.logSelfDebug("disableSpringClean by the system");
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.SC_SYSTEM_ENABLED, false);
        PrefsHelper.putBoolean(mContext.getApplicationContext(), PrefsHelper.springCleanActive, false);

        clearNotifications(mContext);
    }

    /**
     * Cancels alarms with request codes 1, 2 and 7; code 2 is the one enableSpringClean schedules.
     * A null context, or an exception, skips the remaining cancellations silently.
     */
    private static void clearNotifications(Context mContext) {

        try {
            if (mContext != null) {

                SpringCleaningFragment.cancelAlarm(mContext.getApplicationContext(), 1);
                SpringCleaningFragment.cancelAlarm(mContext.getApplicationContext(), 2);
                SpringCleaningFragment.cancelAlarm(mContext.getApplicationContext(), 7);

            }

        } catch (Exception e) {

        }

    }


}
