// Stand-in for com.google.android.agera.Predicate (Agera): only the members this app calls.
package com.google.android.agera;

public interface Predicate<T> {
    boolean apply(T value);
}
