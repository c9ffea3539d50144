/*
 * Lays out a vertical numbered list, one horizontal row per model entry, each with a number label
 * and the entry's own view. Entry views are created by ViewHelper from each entry's moleculeName
 * and styled with that entry. Rows are appended to whatever children the view already has.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.NumberedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

import unnamed.ResourceUtils2

class NumberedListMoleculeView : LinearLayout, StyleApplier<NumberedListMoleculeModel> {


    /**
     * None of the constructors inflate a layout. All children are built in applyStyle.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyStyle(model: NumberedListMoleculeModel) {
        this.applyCommonStyles(model)

        this.orientation = VERTICAL
        val list = model.list
        if (list != null) {
            // One row per entry, in list order. A null list adds nothing.
            for (i in list.indices) {
                //create container for index and item
                val container = LinearLayout(this.context)

                val linearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                container.layoutParams = linearLayoutParams

                //number weight = .05f
                val label = ViewHelper.getView("label", context) as LabelAtomView
                // Numbers are one-based, so three entries give "1.", "2." and "3.".
                label.text = "${i + 1}."
                // A zero width with weights 0.05 and 0.95 splits the row, so on a 400px row the
                // number gets 20px and the entry 380px.
                val llp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                llp.weight = .05f
                label.layoutParams = llp
                // The number colour is applied only when numberColor passes the validity check.
                // Otherwise the label keeps its default text colour.
                if (Utils.isValidColorCode(model.numberColor)) {
                    label.setTextColor(
                        Utils.getColor(
                            label.context,
                            model.numberColor,
                            ResourceUtils2.getColor(label.context, R.color.black)
                        )
                    )
                }
                container.addView(label)


                //text weight = 0.95f
                val text = (ViewHelper.getView(list[i].moleculeName, context) as? StyleApplier<BaseModel>) ?: return
                text.applyStyle(list[i])
                container.addView(text as View)
                val textParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                textParams.weight = 0.95f
                text.layoutParams = textParams

                this.addView(container)

                // Every row except the last gets 16dp of bottom padding, so there is space between
                // items and none after the final one.
                if (i != list.size - 1) {
                    container.setPaddingRelative(0, 0, 0, Utils.convertDIPToPixels(this.context, 16f).toInt())
                }
            }
        }


    }
}
