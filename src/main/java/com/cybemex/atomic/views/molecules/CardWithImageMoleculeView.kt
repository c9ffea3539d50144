/*
 * Shows a card made of one image and four labels from an inflated layout, filled from a
 * CardWithImageMoleculeModel. Each constructor inflates the layout and looks up the five child
 * views once. bindModel, called directly or through applyStyle, then styles each child from the
 * matching part of the model.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.cybemex.atomic.models.molecules.CardWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

import unnamed.AppResources10

class CardWithImageMoleculeView : RelativeLayout, StyleApplier<BaseModel> {

    private var image: ImageAtomView? = null
    private var topLabel: LabelAtomView? = null
    private var middleLabel: LabelAtomView? = null
    private var bottomLabel: LabelAtomView? = null
    private var outerLabel: LabelAtomView? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initViews()
    }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root and attach set to true places the layout's views inside
        // this RelativeLayout, so findViewById can find them right after.
        mInflater.inflate(AppResources10.layout.card_with_image_molecule, this, true)
        image = findViewById(AppResources10.id.card_molecule_image)
        topLabel = findViewById(AppResources10.id.card_molecule_top_label)
        middleLabel = findViewById(AppResources10.id.card_molecule_middle_label)
        bottomLabel = findViewById(AppResources10.id.card_molecule_bottom_label)
        outerLabel = findViewById(AppResources10.id.card_molecule_outer_label)
    }

    /**
     * Passing a model of any other type makes the cast throw a ClassCastException.
     */
    override fun applyStyle(model: BaseModel) {
        bindModel(model as CardWithImageMoleculeModel)
    }

    /**
     * Parts that are null in the model are skipped, so those views keep whatever they showed
     * before. Nothing is cleared.
     */
    fun bindModel(cardWithImageMoleculeModel: CardWithImageMoleculeModel) {
        cardWithImageMoleculeModel.image?.let { image?.applyStyle(it) }
        cardWithImageMoleculeModel.topLabel?.let { topLabel?.applyStyle(it) }
        cardWithImageMoleculeModel.middleLabel?.let { middleLabel?.applyStyle(it) }
        cardWithImageMoleculeModel.bottomLabel?.let { bottomLabel?.applyStyle(it) }
        cardWithImageMoleculeModel.outerLabel?.let { outerLabel?.applyStyle(it) }
    }
}
