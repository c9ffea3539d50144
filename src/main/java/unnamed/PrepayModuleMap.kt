/*
 * Maps any of six module keys onto one links holder; when several are present, Gson keeps the last
 * one it reads.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayModuleMap {

    @SerializedName(value = "CloudLandingPR", alternate = ["DeviceTypesModuleLinks", "TaxPromoDetails", "FamilyAccountDetails","AutoPayFeatures","listItemDescription"])
    val cloudLanding: PrepayModuleLinks? = null

}
