package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderWithBtnMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

/**
 * Header molecule view with sub classing the linear layout.
 * Forms a single entity referred as the header view, Let @{title} be  the header title text and
 * @{message} as the messages text with atleast one button action.
 *
 * @constructor
 * @param context Should be an android context.
 * @param attrs Attributemodel set.
 */
open class HeaderWithBtnMoleculeView : LinearLayout, StyleApplier<HeaderWithBtnMoleculeModel> {
    private var title: LabelAtomView? = null
    private var message: LabelAtomView? = null
    private var btnViewContainer: TwoButtonMoleculeView? = null
    private var divider: LineAtomView? = null

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is attached to this view, so init() can look up its children.
        inflater.inflate(R.layout.header_with_btn_molecule_layout, this, true)
        init()
    }

    /**
     * The ids must match header_with_btn_molecule_layout. A missing id leaves the field null, and
     * applyStyle skips it.
     */
    private fun init() {
        title = findViewById(R.id.title)
        message = findViewById(R.id.message)
        divider = findViewById(R.id.line_divider)
        btnViewContainer = findViewById(R.id.twoButtonView)
    }

    /**
     * Get ButtonsView of the molecule
     *
     * @return [TwoButtonMoleculeView]
     */
    fun getBtnViewContainer() = btnViewContainer

    /**
     * Get Title atom of the given molecule.
     *
     * @return The title [LabelAtomView]
     */
    fun getTitle() = title

    /**
     * Get divider atom of the given molecule.
     *
     * @return The divider [LineAtomView]
     */
    fun getDivider() = divider

    /**
     * Get message atom of the given molecule.
     *
     * @return The message [LabelAtomView]
     *
     */
    fun getMessage() = message

    override fun applyStyle(model: HeaderWithBtnMoleculeModel) {
        applyCommonStyles(model)

        // An absent headline or body leaves the label unchanged rather than hidden. Restyling with
        // a different model can therefore keep the earlier text.
        model.standardHeader?.headline?.let {
            title?.applyStyle(it)
        }

        model.standardHeader?.body?.let {
            message?.applyStyle(it)
        }

        // The button container and divider are also styled only when present. Otherwise they keep
        // their previous state.
        model.buttonsViewContainer?.let {
            btnViewContainer?.applyStyle(it)
        }

        model.line?.let {
            divider?.applyStyle(it)
        }
    }
}
