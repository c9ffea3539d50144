/*
 * Mutable carrier of cart state: an item count, a models Action, and three flags for saved, shared
 * and from-feeds carts. The only constructor takes no arguments, so a new event has count 0, a
 * null action and all flags false until the setters run. Each getter returns whatever its setter
 * last stored.
 */
package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.models.Action;

public class CartEvent {

    private int itemCount;
    private Action cartAction;
    private boolean savedCart;
    private boolean sharedCart;
    private boolean eventFromFeeds;
    public CartEvent(){
    }

    public boolean isEventFromFeeds() {
        return eventFromFeeds;
    }

    public void setEventFromFeeds(boolean eventFromFeeds) {
        this.eventFromFeeds = eventFromFeeds;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public Action getCartAction() {
        return cartAction;
    }

    public void setCartAction(Action cartAction) {
        this.cartAction = cartAction;
    }

    public boolean isSavedCart() {
        return savedCart;
    }

    public void setSavedCart(boolean savedCart) {
        this.savedCart = savedCart;
    }

    public boolean isSharedCart() {
        return sharedCart;
    }

    public void setSharedCart(boolean sharedCart) {
        this.sharedCart = sharedCart;
    }
}
