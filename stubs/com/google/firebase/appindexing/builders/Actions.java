// Stand-in for com.google.firebase.appindexing.builders.Actions (Firebase App Indexing): only the members this app calls.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

/**
 * Makes user actions on indexed content (Firebase App Indexing's actions).
 */
public final class Actions {

    private Actions() {
    }

    /** A view action on the entry with the given name and url. */
    public static Action newView(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
