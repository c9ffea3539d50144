/*
 * Holds a page's display texts, button actions keyed by name, analytics pairs and tags. It writes
 * them to a Parcel and reads them back positionally, so the constructor's read order must match
 * writeToParcel's write order.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor

class ByTheWayPageModel : Parcelable {

    var screenHeading: String? = null
    var title: String? = null
    var message: String? = null
    var buttonActionMap: Map<String, Action>? = null
    var analyticsData: Map<String, String>? = null
    var tags: List<String>? = null

    constructor()

    /**
     * Reads in the same order writeToParcel writes: three strings, the action map, the analytics
     * map, then the tag list. Reordering either side shifts every later field.
     */
    constructor(input: Parcel) {
        this.screenHeading = input.readString()
        this.title = input.readString()
        this.message = input.readString()
        // ParcelableExtensor.read pairs with write on the other side, and readMap pairs with
        // writeMap; each pair must stay matched.
        this.buttonActionMap = ParcelableExtensor.read(input, String::class.java, Action::class.java)
        this.analyticsData = ParcelableExtensor.readMap(input, String::class.java, String::class.java)
        // A null list written by writeList reads back as null here, so tags can stay null after
        // the round trip.
        this.tags = input.readArrayList(String::class.java.classLoader) as List<String>?
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.screenHeading)
        dest.writeString(this.title)
        dest.writeString(this.message)
        ParcelableExtensor.write(dest, flags, this.buttonActionMap);
        ParcelableExtensor.writeMap(dest, this.analyticsData);
        dest.writeList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ByTheWayPageModel?> = object : Parcelable.Creator<ByTheWayPageModel?> {
            override fun createFromParcel(input: Parcel): ByTheWayPageModel {
                return ByTheWayPageModel(input)
            }

            override fun newArray(size: Int): Array<ByTheWayPageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
