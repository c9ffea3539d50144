package com.cybemex.android.component.ui;

/**
 * Subclasses of this class compute the length used to validate an input
 * value. It maybe different from the value of {@link CharSequence#length()}
 *
 */
public abstract class LengthChecker {

	/** The length that used for input filtering */
	public abstract int getLength(CharSequence source);
}
