/*
 * Single-method callback that CountdownListenerPair calls when a countdown completes.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
