package unnamed;

/**
 * Where a SocketClient's connection stands. Only OPEN lets messages through.
 */
public enum ReadyState {
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
