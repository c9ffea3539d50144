package unnamed;

/**
 * A message received over MQTT: its payload bytes and whether it is a redelivery.
 */
public class MqttMessage extends org.eclipse.paho.client.mqttv3.MqttMessage {
}
