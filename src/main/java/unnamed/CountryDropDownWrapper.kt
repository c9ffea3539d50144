/*
 * Mutable wrapper that nests one CountryDropDown, which may be null.
 */
package unnamed

class CountryDropDownWrapper(
    var countryDropDown: CountryDropDown? = null
)
