package com.pelvatix.mips.selfdiagnostic.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.cybemex.android.component.ui.MFSlidingTabLayout;

/**
 * The sliding tab strip above the self-diagnostic pagers: the shared component tab layout
 * (custom tab view, indicator and divider colours, selected text) under this app's name.
 */
public class SlidingTabLayout extends MFSlidingTabLayout {

	public SlidingTabLayout(Context context) {
		super(context);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
