package unnamed;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;

/**
 * Token of a sent MQTT message, handed back once the message is delivered.
 */
public interface MessageCallback extends IMqttDeliveryToken {
}
