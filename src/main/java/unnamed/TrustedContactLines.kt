/*
 * Wraps the FamilyContact list read from the JSON key "LineItems"; equality and hashing delegate
 * to the list, so they depend on element order and on FamilyContact's own equals.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrustedContactLines(@field:SerializedName("LineItems")
                          val contacts: List<FamilyContact>? = null) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TrustedContactLines -> false
        contacts != other.contacts -> false
        else -> true
    }

    /**
     * A null list hashes to 0, while an empty list hashes to 1 under the List contract.
     */
    override fun hashCode(): Int = contacts?.hashCode() ?: 0

    override fun toString(): String = "TrustedContactLines(contacts=$contacts)"
}
