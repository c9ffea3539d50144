// Stand-in for androidx.core.util.Pair (AndroidX Core): only the members this app calls.
package androidx.core.util;

/**
 * Two values held together, such as a shared view and its transition name, or a module name and
 * its tile response.
 */
public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> create(A first, B second) {
        return new Pair<>(first, second);
    }
}
