package unnamed;

/**
 * Holds the parent page type of the last page response, which the response converter records
 * for every page it builds.
 */
public final class Pages {
    private static Pages instance;

    private String parentPageType;

    private Pages() {
    }

    public static synchronized Pages getInstance() {
        if (instance == null) {
            instance = new Pages();
        }
        return instance;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }
}
