/*
 * Holds the connection settings for an MQTT session and receives the callbacks for its actions,
 * events and client logging. Action success, action failure, connection loss and delivery
 * completion each become an MqttResult with a numeric type, which is handed to messageCallback;
 * incoming messages are only logged. The token field links these callbacks: setToken marks the
 * pending action, and the action callbacks act only for that exact token. Failure or connection
 * loss clears the token. messageCallback must be set before any of these events arrive.
 */
package com.cybemex.mobilefirst.support.utils.mqtt;

import com.google.gson.Gson;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.mfsupport.models.PortInfoModel;

import java.util.ArrayList;

import org.eclipse.paho.client.mqttv3.IMqttToken;

import unnamed.ChatManager;
import unnamed.MessageCallback;
import unnamed.MqttActionCallback;
import unnamed.MqttEventCallback;
import unnamed.MqttLogger;
import unnamed.MqttMessage;
import unnamed.MqttResult;
import unnamed.SupportPlaceholder;

public class MqttCredentials implements MqttActionCallback, MqttEventCallback, MqttLogger {

    private ChatManager connectionListener;
    public String port;
    public String brokerUrl;
    public String server;
    public String password;
    public String username;
    public String clientId;
    public int numberOfMqttRetry;
    public int retryCount;
    public String topic;

    /**
     * Null means no action is pending and no connection counts as live; while it stays null,
     * connectionLost reports nothing.
     */
    public IMqttToken token = null;
    public Callback<MqttResult> messageCallback;
    private static String TAG = "Mqtts "+ SupportPlaceholder.class.getSimpleName();

    public ArrayList<PortInfoModel> portInfoList = new ArrayList<>();

    public ArrayList<String> topicList = new ArrayList<>();
    public String deviceId;
    /**
     * Returns the password field.
     */
    public String getId() {
        return password;
    }
    public Callback<MqttResult> getMessageCallback() {
        return messageCallback;
    }

    public ChatManager getConnectionListener(){
        return connectionListener;
    }

    public void setConnectionListener(ChatManager messengerListener){
        this.connectionListener = messengerListener;
    }


    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public void setToken(IMqttToken token){
        this.token = token;
    }

    @Override
    public void onSuccess(IMqttToken token) {
        MobileFirstApplication.getLogHandler().d(TAG,"IMqttTokenB OnB successB "+token);
        // This is a reference comparison. A callback for any token other than the one passed to
        // setToken is logged above and then dropped.
        if( MqttCredentials.this.token!=token) return;
        this.token = token;
        MobileFirstApplication.getLogHandler().d(TAG,"IMqttToken On success "+ token);
        // result type 1: action succeeded
        MqttResult result = new MqttResult(1);
        result.setToken(token);
        messageCallback.notify(result);
    }

    @Override
    public void onFailure(IMqttToken token, Throwable e) {

        if( MqttCredentials.this.token!=token) return;
        // Clearing the token makes a later connectionLost return early, so one failure does not
        // also produce a type 3 result.
        this.token = null;
        e.printStackTrace();
        MobileFirstApplication.getLogHandler().d(TAG,"Failure Lost " + e.getMessage() + " Token " + new Gson().toJson(token));
        // result type 2: action failed
        MqttResult result = new MqttResult(2);
        result.setToken(token);
        result.setError(e);
        messageCallback.notify(result);
    }

    @Override
    public void connectionLost(Throwable e) {

        // A loss is reported at most once per token. The cleared token silences repeats until
        // setToken is called again.
        if (MqttCredentials.this.token==null) return;
        this.token = null;
        // e may be null, so it is printed only when present; the string concatenation in the log
        // line below accepts null.
        if(e!=null) e.printStackTrace();
        MobileFirstApplication.getLogHandler().d(TAG,"Connection Lost  " + e);
        // result type 3: connection lost
        MqttResult result = new MqttResult(3);
        result.setError(e);
        messageCallback.notify(result);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // Redelivered copies are skipped before the payload is decoded with the platform default
        // charset.
        if(message.isDuplicate()){
            return;
        }
        String msg = new String(message.getPayload());
        MobileFirstApplication.getLogHandler().d(TAG,"SupportConverter topic: "+ topic +" message " + msg );
    }
    @Override
    public void deliveryComplete(MessageCallback token) {
        MobileFirstApplication.getLogHandler().d(TAG,"SupportConverter token: "+ token );
        // result type 5: message delivered
        MqttResult result = new MqttResult(5);
        result.setCallback(token);
        messageCallback.notify(result);
    }

    @Override
    public void logDebug(String msg, String param) {
        MobileFirstApplication.getLogHandler().d(TAG,"DEbug : " + msg + param);
    }

    @Override
    public void logError(String msg, String param) {
        MobileFirstApplication.getLogHandler().d(TAG,"Error : " + msg + param);
    }

    @Override
    public void logException(String msg, String param, Exception e) {
        MobileFirstApplication.getLogHandler().d(TAG,"Exe : " + msg + param + e.toString());
    }


}
