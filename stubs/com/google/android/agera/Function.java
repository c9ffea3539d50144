// Stand-in for com.google.android.agera.Function (Agera): only the members this app calls.
package com.google.android.agera;

public interface Function<TFrom, TTo> {
    TTo apply(TFrom input);
}
