/*
 * Adds the response's "PageMap" object, which Gson reads into string-keyed BasePage entries, to
 * the inherited PageEnvelope fields.
 */
package com.cybemex.mobilefirst.inStore.model.atomic

import com.google.gson.annotations.SerializedName
import unnamed.BasePage
import unnamed.PageEnvelope

class AtomicBaseResponseWithPageMap : PageEnvelope() {
    @SerializedName("PageMap")
    var pageMap: HashMap<String, BasePage>? = null
}
