/*
 * Declares a forward-only cursor where hasNext guards each call to next.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.utils;

public interface MyIterator<E> {

    boolean hasNext();

    E next();
}
