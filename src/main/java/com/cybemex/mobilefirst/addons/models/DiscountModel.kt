/*
 * Add-ons row carrying discount label, unit and amount.
 */
package com.cybemex.mobilefirst.addons.models

class DiscountModel : AddOnsRowModel() {
    var label: String? = null

    var unit: String? = null

    var amount: String? = null

    private var priceUnit: String? = null
    /**
     * iconUrl is stored in and read from the private priceUnit field.
     */
    override var iconUrl: String?
        get() = priceUnit
        set(value) {
            priceUnit = value
        }
}
