package com.dorrotro.android.client.asm.api;

import com.dorrotro.android.client.fidoagentapi.Outcome;

/**
 * Failure of an ASM operation, carrying the outcome the request is answered with.
 */
public class AsmException extends RuntimeException {

    public final Outcome outcome;

    public AsmException(Outcome outcome, String message) {
        super(message);
        this.outcome = outcome;
    }

    public AsmException(Outcome outcome, String message, Throwable cause) {
        super(message, cause);
        this.outcome = outcome;
    }

    public Outcome getOutcome() {
        return outcome;
    }
}
