// Stand-in for com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService (Cardinal Mobile SDK, 3-D Secure): only the members this app calls.
package com.cardinalcommerce.cardinalmobilesdk.services;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

/**
 * Told how Cardinal.init ended: onSetupCompleted with the consumer session id, or onValidated
 * with the failure.
 */
public interface CardinalInitService {
    void onSetupCompleted(String consumerSessionId);

    void onValidated(ValidateResponse validateResponse, String serverJwt);
}
