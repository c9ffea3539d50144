package unnamed;

/**
 * Told by SSOToken (on its handler's thread) when the SSO token arrived, or
 * when a token request ended without one.
 */
public interface SSOTokenListener {

    void onTokenReceived(String token);

    void onTokenResult(SSOTokenResult result);
}
