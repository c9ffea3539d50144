/*
 * Builds a label and an arrow side by side in code on every bind, with no inflated layout.
 * bindModel clears all children, then adds both views only when the model has both a label and an
 * arrow. The model's position decides which view comes first. The second view is tied to the first
 * with a RIGHT_OF rule and an 8 dp left margin.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.atomic.models.molecules.LabelWithArrowModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ArrowAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

class LabelWithArrowMoleculeView : RelativeLayout, StyleApplier<BaseModel> {
    override fun applyStyle(model: BaseModel) {
        bindModel(model as LabelWithArrowModel)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )
fun bindModel(labelWithArrowModel :LabelWithArrowModel){
    // Children are rebuilt on each bind, so repeated binds do not stack views; if the label or the
    // arrow is null, the view is left empty.
    removeAllViews()
    initializeLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    val rupLayoutParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    labelWithArrowModel.label?.let {
        labelWithArrowModel.arrow?.let { arrowModel ->
            val textView = LabelAtomView(context)
            // Generated ids are needed because the RIGHT_OF rule below refers to the first view by
            // its id.
            textView.id = View.generateViewId()
            textView.applyStyle(it)
            val arrowView = ArrowAtomView(context)
            arrowView.id = View.generateViewId()
            gravity = Gravity.START
            arrowView.applyStyle(arrowModel)

             // Position 0 places the arrow before the label
             when(labelWithArrowModel.position){
                 // Only the second view gets rupLayoutParams; the first is added with default
                 // RelativeLayout params.
                 0 ->{
                     addView(arrowView)
                     rupLayoutParams.addRule(RelativeLayout.RIGHT_OF,arrowView.id)
                     rupLayoutParams.setMargins(Utils.convertDIPToPixels(context,8f).toInt(),0,0,0)
                     addView(textView,rupLayoutParams)
                 }
                 else ->{
                     addView(textView)
                     rupLayoutParams.addRule(RelativeLayout.RIGHT_OF,textView.id)
                     rupLayoutParams.setMargins(Utils.convertDIPToPixels(context,8f).toInt(),0,0,0)
                     addView(arrowView,rupLayoutParams)
                 }
             }
        }
    }
}
}
