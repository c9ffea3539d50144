/*
 * Relays phone-side in-store and data meter events to every connected wearable node through the
 * Wearable message API. Callers use the static start methods, which build an Intent with an action
 * and, for most actions, a string extra, then start this service. onHandleIntent runs each queued
 * Intent on the IntentService worker thread and dispatches on the action to one sender method.
 * Each sender builds its own GoogleApiClient, blocks up to GOOGLE_API_CLIENT_TIMEOUT_S seconds to
 * connect, collects node ids with getNodes, sends one message per node on a fixed path, then
 * disconnects. Apart from the wearable-connected flag that sendNotification stores in
 * StoreSharedPref, no state carries over between Intents.
 */
package com.cybemex.mobilefirst.inStore.wear;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import unnamed.DataMeterWidgetUtil;
import unnamed.DeviceUtils;
import unnamed.FileLogger;
import unnamed.MvmSettings;

/**
 * Helper service to send data over to wearable
 */
public class MFInStoreSendDataService extends IntentService {

    /** The Constant NOTIFICATION_INSTORE. */
    public static final String NOTIFICATION_INSTORE = "notification_instore";

    /** The Constant REQUEST_CHECKIN_RESP_PATH. */
    public static final String REQUEST_CHECKIN_RESP_PATH = "/requestcheckinResponse";

    /** The Constant REQUEST_CENCEL_CHECKIN_RESP_PATH. */
    public static final String REQUEST_CENCEL_CHECKIN_RESP_PATH = "/requestcencelCheckinResponse";

    /** The Constant REQUEST_SERVER_EXCEPTION_RESPONSE. */
    public static final String REQUEST_SERVER_EXCEPTION_RESPONSE = "/requestServerExceptionResponse";

    /** The Constant REQUEST_HELP_RESP_PATH. */
    public static final String REQUEST_HELP_RESP_PATH = "/requesthelpResponse";

    /** The Constant REQUEST_CHECKIN_STATUS_RESP_PATH. */
    public static final String REQUEST_CHECKIN_STATUS_RESP_PATH = "/requestcheckinStatusResponse";

    /** The Constant USER_ON_EXIT_PATH. */
    public static final String USER_ON_EXIT_PATH = "/mfuserexit";

    /** The Constant EXTRA_RESPONSE. */
    public static final String EXTRA_RESPONSE = "response";

    /** The Constant ACTION_SHOW_NOTIFICATION. */
    public static final String ACTION_SHOW_NOTIFICATION = "mf_show_notification";

    /** The Constant ACTION_UPDATE_CHECKIN_STATUS. */
    public static final String ACTION_UPDATE_CHECKIN_STATUS = "mf_update_checkin";

    /** The Constant ACTION_CHECKIN_RESPONSE_STATUS. */
    public static final String ACTION_CHECKIN_RESPONSE_STATUS = "mf_checkin_response_status";

    /** The Constant ACTION_REQUEST_HELP_RESPONSE. */
    public static final String ACTION_REQUEST_HELP_RESPONSE = "request_help_response";

    /** The Constant ACTION_CANCEL_CHECKIN_RESPONSE_STATUS. */
    public static final String ACTION_CANCEL_CHECKIN_RESPONSE_STATUS = "mf_cancel_checkin_response_status";

    /** The Constant ACTION_USER_ON_EXIT. */
    public static final String ACTION_USER_ON_EXIT = "mf_on_exit";

    /** The Constant ACTION_SERVER_EXCEPTION_RESPONSE. */
    public static final String ACTION_SERVER_EXCEPTION_RESPONSE = "mf_exception_response";

    /**
     * ACTION_SYNC_DATAMETER_WEARABLE is the Intent action; the three constants after it are the
     * message paths that syncDataMeterWearable sends on, one message per path per node.
     */
    public static final String ACTION_SYNC_DATAMETER_WEARABLE = "sync_datameter";
    public static final String DATAMETER_USAGE = "/datameterusage";
    public static final String DATAMETER_TRACKING_MDN = "/datametertrackingmdn";
    public static final String DATAMETER_STATUS = "/datameterstatus";

    /**
     * Constant used in logging.
     */
    private static final String TAG = MFInStoreSendDataService.class.getSimpleName();

    /**
     * The Constant GOOGLE_API_CLIENT_TIMEOUT_S.
     */
    public static final int GOOGLE_API_CLIENT_TIMEOUT_S = 3;

    /**
     * Default constructor of MFInStoreSendDataService.
     */
    public MFInStoreSendDataService() {
        // IntentService uses this name for its worker thread, so TAG also labels the thread that
        // runs onHandleIntent.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        FileLogger.d(TAG, "Wear: onHandleIntent()");
        // With a null intent the action stays null, so no branch matches and nothing is sent; each
        // comparison calls equals on the constant, so a null action cannot throw here.
        String action = null;


        if (intent != null) {
            action = intent.getAction();
        }
        if (ACTION_SHOW_NOTIFICATION.equals(action)) {
             // The extra may be null if the caller passed null; sendNotification then still
             // connects and updates the connected flag but sends nothing.
             sendNotification(intent.getStringExtra(EXTRA_RESPONSE));
        } else if (ACTION_REQUEST_HELP_RESPONSE.equals(action)) {
            // startRequestHelpResp always stores String.valueOf(boolean) here, so the payload is
            // the text "true" or "false".
            sendRequestHelpResponse(intent.getStringExtra(EXTRA_RESPONSE));
        } else if (ACTION_USER_ON_EXIT.equals(action)) {
            sendUserOnExitMessage();
        } else if (ACTION_UPDATE_CHECKIN_STATUS.equals(action)) {
            // These four actions all go through sendUpdateResponse and differ only in the message
            // path, so adding another plain relay means a new constant, a starter method and one
            // more branch here.
            sendUpdateResponse(REQUEST_CHECKIN_STATUS_RESP_PATH, intent.getStringExtra(EXTRA_RESPONSE));
        } else if (ACTION_CHECKIN_RESPONSE_STATUS.equals(action)) {
            sendUpdateResponse(REQUEST_CHECKIN_RESP_PATH, intent.getStringExtra(EXTRA_RESPONSE));
        } else if (ACTION_SERVER_EXCEPTION_RESPONSE.equals(action)) {
            sendUpdateResponse(REQUEST_SERVER_EXCEPTION_RESPONSE, intent.getStringExtra(EXTRA_RESPONSE));
        } else if (ACTION_CANCEL_CHECKIN_RESPONSE_STATUS.equals(action)) {
            sendUpdateResponse(REQUEST_CENCEL_CHECKIN_RESP_PATH, intent.getStringExtra(EXTRA_RESPONSE));
        } else if (ACTION_SYNC_DATAMETER_WEARABLE.equals(action)) {
            // This action carries no extra; every value sent is read from settings and utilities
            // at send time.
            syncDataMeterWearable();
        }

    }

    /**
     * Every starter targets this service explicitly, and IntentService queues the Intents and
     * handles them one at a time in arrival order.
     */
    public static void startSyncDataMeterWearable(Context context) {
        Intent intent = new Intent(context, MFInStoreSendDataService.class);
        intent.setAction(ACTION_SYNC_DATAMETER_WEARABLE);
        context.startService(intent);
    }

    public static void startShowNotification(Context context, String msg) {
        Intent intent = new Intent(context, MFInStoreSendDataService.class);
        intent.setAction(ACTION_SHOW_NOTIFICATION);
        intent.putExtra(EXTRA_RESPONSE, msg);
        context.startService(intent);
    }

    /**
     * start request help response.
     *
     * @param isRequested the is requested
     * @param context the context
     */
    public static void startRequestHelpResp(Context context, boolean isRequested) {
        Intent intent = new Intent(context, MFInStoreSendDataService.class);
        // A true argument becomes the extra "true", a false one becomes "false".
        intent.putExtra(EXTRA_RESPONSE, String.valueOf(isRequested));
        intent.setAction(ACTION_REQUEST_HELP_RESPONSE);
        context.startService(intent);
    }

    /**
     * Start update of the home page check-in status.
     * @param context the context
     * @param json the response
     */
    public static void startUpdateHomePageCheckinStatus(Context context, String json) {
        Intent intent = new Intent(context, MFInStoreSendDataService.class);
        intent.putExtra(EXTRA_RESPONSE, json);
        intent.setAction(ACTION_UPDATE_CHECKIN_STATUS);
        context.startService(intent);
    }

    /**
     * Wear checkin response status.
     *
     * @param responseStr the response str
     * @param context the context
     */
    public static void wearCheckinResponseStatus(Context context, String responseStr) {
        Intent intent = new Intent(context, MFInStoreSendDataService.class);
        intent.putExtra(EXTRA_RESPONSE, responseStr);

        intent.setAction(ACTION_CHECKIN_RESPONSE_STATUS);
        context.startService(intent);
    }

    /**
     * Wear server exception response.
     *
     * @param responseStr the response str
     * @param context the context
     */
    public static void wearServerExceptionResponse(Context context, String responseStr) {
        Intent intent = new Intent(context, MFInStoreSendDataService.class);
        intent.putExtra(EXTRA_RESPONSE, responseStr);
        intent.setAction(ACTION_SERVER_EXCEPTION_RESPONSE);
        context.startService(intent);
    }



    /**
     * Start on exit command.
     *
     * @param context the context
     * @param exitButton the exit button
     */
    public static void startOnExitCommand(Context context, String exitButton) {
        Intent intent = new Intent(context, MFInStoreSendDataService.class);
        intent.putExtra(EXTRA_RESPONSE, exitButton);
        intent.setAction(ACTION_USER_ON_EXIT);
        context.startService(intent);
    }




    /**
     * Sends the tracked MDN, whether data meter is activated and its usage to every connected wearable.
     **/
    private void syncDataMeterWearable() {
        GoogleApiClient googleClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        ConnectionResult result = googleClient.blockingConnect(GOOGLE_API_CLIENT_TIMEOUT_S, TimeUnit.SECONDS);
        // Messages are sent only when the blocking connect succeeded within the timeout; otherwise
        // the method falls through to disconnect with nothing sent.
        if (result.isSuccess() && googleClient.isConnected()) {
            boolean datameterActive;
            String model = null;;
            MvmSettings mSettings = MvmSettings.getInstance(this.getApplicationContext());
            String cust_type = mSettings.getString("cust_type");
            // For a prepay customer the meter is reported inactive and model stays null, which
            // later suppresses the DATAMETER_USAGE message entirely.
            if ("prepay".equals(cust_type)){
                datameterActive = false;
                FileLogger.d(TAG, "syncDataMeterWearable saw cust type :" + cust_type + " datameter, not activating");
            }else{
                FileLogger.d(TAG, "syncDataMeterWearable getting datameter flags");
                datameterActive = DataMeterWidgetUtil.isActivated(this.getApplicationContext());
                model = DataMeterWidgetUtil.getModel(this.getApplicationContext());
            }
            Collection<String> nodes = getNodes(googleClient);
            for (String node : nodes) {
                // The MDN is read again for each node; a null MDN is sent as an empty payload, so
                // the wearable still receives a tracking message in that case.
                String mdn = DeviceUtils.getMDN(this);
                if (mdn != null) {
                    Wearable.MessageApi.sendMessage(googleClient, node, DATAMETER_TRACKING_MDN, mdn.getBytes());
                } else {
                    Wearable.MessageApi.sendMessage(googleClient, node, DATAMETER_TRACKING_MDN, "".getBytes());
                }
                // The activation state is encoded as a single byte, 1 for active and 0 otherwise.
                Wearable.MessageApi.sendMessage(googleClient, node, DATAMETER_STATUS, new byte[]{datameterActive ? (byte)1 : (byte)0});
                // The usage message is sent only when a model was read, so prepay customers and a
                // null getModel result produce two messages per node instead of three.
                if (model != null) {
                    Wearable.MessageApi.sendMessage(googleClient, node, DATAMETER_USAGE, model.getBytes());
                }
            }
        }
        // Disconnect runs on both the connected and the failed path, so each Intent releases the
        // client it built.
        googleClient.disconnect();
    }

    /**
     * Send user on exit message.
     */
    private void sendUserOnExitMessage() {
        FileLogger.d(TAG, ACTION_USER_ON_EXIT);
        GoogleApiClient googleClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        ConnectionResult result = googleClient.blockingConnect(GOOGLE_API_CLIENT_TIMEOUT_S, TimeUnit.SECONDS);

        // Same connect-then-send pattern as the other senders: with no connection or no nodes, no
        // message is sent.
        if (result.isSuccess() && googleClient.isConnected()) {
            Collection<String> nodes = getNodes(googleClient);
            for (String node : nodes) {
                // The exit message carries only its path; the payload is null.
                Wearable.MessageApi.sendMessage(googleClient, node, USER_ON_EXIT_PATH, null);
            }
        }
        googleClient.disconnect();
    }

    /**
     * Send request help response.
     *
     * @param responseStr the response str
     */
    private void sendRequestHelpResponse(String responseStr) {
        FileLogger.d(TAG, REQUEST_HELP_RESP_PATH);
        GoogleApiClient googleClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();

        ConnectionResult result = googleClient.blockingConnect(GOOGLE_API_CLIENT_TIMEOUT_S, TimeUnit.SECONDS);

        if (result.isSuccess() && googleClient.isConnected()) {
            Collection<String> nodes = getNodes(googleClient);
            for (String node : nodes) {
                // responseStr is converted to bytes once per node with the platform default
                // charset.
                Wearable.MessageApi.sendMessage(googleClient, node, REQUEST_HELP_RESP_PATH, responseStr.getBytes());
            }
        }
        googleClient.disconnect();
    }

    /**
     * Send update response to wearable.
     *
     * @param path the message path
     * @param response the response
     */
    private void sendUpdateResponse(String path, String response) {
        FileLogger.d(TAG, path);
        GoogleApiClient googleClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        ConnectionResult result = googleClient.blockingConnect(GOOGLE_API_CLIENT_TIMEOUT_S, TimeUnit.SECONDS);
        // A failed or timed-out connect skips sending and goes straight to disconnect.
        if (result.isSuccess() && googleClient.isConnected()) {
            Collection<String> nodes = getNodes(googleClient);
            for (String node : nodes) {
                // A null response is sent as a null payload, so the wearable receives the path
                // alone.
                Wearable.MessageApi.sendMessage(googleClient, node, path, response != null ? response.getBytes() : null);
            }
         }
        googleClient.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // IntentService stops itself once its queue is empty, so this runs after the last queued
        // Intent is handled.
        FileLogger.d(TAG, "Wear: Stopping service");
    }

    /**
     * Blocks until the connected nodes are known, so it must not be called on the UI thread.
     * @param client - instance of GoogleApiClient
     * @return Collection<String> - list of nodes
     */
    public static Collection<String> getNodes(GoogleApiClient client) {
        // Collecting ids in a HashSet drops duplicate ids, and iteration order over the result is
        // not defined.
        HashSet<String> results = new HashSet<String>();
        // await() here has no timeout, so a sender can block beyond the connect timeout while the
        // connected nodes are queried.
        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(client).await();
        for (Node node : nodes.getNodes()) {
            results.add(node.getId());
        }
        return results;
    }

    /**
     * Sends the notification payload to every connected wearable and stores whether a wearable is connected.
     */
    private void sendNotification(String response) {
        FileLogger.d(TAG, "Wear: sendNotification()");

        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API).build();
        ConnectionResult result = mGoogleApiClient.blockingConnect(GOOGLE_API_CLIENT_TIMEOUT_S, TimeUnit.SECONDS);

        if (result.isSuccess() && mGoogleApiClient.isConnected()) {
            // The flag is set true whenever the client connects, even when no node is found or
            // response is null, so it reflects the client connection rather than a delivered
            // message.
            StoreSharedPref.saveIsWearableConnected(getApplicationContext(), true);
            if (response != null) {
                // The payload is converted once and the same byte array is reused for every node.
                byte[] bytes = response.getBytes();
                Collection<String> nodes = getNodes(mGoogleApiClient);
                for (String node : nodes) {
                    Wearable.MessageApi.sendMessage(mGoogleApiClient, node, NOTIFICATION_INSTORE, bytes);
                }
            }
        } else {
            // A failed or timed-out connect records the wearable as not connected before the error
            // is logged.
            StoreSharedPref.saveIsWearableConnected(getApplicationContext(), false);
            FileLogger.e(TAG, "No connection to wearable available!");
        }
        // Like the other senders, this one disconnects whether or not the connect succeeded.
        mGoogleApiClient.disconnect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is reached only through
        // startService in the static starters.
        return null;
    }



}
