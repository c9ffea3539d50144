/*
 * Creates a new AddRemoveItemsLinkListItemMoleculeView on each call and gives it full-width,
 * content-height layout parameters before returning it to ViewHelper.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.AddRemoveItemsLinkListItemMoleculeView

class AddRemoveItemsLinkListItemMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): AddRemoveItemsLinkListItemMoleculeView {
        return AddRemoveItemsLinkListItemMoleculeView(context).apply {
            // With MATCH_PARENT width the list item spans its container, and with WRAP_CONTENT
            // height it grows only as tall as its content.
            layoutParams=ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
