// Stand-in for com.google.android.agera.Receiver (Agera): the value sink that MutableRepository and Reservoir extend.
package com.google.android.agera;

public interface Receiver<T> {
    void accept(T value);
}
