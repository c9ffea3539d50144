// Stand-in for com.google.android.agera.Supplier (Agera): the value source that Repository extends.
package com.google.android.agera;

public interface Supplier<T> {
    T get();
}
