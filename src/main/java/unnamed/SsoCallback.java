package unnamed;

/**
 * Told the outcome of a token request (the SSO token of SsoTask, or the push registration of
 * GcmTokenProvider): the token, or null when none came.
 */
public interface SsoCallback {
    void onSsoResult(String token);
}
