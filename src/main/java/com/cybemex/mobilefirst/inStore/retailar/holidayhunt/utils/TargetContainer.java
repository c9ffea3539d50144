/*
 * Holds the caller's list by reference, so add, remove and set change that same list. It hands out
 * index-based cursors over the list.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.utils;

import java.util.List;

public class TargetContainer<E> implements MyContainer<E> {

    private List<E> objectList;

    /**
     * <p>Constructor For TargetContainer.java
     * @param list A List Of Objects
     */
    public TargetContainer(List<E> list) {
        set(list);
    }

    class TargetIterator implements MyIterator<E> {

        /**
         * Starts at zero, so each cursor from getIterator begins at the first element.
         */
        private int index;

        private TargetIterator() {
        }

        @Override
        public boolean hasNext() {
            // Reads the current list on every check, so later adds or a set call show up in
            // iteration.
            return index < objectList.size();
        }

        @Override
        public E next() {
            // Past the end this returns null rather than throwing, and the index only moves
            // forward after a read.
            return hasNext() ? objectList.get(index++) : null;
        }

    }

    @Override
    public MyIterator getIterator() {
        return new TargetIterator();
    }

    @Override
    public void add(E object) {
        objectList.add(object);
    }

    @Override
    public void remove(E object) {
        objectList.remove(object);
    }

    @Override
    public void set(List list) {
        objectList = list;
    }

}
