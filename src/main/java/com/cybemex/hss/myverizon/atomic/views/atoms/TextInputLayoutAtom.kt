/*
 * Redirects the TextInputLayout error API to helper text, so errors appear on the helper line and
 * use its text appearance.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

open class TextInputLayoutAtom : TextInputLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Passing null clears the helper text, and getError returns any helper text, including text
     * set directly.
     */
    override fun setError(errorText: CharSequence?) {
        helperText = errorText
    }

    override fun setErrorTextAppearance(resId: Int) {
        setHelperTextTextAppearance(resId)
    }

    override fun getError(): CharSequence? {
        return helperText
    }
}
