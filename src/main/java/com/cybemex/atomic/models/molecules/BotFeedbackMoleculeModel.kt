/*
 * Carries a list of image buttons and a label for a feedback molecule. The list is parcelled
 * behind a presence flag: 0 for a null list, otherwise 1, then the count, then each button.
 * FeedbackCreator reads the same layout back, which keeps a null list distinct from an empty one,
 * and then reads the label.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel

class BotFeedbackMoleculeModel(var imageButtons: List<ImageButtonMoleculeModel>? = null, var label: LabelAtomModel? = null) : BaseModel() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        imageButtons?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            // map is used only for its side effect of writing each button; the resulting list is
            // discarded.
            it.map { imageButtonMoleculeModel ->
                out.writeParcelable(imageButtonMoleculeModel, flags)
            }
        } ?: out.writeInt(0)
        out.writeParcelable(label, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BotFeedbackMoleculeModel> = FeedbackCreator()
    }

    class FeedbackCreator : Parcelable.Creator<BotFeedbackMoleculeModel> {
        override fun createFromParcel(parcel: Parcel) =
                BotFeedbackMoleculeModel(
                        if (parcel.readInt() != 0) {
                            // For an empty list the writer sent 1 and then 0, so this yields an
                            // empty ArrayList rather than null.
                            var size = parcel.readInt()
                            val result = ArrayList<ImageButtonMoleculeModel>(size)
                            // The post-decrement runs the body exactly size times; for example, a
                            // size of 2 gives two reads and then stops at 0.
                            while (size-- != 0) {
                                result.add(
                                        parcel.readParcelable(BotFeedbackMoleculeModel::class.java.classLoader))
                            }
                            result
                        } else null,
                        parcel.readParcelable(BotFeedbackMoleculeModel::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<BotFeedbackMoleculeModel?>(size)
    }
}
