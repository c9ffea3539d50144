/*
 * Page subtype adding the terms message; equality, hash and text form look only at that message,
 * so two pages with equal messages compare equal whatever their inherited fields hold.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayTermsAndConditionsPage : PrepayPage() {

    @SerializedName("tncMsg")
    val tncMessage: String? = null

    override fun hashCode(): Int {
        // A null message hashes to 0.
        return tncMessage.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is PrepayTermsAndConditionsPage) {
                return false
            }
            val otherPage = other
            if (this.tncMessage != otherPage.tncMessage) {
                return false
            }
        }
        return true
    }

    override fun toString(): String {
        return "PrepayTermsAndConditionsPage(termsAndConditionsMessage=$tncMessage)"
    }
}
