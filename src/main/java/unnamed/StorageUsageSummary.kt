/*
 * Holds a storage description read from the key desc, and the used percentage kept as a string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Model for storage summary information
 */
class StorageUsageSummary {
    @SerializedName("desc")
    val description : String? = null
    
    @SerializedName("totalUsedPercentage")
    val totalUsedPercentage : String? = null
}
