// Stand-in for com.google.android.agera.Reservoir (Agera): a queue; accept() enqueues, get() dequeues
// (an absent Result when empty), and updatables hear of each accepted value.
package com.google.android.agera;

public interface Reservoir<T> extends Receiver<T>, Repository<Result<T>> {
}
