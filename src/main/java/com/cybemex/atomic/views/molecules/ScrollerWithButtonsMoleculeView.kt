/*
 * Shows the model's buttons as a horizontal row inside a scroll view and rebuilds the row on each
 * bind. Every constructor inflates the layout once. bindModel creates one ButtonAtomView per
 * button model and gives each the validator this view holds at that moment. It also hides the
 * scroll bar when there are at most two buttons.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.ScrollerWithButtonsMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import unnamed.R

class ScrollerWithButtonsMoleculeView : LinearLayout, StyleApplier<BaseModel>, FormView {

    private var horizontalScroll: HorizontalScrollView? = null
    private var buttonContainer: LinearLayout? = null

    override fun applyStyle(model: BaseModel) {
        bindModel(model as ScrollerWithButtonsMoleculeModel)
    }

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }


    private fun initViews() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.scroller_with_buttons_molecule, this, true)
        horizontalScroll = findViewById(R.id.horizontalScroll) as HorizontalScrollView?
        buttonContainer = findViewById(R.id.scroll_btn_container) as LinearLayout?
    }


    fun bindModel(model: ScrollerWithButtonsMoleculeModel) {

        val buttonArrayList = model.buttons
        // A null or empty list returns without touching the container, so buttons from an earlier
        // bind stay shown.
        if (buttonArrayList != null && !buttonArrayList.isEmpty()) {
            // With two buttons or fewer there is nothing to scroll, so the scroll bar is hidden
            if (buttonArrayList.size <= 2) {
                horizontalScroll!!.setScrollBarSize(0)
                horizontalScroll!!.setHorizontalScrollBarEnabled(false)
            }
            buttonContainer?.removeAllViews()
            for (button in buttonArrayList) {
                val buttonLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // Margins are top, right and bottom only, so neighbouring buttons are separated by
                // the right margin of the earlier one, and the last button also has trailing
                // space.
                val margin = resources.getDimension(R.dimen.view_margin_twenty_dp).toInt()
                buttonLayoutParams.setMargins(0, margin, margin, margin)
                val buttonView = ButtonAtomView(context)
                buttonView.layoutParams = buttonLayoutParams
                // The validator is copied when the button is built; assigning atomicFormValidator
                // after bindModel does not reach buttons that already exist.
                buttonView.atomicFormValidator = atomicFormValidator
                buttonView.applyStyle(button)
                buttonContainer?.addView(buttonView)
            }
        }


    }

    /**
     * Must be set before bindModel for the buttons to receive it; it is null until then.
     */
    override var atomicFormValidator: AtomicFormValidator? = null

}
