/*
 * Holds one page indicator, chosen by page count. With up to maxIndicatorCount pages it shows a
 * row of bars; with more it shows a "current/total" text between two arrows. The limit and colour
 * are read only when setIndicatorCount builds the child, so they must be set first.
 * setSelectedIndex and the arrow listeners reach the current child through IndicatorController.
 * Each setIndicatorCount call replaces the child, so listeners must be attached again after it.
 */
package com.cybemex.mobilefirst.addons.views.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.R

import unnamed.AppResources
import unnamed.DrawableTint
import unnamed.ResourceUtils

class MFViewPagerDashORNumberIndicator : FrameLayout {
    internal var viewPagerIndicator: IndicatorController? = null
    /**
     * With the default of 5, counts from 1 to 5 get bars and 6 or more get the number view.
     */
    private var maxIndicatorCount: Int = 5
    private var indicatorColor: Int = Color.BLACK

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setMaxIndicatorCount(maxIndicatorCount: Int) {
        this.maxIndicatorCount = maxIndicatorCount
    }

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
    }

    /**
     * Example: with the limit at 5, a count of 5 builds bars and 6 builds the number view. The old
     * child is discarded together with its listeners and selection.
     */
    fun setIndicatorCount(indicatorCount: Int) {
        removeAllViews()
        if (indicatorCount <= maxIndicatorCount) {
            // The bar limit is set before the count because the count setter builds the bars at
            // once, capped by that limit. With an outer limit of 8 and a count of 7, the bar
            // default of 5 would otherwise give only 5 bars.
            viewPagerIndicator = MFViewPagerBarIndicator(context)
            (viewPagerIndicator as MFViewPagerBarIndicator).setMaxIndicatorCount(maxIndicatorCount)
            (viewPagerIndicator as MFViewPagerBarIndicator).indicatorCount = indicatorCount
            (viewPagerIndicator as MFViewPagerBarIndicator).setBarColor(indicatorColor)
        } else {
            viewPagerIndicator = MFViewPagerNumberIndicator(context)
            (viewPagerIndicator as MFViewPagerNumberIndicator).indicatorCount = indicatorCount
            (viewPagerIndicator as MFViewPagerNumberIndicator).setNumberColor(indicatorColor)
        }
        // The child wraps its content and is centred in this frame.
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        addView(viewPagerIndicator as ViewGroup, params)
    }

    /**
     * Does nothing until setIndicatorCount has created a child.
     */
    fun setSelectedIndex(selectedIndex: Int) {
        if (viewPagerIndicator != null) {
            viewPagerIndicator!!.setSelectedIndex(selectedIndex)
        }
    }

    /**
     * Ignored while there is no child yet, and dropped by the bar variant, which has no arrows.
     */
    fun setLeftArrowClickListener(leftArrowClickListener: View.OnClickListener) {
        this.viewPagerIndicator?.setLeftArrowClickListener(leftArrowClickListener)
    }

    fun setRightArrowClickListener(rightArrowClickListener: View.OnClickListener) {
        this.viewPagerIndicator?.setRightArrowClickListener(rightArrowClickListener)
    }

    /**
     * Lets the frame forward selection and arrow clicks without knowing which indicator it holds.
     */
    interface IndicatorController {
        fun setSelectedIndex(selectedIndex: Int)
        fun setLeftArrowClickListener(onLeftClickListener: View.OnClickListener)
        fun setRightArrowClickListener(onRightClickListener: View.OnClickListener)
    }

    /**
     * Shows the page as one-based text with a left and a right arrow, for counts too large for
     * bars.
     */
    class MFViewPagerNumberIndicator : LinearLayout, IndicatorController {
        private var selectedIndex: Int = 0
        /**
         * The setter refreshes the text but not the arrow visibility, which changes only in
         * setSelectedIndex.
         */
        var indicatorCount: Int = 0
            set(value) {
                field = value
                pageTextView?.text = buildPageText()
            }
        private var pageTextView: MFTextView? = null
        private var leftArrow: ImageView? = null
        private var rightArrow: ImageView? = null

        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            init()
        }

        private fun init() {
            // Inflation attaches to this layout and returns it, so the lookups below search the
            // inflated children.
            val view = LayoutInflater.from(context).inflate(AppResources.Layout.arrow_view_pager_indicators, this, true)
            pageTextView = view.findViewById<View>(AppResources.Id.page_indicator_text_view) as MFTextView
            leftArrow = view.findViewById<View>(AppResources.Id.left__arr_indicator) as ImageView
            rightArrow = view.findViewById<View>(AppResources.Id.rgt_arr_indicator) as ImageView
            // Built while indicatorCount is still 0. Setting indicatorCount or the index refreshes the text.
            pageTextView?.text = buildPageText()
        }

        private fun setIndicatorTextColor(color: Int) {
            pageTextView?.setTextColor(color)
        }

        private fun setIndicatorArrowColor(color: Int) {
            leftArrow?.imageTintList = ColorStateList.valueOf(color)
            rightArrow?.imageTintList = ColorStateList.valueOf(color)
        }

        /**
         * Example: selectedIndex 2 with indicatorCount 7 gives "3/7".
         */
        private fun buildPageText(): String {
            return (selectedIndex + 1).toString() + separator + indicatorCount
        }

        fun setNumberColor(color: Int) {
            setIndicatorArrowColor(color)
            setIndicatorTextColor(color)
        }

        companion object {
            private var separator = "/"
        }

        override fun setSelectedIndex(selectedIndex: Int) {
            // Hides the left arrow on the first page and the right arrow on the last. With count 7
            // and index 6, only the left arrow shows, and with count 1 both are hidden.
            leftArrow?.visibility = if (selectedIndex == 0) View.GONE else View.VISIBLE
            rightArrow?.visibility = if (selectedIndex == indicatorCount - 1) View.GONE else View.VISIBLE

            this.selectedIndex = selectedIndex
            pageTextView?.text = buildPageText()
        }

        override fun setLeftArrowClickListener(onLeftClickListener: View.OnClickListener) {
            leftArrow?.setOnClickListener(onLeftClickListener)
        }

        override fun setRightArrowClickListener(onRightClickListener: View.OnClickListener) {
            rightArrow?.setOnClickListener(onRightClickListener)
        }
    }

    /**
     * Shows up to maxIndicatorCount bars and highlights the one for the current page, with an
     * extra mapping when pages outnumber bars.
     */
    class MFViewPagerBarIndicator : LinearLayout, IndicatorController {

        private var normalDrawable: Drawable? = null
        private var selectedDrawable: Drawable? = null
        private var lightDrawable: Drawable? = null
        var indicatorCount: Int = 0
            set(value) {
                field = value
                rebuildBars()
            }
        /**
         * Starts at the companion default of 5 until setMaxIndicatorCount is called.
         */
        private var maxIndicatorCount: Int = MFViewPagerDashORNumberIndicator.MFViewPagerBarIndicator.defaultMaxIndicatorCount

        constructor(context: Context) : super(context) {
            init()
        }

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            init()
        }

        /**
         * Loads the three bar images, including the dimmed one used for the edge hints.
         */
        private fun init() {
            if (normalDrawable == null) {
                normalDrawable = ResourceUtils.getDrawable(context, AppResources.Drawable.mf_indicator_normal_big)
            }
            if (selectedDrawable == null) {
                selectedDrawable = ResourceUtils.getDrawable(context, AppResources.Drawable.mf_indicator_selected_big)
            }
            if (lightDrawable == null) {
                lightDrawable = ResourceUtils.getDrawable(context, AppResources.Drawable.mf_indicator_light)
            }
        }

        fun setMaxIndicatorCount(maxIndicatorCount: Int) {
            this.maxIndicatorCount = maxIndicatorCount
        }

        /**
         * Passes each loaded drawable to DrawableTint.setTint. These Drawable objects are shared
         * by every bar, so bars already shown change too.
         */
        fun setBarColor(color: Int) {
            if(normalDrawable != null) {
                DrawableTint.setTint(normalDrawable!!, color)
            }
            if(selectedDrawable != null) {
                DrawableTint.setTint(selectedDrawable!!, color)
            }
            if(lightDrawable != null) {
                DrawableTint.setTint(lightDrawable!!, color)
            }
        }

        private fun rebuildBars() {
            if (indicatorCount > 0) {
                removeAllViews()
                // The number of bars is capped at the limit, so a count of 8 with a limit of 5
                // gives 5 bars.
                val count = if (indicatorCount >= maxIndicatorCount) maxIndicatorCount else indicatorCount
                for (i in 0 until count) {
                    val view = ImageView(context)
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Margins are in pixels. Bottom gravity lines up bars of different heights
                    // along their lower edge.
                    params.setMargins(margin, 0, margin, 0)
                    params.gravity = Gravity.BOTTOM
                    view.layoutParams = params
                    if (i == 0) {
                        view.setImageDrawable(selectedDrawable)
                    } else {
                        view.setImageDrawable(normalDrawable)
                    }
                    this.addView(view)
                }
            }
        }

        /**
         * Every bar is reset to normal first, so only the bars picked below differ. When the count
         * fits, an index outside the bar range leaves every bar normal.
         */
        override fun setSelectedIndex(selectedIndex: Int) {
            val count = this.childCount

            for (i in 0 until count) {
                val view = getChildAt(i)
                val imageView = view as ImageView
                imageView.setImageDrawable(normalDrawable)
                if (indicatorCount <= maxIndicatorCount) {
                    if (i == selectedIndex) {
                        imageView.setImageDrawable(selectedDrawable)
                        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_view_pager_indicator)
                        view.startAnimation(animation)
                    }
                } else {
                    updateBarAt(selectedIndex, imageView, i)
                }
            }
        }

        // With more pages than bars, the selected bar shifts and the edge bars are dimmed to hint at further pages.
        private fun updateBarAt(selectedIndex: Int, view: ImageView, barIndex: Int) {
            // Example with limit 5 and count 10: indexes 0 to 3 select the same bar, 4 to 8 all
            // select bar 3, and 9 selects bar 4. Bar 0 is dimmed for indexes above 3, and bar 4
            // for indexes below 8. So index 6 selects bar 3 and dims bars 0 and 4. A dimmed bar
            // never coincides with the selected one.
            val dotIndex = if (selectedIndex == indicatorCount - 1) maxIndicatorCount - 1 else Math.min(maxIndicatorCount - 2, selectedIndex)
            if (barIndex == dotIndex) {
                view.setImageDrawable(selectedDrawable)
                val animation = AnimationUtils.loadAnimation(context, R.anim.anim_view_pager_indicator)
                view.startAnimation(animation)
            }
            if (selectedIndex > maxIndicatorCount - 2 && barIndex == 0) {
                view.setImageDrawable(lightDrawable)
            }
            if (selectedIndex < indicatorCount - 2 && barIndex == maxIndicatorCount - 1) {
                view.setImageDrawable(lightDrawable)
            }
        }

        /**
         * Bars have no arrows, so both arrow listeners are ignored.
         */
        override fun setLeftArrowClickListener(onLeftClickListener: View.OnClickListener) {

        }

        override fun setRightArrowClickListener(onRightClickListener: View.OnClickListener) {

        }

        /**
         * The margin is in pixels. The default limit applies until setMaxIndicatorCount is called.
         */
        companion object {

            private var margin = 10
            private var defaultMaxIndicatorCount = 5
        }

    }
}
