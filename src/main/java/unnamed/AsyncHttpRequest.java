/*
 * Sends one HTTP POST that accepts JSON off the main thread and reports the outcome through
 * subclass hooks. Subclasses supply the URL, content type, body, request type and compression
 * flag. execute() builds the request with device and network headers in the background step and
 * may store a parsed reply or an error object in oneClickResult. It then passes that field to
 * onResult on the UI thread. For request types other than "oneclick", any result other than 200
 * (including 0 or -1 when no status was read) adds a retry entry to a small JSON array saved under
 * "drQueue" in MvmSettings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.cybemex.hss.mvm.common.datameter.HttpRequestFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AsyncHttpRequest {
    protected Context mContext;
    protected String mTransactionId;
    protected String clientId;
    protected String sessionId;
    protected String requestId;
    /**
     * Set in only two cases. For the "OneClick" type it holds the parsed reply or an object with a
     * localized "errorUserMsg". For any type it holds that error object once the send step throws.
     * It is written on the worker thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground finishes.
     */
    protected JSONObject oneClickResult = null;

    public AsyncHttpRequest(Context context, String transactionId, String clientId, String sessionId, String requestId) {
        mContext = context;
        mTransactionId = transactionId;
        this.clientId = clientId;
        this.sessionId = sessionId;
        this.requestId = requestId;
    }

    abstract String getContentType();

    abstract String getUrl();

    abstract String getBody();

    abstract void onResult(JSONObject object);

    /**
     * Compared case-insensitively with "oneclick" in three places. It decides whether the reply
     * body is parsed and whether failures are queued as delivery reports.
     */
    abstract String getRequestType();

    abstract boolean shouldCompress();

    /**
     * Each call builds a new AsyncTask, so the same instance can be executed again, writing to the
     * same oneClickResult field.
     */
    @SuppressLint("NewApi")
    public void execute() {
        AsyncTask<Void, Void, Integer> asyncRequest = new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                return doRequest(params);
            }

            @Override
            protected void onPostExecute(Integer result) {
                handleResponseCode(result);
            }

            protected void handleResponseCode(Integer result) {
                // Both branches pass whatever oneClickResult holds. On a 200 it is null unless the
                // type is OneClick or a later step in doRequest threw.
                if (result.intValue() == 200) {
                    if (AsyncHttpRequest.this.oneClickResult != null) {
                        AsyncHttpRequest.this.onResult(AsyncHttpRequest.this.oneClickResult);
                    } else {
                        AsyncHttpRequest.this.onResult(null);
                    }
                } else {
                    // onResult runs before logging and queueing, so subclasses see failures too,
                    // with oneClickResult holding the parsed error body, the fallback message, or
                    // null.
                    AsyncHttpRequest.this.onResult(AsyncHttpRequest.this.oneClickResult);
                    FileLogger2.error("VNS-Request", "response code = " + result);
                    // -1 (empty transaction id) and 0 (request not built, or the send threw before
                    // a status was read) never reached queueDeliveryReport inside doRequest, so
                    // they are queued here. Positive non-200 codes were already queued on the
                    // worker thread.
                    if (result.intValue() <= 0) {
                        MvmSettings settings = MvmSettings.getInstance(AsyncHttpRequest.this.mContext);
                        if (!AsyncHttpRequest.this.getRequestType().equalsIgnoreCase("oneclick")) {
                            AsyncHttpRequest.this.queueDeliveryReport(result, settings);
                        }
                    }
                }
            }

            protected Integer doRequest(Void... params) {
                // Returning -1 sends nothing; onPostExecute still runs and treats it as a failure.
                if (TextUtils.isEmpty(AsyncHttpRequest.this.mTransactionId)) {
                    return -1;
                }
                HttpRequestFactory.ClientHttpRequest clientHttpRequest = null;
                // Failures while building headers or calling the factory are only logged.
                // clientHttpRequest then stays null, and the next block turns that into result 0.
                try {
                    HttpPost httpPost = new HttpPost(AsyncHttpRequest.this.getUrl());
                    httpPost.setHeader("Content-Type", AsyncHttpRequest.this.getContentType());
                    httpPost.setHeader("Accept", "application/json");
                    // Inside the anonymous AsyncTask, getClass() returns that anonymous subclass,
                    // not AsyncHttpRequest.
                    httpPost.setHeader("Client-Version", DeviceUtils5.getVersionNameForClass(AsyncHttpRequest.this.mContext, getClass()));
                    httpPost.setHeader("OS", "Android");
                    httpPost.setHeader("OS-Version", String.valueOf(Build.VERSION.RELEASE));
                    httpPost.setHeader("client_id", "MMG-Android");
                    // Precedence is Wi-Fi, then either LTE check, then "3G" as the fallback for
                    // every other connection.
                    if (DeviceUtils5.isWifiConnected(AsyncHttpRequest.this.mContext)) {
                        httpPost.setHeader("network_mode", "WIFI");
                    } else if (DeviceUtils5.isHardwareLteSupported(AsyncHttpRequest.this.mContext) || DeviceUtils5.hasLteNetworkSubtype(AsyncHttpRequest.this.mContext)) {
                        httpPost.setHeader("network_mode", "4G");
                    } else {
                        httpPost.setHeader("network_mode", "3G");
                    }
                    clientHttpRequest = HttpRequestFactory.create(AsyncHttpRequest.this.mContext, httpPost);
                } catch (Exception e) {
                    FileLogger2.error("VNS-Request", e.toString());
                }
                // Stays 0 when anything throws before the status code is read.
                int result = 0;
                try {
                    if (clientHttpRequest == null) {
                        throw new IllegalStateException("request could not be built");
                    }
                    clientHttpRequest.setBody(AsyncHttpRequest.this.getBody());
                    HttpResponse serverResp = clientHttpRequest.sendRequest(AsyncHttpRequest.this.shouldCompress());
                    FileLogger2.debug("VNS-Request", "serverResp " + serverResp);
                    result = serverResp.getStatusLine().getStatusCode();
                    FileLogger2.debug("VNS-Request", "result " + result);
                    MvmSettings settings = MvmSettings.getInstance(AsyncHttpRequest.this.mContext);
                    // queueDeliveryReport itself ignores status 200, so only failed positive codes
                    // are recorded from here.
                    if (!AsyncHttpRequest.this.getRequestType().equalsIgnoreCase("oneclick")) {
                        AsyncHttpRequest.this.queueDeliveryReport(result, settings);
                    }
                    // The body is read as a string, but any status other than 200 replaces it with
                    // the localized fallback message instead of parsing it.
                    if (AsyncHttpRequest.this.getRequestType().equalsIgnoreCase("OneClick")) {
                        FileLogger2.debug("VNS-Request", "get oneclick result");
                        String responseResult = EntityUtils.toString(serverResp.getEntity());
                        FileLogger2.debug("VNS-Request", "responseResult " + responseResult);
                        if (responseResult == null || result != 200) {
                            AsyncHttpRequest.this.oneClickResult = new JSONObject();
                            AsyncHttpRequest.this.oneClickResult.put("errorUserMsg", AsyncHttpRequest.this.mContext.getResources().getString(AppR.StringIds.vns_one_click_error_msg));
                            FileLogger2.debug("VNS-Request", "responseResult is null");
                        } else {
                            // A body that is not a JSON object throws JSONException. The catch
                            // below then replaces it with the fallback message while result keeps
                            // the status already read.
                            AsyncHttpRequest.this.oneClickResult = new JSONObject(responseResult);
                            FileLogger2.debug("VNS-Request", "responseResult JSON " + AsyncHttpRequest.this.oneClickResult);
                        }
                    }
                } catch (Exception e) {
                    // Runs for every request type and even when result already holds 200. onResult
                    // therefore receives an errorUserMsg object whenever a step after the send
                    // threw.
                    try {
                        AsyncHttpRequest.this.oneClickResult = new JSONObject();
                        AsyncHttpRequest.this.oneClickResult.put("errorUserMsg", AsyncHttpRequest.this.mContext.getResources().getString(AppR.StringIds.vns_one_click_error_msg));
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    FileLogger2.error("VNS-Request", e.toString());
                } finally {
                    // The request is closed on every path once it was built, whether sending
                    // succeeded or not.
                    if (clientHttpRequest != null) {
                        clientHttpRequest.close();
                    }
                }
                return Integer.valueOf(result);
            }
        };
        // Above Honeycomb the task runs on the shared thread pool rather than through the default
        // execute() executor.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            asyncRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            asyncRequest.execute(new Void[0]);
        }
    }

    @TargetApi(19)
    private void queueDeliveryReport(int result, MvmSettings settings) {
        if (result != 200) {
            try {
                JSONArray drQueue;
                if (settings.containsKey("drQueue")) {
                    drQueue = new JSONArray(settings.getString("drQueue"));
                } else {
                    drQueue = new JSONArray();
                }
                // statusDesc comes from this request's own body. Any value other than "Delivered"
                // loses its first seven characters, so a ten-character value keeps only its last
                // three. A value shorter than seven throws StringIndexOutOfBoundsException, which
                // the JSONException handler does not catch.
                String statusDesc = new JSONObject(getBody()).getString("statusDesc");
                if (!statusDesc.equals("Delivered")) {
                    statusDesc = new JSONObject(getBody()).getString("statusDesc").substring(7);
                }
                boolean alreadyExists = false;
                // An entry matching both statusDesc and transaction id is removed and, because
                // alreadyExists is set, not added back. A repeat failure for the same pair
                // therefore drops it from the queue.
                for (int i = 0; i < drQueue.length(); i++) {
                    if (drQueue.getJSONObject(i).getString("statusDesc").equals(statusDesc) && drQueue.getJSONObject(i).getString("transactionId").equals(this.mTransactionId)) {
                        drQueue.remove(i);
                        FileLogger2.debug("VNS-Request", "DR Transaction ID with same status desc exists, not retrying again");
                        alreadyExists = true;
                    }
                }
                int count = 0;
                // Trims until at most two entries remain, leaving room for the new one, so at most
                // three entries are saved. With count rising each pass, [a,b,c,d] becomes [b,c,d]
                // after remove(0), then [b,d] after remove(1).
                while (drQueue.length() > 2) {
                    drQueue.remove(count);
                    FileLogger2.debug("VNS-Request", "DR Queue is full, removing first entry");
                    count++;
                }
                if (!alreadyExists) {
                    JSONObject newEntry = new JSONObject();
                    newEntry.put("transactionId", this.mTransactionId);
                    newEntry.put("statusDesc", statusDesc);
                    newEntry.put("clientId", this.clientId);
                    drQueue.put(newEntry);
                    FileLogger2.debug("VNS-Request", "Adding DR transaction id to retry : " + this.mTransactionId);
                }
                // The whole array is written back as one string, replacing the previous value.
                settings.putString("drQueue", drQueue.toString(), true);
                FileLogger2.debug("VNS-Request", "Saved DR queue");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
