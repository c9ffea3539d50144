// Stand-in for com.google.android.material.textfield.TextInputEditText (Material Components): only
// the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

/** The text field that goes inside a TextInputLayout. */
public class TextInputEditText extends AppCompatEditText {

    public TextInputEditText(Context context) {
        this(context, null);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The TextInputLayout this field sits in, if any. */
    public TextInputLayout getTextInputLayout() {
        ViewParent parent = getParent();
        while (parent instanceof android.view.View) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /** Without its own hint, the field reports the hint of its TextInputLayout. */
    @Override
    public CharSequence getHint() {
        TextInputLayout layout = getTextInputLayout();
        if (super.getHint() == null && layout != null) {
            return layout.getHint();
        }
        return super.getHint();
    }
}
