package unnamed;

/**
 * Callbacks reporting the outcome of an app indexing run.
 */
public interface AppIndexService {
    void onIndexSuccess();
    void onIndexError(String message);
    void onIndexFinished();
}
