/*
 * Defines a keypad key view that inflates its own layout and fills its number and letters labels
 * from XML attributes.
 */
package com.dorrotro.android.client.asm.authui.pin.pinpad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotro.android.client.asm.authui.pin.R;

public class KeboardButton extends LinearLayout
{

    public KeboardButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Runs from the XML constructor, so the styled attributes are available when the labels
        // are filled.
        initialize(attrs);
    }



    public final void initialize(AttributeSet attrs) {
        LinearLayout.inflate(getContext(), R.layout.nnl_asm_pin_keyboard_button, this);
        // Made clickable and focusable so the key can react to taps and keyboard focus.
        setClickable(true);
        setFocusable(true);
        // Without attributes the labels keep their layout defaults.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KeboardButton);
            TextView number = (TextView) findViewById(R.id.button_number);
            number.setText(a.getString(R.styleable.KeboardButton_number_text));

            TextView letters = (TextView) findViewById(R.id.button_letters);
            letters.setText(a.getString(R.styleable.KeboardButton_letters_text));
            // The TypedArray is recycled only after both labels are read.
            a.recycle();

        }
    }

}
