/*
 * Shows a navigation image button that loads its drawable by the name given in the model and
 * reports clicks through the shared live-data channel. Every instance gets the same fixed view id
 * in init, whichever constructor is used.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cybemex.hss.myverizon.atomic.models.atoms.NavigationImageButtonAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.NavigationImageButtonAtomView
import com.cybemex.mobilefirst.commonviews.R

open class NavigationNotificationButtonAtomView : NavigationImageButtonAtomView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        this.id = R.id.navigation_notification_button_atom
    }

    override fun applyStyle(model: NavigationImageButtonAtomModel) {
        this.applyCommonStyles(model)
        // Layout params are created only when none have been set yet.
        if (this.layoutParams == null) {
            this.initializeLayoutParams()
        }
        try {
            val packageName = context.packageName
            // The drawable is looked up by name in the app's own package, in package:drawable/name
            // form.
            setImageResource(resources.getIdentifier(packageName + ":drawable/" + model.image, null, null))
            this.setOnClickListener { view: View ->
                ViewHelper.updateLiveData(this.context, ClickLiveDataObject(view, model))
            }
        } catch (e: Exception) {
            // Any exception while loading the image or setting the click listener hides the button
            // and takes it out of the layout.
            this.visibility = View.GONE
        }
    }
}
