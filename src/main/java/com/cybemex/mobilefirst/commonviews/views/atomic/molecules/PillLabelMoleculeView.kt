/*
 * Wraps one LabelAtomView in a pill-shaped container and styles it from a LabelAtomModel. The
 * layout is inflated and the label is found once at construction, so pillLabel is available before
 * applyStyle. applyStyle styles the label, replaces its background with the pill drawable, and,
 * when that drawable is a GradientDrawable, tints a mutated copy with the model's background color
 * or a default.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import unnamed.ResourceUtils2

/**
 *
 *
 * This class describes the properties of - Pill Label, styled from a
 * `com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel`
 */


class PillLabelMoleculeView : LinearLayout , StyleApplier<LabelAtomModel>{
    /**
     * Read-only access to the inner label. It is null only if the layout lacks the pill_label id.
     */
    val pillLabel: LabelAtomView?
        get() = pillLabelView

    private var pillLabelView: LabelAtomView? = null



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
        inflate(context, R.layout.pill_label_molecule_layout, this)
        pillLabelView = findViewById(R.id.pill_label)
    }

    override fun applyStyle(model: LabelAtomModel) {
        pillLabelView?.applyStyle(model)
        // Setting the pill drawable after applyStyle replaces any background the label styling
        // set.
        pillLabelView?.setBackground(resources.getDrawable(R.drawable.pill_label_container, context.getTheme()))
        if (pillLabelView?.getBackground() is GradientDrawable) {
            // mutate() gives this view its own drawable state, so the tint does not change other
            // views using the same resource.
            val drawable = pillLabelView?.getBackground()?.mutate() as GradientDrawable?
            if(model.commonPropModel.backgroundColor == null){
                drawable?.setColor(ResourceUtils2.getColor(context, R.color.pill_label_default_color))
            }else{
                // The default pill colour is passed as the fallback for the model's colour value.
                val backgroundColor = Utils.getColor(context, model.commonPropModel.backgroundColor,
                        ResourceUtils2.getColor(context, R.color.pill_label_default_color))
                drawable?.setColor(backgroundColor)
            }
        }
    }




}
