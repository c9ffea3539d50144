package unnamed;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives each view a recording id that stays the same across captures for as long as the view
 * lives, so the tree differ can match a view with its earlier capture.
 */
public class ViewIdProvider {

    private final Map<View, Integer> ids = new WeakHashMap<>();
    private int nextId = 1;

    public synchronized int getViewId(View view) {
        Integer id = ids.get(view);
        if (id == null) {
            id = nextId++;
            ids.put(view, id);
        }
        return id;
    }
}
