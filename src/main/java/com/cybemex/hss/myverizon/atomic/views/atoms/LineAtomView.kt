/*
 * Draws a plain horizontal divider whose thickness and color come first from XML attributes read
 * at construction, then from a model in applyStyle. The constructor chain ends in init, which sets
 * the fallback height and color. applyStyle, called later, picks the final height and background
 * from the model's line type.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import unnamed.ResourceUtils
import java.util.Locale

/**
 * The default style resource LineAtomStyle_Standard is passed to the view as defStyleRes. init
 * reads background and layout_height from the XML only; without them the defaults below stay.
 */
open class LineAtomView : LinearLayout, StyleApplier<LineAtomModel> {
    /**
     * Color of the default line. init replaces it with the XML background, and applyStyle passes
     * it as the fallback when reading the model's background color.
     */
    var defaultDividerColor = ResourceUtils.getColor(context, R.color.silver)
    /**
     * Used only for MEDIUM and HEAVY lines and never read from XML.
     */
    var defaultMediumAndHeavyDividerColor = ResourceUtils.getColor(context, R.color.black)
    /**
     * Thickness in pixels of the default line: 1dp unless layout_height in XML sets it.
     */
    var defaultHeight = Utils.convertDIPToPixels(context, 1f)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        R.style.LineAtomStyle_Standard
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        val styles = intArrayOf(
            android.R.attr.background,  //0
            android.R.attr.layout_height //1
        )
        // obtainStyledAttributes expects attribute ids in ascending order. After sorting, the //0
        // and //1 labels no longer hold, so indices are found with indexOf.
        styles.sort()

        val custom =
            context.obtainStyledAttributes(attrs, styles)

        // layout_height may be match_parent or wrap_content, which are not dimensions, so
        // getDimension can throw.
        try {
            defaultHeight =
                custom.getDimension(styles.indexOf(android.R.attr.layout_height), defaultHeight)
        } catch (e: Exception) {
            // keep the default height when the attribute can't be read as a dimension
        }
        defaultDividerColor =
            custom.getColor(styles.indexOf(android.R.attr.background), defaultDividerColor)

        custom.recycle()
    }

    override fun applyStyle(model: LineAtomModel) {
        applyCommonStyles(model)
        // Existing params are kept. Only a view without any gets MATCH_PARENT on both sides, and
        // the height is replaced below.
        layoutParams = layoutParams ?: initializeLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        defaultDividerColor =
            Utils.getColor(context, model.commonPropModel.backgroundColor, defaultDividerColor)
        defaultMediumAndHeavyDividerColor =
            Utils.getColor(context, model.commonPropModel.backgroundColor, defaultMediumAndHeavyDividerColor)
        // A null type matches no branch and gets the default line. For example, "heavy" becomes
        // "HEAVY" and is compared with LineType.HEAVY.toString().
        val model_type_uppercase = model.type?.uppercase(Locale.getDefault())
        when (model_type_uppercase) {
            LineType.NONE.toString() -> {
                // NONE collapses the line to zero height and leaves the background color
                // unchanged.
                layoutParams.height = Utils.convertDIPToPixels(context, 0f).toInt()
            }
            LineType.MEDIUM.toString() -> {
                layoutParams.height = Utils.convertDIPToPixels(context, 2f).toInt()
                setBackgroundColor(defaultMediumAndHeavyDividerColor)
            }
            LineType.HEAVY.toString() -> {
                layoutParams.height = Utils.convertDIPToPixels(context, 4f).toInt()
                setBackgroundColor(defaultMediumAndHeavyDividerColor)
            }
            else -> {
                layoutParams.height = defaultHeight.toInt()
                setBackgroundColor(defaultDividerColor)
            }
        }
    }

}
