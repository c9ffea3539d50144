/*
 * Describes a map molecule: the isUserEnabled flag, a zoom level and the marker points to show. It
 * moves these across an Android Parcel. The parcel constructor and writeToParcel handle the fields
 * in the same order, after the BaseModel fields that super handles.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class MapMoleculeModel : BaseModel, Parcelable {

    var isUserEnabled = false
    /**
     * Zoom defaults to 14 both here and in the constructor, so the two defaults have to change
     * together.
     */
    var zoomLevel = 14f
    var markerPoints : List<MarkerMoleculeModel>? = null

    @JvmOverloads
    constructor(isUserEnabled: Boolean = false,
                zoomLevel: Float = 14f,
                markerPoints : List<MarkerMoleculeModel> ? = null) {
        this.isUserEnabled = isUserEnabled
        this.zoomLevel = zoomLevel
        this.markerPoints = markerPoints
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isUserEnabled = parcel.readByte() != 0.toByte()
        zoomLevel = parcel.readFloat()
        // readList fills a list that it is given, so a new ArrayList is passed in. As a result,
        // markerPoints is never null after unparcelling, even if it was null when it was written.
        markerPoints = ArrayList()
        parcel.readList(markerPoints, MarkerMoleculeModel::class.java.classLoader)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        with(parcel) {
            parcel.writeByte(if (isUserEnabled) 1 else 0)
            parcel.writeFloat(zoomLevel)
            parcel.writeList(markerPoints)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): MapMoleculeModel {
            return MapMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<MapMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
