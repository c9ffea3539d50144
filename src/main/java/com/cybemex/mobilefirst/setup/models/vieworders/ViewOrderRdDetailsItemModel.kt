/*
 * Describes one order item with an image link, name, status text and colour, title, message, an
 * optional Action and an optional Boolean, and copies it through a Parcel. writeToParcel emits the
 * fields in a fixed order. The Boolean is encoded as a presence int plus a value, and the Action
 * as a Parcelable that carries its class name. ItemModelCreator must read in exactly that order.
 * equals and hashCode cover all eight fields.
 */
package com.cybemex.mobilefirst.setup.models.vieworders

import com.cybemex.mobilefirst.core.models.Action

class ViewOrderRdDetailsItemModel(
  val imageURL: String?,
  val itemName: String?,
  val deviceDetailLink: Boolean?,
  val link: Action?,
  val itemStatus: String?,
  val itemStatusColor: String?,
  val title: String?,
  val message: String?) : android.os.Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewOrderRdDetailsItemModel) return false

    if (imageURL != other.imageURL) return false
    if (itemName != other.itemName) return false
    if (deviceDetailLink != other.deviceDetailLink) return false
    if (link != other.link) return false
    if (itemStatus != other.itemStatus) return false
    if (itemStatusColor != other.itemStatusColor) return false
    if (title != other.title) return false
    if (message != other.message) return false

    return true
  }

  override fun hashCode(): Int {
    var result = imageURL?.hashCode() ?: 0
    result = 31 * result + (itemName?.hashCode() ?: 0)
    result = 31 * result + (deviceDetailLink?.hashCode() ?: 0)
    result = 31 * result + (link?.hashCode() ?: 0)
    result = 31 * result + (itemStatus?.hashCode() ?: 0)
    result = 31 * result + (itemStatusColor?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (message?.hashCode() ?: 0)
    // The 31-based fold runs over the same eight fields that equals compares, so equal items
    // always hash equally; an item with every field null hashes to 0.
    return result
  }

  override fun toString(): String {
    return "ViewOrderRdDetailsItemModel(imageURL=$imageURL, itemName=$itemName, isDeviceDetailLink=$deviceDetailLink, link=$link, itemStatus=$itemStatus, itemStatusColor=$itemStatusColor, title=$title, message=$message)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
    parcel.run {
      writeString(imageURL)
      writeString(itemName)
      // A presence flag precedes the value; a null Boolean is written as a single 0
      if (deviceDetailLink != null) {
        parcel.writeInt(1)
        // true is written as 1, 1 and false as 1, 0, so false and null remain distinct after
        // reading.
        parcel.writeInt(if (deviceDetailLink!!) 1 else 0)
      } else {
        parcel.writeInt(0)
      }
      writeParcelable(link, flags)
      writeString(itemStatus)
      writeString(itemStatusColor)
      writeString(title)
      writeString(message)
    }
  }

  companion object {
    @JvmField
    val CREATOR = ItemModelCreator()
  }

  class ItemModelCreator : android.os.Parcelable.Creator<ViewOrderRdDetailsItemModel> {
    /**
     * Arguments are evaluated left to right, which matches the write order: two strings, the
     * Boolean pair, the Action, then four strings. The Boolean read takes the presence int and
     * only then a second int, so a null consumes one int and a value consumes two.
     */
    override fun createFromParcel(parcel: android.os.Parcel): ViewOrderRdDetailsItemModel {
      return ViewOrderRdDetailsItemModel(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readParcelable(ViewOrderRdDetailsItemModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ViewOrderRdDetailsItemModel?> {
      return arrayOfNulls(size)
    }
  }
}
