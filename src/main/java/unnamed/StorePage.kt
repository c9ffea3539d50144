/*
 * Gson model for a store page, holding its store sections together with page-level type, style,
 * heading and title.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class StorePage {
    @SerializedName("section")
    val sections: List<StoreSection>? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("presentationStyle")
    val presentationStyle: String? = null

    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @SerializedName("title")
    val title: String? = null

}
