/*
 * Carries the parts of a chat support bar and moves them through a Parcel. Nested atoms go as
 * Parcelables and the nullable scalars go as boxed values, so their nulls survive. The reads in
 * the parcel constructor mirror the writes one for one, and both must change together.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * Chat support bar: an image, a label whose text cycles through cyclicLabel every
 * cyclicLabelFrequency ms, an optional colored vertical bar and the action of a tap. The parcel
 * holds the superclass fields first, then the fields below in declaration order.
 */
open class ChatSupportBarMoleculeModel : BaseModel {
    var label: LabelAtomModel? = null
    var image: ImageAtomModel? = null
    var verticalBarColor: String? = null
    /**
     * Boolean? keeps three states, true, false and unset. writeValue keeps all three through the
     * parcel.
     */
    var showVerticalBar: Boolean? = null
    var cyclicLabel: ArrayList<String>? = null
    /**
     * This is a nullable Long, boxed through writeValue so that a missing frequency stays null
     * after unparcelling.
     */
    var cyclicLabelFrequency: Long? = null
    var actionModel: ActionModel? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Each nested model is read with its own class's loader so readParcelable can find its
        // CREATOR; a null written model reads back as null.
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        verticalBarColor = parcel.readString()
        showVerticalBar = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // createStringArrayList returns null when writeStringList was given null, so a missing
        // cyclic list stays missing.
        cyclicLabel = parcel.createStringArrayList()
        // as? turns anything that is not a Long into null instead of throwing.
        cyclicLabelFrequency = parcel.readValue(Long::class.java.classLoader) as? Long
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeString(verticalBarColor)
        parcel.writeValue(showVerticalBar)
        parcel.writeStringList(cyclicLabel)
        parcel.writeValue(cyclicLabelFrequency)
        parcel.writeParcelable(actionModel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatSupportBarMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ChatSupportBarMoleculeModel {
            return ChatSupportBarMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatSupportBarMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
