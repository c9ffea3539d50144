/*
 * Maps the hotspot terms key to an OfferDetails block named termsAndConditionsPRS.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TermsPageMap(
    @SerializedName("shopMobileHotspotTermsAndConditionsPRS")
    val termsAndConditionsPRS: OfferDetails? = null
)
