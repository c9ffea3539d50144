package com.cybemex.mobilefirst.ubiquitous.exceptions;

/**
 * Used when there is an unexpected Exception when launching an application.
 */
public final class LaunchApplicationException extends Exception
{

}
