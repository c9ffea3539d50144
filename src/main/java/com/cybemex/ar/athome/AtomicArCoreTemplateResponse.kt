/*
 * Setup response whose JSON "Page" object Gson reads into a BasePage; it stays null when that key
 * is absent.
 */
package com.cybemex.ar.athome

import com.google.gson.annotations.SerializedName
import com.cybemex.ar.athome.responses.SetupResponse
import unnamed.BasePage

class AtomicArCoreTemplateResponse : SetupResponse() {

    @SerializedName(value = "Page")
    var  atomicArCoreTemplatePage: BasePage? = null

}
