/*
 * Generic no-argument source of a value of type P, obtained by calling get.
 */
package unnamed;

public interface ValueSupplier<P> {

  P get();
}
