// Stand-in for com.google.android.agera.MutableRepository (Agera): a repository whose value is set with accept().
package com.google.android.agera;

public interface MutableRepository<T> extends Repository<T>, Receiver<T> {
}
