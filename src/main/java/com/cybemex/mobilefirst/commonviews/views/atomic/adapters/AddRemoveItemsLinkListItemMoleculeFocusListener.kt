package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.view.View

// Treats gaining focus as a click on the view
internal object AddRemoveItemsLinkListItemMoleculeFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining focus clicks; losing focus is ignored.
        if (hasFocus) {
            view.performClick()
        }
    }
}
