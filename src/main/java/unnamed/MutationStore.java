package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Holds, per view name, the content mutations received during an authoring session, so that the
 * overlay manager can apply them again when the view is shown. Cleared when authoring stops.
 */
final class MutationStore {
    private static final ConcurrentMap<String, List<ContentItem>> mutationsByView = new ConcurrentHashMap<>();

    private MutationStore() {
    }

    /**
     * Replaces the stored mutations of the view. Returns false, storing nothing, when the view
     * name or the mutations are missing.
     */
    static boolean store(final List<ContentItem> mutations, final String viewName) {
        if (viewName == null || mutations == null) {
            return false;
        }
        mutationsByView.put(viewName, new ArrayList<>(mutations));
        return true;
    }

    /**
     * Returns a copy of the view's stored mutations, or an empty list when none are stored.
     */
    static List<ContentItem> get(final String viewName) {
        if (viewName == null) {
            return new ArrayList<>();
        }
        final List<ContentItem> items = mutationsByView.get(viewName);
        return items == null ? new ArrayList<ContentItem>() : new ArrayList<>(items);
    }

    static void clear() {
        mutationsByView.clear();
    }
}
