/*
 * Immutable Gson request parameter carrying one nullable productId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SpecialFeatureOfferParameter(@SerializedName("productId") private val productId: String?)
