/*
 * Declares a single execute action that takes no arguments and returns nothing.
 */
package unnamed;

public interface Resettable {
    void execute();
}
