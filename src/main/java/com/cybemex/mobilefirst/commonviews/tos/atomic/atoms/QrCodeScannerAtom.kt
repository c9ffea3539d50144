package com.cybemex.mobilefirst.commonviews.tos.atomic.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

/**
 * Server form of the QR code scanner atom: the height of the camera preview and the action taken
 * with a scanned code. The group name and field key come from BaseTransferObject.
 */
class QrCodeScannerAtom : BaseTransferObject() {
    /**
     * Stays 230, the model's default, when "height" is absent, because Gson builds this class
     * through its no-argument constructor.
     */
    @SerializedName("height")
    var height: Int = 230

    @SerializedName("action")
    var action: Action? = null
}
