/*
 * Mutable country picker data: a title and its SelectCountryDropDownItemModel entries.
 */
package unnamed

import com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry.SelectCountryDropDownItemModel

class CountryDropDown(
    var dropDownTitle: String? = null,
    var dropDownItems: List<SelectCountryDropDownItemModel>? = null
)
