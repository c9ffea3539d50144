/*
 * Data for a rewards wheel: a list of PieSlice segments with labels, colours, links, a button map,
 * terms text and eligibility flags. The class is open so that PieChartData can extend it, and Gson
 * fills these inherited fields on that subclass as well.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

open class DeviceDollarRewardsModule {
    @Expose
    @SerializedName("moduleName")
    val moduleName: String? = null
    @Expose
    @SerializedName("sectionTitle")
    val sectionTitle: String? = null
    @Expose
    @SerializedName("Links")
    val links: List<ButtonActionWithExtraParams>? = null
    /**
     * Keys are the JSON object's own property names, read from the capitalised "ButtonMap"; a
     * HashMap keeps no key order.
     */
    @Expose
    @SerializedName("ButtonMap")
    val buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
    @Expose
    @SerializedName("description")
    val description: String? = null
    /**
     * Gson accepts either "deviceDollarDetails" or "segments" when reading; if both appear, the
     * one read last wins.
     */
    @Expose
    @SerializedName(value = "deviceDollarDetails", alternate = ["segments"])
    val deviceDollarDetails: List<PieSlice>? = null
    @Expose
    @SerializedName("showDataWheel")
    val showDataWheel: Boolean? = null
    @Expose
    @SerializedName("deviceDollarsLabel")
    val deviceDollarsLabel: String? = null
    @Expose
    @SerializedName("deviceDollars")
    val deviceDollars: String? = null
    @Expose
    @SerializedName("wheelDefaultColor")
    val wheelDefaultColor: String? = null
    @Expose
    @SerializedName("fillCircleColor")
    val fillCircleColor: Boolean? = null
    @Expose
    @SerializedName("subtitle")
    val subtitle: String? = null
    @Expose
    @SerializedName("footnote")
    val footnote: String? = null
    @Expose
    @SerializedName("termsText")
    val termsText: String? = null
    @Expose
    @SerializedName("isEligible")
    val isEligible: Boolean? = null
    @Expose
    @SerializedName("isEnrolled")
    val isEnrolled: Boolean? = null
}
