/*
 * Supplies a new SearchTextFieldAtomView on each call, with layout parameters already set so that
 * the field's size is fixed before it is attached.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.SearchTextFieldAtomView

class SearchTextFieldAtomViewSupplier:ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): SearchTextFieldAtomView {
        return SearchTextFieldAtomView(context).apply {
            // The width is MATCH_PARENT so the field spans its container, and the height is
            // WRAP_CONTENT so it takes only the height of its content.
            layoutParams=
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
