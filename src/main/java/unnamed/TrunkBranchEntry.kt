/*
 * One trunk number with its list of branch numbers, in the JSON shape Gson writes.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrunkBranchEntry {
    @SerializedName("trunkMtn")
    var trunkMtn: String? = null

    @SerializedName("branchMtns")
    var branchMtns: @JvmSuppressWildcards MutableList<String>? = null
}
