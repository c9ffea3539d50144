/*
 * Fills an inflated step layout, made of a state image, a connecting line, a headline and two body
 * labels, from a model. Each part of the model is optional. A null part leaves its child view
 * exactly as it was, so restyling with a sparser model keeps the earlier content.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.StepAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import unnamed.ResourceUtils2

class StepAtomView : LinearLayout , StyleApplier<StepAtomModel>{

    constructor(ctx: Context) : super(ctx) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        initView(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        initView(ctx)
    }

    private fun initView(ctx: Context) {
        inflate(ctx, R.layout.step_atom_layout, this)
    }

    override fun applyStyle(model: StepAtomModel){

        // The icon tint is applied only when a state image exists, after that image has been
        // styled. coolGray3 is passed as the fallback colour.
        model.stateImage?.let {
            (findViewById<ImageAtomView>(R.id.stateImage)).applyStyle(it)

            // StateImage Color
            model.iconColor?.let{ iconColor ->
                findViewById<ImageAtomView>(R.id.stateImage).setColorFilter(
                    Utils.getColor(context,
                    iconColor, ResourceUtils2.getColor(context, R.color.coolGray3)), android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
        }

        model.stateLine?.let {
            (findViewById<LineAtomView>(R.id.stateLine)).applyStyle(it)
        }

        model.headline?.let {
            (findViewById<LabelAtomView>(R.id.headlineLabel)).applyStyle(it)
        }

        model.bodyTop?.let {
            (findViewById<LabelAtomView>(R.id.bodyTopLabel)).applyStyle(it)
        }

        // Each label child is styled only when its model part is present.
        model.bodyBottom?.let {
            (findViewById<LabelAtomView>(R.id.bodyBottomLabel)).applyStyle(it)
        }
    }
}
