package unnamed;

/**
 * The app index service: keeps the on-device index in step with the server's list, tracks actions
 * on indexed urls and purges the index. The callbacks report the outcome of an app indexing run;
 * an implementation that reports no outcome leaves them as they are.
 */
public interface AppIndexService {
    void updateAppIndex();
    void trackAction(String url);
    void purgeAppIndex();
    default void onIndexSuccess() {
    }
    default void onIndexError(String message) {
    }
    default void onIndexFinished() {
    }
}
