/*
 * Collects child identifiers in a mutable list that serializes as the JSON array "child".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChildAssignmentParameters(

  @SerializedName("child")
  private val childrens: MutableList<String> = mutableListOf()

) {
  /**
   * Appends in call order and keeps duplicates.
   */
  fun addChild(child: String) {
    childrens.add(child)
  }
}
