/*
 * Inflates a layout holding a title label and a body label, and styles both from a
 * HeadlineBodyMoleculeModel. applyStyle applies shared styles, then fills in default font styles
 * chosen by the model's style name, then hands the headline and body sub-models to their labels.
 * The defaults are written into the model itself, and only where no font style is set, so a
 * caller's own font style wins. Because of this, a repeated call with the same model adds nothing
 * new.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

import java.util.Locale

/**
 * A view that show a [LabelAtomView] for headline and message for body.
 *
 * * Use [HeadlineBodyMoleculeModel] to style this view.
 */
open class HeadlineBodyMoleculeView : LinearLayout, StyleApplier<HeadlineBodyMoleculeModel> {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Set by init after inflation, and every use goes through a safe call.
     */
    var title: LabelAtomView? = null
        private set

    var body: LabelAtomView? = null
        private set

    /**
     * Init HeadlineBody element
     */
    private fun initView(context: Context) {
        configureHeadline(context)
    }

    /**
     * Inits the elements
     */
    private fun configureHeadline(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.headline_body_molecule_layout, this, true)
        init()
    }

    /**
     * this method is used to init atoms
     */
    private fun init() {
        title = findViewById(R.id.title)
        body = findViewById(R.id.message)

    }

    /**
     * Method used to do Style configuration
     */
    override fun applyStyle(model: HeadlineBodyMoleculeModel) {
        applyCommonStyles(model)
        applyFontStyles(model)
        // Runs after applyFontStyles, so each label receives the default font style already filled
        // into its sub-model.
        model.headline?.let { title?.applyStyle(it) }
        model.body?.let { body?.applyStyle(it) }
    }

    /**
     * apply fonts and other related variations
     */
    private fun applyFontStyles(model: HeadlineBodyMoleculeModel) {
        // Upper-casing with a fixed locale keeps the match the same on every device, so "item" and
        // "Item" both become "ITEM" before being compared with each enum constant's string form.
        val styleValue = model.style?.uppercase(Locale.US)
        if (styleValue == HeadLineBodyStyle.LANDINGHEADER.toString()) {
            // Safe calls mean a missing headline or body sub-model is simply skipped, never
            // created.
            if (model.headline?.fontStyle == null)
                model.headline?.fontStyle = FontStyle.H1.toString()
            if (model.body?.fontStyle == null)
                model.body?.fontStyle = FontStyle.B2.toString()
        } else if (styleValue == HeadLineBodyStyle.ITEM.toString()) {
            // The item styles also set the body's top margin to zero; the other branches leave the
            // margin as the layout set it.
            if (model.headline?.fontStyle == null)
                model.headline?.fontStyle = FontStyle.B1.toString()
            if (model.body?.fontStyle == null)
                model.body?.fontStyle = FontStyle.B2.toString()
            ((body?.layoutParams) as LayoutParams).topMargin = 0
        } else if (styleValue == HeadLineBodyStyle.ITEMHEADER.toString()) {
            if (model.headline?.fontStyle == null)
                model.headline?.fontStyle = FontStyle.H3.toString()
            if (model.body?.fontStyle == null)
                model.body?.fontStyle = FontStyle.B2.toString()
            ((body?.layoutParams) as LayoutParams).topMargin = 0
        } else {
            // Any other style, including a null or unrecognised one, gives the headline H2; every
            // branch gives the body B2 when it has none.
            if (model.headline?.fontStyle == null)
                model.headline?.fontStyle = FontStyle.H2.toString()
            if (model.body?.fontStyle == null)
                model.body?.fontStyle = FontStyle.B2.toString()
        }
    }
}
