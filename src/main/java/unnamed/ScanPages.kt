/*
 * Holds the scan screen content for credit, ATM and gift cards.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Scan pages info.
 */
class ScanPages {


    @SerializedName(value = "scanCreditCardPage")
    var scanCreditCardPage: ScanCardContent? = null
        private set

    /**
     * Accepts "scanGCPage" or "scanGiftCardPage". The credit and ATM pages share the
     * ScanCardContent type.
     */
    @SerializedName(value = "scanGCPage", alternate = ["scanGiftCardPage"])
    var scanGiftCardPage: ScanGiftCardPage? = null
        private set

    @SerializedName(value = "scanAtmCardPage")
    var scanAtmCardPage: ScanCardContent? = null
        private set
}
