/*
 * Bundles a completion listener and a tick listener and forwards each call to the matching one,
 * returning the tick listener's boolean unchanged.
 */
package unnamed;

public class CountdownListenerPair {
    private final CompletionListener completionListener;
    private final TickListener tickListener;

    public CountdownListenerPair(CompletionListener completionListener,
                                 TickListener tickListener) {
        this.completionListener = completionListener;
        this.tickListener = tickListener;
    }

    /**
     * A null listener passed to the constructor makes the matching call throw
     * NullPointerException.
     */
    public void onComplete() {
        completionListener.onComplete();
    }

    public boolean onTick(long millis) {
        return tickListener.onTick(millis);
    }
}
