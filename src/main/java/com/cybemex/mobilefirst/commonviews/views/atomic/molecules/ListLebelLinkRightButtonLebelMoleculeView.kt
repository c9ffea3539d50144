/*
 * Shows a list row built from one inflated layout: a label, a link, a right button, and a right
 * label placed in one of two slots. The constructors inflate the layout and cache the children,
 * and applyStyle then hides them all and styles only the parts the model supplies.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListLebelLinkRightButtonLebelMoleculeModel

class ListLebelLinkRightButtonLebelMoleculeView : RelativeLayout, StyleApplier<ListLebelLinkRightButtonLebelMoleculeModel> {
    /**
     * The constructors cache these children through findViews. They are nullable and used with
     * safe calls, so a missing id leaves that part unstyled rather than failing.
     */
    private var rightOnlyLabel: LabelAtomView? = null
    private var link: LabelAtomView? = null
    private var rightButton: ButtonAtomView? = null
    private var label: LabelAtomView? = null
    private var rightLabel: LabelAtomView? = null

    constructor(context: Context) : super(context) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setView(context)
    }

    private fun setView(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true adds the layout's children under this RelativeLayout.
        // findViews must run after this, or every lookup returns null.
        layoutInflater.inflate(R.layout.list_lebel_link_right_button_lebel_molecule_layout, this, true)
        findViews()
    }

    private fun findViews() {
        label = findViewById(R.id.label)
        link = findViewById(R.id.link)
        rightLabel = findViewById(R.id.rightLabel)
        rightOnlyLabel = findViewById(R.id.rightOnlyLabel)
        rightButton = findViewById(R.id.rightButton)
    }

    override fun applyStyle(model: ListLebelLinkRightButtonLebelMoleculeModel) {
        // Hiding all five first clears what an earlier model showed, so a part the new model
        // leaves null stays GONE.
        label?.visibility = View.GONE
        link?.visibility = View.GONE
        rightLabel?.visibility = View.GONE
        rightOnlyLabel?.visibility = View.GONE
        rightButton?.visibility = View.GONE

        model.label?.let { this.label?.applyStyle(it) }
        model.link?.let { this.link?.applyStyle(it) }
        model.rightButton?.let { this.rightButton?.applyStyle(it) }

        // The right label sits beside the button when there is one, otherwise it stands alone
        when {
            // For example, a model with a rightLabel and no rightButton styles only
            // rightOnlyLabel, and the rightLabel view stays GONE.
            model.rightButton != null -> model.rightLabel?.let { this.rightLabel?.applyStyle(it) }
            else -> model.rightLabel?.let { this.rightOnlyLabel?.applyStyle(it) }
        }
    }
}
