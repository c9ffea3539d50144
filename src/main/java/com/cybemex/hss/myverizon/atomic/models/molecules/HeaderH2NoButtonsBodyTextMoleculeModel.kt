/*
 * A header model that adds one optional headline/body molecule to the base header, which can also
 * hold a line. Parcel data goes in base-first order: the container fields, then the line, then
 * headlineBody. The Parcel constructor must read it in that same order. The convenience
 * constructor starts from the base defaults and overrides only the vertical padding. equals,
 * hashCode and getChildren each build on the base result and then add headlineBody.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class HeaderH2NoButtonsBodyTextMoleculeModel : HeaderBaseMoleculeModel {
    var headlineBody: HeadlineBodyMoleculeModel?=null
    companion object CREATOR : Parcelable.Creator<HeaderH2NoButtonsBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeaderH2NoButtonsBodyTextMoleculeModel {
            return HeaderH2NoButtonsBodyTextMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeaderH2NoButtonsBodyTextMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * headlineBody is read after super(parcel) has consumed the container fields and the line,
     * mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
    }

    /**
     * super() runs the base defaults first, then top/bottom are overwritten. For example,
     * HeaderH2NoButtonsBodyTextMoleculeModel() gives top 24, bottom 24, left/right 16 and no line.
     */
    @JvmOverloads
    constructor(
        headlineBody: HeadlineBodyMoleculeModel?=null,
        topPadding: Float = 24f,
        bottomPadding: Float = 24f
    ):super(){
        this.headlineBody = headlineBody
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }


    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        // The cast cannot fail, because the javaClass check above has already matched the types.
        return headlineBody == (other as HeaderH2NoButtonsBodyTextMoleculeModel).headlineBody
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The line comes first, when present, followed by headlineBody; null parts are skipped.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = super.getChildren()
        headlineBody?.let { children.add(it) }
        return children
    }

}
