/*
 * Shows a list row with a badge count, an eyebrow/headline/body/link block and an image, inflated
 * from one layout into this LinearLayout. No children are cached: applyStyle runs the shared
 * common styling and then finds each child by id on every call.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.EyebrowHeadlineBodyLinkMoleculeView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListLeftVariableImageAllBadgeMoleculeModel

open class ListLeftVariableImageAllBadgeMoleculeView : LinearLayout, StyleApplier<ListLeftVariableImageAllBadgeMoleculeModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        View.inflate(context, R.layout.list_left_variable_image_all_badge_molecule_layout, this)

    }

    override fun applyStyle(model: ListLeftVariableImageAllBadgeMoleculeModel) {

        applyCommonStyles(model)

        // Only a positive count is shown, as its decimal text. For example, 3 shows "3", while 0
        // or a negative count hides the badge. The lookup has no null check, so the layout must
        // contain txtBadgeCount.
        if (model.badgeCount > 0) {
            findViewById<TextView>(R.id.txtBadgeCount).text = model.badgeCount.toString()
            findViewById<TextView>(R.id.txtBadgeCount).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.txtBadgeCount).visibility = View.GONE
        }

        // The text block and the image are styled only when the model has them. When they are
        // absent, they stay as an earlier call left them.
        model.eyebrowHeadlineBodyLinkMoleculeModel?.let { eyebrowHeadlineBodyLinkMoleculeModel ->
            findViewById<EyebrowHeadlineBodyLinkMoleculeView>(R.id.eyebrowHeadLineBdyTxt)?.applyStyle(eyebrowHeadlineBodyLinkMoleculeModel)
        }

        model.image?.let {
            findViewById<ImageAtomView>(R.id.img)?.applyStyle(it)
        }

    }
}
