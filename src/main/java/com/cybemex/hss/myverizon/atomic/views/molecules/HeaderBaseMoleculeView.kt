package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderBaseMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * Base of the header molecules: a vertical block whose content ends with the header line.
 * Padding and margins come from the container fields of [HeaderBaseMoleculeModel] through
 * applyCommonStyles; this class only handles the line under the content.
 */
abstract class HeaderBaseMoleculeView<M : HeaderBaseMoleculeModel> : LinearLayout, StyleApplier<M> {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    /**
     * Shows the line styled from lineAtomModel, or hides it when the model has none. With a
     * line, the model's bottom padding is put between the last content view and the line, so the
     * line itself closes the header.
     */
    fun headerBaseViewStyle(model: HeaderBaseMoleculeModel, lastView: View, line: LineAtomView) {
        val lineModel = model.lineAtomModel
        if (lineModel == null) {
            line.visibility = View.GONE
            return
        }
        line.visibility = View.VISIBLE
        line.applyStyle(lineModel)
        val gap = Utils.convertDIPToPixels(context, model.bottomPadding).toInt()
        (lastView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = gap
            lastView.layoutParams = it
        }
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, 0)
    }
}
