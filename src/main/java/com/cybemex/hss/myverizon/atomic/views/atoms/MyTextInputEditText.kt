/*
 * Text input field that calls Utils.disableAutofill from every constructor. Before handing its
 * content to the framework for assist or autofill structures, it swaps a null text for an empty
 * string, so the superclass always reads a value. All four structure callbacks share that same
 * guard.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.ViewStructure

import com.google.android.material.textfield.TextInputEditText
import com.cybemex.hss.myverizon.atomic.utils.Utils

open class MyTextInputEditText : TextInputEditText {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init()
    }


    /**
     * Shared by all three constructors, so a field created in code or inflated from XML gets the
     * same autofill setting.
     */
    private fun init() {
        Utils.disableAutofill(this)
    }

    override fun onProvideStructure(structure: ViewStructure?) {
        // Null text is replaced before super runs, since the superclass reads the current text
        // while filling the structure.
        if(this.getText() == null) {
            this.setText("")
        }
        super.onProvideStructure(structure)
    }

    override fun onProvideVirtualStructure(structure: ViewStructure?) {
        if(this.getText() == null) {
            this.setText("")
        }
        super.onProvideVirtualStructure(structure)
    }

    /**
     * Same guard on the autofill path, which also receives the request flags.
     */
    override fun onProvideAutofillStructure(structure: ViewStructure?, flags: Int) {
        if(this.getText() == null) {
            this.setText("")
        }
        super.onProvideAutofillStructure(structure, flags)
    }

    override fun onProvideAutofillVirtualStructure(structure: ViewStructure?, flags: Int) {
        if(this.getText() == null) {
            this.setText("")
        }
        super.onProvideAutofillVirtualStructure(structure, flags)
    }
}
