/*
 * Declares one method that returns a ValueStore; T appears in no member.
 */
package unnamed;

public interface ValueSupplier2<T> {
    ValueStore getResult();
}
