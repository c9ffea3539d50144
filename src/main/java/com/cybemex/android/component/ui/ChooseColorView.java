/*
 * A compound view that inflates the view_choose_color layout into itself and keeps references to
 * its color picker, image and color-name text for later use.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChooseColorView extends LinearLayout {

	MFColorPicker view_colorPicker;
	ImageView imageView_phone;
	TextView textView_colorName;

	public ChooseColorView(Context context) {
		super(context);
		initialize();
	}

	public ChooseColorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public ChooseColorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	/**
	 * Every constructor runs this, so the three fields are set once construction ends.
	 */
	private void initialize() {

		inflate(getContext(), R.layout.view_choose_color, this);

		view_colorPicker = (MFColorPicker) findViewById(R.id.view_colorPicker);
		imageView_phone = (ImageView) findViewById(R.id.imageView_phone);
		textView_colorName = (TextView) findViewById(R.id.textView_colorName);
	}
}
