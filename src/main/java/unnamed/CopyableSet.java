/*
 * Holds a hash set of items that subclasses duplicate through copy(), which clone() delegates to.
 * getItems returns a read-only snapshot list with duplicates dropped and no fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CopyableSet<C> {
    private Set<C> items = new HashSet<>();

    @Override
    public Object clone() {
        return copy();
    }
    public abstract CopyableSet<C> copy();
    public void addItems(List<C> list) {
        items.addAll(list);
    }
    public List<C> getItems(){
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
