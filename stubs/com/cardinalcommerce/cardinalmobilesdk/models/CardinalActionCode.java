// Stand-in for com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode (Cardinal Mobile SDK, 3-D Secure): only the members this app calls.
package com.cardinalcommerce.cardinalmobilesdk.models;

/**
 * Outcome of a validation.
 */
public enum CardinalActionCode {
    SUCCESS,
    NOACTION,
    FAILURE,
    ERROR,
    CANCEL
}
