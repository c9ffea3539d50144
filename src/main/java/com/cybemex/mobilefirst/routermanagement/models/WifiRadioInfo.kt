/*
 * Holds a band and security type, and is Serializable so WifiBandDetails can parcel lists of it.
 */
package com.cybemex.mobilefirst.routermanagement.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class WifiRadioInfo : Serializable {
    var wifiBand: String? = null
    var securityType: String? = null
}
