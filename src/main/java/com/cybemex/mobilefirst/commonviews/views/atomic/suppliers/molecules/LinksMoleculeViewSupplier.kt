/*
 * Creates a new LinksMoleculeView on each call and gives it layout parameters up front, so the
 * view has them before anything adds it to a parent.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.LinksMoleculeView

class LinksMoleculeViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): LinksMoleculeView {
        return LinksMoleculeView(context).apply {
            // MATCH_PARENT width lets the row of links span its container, and WRAP_CONTENT height
            // keeps it only as tall as its content.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
