/*
 * Sizes a ButtonAtomView for the current device. Phones get one set of dimensions, and tablets get
 * portrait or landscape values chosen from the current configuration. Within each case a TINY size
 * gets its own set. Every value is read in dp from ButtonViewUtil, converted to pixels and
 * truncated with toInt(). The JvmName annotation fixes the Java class name under which this
 * top-level function is reached.
 */
@file:JvmName("ButtonViewUtilKt")

package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.res.Configuration
import com.cybemex.hss.myverizon.atomic.models.ButtonSize
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import java.util.Locale

/**
 * Sets the minimum width, horizontal padding and the layoutParams height, and sets vertical
 * padding to 0; only the tiny branches also set the text size to 11. layoutParams must already be
 * non-null, so call this after the view has layout params. For example, a tiny button on a phone
 * gets 49 dp minimum width, 12 dp side padding and 20 dp height.
 */
fun ButtonAtomView.applySizeBasedOrientation(model: ButtonAtomModel) {

    val isTabletDevice = Utils.isTablet(context)
    val orientation = context.resources.configuration.orientation
    if (!isTabletDevice) {
        // The size is uppercased with Locale.US before it is compared to TINY's string, so "tiny"
        // and "Tiny" both match; a null size or any other value takes the standard branch.
        if (model.size?.uppercase(Locale.US) == ButtonSize.TINY.toString()) {
            val minWidth = Utils.convertDIPToPixels(context, ButtonViewUtil.MIN_WIDTH_TINY_PHONE).toInt()
            val padding = Utils.convertDIPToPixels(context, ButtonViewUtil.PADDING_TINY_PHONE).toInt()
            setMinWidth(minWidth)
            setPadding(padding, 0, padding, 0)
            // Height is changed on the existing layoutParams object in place, not by assigning new
            // params.
            layoutParams.height = Utils.convertDIPToPixels(context, ButtonViewUtil.HEIGHT_TINY_PHONE).toInt()
            setTextSize(11f)
        } else {
            val minWidth = Utils.convertDIPToPixels(context, ButtonViewUtil.MIN_WIDTH_STANDARD_PHONE).toInt()
            val padding = Utils.convertDIPToPixels(context, ButtonViewUtil.PADDING_STANDARD_PHONE).toInt()
            setMinWidth(minWidth)
            setPadding(padding, 0, padding, 0)
            layoutParams.height = Utils.convertDIPToPixels(context, ButtonViewUtil.HEIGHT_STANDARD_PHONE).toInt()
        }

    } else if (orientation == Configuration.ORIENTATION_PORTRAIT && isTabletDevice == true) {
        if (model.size?.uppercase(Locale.US) == ButtonSize.TINY.toString()) {
            val minWidth = Utils.convertDIPToPixels(context, ButtonViewUtil.MIN_WIDTH_TINY_TABLET_PORTRAIT).toInt()
            val padding = Utils.convertDIPToPixels(context, ButtonViewUtil.PADDING_TINY_TABLET_PORTRAIT).toInt()
            setMinWidth(minWidth)
            setPadding(padding, 0, padding, 0)
            layoutParams.height = Utils.convertDIPToPixels(context, ButtonViewUtil.HEIGHT_TINY_TABLET_PORTRAIT).toInt()
            setTextSize(11f)
        } else {
            val minWidth = Utils.convertDIPToPixels(context, ButtonViewUtil.MIN_WIDTH_STANDARD_TABLET_PORTRAIT).toInt()
            val padding = Utils.convertDIPToPixels(context, ButtonViewUtil.PADDING_STANDARD_TABLET_PORTRAIT).toInt()
            setMinWidth(minWidth)
            setPadding(padding, 0, padding, 0)
            layoutParams.height = Utils.convertDIPToPixels(context, ButtonViewUtil.HEIGHT_STANDARD_TABLET_PORTRAIT).toInt()
        }

    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE && isTabletDevice == true) {
        if (model.size?.uppercase(Locale.US) == ButtonSize.TINY.toString()) {
            val minWidth = Utils.convertDIPToPixels(context, ButtonViewUtil.MIN_WIDTH_TINY_TABLET_LANDSCAPE).toInt()
            val padding = Utils.convertDIPToPixels(context, ButtonViewUtil.PADDING_TINY_TABLET_LANDSCAPE).toInt()
            setMinWidth(minWidth)
            setPadding(padding, 0, padding, 0)
            layoutParams.height = Utils.convertDIPToPixels(context, ButtonViewUtil.HEIGHT_TINY_TABLET_LANDSCAPE).toInt()
            setTextSize(11f)
        } else {
            val minWidth = Utils.convertDIPToPixels(context, ButtonViewUtil.MIN_WIDTH_STANDARD_TABLET_LANDSCAPE).toInt()
            val padding = Utils.convertDIPToPixels(context, ButtonViewUtil.PADDING_STANDARD_TABLET_LANDSCAPE).toInt()
            setMinWidth(minWidth)
            setPadding(padding, 0, padding, 0)
            layoutParams.height = Utils.convertDIPToPixels(context, ButtonViewUtil.HEIGHT_STANDARD_TABLET_LANDSCAPE).toInt()
        }
    }
}
