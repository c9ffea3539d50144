/*
 * Carries an optional map from string keys to Action values for footer buttons and moves it
 * through a Parcel. writeToParcel writes a presence flag and the entry count, then each key
 * followed by its Action as a Parcelable. FooterModelCreator reads the same sequence into a
 * LinkedHashMap, so entries keep the order they were written in. Equality and hash go by the map
 * alone.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import com.cybemex.mobilefirst.core.models.Action

import java.util.LinkedHashMap

class ViewOrderRdDetailsFooterModel(val buttonMap: Map<String, Action>?) : android.os.Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewOrderRdDetailsFooterModel) return false

    if (buttonMap != other.buttonMap) return false

    return true
  }

  override fun hashCode(): Int {
    return buttonMap?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ViewOrderRdDetailsFooterModel(buttonMap=$buttonMap)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.run {
      if (buttonMap != null) {
        writeInt(1)
        writeInt(buttonMap.size)
        buttonMap.forEach {
          writeString(it.key)
          // writeParcelable records the Action's class name ahead of its data, which is why the
          // reader has to supply a class loader to rebuild it.
          writeParcelable(it.value, flags)
        }
      } else {
        writeInt(0)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = FooterModelCreator()
  }

  class FooterModelCreator : android.os.Parcelable.Creator<ViewOrderRdDetailsFooterModel> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: android.os.Parcel): ViewOrderRdDetailsFooterModel {
      return ViewOrderRdDetailsFooterModel(
        if (parcel.readInt() != 0) {
          // The entry count is written once and used both as capacity and loop count
          val size = parcel.readInt()
          // Sized from the written count; three entries arrive as 1, 3 and then three key and
          // Action pairs, put into the map in that order.
          LinkedHashMap<String?, Action?>(size).apply {
            repeat(size) {
              put(parcel.readString(),
                  parcel.readParcelable<Action>(
                      ViewOrderRdDetailsFooterModel::class.java.getClassLoader()))
            }
          } as Map<String, Action>
        } else {
          null
        })
    }

    override fun newArray(size: Int): Array<ViewOrderRdDetailsFooterModel?> {
      return arrayOfNulls(size)
    }
  }
}
