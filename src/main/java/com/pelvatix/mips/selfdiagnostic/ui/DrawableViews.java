/*
 * An empty class whose instances are passed as the owner of the drawing views.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

public class DrawableViews {
}
