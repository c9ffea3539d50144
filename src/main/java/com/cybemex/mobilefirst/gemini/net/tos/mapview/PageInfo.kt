/*
 * Holds the page-level settings of a screen as Gson reads them from a JSON response: texts,
 * colours, media URLs, flags, button copy, analytics values, instructions, FOTA stages and
 * input-field rules. Every property is read-only and has a declared default, which stays in place
 * when its key is missing from the JSON. Parcelling carries only a marker, so the object rebuilt
 * through CREATOR is a blank PageInfo, not a copy.
 */
package com.cybemex.mobilefirst.gemini.net.tos.mapview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.gemini.net.response.FotaStageModel
import com.cybemex.mobilefirst.homesetup.net.tos.mapview.Instruction
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.ReceiverMountSteps

import unnamed.ButtonCopy

class PageInfo : Parcelable {

    /**
     * Either "bgcolor" or "bgColor" fills this property; if a response holds both, Gson keeps
     * whichever it reads last.
     */
    @SerializedName(value = "bgcolor", alternate = ["bgColor"])
    @Expose
    val bgcolor: String? = null

    @Expose
    @SerializedName("errorMsg")
    val errorMessage: String? = null

    @Expose
    @SerializedName("imageURL")
    val imageURL: String? = null

    @Expose
    @SerializedName("showControls")
    val showControls: Boolean = false

    @Expose
    @SerializedName("looping")
    val isLooping: Boolean = false

    @Expose
    @SerializedName("checkIcon")
    val checkIcon: String? = null

    /**
     * The JSON key "subTitle" is also accepted here, so a subtitle and a message share one
     * property.
     */
    @SerializedName(value = "message", alternate = ["subTitle"])
    @Expose
    val message: String? = null

    /**
     * GeminiCheckListModel passes this value, or "" when it is null, to BaseResponse as the page
     * type; screenHeading is used the same way.
     */
    @SerializedName("pageType")
    @Expose
    public val pageType: String? = null

    @Expose
    @SerializedName("parentPageType")
    val parentPageType: String? = null

    @SerializedName("screenHeading")
    @Expose
    val screenHeading: String? = null

    @Expose
    @SerializedName("subMessage")
    val subMessage: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @Expose
    @SerializedName("videoURL")
    val videoUrl: String? = null

    /**
     * The JSON key starts with a capital letter, unlike its neighbours.
     */
    @Expose
    @SerializedName("ButtonMap")
    val buttonMap: Map<String, ButtonCopy>? = null

    @Expose
    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null

    @Expose
    @SerializedName("description")
    val description: String? = null
    @Expose
    @SerializedName("descriptionHeading")
    val descriptionHeading: String? = null

    @Expose
    @SerializedName("isNormalFontRequired")
    private val isNormalFontRequired: Boolean? = false

    @Expose
    @SerializedName("track5gSignal")
    val track5gSignal: Boolean? = false

    @Expose
    @SerializedName("instructions")
    val instructions: List<Instruction> = ArrayList()

    @SerializedName("descHeadingWithImages")
    private val descHeadingWithImages: List<ReceiverMountSteps> = ArrayList()

    /**
     * Defaults to true, so a response that omits "cache" still reads as cacheable.
     */
    @Expose
    @SerializedName("cache")
    val cache: Boolean = true

    @Expose
    @SerializedName("syncInterval")
    val syncInterval: Int = 0

    @Expose
    @SerializedName("FotaStages")
    val fotaStages: List<FotaStageModel> = ArrayList()

    @Expose
    @SerializedName("loopCount")
    val loopCount: Int = 0

    @Expose
    @SerializedName("unSelectedColor")
    val unSelectedColor: String? = null

    @Expose
    @SerializedName("selectedColor")
    val selectedColor: String? = null


    @Expose
    @SerializedName("enableSwipeNav")
    private val enableSwipeNav: Boolean? = false

    @Expose
    @SerializedName("supportPayLoad")
    public val supportPayLoad: HashMap<String, String>? = null

    @Expose
    @SerializedName("antennaText")
    val antennaText: String? = null

    @Expose
    @SerializedName("inputField")
    val inputField: String? = null

    @Expose
    @SerializedName("orderNumRegex")
    val orderNumRegex: String? = null

    @Expose
    @SerializedName("textFieldPlaceholder")
    val textFieldPlaceholder: String? = null

    @Expose
    @SerializedName("textFieldTitle")
    val textFieldTitle: String? = null

    @Expose
    @SerializedName("applyRegex")
    val applyRegex: String? = null

    @Expose
    @SerializedName("scanType")
    val scanType: String? = null

    // Only a presence marker is parcelled; the fields themselves are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value 1 is what createFromParcel tests against 0 to choose between a new PageInfo
        // and null.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any nonzero marker yields PageInfo() with every property at its declared default, for
     * example cache true, syncInterval 0 and all strings null; a marker of 0 yields null. Values
     * parsed from JSON are therefore lost after a pass through a Parcel.
     */
    class PageInfoCreator : Parcelable.Creator<PageInfo?> {
        override fun createFromParcel(parcel: Parcel): PageInfo? {
            val pageInfo = parcel.readInt()
            return if (pageInfo != 0) {
                PageInfo()
            } else {
                null
            }
        }

        override fun newArray(i: Int): Array<PageInfo?> {
            return arrayOfNulls(i)
        }
    }


    companion object {
        @JvmField
        val CREATOR = PageInfoCreator()
    }

}
