package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * <p>
 * A spinner that notifies its item selected listener again when the
 * current item is selected once more.
 * </p>
 */
public class VZWSpinner extends Spinner {

	/**
	 * Callers assign this field rather than calling setOnItemSelectedListener, which would replace
	 * the internal listener that caches the last selection.
	 */
	AdapterView.OnItemSelectedListener listener;
	private AdapterView<?> selectedParent;
	private View selectedView;
	private long selectedId;
	

	public VZWSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		installSelectionListener();
	}

	public VZWSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		installSelectionListener();
	}

	@Override
	public void setSelection(int position) {
		// If item already chosen, raise the event anyway, so user doesn't have
		// to reselect item.
		if (position == getSelectedItemPosition() && listener != null) {
			// Reuses parent, view and id from the last real selection; before any, they are null
			// and 0. Only setSelection(int) re-fires.
			listener.onItemSelected(selectedParent, selectedView, position,
					selectedId);
		} else {
			super.setSelection(position);
		}
	}

	private void installSelectionListener() {
		super.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				selectedParent = parent;
				selectedView = view;
				selectedId = id;
				if (listener != null) {
					listener.onItemSelected(parent, view, position, id);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				if (listener != null) {
					listener.onNothingSelected(parent);
				}
			}
		});
	}
	
	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View#isInEditMode()
	 */
	@Override
	public boolean isInEditMode() {
		// always report edit mode
		return true;
	}	
}
