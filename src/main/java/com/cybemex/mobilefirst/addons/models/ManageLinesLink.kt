/*
 * Carries an app name and an OpenURLAction as a line item built on RLineItemModel, and moves both
 * through a Parcel. The Parcel constructor reads them in the order writeToParcel writes them.
 * CREATOR's createFromParcel reaches that constructor through _createFromParcel, and newArray
 * builds an all-null array through _arrayFactory.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.OpenURLAction

class ManageLinesLink() : RLineItemModel() {


    private var appName: String? = null
    private var openUrlAction: OpenURLAction? = null

    /**
     * Reading openUrlAction before appName would misalign the parcel, because writeToParcel puts
     * the string first.
     */
    constructor(parcel: Parcel) : this() {
        appName = parcel.readString()
        openUrlAction = parcel.readParcelable(OpenURLAction::class.java.classLoader)
    }


    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(appName)
        parcel.writeParcelable(openUrlAction, flag)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = ManageLinesLinkCreator()

        class ManageLinesLinkCreator : Parcelable.Creator<ManageLinesLink> {
            fun _createFromParcel(parcel: Parcel): ManageLinesLink {
                return ManageLinesLink(parcel)
            }

            override fun createFromParcel(parcel: Parcel)

                    : ManageLinesLink {
                return _createFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<ManageLinesLink?> {
                return _arrayFactory(size)
            }

            fun _arrayFactory(size: Int): Array<ManageLinesLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
