/*
 * Lays out a list of delegate molecules in one row or one column, chosen by StackModel.axis.
 * applyStyle sets the orientation first. Then, for each delegate that has a molecule, it creates a
 * wrapper LinearLayout, builds the molecule view by name through ViewHelper, passes this view's
 * form validator to it if it is a FormView, styles it, and adds the wrapper. Each wrapper's size,
 * weight and leading margin then come from the axis, the delegate's percent or alignment, and the
 * spacing values.
 */
package com.cybemex.hss.myverizon.atomic.views.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.Orientation
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.validation.ActionView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

class StackView :
    LinearLayout,
    StyleApplier<StackModel>,
    ActionView {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        orientation = VERTICAL
    }

    /**
     * This value is copied into each FormView child as it is built. It must therefore be set
     * before applyStyle, and later changes do not reach children that already exist.
     */
    override var atomicFormValidator: AtomicFormValidator? = null

    /**
     * Applies the style to a stack of molecules, wrapping each molecule in its own layout
     * and setting its width and spacing from the stack's axis.
     * */
    override fun applyStyle(model: StackModel) {
        applyCommonStyles(model, "stack")

        applyOrientation(model)
        model.molecules?.also { molecules->
            for (i in 0 until molecules.size) {
                molecules[i].molecule?.also {
                    val linearLayoutWrapper = createWrapperLayout(model)

                    val moleculeName = molecules[i].molecule!!.moleculeName
                    val v = ViewHelper.getView(moleculeName, context)
                    // Entries whose name ViewHelper cannot resolve are skipped without a wrapper.
                    // Because i still counts skipped entries, the first visible item gets a
                    // leading margin when an earlier entry was skipped.
                    if (v != null) {
                        linearLayoutWrapper.addView(v)
                        (v as? FormView)?.also {
                            it.atomicFormValidator = this.atomicFormValidator
                        }
                        ViewHelper.applyStyles(v, molecules[i].molecule!!)
                        molecules[i].axis = model.axis
                        // The wrapper has to be added before the cast below. addView converts its
                        // MarginLayoutParams into this LinearLayout's LayoutParams, and only those
                        // carry weight.
                        addView(linearLayoutWrapper)
                        linearLayoutWrapper.applyCommonStyles(molecules[i], "stackItem");
                        (linearLayoutWrapper.layoutParams as? LayoutParams)?.also {
                            applyWidth(model, it, molecules[i])
                            applySpacingMargin(model, i, it)
                        }
                    }
                }

            }
        }

    }

    /**
     * Any axis other than VERTICAL, including null, produces a horizontal layout.
     */
    fun applyOrientation(model: StackModel) {

        if(isVertical(model)) {
            orientation = VERTICAL
        } else {
            orientation = HORIZONTAL
        }
    }

    private fun isVertical(model: StackModel) = model.axis == Orientation.VERTICAL

    /**
     * In a column the wrapper fills the width, and in a row it wraps its content. All wrappers
     * share the same id.
     */
    private fun createWrapperLayout(model: StackModel): LinearLayout {
        return LinearLayout(context).also {
            it.id = R.id.molecule_stack_wrapper_view
            it.layoutParams = if (isVertical(model)) {
                MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /**
     * Applies only to rows, where each item fills the row height. A non-null percent sets the
     * width to 0 and uses the percent as the weight, so percents 30 and 70 split the free width
     * 30:70. Without a percent, an item whose alignment is not FILL gets weight 100, and a FILL
     * item stays wrap_content.
     */
    private fun applyWidth(
        model: StackModel,
        layoutParams: LayoutParams,
        delegate: DelegateModel
    ) {
        if (isVertical(model)) {
            return
        }
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        if (delegate.percent != null) {
            layoutParams.width = 0
            layoutParams.weight = delegate.percent!!.toFloat()
        } else if (delegate.commonPropModel.horizontalAlignment != Alignment.FILL) {
            layoutParams.width = 0
            layoutParams.weight = 100f
        }
    }


    /**
     * When model.spacing is null the spacing defaults to 16 dp. Each getter returns 0 when the
     * stack is not on its own axis.
     */
    private fun getVerticalSpacing(model: StackModel) = if(isVertical(model)) Utils.convertDIPToPixels(context, (model.spacing?.toFloat() ?: 16.0f)).toInt() else 0
    private fun getHorizontalSpacing(model: StackModel) = if(isVertical(model)) 0 else Utils.convertDIPToPixels(context, (model.spacing?.toFloat() ?: 16.0f)).toInt()


    /**
     * Sets the leading margin: top in a column, left in a row. The first item gets a margin only
     * when it sets its own spacing. Later items use their own spacing, or the stack's spacing if
     * they have none. For example, a column with spacing 8 and item spacings [null, null, 4] gets
     * top margins of 0, 8 dp and 4 dp, converted to pixels.
     */
    private fun applySpacingMargin(model: StackModel, i: Int, layoutParams: LayoutParams) {
        if(isVertical(model)) {
            if (i != 0 || model.molecules!![i].spacing != null) {
                if (model.molecules!![i].spacing == null) {
                    layoutParams.topMargin = getVerticalSpacing( model)
                } else {
                    layoutParams.topMargin = Utils.convertDIPToPixels(
                        context,
                        model.molecules!![i].spacing!!.toFloat()
                    ).toInt()
                }
            }
        } else {
            if (i != 0 || model.molecules!![i].spacing != null) {
                if (model.molecules!![i].spacing == null) {
                    layoutParams.leftMargin = getHorizontalSpacing( model)
                } else {
                    layoutParams.leftMargin = Utils.convertDIPToPixels(
                        context,
                        model.molecules!![i].spacing!!.toFloat()
                    ).toInt()
                }
            }
        }
    }


}
