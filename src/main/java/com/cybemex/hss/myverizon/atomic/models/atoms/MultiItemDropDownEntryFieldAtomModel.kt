/*
 * Models a drop-down entry field that holds several lists of choices, one selected index per list
 * and the delimiter strings between them, and acts as a date validation source. The CREATOR
 * rebuilds instances through the Parcel constructor. That constructor reads the superclass data
 * first and then components, selectedIndexes and delimiters, in the same order writeToParcel
 * writes them, so the two must change together. Equality and hashing build on the superclass
 * result with the three lists.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.views.validation.DateValidationField
import unnamed.ToStringHelper

open class MultiItemDropDownEntryFieldAtomModel : DropDownAtomModel, DateValidationField {

  var components: List<List<String>> = mutableListOf()
  var selectedIndexes: MutableList<Int> = mutableListOf()
  var delimiters: MutableList<String> = mutableListOf()

  constructor(parcel: Parcel) : super(parcel) {
    components = mutableListOf<List<String>>().apply {
      parcel.readList(this, String::class.java.classLoader)
    }
    // A null int array in the parcel becomes an empty list, not null.
    selectedIndexes = parcel.createIntArray()?.toMutableList() ?: mutableListOf()
    delimiters = mutableListOf<String>().apply {
      parcel.readList(this, String::class.java.classLoader)
    }
  }

  @JvmOverloads
  constructor(
    components: List<List<String>> = mutableListOf(),
    selectedIndexes: MutableList<Int> = mutableListOf(),
    delimiters: MutableList<String> = mutableListOf()
  ) {
    this.components = components
    this.selectedIndexes = selectedIndexes
    this.delimiters = delimiters
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MultiItemDropDownEntryFieldAtomModel) return false
    if (!super.equals(other)) return false

    if (components != other.components) return false
    if (selectedIndexes != other.selectedIndexes) return false
    if (delimiters != other.delimiters) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + components.hashCode()
    result = 31 * result + selectedIndexes.hashCode()
    result = 31 * result + delimiters.hashCode()
    return result
  }

  override fun toString(): String {
    return ToStringHelper.reflectionToString(this)
  }

  /**
   * Returns the option at the inherited selectedItem position. It returns an empty string when
   * options is null or the index is out of range, so with three options a selectedItem of 3 or -1
   * gives an empty string.
   */
  override fun getDateText(): String {
    return if (this.options != null && this.selectedItem >= 0 && this.selectedItem < options!!.size) {
      this.options!![this.selectedItem]
    } else {
      ""
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeList(components)
    // Written as an int array to match createIntArray() in the Parcel constructor
    parcel.writeIntArray(selectedIndexes.toIntArray())
    parcel.writeList(delimiters)
  }

  override fun isValueChanged(): Boolean {
    // When the inherited initialValue is a list, it is compared with selectedIndexes index by
    // index. Initial [0, 2] against [0, 1] returns true, while equal lists or lists of different
    // length return false. Any other initialValue returns false.
    val initialList = initialValue as? MutableList<Int>
    if (initialList != null) {
      if (initialList.size != selectedIndexes.size) {
        return false
      }
      initialList.forEachIndexed { index, i -> if (i != selectedIndexes[index]) return true }
      return false
    }
    return false
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MultiItemDropDownEntryFieldAtomModel> {
    override fun createFromParcel(parcel: Parcel): MultiItemDropDownEntryFieldAtomModel {
      return MultiItemDropDownEntryFieldAtomModel(parcel)
    }

    override fun newArray(size: Int): Array<MultiItemDropDownEntryFieldAtomModel?> {
      return arrayOfNulls(size)
    }
  }
}
