/*
 * Callback that takes one argument of type T and returns nothing.
 */
package com.cybemex.mobilefirst.core.models;

public interface Action1<T> {
    void execute(T t);
}
