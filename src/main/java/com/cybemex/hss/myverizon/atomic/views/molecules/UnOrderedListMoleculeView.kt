/*
 * Builds a bulleted list entirely inside applyStyle, because the constructors inflate nothing. For
 * each entry in the model's list it creates a row that holds a bullet label followed by the
 * entry's molecule view, resolved by name through ViewHelper, and then appends the row to this
 * vertical layout. No existing children are removed, so calling applyStyle again appends a second
 * set of rows.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.UnOrderedListMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

import unnamed.ResourceUtils2

class UnOrderedListMoleculeView<T : UnOrderedListMoleculeModel> : LinearLayout, StyleApplier<T> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyStyle(model: T) {
        applyCommonStyles(model)
        orientation = VERTICAL
        model.list?.also { list ->
            for (i in list.indices) {

                val subView = LinearLayout(context)
                subView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

                val labelView = ViewHelper.getView("label", context) as LabelAtomView

                // When the model gives no bulletChar, the Unicode bullet is used instead. The 8 dp
                // right padding separates the bullet from the molecule beside it.
                labelView.text = (if (model.bulletChar != null) model.bulletChar else "\u2022") as CharSequence?
                labelView.setPadding(0, 0, Utils.convertDIPToPixels(labelView.context, 8f).toInt(), 0)
                // The bullet colour is changed only when the model's code is a valid colour. The
                // black resource is passed to Utils.getColor as its fallback.
                if (Utils.isValidColorCode(model.bulletColor)) {
                    labelView.setTextColor(
                        Utils.getColor(
                            labelView.context,
                            model.bulletColor,
                            ResourceUtils2.getColor(labelView.context, R.color.black)
                        )
                    )
                }

                subView.addView(labelView)
                val moleculeName = list[i].moleculeName
                val v = ViewHelper.getView(moleculeName, context)

                // An unknown molecule stops the rest of the list from being built
                val applier = v as? StyleApplier<BaseModel> ?: return
                applier.applyStyle(list[i])
                (applier as View).also {
                    subView.addView(it)
                    // Width 0 with weight 1 gives the molecule all of the row width left over
                    // after the bullet, which keeps wrapped lines beside the bullet.
                    it.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
                    (it.layoutParams as LayoutParams).weight = 1f
                }

                addView(subView)
                // Every row except the last gets 16 dp of bottom padding. For three items, rows 0
                // and 1 are padded and row 2 is not, so there is no trailing gap below the list.
                if (i != list.size - 1) {
                    subView.setPaddingRelative(0, 0, 0, Utils.convertDIPToPixels(context, 16f).toInt())
                }
            }
        }

    }
}
