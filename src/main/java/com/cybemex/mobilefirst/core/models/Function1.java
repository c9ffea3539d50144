package com.cybemex.mobilefirst.core.models;

/**
 * Function that takes an argument and returns a boolean
 * @param <T> The type of the argument
 */
public interface Function1< T > {
    boolean execute( T argument );
}
