/*
 * Holds a title and detailed text for one spec row and writes both into a Parcel as two strings,
 * which RowModelCreator reads back in the same order; equality and hash go by both fields, and
 * null counts as equal to null.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

class ViewOrderRdDetailedSpecSectionRowModel(val title: String?,
                                             val detailedText: String?) : android.os.Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewOrderRdDetailedSpecSectionRowModel) return false

    if (title != other.title) return false
    if (detailedText != other.detailedText) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title?.hashCode() ?: 0
    // Folds the two field hashes with the factor 31, so swapping title and text usually changes
    // the hash; a row with both fields null hashes to 0.
    result = 31 * result + (detailedText?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ViewOrderRdDetailedSpecSectionRowModel(title=$title, detailedText=$detailedText)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.run {
      writeString(title)
      writeString(detailedText)
    }
  }

  companion object {
    @JvmField
    val CREATOR = RowModelCreator()
  }

  class RowModelCreator : android.os.Parcelable.Creator<ViewOrderRdDetailedSpecSectionRowModel> {
    override fun createFromParcel(parcel: android.os.Parcel): ViewOrderRdDetailedSpecSectionRowModel {
      // The two reads must stay in the write order; swapping them would put the detailed text into
      // title.
      return ViewOrderRdDetailedSpecSectionRowModel(
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ViewOrderRdDetailedSpecSectionRowModel?> {
      return arrayOfNulls(size)
    }
  }
}
