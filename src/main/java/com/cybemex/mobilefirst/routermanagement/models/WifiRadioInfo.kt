package com.cybemex.mobilefirst.routermanagement.models

import androidx.annotation.Keep

/**
 * One entry of WifiBandDetails.wifiType. Both fields may be null.
 */
@Keep
class WifiRadioInfo {
    var wifiBand: String? = null
    var securityType: String? = null
}
