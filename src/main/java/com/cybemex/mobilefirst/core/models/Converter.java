package com.cybemex.mobilefirst.core.models;

/**
 * Converts a string into a {@link BaseResponse}.
 */
public interface Converter {

    <R extends BaseResponse > R convert( String json );

}
