package com.cybemex.mobilefirst.ubiquitous.exceptions;

/**
 * Used when an error occurs on the consulting addons page.
 */
public final class ConsultingAddonsException extends Exception
{

}
