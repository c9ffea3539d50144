/*
 * Nests AddUsageAlertRequestParams under the "RequestParams" key when serialized to JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddUsageAlertRequest(

        @SerializedName("RequestParams")
            val addUsageAlertRequestParams: AddUsageAlertRequestParams

)
