/*
 * Shows a title and a description from an inflated layout. Both are filled from XML attributes at
 * construction and can be replaced later through setTitle and setMessage.
 */
package com.cybemex.mobilefirst.gemini.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.AppResources

class GeminiHelpDescriptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null

    init {
        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.GeminiHelpDescriptionView)
        // Inflated without a parent, so the XML layout params of the inflated root are not applied
        // when it is added here.
        val linearLayout = View.inflate(context, AppResources.Layout.gemini_ar_info_description, null) as ViewGroup
        this.addView(linearLayout)

        val title = a.getString(AppResources.Styleable.GeminiHelpDescriptionView_descTitle)
        val msgfromACR = a.getString(AppResources.Styleable.GeminiHelpDescriptionView_descSubText)

        a.recycle()

        // A missing id gives null, and the ?. calls below then do nothing.
        titleView = linearLayout.findViewById<View>(AppResources.Id.overlay_title) as TextView?
        descriptionView = linearLayout.findViewById<View>(AppResources.Id.overlay_desc) as TextView?

        if (title != null) {
            titleView?.text = title
        }
        if (msgfromACR != null) {
            descriptionView?.text = msgfromACR
        }
       }

        /**
         * Returns this for chaining; a null or empty title leaves the current text in place.
         */
        fun setTitle(title: String?): GeminiHelpDescriptionView {
            if (title != null && title.isNotEmpty())
                titleView?.setText(title)

            return this
        }

        /**
         * Like setTitle, a null or empty message is ignored, but this one returns nothing.
         */
        fun setMessage(msg: String?) {
            if (msg != null && msg.isNotEmpty())
                descriptionView?.setText(msg)
        }
}
