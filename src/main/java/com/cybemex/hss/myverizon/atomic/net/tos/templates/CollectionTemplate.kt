/*
 * A ThreeLayerStyleTemplate that adds a nullable column count, which stays null when the key is
 * absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.templates

import com.google.gson.annotations.SerializedName

open class CollectionTemplate : ThreeLayerStyleTemplate() {

    @SerializedName("columns")
    var columns: Int? = null
        private set

}
