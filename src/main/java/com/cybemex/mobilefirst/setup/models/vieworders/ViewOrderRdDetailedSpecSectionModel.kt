/*
 * Carries an optional list of spec rows and flattens it into an Android Parcel and back.
 * writeToParcel writes a presence flag, the row count and then each row's fields in order.
 * SectionModelCreator reads the same sequence back and hands each row to the row model's CREATOR.
 * equals and hashCode go by the row list alone.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import java.util.ArrayList

class ViewOrderRdDetailedSpecSectionModel(val rows: List<ViewOrderRdDetailedSpecSectionRowModel>?) : android.os.Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewOrderRdDetailedSpecSectionModel) return false

    if (rows != other.rows) return false

    return true
  }

  override fun hashCode(): Int {
    return rows?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ViewOrderRdDetailedSpecSectionModel(rowValues=$rows)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.run {
      if (rows != null) {
        writeInt(1)
        writeInt(rows.size)
        rows.forEach {
          // Rows are written without class information, so the creator must read each one with the
          // row CREATOR in the same order; two rows give 1, 2, then four strings.
          it.writeToParcel(this, 0)
        }
      } else {
        writeInt(0)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = SectionModelCreator()
  }

  class SectionModelCreator : android.os.Parcelable.Creator<ViewOrderRdDetailedSpecSectionModel> {
    override fun createFromParcel(parcel: android.os.Parcel): ViewOrderRdDetailedSpecSectionModel {
      // An empty list is written as 1, 0 and comes back as an empty list, not null, because only a
      // null list writes the single 0.
      return ViewOrderRdDetailedSpecSectionModel(
        if (parcel.readInt() != 0) {
          // The row count is written once and used both as capacity and loop count
          val size = parcel.readInt()
          ArrayList<ViewOrderRdDetailedSpecSectionRowModel>(size).apply {
            repeat(size) {
              add(ViewOrderRdDetailedSpecSectionRowModel.CREATOR.createFromParcel(parcel))
            }
          }
        } else {
          null
        })
    }

    override fun newArray(size: Int): Array<ViewOrderRdDetailedSpecSectionModel?> {
      return arrayOfNulls(size)
    }
  }

}
