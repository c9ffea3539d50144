package com.cybemex.geofencing.smart.swipe.view;

/**
 * Shows which card of a swipe stack is on top; the stack tells it the position of that card.
 */
public interface AdapterPageIndicator {

    void setCurrentItem(int item);
}
