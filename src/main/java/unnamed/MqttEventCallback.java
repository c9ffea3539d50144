package unnamed;

/**
 * Events of an MQTT connection: the connection was lost, a message arrived on a topic, or a sent
 * message was delivered.
 */
public interface MqttEventCallback {
    void connectionLost(Throwable cause);

    void messageArrived(String topic, MqttMessage message);

    void deliveryComplete(MessageCallback token);
}
