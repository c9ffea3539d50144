/*
 * A checked payment exception created without a message or cause.
 */
package com.cybemex.mobilefirst.billnpayment.exceptions;

public class PaymentResourceException extends Exception{

    public PaymentResourceException() {}
}
