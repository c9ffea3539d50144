/*
 * Predicate over a value of type T, where test returns true when the value matches.
 */
package unnamed;

public interface ViewFilter<T> {

    boolean test(T t);

}
