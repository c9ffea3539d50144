/*
 * Describes one device a user can pick when swapping: image, status, names, title, id and server
 * flags for selected and disabled. The mutable userSelected flag holds the local choice and is
 * left out of equals and hashCode, so toggling it keeps an item's equality and hash stable, for
 * example inside a HashSet.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SwapDeviceItem {
    @Expose
    @SerializedName("imageURL")
    val imageURL: String? = null

    var userSelected: Boolean = false

    @Expose
    @SerializedName("itemStatus")
    val itemStatus: String? = null

    @Expose
    @SerializedName("itemName")
    val itemName: String? = null

    @Expose
    @SerializedName("footerText")
    val footerText: String? = null

    @Expose
    @SerializedName("itemUserName")
    val itemUserName: String? = null

    @Expose
    @SerializedName("disableAction")
    val isDisableAction: Boolean = false

    @Expose
    @SerializedName("itemTitle")
    val itemTitle: String? = null

    @Expose
    @SerializedName("selected")
    val isSelected: Boolean = false

    @Expose
    @SerializedName("itemId")
    val itemId: String? = null

    override fun hashCode(): Int {
        return HashCodeBuilder().append(isSelected).append(itemName).append(footerText).append(itemUserName).append(isDisableAction).append(
                itemStatus).append(itemTitle).append(imageURL).append(itemId).toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SwapDeviceItem) {
            return false
        }
        // The is check above already excludes null, so rhs!! cannot throw.
        val rhs = other as SwapDeviceItem?
        return EqualsBuilder().append(isSelected, rhs!!.isSelected).append(
                itemName, rhs.itemName).append(footerText, rhs.footerText).append(
                itemUserName, rhs.itemUserName).append(isDisableAction, rhs.isDisableAction).append(
                itemStatus, rhs.itemStatus).append(itemTitle, rhs.itemTitle).append(
                imageURL, rhs.imageURL).append(itemId, rhs.itemId).isEquals()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }
}
