package unnamed

import com.google.gson.annotations.SerializedName

class RowSection : BasePage6() {
    /**
     * Gson does not enforce Kotlin nullability, so elements can still be null.
     */
    @SerializedName("rowValues")
    val rowValues: List<SectionRowValue>? = null


}
