package unnamed;

/**
 * Told by the connectivity receiver whenever the device goes on or off line.
 */
public interface ConnectivityCallback {

    void onConnectivityChanged(boolean isConnected);
}
