/*
 * Judges a color light when the weighted square root of its squared RGB channels exceeds 130.
 */
package com.cybemex.android.component.ui;

import android.graphics.Color;

public class Colors {
	
	public static boolean isLight(int bg) {
		return Math.sqrt(
				Color.red(bg) * Color.red(bg) * .241 + 
				Color.green(bg) * Color.green(bg) * .691 + 
				Color.blue(bg) * Color.blue(bg) * .068
			) > 130;
	}
	
}
