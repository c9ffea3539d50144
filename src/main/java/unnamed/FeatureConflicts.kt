/*
 * Reads the "conflicts" JSON array into Conflict entries, which may be null, next to a privately
 * held "ResponseInfo" block.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.familybase.net.tos.manageroles.Conflict

/**
 * Gson matches key names exactly, so "ResponseInfo" must stay capitalised.
 */
data class FeatureConflicts(
  @SerializedName("ResponseInfo")
  private var responseInfo: ResponseInfo? = null,


  @SerializedName("conflicts")
  val conflicts: MutableList<Conflict?> = ArrayList()
)
