/*
 * Module entry adding one optional data-unit string, read from the key dataUnit.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayAddOnsManageAddOnsModule(

    @SerializedName("dataUnit")
    val dataUnit: String? = null

) : PrepayModuleEntry()
