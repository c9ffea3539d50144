/*
 * Shared logic that maps a model's CommonPropModel onto a view's padding and margins. The four
 * getters turn a per-side model padding, or a caller-supplied dp default, into whole pixels, which
 * implementers pass to the horizontal and vertical setters. Each setter checks a nullable Boolean
 * flag: false clears or skips, true applies the values, and null leaves the view as it was.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.CommonPropModel

/**
 * Applies the paddings and margins described by a [CommonPropModel] to a view.
 */
interface MarginApplier<M : BaseModel> {

    /**
     * Reads the settings from [M] and applies the left, right, top and bottom padding to the view.
     */
    fun apply(model: M?, view: View)

    // Each padding getter returns the model's padding in pixels, or defaultVal (in dp) converted when unset.
    fun getLeftPadding(context: Context, model: CommonPropModel, defaultVal: Float): Int {
        // The model value wins over defaultVal; both go through Utils.convertDIPToPixels, and
        // toInt truncates, so 10.7 pixels becomes 10.
        return (model.leftPadding
            ?.run {
                Utils.convertDIPToPixels(context, this)
            } ?: Utils.convertDIPToPixels(context, defaultVal)).toInt()
    }

    fun getRightPadding(context: Context, model: CommonPropModel, defaultVal: Float): Int {
        return (model.rightPadding
            ?.run {
                Utils.convertDIPToPixels(context, this)
            } ?: Utils.convertDIPToPixels(context, defaultVal)).toInt()
    }

    fun getBottomPadding(context: Context, model: CommonPropModel, defaultVal: Float): Int {
        return (model.bottomPadding
            ?.run {
                Utils.convertDIPToPixels(context, this)
            } ?: Utils.convertDIPToPixels(context, defaultVal)).toInt()
    }

    fun getTopPadding(context: Context, model: CommonPropModel, defaultVal: Float): Int {
        return (model.topPadding
            ?.run {
                Utils.convertDIPToPixels(context, this)
            } ?: Utils.convertDIPToPixels(context, defaultVal)).toInt()
    }

    fun horizontalLeftMargin(model: CommonPropModel, view: View, margin: Int) {
        if (model.useHorizontalMargins == false) {
            return
        }

        // The start margin is set only when the view already has MarginLayoutParams; otherwise
        // this is a no-op, as it is for a null flag.
        if (model.useHorizontalMargins == true) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = margin
            }
        }
    }

    /**
     * leftMargin and rightMargin are written as start and end padding, so in a right-to-left
     * layout leftMargin lands on the right; top and bottom keep the view's current padding.
     */
    fun horizontalPadding(model: CommonPropModel, view: View, leftMargin: Int, rightMargin: Int) {
        if (model.useHorizontalMargins == false) {
            view.setPaddingRelative(0, view.paddingTop, 0, view.paddingBottom)
            return
        }

        if (model.useHorizontalMargins == true) {
            view.setPaddingRelative(leftMargin, view.paddingTop, rightMargin, view.paddingBottom)
            return
        }
    }

    fun verticalTopPadding(model: CommonPropModel, view: View, margin: Int) {
        if (model.useVerticalMargins == false) {
            // When vertical margins are off, both top and bottom padding are cleared, not just the
            // top.
            view.setPaddingRelative(view.paddingStart, 0, view.paddingEnd, 0)
            return
        }

        if (model.useVerticalMargins == true) {
            view.setPaddingRelative(view.paddingStart, margin, view.paddingEnd, view.paddingBottom)
            return
        }
    }

    fun verticalTopBottomPadding(model: CommonPropModel, view: View, marginTop: Int, marginBottom: Int) {
        if (model.useVerticalMargins == false) {
            view.setPaddingRelative(view.paddingStart, 0, view.paddingEnd, 0)
            return
        }

        if (model.useVerticalMargins == true) {
            // Top and bottom are replaced together, and start and end keep their current values.
            view.setPaddingRelative(view.paddingStart, marginTop, view.paddingEnd, marginBottom)
            return
        }
    }

    /**
     * Like horizontalLeftMargin, but for topMargin: false or null leaves the view alone.
     */
    fun verticalTopMargin(model: CommonPropModel, view: View, margin: Int) {
        if (model.useVerticalMargins == false) {
            return
        }

        if (model.useVerticalMargins == true) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = margin
            }
        }
    }
}
