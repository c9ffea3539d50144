/*
 * Supplies a TabsListItemMoleculeView built from the given Context, one new instance per get call,
 * returned as its concrete type rather than View.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.TabsListItemMoleculeView

class TabsListItemMoleculeViewSupplier : ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): TabsListItemMoleculeView {
        return TabsListItemMoleculeView(context)
    }
}
