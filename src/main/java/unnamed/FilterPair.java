package unnamed;

/**
 * A filter key and the category chosen under it, held together so that chips from several keys
 * can be sorted and shown as one list.
 *
 * @param <F> type of the first value (the filter key)
 * @param <S> type of the second value (the category)
 */
public class FilterPair<F, S> {
    public final F first;
    public final S second;

    public FilterPair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterPair)) {
            return false;
        }
        FilterPair<?, ?> p = (FilterPair<?, ?>) o;
        return (first == null ? p.first == null : first.equals(p.first))
                && (second == null ? p.second == null : second.equals(p.second));
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }
}
