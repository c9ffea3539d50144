/*
 * Gson model of a response's "ModuleMap" section, where each module is a separately keyed,
 * nullable object read through its own getter. Several keys share a type: four modules deserialize
 * into BillSummaryDetails and two into SectionList.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ModuleMap {

    /**
     * "lineDetails" and "linesDetails" are distinct keys with separate fields, and a reply may
     * fill either one.
     */
    @SerializedName("lineDetails")
    private var lineDetails: BillSummaryDetails? = null

    @SerializedName("linesDetails")
    private var linesDetails: BillSummaryDetails? = null

    @SerializedName("productDetails")
    private var productDetails: ProductList? = null

    @SerializedName("StepDownUpModule")
    private var stepDownUpModule: SectionList? = null

    /**
     * The JSON key contains a space and must match exactly.
     */
    @SerializedName("Billing Changes")
    private var billingChanges: Section? = null

    @SerializedName("MonthlyPricing")
    private var monthlyPricing: BillSummaryDetails? = null

    @SerializedName("BillChangeSummary")
    private var billChangeSummary: BillSummaryDetails? = null

    @SerializedName("AddonChanges")
    private var addonChanges: SectionList? = null

    fun getLineDetails(): BillSummaryDetails? {
        return lineDetails
    }

    fun getLinesDetails(): BillSummaryDetails? {
        return linesDetails
    }

    fun getProductDetails(): ProductList? {
        return productDetails
    }

    fun getStepDownUpModule(): SectionList? {
        return stepDownUpModule
    }

    fun getBillingChanges(): Section? {
        return billingChanges
    }

    fun getMonthlyPricing(): BillSummaryDetails? {
        return monthlyPricing
    }

    fun getBillChangeSummary(): BillSummaryDetails? {
        return billChangeSummary
    }

    fun getAddonChanges(): SectionList? {
        return addonChanges
    }

    /** Chat history modules of a support chat-history reply, by engagement id. */
    @SerializedName("chatHistory")
    @JvmField
    var chatHistory: Map<String, Any>? = null

}
