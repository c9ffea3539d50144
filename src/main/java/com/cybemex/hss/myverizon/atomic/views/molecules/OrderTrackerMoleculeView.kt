/*
 * Renders an order tracker as a vertical column of step views built from the model's steps.
 * applyStyle applies the shared styles first. Only when the step list is non-null and non-empty
 * does addStepViews run: it clears this layout and adds one wrapping LinearLayout holding a
 * StepAtomView for each step. createStepView styles each step and trims the final one.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.StepAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.OrderTrackerMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.StepAtomView

class OrderTrackerMoleculeView : LinearLayout, StyleApplier<OrderTrackerMoleculeModel> {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    private fun initView() {

    }

    override fun applyStyle(model: OrderTrackerMoleculeModel) {
        applyCommonStyles(model)
        // With null or empty steps, any step views added by an earlier call stay in place, because
        // removeAllViews runs only inside addStepViews.
        model.steps?.let {
            if (it.isNotEmpty()) {
                addStepViews(it)
            }
        }
    }

    private fun addStepViews(steps: List<StepAtomModel>) {
        // Clearing first makes a repeated applyStyle call replace the previous column instead of
        // appending a second one below it.
        removeAllViews()
        val childLayout = LinearLayout(context).apply {
            layoutParams =
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = VERTICAL
            // Generate a unique ID for the child layout
            id = View.generateViewId()
        }
        // Each step gets its own LayoutParams object, so no two step views share one params
        // instance.
        steps.forEachIndexed { index, step ->
            val childLayoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // isNotLast is false only for the final index. With 3 steps, indices 0 and 1 pass
            // true, and index 2 passes false because 2 < 2 fails.
            val childView = createStepView(index < steps.size-1, step, childLayoutParams)
            childView?.also {
                childLayout.addView(it)
            }
        }

        addView(childLayout)
    }

    private fun createStepView(
        isNotLast: Boolean, step: StepAtomModel,
        childLayoutParams: ViewGroup.LayoutParams
    ): View? {
        val childView: View = StepAtomView(context)
        childView.layoutParams = childLayoutParams
        // Generate a unique ID for the step view
        childView.id = View.generateViewId()
        (childView as StyleApplier<StepAtomModel>).applyStyle(step)

        // For the last step only, the state line is hidden and the label layout's minimum height
        // is set to 0. The step has already been styled above, so these changes are applied after
        // its style.
        if (!isNotLast) {
            val line: LineAtomView = childView.findViewById(R.id.stateLine)
            line.visibility = GONE
            val labelLayout: LinearLayout = childView.findViewById(R.id.labelLayout)
            labelLayout.minimumHeight = 0
        }
        return childView
    }
}
