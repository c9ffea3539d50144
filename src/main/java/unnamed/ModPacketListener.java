/*
 * Receives connection, channel-state and per-channel data events from ModPacketBusClient.
 */
package unnamed;

public interface ModPacketListener {
    void onConnected();

    void onDisconnected();

    void onChannelEnabled(int channel, boolean enabled);

    void onDataReceived(int channel, int data);
}
