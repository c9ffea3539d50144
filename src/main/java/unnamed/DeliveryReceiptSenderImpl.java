/*
 * Posts delivery receipts to the delivery URL through the shared Volley request queue, each inside
 * a background task of type DELIVERY_RECEIPT. enqueue hands a receipt to
 * NotificationEventJobIntentService, and sendImmediately refuses to run unless the current thread
 * is named "DRJobContext". Failed receipts are kept in the "eventQueue" preference as one JSON
 * object that maps getKey to each receipt's JSON. initialize resends everything stored there and
 * then deletes the preference. A receipt is requeued while its retry count is at most 5, and a 401
 * response drops the stored auth token and resubmits the same request task.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cybemex.engage.NotificationEventJobIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class DeliveryReceiptSenderImpl implements DeliveryReceiptSender2
{
    @Override
    public final void initialize(final Context context) {
        final Map<String, DeliveryReceipt> queue = loadQueue(context);
        if (queue.size() > 0) {
            final List<String> list = new ArrayList<String>(queue.keySet());
            while (list.size() > 0) {
                final String s = list.get(0);
                final DeliveryReceipt deliveryReceipt = queue.get(s);
                String.format("Retrying DR=%s", s);
                deliveryReceipt.receivedDate = EngageUtils.getCurrentDate();
                this.send(context, deliveryReceipt);
                list.remove(0);
                queue.remove(s);
            }
            EngagePreferences.getInstance(context).removePreference("eventQueue");
        }
    }
    
    @Override
    public final void enqueue(final Context context, final DeliveryReceipt deliveryReceipt) {
        String.format("Queuing DR Key=%s", deliveryReceipt.getKey());
        NotificationEventJobIntentService.enqueueSend(context, deliveryReceipt);
    }
    
    @Override
    public final void sendImmediately(final Context context, final DeliveryReceipt deliveryReceipt) {
        // Only the job service's worker thread carries this name
        if (!"DRJobContext".equals(Thread.currentThread().getName())) {
            Log.e("ENGAGE-NotifEventImpl", "Notification events can only be send from a JobIntentService");
            throw new RuntimeException("Notification events can only be send from a JobIntentService");
        }
        String.format("Sending DR Key=%s", deliveryReceipt.getKey());
        this.send(context, deliveryReceipt);
    }
    
    // Reads the stored retry queue; any parse failure yields an empty queue
    private static Map<String, DeliveryReceipt> loadQueue(final Context context) {
        final Map<String, DeliveryReceipt> map = new HashMap<String, DeliveryReceipt>();
        EngagePreferences.getInstance(context);
        if (!TextUtils.isEmpty((CharSequence)EngagePreferences.getInstance(context).getString3("eventQueue"))) {
            try {
                EngagePreferences.getInstance(context);
                final JSONObject jsonObject = new JSONObject(EngagePreferences.getInstance(context).getString3("eventQueue"));
                // An empty stored object returns null from names(), and the resulting exception
                // falls into the catch. Entries are re-keyed by getKey rather than by their stored
                // names.
                for (int i = 0; i < jsonObject.names().length(); ++i) {
                    final DeliveryReceipt fromJson = DeliveryReceipt.fromJson(context, jsonObject.getJSONObject(jsonObject.names().getString(i)));
                    map.put(fromJson.getKey(), fromJson);
                }
                return map;
            }
            catch (Exception ex) {
                Log.e("ENGAGE-NotifEventImpl", "Error getting failed DR from queue ", (Throwable)ex);
            }
        }
        return new HashMap<String, DeliveryReceipt>();
    }
    
    /**
     * Wraps the request in a submitted task so it runs off the caller's thread. The request body
     * comes from deliveryReceipt.toJson when the task runs, so a retry count raised earlier is
     * included.
     */
    private void send(final Context context, final DeliveryReceipt deliveryReceipt) {
        final Engage.Task2 task = new Engage.Task2(new Runnable() {
            @Override
            public final void run() {
                final RequestQueue requestQueue = ApiHelper.getInstance(context).getRequestQueue();
                // Keeps a reference to this task body so the 401 handler can submit it again,
                // which builds a new request.
                final Runnable runnable = this;
                final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(1, EngageApi.EngageConstants.deliveryUrl, deliveryReceipt.toJson(), new Response.Listener<JSONObject>() {
                    @Override
                    public final void onResponse(final JSONObject jsonObject) {
                        final JSONObject jsonObject2 = jsonObject;
                        try {
                            // Success is judged by a statusCode field in the response body; any
                            // other value there is treated as a failure and queued.
                            if (jsonObject2.optInt("statusCode") == 200) {
                                String.format("DR sent successfully: %s", jsonObject2);
                            }
                            else if (deliveryReceipt.retry <= 5) {
                                final DeliveryReceipt receipt = deliveryReceipt;
                                ++receipt.retry;
                                final Map<String, DeliveryReceipt> queue = loadQueue(context);
                                final String key = deliveryReceipt.getKey();
                                // Only the first receipt stored under a key is kept. A later one
                                // with the same action and transaction leaves the stored entry as
                                // it was.
                                if (!queue.containsKey(key)) {
                                    queue.put(key, deliveryReceipt);
                                }
                                else {
                                    String.format(Locale.US, "DR: %s already exists in retry queue. Not adding to retry queue", key);
                                }
                                // The whole map is serialized again and written back, replacing
                                // the previous preference value.
                                final JSONObject jsonObject3 = new JSONObject();
                                for (final String s : queue.keySet()) {
                                    try {
                                        jsonObject3.put(s, queue.get(s).toJson());
                                    }
                                    catch (Exception ex) {
                                        Log.e("ENGAGE-NotifEventImpl", "Error adding DR to the queue", (Throwable)ex);
                                    }
                                }
                                EngagePreferences.getInstance(context);
                                EngagePreferences.getInstance(context).putString2("eventQueue", jsonObject3.toString());
                            }
                            else {
                                String.format("DR: %s has already been retried 5 times. Dropping DR", deliveryReceipt.getKey());
                            }
                        }
                        catch (Exception ex2) {
                            Log.e("ENGAGE-NotifEventImpl", "Error sending DR", (Throwable)ex2);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public final void onErrorResponse(final VolleyError volleyError) {
                        final VolleyError volleyError2 = volleyError;
                        Log.w("ENGAGE-NotifEventImpl", String.format(Locale.US, "Delivery Receipt failed Error=%s", volleyError2.getMessage()));
                        // Connection and timeout errors skip to the last branch and are queued for
                        // retry.
                        if (!(volleyError2 instanceof NoConnectionError) && !(volleyError2 instanceof TimeoutError)) {
                            // An error that carries an HTTP response is never queued. Only status
                            // 401 triggers a resend, and any other status drops the receipt.
                            if (volleyError2 != null && volleyError2.networkResponse != null) {
                                String.format("Error sending DR Error=%s", volleyError2.toString());
                                // Unauthorized: drop the token and resend once a new one is fetched
                                if (volleyError2.networkResponse.statusCode == 401 && deliveryReceipt.retry <= 5) {
                                    ++deliveryReceipt.retry;
                                    // The stored auth token is removed before the same task body
                                    // is resubmitted. retry is raised first, so these resends also
                                    // stop after retry passes 5.
                                    EngagePreferences.getInstance(context).removePreference("authToken");
                                    final Engage.Task2 task2 = new Engage.Task2(runnable);
                                    task2.type = EngageApi.EngageConstants.EventType.DELIVERY_RECEIPT;
                                    Engage.submitTask(task2);
                                }
                            }
                            else if (deliveryReceipt.retry <= 5) {
                                final DeliveryReceipt receipt = deliveryReceipt;
                                ++receipt.retry;
                                final Map<String, DeliveryReceipt> queue = loadQueue(context);
                                final String key = deliveryReceipt.getKey();
                                if (!queue.containsKey(key)) {
                                    queue.put(key, deliveryReceipt);
                                }
                                else {
                                    String.format(Locale.US, "DR: %s already exists in retry queue. Not adding to retry queue", key);
                                }
                                final JSONObject jsonObject4 = new JSONObject();
                                for (final String s2 : queue.keySet()) {
                                    try {
                                        jsonObject4.put(s2, queue.get(s2).toJson());
                                    }
                                    catch (Exception ex3) {
                                        Log.e("ENGAGE-NotifEventImpl", "Error adding DR to the queue", (Throwable)ex3);
                                    }
                                }
                                EngagePreferences.getInstance(context);
                                EngagePreferences.getInstance(context).putString2("eventQueue", jsonObject4.toString());
                            }
                            else {
                                String.format("DR: %s has already been retried 5 times. Dropping DR", deliveryReceipt.getKey());
                            }
                        }
                        else if (deliveryReceipt.retry <= 5) {
                            final DeliveryReceipt receipt = deliveryReceipt;
                            ++receipt.retry;
                            final Map<String, DeliveryReceipt> queue = loadQueue(context);
                            final String key = deliveryReceipt.getKey();
                            if (!queue.containsKey(key)) {
                                queue.put(key, deliveryReceipt);
                            }
                            else {
                                String.format(Locale.US, "DR: %s already exists in retry queue. Not adding to retry queue", key);
                            }
                            final JSONObject jsonObject5 = new JSONObject();
                            for (final String s3 : queue.keySet()) {
                                try {
                                    jsonObject5.put(s3, queue.get(s3).toJson());
                                }
                                catch (Exception ex4) {
                                    Log.e("ENGAGE-NotifEventImpl", "Error adding DR to the queue", (Throwable)ex4);
                                }
                            }
                            EngagePreferences.getInstance(context);
                            EngagePreferences.getInstance(context).putString2("eventQueue", jsonObject5.toString());
                        }
                        else {
                            String.format("DR: %s has already been retried 5 times. Dropping DR", deliveryReceipt.getKey());
                        }
                    }
                }) {
                    @Override
                    public final Map<String, String> getHeaders() {
                        return ApiHelper.getInstance(context).getHeaders();
                    }
                };
                String.format("Sending DR - URL: %s, Request=%s", EngageApi.EngageConstants.deliveryUrl, deliveryReceipt.toJson());
                // Volley applies this retry policy before either listener is called.
                jsonObjectRequest.setRetryPolicy(EngageUtils.getRetryPolicy());
                requestQueue.add(jsonObjectRequest);
            }
        });
        task.type = EngageApi.EngageConstants.EventType.DELIVERY_RECEIPT;
        Engage.submitTask(task);
    }
}
