/*
 * Terms page with a description, terms text from the terms&ConditionsText key, and a nullable
 * checked flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TermsAgreementPage(
    @SerializedName("description")
    val description: String? = null,
    
    @SerializedName("terms&ConditionsText")
    val termsAndConditionsText: String? = null,
    
    @SerializedName("isChecked")
    val isChecked: Boolean? = null
) : BasePage()
