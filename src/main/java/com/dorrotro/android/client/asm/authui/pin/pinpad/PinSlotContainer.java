/*
 * Shows a row of PIN slot views and moves a cursor, position, through them as digits are added or
 * deleted. setPinLength must run before the other methods, because slots stays null until it does.
 * setErrorState and fillDigits reset or move the cursor, and addDigit clears the error backgrounds
 * on the next key press.
 */
package com.dorrotro.android.client.asm.authui.pin.pinpad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrotro.android.client.asm.authui.pin.R;

import unnamed.PinSlotView;

public class PinSlotContainer extends LinearLayout {

    /**
     * Defaults to 6 until setPinLength replaces it.
     */
    public int pinLength = 6;
    /**
     * Index of the next empty slot, from 0 to pinLength.
     */
    public int position = 0;
    public boolean errorShown = false;
    public PinSlotView[] slots;

    public PinSlotContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWeightSum(12) ;

        LinearLayout.inflate(getContext(), R.layout.nnl_asm_pin_slot_group, this);

    }

    public void deleteDigit()
    {
        // Example: at position 3 of 6, slot 3 gets the default background, the cursor moves to 2,
        // and slot 2 is cleared and focused.
        if (position>0) {
            if (position < pinLength)
                slots[position].setBackgroundResource(R.drawable.nnl_asm_pin_slot_default);
            position--;
            slots[position].requestFocus();
            slots[position].setText("");
        }
    }

    public void addDigit(int digit)
    {
        // Backgrounds are reset on every digit while errorShown stays true, because only
        // setErrorState changes the flag.
        if (errorShown)
            for (int i=0; i<pinLength; i++)
                slots[i].setBackgroundResource(R.drawable.nnl_asm_pin_slot_default);

        // Once all slots hold a digit, further digits are ignored.
        if (position<pinLength) {
            slots[position].requestFocus();
            slots[position].append(String.valueOf(digit));
            slots[position].invalidate();
            position++;
        }
    }

    /**
     * Whether showing or clearing the error, all text is wiped and the cursor returns to slot 0.
     */
    public void setErrorState(boolean state)
    {
        errorShown = state;
        for (int i=0; i<pinLength; i++)
            slots[i].setBackgroundResource(errorShown? R.drawable.nnl_asm_pin_slot_error:R.drawable.nnl_asm_pin_slot_default);
        // initialize pin fields
        for (int i=0; i<pinLength; i++)
            slots[i].setText("");
        slots[0].requestFocus();
        position=0;
    }

    /**
     * Marks the first size slots as filled, with dot backgrounds and "0" placeholder text. For
     * example, size 4 of 6 sets position to 4 and focuses slot 4. A size of 0 or more than
     * pinLength changes nothing.
     */
    public void fillDigits(int size) {

        if (size > 0 && size <= pinLength) {
            for (int i = 0; i < size; i++)
                slots[i].setBackgroundResource(R.drawable.nnl_asm_pin_dot);
            position = size;
        }

        if (size > 0 && size <= pinLength) {
            for (int i = 0; i < size; i++)
                slots[i].setText("0");
            position = size;
            if (position < pinLength)
                slots[position].requestFocus();
        }
    }


    /**
     * New slots are appended after the inflated layout's children; position is not reset here.
     */
    public void setPinLength(int length)
    {
        pinLength = length;
        slots = new PinSlotView[pinLength];

        for (int i = 0; i < pinLength; i++) {
            PinSlotView slot = new PinSlotView(getContext());
            slot.setBackgroundResource(R.drawable.nnl_asm_pin_slot_default);
            slot.invalidate();
            slots[i] = slot;
            addView(slots[i]);
        }
    }
}
