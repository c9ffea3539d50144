/*
 * Declares a generic collection that can be iterated, grown, shrunk or replaced as a whole.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.utils;

import java.util.List;

public interface MyContainer<E> {

    MyIterator getIterator();

    void add(E e);

    void remove(E e);

    void set(List<E> e);
}
