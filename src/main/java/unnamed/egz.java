package unnamed;

import com.google.firebase.appindexing.Action;

/**
 * Makes user actions on indexed content (Firebase App Indexing's actions).
 */
public final class egz {

    private egz() {
    }

    /** A view action on the entry with the given name and url. */
    public static Action aG(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
