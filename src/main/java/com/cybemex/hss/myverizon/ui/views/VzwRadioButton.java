/*
 * Radio button subclass that adds only one untyped data slot, so a caller can attach any object to
 * a button and read it back later; all three constructors pass straight through to the base
 * widget.
 */
package com.cybemex.hss.myverizon.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.cybemex.hss.mvm.common.custom.widgets.VZWRadioButton;

/**
 * Radio button that can carry an arbitrary data object.
 * */

public class VzwRadioButton extends VZWRadioButton {

    private Object data;
    public VzwRadioButton(Context context, AttributeSet attribSet,int styleId) {
        super(context, attribSet, styleId);
    }

    public VzwRadioButton(Context context, AttributeSet attribSet) {
        super(context, attribSet);
    }

    public VzwRadioButton(Context context) {
        super(context);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
