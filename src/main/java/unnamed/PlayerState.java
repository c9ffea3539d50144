package unnamed;

/**
 * Six player states, delivered through PlayerStateListener.onStateChanged callbacks.
 */
public enum PlayerState {
    PLAYING, PAUSED, STOP, BUFFERING, IDLE, COMPLETE
}
