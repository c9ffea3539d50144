// Stand-in for com.google.firebase.appindexing.Action (Firebase App Indexing): only the members this app calls.
package com.google.firebase.appindexing;

/**
 * A user action on indexed content (Firebase App Indexing's action): viewing the entry with the
 * given name and url. Made by {@link com.google.firebase.appindexing.builders.Actions#newView}.
 */
public final class Action {
    final String type;
    final String name;
    final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }
}
