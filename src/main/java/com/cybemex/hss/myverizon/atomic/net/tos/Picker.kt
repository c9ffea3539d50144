/*
 * Gson-mapped picker with option strings, a button title, a button Action and a fieldKey. Any
 * field whose JSON key is missing stays null.
 */
package com.cybemex.hss.myverizon.atomic.net.tos

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action

class Picker{

    @SerializedName("options")
    var options: List<String>? =null
    @SerializedName("pickerButtonTitle")
    var pickerButtonTitle:String?=null
    @SerializedName("pickerButtonAction")
    var pickerButtonAction: Action? = null
    @SerializedName("fieldKey")
    var fieldKey:String?=null

}
