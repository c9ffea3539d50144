/*
 * Runs an Android service that keeps a socket connection to the authoring server and relays
 * selection, offer and metadata messages between that server and in-process listeners.
 * setSessionId builds the socket client once from stored config and connects through resume on a
 * single-thread executor. The socket listener's onAuthentication either checks selection or calls
 * authenticateDeeplink or authenticateMobile, and their success callbacks create and subscribe the
 * channels. Incoming client-channel messages update the shared TargetPreferences flags and are
 * answered on the web-client channel. disconnectAndStop tears down channels, socket, listeners and
 * the selection timer, then stops the service.
 */
package com.adobe.target.mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.neovisionaries.ws.client.WebSocketException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppInfoProvider;
import unnamed.AuthData;
import unnamed.CloseFrame;
import unnamed.DeviceInfoRequest;
import unnamed.JsonFactory;
import unnamed.JsonProviderImpl;
import unnamed.LoadException;
import unnamed.Logger2;
import unnamed.NaradaSession;
import androidx.core.app.NotificationCompat;
import unnamed.ReadyState;
import unnamed.SocketClient;
import unnamed.SocketListener;
import unnamed.SocketOptions;
import unnamed.TargetConstants;
import unnamed.TargetPreferences;
import unnamed.TargetUtils;

public class NaradaClientService extends Service implements NaradaSession {

    /**
     * Shared preference singleton holding the client id, web client id and selected flag;
     * TargetActivityLifecycleCallbacks reads the same values to decide when to start and stop this
     * service.
     */
    private static final TargetPreferences session = TargetPreferences.getInstance();
    /**
     * Static, so one worker thread serves every instance; connect calls run here and stay off the
     * caller's thread.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Only read in onStartCommand; nothing in this class sets it.
     */
    private static boolean notificationShown = false;
    private final IBinder binder = new LocalBinder();
    // Array of listeners for when state changes
    private ArrayList<StateListener> stateListeners = new ArrayList<>();
    /**
     * Offer listeners, kept free of duplicates by setListener and emptied by disconnectAndStop.
     */
    private ArrayList<OfferListener> offerListeners = new ArrayList<>();
    /**
     * Replaced with a fresh DeviceInfoRequest after each successful authentication;
     * publishAuthState serializes it onto the tenant channel.
     */
    private DeviceInfoRequest authState;
    private SocketClient socketClient;
    private SocketOptions socketOptions;
    /**
     * Channel names: client channel uses the stored client id, tenant uses clientCode, presence
     * uses clientCode + "_PR", web client uses the stored web client id.
     */
    private SocketClient.Channel clientChannel;
    private SocketClient.Channel tenantChannel;
    private SocketClient.Channel presenceChannel;
    private SocketClient.Channel webClientChannel;
    /**
     * Set only inside the subscribe success callbacks and reset when the matching channel is
     * closed, so a channel is subscribed again only after teardown.
     */
    private boolean clientChannelSubscribed;
    private boolean presenceSubscribed;
    /**
     * Read from the "target.clientCode" config entry in setSessionId; names the tenant and
     * presence channels.
     */
    private String clientCode;
    private AuthData authRequest;
    private static JsonFactory messageFactory = new JsonProviderImpl();
    // Treats the client as deselected if no selection reply arrives in time
    private CountDownTimer selectionTimer = new CountDownTimer(2000, 2000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Reached when 2000 ms pass after checkSelected starts the timer and no SELECTED
            // message cancels it first.
            session.setNaradaSelected(false);
            closeWebClientChannel(ConnectionState.DESELECTED);
        }
    };

    /**
     * This object's toString() is the notification channel id, used by both
     * createNotificationChannel and buildNotification so the notification lands in the channel
     * just created.
     */
    String notificationChannelId = toString();

    @Override
    public void resume() {
        // No-op until setSessionId has built the client. The options (2000 ms connect timeout, 30
        // reconnects) are reapplied before every connect.
        if (socketClient != null) {
            socketClient.setOptions(socketOptions);
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Re-reads the field inside the task because disconnectAndStop may null it
                    // before the executor runs the connect.
                    SocketClient client = socketClient;
                    if (client != null) {
                        client.connect();
                    }
                }
            });

        }
    }

    @Override
    public void sendMetadata(JsonFactory.JsonObject2 metadata) throws LoadException {
        // Metadata is dropped unless this device is selected; the message has the form {type:
        // "METADATA", clientId, data}.
        if (!session.isNaradaSelected()) {
            return;
        }
        JsonFactory.JsonObject2 message = messageFactory.parseObject("{}");
        message.putString("type", MessageType.METADATA.name());
        message.putString("clientId", session.getNaradaClientId());
        message.putObject("data", metadata);

        // Published only while the socket is OPEN and a web client channel exists; otherwise the
        // message is discarded.
        if (isWebChannelOpen() && webClientChannel != null) {
            webClientChannel.publish(message);
        }
    }

    @Override
    public void setListener(OfferListener listener) {
        // contains uses equals, so registering the same listener twice has no effect.
        if (!offerListeners.contains(listener)) {
            offerListeners.add(listener);
        }
    }

    @Override
    public void setStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    private void notifyOffer(int experienceIndex, JsonFactory.JsonArray2 offer) {
        for (OfferListener offerListener : offerListeners) {
            offerListener.onOffer(experienceIndex, offer);
        }
    }

    private void notifyMetadataRequested() {
        for (OfferListener offerListener : offerListeners) {
            offerListener.onMetadataRequest();
        }
    }

    private void setClientId(String clientId) {
        // clientId must be non-null; authenticateDeeplink guarantees this by rejecting null data.
        // Persists only on change, and always starts a new authState.
        if (!clientId.equals(session.getNaradaClientId())) {
            session.setNaradaClientId(clientId);
        }
        authState = new DeviceInfoRequest();
    }

    private void closeWebClientChannel(ConnectionState reason) {
        if (webClientChannel != null) {
            webClientChannel.unsubscribe();
            webClientChannel = null;
        }
        // Listeners hear the reason even when no web channel was open.
        notifyStateListeners(reason);
    }

    private void notifyStateListeners(ConnectionState reason) {
        for (StateListener stateListener : stateListeners) {
            // Null entries in the list are skipped, not removed.
            if (stateListener != null) {
                stateListener.onStateChanged(reason);
            }
        }
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String name = AppInfoProvider.getAppLabel(getApplicationContext());
            String description = "Target Mobile notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(notificationChannelId, name, importance);
            mChannel.setDescription(description);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    private Notification buildNotification() {
        // Ongoing, so the user cannot swipe away the foreground notification while authoring runs.
        return new NotificationCompat.Builder(this, notificationChannelId).setOngoing(true).setContentTitle("Adobe Target Authoring").setContentText("Authoring In Progress").build();
    }

    private void subscribeChannels() {
        // Must run first: the subscribe calls below need the channels it creates.
        createChannels();
        // First subscription: the ack callback then checks selection with a known web client, or
        // advertises the device on the tenant channel. The else branch does that same step
        // directly when already subscribed.
        if (!clientChannelSubscribed) {
            clientChannel.subscribe((event, error, data) -> {
                if (error != null) {
                    Logger2.logError(TargetConstants.TAG, "Error subscribing to client channel: " + error);
                    return;
                }
                clientChannelSubscribed = true;
                if (session.getNaradaWebclientId() != null) {
                    checkSelected();
                } else {
                    publishAuthState();
                }
            });

            // Message handler; a type string with no matching enum constant makes valueOf throw,
            // which the catch below logs. Constants with no case (AD, SELECT_ACK, CHECK_SELECTED,
            // DESELECT_ACK, METADATA) reach default.
            clientChannel.subscribe((channelName, args) -> {
                JsonFactory.JsonObject2 message = messageFactory.parseObject(args.toString());
                try {
                    switch (MessageType.valueOf(message.getString("type"))) {
                        case SELECT:
                            session.setNaradaWebclientId(message.getString("clientId"));
                            session.setNaradaSelected(true);
                            // Must precede sendSelectAck, which publishes on the web client
                            // channel and does nothing when that channel is null.
                            ensureWebClientChannel();
                            sendSelectAck();
                            break;
                        case OFFER:
                            notifyOffer(message.getInt("experienceIndex"), message.getArray("offer"));
                            break;
                        case METADATA_REQUEST:
                            notifyMetadataRequested();
                            break;
                        case SELECTED:
                            // Cancelling keeps onFinish from deselecting the device after a reply
                            // has already arrived.
                            selectionTimer.cancel();
                            if (message.getBoolean("selected")) {
                                session.setNaradaSelected(true);
                                notifyStateListeners(ConnectionState.SELECTED);
                            } else {
                                session.setNaradaSelected(false);
                                // A negative reply is acknowledged; the ack callback clears the
                                // web client id and closes its channel.
                                sendDeselectAck();
                            }
                            break;
                        case DESELECT:
                            session.setNaradaSelected(false);
                            sendDeselectAck();
                            break;
                        default:
                            Logger2.logWarning(TargetConstants.TAG, "Unknown message type");
                            break;
                    }
                } catch (Exception error) {
                    Logger2.logError(TargetConstants.TAG, "Error decoding received message: " + error.getMessage());
                }
            });
        } else {
            if (session.getNaradaWebclientId() != null) {
                checkSelected();
            } else {
                publishAuthState();
            }
        }

        subscribePresence();
    }

    private void publishAuthState() {
        if (tenantChannel != null) {
            // Skipped silently when the tenant channel was never created.
            tenantChannel.publish(new DeviceInfoRequest().toJsonObject(authState));
        }
    }

    private void subscribePresence() {
        // The flag is set only in the callback, so a call made before that callback arrives
        // subscribes again.
        if (!presenceSubscribed) {
            presenceChannel.subscribe((event, error, data) -> {
                if (error == null) {
                    presenceSubscribed = true;
                } else {
                    Logger2.logError(TargetConstants.TAG, "Error subscribing to presence channel: " + error);
                }
            });
        }
    }


    /**
     * Asks the web client whether this device is still selected; a SELECTED reply cancels the
     * timer started at the end.
     */
    private void checkSelected() {
        JsonFactory.JsonObject2 message = messageFactory.parseObject("{}");
        try {
            message.putString("type", MessageType.CHECK_SELECTED.name());
            message.putString("clientId", session.getNaradaClientId());
        } catch (LoadException ex) {
            // On failure the partly built message is still published below.
            Logger2.logDebug(TargetConstants.TAG, "Unable to generate message");
        }
        if (webClientChannel != null) {
            webClientChannel.publish(message, (event, error, data) -> {
                if (error != null) {
                    Logger2.logWarning(TargetConstants.TAG, "Error sending selection check: " + error);
                }
            });
        } else {
            Logger2.logWarning(TargetConstants.TAG, "webClientChannel is null");
        }
        // Started even when nothing was published, so a missing web channel leads to DESELECTED
        // after 2000 ms.
        selectionTimer.start();
    }

    private void sendSelectAck() throws LoadException {
        JsonFactory.JsonObject2 message = messageFactory.parseObject("{}");
        message.putString("type", MessageType.SELECT_ACK.name());
        message.putString("clientId", session.getNaradaClientId());
        if (webClientChannel != null) {
            webClientChannel.publish(message, (event, error, data) -> {
                if (error == null) {
                    // SELECT reaches listeners only once the ack publish succeeds.
                    notifyStateListeners(ConnectionState.SELECT);
                } else {
                    Logger2.logError(TargetConstants.TAG, "Error sending selection ack: " + error);
                }
            });
        }
    }

    private void sendDeselectAck() throws LoadException {
        JsonFactory.JsonObject2 message = messageFactory.parseObject("{}");
        message.putString("type", MessageType.DESELECT_ACK.name());
        message.putString("clientId", session.getNaradaClientId());
        if (webClientChannel != null) {
            webClientChannel.publish(message, (event, error, data) -> {
                // Runs on success and error alike, so the local link to the web client is dropped
                // either way; with no web channel none of this happens and the id stays stored.
                session.setNaradaWebclientId(null);
                closeWebClientChannel(ConnectionState.DESELECTED);
                if (error != null) {
                    Logger2.logWarning(TargetConstants.TAG, "Error sending deselection ack: " + error);
                }
            });
        }
    }

    private void ensureWebClientChannel() {
        // Creates at most one web channel, and only when a web client id is known; socketClient
        // must be non-null.
        if (webClientChannel == null && session.getNaradaWebclientId() != null) {
            webClientChannel = socketClient.createChannel(session.getNaradaWebclientId());
        }
    }

    private void createChannels() {
        // The client channel needs a stored client id; the tenant and presence channels are
        // created from clientCode.
        if (clientChannel == null && session.getNaradaClientId() != null) {
            clientChannel = socketClient.createChannel(session.getNaradaClientId());
        }
        if (tenantChannel == null) {
            tenantChannel = socketClient.createChannel(clientCode);
            Logger2.logDebug(TargetConstants.TAG, "Tenant channel created: " + clientCode);
        }

        if (presenceChannel == null) {
            presenceChannel = socketClient.createChannel(clientCode + "_PR");
            Logger2.logDebug(TargetConstants.TAG, "Presence channel created: " + clientCode + "_PR");
        }

        ensureWebClientChannel();
    }

    /**
     * Constant names go on the wire as the "type" field and are parsed back with valueOf, so
     * renaming one changes the message format.
     */
    public enum MessageType {
        AD,
        SELECT,
        SELECT_ACK,
        CHECK_SELECTED,
        SELECTED,
        DESELECT,
        DESELECT_ACK,
        OFFER,
        METADATA,
        METADATA_REQUEST,
    }

    private void disconnectChannels() {
        closeClientChannel();
        if (tenantChannel != null) {
            // The tenant channel is only published to, so it is dropped without an unsubscribe.
            tenantChannel = null;
        }
        if (presenceChannel != null) {
            presenceChannel.unsubscribe();
            presenceChannel = null;
            presenceSubscribed = false;
        }

        // Notifies DISCONNECTED; disconnectAndStop relies on this happening before it clears the
        // listeners.
        closeWebClientChannel(ConnectionState.DISCONNECTED);
    }

    private void closeClientChannel() {
        if (clientChannel != null) {
            clientChannel.unsubscribe();
            clientChannel = null;
            clientChannelSubscribed = false;
        }
    }

    private void clearStateListeners() {
        stateListeners.clear();
    }

    private void clearOfferListeners() {
        offerListeners.clear();
    }

    private void authenticateDeeplink() {
        // Replies for other event names are ignored. On success the server data is the client id
        // string, which is stored before the channels are subscribed; an error or null data stops
        // the service.
        socketClient.emit("authMobileDeeplink", new AuthData().buildAuthData(authRequest), (event, error, data) -> {
            if (!event.equals("authMobileDeeplink")) return;
            if (error != null || data == null) {
                Logger2.logError(TargetConstants.TAG, "Deeplink auth error: " + error);
                disconnectAndStop();
            } else {
                setClientId((String) data);
                subscribeChannels();
                notifyStateListeners(ConnectionState.CONNECTED);
            }
        });
    }


    private void authenticateMobile() {
        // Same flow as authenticateDeeplink, but keeps the already stored client id and needs no
        // reply data.
        socketClient.emit("authMobile", new AuthData().buildAuthData(authRequest), (event, error, data) -> {
            if (!event.equals("authMobile")) return;
            if (error != null) {
                Logger2.logError(TargetConstants.TAG, "Returning auth error: " + error);
                disconnectAndStop();
            } else {
                authState = new DeviceInfoRequest();
                subscribeChannels();
                notifyStateListeners(ConnectionState.CONNECTED);
            }
        });
    }


    @Override
    public void setSessionId(String sessionId) {
        // Only the first call, while socketClient is null, builds the client; later calls just
        // log.
        Logger2.logDebug(TargetConstants.TAG, "Connecting, deeplink: " + (sessionId != null ? "present" : "none"));
        Map<String, String> config = null;
        if (socketClient == null) {
            config = session.getConfigData();
            // Empty config returns before a client exists, so resume and pause stay no-ops.
            if (TargetUtils.isMapEmpty(config)) {
                Logger2.logError(TargetConstants.TAG, "Cannot connect to Narada, as config data is null");
                return;
            }
            clientCode = config.get("target.clientCode");
            // Combines the stored client id, the deeplink session id, clientCode and the
            // "experienceCloud.org" config value.
            authRequest = new AuthData(session.getNaradaClientId(), sessionId, clientCode, config.get("experienceCloud.org"));
            socketClient = new SocketClient(TargetUtils.getAuthoringUrl());
            socketOptions = new SocketOptions().setConnectTimeout(2000).setMaxReconnects(30);
            socketClient.addListener(new SocketListener() {
                @Override
                public void onAuthToken(String token, SocketClient socket) {
                    socket.setAuthToken(token);
                }

                @Override
                public void onConnectError(SocketClient socket, WebSocketException exception) {
                    Logger2.logError(TargetConstants.TAG, "Connect error: " + exception.getMessage());
                    // The service is torn down only when shouldRetry() returns true; otherwise the
                    // error is just logged.
                    if (socketOptions.shouldRetry()) {
                        disconnectAndStop();
                    }
                }

                @Override
                public void onDisconnected(SocketClient socket, CloseFrame serverCloseFrame,
                                           CloseFrame clientCloseFrame, boolean closedByServer) {
                    Logger2.logDebug(TargetConstants.TAG, "Disconnected to Authoring Server");
                    // Any disconnect clears the selected flag but keeps the web client id, so
                    // checkSelected can restore selection after re-authentication.
                    session.setNaradaSelected(false);
                    notifyStateListeners(ConnectionState.DISCONNECTED);
                }

                @Override
                public void onAuthentication(SocketClient socket, Boolean authenticated) {
                    if (authenticated) {
                        Logger2.logDebug(TargetConstants.TAG, "Socket authenticated for Authoring Server");
                        notifyStateListeners(ConnectionState.CONNECTED);
                        if (session.getNaradaWebclientId() != null) {
                            checkSelected();
                        }

                    } else {
                        Logger2.logDebug(TargetConstants.TAG, "Authentication required for Authoring Server");
                        // A null client means the service was already stopped, so no
                        // authentication is attempted.
                        if (socketClient == null) {
                            return;
                        }
                        // A stored auth token from a deeplink selects deeplink authentication;
                        // without one, plain mobile authentication is used.
                        if (authRequest.getAuthToken() != null) {
                            authenticateDeeplink();
                        } else {
                            authenticateMobile();
                        }
                    }
                }

                @Override
                public void onConnected(SocketClient socket, Map<String, List<String>> headers) {
                    Logger2.logDebug(TargetConstants.TAG, "Connected to Authoring Server");
                }
            });
            resume();
        }
    }

    @Override
    public void pause() {
        // Disconnects but keeps the client and its listener so resume can reconnect later.
        if (socketClient != null) {
            socketClient.disconnect();
        }
    }

    public boolean isWebChannelOpen() {
        return socketClient != null &&
                socketClient.getState() == ReadyState.OPEN;
    }

    public void disconnectAndStop() {
        // Channels are unsubscribed before the socket closes, and listeners are cleared only after
        // they receive DISCONNECTED.
        disconnectChannels();

        if (socketClient != null) {
            socketClient.disconnect();
            socketClient = null;
        }

        clearStateListeners();
        clearOfferListeners();
        // Cancelled so onFinish cannot act on a stopped service.
        selectionTimer.cancel();
        stopSelf();
    }

    public interface StateListener {
        void onStateChanged(ConnectionState state);
    }

    public interface OfferListener {
        void onOffer(int experienceIndex, JsonFactory.JsonArray2 offer);

        void onMetadataRequest();
    }

    public enum ConnectionState {
        CONNECTED,
        DISCONNECTED,
        SELECT,
        SELECTED,
        DESELECTED
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // true also removes the notification posted by startForeground.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        createNotificationChannel();
        if (!notificationShown) {
            // Posts the ongoing notification with id 1555; START_STICKY asks the system to
            // recreate the service after it is killed.
            startForeground(1555, buildNotification());
        }
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding tears the session down before the framework's default handling.
        disconnectAndStop();
        return super.onUnbind(intent);
    }

    /**
     * Gives same-process callers direct access to the service instance.
     */
    public class LocalBinder extends Binder {
        LocalBinder() {
        }

        public NaradaClientService getService() {
            return NaradaClientService.this;
        }
    }
}
