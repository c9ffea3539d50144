package unnamed;

/**
 * Listener notified with the result of an App Install
 */
public interface InstallListener {
    /**
     * Called back with the AppInstall object.
     *
     * @param appInstall App Install object
     */
    void onInstall(AppInstall appInstall);
}
