// Stand-in for com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters (Cardinal Mobile SDK, 3-D Secure): only the members this app calls.
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;

/**
 * Settings handed to Cardinal.configure.
 */
public class CardinalConfigurationParameters {

    private CardinalEnvironment environment = CardinalEnvironment.STAGING;
    private int requestTimeout = 8000;

    public CardinalEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(CardinalEnvironment environment) {
        this.environment = environment;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * Milliseconds a request to the Cardinal service may take.
     */
    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }
}
