/*
 * Extends the prepay page with a terms-and-conditions label, declared var so code can change it
 * after parsing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TermsPage : PrepayPage() {
    @SerializedName("termsandCondsLbl")
    var termsandCondsLbl: String? = null
}
