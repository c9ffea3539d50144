/*
 * Usage-alert parameters; the mdn property is written under the JSON key "contactToAdd".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddUsageAlertRequestParams(


        @SerializedName("contactToAdd")
            var mdn:String? = null


)
