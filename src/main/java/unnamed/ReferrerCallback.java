package unnamed;

/**
 * Hears how the connection to the store's install referrer service went.
 */
public interface ReferrerCallback {

    /**
     * Called once the connection attempt ends: 0 connected, 1 service unavailable, 2 not
     * supported, 3 developer error.
     */
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
