/*
 * Holds the trunk-to-branch entries that Gson writes as a JSON array under "trunkToBranchMtnList";
 * with Gson's default settings a null list is omitted.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrunkBranchParams {
    @SerializedName("trunkToBranchMtnList")
    private var trunkToBranchMtnList: @JvmSuppressWildcards List<TrunkBranchEntry>? = null

    fun setTrunkToBranchMtnList(trunkToBranchMtnList: List<TrunkBranchEntry>?) {
        this.trunkToBranchMtnList = trunkToBranchMtnList
    }
}
