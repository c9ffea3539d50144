/*
 * An edit field built on FloatingEditText that keeps the cursor pinned after the last character:
 * each selection change reported to it, whether from a tap or a drag, is replaced by a caret at
 * the end of the text.
 */
package com.cybemex.mobilefirst.prepay.bill.views.components;

import android.content.Context;
import android.util.AttributeSet;

import com.cybemex.android.component.ui.FloatingEditText;

public class MFFloatingEditText extends FloatingEditText {

    public MFFloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFFloatingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Move the cursor to the end of the EditText always
        int textLen = length();
        setSelection(textLen);
    }
}
