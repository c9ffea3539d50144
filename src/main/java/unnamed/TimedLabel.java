/*
 * Pairs a label with a point in time in milliseconds.
 */
package unnamed;

public interface TimedLabel {
	public abstract long getTimeMillis();

	public abstract String getLabel();
}
