/*
 * Describes a paged source by its page count and an integer id for each position.
 */
package unnamed;

public interface PageProvider {
	public int getCount();
	public int getItemId(int position);
}
