/*
 * A checked credit card exception created without a message or cause.
 */
package com.cybemex.mobilefirst.billnpayment.exceptions;

public class InvalidCreditCardException extends Exception {

    public InvalidCreditCardException() {
    }
}
