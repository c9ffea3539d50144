package com.cybemex.mobilefirst.routermanagement.models

import androidx.annotation.Keep
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap

@Keep
class WifiBandDetails {
    var title: String? = null
    var message: String? = null
    var wifiBandTitle: String? = null
    var wifiBandMessage: String? = null
    var actionMap: ActionMap? = null
    var bottomSeparator: Boolean = false
    var status: String? = null
    var wifiType: List<WifiRadioInfo>? = null
}
