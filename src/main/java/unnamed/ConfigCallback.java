/*
 * Result contract that delivers either a parsed AppConfig2 or an error string.
 */
package unnamed;

public interface ConfigCallback {
    void onSuccess(AppConfig2 appConfig);
    void onError(String error);
}
