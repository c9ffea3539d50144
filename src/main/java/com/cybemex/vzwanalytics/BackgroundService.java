/*
 * Sends the stored analytics records to the collection server as a background job. exportToServer
 * groups every record by app name and then by session id. For each session that has both header
 * and data records, it opens a POST connection through openConnection. That connection runs over a
 * dedicated APN network, the legacy APN route or the default network. The body is a text prefix
 * followed by a JSON-style log built from the first header and the data records grouped by record
 * type. The server's reply decides whether the session's records are deleted, and sessions missing
 * a header or data part lose one part at once.
 */
package com.cybemex.vzwanalytics;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.google.common.collect.Collections2;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimaps;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import unnamed.AnalyticsDatabase;
import unnamed.AnalyticsLog;
import unnamed.AnalyticsService;
import unnamed.ApnChecks;
import unnamed.ApnFlags;
import unnamed.ApnNetworkProvider;
import unnamed.ApnUtils;
import unnamed.DeviceInfo17;

public class BackgroundService extends JobIntentService {

    public static void start(Context context, Intent intent) {
        // Queues the work under job id 201890. JobIntentService requires every enqueue for one
        // service class to use the same id, so other callers should enqueue through this method.
        enqueueWork(context, BackgroundService.class, 201890, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        if (intent != null) {
            try {
                AnalyticsLog.logDebug("Database", "Started BackgroundServie");
                // floating is true when the intent carries any "key" extra, as
                // PowerConnectionReceiver sets it; only non-floating runs add the extra log entry.
                // A null intent does nothing.
                exportToServer(intent.hasExtra("key"));
            } catch (NullPointerException e) {
                // A NullPointerException is printed and swallowed so the job still finishes. Other
                // exceptions are already caught inside exportToServer.
                e.printStackTrace();
            }

        }
    }

    void exportToServer(boolean floating) {

        try {
            AnalyticsLog.logDebug("Database", "Exporting to Server");
            List<AnalyticsDatabase.LogEntry> logEntries = AnalyticsDatabase.getInstance(getApplicationContext()).getAllRecords();
            // A null or empty record list ends the run with no network traffic.
            if (logEntries == null) {
                return;
            }
            if (logEntries.size() > 0) {
                AnalyticsLog.logDebug("Database", "Records available to send data.");
            } else {
                return;
            }
            ListMultimap<String, AnalyticsDatabase.LogEntry> appNameLogs = null;
            try {
                // index keeps each app's records in list order. A NoSuchMethodError, raised when
                // the Guava on the classpath lacks this method, stops the whole export before
                // anything is sent.
                appNameLogs = Multimaps.index(logEntries, new com.google.common.base.Function<AnalyticsDatabase.LogEntry, String>() {
                    public String apply(AnalyticsDatabase.LogEntry from) {
                        return from.getAppName();
                    }
                });
            } catch (NoSuchMethodError noSuchMethodError) {
                noSuchMethodError.printStackTrace();
                return;
            }
            if (appNameLogs == null) {
                return;
            }
            if (appNameLogs.size() <= 0) {
                return;
            }
            for (String appName : appNameLogs.keySet()) {
                // This second grouping means one POST per app and session pair. openConnection
                // also sends the session id as the APPVERSION header.
                ListMultimap<String, AnalyticsDatabase.LogEntry> sessionIdLogs = Multimaps.index(appNameLogs.get(appName), new com.google.common.base.Function<AnalyticsDatabase.LogEntry, String>() {
                    public String apply(AnalyticsDatabase.LogEntry from) {
                        return from.getSessionId();
                    }
                });
                for (String sessionId : sessionIdLogs.keySet()) {
                    try {
                        // Collections2.filter returns live views over the session list, so both
                        // views are copied into ArrayLists before being indexed or extended.
                        Collection<AnalyticsDatabase.LogEntry> header = Collections2.filter(sessionIdLogs.get(sessionId), new com.google.common.base.Predicate<AnalyticsDatabase.LogEntry>() {
                            @Override
                            public boolean apply(AnalyticsDatabase.LogEntry input) {
                                return input.isHrRecord();
                            }
                        });

                        Collection<AnalyticsDatabase.LogEntry> datas = Collections2.filter(sessionIdLogs.get(sessionId), new com.google.common.base.Predicate<AnalyticsDatabase.LogEntry>() {
                            @Override
                            public boolean apply(AnalyticsDatabase.LogEntry input) {
                                return !input.isHrRecord();
                            }
                        });

                        // Both parts are needed: the payload starts with the first header record
                        // and closes the last record-type group, which needs at least one data
                        // record. Example: a session with 1 header and 0 data records goes to the
                        // delete branch below.
                        if (header != null && header.size() > 0 && datas != null && datas.size() > 0) {
                            AnalyticsLog.logDebug("Database", "Creating Connection....");
                            HttpURLConnection httpURLConnection = openConnection(sessionId);
                            List<AnalyticsDatabase.LogEntry> hHeader = new ArrayList<AnalyticsDatabase.LogEntry>(header);
                            List<AnalyticsDatabase.LogEntry> hDatas = new ArrayList<AnalyticsDatabase.LogEntry>(datas);
                            if (!floating) {
                                // The extra entry joins the data list before the sort, so it lands
                                // inside its own record-type group.
                                AnalyticsDatabase.LogEntry logEntry = AnalyticsService.getInstance().uploadExtraLog(appName);
                                if (logEntry != null)
                                    hDatas.add(logEntry);
                            }

                            // Sorting makes equal record types adjacent. The writer below opens a
                            // new group whenever the type changes, so unsorted data would write
                            // the same type key more than once.
                            Collections.sort(hDatas, new Comparator<AnalyticsDatabase.LogEntry>() {
                                public int compare(AnalyticsDatabase.LogEntry o1, AnalyticsDatabase.LogEntry o2) {
                                    return o1.getRecType().compareTo(o2.getRecType());
                                }

                            });

                            AnalyticsLog.logDebug("Database", "AppName : " + appName + "\n\n");
                            OutputStreamWriter outputStreamWriter = null;
                            BufferedReader reader = null;
                            String commonPayload = "";
                            try {
                            httpURLConnection.connect();
                            outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
                            // Body for header key K, hr H and data A:v1, A:v2, B:v3 after this
                            // prefix: {"key": "K","hr":H,"A": {"e": [v1,v2]},"B": {"e": [v3]}}]}.
                            // Values are inserted unescaped, so each stored value must already be
                            // JSON text.
                            commonPayload = "[ MDN=" + AnalyticsService.getInstance().getSignedInMdn() + " ][ UUID=" + DeviceInfo17.getInstance(this).getImei() + " ]{\"log\":[";
                            outputStreamWriter.write(commonPayload);
                            AnalyticsLog.logDebug("Database", commonPayload);
                            commonPayload = "\n\n" + commonPayload;
                            // Only the first header record is sent; any further header records of
                            // the session are not used.
                            String temp = "{\"key\": " + "\"" + hHeader.get(0).getKey() + "\",\"hr\":" + hHeader.get(0).getValue();
                            outputStreamWriter.write(temp);
                            commonPayload = commonPayload + temp;
                            AnalyticsLog.logDebug("Database", temp);
                            String recordType = "";
                            int recType = 0;
                            for (AnalyticsDatabase.LogEntry data : hDatas) {
                                if (!recordType.equals(data.getRecType())) {
                                    recordType = data.getRecType();
                                    // recType counts groups. The first group follows the header
                                    // with a comma, and each later group first closes the previous
                                    // one with ]}.
                                    if (recType++ == 0) {
                                        temp = ",\"" + recordType + "\": {\"e\": [" + data.getValue();
                                        outputStreamWriter.write(temp);
                                        commonPayload = commonPayload + temp;
                                        AnalyticsLog.logDebug("Database", temp);
                                    } else {
                                        temp = "]},\"" + recordType + "\": {\"e\": [" + data.getValue();
                                        outputStreamWriter.write(temp);
                                        commonPayload = commonPayload + temp;
                                        AnalyticsLog.logDebug("Database", temp);
                                    }
                                } else {
                                    temp = ("," + data.getValue());
                                    outputStreamWriter.write(temp);
                                    commonPayload = commonPayload + temp;
                                    AnalyticsLog.logDebug("Database", temp);
                                }
                            }
                            // Closes the last e array and its group, then the log entry, the log
                            // array and the outer object.
                            outputStreamWriter.write("]}");
                            commonPayload = commonPayload + "]}";
                            AnalyticsLog.logDebug("Database", "]}");
                            outputStreamWriter.write("}]}");
                            commonPayload = commonPayload + "}]}";
                            AnalyticsLog.logDebug("Database", "}]}");
                            // Closing the writer ends the request body; the response is read only
                            // after this.
                            outputStreamWriter.close();

                            reader = new BufferedReader(
                                    new InputStreamReader(httpURLConnection.getInputStream()));
                            String responseText;
                            boolean hasSessionError = false;
                            // Every line is checked, but only the last one counts: the session is
                            // treated as failed unless that final line contains CF103. An empty
                            // response leaves hasSessionError false.
                            while ((responseText = reader.readLine()) != null) {
                                responseText = "{" + "\"response\":" + responseText + "}";
                                AnalyticsLog.logDebug("Database", "\n\nServer response " + responseText + "\n\n");
                                if (responseText.contains("CF103")) {
                                    hasSessionError = false;
                                } else {
                                    hasSessionError = true;
                                }
                            }
                            if (hasSessionError) {
                                // If the service still tracks this session, its header records are
                                // kept and a new sign-in record is sent. Otherwise the whole
                                // session is removed from both the database and the service.
                                if (AnalyticsService.getInstance().containsSessionValue(sessionId)) {
                                    AnalyticsLog.logDebug("Database", "Session is running not deleteting header...... " + sessionId);
                                    AnalyticsDatabase.getInstance(getApplicationContext()).deleteSessionExceptHr(sessionId);
                                    AnalyticsService.getInstance().sendSignInRecord();
                                } else {
                                    hDatas.addAll(hHeader);
                                    AnalyticsDatabase.getInstance(getApplicationContext()).deleteSession(sessionId);
                                    AnalyticsLog.logDebug("Database", "Server response Trying to reset session " + sessionId);
                                    AnalyticsService.getInstance().removeSession(sessionId);
                                }

                                // the work thread has no looper, so the reset is posted to the main one
                                Handler resetHandler = new Handler(Looper.getMainLooper());
                                // A delay of 0 still runs asynchronously, so the export loop goes
                                // on without waiting for the reset.
                                resetHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AnalyticsDatabase.getInstance(getApplicationContext()).reset();
                                    }
                                }, 0);

                            }

                            AnalyticsLog.logDebug("Database", "APNUtils stop triggered ");
                            } finally {
                                // This runs on success and failure alike. The writer is closed
                                // again here because an exception may have left it open.
                                finishRequest(commonPayload);
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                if (outputStreamWriter != null) {
                                    try {
                                        outputStreamWriter.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                if (httpURLConnection != null) {
                                    httpURLConnection.disconnect();
                                }
                            }
                        } else {
                            // For an incomplete session, the data records are deleted if any
                            // exist, otherwise the header records. Example: 2 headers and 0 data
                            // deletes both headers; 0 headers and 3 data deletes the 3 data
                            // records.
                            ArrayList<AnalyticsDatabase.LogEntry> tempList;
                            if (datas != null && datas.size() != 0) {
                                tempList = new ArrayList<AnalyticsDatabase.LogEntry>(datas);
                            } else {
                                tempList = new ArrayList<AnalyticsDatabase.LogEntry>(header);
                            }
                            AnalyticsDatabase.getInstance(getApplicationContext()).deleteRecords(tempList);
                            AnalyticsLog.logDebug("Database", "\n\n\nSession : " + sessionId + "App Name : " + appName);
                            AnalyticsLog.logDebug("Database", "Heaader " + (header == null ? "empty" : header.size()));
                            AnalyticsLog.logDebug("Database", "Value " + (datas == null ? "empty" : datas.size()));
                        }
                    } catch (Exception e) {
                        // A failure in one session is logged and the loop moves on to the next
                        // session. This includes a null connection from openConnection, which
                        // makes connect throw and leaves that session's records stored.
                        AnalyticsLog.logDebug("Database", "Exe in exporttoserver " + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            AnalyticsLog.logDebug("Database", "Exe in Background service " + e.getMessage());
        }
    }

    /**
     * Returns a POST connection that is ready to use, or null when no URL is set, the APN route
     * fails or any exception occurs. The argument, a session id at the call site, becomes the
     * APPVERSION request header.
     */
    HttpURLConnection openConnection(String appVersion) {
        try {
            String strUrl = AnalyticsService.getInstance().getUrl();
            if (TextUtils.isEmpty(strUrl)) {
                return null;
            }

            URL url = new URL(strUrl);
            HttpURLConnection urlConnection = null;
            AnalyticsLog.logDebug("Database", "url is: " + url.toString());
            if (ApnFlags.apnSkipRequested) {
                AnalyticsLog.logDebug("Database", "Routing Disable.");
                AnalyticsLog.logDebug("Database", "Getting HttpConnection without APN.");
                // With APN routing skipped, the default network is used.
                // FirebasePerfUrlConnection.instrument wraps the connection for performance
                // monitoring.
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            } else {

                urlConnection = openApnConnection(url);
                if (urlConnection == null) {
                    AnalyticsLog.logDebug("Database", "APNUtils.startAPN failed");
                    return null;
                }
                AnalyticsLog.logDebug("Database", "APNUtils.startAPN success");
                AnalyticsLog.logDebug("Database", "APNUtils.startAPN started");
            }
            if (urlConnection != null) {
                // These settings must be made before exportToServer calls connect and
                // getOutputStream. doOutput is what allows a request body to be written.
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Connection", "Keep-Alive");
                urlConnection.setRequestProperty("Content-Type",
                        "application/json;charset=UTF-8");
                urlConnection.setRequestProperty("APPVERSION", appVersion);

                return urlConnection;
            }
            AnalyticsLog.logDebug("Database", "Connection Fail for VZWAnalytics.");
            return null;


        } catch (Exception e) {
            AnalyticsLog.logError("Database", "Analytics: " + "Exception in establishing connection" + e.getMessage());
            return null;
        }
    }

    /**
     * TargetApi(21) covers Network.openConnection, which API 21 added. The result is null when no
     * APN network is available or the legacy route cannot start. The casts to HttpsURLConnection
     * require an https URL; any other URL throws ClassCastException, which openConnection turns
     * into null.
     */
    @TargetApi(21)
    private HttpsURLConnection openApnConnection(URL url) throws IOException {
        HttpsURLConnection urlConnection = null;

        if (ApnChecks.isApnNeeded(this)) {
            AnalyticsLog.logDebug("Database", "New APN IS required and connecting.");
            Network network = ApnNetworkProvider.getApnNetwork(this);

            // A null network from the provider leaves the result null without an error.
            if (network != null) {
                urlConnection = (HttpsURLConnection) network.openConnection(url);
                AnalyticsLog.logDebug("Database", "Got Http Connection.");
            }
        } else {
            AnalyticsLog.logDebug("Database", "Connecting to Old  APN.");
            // On the legacy route, the retry count and the server host from the URL are set before
            // startApn is called.
            ApnUtils.setRetryCount(5);
            String host = url.getHost();
            ApnUtils.setRouteHost(host);

            if (ApnUtils.startApn(this)) {
                AnalyticsLog.logDebug("Database", "Start APN.");
                // After a successful startApn, the connection opens through url.openConnection
                // rather than a specific Network.
                urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                AnalyticsLog.logDebug("Database", "Http Connection Created.");
            } else {
                AnalyticsLog.logDebug("Database", "APN Connection Fail.");
            }
        }
        return urlConnection;
    }

    private void finishRequest(String busId) {

    }

}
