/*
 * Subclasses LayoutAnimationController only to offer its XML-inflation constructor under this
 * name, adding no behavior of its own.
 */
package com.cybemex.common_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LayoutAnimationController;

public class  MFLayoutAnimationController  extends LayoutAnimationController {

	public MFLayoutAnimationController(
			Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
