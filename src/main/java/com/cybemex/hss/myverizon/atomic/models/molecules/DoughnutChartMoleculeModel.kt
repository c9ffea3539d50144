/*
 * Models a doughnut chart (stroke thickness, colors, a list of sections, and a title and message
 * label) and carries it across Android Parcels. Values come in through the defaulting constructor,
 * or CREATOR rebuilds them from a parcel made by writeToParcel. That parcel holds the base class's
 * data first and then the six fields in one fixed order, which the parcel constructor must mirror.
 * getChildren hands the labels and sections to the MoleculeContainer contract, and equals,
 * hashCode and toString cover all six fields.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class DoughnutChartMoleculeModel : BaseModel, MoleculeContainer {

    var thickness: Float? = null
    var backgroundColor : String? = null
    var circularProgressBarList: List<SectionListModel>? = null
    var progressBarTitle: LabelAtomModel? = null
    var progressBarMessage: LabelAtomModel? = null
    var defaultColor : String? = null

    @JvmOverloads
    constructor(
        thickness: Float? = null,
        backgroundColor : String? = null,
        circularProgressBarList: List<SectionListModel>? = null,
        progressBarTitle: LabelAtomModel? = null,
        progressBarMessage: LabelAtomModel? = null,
        defaultColor : String? = null
    ) : super() {
        this.thickness = thickness
        this.backgroundColor = backgroundColor
        this.circularProgressBarList = circularProgressBarList
        this.progressBarTitle = progressBarTitle
        this.progressBarMessage = progressBarMessage
        this.defaultColor = defaultColor
    }

    constructor(parcel: Parcel) : super(parcel) {
        // writeValue and readValue tag the value with its type, so a null thickness survives the
        // round trip. If the value read is not a Float, as? yields null instead of throwing.
        thickness = parcel.readValue(Float::class.java.classLoader) as? Float
        backgroundColor = parcel.readString()
        // The list is always read into a fresh ArrayList, so a null list written by writeList
        // comes back as an empty list, not null.
        circularProgressBarList = ArrayList<SectionListModel>().also {
            parcel.readList(it, SectionListModel::class.java.classLoader)
        }
        progressBarTitle = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        progressBarMessage = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        defaultColor = parcel.readString()
    }

    override fun toString(): String {
        return "DoughnutChartMoleculeModel(thickness=$thickness, backgroundColor=$backgroundColor, " +
                "circularProgressBarList=$circularProgressBarList, progressBarTitle=$progressBarTitle, " +
                "progressBarMessage=$progressBarMessage, defaultColor=$defaultColor)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Unlike a javaClass check, is lets a subclass instance with equal fields compare equal,
        // provided super.equals also agrees.
        if (other !is DoughnutChartMoleculeModel) return false
        if (!super.equals(other)) return false

        if (thickness != other.thickness) return false
        if (backgroundColor != other.backgroundColor) return false
        if (circularProgressBarList != other.circularProgressBarList) return false
        if (progressBarTitle != other.progressBarTitle) return false
        if (progressBarMessage != other.progressBarMessage) return false
        if (defaultColor != other.defaultColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 before the next multiply by 31. If super.hashCode() were 1 and all six
        // fields null, the result would be 31^6 = 887503681.
        var result = super.hashCode()
        result = 31 * result + (thickness?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (circularProgressBarList?.hashCode() ?: 0)
        result = 31 * result + (progressBarTitle?.hashCode() ?: 0)
        result = 31 * result + (progressBarMessage?.hashCode() ?: 0)
        result = 31 * result + (defaultColor?.hashCode() ?: 0)
        return result
    }

    override fun getChildren(): List<BaseModel> {
        // Labels come first, title before message, then every section in list order; a null list
        // adds nothing. A chart with a title, no message and three sections yields four children.
        return listOfNotNull<BaseModel>(progressBarTitle, progressBarMessage).plus(circularProgressBarList ?: emptyList()).toList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(thickness)
        parcel.writeString(backgroundColor)
        // writeList stores each section with a type tag, which readList then uses along with
        // SectionListModel's class loader to rebuild the elements.
        parcel.writeList(circularProgressBarList)
        parcel.writeParcelable(progressBarTitle, flags)
        parcel.writeParcelable(progressBarMessage, flags)
        parcel.writeString(defaultColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel, and newArray only
     * allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<DoughnutChartMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): DoughnutChartMoleculeModel {
            return DoughnutChartMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<DoughnutChartMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
