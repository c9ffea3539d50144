/*
 * An unchecked card exception with only the default no-message constructor.
 */
package com.cybemex.mobilefirst.billnpayment.exceptions;

public class InvalidCardException extends RuntimeException {
}
