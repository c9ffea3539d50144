/*
 * Creates a new ChatSupportBarMoleculeView for the given context each time get is called, without
 * setting any layout parameters.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.molecules

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ChatSupportBarMoleculeView

class ChatSupportBarMoleculeViewSupplier : ViewHelper.ViewSupplier<View>  {
    override fun get(context: Context): ChatSupportBarMoleculeView {
        return ChatSupportBarMoleculeView(context)
    }
}
