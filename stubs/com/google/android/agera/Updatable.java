// Stand-in for com.google.android.agera.Updatable (Agera): only the members this app calls.
package com.google.android.agera;

public interface Updatable {
    void update();
}
