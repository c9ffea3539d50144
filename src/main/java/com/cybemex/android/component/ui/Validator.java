package com.cybemex.android.component.ui;

/**
 * One rule that a {@link FloatingEditText} checks its text against. The field shows the error
 * message of the first rule whose {@link #isValid} answers false.
 */
public abstract class Validator {

    /** The message shown under the field when this rule fails. */
    protected String errorMessage;

    public Validator(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @param value the field's current text
     * @param isEmpty true when the text is empty
     * @return true when the text passes this rule
     */
    public abstract boolean isValid(CharSequence value, boolean isEmpty);

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
