/*
 * Records the outcome of an MQTT operation: a state code fixed at construction plus an error,
 * token, response, topic and callback set afterwards. Only state and response can be read back
 * through getters here. paused is a public flag that starts false.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import org.eclipse.paho.client.mqttv3.IMqttToken;

public class MqttResult {
    private int state;
    private Throwable error;
    private IMqttToken token;
    private BaseResponse response;
    private MessageCallback callback;
    private String topic;

    public boolean paused = false;


    public MqttResult(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setToken(IMqttToken token) {
        this.token = token;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }
}
