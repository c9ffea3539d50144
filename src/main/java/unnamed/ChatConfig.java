package unnamed;

import com.cybemex.mobilefirst.mfsupport.models.GetSupportPageModel;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;
import com.cybemex.mobilefirst.support.utils.mqtt.MqttCredentials;

import java.util.ArrayList;
import java.util.List;

/**
 * MQTT settings and connection of the running live chat. init takes the settings from the chat
 * server's engagement answer; mqttClient stays null while the chat polls instead.
 */
public class ChatConfig {
    private static ChatConfig instance;

    public MqttCredentials mqttConfig;
    public MQQTCommunicationHandler mqttClient;
    /** Messages typed while the connection was down, sent once it is up again. */
    public List<String> pendingMessages = new ArrayList<>();
    private boolean connected;

    public static synchronized ChatConfig getInstance() {
        if (instance == null) {
            instance = new ChatConfig();
        }
        return instance;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /** Takes topic, device id, retry count and brokers (primary first) from the chat page. */
    public void init(MFSupportModel responseModel) {
        GetSupportPageModel page = responseModel.getSupportPageModel();
        mqttConfig = new MqttCredentials();
        mqttConfig.topic = page.getTopic();
        mqttConfig.deviceId = page.deviceId;
        mqttConfig.clientId = page.deviceId;
        mqttConfig.numberOfMqttRetry = page.numberOfMqttRetry;
        if (page.getPrimaryMS() != null) {
            mqttConfig.portInfoList.add(page.getPrimaryMS());
        }
        if (page.getSecondaryMS() != null) {
            mqttConfig.portInfoList.add(page.getSecondaryMS());
        }
        mqttClient = MQQTCommunicationHandler.getInstance();
        connected = false;
    }

    public void connect() {
        if (mqttClient == null || mqttConfig == null) {
            connected = false;
            return;
        }
        mqttClient.connect(mqttConfig);
        connected = mqttClient.isConnected();
    }

    /** Connects again with the same settings, as after a lost connection. */
    public void connectMqtt() {
        connect();
    }

    public void disconnect() {
        if (mqttClient != null) {
            mqttClient.disconnect();
        }
        connected = false;
    }

    /** Ends the MQTT connection for good: the client is released and the queue dropped. */
    public void closeConnection() {
        if (mqttClient != null) {
            mqttClient.close();
            mqttClient = null;
        }
        pendingMessages.clear();
        connected = false;
    }

    /** Drops the connection after a network change; resumeConnection brings it back. */
    public void resetConnection() {
        disconnect();
    }

    public void resumeConnection() {
        connect();
        if (connected && mqttConfig != null && mqttClient != null) {
            mqttClient.resubscribe(mqttConfig.topic);
        }
    }
}
