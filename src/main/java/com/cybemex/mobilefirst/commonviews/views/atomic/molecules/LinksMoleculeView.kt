/*
 * Lays out a list of link labels in a row that wraps onto new lines when space runs out. No layout
 * file is inflated; applyStyle applies common styles and, if there are links, builds a
 * FlexboxLayout with one LabelAtomView per link and adds it as a child. Nothing removes a
 * container added earlier, so every applyStyle call that has links adds another container.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.android.flexbox.FlexboxLayout
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LinksMoleculeModel

open class LinksMoleculeView : RelativeLayout,
    StyleApplier<LinksMoleculeModel> {
    /**
     * All constructors chain down to the three-argument super constructor, and none of them
     * creates child views.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun applyStyle(model: LinksMoleculeModel) {
        this.applyCommonStyles(model)
        // A null or empty links list adds nothing, so only the common styles are applied.
        model.links?.takeIf { it.isNotEmpty() }?.let { addLinkViews(it) }
    }

    private fun addLinkViews(links: List<LabelAtomModel>) {
        var layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // flexGrow is given the pixel value of a dimension resource, so the number used changes
        // with screen density.
        layoutParams.flexGrow =
            resources.getDimension(R.dimen.view_height_twenty_four_dp)
        // The negative left margin pulls the container left, working against the left margin each
        // link gets below.
        layoutParams.leftMargin =
            resources.getDimension(R.dimen.view_margin_negative_twenty_four).toInt()

        val container = FlexboxLayout(context)
        container.setFlexDirection(FlexboxLayout.FLEX_DIRECTION_ROW)
        container.setFlexWrap(FlexboxLayout.FLEX_WRAP_WRAP)
        container.setJustifyContent(FlexboxLayout.JUSTIFY_CONTENT_FLEX_START)
        container.layoutParams = layoutParams

        for (value in links.indices) {
            val linkLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each link gets a left margin plus equal top and bottom margins, and no right margin.
            linkLayoutParams.setMargins(
                resources.getDimension(R.dimen.view_margin_twenty_four).toInt(),
                resources.getDimension(R.dimen.view_margin_six_dp).toInt(),
                0,
                resources.getDimension(R.dimen.view_margin_six_dp).toInt()
            )
            val linkView = LabelAtomView(context)
            linkView.layoutParams = linkLayoutParams
            linkView.applyStyle(links[value])
            container.addView(linkView)
        }
        // The same layoutParams object, already set on the container, is passed again when the
        // container is attached to this view.
        super.addView(container, layoutParams)
    }


}
