/*
 * Holds a spec page's title and its list of section models, and parcels them by hand. The list is
 * written as a presence flag, an element count and then each section's bytes inline, and CREATOR
 * rebuilds it with the section model's own CREATOR. Writer and reader must agree on this layout
 * because nothing in the parcel identifies the section class.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import android.os.Parcel
import android.os.Parcelable

data class ViewOrderRdDetailedSpecPageModel(
    val title: String?,
    val detailedSpecSectionsModel: List<ViewOrderRdDetailedSpecSectionModel>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.apply {
            // Example: three sections write 1, 3 and three section bodies; a null list writes only
            // 0.
            if (detailedSpecSectionsModel != null) {
                this.writeInt(1)
                val detailedSpecSections = detailedSpecSectionsModel.size
                this.writeInt(detailedSpecSections)
                // Each section appends its own fields directly, with no length prefix, so the
                // reader has to consume exactly what each section wrote.
                detailedSpecSectionsModel.forEach { secSpec ->
                    secSpec.writeToParcel(parcel, 0)
                }
            } else {
                this.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ViewOrderRdDetailedSpecPageModel> {
        override fun createFromParcel(parcel: Parcel): ViewOrderRdDetailedSpecPageModel {
            val title: String? = parcel.readString()
            // An empty list comes back as an empty list, not null, since its flag is 1 with a
            // count of 0.
            val detailedSpecSections: MutableList<ViewOrderRdDetailedSpecSectionModel>? = if((parcel.readInt() != 0)) {
                val size = parcel.readInt()
                val secSpecList = mutableListOf<ViewOrderRdDetailedSpecSectionModel>()
                (0 until size).forEach {
                    // Relies on the section model's createFromParcel reading exactly the fields
                    // its writeToParcel wrote, or later sections would be misaligned.
                    secSpecList.add(ViewOrderRdDetailedSpecSectionModel.CREATOR.createFromParcel(parcel))
                }
                secSpecList
            } else {
                null
            }
            return ViewOrderRdDetailedSpecPageModel(
                title,
                detailedSpecSections
            )
        }

        override fun newArray(size: Int): Array<ViewOrderRdDetailedSpecPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
