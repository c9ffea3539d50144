/*
 * Callback that takes arguments of types T and Q and returns nothing.
 */
package com.cybemex.mobilefirst.core.models;

public interface Action2<T, Q> {
    void execute(T t, Q q);
}
