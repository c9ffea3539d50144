/*
 * Groups the modules of a family landing page: the family base link block and an e911 top alert,
 * each null when the response leaves it out.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class FamilyLandingModuleMap constructor(
    @field:SerializedName("familyBaseLink") val familyBaseOperation: FamilyBaseLink? = null,
    @field:SerializedName("e911TopAlert") val e911TopAlert: ResponseInfo? = null
)
