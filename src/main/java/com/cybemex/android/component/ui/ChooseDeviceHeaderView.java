/*
 * A pricing header of up to four columns built from the view_device_selection_header layout. Each
 * column has a label, a value and a struck-through value. The constructors first read optional
 * color strings from XML attributes and only then inflate and look up the child views. Those
 * colors are applied once during inflation, so later changes to the fields have no effect. Public
 * setters then fill text, skipping null, and show or hide columns, separators, struck-through
 * values and the header.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ChooseDeviceHeaderView extends LinearLayout {

	MFTextView textView_ColumnOneLabel;
	MFTextView textView_ColumnOneValue;
	MFTextView textView_columnOnStrikeOff;
	RelativeLayout columnOne;

	RelativeLayout columnTwo;
	MFTextView textView_ColumnTwoLabel;
	MFTextView textView_ColumnTwoValue;
	MFTextView textView_columnTwoStrikeOff;

	RelativeLayout columnThree;
	MFTextView textView_ColumnThreeLabel;
	MFTextView textView_ColumnThreeValue;
	MFTextView textView_columnThreeStrikeOff;

	RelativeLayout columnFour;
	MFTextView textView_ColumnFourLabel;
	MFTextView textView_ColumnFourValue;
	MFTextView textView_ColumnFourStrikeOff;

	MFTextView textView_header;

	View separatorOne;
	View separatorTwo;

	/**
	 * These three fields hold raw attribute strings, such as "#FF0000", that are parsed with
	 * Color.parseColor. A null value leaves the layout's own color in place.
	 */
	String headerTextColor;
	String columnLabelTextColor;
	String columnValueTextColor;

	public ChooseDeviceHeaderView(Context context) {
		super(context);
		setAttributes(context, null);
	}

	public ChooseDeviceHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAttributes(context, attrs);
	}

	public ChooseDeviceHeaderView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		setAttributes(context, attrs);
	}

	/**
	 * The colors must be read before initialize runs, because initialize is where they are
	 * applied. The one-argument constructor passes null attrs, so nothing comes from XML and all
	 * three colors stay null.
	 */
	private void setAttributes(Context context, AttributeSet attrs) {
		// Read attributes
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ChooseDeviceHeaderView, 0, 0);

		// The three attributes are optional, and getString returns null for any that are not set.
		if (a != null) {
			headerTextColor = a
					.getString(R.styleable.ChooseDeviceHeaderView_header_text_color);
			columnLabelTextColor = a
					.getString(R.styleable.ChooseDeviceHeaderView_column_label_text_color);
			columnValueTextColor = a
					.getString(R.styleable.ChooseDeviceHeaderView_column_value_text_color);
			// Recycling returns the TypedArray to the framework, so it must not be read after this
			// line.
			a.recycle();
		}
		initialize();
	}

	/**
	 * This inflates the layout into this view, binds every child field and applies any colors read
	 * from the attributes.
	 */
	public void initialize() {
		inflate(getContext(), R.layout.view_device_selection_header, this);

		textView_header = (MFTextView) findViewById(R.id.textView_header);
		textView_ColumnOneLabel = (MFTextView) findViewById(R.id.textView_columnOneLabel);
		textView_ColumnOneValue = (MFTextView) findViewById(R.id.textView_columnOneValue);
		textView_columnOnStrikeOff = (MFTextView) findViewById(R.id.textView_columnOneStrikeOff);
		// OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags, such as anti-aliasing,
		// and adds the line through the text. The same is done for all four strike-off views.
		textView_columnOnStrikeOff.setPaintFlags(textView_columnOnStrikeOff
				.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		textView_ColumnTwoLabel = (MFTextView) findViewById(R.id.textView_columnTwoLabel);
		textView_ColumnTwoValue = (MFTextView) findViewById(R.id.textView_columnTwoValue);
		textView_columnTwoStrikeOff = (MFTextView) findViewById(R.id.textView_columnTwoStrikeOff);
		textView_columnTwoStrikeOff.setPaintFlags(textView_columnTwoStrikeOff
				.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		textView_ColumnThreeLabel = (MFTextView) findViewById(R.id.textView_columnThreeLabel);
		textView_ColumnThreeValue = (MFTextView) findViewById(R.id.textView_columnThreeValue);
		textView_columnThreeStrikeOff = (MFTextView) findViewById(R.id.textView_columnThreeStrikeOff);
		textView_columnThreeStrikeOff.setPaintFlags(textView_columnThreeStrikeOff
				.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		textView_ColumnFourLabel = (MFTextView) findViewById(R.id.textView_columnFourLabel);
		textView_ColumnFourValue = (MFTextView) findViewById(R.id.textView_columnFourValue);
		textView_ColumnFourStrikeOff = (MFTextView) findViewById(R.id.textView_columnFourStrikeOff);
		textView_ColumnFourStrikeOff.setPaintFlags(textView_ColumnFourStrikeOff
				.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		columnOne = (RelativeLayout) findViewById(R.id.pricingColumnOne);
		columnTwo = (RelativeLayout) findViewById(R.id.pricingColumnTwo);
		columnThree = (RelativeLayout) findViewById(R.id.pricingColumnThree);
		columnFour = (RelativeLayout) findViewById(R.id.pricingColumnFour);

		separatorOne = findViewById(R.id.separatorOne);
		separatorTwo = findViewById(R.id.separatorTwo);

		/*
		 * set attributes
		 */
		if (headerTextColor != null)
			textView_header.setTextColor(Color.parseColor(headerTextColor));

		// A single label color is applied to all four column labels. Color.parseColor throws
		// IllegalArgumentException on a string it cannot parse, for example "red2", and that would
		// fail construction of the view.
		if (columnLabelTextColor != null) {
			textView_ColumnOneLabel.setTextColor(Color
					.parseColor(columnLabelTextColor));
			textView_ColumnTwoLabel.setTextColor(Color
					.parseColor(columnLabelTextColor));
			textView_ColumnThreeLabel.setTextColor(Color
					.parseColor(columnLabelTextColor));
			textView_ColumnFourLabel.setTextColor(Color
					.parseColor(columnLabelTextColor));
		}

		// The value color is shared in the same way by all four column values.
		if (columnValueTextColor != null) {
			textView_ColumnOneValue.setTextColor(Color
					.parseColor(columnValueTextColor));
			textView_ColumnTwoValue.setTextColor(Color
					.parseColor(columnValueTextColor));
			textView_ColumnThreeValue.setTextColor(Color
					.parseColor(columnValueTextColor));
			textView_ColumnFourValue.setTextColor(Color
					.parseColor(columnValueTextColor));
		}

	}

	/**
	 * A null argument is ignored, so the previous text stays. The other text setters follow the
	 * same rule.
	 */
	public void setHeaderText(String text) {
		if (text != null)
			textView_header.setText(text);
	}

	/**
	 * The label takes a Spanned, so callers can pass styled text, for example the result of
	 * Html.fromHtml.
	 */
	public void setColumnOneLabel(Spanned spannedText) {
		if (spannedText != null)
			textView_ColumnOneLabel.setText(spannedText);
	}

	public void setColumnOneValue(String text) {
		if (text != null)
			textView_ColumnOneValue.setText(text);
	}

	public void setColumnOnStrikeOff(String text) {
		if (text != null)
			textView_columnOnStrikeOff.setText(text);
	}

	/**
	 * This expects one of the View visibility constants, VISIBLE, INVISIBLE or GONE. GONE also
	 * frees the space the view took up.
	 */
	public void setColumnOnStrikeOffVisibility(int visibility) {
		textView_columnOnStrikeOff.setVisibility(visibility);
	}

	public void setColumnTwoLabel(Spanned spannedText) {
		if (spannedText != null)
			textView_ColumnTwoLabel.setText(spannedText);
	}

	public void setColumnTwoValue(String text) {
		if (text != null)
			textView_ColumnTwoValue.setText(text);
	}

	public void setColumnThreeLabel(Spanned spannedText) {
		if (spannedText != null)
			textView_ColumnThreeLabel.setText(spannedText);
	}

	public void setColumnThreeValue(String text) {
		if (text != null)
			textView_ColumnThreeValue.setText(text);
	}

	/**
	 * Only column one carries a separator along with it. Hiding column one therefore also hides
	 * separatorOne, while the other column visibility setters leave the separators alone.
	 */
	public void setColumnOneVisibility(int visibility) {
		columnOne.setVisibility(visibility);
		separatorOne.setVisibility(visibility);
	}

	/**
	 * separatorTwo is not changed here, so callers must use setSeparatorTwoVisibility to keep the
	 * separators matched to the visible columns.
	 */
	public void setColumnTwoVisibility(int visibility) {
		columnTwo.setVisibility(visibility);
	}

	public void setColumnThreeVisibility(int visibility) {
		columnThree.setVisibility(visibility);
	}

	/**
	 * Calling this after setColumnOneVisibility overrides the separator state that method set.
	 */
	public void setSeparatorOneVisibility(int visibility) {
		separatorOne.setVisibility(visibility);
	}

	public void setSeparatorTwoVisibility(int visibility) {
		separatorTwo.setVisibility(visibility);
	}

	public void setColumnTwoStrikeOff(String text) {
		if (text != null)
			textView_columnTwoStrikeOff.setText(text);
	}

	public void setColumnTwoStrikeOffVisibility(int visibility) {
		textView_columnTwoStrikeOff.setVisibility(visibility);
	}

	public void setColumnThreeStrikeOff(String text) {
		if (text != null)
			textView_columnThreeStrikeOff.setText(text);
	}

	public void setColumnThreeStrikeOffVisibility(int visibility) {
		textView_columnThreeStrikeOff.setVisibility(visibility);
	}

	public void setColumnFourValue(String text) {
		if (text != null)
			textView_ColumnFourValue.setText(text);
	}

	public void setColumnFourStrikeOff(String text) {
		if (text != null)
			textView_ColumnFourStrikeOff.setText(text);
	}

	public void setColumnFourStrikeOffVisibility(int visibility) {
		textView_ColumnFourStrikeOff.setVisibility(visibility);
	}

	public void setColumnFourLabel(Spanned text) {
		if (text != null)
			textView_ColumnFourLabel.setText(text);
	}

	/**
	 * Hiding column four touches no separator.
	 */
	public void setColumnFourVisibility(int visibility) {
		columnFour.setVisibility(visibility);
	}
	
	/**
	 * This uses GONE rather than INVISIBLE, so the header gives up its space and the columns move
	 * up.
	 */
	public void hideHeader(){
		if(textView_header != null)
			textView_header.setVisibility(View.GONE);
	}
}
