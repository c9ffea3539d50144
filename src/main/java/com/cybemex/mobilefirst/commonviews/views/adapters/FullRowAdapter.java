/*
 * Declares an empty public adapter class with no fields, constructors or methods.
 */
package com.cybemex.mobilefirst.commonviews.views.adapters;

public class FullRowAdapter {}
