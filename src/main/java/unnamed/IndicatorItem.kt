package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Absent flags read as false; as a PlanItemData it can fill leftView or rightView.
 */
data class IndicatorItem(
        @SerializedName("isSelected")
        val isSelected: Boolean = false,
        @SerializedName("isCurrent")
        val isCurrent: Boolean = false
) : PlanItemData()
