/*
 * A subtype of Runnable that adds no methods of its own.
 */
package unnamed;

public interface ScheduledRunnable extends Runnable {
}
