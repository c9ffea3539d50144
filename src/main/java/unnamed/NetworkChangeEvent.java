package unnamed;

/**
 * Event posted when the device's connection state changes ("STATE_CONNECTED" or
 * "StateDisconnected").
 */
public class NetworkChangeEvent {
    private final String connectionState;

    public NetworkChangeEvent(String connectionState) {
        this.connectionState = connectionState;
    }

    public String getConnectionState() {
        return connectionState;
    }
}
