package unnamed;

/**
 * Told when an APN check (ApnCheckTask) ends: true when the data route is up, or not needed.
 */
public interface ApnCallback {
    void onApnCheckComplete(Boolean result);
}
