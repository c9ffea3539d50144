/*
 * Holds the layout values, label styling, chart items and accessibility text for a bar chart, and
 * carries them across a Parcel. It is built either directly, with every argument optional, or from
 * a Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, after the base class handles its own part. equals and hashCode cover every field plus the
 * base class state, so two models built from the same data compare equal.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

class BarChartMoleculeModel : BaseModel {
    var height: Float? = null
    var topPadding: Float? = null
    var leftPadding: Float? = null
    var bottomPadding: Float? = null
    var barWidth: Float? = null
    var stripeWidth: Float? = null
    var spacing: Float? = null
    var topLabelFontSize: Float? = null
    var bottomLabelFontSize: Float? = null
    var boldTopLabel: Boolean = false
    var boldBottomLabel: Boolean = false
    var chartItemModelList: MutableList<ChartItemModel> = ArrayList()
    var graphAccessibilityText: String? = null
    /**
     * Rebuilds an instance from a Parcel. super(parcel) must consume the base class data first,
     * and each read below must match the write order in writeToParcel; reordering or skipping a
     * read shifts every later field onto the wrong bytes.
     */
    constructor(parcel:Parcel): super(parcel)
    {

        // readValue returns the type-tagged value that writeValue stored, so a field written as
        // null comes back null, and as? Float leaves it null.
        height = parcel.readValue(Float::class.java?.classLoader) as? Float
        topPadding = parcel.readValue(Float::class.java?.classLoader) as? Float
        leftPadding = parcel.readValue(Float::class.java?.classLoader) as? Float
        bottomPadding = parcel.readValue(Float::class.java?.classLoader) as? Float
        barWidth = parcel.readValue(Float::class.java?.classLoader) as? Float
        stripeWidth = parcel.readValue(Float::class.java?.classLoader) as? Float
        spacing = parcel.readValue(Float::class.java?.classLoader) as? Float
        topLabelFontSize = parcel.readValue(Float::class.java?.classLoader) as? Float
        bottomLabelFontSize = parcel.readValue(Float::class.java?.classLoader) as? Float
        // Booleans travel as one byte each: writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        boldTopLabel = parcel.readByte() != 0.toByte()
        boldBottomLabel = parcel.readByte() != 0.toByte()
        // readList appends the items into the supplied empty list, using the ChartItemModel class
        // loader to resolve them; the filled list then replaces the default one.
        val tempList= ArrayList<ChartItemModel>()
        parcel.readList(tempList, ChartItemModel::class.java.getClassLoader())
        chartItemModelList = tempList
        graphAccessibilityText = parcel.readString()




    }

    @JvmOverloads
    constructor(
        height: Float? = null,
        topPadding: Float? = null,
        leftPadding: Float? = null,
        bottomPadding: Float? = null,
        barWidth: Float? = null,
        stripeWidth: Float? = null,
        spacing: Float? = null,
        topLabelFontSize: Float? = null,
        bottomLabelFontSize: Float? = null,
        boldTopLabel: Boolean = false,
        boldBottomLabel: Boolean = false,
        chartItemModelList: MutableList<ChartItemModel> = ArrayList(),
        graphAccessibilityText: String? = null) : super() {
        this.height = height
        this.topPadding = topPadding
        this.leftPadding = leftPadding
        this.bottomPadding = bottomPadding
        this.barWidth = barWidth
        this.stripeWidth = stripeWidth
        this.spacing = spacing
        this.topLabelFontSize = topLabelFontSize
        this.bottomLabelFontSize = bottomLabelFontSize
        this.boldTopLabel = boldTopLabel
        this.boldBottomLabel = boldBottomLabel
        this.chartItemModelList = chartItemModelList
        this.graphAccessibilityText = graphAccessibilityText
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Only objects of the exact same runtime class can be equal, so a subclass instance never
     * equals a plain BarChartMoleculeModel; base class fields are compared before any of the chart
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BarChartMoleculeModel

        if (height != other.height) return false
        if (topPadding != other.topPadding) return false
        if (leftPadding != other.leftPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (barWidth != other.barWidth) return false
        if (stripeWidth != other.stripeWidth) return false
        if (spacing != other.spacing) return false
        if (topLabelFontSize != other.topLabelFontSize) return false
        if (bottomLabelFontSize != other.bottomLabelFontSize) return false
        if (boldTopLabel != other.boldTopLabel) return false
        if (boldBottomLabel != other.boldBottomLabel) return false
        if (chartItemModelList != other.chartItemModelList) return false
        if (graphAccessibilityText != other.graphAccessibilityText) return false

        return true
    }

    /**
     * Folds the base hash and then each field, in the same order equals compares them, as result =
     * 31 * result + fieldHash, with a null field adding 0; for example a base hash of 1 and a null
     * height give 31 * 1 + 0 = 31 before topPadding is folded in.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (topPadding?.hashCode() ?: 0)
        result = 31 * result + (leftPadding?.hashCode() ?: 0)
        result = 31 * result + (bottomPadding?.hashCode() ?: 0)
        result = 31 * result + (barWidth?.hashCode() ?: 0)
        result = 31 * result + (stripeWidth?.hashCode() ?: 0)
        result = 31 * result + (spacing?.hashCode() ?: 0)
        result = 31 * result + (topLabelFontSize?.hashCode() ?: 0)
        result = 31 * result + (bottomLabelFontSize?.hashCode() ?: 0)
        result = 31 * result + boldTopLabel.hashCode()
        result = 31 * result + boldBottomLabel.hashCode()
        result = 31 * result + chartItemModelList.hashCode()
        result = 31 * result + (graphAccessibilityText?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes the base class data first, then each field in the order the Parcel constructor reads
     * it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeValue tags each value with its type, which lets a null Float be written and
        // restored as null.
        parcel.writeValue(height)
        parcel.writeValue(topPadding)
        parcel.writeValue(leftPadding)
        parcel.writeValue(bottomPadding)
        parcel.writeValue(barWidth)
        parcel.writeValue(stripeWidth)
        parcel.writeValue(spacing)
        parcel.writeValue(topLabelFontSize)
        parcel.writeValue(bottomLabelFontSize)
        parcel.writeByte(if (boldTopLabel) 1 else 0)
        parcel.writeByte(if (boldBottomLabel) 1 else 0)

        parcel.writeList(chartItemModelList)
        parcel?.writeString(graphAccessibilityText)
    }

    /**
     * Returns 0 to report that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The Parcelable framework finds this companion by the name CREATOR to rebuild instances and
     * arrays of this type.
     */
    companion object CREATOR : Parcelable.Creator<BarChartMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): BarChartMoleculeModel {
            return BarChartMoleculeModel(parcel!!)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BarChartMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
