/*
 * Defines an Action built from an optional ButtonAction that also carries an optional top
 * notification container. Its convenience constructors delegate to the two-argument constructor
 * and pass null for anything missing. The container is parcelled after the base Action fields.
 */
package com.cybemex.mobilefirst.core.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.molecules.TopNotificationContainerModel
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class TopNotificationAction : Action {

    /**
     * Every constructor assigns this field. It is null when no container is given.
     */
    var topNotification: TopNotificationContainerModel?

    constructor(buttonAction: ButtonAction? = null, topNotificationAction: TopNotificationContainerModel? = null): super(buttonAction){
        topNotification = topNotificationAction
    }

    constructor(parcel: Parcel) : super(parcel) {
        // This runs after super(parcel) has consumed the base fields, which matches the order in
        // writeToParcel.
        topNotification= parcel.readParcelable(TopNotificationContainerModel::class.java.getClassLoader())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(topNotification, flags)
    }

    /**
     * Both the button action and the notification are null.
     */
    constructor(): this(null, null)

    constructor(action: ButtonAction?): this(action,null)

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopNotificationAction> {
        override fun createFromParcel(parcel: Parcel): TopNotificationAction {
            return TopNotificationAction(parcel)
        }

        override fun newArray(size: Int): Array<TopNotificationAction?> {
            return arrayOfNulls(size)
        }
    }


}
