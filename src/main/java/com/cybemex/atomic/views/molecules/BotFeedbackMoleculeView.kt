package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.BotFeedbackMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageButtonMoleculeView

/**
 * The feedback row under a bot answer: a prompt label followed by a row of image buttons (for
 * example thumbs up and down). Each button runs its own action when tapped.
 */
class BotFeedbackMoleculeView : LinearLayout, StyleApplier<BaseModel> {

    var label: LabelAtomView? = null
    var buttonContainer: LinearLayout? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        label = LabelAtomView(context).also {
            addView(it, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        buttonContainer = LinearLayout(context).also {
            it.orientation = HORIZONTAL
            addView(it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun applyStyle(model: BaseModel) {
        // Any model other than BotFeedbackMoleculeModel fails this cast with a ClassCastException.
        bindModel(model as BotFeedbackMoleculeModel)
    }

    /**
     * The buttons are rebuilt on every bind, so a recycled row never keeps the buttons of an
     * earlier answer.
     */
    fun bindModel(model: BotFeedbackMoleculeModel) {
        if (model.label != null) {
            label?.visibility = View.VISIBLE
            label?.applyStyle(model.label!!)
        } else {
            label?.visibility = View.GONE
        }
        buttonContainer?.removeAllViews()
        model.imageButtons?.forEach { buttonModel ->
            (ViewHelper.getView("imageButton", context) as? ImageButtonMoleculeView)?.let {
                buttonContainer?.addView(it)
                it.applyStyle(buttonModel)
            }
        }
    }
}
