package unnamed;

/**
 * Told by the chat's MQTT connection when it comes up and when it goes down; keeps the chat
 * configuration's connected flag in step.
 */
public class ChatConnectionListener {

    public void onConnected() {
        ChatConfig.getInstance().setConnected(true);
    }

    public void onDisconnected() {
        ChatConfig.getInstance().setConnected(false);
    }
}
