/*
 * Keeps one shared MQTT client behind a lazily created singleton, so every caller works on the
 * same connection, topic and listener. connect builds a new client and reports the outcome through
 * notifyListener, which drops events while no listener is set. A successful connect first records
 * and subscribes the chat topic, then tells the listener. The subscription field outlives
 * reconnects so resubscribe and getSubscription can restore it. disconnect keeps the client and
 * topic, while close releases both without notifying the listener.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.PortInfoModel;
import com.cybemex.mobilefirst.support.utils.mqtt.MqttCredentials;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * The live chat's MQTT connection: connects with the chat's MQTT settings to the first broker in
 * their list, subscribes the chat topic and tells the connection listener when the connection is
 * up or down.
 */
public class MQQTCommunicationHandler {
    /**
     * QoS 1 is MQTT's at-least-once delivery, used for every subscribe call here.
     */
    private static final int QOS = 1;

    /**
     * Created on the first getInstance call; the synchronized method keeps concurrent first calls
     * from making two instances.
     */
    private static MQQTCommunicationHandler instance;

    /**
     * Replaced on each connect; null before the first connect and after close.
     */
    private MqttAndroidClient client;
    private ChatConnectionListener connectionListener;
    /**
     * Last topic given to subscribe, kept even while offline so it can be subscribed later;
     * cleared only by close.
     */
    private String subscription;

    public static synchronized MQQTCommunicationHandler getInstance() {
        if (instance == null) {
            instance = new MQQTCommunicationHandler();
        }
        return instance;
    }

    public void setConnectionListener(ChatConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Connects to the first broker of the settings; the chat topic is subscribed once connected.
     * Without a broker nothing is tried. The listener hears whether the connection came up.
     */
    public void connect(final MqttCredentials credentials) {
        // No credentials or an empty broker list: no client is built and the listener hears
        // onDisconnected.
        if (credentials == null || credentials.portInfoList.isEmpty()) {
            notifyListener(false);
            return;
        }
        PortInfoModel broker = credentials.portInfoList.get(0);
        final String serverUri = broker.getUrl() + (broker.getPort() == null ? "" : ":" + broker.getPort());
        client = new MqttAndroidClient(MobileFirstApplication.getAppContext(), serverUri, credentials.clientId);
        try {
            // The connect runs asynchronously, so the callbacks fire later; the null is the
            // token's user context.
            client.connect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // Subscribing before notifying means getSubscription already returns the topic
                    // inside the listener's onConnected.
                    subscribe(credentials.topic);
                    notifyListener(true);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    MobileFirstApplication.getLogHandler().d("MQQTCommunicationHandler", "connect " + serverUri + " failed");
                    notifyListener(false);
                }
            });
        } catch (MqttException e) {
            // A synchronous connect error is reported the same way as an asynchronous failure.
            notifyListener(false);
        }
    }

    public boolean isConnected() {
        // False before any connect and after close, because the client is null then.
        return client != null && client.isConnected();
    }

    public void subscribe(String topic) {
        if (topic == null) {
            return;
        }
        // Recorded even when not connected; then nothing is subscribed now, and resubscribe can do
        // it later.
        subscription = topic;
        if (isConnected()) {
            try {
                client.subscribe(topic, QOS);
            } catch (MqttException e) {
                MobileFirstApplication.getLogHandler().d("MQQTCommunicationHandler", "subscribe failed");
            }
        }
    }

    /** Subscribes again after the connection came back. */
    public void resubscribe(String subscription) {
        if (subscription == null) {
            return;
        }
        if (isConnected()) {
            try {
                // This parameter shadows the field; the old subscription is dropped before
                // subscribe records and subscribes it again.
                client.unsubscribe(subscription);
            } catch (MqttException e) {
                MobileFirstApplication.getLogHandler().d("MQQTCommunicationHandler", "unsubscribe failed");
            }
        }
        // Runs even when offline, in which case it only records the topic.
        subscribe(subscription);
    }

    public String getSubscription() {
        return subscription;
    }

    public void disconnect() {
        if (client != null) {
            try {
                client.disconnect();
            } catch (MqttException e) {
                MobileFirstApplication.getLogHandler().d("MQQTCommunicationHandler", "disconnect failed");
            }
        }
        // The listener hears onDisconnected even without a client or after a failed disconnect.
        notifyListener(false);
    }

    /** Disconnects and releases the client; the subscription is forgotten. */
    public void close() {
        if (client != null) {
            try {
                client.disconnect();
            } catch (MqttException e) {
                MobileFirstApplication.getLogHandler().d("MQQTCommunicationHandler", "disconnect failed");
            }
            // unregisterResources releases the client's Android service registrations, so the
            // client cannot be reused afterwards.
            client.close();
            client.unregisterResources();
            // Null makes isConnected false and forces the next connect to build a fresh client.
            client = null;
        }
        // Unlike disconnect, close does not notify the listener.
        subscription = null;
    }

    private void notifyListener(boolean connected) {
        // With no listener set, connection events are silently dropped.
        if (connectionListener == null) {
            return;
        }
        if (connected) {
            connectionListener.onConnected();
        } else {
            connectionListener.onDisconnected();
        }
    }
}
