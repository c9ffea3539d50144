/*
 * Inflates a product detail layout that holds an eyebrow label, a headline/body block, a feature
 * list container and an image, then fills them from a model. Constructors run initViews, so all
 * four references are looked up once. bindModel then styles each part only when its model field is
 * non-null. Feature entries become HeadlineBodyMoleculeView rows created in code, each with a top
 * margin taken from a dimension resource.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.cybemex.atomic.models.molecules.ProductDetailMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyMoleculeView
import unnamed.R

class ProductDetailMoleculeView : RelativeLayout, StyleApplier<BaseModel> {

    private var eyebrowLabel: LabelAtomView? = null
    private var headlineBodyView: HeadlineBodyMoleculeView? = null
    private var featureListContainer: LinearLayout? = null
    private var productImage: ImageAtomView? = null


    override fun applyStyle(model: BaseModel) {
        bindModel(model as ProductDetailMoleculeModel)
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
        mInflater.inflate(R.layout.product_detail_molecule, this, true)
        // findViewById yields null when the layout has no such id, and every later use goes
        // through a safe call, so a missing child is skipped rather than failing.
        eyebrowLabel = findViewById(R.id.eyebrow_label)
        headlineBodyView = findViewById(R.id.productHeadlineBody)
        featureListContainer = findViewById(R.id.featurelist_container)
        productImage = findViewById(R.id.productDetailImage)


    }


    fun bindModel(model: ProductDetailMoleculeModel) {
        model.eyebrowLabel?.let {
            eyebrowLabel?.applyStyle(it)
        }
        model.headlineBody?.let {
            headlineBodyView?.applyStyle(it)
        }

        // Feature rows are appended to featureListContainer after rows from an earlier bind are
        // removed.
        model.featureList?.let { featureList ->
            featureListContainer?.removeAllViews()
            // A null featureList leaves earlier rows untouched, while an empty one clears them and
            // adds none.
            if (!featureList.isNullOrEmpty()) {
                for (feature in featureList) {
                    val featureView = HeadlineBodyMoleculeView(context)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // getDimension returns the dimension already converted to pixels as a float;
                    // toInt drops the fraction, so 27.5 becomes 27.
                    val topDim = resources.getDimension(R.dimen.view_margin_ten_dp)
                    params.setMargins(0, topDim.toInt(), 0, 0)
                    featureView.layoutParams = params
                    // Layout params are set on the row before addView, so addView keeps them and
                    // the top margin applies.
                    featureView.applyStyle(feature)
                    featureListContainer?.addView(featureView)
                }
            }
        }
        model.rightImage?.let {
            productImage?.applyStyle(it)

        }


    }
}
