/*
 * Holds the Gson-mapped setup of an add-account form: one field config per input, with the carrier
 * picker typed CarrierField instead of FormFieldConfig, plus footer text, a list of InfoPoint
 * entries and a success message. Every field starts null or false and is set only from the JSON
 * key named in its @SerializedName, so an absent key leaves that default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AddAccountForm constructor() : BasePage6() {
    /*
     * Field info map.
     */
    @SerializedName("phoneNumberMap")
    val phoneNumberMap: FormFieldConfig? = null

    @SerializedName("accountNumberMap")
    val accountNumberMap: FormFieldConfig? = null

    @SerializedName("accountPinMap")
    val accountPinMap: FormFieldConfig? = null

    @SerializedName("zipcodeMap")
    val zipcodeMap: FormFieldConfig? = null

    @SerializedName("firstNameMap")
    val firstNameMap: FormFieldConfig? = null

    @SerializedName("lastNameMap")
    val lastNameMap: FormFieldConfig? = null

    @SerializedName("streetAddressMap")
    val streetAddressMap: FormFieldConfig? = null

    @SerializedName("apartmentNumberMap")
    val apartmentNumberMap: FormFieldConfig? = null

    @SerializedName("cityMap")
    val cityMap: FormFieldConfig? = null

    @SerializedName("stateMap")
    val stateMap: FormFieldConfig? = null

    /**
     * Carrier is the only input typed CarrierField, whose options arrive under its own carriers
     * key.
     */
    @SerializedName("carrierMap")
    val carrierMap: CarrierField? = null

    @SerializedName("emailMap")
    val emailMap: FormFieldConfig? = null

    @SerializedName("landLine")
    val landLine: Boolean = false

    @SerializedName("footerText")
    val footerText: String? = null

    @SerializedName("list")
    val list: List<InfoPoint>? = null

    @SerializedName("successMsg")
    val successMsg: String? = null
}
