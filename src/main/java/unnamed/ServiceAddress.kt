/*
 * Gson model of a service address: two address lines, city, state and zipcode, all nullable
 * strings.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Nothing ties the parts together, so any one of them may be null on its own.
 */
data class ServiceAddress(

        @field:Expose
        @field:SerializedName("addressLine1")
        val addressLine1: String? = null,

        @field:Expose
        @field:SerializedName("addressLine2")
        val addressLine2: String? = null,

        @field:Expose
        @field:SerializedName("city")
        val city: String? = null,

        @field:Expose
        @field:SerializedName("state")
        val state: String? = null,

        @field:Expose
        @field:SerializedName("zipcode")
        val zipcode: String? = null
)
