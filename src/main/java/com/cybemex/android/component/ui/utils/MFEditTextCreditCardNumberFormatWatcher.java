/*
 * Formats a card number as the user types, putting a space after each group of four digits in a
 * FloatingEditText. All work happens in afterTextChanged; each rewrite replaces the whole text and
 * moves the cursor to the end.
 */
package com.cybemex.android.component.ui.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.cybemex.android.component.ui.FloatingEditText;

public class MFEditTextCreditCardNumberFormatWatcher implements TextWatcher {
	private final char space = ' ';
	FloatingEditText editText;

	public MFEditTextCreditCardNumberFormatWatcher(FloatingEditText editText) {
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Drop a trailing separator, or insert one before every fifth character
		if (s.length() > 0 && (s.length() % 5) == 0 && space == s.charAt(s.length() - 1)) {
			// Removing the watcher first stops setText from re-entering afterTextChanged; e.g.
			// deleting back to "1234 " (length 5) leaves "1234".
			editText.removeTextChangedListener(this);
			String value = s.toString();
			value = value.substring(0, value.length() - 1);
			editText.setText(value);
			editText.setSelection(value.length());
			editText.addTextChangedListener(this);
		} else if (s.length() > 0 && (s.length() % 5) == 0 && s.length() < 24) {
			editText.removeTextChangedListener(this);
			String value = s.toString();
			value = value.substring(0, value.length() - 1) + " "
					+ s.toString().charAt(s.length() - 1);
			editText.setText(value);
			editText.setSelection(value.length());
			editText.addTextChangedListener(this);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
