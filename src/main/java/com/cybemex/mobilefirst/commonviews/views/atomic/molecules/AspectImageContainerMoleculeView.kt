/*
 * Lays out an image atom at a height derived from the screen width and the model's aspect ratio.
 * Every constructor inflates the same layout into this view and then looks up the image atom, so
 * the image reference exists before applyStyle is called. applyStyle applies the common styles,
 * writes the computed height into the image model, and then hands that model to the image atom.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.AspectImageContainerMoleculeModel

class AspectImageContainerMoleculeView : RelativeLayout, StyleApplier<AspectImageContainerMoleculeModel> {

    private var image: ImageAtomView? = null

    override fun applyStyle(model: AspectImageContainerMoleculeModel) {
        applyCommonStyles(model)
        model.imageAspectRatio?.let { aspectRatio ->
            if (aspectRatio > 0) {
                // The height is written into the model's image object itself, so the value stays
                // on the model after this call.
                model.image?.apply {
                    // Image height is the screen width in dp divided by the aspect ratio
                    val width =
                        Utils.convertPixelsToDIP(
                            context,
                            resources.displayMetrics.widthPixels
                        )
                    // Truncates toward zero; for example, a 360 dp wide screen with a ratio of 1.6
                    // gives 225, and a ratio of 0.7 gives 514.
                    height = (width / aspectRatio).toInt()
                }
            }
        }
        model.image?.let {
            // If the layout has no view with this id, image is null and the image is not styled.
            image?.applyStyle(it)
        }
    }

    constructor(context: Context) : super(context) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setView(context)
    }

    private fun setView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.aspect_image_container_molecule_layout, this, true)
        findImageView()
    }

    private fun findImageView() {
        image = findViewById(R.id.image)
    }
}
