/*
 * One payment option entry, a BaseModule with a title, an image URL and a type string as sent in
 * JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PaymentOption2(
    @SerializedName("title")
    val title: String? = null,
    
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    
    @SerializedName("type")
    val type: String? = null
) : BaseModule()
