package com.cybemex.geofencing.smart.swipe.model;

/**
 * How a stack of swipe cards is laid out: straight (Ordered) or each card slightly tilted
 * (Disordered). The index is the one the "orientations" layout attribute gives (0 ordered,
 * 1 disordered).
 */
public enum Orientations$Orientation {
    Ordered,
    Disordered;

    public static Orientations$Orientation fromIndex(int index) {
        Orientations$Orientation[] values = values();
        if (index < 0 || index >= values.length) {
            throw new IndexOutOfBoundsException("No orientation with index " + index);
        }
        return values[index];
    }
}
