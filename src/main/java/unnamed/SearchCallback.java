package unnamed;

/**
 * The side menu's search: the typed filter text changes or is cleared, or the user follows the
 * "no match" text's link to search the web site.
 */
public interface SearchCallback {

    void openSearchUrl(String url);

    void onSearchCleared(String filterText);

    void onSearchChanged(String filterText);
}
