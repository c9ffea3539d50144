// Stand-in for com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse (Cardinal Mobile SDK, 3-D Secure): only the members this app calls.
package com.cardinalcommerce.cardinalmobilesdk.models;

/**
 * The answer of a validation: its action code and, for errors, a number and description.
 */
public class ValidateResponse {

    private final boolean validated;
    private final CardinalActionCode actionCode;
    private final int errorNumber;
    private final String errorDescription;

    public ValidateResponse(boolean validated, CardinalActionCode actionCode, int errorNumber, String errorDescription) {
        this.validated = validated;
        this.actionCode = actionCode;
        this.errorNumber = errorNumber;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    @Override
    public String toString() {
        return "ValidateResponse{validated=" + validated + ", actionCode=" + actionCode + ", errorNumber="
                + errorNumber + ", errorDescription=" + errorDescription + "}";
    }
}
