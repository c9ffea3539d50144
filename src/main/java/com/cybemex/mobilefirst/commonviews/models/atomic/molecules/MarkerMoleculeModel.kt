/*
 * Describes one map marker with optional coordinates, an icon name and an optional action, and
 * moves them across an Android Parcel. MapMoleculeModel holds a list of these markers and parcels
 * them along with its own fields.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class MarkerMoleculeModel :  BaseModel {

    var latitude: Double? = null
    var longitude : Double? = null
    var action : ActionModel? = null
    /**
     * This icon name is used when none is given, and the constructor repeats the same default.
     */
    var markerIcon = "activate_device_marker_store_active"

    @JvmOverloads
    constructor(latitude: Double? = null,
                longitude: Double? = null,
                markerIcon: String = "activate_device_marker_store_active",
                action: ActionModel? = null) {
        this.latitude = latitude
        this.longitude = longitude
        this.markerIcon = markerIcon
        this.action = action
    }

    constructor(parcel: Parcel) : super(parcel) {
        // writeValue preserves null, so a coordinate that was never set comes back as null rather
        // than 0.
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        // markerIcon is a non-null String, so writeToParcel always writes a string here and the !!
        // holds for parcels written by this class.
        markerIcon = parcel.readString()!!
        // action may be null, because writeParcelable writes a null marker that reads back as
        // null.
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Fields are written as latitude, longitude, icon, then action, matching the order the
        // parcel constructor reads them.
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(markerIcon)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarkerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): MarkerMoleculeModel {
            return MarkerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<MarkerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
