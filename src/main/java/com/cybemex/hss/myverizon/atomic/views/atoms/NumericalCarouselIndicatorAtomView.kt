/*
 * Shows the carousel position as text between a left and a right arrow, inflated from
 * numerical_carousel_indicator. applyStyle picks the enabled or disabled colors and sets each
 * child's enabled flag, then calls setActivePosition. That call redraws the label and recolors
 * each arrow based on loop and on whether the position is at an end. setItemCount and setLoop only
 * store values, which take effect on the next setActivePosition or applyStyle. Arrow taps go to
 * listeners the caller supplies, since attachToParent does nothing.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.NumericalCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.utils.CarouselIndicator
import com.cybemex.hss.myverizon.atomic.utils.Utils
import unnamed.ResourceUtils2

open class NumericalCarouselIndicatorAtomView : LinearLayout, CarouselIndicator {
    private var itemCount: Int = 0
    private var activePosition: Int = 0
    private var loop: Boolean = false

    /**
     * The integer colors are used for the label text, while the string codes below fill
     * ArrowAtomModel.color through createArrowModel.
     */
    private var enabledIndicatorColor =
        ResourceUtils2.getColor(context, R.color.black)
    private var disabledIndicatorColor =
        ResourceUtils2.getColor(context, R.color.coolGray3)
    /**
     * Fallback codes, kept when the model's codes fail Utils.isValidColorCode.
     */
    private var disabledIndicatorColorCode = "#D8DADA"
    private var indicatorColorCode = "#000000"

    constructor(context:Context?) : super(context) {
        init();
    }

    constructor(context:Context?, attrs: AttributeSet?) : super(context, attrs) {
        init();
    }

    constructor(context:Context?, attrs: AttributeSet?,defStyleAttr: Int) : super(context, attrs,defStyleAttr) {
        init();
    }
    private val slash = "/"


    private fun init(){
        inflate(context, R.layout.numerical_carousel_indicator,this)
    }




    /**
     * Models of other BaseCarouselIndicatorAtomModel types are ignored. The isEnabled flags must
     * be set before setActivePosition, because updateIndicatorState reads them to choose each
     * arrow's color.
     */
    override fun applyStyle(model: BaseCarouselIndicatorAtomModel) {
        if(model is NumericalCarouselIndicatorAtomModel){
            enabledIndicatorColor = Utils.getColor(this.context, model.indicatorColor, enabledIndicatorColor)
            disabledIndicatorColor = Utils.getColor(this.context, model.disabledIndicatorColor, disabledIndicatorColor)
            // A code that fails validation keeps the previous value, so a code from an earlier
            // applyStyle call can carry over.
            indicatorColorCode = if(Utils.isValidColorCode(model.indicatorColor)) model.indicatorColor!! else indicatorColorCode
            disabledIndicatorColorCode = if(Utils.isValidColorCode(model.disabledIndicatorColor)) model.disabledIndicatorColor!! else disabledIndicatorColorCode
            if(model.enabled) {
                findViewById<ArrowAtomView>(R.id.left_arrow).applyStyle(createArrowModel(indicatorColorCode))
                findViewById<ArrowAtomView>(R.id.right_arrow).applyStyle(createArrowModel(indicatorColorCode))
                findViewById<LabelAtomView>(R.id.text_label).setTextColor(enabledIndicatorColor)
            }else{
                findViewById<ArrowAtomView>(R.id.left_arrow).applyStyle(createArrowModel(disabledIndicatorColorCode))
                findViewById<ArrowAtomView>(R.id.right_arrow).applyStyle(createArrowModel(disabledIndicatorColorCode))
                findViewById<LabelAtomView>(R.id.text_label).setTextColor(disabledIndicatorColor)
            }
            findViewById<ArrowAtomView>(R.id.left_arrow).isEnabled = model.enabled
            findViewById<ArrowAtomView>(R.id.right_arrow).isEnabled = model.enabled
            findViewById<LabelAtomView>(R.id.text_label).isEnabled = model.enabled
            setActivePosition(model.currentIndex)
        }
    }

    /**
     * Builds a new ArrowAtomModel on each call, holding only the color code and the "arrow"
     * molecule name.
     */
    private fun createArrowModel(colorCode:String?) : ArrowAtomModel{
        val arrowAtomModel = ArrowAtomModel()
        arrowAtomModel.color = colorCode
        arrowAtomModel.moleculeName = "arrow"
        return arrowAtomModel
    }


    private fun updateIndicatorState() {
        // %2d pads each number to two characters. Position 0 of 5 items gives " 1/ 5", and
        // position 9 of 12 gives "10/12".
        val currentPosition = java.lang.String.format("%2d", activePosition + 1)
        val totalItems =  java.lang.String.format("%2d", itemCount)
        val textLabel = currentPosition + slash + totalItems
        findViewById<LabelAtomView>(R.id.text_label).text = textLabel

        // The right arrow gets the active color only while it is enabled, and only if looping is
        // on or this is not the last item. Example: itemCount 3, activePosition 2 and loop false
        // give 3 == 3, so the right arrow turns the disabled color while the left arrow stays
        // active.
        if (loop || activePosition +1 != itemCount) {
            if(findViewById<ArrowAtomView>(R.id.right_arrow).isEnabled) {
                findViewById<ArrowAtomView>(R.id.right_arrow).applyStyle(createArrowModel(indicatorColorCode))
            }else{
                findViewById<ArrowAtomView>(R.id.right_arrow).applyStyle(createArrowModel(disabledIndicatorColorCode))
            }
        } else {
            findViewById<ArrowAtomView>(R.id.right_arrow).applyStyle(createArrowModel(disabledIndicatorColorCode))
        }

        if(loop || activePosition != 0) {
            if(findViewById<ArrowAtomView>(R.id.left_arrow).isEnabled) {
                findViewById<ArrowAtomView>(R.id.left_arrow).applyStyle(createArrowModel(indicatorColorCode))
            }else{
                findViewById<ArrowAtomView>(R.id.left_arrow).applyStyle(createArrowModel(disabledIndicatorColorCode))
            }
        } else {
            findViewById<ArrowAtomView>(R.id.left_arrow).applyStyle(createArrowModel(disabledIndicatorColorCode))
        }
    }

    /**
     * There is no RecyclerView hookup; navigation comes only through the arrow listeners set
     * below.
     */
    override fun attachToParent(parent: RecyclerView) {
        //do nothing
    }

    /**
     * This does not refresh the label; the new count appears after the next setActivePosition.
     */
    override fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }

    override fun setActivePosition(position: Int?) {
        // A null position falls back to the first item.
        activePosition = position ?: 0
        updateIndicatorState()
    }

    fun setLeftArrowClickListener(onLeftClickListener : View.OnClickListener) {
        findViewById<ArrowAtomView>(R.id.left_arrow).setOnClickListener(onLeftClickListener)
    }

    fun setRightArrowClickListener(onRightClickListener : View.OnClickListener) {
        findViewById<ArrowAtomView>(R.id.right_arrow).setOnClickListener(onRightClickListener)
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }
}
