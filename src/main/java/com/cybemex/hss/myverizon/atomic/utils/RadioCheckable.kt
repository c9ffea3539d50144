/*
 * Extends Checkable with calls to add and remove listeners, which receive the view and its new
 * checked state.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import android.widget.Checkable

interface RadioCheckable:Checkable {
     fun addOnCheckChangeListener(onCheckedChangeListener:OnCheckedChangeListener?)

    fun removeOnCheckChangeListener(onCheckedChangeListener:OnCheckedChangeListener?)

    interface OnCheckedChangeListener {
        fun onCheckedChanged(radioBox: View, isChecked: Boolean)
    }
}
