/*
 * Read-only view of a session: start and end as longs, plus a description.
 */
package unnamed;

public interface SessionRecord {

	public abstract long getStartTime();

	public abstract long getEndTime();

	public abstract String getDescription();
}
