/*
 * A checked exception with no fields or messages of its own.
 */
package com.cybemex.mobilefirst.fios.util;

public class VMDecodeException extends Exception {

}
