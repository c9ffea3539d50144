/*
 * Empty class with no fields or methods, so it holds no data.
 */
package unnamed;

public class PlaceholderGroupC {
}
