package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.BotRadioBoxModel
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

/**
 * One box of a bot radio box group: a bordered box with a label and an optional sub label, and a
 * strike-through line for boxes that can't be picked. The group (BotRadioBoxesMoleculeView) sets
 * the click handling and the disabled and selected borders after binding.
 */
class BotRadioBoxView : LinearLayout, StyleApplier<BaseModel> {

    var container: LinearLayout? = null
    var label: LabelAtomView? = null
    var subLabel: LabelAtomView? = null
    var strikethrough: View? = null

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
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.bot_radio_box_layout, this, true)
        container = findViewById(R.id.radioBox_container)
        label = findViewById(R.id.radio_text_label)
        subLabel = findViewById(R.id.radio_sub_text_label)
        strikethrough = findViewById(R.id.support_rect_strikethrough)
    }

    override fun applyStyle(model: BaseModel) {
        // Any model other than BotRadioBoxModel fails this cast with a ClassCastException.
        bindModel(model as BotRadioBoxModel)
    }

    /**
     * Styles the labels, sizes the box from width and height (dp, 0 keeps wrap content) and draws
     * the selected or unselected border. The strike-through stays hidden here; the group shows it
     * for struck-through boxes.
     */
    fun bindModel(model: BotRadioBoxModel) {
        model.label?.let {
            label?.visibility = View.VISIBLE
            label?.applyStyle(it)
        }
        if (model.subLabel != null) {
            subLabel?.visibility = View.VISIBLE
            subLabel?.applyStyle(model.subLabel!!)
        } else {
            subLabel?.visibility = View.GONE
        }
        container?.layoutParams?.let { params ->
            if (model.width > 0) params.width = Utils.convertDIPToPixels(context, model.width).toInt()
            if (model.height > 0) params.height = Utils.convertDIPToPixels(context, model.height).toInt()
            container?.layoutParams = params
        }
        strikethrough?.visibility = View.GONE
        val border = if (model.selected) R.drawable.support_rect_border_selected
            else R.drawable.support_rect_border_unselected
        container?.background = context.resources.getDrawable(border, context.theme)
        isEnabled = model.enabled
    }
}
