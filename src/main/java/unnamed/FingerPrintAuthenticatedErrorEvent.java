package unnamed;

/**
 * Sticky bus event: fingerprint sign-in failed; the bill screen goes back to its first tab.
 */
public class FingerPrintAuthenticatedErrorEvent {
}
