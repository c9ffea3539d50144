/*
 * A horizontal progress bar styled from a ProgressBarAtomModel. applyStyle forces full width,
 * swaps the progress drawable for rounded or square corners, tints its progress and background
 * layers, then sets progress and height. The color setters tint layers of whatever drawable is
 * current, so they have to run after any drawable swap. startProgressAnimation animates progress
 * between two values and reports each step to an OnProgressUpdateListener. The companion's
 * interpolator and duration are shared by every instance.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ProgressBarAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import unnamed.ResourceUtils2
import com.cybemex.android.component.ui.OnProgressUpdateListener

open class ProgressBarAtomView:ProgressBar,StyleApplier<ProgressBarAtomModel> {

    companion object {
        private val interpolator = AccelerateDecelerateInterpolator()
        /**
         * Animation length in milliseconds. It can be read from outside the class but not assigned
         * there.
         */
        var ANIMATION_DURATION = 1000
            private set
        val DEFAULT_INTERPOLATOR: AccelerateDecelerateInterpolator
            get() = interpolator
    }
    /**
     * Every constructor passes HorizontalProgressBarAtomStyle as the default style resource, so
     * bars made in XML and in code start from the same style.
     */
    constructor(context: Context?): super(context, null, 0, R.style.HorizontalProgressBarAtomStyle)
    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs, 0, R.style.HorizontalProgressBarAtomStyle)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr, R.style.HorizontalProgressBarAtomStyle)

    override fun applyStyle(model: ProgressBarAtomModel) {
        applyCommonStyles(model)

        // Width is always forced to MATCH_PARENT. Height stays as given unless thickness overrides
        // it below.
        if(this.layoutParams == null) {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else if(this.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT){
            this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The drawable swap must come before the tints, because the color setters act on the
        // current progressDrawable.
        applyCornerStyle(model)

        setPrimaryProgressColor(Utils.getColor(context, model.color, ResourceUtils2.getColor(context, R.color.blue)))

        val backgroundColorRes = model.commonPropModel.backgroundColor
        setBackgroundProgressColor(
            Utils.getColor(
                context,
                backgroundColorRes,
                ResourceUtils2.getColor(context, R.color.coolGray1)
            )
        )

        // A null percent leaves the current progress unchanged.
        model.percent?.let {
            this.progress = it.toInt()
        }

        model.thickness?.let {
            // thickness is in dp, so 4 on a 2.0-density screen becomes 8 px. layoutParams is
            // non-null here because it was created above if it was missing.
            val dimensionInDp :Float  = it.toFloat() // convert int value to float
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dimensionInDp,
                resources.displayMetrics).toInt()
        }
    }


    private fun applyCornerStyle(model: ProgressBarAtomModel) {
        // A null roundedCorners counts as false and picks square corners.
        if(model.roundedCorners != null && model.roundedCorners!!) {
            context?.let {
                progressDrawable =
                    ResourceUtils2.getDrawable(it, R.drawable.progress_bar_atom_round_corners)
            }
        }else{
            context?.let {
                progressDrawable =
                    ResourceUtils2.getDrawable(it, R.drawable.progress_bar_atom_square_corners)
            }
        }
    }

    fun setCircularDrawable() {
        context?.let {
            progressDrawable =
                ResourceUtils2.getDrawable(it, R.drawable.progress_bar_atom_circle_background)
        }
    }

    fun setPrimaryProgressColor(colorId:Int?) {
        // An indeterminate bar or a null color returns without change. Otherwise progressDrawable
        // must be a LayerDrawable with an android.R.id.progress layer, which SRC_IN tints while
        // keeping its shape.
        if(isIndeterminate) return
        (progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress).setColorFilter(colorId?:return, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Follows the same rules as setPrimaryProgressColor, applied to the android.R.id.background
     * layer.
     */
    fun setBackgroundProgressColor(colorId:Int?) {
        if(isIndeterminate) return
        (progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.background).setColorFilter(colorId ?:return, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Acts only in indeterminate mode, the reverse of the two setters above.
     */
    fun setIndeterminateProgressDrawableColor(colorId:Int?){
        if(isIndeterminate && colorId != null)
            indeterminateDrawable.setColorFilter(colorId, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Each animation step writes the animated value to progress and then passes it to
     * onProgressUpdate. Android also calls onAnimationEnd after a cancel, so onProgressEnd fires
     * in that case too.
     */
    fun startProgressAnimation(fromProgress:Int, toProgress:Int, updateListener:OnProgressUpdateListener) {
        val animator = ValueAnimator.ofInt(fromProgress,toProgress)
        animator.interpolator = DEFAULT_INTERPOLATOR
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                updateListener.onProgressStart()
            }

            override fun onAnimationEnd(animator: Animator) {
                updateListener.onProgressEnd()
            }
            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animator.addUpdateListener({ animation: ValueAnimator ->
            val progress = animation.animatedValue as Int
            this@ProgressBarAtomView.progress = progress
            updateListener.onProgressUpdate(progress)
        })
        animator.duration = ANIMATION_DURATION.toLong()
        animator.start()
    }
}
