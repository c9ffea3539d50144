// Stand-in for com.google.android.agera.Repository (Agera): an observable value holder.
package com.google.android.agera;

public interface Repository<T> extends Observable, Supplier<T> {
}
