package com.cybemex.mobilefirst.commonviews.tos.atomic.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

/**
 * Server form of the search text field atom: the starting text, the placeholder, the field type
 * and the search button beside it. The group name and field key come from BaseTransferObject.
 */
class SearchTextFieldAtom : BaseTransferObject() {
    @SerializedName("text")
    var text: String? = null

    @SerializedName("placeholder")
    var placeholder: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("button")
    var button: ButtonAtom? = null
}
