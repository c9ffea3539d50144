/*
 * Gson mapping for the AR view's page object, with each field left null when its key is missing.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class InstoreARViewPage {

    @SerializedName("pageType")
    var pageType: String? = null

    @SerializedName("presentationStyle")
    var presentationStyle: String? = null

    @SerializedName("screenHeading")
    var screenHeading: String? = null

    @SerializedName("ButtonMap")
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null

    /**
     * Kept as a single string here, while InstoreARViewModel holds its labels as a list.
     */
    @SerializedName("arModelLabels")
    var arModelLabels: String? = null

    @SerializedName("analyticsData")
    @Expose
    var analyticsData: Map<String, String>? = null
}
