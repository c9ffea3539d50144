package unnamed;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;

/**
 * Told when an MQTT action (connect, subscribe, publish) finishes: onSuccess with its token, or
 * onFailure with its token and the cause.
 */
public interface MqttActionCallback extends IMqttActionListener {
}
