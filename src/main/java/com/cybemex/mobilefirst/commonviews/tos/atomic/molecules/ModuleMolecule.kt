/*
 * Gson-mapped holder for a single module name string, left null when the JSON key is missing.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ModuleMolecule : BaseTransferObject() {

    @SerializedName("moduleName")
    var moduleName: String?=null

}
