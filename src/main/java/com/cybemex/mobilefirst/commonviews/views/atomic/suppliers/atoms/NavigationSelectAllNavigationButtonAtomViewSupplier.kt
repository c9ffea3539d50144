/*
 * Despite the supplier's name, get returns a new NavigationSelectAllLabelButtonAtomView on each
 * call, built from the given context with no layout parameters.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.NavigationSelectAllLabelButtonAtomView

class NavigationSelectAllNavigationButtonAtomViewSupplier:ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): NavigationSelectAllLabelButtonAtomView {
        return NavigationSelectAllLabelButtonAtomView(context)
    }
}
