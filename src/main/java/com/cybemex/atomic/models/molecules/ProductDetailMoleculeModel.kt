/*
 * Groups an eyebrow label, a headline-body block, a list of feature headline-body blocks and a
 * right image into one parcelable model. writeToParcel and the creator share a fixed field order:
 * eyebrow, headline body, feature list, image. The feature list is framed by hand with a presence
 * int and a size, so a null list and an empty list stay distinct. The base model's fields are
 * neither written nor read here.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel

class ProductDetailMoleculeModel(var eyebrowLabel: LabelAtomModel? = null,
                                 var headlineBody: HeadlineBodyMoleculeModel? = null,
                                 var featureList: List<HeadlineBodyMoleculeModel>? = null,
                                 var rightImage: ImageAtomModel? = null) : BaseModel() {

    companion object CREATOR : Parcelable.Creator<ProductDetailMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ProductDetailMoleculeModel {
            return ProductDetailMoleculeModel(
                    parcel.readParcelable(ProductDetailMoleculeModel::class.java.classLoader),
                    parcel.readParcelable(ProductDetailMoleculeModel::class.java.classLoader),
                    // Presence flag, then the size, then each item as written by writeToParcel
                    parcel.readInt().let{ if (it!=0) {
                        var size = parcel.readInt()
                        val temp = ArrayList<HeadlineBodyMoleculeModel?>(size)
                        // Counting size down to 0 reads exactly as many items as were written; a
                        // size of 0 yields an empty list, not null.
                        while (size != 0) {
                            temp.add(parcel.readParcelable(ProductDetailMoleculeModel::class.java.classLoader))
                            size--
                        }
                        temp as List<HeadlineBodyMoleculeModel>} else null
                    }, parcel.readParcelable(ProductDetailMoleculeModel::class.java.classLoader))
        }


        override fun newArray(size: Int): Array<ProductDetailMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(eyebrowLabel, flags)
        parcel.writeParcelable(headlineBody, flags)
        // Example: a two-item list writes 1, then 2, then both items, while a null list writes
        // only 0.
        featureList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(model in it) {
                parcel.writeParcelable(model, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeParcelable(rightImage, flags)
    }

}
