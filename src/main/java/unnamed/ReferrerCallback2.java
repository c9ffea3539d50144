/*
 * Callbacks delivering referrer results as a listener, a raw string, or a listener with a deferred
 * flag.
 */
package unnamed;

public interface ReferrerCallback2 {

  void onReferrerData(final SmartLinkListener smartLinkListener);

  void onReferrerString(final String referrer);

  void onReferrerDataWithFlag(final SmartLinkListener smartLinkListener, boolean deferred);
}
