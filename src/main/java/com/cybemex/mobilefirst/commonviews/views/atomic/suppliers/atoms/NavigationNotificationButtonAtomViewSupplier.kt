/*
 * Creates a new NavigationNotificationButtonAtomView for the requesting context on each call to
 * get, without assigning any layout parameters.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.NavigationNotificationButtonAtomView

class NavigationNotificationButtonAtomViewSupplier:ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): NavigationNotificationButtonAtomView {
        return NavigationNotificationButtonAtomView(context)
    }
}
