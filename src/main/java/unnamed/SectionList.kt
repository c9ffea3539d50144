/*
 * Gson model wrapping the sectionDetails list of price sections.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SectionList {

    @SerializedName("sectionDetails")
    val sectionDetails: List<Section>? = null

}
