// Stand-in for com.cardinalcommerce.cardinalmobilesdk.services.CardinalProcessBinService (Cardinal Mobile SDK, 3-D Secure): only the members this app calls.
package com.cardinalcommerce.cardinalmobilesdk.services;

/**
 * Told when Cardinal.processBin has sent the card BIN.
 */
public interface CardinalProcessBinService {
    void onComplete();
}
