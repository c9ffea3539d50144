/*
 * Makes a ViewPager take the height of its tallest child when its height spec is AT_MOST; any
 * other spec is measured unchanged.
 */
package com.cybemex.mobilefirst.gemini.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class GeminiARGuidePager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var height = 0
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // An UNSPECIFIED height lets each child report its natural height, whatever the
                // parent's limit is.
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val measuredHeight = child.measuredHeight
                if (measuredHeight > height) {
                    height = measuredHeight
                }
            }
            // With children of 300 and 450 px the spec becomes EXACTLY 450; with no children it
            // becomes 0.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }
}
