/*
 * Uploads a payload over HTTPS to one of two configured servers on a background thread and reports
 * the outcome through a ResponseRunnable. Callers set connection options through the setters, then
 * start either a database export (mode 0) or a string upload (mode 1). Each start spawns a thread
 * running UploadTask, which reads the mode, database and callback from this instance's fields at
 * run time rather than from copies. The task picks a random first server and then tries the other
 * one, opening the connection either through an APN Network or through ApnUtils. It normally ends
 * with one notifyStatus call carrying either an HTTP code or an internal status: 1 for APN
 * failure, 2 for an empty payload, 4 for an exception on the last attempt, and 5 for an SSL
 * failure.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Network;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

public class UploadManager {
    /**
     * Passed to every Logger7 call and to notifyStatus.
     */
    private String logTag = "";

    private Context context;
    /**
     * Expected to hold exactly two base URLs, and buildServerUrls reads indexes 0 and 1 directly.
     */
    private String[] urls = null;
    private String title = null;
    private boolean doInput = true;
    private boolean doOutput = true;
    private String requestMethod = "POST";
    private boolean useCaches = false;
    /**
     * Passed to setChunkedStreamingMode. A length of zero or less selects the default chunk
     * length, so the body is streamed in chunks rather than buffered whole.
     */
    private int chunkSize = 0;
    /**
     * Stays -1 until a start method runs; after that it is 0 for a database export and 1 for a
     * string upload. The task acts only on 0 or 1.
     */
    private int uploadMode = -1;
    private SQLiteDatabase database;
    private JsonBuilder dbCallback;

    /**
     * Passed unchanged to exportDatabase in database mode, together with title and counter.
     */
    private boolean flagEnabled = false;
    private int counter = 0;
    private HostnameVerifier hostnameVerifier = null;
    /**
     * Reloaded at the start of every run and applied to each connection the task opens.
     */
    SSLSocketFactory sslSocketFactory = null;
    /**
     * Each entry is added with addRequestProperty, so a value is appended to any header of the
     * same name rather than replacing it.
     */
    private HashMap<String, String> requestProperties;
    /**
     * May be null; notifyStatus then reports nothing.
     */
    private ResponseRunnable statusListener;

    public void setDoOutput(boolean doOutput) {
        this.doOutput = doOutput;
    }

    public void setDoInput(boolean doInput) {
        this.doInput = doInput;
    }

    public void setUseCaches(boolean useCaches) {
        this.useCaches = useCaches;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setRequestProperties(HashMap<String, String> requestProperties) {
        this.requestProperties = requestProperties;
    }

    /**
     * When non-null, notifyStatus delivers the result through setResponseWithExtras instead of
     * setResponse.
     */
    private Bundle extras;

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }


    /**
     * The URL count check only logs the exception; construction continues and the fields above
     * stay assigned.
     */
    public UploadManager(String logTag, String[] urls, Context context,
                         ResponseRunnable statusListener) {
        this.logTag = logTag;
        this.urls = urls;
        this.context = context;
        this.statusListener = statusListener;

        if (urls.length != 2) {
            try {
                throw new Exception("Please send 2 Urls for Uploading in array , East, West");
            } catch (Exception e) {
                Logger7.logException(e);
            }
        }
    }

    /**
     * Emptiness is checked later on the worker thread through DatabaseExporter.hasData, so an
     * empty database is reported from that thread with status 2.
     */
    public void uploadFromDatabase(SQLiteDatabase database, JsonBuilder dbCallback) {
        this.uploadMode = 0;
        this.database = database;
        this.dbCallback = dbCallback;
        Thread mThread = new Thread(new UploadTask());
        mThread.start();
    }

    public void uploadData(String data) {
        this.uploadMode = 1;
        Logger7.debug(logTag, "Request : " + data);
        // TextUtils.isEmpty treats both null and "" as empty. In that case status 2 is reported
        // synchronously on the caller's thread and no thread is started.
        if (!TextUtils.isEmpty(data)) {
            Logger7.debug(logTag, "Data Not Empty, trying to Uploading Data");
            Thread mThread = new Thread(new UploadTask(data));
            mThread.start();
        } else {
            Logger7.debug(logTag, "Data empty..Just Return");
            notifyStatus(logTag, 2, context.getString(R.string.payload_empty));
        }
    }

    /**
     * The third slot repeats the first, so index i+1 stays in bounds for either start. Start 0
     * tries urls[0] then urls[1]; start 1 tries urls[1] then urls[0].
     */
    private String[] buildServerUrls() {
        String[] serverURLs = new String[3];
        serverURLs[0] = urls[0];
        serverURLs[1] = urls[1];
        serverURLs[2] = urls[0];
        return serverURLs;
    }

    /**
     * The listener's run() is called directly on the current thread, which for uploads is the
     * worker thread, so listener code runs there.
     */
    private void notifyStatus(String logTag, int status, String responseMessage) {
        if (statusListener != null) {
            Logger7.debug(logTag, responseMessage);
            if (extras != null) {
                Logger7.debug(logTag, "Sending Data Usage Status");
                statusListener.setResponseWithExtras(status, responseMessage, extras);
            } else {
                Logger7.debug(logTag, "Not Sending Data Usage Status");
                statusListener.setResponse(status, responseMessage);
            }
            statusListener.run();
        }
    }

    /**
     * Inner class, so it reads uploadMode, database, dbCallback and the connection options from
     * the enclosing instance when run() executes. data stays null in database mode.
     */
    class UploadTask implements Runnable {
        private String data;

        public UploadTask() {
        }

        public UploadTask(String data) {
            this.data = data;
        }

        @SuppressLint("NewApi")
        @Override
        public void run() {
            DatabaseExporter databaseExporter = new DatabaseExporter();
            // The check runs before any SSL or network work, so an empty database never opens a
            // connection.
            if (uploadMode == 0 && !databaseExporter.hasData(database)) {
                Logger7.debug(logTag, "Data empty..Just Return");
                notifyStatus(logTag, 2, context.getString(R.string.payload_empty));
                return;
            }
            URL url;
            String[] serverUrls = buildServerUrls();
            try {

                // If the factory is null, no server is tried and the task ends with status 5.
                sslSocketFactory = CellInfoUtils.getSslSocketFactory(context);
                if (sslSocketFactory == null) {
                    Logger7.error(logTag, "Exception in getting SSL factory");
                    notifyStatus(logTag, 5,
                            context.getString(R.string.ssl_error));
                    return;
                }

                Random rand = new Random();
                // get randomly index to check a URL randomly
                int randomIndex = rand.nextInt(serverUrls.length - 1);
                boolean responseSuccess = false;

                // try the randomly chosen server and the one after it
                for (int i = randomIndex; i <= randomIndex + 1; i++) {
                    // Each attempt has its own connection, stream and reader, and the finally
                    // block releases them before the next attempt.
                    HttpsURLConnection urlConnection = null;
                    OutputStream outputStream = null;
                    BufferedReader reader = null;
                    try {
                        String getData = serverUrls[i];
                        url = new URL(getData);
                        String responseBody = null;
                        int responseCode = 0;
                        Logger7.debug(logTag, "URL-- > :" + url.toString());

                        Logger7.debug(logTag, i + " Time URL-- >: " + url);

                        // The Network path is used only in production when ApnChecks requires it.
                        // Otherwise the ApnUtils path runs, and outside production it skips
                        // startApn and treats the APN as started.
                        if(!RddConstants.isNonProduction() && ApnChecks.isApnNeeded(context)) {
                            Logger7.debug(logTag, "Using new APP APN. ");
                            Network apnNetwork = ApnNetworkProvider.getApnNetwork(context);
                            if (apnNetwork != null) {
                                Logger7.debug(logTag, "network.hashCode() = " + apnNetwork.hashCode());
                                Logger7.debug(logTag, "APP APN started. Open url connection ");
                                urlConnection = (HttpsURLConnection) apnNetwork
                                        .openConnection(url);
                            } else {
                                // urlConnection stays null here, which leads to the APN-failure
                                // branch below.
                                Logger7.debug(logTag,"APP APN Failed. network object is null.");
                            }
                        } else {
                            Logger7.debug(logTag, "Using old APP APN. ");
                            // Retry count and route host are set again for each attempt, taking
                            // the host from the URL being tried.
                            ApnUtils.setRetryCount(5);
                            ApnUtils.setRouteHost(url.getHost());
                            boolean isAppApnStarted = true;
                            if (!RddConstants.isNonProduction())
                                isAppApnStarted = ApnUtils.startApn(context);

                            if (!isAppApnStarted) {
                                Logger7.debug(logTag, "APN Failed");
                            } else {
                                Logger7.debug(logTag, "APP APN started. Open url connection ");
                                // The connection is wrapped for Firebase Performance monitoring.
                                // The cast to HttpsURLConnection throws for a non-HTTPS URL, and
                                // that exception is caught by the Throwable handler below.
                                urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url
                                        .openConnection());
                            }
                        }
                        if (urlConnection != null) {
                            // All options must be set before getOutputStream or getResponseCode,
                            // because either call connects.
                            urlConnection.setSSLSocketFactory(sslSocketFactory);
                            urlConnection.setDoInput(doInput);
                            urlConnection.setDoOutput(doOutput);
                            urlConnection.setUseCaches(useCaches);
                            urlConnection.setRequestMethod(requestMethod);
                            urlConnection.setChunkedStreamingMode(chunkSize);
                            if (requestProperties != null) {
                                Set<String> keys = requestProperties.keySet();
                                for (String string : keys) {
                                    String value = requestProperties.get(string);
                                    urlConnection.addRequestProperty(string, value);
                                }
                            }

                            if (uploadMode == 0) {
                                outputStream = urlConnection.getOutputStream();
                                // The exporter writes its output straight into the connection's
                                // request body.
                                databaseExporter.exportDatabase(logTag, title, dbCallback,
                                        database, outputStream, flagEnabled, counter);
                            } else if (uploadMode == 1) {
                                outputStream = urlConnection.getOutputStream();
                                byte[] finalBytes = this.data.getBytes("UTF-8");
                                // The body is written in 1024-byte blocks. For 2500 bytes, cycles
                                // is 2 and remainingBytes is 452, so the writes are 1024 at offset
                                // 0, 1024 at 1024, then 452 at 2048.
                                int finalNumberOfCycles = finalBytes.length / 1024;
                                int remainingBytes = finalBytes.length % 1024;
                                int offset = 0;

                                // The loop runs cycles+1 times; the last pass writes the
                                // remainder. For exactly 2048 bytes that final write has length 0.
                                while (finalNumberOfCycles >= 0) {

                                    if (finalNumberOfCycles == 0) {
                                        outputStream.write(finalBytes, offset, remainingBytes);
                                        outputStream.flush();

                                    } else {
                                        outputStream.write(finalBytes, offset, 1024);
                                        outputStream.flush();

                                    }
                                    offset += 1024;
                                    finalNumberOfCycles -= 1;
                                }
                            }

                            // This completes the request if needed and blocks until the server's
                            // status line arrives.
                            responseCode = urlConnection.getResponseCode();

                            Logger7.debug(logTag, "responseCode -- >: " + responseCode);

                            if (responseCode == HttpsURLConnection.HTTP_OK) {
                                Logger7.debug(logTag, "Got the response, Please dont look further...-- >");

                                // The body is decoded as UTF-8 and every line gets a trailing
                                // newline, so lines "a" and "b" produce "a\nb\n".
                                reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                                StringBuilder result = new StringBuilder();
                                String inputLine;
                                Logger7.debug(logTag, "Response-- > :");

                                while ((inputLine = reader.readLine()) != null) {
                                    result.append(inputLine + "\n");
                                    Logger7.debug(logTag, inputLine);
                                }
                                responseBody = result.toString();
                                responseSuccess = true;
                            } else {
                                // A 413 response ends the task at once, without trying the other
                                // server.
                                if(responseCode == 413) {
                                    // no more retry possible for that
                                    // notify and get out
                                    notifyStatus(logTag, responseCode, context
                                            .getString(R.string.http_entity_too_large));
                                    return;
                                }
                            }
                            if (responseSuccess) {
                                Logger7.debug(logTag, "Got response, breaking now from loop-- >");
                                notifyStatus(logTag, responseCode, responseBody);
                                break;
                            } else {
                                // Any other non-200 code moves on to the second server. Only the
                                // second failure is reported, with the last response code and the
                                // servers_down message.
                                if (i == randomIndex + 1) {
                                    Logger7.debug(logTag, "Both servers are down, Can not upload data-- >");
                                    notifyStatus(logTag, responseCode, context
                                            .getString(R.string.servers_down));
                                } else {
                                    Logger7.debug(logTag, "Please try again on another server: This server is not working:-- > " + url);
                                }
                            }
                        } else {
                            Logger7.debug(logTag, "APN Failed, network object null");
                            // A missing connection on the first attempt silently moves on; status
                            // 1 is reported only after the second attempt.
                            if (i == randomIndex + 1) {
                                notifyStatus(logTag, 1,
                                        context.getString(R.string.apn_failed));
                            }
                        }

                    } catch (SSLHandshakeException e) {
                        // A handshake failure stops the task without trying the other server. The
                        // exception message is appended to the keystore_exception text.
                        notifyStatus(logTag, 5,
                                context.getString(R.string.keystore_exception) + e.getMessage());
                        return;
                    } catch (Throwable ex) {
                        // Other failures on the first attempt are only logged and the loop
                        // continues. On the second attempt status 4 is reported, with the
                        // exception message appended.
                        Logger7.error(logTag, ex.getMessage());
                        Logger7.logException(logTag, ex);
                        if (i == randomIndex + 1) {
                            if (statusListener != null) {
                                notifyStatus(logTag, 4, context.getString(R.string.error_both_times) + ex.getMessage());
                            }
                        }
                    } finally {
                        // Runs after every attempt, including the return and break paths. Each
                        // close has its own guard, so one failure does not stop the remaining
                        // cleanup.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable e) {
                                Logger7.error(logTag, e.getMessage());
                                Logger7.logException(logTag, e);
                            }
                        }
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (Throwable e) {
                                Logger7.error(logTag, e.getMessage());
                                Logger7.logException(logTag, e);
                            }
                        }
                        if (urlConnection != null) {
                            try {
                                urlConnection.disconnect();
                            } catch (Throwable e) {
                                Logger7.error(logTag, e.getMessage());
                                Logger7.logException(logTag, e);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Failures outside the per-attempt try, such as in the SSL factory lookup, are
                // only logged and the listener is not notified.
                Logger7.error(logTag, "Exception in Uploading data : " + e.getMessage());
            }
        }
    }
}
