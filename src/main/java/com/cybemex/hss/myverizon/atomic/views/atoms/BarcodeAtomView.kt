package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.cybemex.hss.myverizon.atomic.models.atoms.BarcodeAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.StyleApplier

/**
 * Image view that sizes itself from a BarcodeAtomModel and then hands the drawing to
 * BarcodeAtomViewUtil.
 */
class BarcodeAtomView: AppCompatImageView, StyleApplier<BarcodeAtomModel> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun applyStyle(model: BarcodeAtomModel) {
        applyCommonStyles(model)
        // The width and height writes below dereference layoutParams, so they are created here if
        // the view has none yet.
        if (null == layoutParams) {
            initializeLayoutParams()
        }
        //always center the image on the view
        scaleType = ImageView.ScaleType.FIT_CENTER
        // Lets the view follow the bitmap's aspect ratio in any dimension left unconstrained.
        adjustViewBounds = true
        // A height of 0 or less leaves the height alone here; loadBarcode derives it from
        // aspectRatio after measuring.
        if (model.width == 0) {
            //for when the barcode needs to expand to fill all available width
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (model.height > 0) {
                //when the barcode needs to be a certain height and always expand to fill the width
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.height.toFloat(), resources.displayMetrics).toInt()
            }
        } else {
            //when a barcode needs to take a certain dp value for the width
            layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.width.toFloat(), resources.displayMetrics).toInt()
            // Sizes are in dp, e.g. 100 dp at density 2.0 becomes 200 px.
            if (model.height > 0) {
                //when a barcode needs to take specific width and height dimensions
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, model.height.toFloat(), resources.displayMetrics).toInt()
            }
        }
        // Runs last so that the layout listener measures the sizes set above.
        BarcodeAtomViewUtil().loadBarcode(this,model)
    }
}
