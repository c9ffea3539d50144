/*
 * Response that carries a ConfirmOperation and passes empty strings for the three values the base
 * response constructor takes.
 */
package com.cybemex.mobilefirst.core.models;

public class ConfirmNextActionResponse extends BaseResponse{

    private final ConfirmOperation confirmOperation;

    public ConfirmNextActionResponse(ConfirmOperation confirmOperation) {
        super( "" , "" , "" );
        this.confirmOperation = confirmOperation;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }
}
