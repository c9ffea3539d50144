/*
 * Declares one method that turns a string into another string.
 */
package com.cybemex.mobilefirst.core.models;

public interface Formattable {

    String format( String value );

}
