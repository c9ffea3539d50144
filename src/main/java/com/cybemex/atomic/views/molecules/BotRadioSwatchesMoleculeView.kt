/*
 * Shows a titled image above a row of selectable color swatches, with a detail area under them
 * that is rebuilt each time a swatch is picked. bindModel fills the title, the image and the
 * swatch views from the model. Each swatch view reports taps back through onSwatchSelected, which
 * this view implements. That callback writes the selection into every swatch's model, restyles the
 * checkboxes, refills the detail area, swaps the image URL in the held model and then asks the
 * form validator to check again. Each swatch's model is stored as its view's tag, so selection
 * state is kept in the models.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.android.flexbox.FlexboxLayout
import com.cybemex.atomic.models.molecules.BotRadioBoxesModel
import com.cybemex.atomic.models.molecules.BotRadioSwatchModel
import com.cybemex.atomic.models.molecules.BotRadioSwatchesModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView

import unnamed.AppResources10

class BotRadioSwatchesMoleculeView : RelativeLayout, BotRadioSwatchView.SwatchSelectionListener, StyleApplier<BaseModel>, FormView {

    override var atomicFormValidator: AtomicFormValidator? = null

    private var image: ImageAtomView? = null
    private var colorTitle: LabelAtomView? = null
    private var swatchContainer: FlexboxLayout? = null
    private var storageContainer: LinearLayout? = null
    /**
     * Kept so onSwatchSelected can change rightImage.image in place and apply it again.
     */
    var botRadioSwatchesModel: BotRadioSwatchesModel? = null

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
        mInflater.inflate(AppResources10.layout.layout_bot_radio_swatches, this, true)
        swatchContainer = findViewById(AppResources10.id.flexbox)
        image = findViewById(AppResources10.id.linkImage_view)
        colorTitle = findViewById(AppResources10.id.color_title)
        storageContainer = findViewById(AppResources10.id.llstorage)
    }

    /**
     * Null parts of the model are skipped, so binding again without swatches keeps the swatch
     * views already shown.
     */
    fun bindModel(model: BotRadioSwatchesModel) {
        botRadioSwatchesModel = model
        model.label?.let { colorTitle?.applyStyle(it) }
        model.rightImage?.let { image?.applyStyle(it) }
        model.swatches?.let { populateSwatches(it) }
    }

    /**
     * Each swatch view gets a fresh generated id, which onSwatchSelected compares to find the
     * tapped one. Its model is set as its tag so the selection can be written back.
     */
    private fun populateSwatches(list: List<BotRadioSwatchModel>) {
        swatchContainer?.removeAllViews()
        list.forEach { swatch ->
            val swatchView = BotRadioSwatchView(context, this)
            swatchView.id = View.generateViewId()
            swatchView.tag = swatch
            swatchView.bindModel(swatch)
            swatchContainer?.addView(swatchView)
        }
    }

    override fun applyStyle(model: BaseModel) {
        bindModel(model as BotRadioSwatchesModel)
    }

    override fun onSwatchSelected(label: LabelAtomModel?, descriptor: BotRadioBoxesModel?, updatedSwatchImageURL: String?, selectedSwatch: BotRadioSwatchView) {
        swatchContainer?.let {
            // Every child is cast to BotRadioSwatchView, so the container must hold only views
            // added by populateSwatches. With three swatches and the second one tapped, the first
            // and third models get selected = false and the second gets true.
            for (i in 0 until it.childCount) {
                val swatch = it.getChildAt(i) as BotRadioSwatchView
                val swatchModel = (it.getChildAt(i) as BotRadioSwatchView).tag as BotRadioSwatchModel
                swatchModel.swatch?.selected = selectedSwatch.id == swatch.id
                swatchModel.selected = selectedSwatch.id == swatch.id
                swatchModel.swatch?.let { swatchAtomModel ->
                    (it.getChildAt(i) as BotRadioSwatchView).circleCheckbox?.applyStyle(swatchAtomModel)
                }
            }


        }

        // The detail area is cleared so that only the tapped swatch's label and descriptor remain.
        storageContainer?.removeAllViews()

        label?.let {
            val titleView = LabelAtomView(context)
            titleView.applyStyle(it)
            storageContainer?.addView(titleView)
        }

        descriptor?.let {
            val descriptorView = BotRadioBoxesMoleculeView(context)
            descriptorView.bindModel(it)
            storageContainer?.addView(descriptorView)
        }

        // Update the image for the selected swatch
        updatedSwatchImageURL?.let {
            // This changes the shared model itself, so a later bindModel with the same model shows
            // the new image.
            botRadioSwatchesModel?.rightImage?.image = it
        }
        botRadioSwatchesModel?.rightImage?.let { image?.applyStyle(it) }
        // The flag was set in the loop above, so it is true whenever the tapped view is one of the
        // container's children.
        if ((selectedSwatch.tag as BotRadioSwatchModel).selected == true)
            atomicFormValidator?.validateFields()
    }

}
