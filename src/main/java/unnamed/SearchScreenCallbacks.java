package unnamed;

/**
 * Marks the in-store screens that carry the search and cart actions in their toolbar (the app
 * screen, the cart and the two search-with-voice screens). The toolbar handling itself is in
 * their common BaseActivity, so the type adds no methods.
 */
public interface SearchScreenCallbacks {
}
