package com.cybemex.geofencing.smart.controller;

/**
 * Thrown when the cart refuses a change, for example a quantity below one or above the stock of
 * the item. The message is shown to the shopper.
 */
public class CartException extends Exception {

    public CartException(String message) {
        super(message);
    }
}
