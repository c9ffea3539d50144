// Stand-in for com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment (Cardinal Mobile SDK, 3-D Secure): only the members this app calls.
package com.cardinalcommerce.cardinalmobilesdk.enums;

/**
 * Which Cardinal environment the SDK talks to.
 */
public enum CardinalEnvironment {
    STAGING,
    PRODUCTION
}
