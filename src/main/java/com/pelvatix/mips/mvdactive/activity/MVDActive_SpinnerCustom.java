/*
 * Spinner that reports every call to setSelection(int) to an optional listener, including a
 * repeated selection of the current position.
 */
package com.pelvatix.mips.mvdactive.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MVDActive_SpinnerCustom extends Spinner {

	public interface ListenerOnSelect {
		public void onSelectItem(int pos);
	}

	public MVDActive_SpinnerCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	ListenerOnSelect selectListener;

	@Override
	public void setSelection(int position) {
		// The listener runs after the base class updates the selection, and only for this
		// one-argument overload.
		super.setSelection(position);
		if (selectListener != null)
			selectListener.onSelectItem(position);
	}

	public void setListener(ListenerOnSelect selectListener) {
		this.selectListener = selectListener;
	}

}
