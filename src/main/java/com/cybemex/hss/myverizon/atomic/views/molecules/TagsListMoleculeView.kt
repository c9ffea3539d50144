/*
 * Lays out a list of tags that wrap onto new lines. No XML is inflated. `applyStyle` builds a
 * `FlexboxLayout` in code with row direction, wrapping, start alignment and a divider drawable
 * between items. It adds one styled `TagMoleculeView` per tag model, in list order, and puts the
 * flexbox in this view as its only child.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TagMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TagsListMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import unnamed.ResourceUtils

class TagsListMoleculeView : LinearLayout, StyleApplier<TagsListMoleculeModel> {

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Nothing is prepared here; all children are created in `populateTags`.
     */
    private fun initView() {}
    override fun applyStyle(model: TagsListMoleculeModel) {
        applyCommonStyles(model)

        // A null or empty tag list leaves the previously built tags on screen.
        model.tags?.let {
            if (!it.isNullOrEmpty()) {
                populateTags(it)
            }
        }
    }

    private fun populateTags(tags: List<TagMoleculeModel>) {
        // Removes the previous flexbox so a repeated `applyStyle` replaces the tags rather than
        // stacking a second list below them.
        removeAllViews()
        val viewSize = resources.getDimension(R.dimen.view_margin_six_dp)
        // Full width with `flexGrow` 1 makes the flexbox span this view, so wrapping happens at
        // this view's width.
        val paramsNew = FlexboxLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, // view width
            LayoutParams.WRAP_CONTENT // view height
        )
        paramsNew.flexGrow = 1f
        val flexboxLayout = FlexboxLayout(context)
        flexboxLayout.flexDirection = FlexDirection.ROW
        flexboxLayout.flexWrap = FlexWrap.WRAP
        flexboxLayout.justifyContent = JustifyContent.FLEX_START
        flexboxLayout.layoutParams = paramsNew
        // `SHOW_DIVIDER_MIDDLE` draws the divider only between tags, not before the first or after
        // the last. The drawable's size sets the gap.
        flexboxLayout.showDivider = FlexboxLayout.SHOW_DIVIDER_MIDDLE
        flexboxLayout.dividerDrawable = ResourceUtils.getDrawable(context, R.drawable.flexdivider)

        tags.indices.forEach {
            // Each tag wraps its content, so its label width decides how many tags fit on a row
            // before wrapping.
            val params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val tagMoleculeView = TagMoleculeView(context)
            tagMoleculeView.setLayoutParams(params)
            // Styling the tag also installs its click listener, so each tag reports its own model
            // when clicked.
            tagMoleculeView.applyStyle(tags[it])

            flexboxLayout.addView(tagMoleculeView)
        }
        addView(flexboxLayout)
    }

}
