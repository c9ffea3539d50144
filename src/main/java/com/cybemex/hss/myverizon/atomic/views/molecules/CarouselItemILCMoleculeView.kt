/*
 * Styles one carousel card from an inflated layout with a label, an image, a caret link and an
 * optional banner. applyStyle fills each child from its part of the model and splits the height
 * between the relative area and the banner by weight. It also gives the whole container one spoken
 * description built from the label, caret title and banner text. A tap anywhere on the container
 * publishes a click event with the caret link's action, and the caret link itself is hidden from
 * accessibility so that its title is not announced twice.
 */
package com.cybemex.hss.myverizon.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselItemILCMoleculeModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import unnamed.ResourceUtils2

class CarouselItemILCMoleculeView : LinearLayout, StyleApplier<CarouselItemILCMoleculeModel> {

    var container: LinearLayout? = null
        private set
    var relativeContainer: RelativeLayout?=null
        private set
    var label: LabelAtomView? = null
        private set
    var banner: LabelAtomView? = null
        private set
    var image: ImageAtomView? = null
        private set
    var caretLink: CaretLinkMoleculeView? = null
        private set

    constructor(context: Context) : super(context) { setup(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setup(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { setup(context) }

    private fun setup(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.carousel_item_ilc_molecule_layout, this, true)
        init()
    }

    private fun init() {
        label = this.findViewById(R.id.label)
        banner = this.findViewById(R.id.banner)
        container = this.findViewById(R.id.linearContainer)
        relativeContainer = this.findViewById(R.id.relativeContainer)
        image = this.findViewById(R.id.image)
        caretLink = this.findViewById(R.id.caretLink)
    }

    override fun applyStyle(model: CarouselItemILCMoleculeModel) {
        applyCommonStyles(model)
        container?.let {
            it.isFocusable=true
            addContentDescriptionToContainer(model,it)
            container?.setBackgroundColor(ResourceUtils2.getColor(it.context,R.color.transparent))
        }

        model.label?.let {
            label?.applyStyle(it)
        }
        model.image?.let {
            image?.applyStyle(it)
        }

        // A missing banner is made INVISIBLE rather than GONE, so it still holds its 0.15 weight
        // share and cards with and without a banner keep the same proportions.
        model.banner?.let {
            banner?.applyStyle(it)
            banner?.visibility=View.VISIBLE
        } ?: let { banner?.visibility= View.INVISIBLE}

        relativeContainer?.let {
            // With height 0, the weights 0.85 and 0.15 share a vertical LinearLayout parent's
            // height; for example, 200 px splits into 170 px and 30 px.
            addheightToViews(0.85f,it)
            it.setBackgroundColor(Utils.getColor(it.context,
                model.commonPropModel.backgroundColor, ResourceUtils2.getColor(it.context, R.color.white)))
        }

        banner?.let {
            addheightToViews(0.15f,it)
        }

        model.caretLink?.let {
            caretLink?.applyStyle(it)
            // The container's description already includes the caret title, so hiding the caret
            // link and its children avoids a second announcement.
            caretLink?.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

        container?.let {
            container?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    // The action comes from the caret link model, so the event carries null when
                    // the card model has no caret link.
                    ViewHelper.updateLiveData(context, ClickLiveDataObject(this@CarouselItemILCMoleculeView, model.caretLink?.actionModel))
                }
            })
        }
    }

    fun addContentDescriptionToContainer(model: CarouselItemILCMoleculeModel, relativeLayout: LinearLayout) {
        // Null parts become a single space, so label "Plans", no caret title and banner "New" give
        // "Plans", then three spaces, then "New".
        relativeLayout.contentDescription = StringBuilder().append(returnEmptyTextIfNull(model.label?.text)).append(" ").append(
            returnEmptyTextIfNull(model.caretLink?.title)).append(" ").append(
            returnEmptyTextIfNull(model.banner?.text)).toString()

    }

    fun addheightToViews(weight: Float, view: View) {
        val linearParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearParams.height = 0
        linearParams.weight = weight
        view.layoutParams = linearParams
    }

    fun returnEmptyTextIfNull(text: String?): String? {
        return if (text != null) text else " "
    }

}
