package unnamed;

/**
 * Two values held together, such as a shared view and its transition name, or a module name and
 * its tile response.
 */
public class pp<F, S> {

    public final F first;
    public final S second;

    public pp(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> pp<A, B> create(A first, B second) {
        return new pp<>(first, second);
    }
}
