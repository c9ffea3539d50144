package com.cybemex.mobilefirst.core.models;

/**
 * A callback interface used to notify when a callback have been received.
 * <p>
 * This type of callback is used to implement the <b>Observer pattern</b>, where
 * the Callback interface act as the <b>Observer</b> and whatever implement this
 * callback get called then they represent the <b>Subscriber</b>
 */
public interface Callback<T> {
    /**
     * triggered when a callback have been received
     *
     * @param value generic value
     */
    void notify(final T value);
}
