/*
 * Shows a row of dot images that marks the current page of a pager, and recolours and animates the
 * chosen dot. The two-argument constructor loads the normal and selected drawables from the
 * MFViewPagerIndicator styled attributes, falling back to bundled drawables on Lollipop and later.
 * Setting indicatorCount rebuilds the dots, and selectIndicator then changes those dots in place.
 * So indicatorCount must be set before selectIndicator, which casts each of the first
 * indicatorCount children to ImageView. The drawable fields and stickyIndex are shared by both
 * steps.
 */
package com.cybemex.mobilefirst.addons.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import com.cybemex.android.component.ui.R

class AddOnsViewPagerIndicator : LinearLayout {
    private var stickyIndex: Int = 0
    private var normalDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    private var stickyDrawable: Drawable? = null

    /**
     * The setter rebuilds the dots at once, but a count of zero or less leaves any earlier dots in
     * place because initPageIndicator then does nothing.
     */
    var indicatorCount: Int = 0
        set(value) {
            field = value
            initPageIndicator()
            requestLayout()
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // A value of -1 means there is no sticky dot, so the first dot starts as the selected one.
        this.stickyIndex = -1

        if(attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFViewPagerIndicator)
            normalDrawable = typedArray.getDrawable(R.styleable.MFViewPagerIndicator_normal)
            selectedDrawable = typedArray.getDrawable(R.styleable.MFViewPagerIndicator_selected)
        }
        // The bundled drawables are used only when neither attribute was given; if just one was
        // given, the other stays null and its dots show no image.
        if (normalDrawable == null && selectedDrawable == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            normalDrawable = context.getDrawable(R.drawable.mf_indicator_normal)
            selectedDrawable = context.getDrawable(R.drawable.mf_indicator_selected)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Removes all children and adds one ImageView per indicator, with LEFT and RIGHT as pixel
     * margins. Dot 0 gets the selected drawable unless a sticky index is set.
     */
    fun initPageIndicator() {
        if (indicatorCount > 0) {
            requestLayout()
            invalidate()
            postInvalidate()
            removeAllViews()
            for (i in 0 until indicatorCount) {
                val view = ImageView(context)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(LEFT, 0, RIGHT, 0)
                view.layoutParams = params
                if (stickyIndex != -1) {
                    if (i == stickyIndex) {
                        view.setImageDrawable(stickyDrawable)
                    } else {
                        view.setImageDrawable(normalDrawable)
                    }
                } else {
                    if (i == 0) {
                        view.setImageDrawable(selectedDrawable)
                    } else {
                        view.setImageDrawable(normalDrawable)
                    }
                }
                this.addView(view)
            }
        }
    }

    fun selectIndicator(selectedIndex: Int, color: Int) {
        for (i in 0 until indicatorCount) {
            val view = getChildAt(i) as ImageView
            if (i == selectedIndex) {
                view.setImageDrawable(selectedDrawable)
                // SRC fills every pixel of the selected dot with the colour, while SRC_ATOP on the
                // other dots tints only the drawable's own opaque pixels.
                view.setColorFilter(color, PorterDuff.Mode.SRC)
                val animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_view_pager_indicator)
                view.startAnimation(animation)
            } else {
                if (stickyIndex != -1 && i == stickyIndex) {
                    view.setImageDrawable(stickyDrawable)
                    view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                } else {
                    view.setImageDrawable(normalDrawable)
                    view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

    /**
     * The filter goes on the shared Drawable objects, so every dot showing them changes at once;
     * nothing happens while selectedDrawable is null.
     */
    fun setIndicatorColor(color: Int) {
        if(selectedDrawable != null) {
            selectedDrawable!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            normalDrawable!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            invalidate()
        }
    }

    /**
     * Horizontal margins in pixels, so each pair of neighbouring dots is 20 pixels apart.
     */
    companion object {
        private var LEFT = 10
        private var RIGHT = 10
    }
}
