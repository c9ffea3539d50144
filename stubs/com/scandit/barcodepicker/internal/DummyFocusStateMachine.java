// Stand-in for com.scandit.barcodepicker.internal.DummyFocusStateMachine (Scandit Barcode Scanner SDK): only the members this app calls.
package com.scandit.barcodepicker.internal;

import unnamed.FocusSettings;

/**
 * Focus state machine that never changes focus.
 */
public final class DummyFocusStateMachine {

    private DummyFocusStateMachine() {
    }

    /**
     * Focus settings that ask for nothing: the defaults.
     */
    public static FocusSettings getNoOpFocusEvent() {
        return new FocusSettings();
    }
}
