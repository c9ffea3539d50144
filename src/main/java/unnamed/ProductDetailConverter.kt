/*
 * Builds a ProductDetailMoleculeModel from a HeadlineBodyList: an eyebrow label, a headline body,
 * a right image and a feature list of headline bodies. Unlike the sibling converters it is typed
 * to its own transfer object and model, so it needs no casts. When the input is null, each
 * sub-converter is still called and receives null. Default styles are applied where the input
 * gives none.
 */
package unnamed

import com.cybemex.atomic.models.molecules.ProductDetailMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.HeadlineBodyMoleculeConverter
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

import java.util.ArrayList

class ProductDetailConverter: BaseAtomicConverter<HeadlineBodyList, ProductDetailMoleculeModel>() {

    override fun convert(transferObject: HeadlineBodyList?): ProductDetailMoleculeModel {
        return convertProductDetail(transferObject)
    }

    override fun getModel(): ProductDetailMoleculeModel = createProductDetailModel()

    internal open fun createProductDetailModel(): ProductDetailMoleculeModel {
        return ProductDetailMoleculeModel()
    }

    open fun convertProductDetail(headlineBodyList: HeadlineBodyList?): ProductDetailMoleculeModel {
        val productDetailMoleculeModel = super.convert(headlineBodyList)
        val moleculeHeadlineBodyModels = ArrayList<HeadlineBodyMoleculeModel>()
        var molecule: HeadlineBodyMoleculeModel
        productDetailMoleculeModel.eyebrowLabel = LabelAtomConverter().convert(headlineBodyList?.eyebrow)
        // The check reads the input eyebrow's fontStyle, not the converted label's, so the input
        // decides. A null input style sets REGULARMICRO on the label, and a set one leaves the
        // converter's result in place.
        if (headlineBodyList?.eyebrow?.fontStyle == null)
            productDetailMoleculeModel.eyebrowLabel?.fontStyle = (FontStyle.REGULARMICRO.toString())
        productDetailMoleculeModel.headlineBody = HeadlineBodyMoleculeConverter().convert(headlineBodyList?.headlineBody)
        // The same rule applies to the headline body: when the input has no style, the model gets
        // ITEMHEADER.
        if (headlineBodyList?.headlineBody?.style == null)
            productDetailMoleculeModel.headlineBody?.style = HeadLineBodyStyle.ITEMHEADER.toString()
        productDetailMoleculeModel.rightImage = ImageAtomConverter().convert(headlineBodyList?.rightImage ?: null)

        headlineBodyList?.list?.let {
            for (i in it.indices) {
                val headlineBody = it[i]
                molecule = HeadlineBodyMoleculeConverter().convert(headlineBody)
               // Here the converted molecule's style is checked instead, and a style still null
               // after conversion becomes ITEM. The feature list is assigned even when it is
               // empty.
               if(molecule.style == null)
                   molecule.style = HeadLineBodyStyle.ITEM.toString()
                moleculeHeadlineBodyModels.add(molecule)
            }
        }

        productDetailMoleculeModel.featureList = (moleculeHeadlineBodyModels)
        return productDetailMoleculeModel
    }
}
