/*
 * Inflates a layout holding an ImageView into this FrameLayout, and sets that image from the
 * imageIcon XML attribute when one is given.
 */
package com.cybemex.mobilefirst.gemini.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import unnamed.AppResources

class GeminiCircularImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.GeminiCircularImageView)
        val imageIcon = a.getDrawable(AppResources.Styleable.GeminiCircularImageView_imageIcon)
        // The drawable has already been read, so the attribute array can be recycled first.
        a.recycle()

        val linfl = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val person_img = linfl.inflate(AppResources.Layout.gemini_circular_image, this)
            .findViewById<ImageView>(AppResources.Id.imageIcon)
        // Without the attribute, the ImageView keeps whatever the inflated layout gave it.
        if (imageIcon != null) person_img.setImageDrawable(imageIcon)
    }
}
