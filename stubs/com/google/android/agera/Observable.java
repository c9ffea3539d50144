// Stand-in for com.google.android.agera.Observable (Agera): the update source that Repository extends.
package com.google.android.agera;

public interface Observable {
    void addUpdatable(Updatable updatable);

    void removeUpdatable(Updatable updatable);
}
