/*
 * Immutable Gson request body nesting a non-null SpecialFeatureOfferParameter under
 * "RequestParams".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SpecialFeatureOfferRequest(
    @SerializedName("RequestParams") private val requestParams: SpecialFeatureOfferParameter
)
