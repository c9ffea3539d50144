package unnamed;

/**
 * Listener of a voice search view's recording.
 */
public interface RecordListener {
}
