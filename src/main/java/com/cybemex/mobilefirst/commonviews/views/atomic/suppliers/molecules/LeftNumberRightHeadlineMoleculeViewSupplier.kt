/*
 * Returns a new LeftNumberRightHeadlineMoleculeView for the given context on each call to get,
 * with no layout parameters set here.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.LeftNumberRightHeadlineMoleculeView

class LeftNumberRightHeadlineMoleculeViewSupplier: ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): LeftNumberRightHeadlineMoleculeView {
        return  LeftNumberRightHeadlineMoleculeView(context)
    }
}
