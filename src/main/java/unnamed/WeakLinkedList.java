package unnamed;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A list that holds its elements weakly, so listed views can still be collected; cleared
 * references are skipped when reading.
 */
public class WeakLinkedList<T> {

    /** For {@link #find}: search from the last added element back to the first. */
    public static final int FROM_LAST = 1;

    private final LinkedList<WeakReference<T>> items = new LinkedList<>();

    public void add(T item) {
        items.add(new WeakReference<>(item));
    }

    /**
     * The first element still held, or null.
     */
    public T peek() {
        for (WeakReference<T> reference : items) {
            T item = reference.get();
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /**
     * The first element the filter accepts, searching from the last added one when direction is
     * {@link #FROM_LAST} and from the first otherwise; null when none matches.
     */
    public T find(ViewFilter<T> filter, int direction) {
        Iterator<WeakReference<T>> iterator = direction == FROM_LAST ? items.descendingIterator() : items.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next().get();
            if (item != null && filter.test(item)) {
                return item;
            }
        }
        return null;
    }

    public void clear2() {
        items.clear();
    }
}
