/*
 * Sends one self-diagnostic JSON payload to the self-test upload URL over HTTPS. It can run as an
 * AsyncTask whose outcome reaches a ServerListener, or synchronously through the static
 * uploadRddPortal, which fills in an UploadResult. Both paths first pick a network route: a
 * dedicated APN Network when ApnChecks says one is needed, otherwise the legacy ApnUtils route
 * started for the URL's host. They then add device-identity headers, stream the body in 1024-byte
 * writes and read the body of a 200 reply, treating it as success when it contains "SS" or "ss".
 * The static apnInUse flag is shared by both paths, and whichever cleanup runs next resets the
 * legacy APN.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Network;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticDataToServer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads self-diagnostic data to the server.
 */

public class SelfDiagnosticUploadTask extends AsyncTask<String, Integer, String> {
    private static final String TAG = null;

    /**
     * The HTTP method, input/output flags and chunk size are static, so every task and
     * uploadRddPortal share them; both request paths read them just before opening the output
     * stream.
     */
    private static String requestMethod = "POST";
    /**
     * Stays at 0, and HttpURLConnection.setChunkedStreamingMode uses its default chunk length for
     * any value of zero or less, so the body is sent chunked without a Content-Length header.
     */
    private static int chunkSize;

    /**
     * Caller-supplied identifier handed back unchanged in onServerResponse, so one listener can
     * tell several requests apart.
     */
    private final int requestCode;
    /**
     * Both flags are true because the request writes a body and also reads the reply.
     */
    private static boolean doInput = true;
    private static boolean doOutput = true;

    /**
     * sendRequest sets this to true only when a 200 reply contains "SS" or "ss"; onPostExecute
     * reports it alongside the raw reply text.
     */
    boolean success = false;

    private boolean isCancellable = false;

    /**
     * Optional; when non-null it is told before and after the background work, both times on the
     * main thread.
     */
    private ProgressListener progressListener = null;
    /**
     * Receives the final result or the cancellation; onPostExecute and onCancelled call it
     * directly, so it must be supplied.
     */
    private ServerListener serverListener;

    private Context mContext = null;
    /**
     * Opaque value passed back to serverListener untouched.
     */
    private String returnValue;
    /**
     * Sent verbatim as the TIME request header; the + "" in sendRequest turns a null value into
     * the text "null".
     */
    private String startTime = "";

    /**
     * Only stores its arguments, and no network work starts until execute is called. The Integer
     * requestcode is unboxed into an int here, so passing null throws a NullPointerException.
     */
    public SelfDiagnosticUploadTask(ServerListener serverListener,
                                    String returnValue, Context context, Integer requestcode, String timeStamp) {
        this.serverListener = serverListener;
        this.returnValue = returnValue;
        this.requestCode = requestcode;
        this.startTime = timeStamp;

        this.mContext = context;
    }

    public void setCancellable(boolean isCancellable) {
        this.isCancellable = isCancellable;
    }

    /**
     * Runs on the main thread before doInBackground starts.
     */
    @Override
    protected void onPreExecute() {
        if (progressListener != null)
            progressListener.onProgressPreExecute();
    }

    /**
     * Runs on a worker thread. params[1] holds the JSON body and params[0] is not read here, so
     * callers must pass at least two strings. Returns whatever sendRequest returns, or an empty
     * string when the URL is malformed, no connection could be opened, or anything in this method
     * throws.
     */
    @Override
    protected String doInBackground(String... params) {
        HttpsURLConnection httpsConn = null;
        try {
            DiagLog.logSelfDebug("ServerRequest upload data Start.");
            // A malformed URL is only logged; url stays null, which skips the whole upload and
            // leads to the empty-string return.
            String downloadURL = SelfTestHelper.getSelfTestUploadUrl(mContext);
            URL url = null;
            try {
                DiagLog.logSelfDebug("ServerRequest upload downloadURL : " + downloadURL);
                url = new URL(downloadURL);
            } catch (Exception e) {
                DiagLog.logErrorSelf("ServerRequest upload Exception in the downloadURL : " + e);
            }

            if (url != null) {
                // On the dedicated-network route the connection is opened through that Network
                // object so its traffic is bound to it, and no legacy APN setup runs, so apnInUse
                // is left as it is.
                if (ApnChecks.isApnNeeded(mContext)) {
                    DiagLog.logSelfDebug("ServerRequest upload Using new APP APN. ");
                    Network network = ApnNetworkProvider.getApnNetwork(mContext);

                    if (null != network) {
                        DiagLog.logSelfDebug("ServerRequest upload network.hashCode() = " + network.hashCode());
                        DiagLog.logSelfDebug("ServerRequest upload APP APN started. Open url connection ");
                        // The cast expects an https URL; any other connection type throws
                        // ClassCastException, which the outer catch logs before returning "".
                        httpsConn = (HttpsURLConnection) network.openConnection(url);
                    } else {
                        DiagLog.logSelfDebug("ServerRequest upload APP APN Failed. network object is null.");
                    }
                } else {// use old APN
                    DiagLog.logSelfDebug("ServerRequest upload Using old APP APN. ");
                    // On the legacy route, the retry count and route host are set before startApn
                    // so they are in place when it runs.
                    ApnUtils.setRetryCount(5);
                    ApnUtils.setRouteHost(url.getHost());
                    // The flag is raised before startApn is attempted so that the finally block in
                    // sendRequest resets the APN after the request.
                    apnInUse = true;
                    if (ApnUtils.startApn(mContext)) {
                        DiagLog.logSelfDebug("ServerRequest upload APP APN started. Open url connection ");
                        // The plain connection goes through FirebasePerfUrlConnection.instrument
                        // before the cast, so requests on this route are wrapped by that library's
                        // network monitoring.
                        httpsConn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument((url.openConnection()));
                    } else {
                        DiagLog.logSelfDebug("ServerRequest upload failed. : "
                                + "Wifi Not connected or APN Failed");
                    }
                }

                // httpsConn is null when the dedicated Network was missing or startApn returned
                // false; in that case no request is sent and "" is returned.
                if (httpsConn != null) {
                    DiagLog.logSelfDebug("ServerRequest upload data to server Start .");
                    return sendRequest(httpsConn, params[1]);
                } else {
                    DiagLog.logSelfDebug("Can't start APN to register");
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
        return "";
    }

    /**
     * Static, so all task instances and uploadRddPortal share it; whichever of their finally
     * blocks runs next clears it and calls ApnUtils.resetApn once.
     */
    private static boolean apnInUse = false;

    /**
     * Sets headers, writes the body and reads the reply on the given connection, then closes
     * streams, disconnects and resets the legacy APN if it was started. Returns the reply text for
     * a 200 response and null for any other code or an exception; the success field carries the
     * verdict separately.
     */
    @SuppressLint("NewApi")
    private String sendRequest(HttpsURLConnection httpConn, String content) {
        OutputStream outputStream = null;
        BufferedReader rd = null;
        String responseJSon = null;
        try {
            DiagLog.logSelfDebug("sendRequest: " + content);
            // All headers are added before getOutputStream, because HttpURLConnection rejects
            // header changes once the connection is made.
            httpConn.setRequestProperty("Accept", "application/json");
            httpConn.addRequestProperty("CMD", "selfDiagnosticDiag");
            // PUSHID and the later MDN header both carry the value from AppUtils.getMDN.
            httpConn.addRequestProperty("PUSHID", AppUtils.getMDN(mContext));

            // The identity lookups are wrapped so that a failure only drops these headers, and the
            // request still goes out.
            try {
                // LTE-capable devices send IMSI, ICCID and IMEI, and other devices send only MEID.
                // For IMEI and MEID, DeviceIdentity is tried first and SelfTestHelper is the
                // fallback; the header is left out when both give null or empty.
                if (DeviceUtils5.detectLteSupport(mContext)) {
                    httpConn.addRequestProperty("IMSI", DeviceIdentity.getIMSI(mContext));
                    httpConn.addRequestProperty("ICCID", DeviceIdentity.getIccid(mContext));
                    String imei = DeviceIdentity.getImei(mContext);
                    if (imei == null || imei.isEmpty()) {
                        imei = SelfTestHelper.getImei(mContext);
                        if (imei != null && !imei.isEmpty())
                            httpConn.addRequestProperty("IMEI", imei);
                    } else {
                        httpConn.addRequestProperty("IMEI", imei);
                    }
                } else {
                    String meid = DeviceIdentity.getMeid(mContext);
                    if (meid == null || meid.isEmpty()) {
                        meid = SelfTestHelper.getMeid(mContext);
                        if (meid != null && !meid.isEmpty())
                            httpConn.addRequestProperty("MEID", meid);
                    } else {
                        httpConn.addRequestProperty("MEID", meid);
                    }
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception in retriving the MEID " + e.getMessage());
            }
            // These headers follow the identity block and are added whichever branch ran.
            // TIMESTAMP is the send time in milliseconds, while TIME is the startTime given to the
            // constructor.
            httpConn.addRequestProperty("APPVERSION", SelfTestHelper.getAppVersion(mContext));
            httpConn.addRequestProperty("TIMESTAMP", SelfTestHelper.getCurrentTimeMillis() + "");
            httpConn.addRequestProperty("FIRMWARE", SelfTestHelper.getBuildFingerprint() + "");
            httpConn.addRequestProperty("TIME", startTime + "");
            httpConn.addRequestProperty("OSTYPE", "Android");
            httpConn.addRequestProperty("MDN", AppUtils.getMDN(mContext));
            // Second-SIM data is sent only when the device is multi-SIM and either the
            // TelephonyManager list or the subscription list has more than one entry; a null list
            // counts as no match.
            if (DeviceIdentity.isMultiSim(mContext)) {
                final ArrayList<TelephonyManager> simInfos = DeviceIdentity.getSimManagers(mContext);
                final ArrayList<DeviceIdentifiers> subscriptions = DeviceIdentity.getSubscriptions(mContext);

                if ((simInfos != null && simInfos.size() > 1) || (subscriptions != null && subscriptions.size() > 1)) {
                    JSONArray alternativeInfoArray = new JSONArray();
                    // The array holds exactly one object describing the second SIM, and it is sent
                    // as JSON text in the ALTPUSHIDINFO header.
                    JSONObject secondSimTmObject = new JSONObject();
                    secondSimTmObject.put("PUSHID", DeviceIdentity.getSecondMdn(mContext));
                    secondSimTmObject.put("IMEI", DeviceIdentity.getSecondImei(mContext));
                    secondSimTmObject.put("MEID", DeviceIdentity.getSecondMeid(mContext));
                    secondSimTmObject.put("ICCID", DeviceIdentity.getSecondIccid(mContext));
                    secondSimTmObject.put("IMSI", DeviceIdentity.getSecondImsi(mContext));
                    alternativeInfoArray.put(secondSimTmObject);
                    httpConn.addRequestProperty("ALTPUSHIDINFO", alternativeInfoArray.toString());
                    DiagLog.logSelfDebug("alternativeInfoArray "+alternativeInfoArray.toString());
                }
            }

            // The content type, I/O flags, request method and streaming mode must all be set
            // before getOutputStream connects.
            httpConn.setRequestProperty("Content-type", "application/json");
            httpConn.setDoInput(doInput);
            httpConn.setDoOutput(doOutput);
            httpConn.setRequestMethod(requestMethod);
            httpConn.setChunkedStreamingMode(chunkSize);
            outputStream = httpConn.getOutputStream();
            int responseCode = 0;
            // UTF-8 encoding fixes the byte count that the loop below splits; a null content
            // throws here, and the request ends in the catch.
            byte[] stringToBytes = content.getBytes("UTF-8");
            // write the body in 1024-byte pieces, the last one holding the remainder
            int sendSize = 1024;
            // Example: a 2500-byte body gives quotient 2 and remainder 452, so the loop writes
            // 1024 bytes at 0, 1024 at 1024, then 452 at 2048, after which quotient drops to -1
            // and the loop stops. A 300-byte body has quotient 0 and is written in one pass.
            int quotient = stringToBytes.length / sendSize;
            int remainder = stringToBytes.length % sendSize;
            int position = 0;
            while (true) {
                // The remainder-sized write happens only on the pass where quotient has counted
                // down to 0, which is always the final pass. A body of 2048 bytes gives quotient 2
                // and remainder 0, so it ends with a zero-length write.
                if (quotient == 0) {
                    outputStream.write(stringToBytes, position, remainder);
                    outputStream.flush();
                } else {
                    outputStream.write(stringToBytes, position, sendSize);
                    outputStream.flush();
                }
                // position advances by a full piece even after the last write, but the loop exits
                // before that value is used.
                position += sendSize;
                quotient--;
                if (quotient < 0) {
                    break;
                }
            }

            // getResponseCode completes the request and blocks until the status line arrives.
            responseCode = httpConn.getResponseCode();
            DiagLog.logSelfDebug("responseCode -- >: " + responseCode);
            // Only a 200 reply has its body read; any other code leaves responseJSon null, and
            // every code except 413 leaves success untouched.
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                DiagLog.logSelfDebug("Got the response, Please dont look further...-- >");
                InputStream responseStream = httpConn.getInputStream();
                rd = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"));
                String line = "";
                StringBuilder response = new StringBuilder();
                DiagLog.logSelfDebug("Response-- > :");
                // readLine strips line terminators, so each line is re-joined with "\n", and the
                // text ends with a newline even if the server's did not.
                while ((line = rd.readLine()) != null) {
                    response.append(line + "\n");
                    DiagLog.logSelfDebug(line);
                }
                responseJSon = response.toString();
                DiagLog.logSelfDebug("responseJSon ====: " + responseJSon);
                if (responseJSon != null) {
                    try {
                        // Success is a plain substring check, so "SS" or "ss" anywhere in the body
                        // counts, including inside other words or values.
                        if (responseJSon.contains("SS") || responseJSon.contains("ss")) {
                            success = true;
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                }
            } else if (responseCode == HttpsURLConnection.HTTP_ENTITY_TOO_LARGE) {
                success = false;
            }
        } catch (Exception upex) {
            DiagLog.logSelfDebug(upex.getMessage() + "Exception in sendRequest");
        } finally {
            // Cleanup runs whether or not the request threw, and each close is wrapped on its own
            // so that one failure does not stop the rest.
            try {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable ex) {
                        DiagLog.logErrorSelf(ex.getMessage());
                    }
                }
                if (rd != null) {
                    try {
                        rd.close();
                    } catch (Throwable ex) {
                        DiagLog.logErrorSelf(ex.getMessage());
                    }
                }
                if (httpConn != null) {
                    try {
                        httpConn.disconnect();
                    } catch (Throwable ex) {
                        DiagLog.logErrorSelf("ServerRequest upload Exception in finally httpConn : " + ex.getMessage());
                    }
                }

                // The legacy APN is reset only if the shared flag is set, and the flag is cleared
                // first so a later cleanup does not reset it again.
                if (apnInUse) {
                    apnInUse = false;
                    ApnUtils.resetApn(mContext);
                }
                DiagLog.logSelfDebug("ServerRequest sendRequest resetAPN");
            } catch (Exception e) {
                DiagLog.logSelfDebug("=======Exception : during APNUtils resetAPN" + e.getMessage());
            }
        }
        // Null unless a 200 response was read.
        return responseJSon;
    }

    /**
     * Runs on the main thread with the value doInBackground returned: the reply text, null, or "".
     */
    @Override
    protected void onPostExecute(String results) {
        if (progressListener != null)
            progressListener.onProgressPostExecute();
        DiagLog.logDebug(TAG, "success : " + success + " returnValue: " + returnValue);
        // The listener gets the raw text, the success verdict, and the returnValue and requestCode
        // from the constructor.
        serverListener.onServerResponse(results, success, returnValue, requestCode);
    }

    /**
     * Runs instead of onPostExecute when the task is cancelled; only serverListener is told, and
     * progressListener gets no post-execute call.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        serverListener.onServerCancel();
    }

    /**
     * Synchronous version of the same upload; it does blocking network I/O, so it cannot run on
     * the main thread. It maps the outcome to codes: "SD001" when a 200 body contains "SS" or
     * "ss", and "SD003" for a bad URL, no connection, a 413 reply or an exception. Any other
     * status code yields null, and a 200 reply without the marker keeps its raw body. The given
     * uploadResult is updated and returned.
     */
    @SuppressLint("NewApi")
    public static UploadSelfDiagnosticDataToServer.UploadResult uploadRddPortal(String data, Context mContext,
            UploadSelfDiagnosticDataToServer.UploadResult uploadResult, String startTime) {
        OutputStream outputStream = null;
        BufferedReader rd = null;
        boolean bSuccess = false;
        // Every path below overwrites this value, so the returned response is one of the codes,
        // the raw body, or null.
        String responseJSon = "";
        HttpsURLConnection httpsConn = null;
        try {
            DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload data Start.");
            String downloadURL = SelfTestHelper.getSelfTestUploadUrl(mContext);
            URL url = null;
            try {
                DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload downloadURL : " + downloadURL);
                url = new URL(downloadURL);
            } catch (Exception e) {
                DiagLog.logErrorSelf("uploadRDDPortalRequestUsingExecutorService upload Exception in the downloadURL : " + e);
            }

            if (url != null) {
                // Route selection matches doInBackground, including raising the shared apnInUse
                // flag before startApn on the legacy route.
                if (ApnChecks.isApnNeeded(mContext)) {
                    DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload Using new APP APN. ");
                    Network network = ApnNetworkProvider.getApnNetwork(mContext);
                    if (network != null) {
                        DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload network.hashCode() = " + network.hashCode());
                        DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload APP APN started. Open url connection ");
                        httpsConn = (HttpsURLConnection) network.openConnection(url);
                    } else {
                        DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload APP APN Failed. network object is null.");
                    }
                } else {// use old APN
                    DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload Using old APP APN. ");
                    ApnUtils.setRetryCount(5);
                    ApnUtils.setRouteHost(url.getHost());
                    apnInUse = true;
                    if (ApnUtils.startApn(mContext)) {
                        DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload APP APN started. Open url connection ");
                        httpsConn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument((url.openConnection()));
                    } else {
                        DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload failed. : "
                                + "Wifi Not connected or APN Failed");
                    }
                }

                if (httpsConn != null) {
                    DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService upload data to server Start .");
                    // The headers, identity fallbacks and second-SIM block repeat those in
                    // sendRequest, so both paths send the same headers; TIME here comes from the
                    // startTime argument.
                    try {
                        DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService sendRequest: " + data);
                        httpsConn.setRequestProperty("Accept", "application/json");
                        httpsConn.addRequestProperty("CMD", "selfDiagnosticDiag");
                        httpsConn.addRequestProperty("PUSHID", AppUtils.getMDN(mContext));

                        try {
                            if (DeviceUtils5.detectLteSupport(mContext)) {
                                httpsConn.addRequestProperty("IMSI", DeviceIdentity.getIMSI(mContext));
                                httpsConn.addRequestProperty("ICCID", DeviceIdentity.getIccid(mContext));
                                String imei = DeviceIdentity.getImei(mContext);
                                if (imei == null || imei.isEmpty()) {
                                    imei = SelfTestHelper.getImei(mContext);
                                    if (imei != null && !imei.isEmpty())
                                        httpsConn.addRequestProperty("IMEI", imei);
                                } else {
                                    httpsConn.addRequestProperty("IMEI", imei);
                                }
                            } else {
                                String meid = DeviceIdentity.getMeid(mContext);
                                if (meid == null || meid.isEmpty()) {
                                    meid = SelfTestHelper.getMeid(mContext);
                                    if (meid != null && !meid.isEmpty())
                                        httpsConn.addRequestProperty("MEID", meid);
                                } else {
                                    httpsConn.addRequestProperty("MEID", meid);
                                }
                            }
                        } catch (Exception e) {
                            DiagLog.logSelfDebug("Exception in retriving the MEID " + e.getMessage());
                        }
                        httpsConn.addRequestProperty("APPVERSION", SelfTestHelper.getAppVersion(mContext));
                        httpsConn.addRequestProperty("TIMESTAMP", SelfTestHelper.getCurrentTimeMillis() + "");
                        httpsConn.addRequestProperty("FIRMWARE", SelfTestHelper.getBuildFingerprint() + "");
                        httpsConn.addRequestProperty("OSTYPE", "Android");
                        httpsConn.addRequestProperty("MDN", AppUtils.getMDN(mContext));
                        httpsConn.addRequestProperty("TIME", startTime + "");
                        if (DeviceIdentity.isMultiSim(mContext)) {
                            final ArrayList<TelephonyManager> simInfos = DeviceIdentity.getSimManagers(mContext);
                            final ArrayList<DeviceIdentifiers> subscriptions = DeviceIdentity.getSubscriptions(mContext);

                            if ((simInfos != null && simInfos.size() > 1) || (subscriptions != null && subscriptions.size() > 1)) {
                                JSONArray alternativeInfoArray = new JSONArray();
                                JSONObject secondSimTmObject = new JSONObject();
                                secondSimTmObject.put("PUSHID", DeviceIdentity.getSecondMdn(mContext));
                                secondSimTmObject.put("IMEI", DeviceIdentity.getSecondImei(mContext));
                                secondSimTmObject.put("MEID", DeviceIdentity.getSecondMeid(mContext));
                                secondSimTmObject.put("ICCID", DeviceIdentity.getSecondIccid(mContext));
                                secondSimTmObject.put("IMSI", DeviceIdentity.getSecondImsi(mContext));
                                alternativeInfoArray.put(secondSimTmObject);
                                httpsConn.addRequestProperty("ALTPUSHIDINFO", alternativeInfoArray.toString());
                                DiagLog.logSelfDebug("alternativeInfoArray "+alternativeInfoArray.toString());
                            }
                        }

                        httpsConn.setRequestProperty("Content-type", "application/json");
                        httpsConn.setDoInput(doInput);
                        httpsConn.setDoOutput(doOutput);
                        httpsConn.setRequestMethod(requestMethod);
                        httpsConn.setChunkedStreamingMode(chunkSize);
                        outputStream = httpsConn.getOutputStream();
                        int responseCode = 0;
                        // The body is split as in sendRequest; for example, a 2500-byte body is
                        // written as 1024, 1024 and 452 bytes.
                        byte[] stringToBytes = data.getBytes("UTF-8");
                        // write the body in 1024-byte pieces, the last one holding the remainder
                        int sendSize = 1024;
                        int quotient = stringToBytes.length / sendSize;
                        int remainder = stringToBytes.length % sendSize;
                        int position = 0;
                        while (true) {
                            if (quotient == 0) {
                                outputStream.write(stringToBytes, position, remainder);
                                outputStream.flush();
                            } else {
                                outputStream.write(stringToBytes, position, sendSize);
                                outputStream.flush();
                            }
                            position += sendSize;
                            quotient--;
                            if (quotient < 0) {
                                break;
                            }
                        }

                        responseCode = httpsConn.getResponseCode();
                        DiagLog.logSelfDebug("responseCode -- >: " + responseCode);

                        if (responseCode == HttpsURLConnection.HTTP_OK) {
                            DiagLog.logSelfDebug("Got the response, Please dont look further...-- >");
                            InputStream responseStream = httpsConn.getInputStream();
                            rd = new BufferedReader(new InputStreamReader(responseStream, "UTF-8"));
                            String line = "";
                            StringBuilder response = new StringBuilder();
                            DiagLog.logSelfDebug("Response-- > :");
                            while ((line = rd.readLine()) != null) {
                                response.append(line + "\n");
                                DiagLog.logSelfDebug(line);
                            }
                            responseJSon = response.toString();
                            DiagLog.logSelfDebug("responseJSon ====: " + responseJSon);
                            if (responseJSon != null) {
                                try {
                                    // On a match the body is replaced by "SD001", so callers see
                                    // the code rather than the reply; without a match the raw body
                                    // is kept and bSuccess stays false.
                                    if (responseJSon.contains("SS") || responseJSon.contains("ss")) {
                                        bSuccess = true;
                                        responseJSon = "SD001";
                                    } else {
                                        bSuccess = false;
                                    }
                                } catch (Exception e) {
                                    responseJSon = "SD003";
                                    bSuccess = false;
                                }
                            } else {
                                bSuccess = false;
                            }
                        } else if (responseCode == HttpsURLConnection.HTTP_ENTITY_TOO_LARGE) {
                            responseJSon = "SD003";
                            bSuccess = false;
                        } else {
                            responseJSon = null;
                            bSuccess = false;
                        }
                    } catch (Exception upex) {
                        DiagLog.logSelfDebug(upex.getMessage() + "Exception in sendRequest");
                        responseJSon = "SD003";
                    } finally {
                        try {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable ex) {
                                    DiagLog.logErrorSelf(ex.getMessage());
                                }
                            }
                            if (rd != null) {
                                try {
                                    rd.close();
                                } catch (Throwable ex) {
                                    DiagLog.logErrorSelf(ex.getMessage());
                                }
                            }
                            if (httpsConn != null) {
                                try {
                                    httpsConn.disconnect();
                                } catch (Throwable ex) {
                                    DiagLog.logErrorSelf("uploadRDDPortalRequestUsingExecutorService upload Exception in finally httpConn : " + ex.getMessage());
                                }
                            }

                            // This is the same shared-flag reset as in sendRequest, so an APN
                            // started by either path is reset by whichever cleanup runs next.
                            if (apnInUse) {
                                apnInUse = false;
                                ApnUtils.resetApn(mContext);
                            }
                            DiagLog.logSelfDebug("uploadRDDPortalRequestUsingExecutorService sendRequest resetAPN");
                        } catch (Exception e) {
                            DiagLog.logSelfDebug("=======Exception : during APNUtils resetAPN" + e.getMessage());
                        }
                    }
                } else {
                    // Reached when the dedicated Network was null or startApn returned false.
                    DiagLog.logSelfDebug("Can't start APN to register");
                    responseJSon = "SD003";
                }
            } else {
                responseJSon = "SD003";
            }

        } catch (Exception e) {
            // Failures before a connection exists, such as opening it, also end as "SD003".
            DiagLog.logSelfDebug("Exception " + e.getMessage());
            responseJSon = "SD003";
        }
        // Results are written onto the caller's object, which is also the object returned.
        uploadResult.setIsSuccess(bSuccess);
        uploadResult.setResponse(responseJSon);
        DiagLog.logSelfDebug("success: "+ bSuccess + "//responseJSon ==" + responseJSon);
        // Only a confirmed upload triggers ResultManager's follow-up check, keyed by the SIM key
        // already stored in uploadResult.
        if(bSuccess) {
            ResultManager.getInstance().checkUploadTrigger(mContext, uploadResult.getSimKey());
        }
        return uploadResult;
    }

    /**
     * Listener to know when async task is complete or cancelled
     */
    public interface ServerListener {

        /**
         * Called on the main thread from onPostExecute with the reply text, null or "", the
         * success flag, and the constructor's returnValue and requestcode.
         */
        void onServerResponse(String results, boolean success, String returnValue, Integer requestcode);

        /**
         * Called on the main thread from onCancelled.
         */
        void onServerCancel();
    }

    public interface ProgressListener {
        /**
         * Called from onPreExecute, before the upload starts.
         */
        void onProgressPreExecute();

        /**
         * Called from onPostExecute, before serverListener is told the result.
         */
        void onProgressPostExecute();
    }
}
