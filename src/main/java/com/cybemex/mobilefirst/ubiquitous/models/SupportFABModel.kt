/*
 * Holds the settings for a support button: texts, icon, deep link, order and priority, several
 * analytics maps, visibility and enabled flags, a nested SupportFABLongPressModel, and drag, text
 * style and collapse settings. Callers set these public fields directly. The Parcel form is only a
 * marker int, so createFromParcel returns a new instance holding the defaults below.
 */
package com.cybemex.mobilefirst.ubiquitous.models

import android.os.Parcel
import android.os.Parcelable

class SupportFABModel : Parcelable {
    var tooltip: String? = null
    var subtitle: String? = null
    var buttonText: String? = null
    var iconResourceId: Int? = null
    var displayOrder: Int? = null
    var deepLink: String? = null
    var longPressModel: SupportFABLongPressModel? = null
    var extraAnalyticsData : Map<String, String>? = null
    var state: String? = null
    /**
     * visible and enabled start as false and priority as 0, while the other nullable fields start
     * null.
     */
    var visible: Boolean? = false

    var analyticsData : Map<String, String>? = null
    var fabShowAnalyticsData: Map<String, String>? = null
    var enabled: Boolean? = false
    var backgroundColor: String? = null
    var imageName: String? = null
    var priority: Int? = 0
    /** Drag, text and collapse settings of the icon, from its iconDetails; null when not sent. */
    var isDraggable: Boolean? = null
    var dragAnalyticsData: Map<String, String>? = null
    var textSize: Int? = null
    var textColor: String? = null
    var fontName: String? = null
    /**
     * Unlike the other flags, isCollapsible is non-null and starts false.
     */
    var isCollapsible: Boolean = false
    var position: String? = null
    var collapseDelay: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SupportFABModel> {
        override fun createFromParcel(parcel: Parcel): SupportFABModel? {
            return parcel.readInt().let {
                if (it != 0) {
                    SupportFABModel()
                } else null
            }
        }

        override fun newArray(size: Int): Array<SupportFABModel?> {
            return arrayOfNulls(size)
        }
    }
}
