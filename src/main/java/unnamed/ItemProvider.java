/*
 * Lookup that returns a CountBundle for a given integer.
 */
package unnamed;

public interface ItemProvider {
    CountBundle getItem(int number);
}
