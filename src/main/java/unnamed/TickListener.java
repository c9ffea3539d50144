/*
 * Callback that takes a millisecond value and returns a boolean, which CountdownListenerPair
 * forwards.
 */
package unnamed;

public interface TickListener {
    boolean onTick(long millis);
}
