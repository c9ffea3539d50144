/*
 * Gson model for a detail page, holding its sections together with page-level heading, title, type
 * and presentation strings; the JSON key "section" fills the sections list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DetailPage2 {
    @SerializedName("section")
    val sections: List<DetailSection2>? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("presentationStyle")
    val presentationStyle: String? = null

    @SerializedName("screenHeading")
    val screenHeading: String? = null

    @SerializedName("title")
    val title: String? = null

}
