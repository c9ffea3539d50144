/*
 * Builds the BYOD account information model from a page response. convert deserializes the wrapper
 * and creates the model from the page's type, heading and style. It then applies the shared
 * template data. Each form field map that is present is converted through
 * ByodFieldMapper.toPhoneNumberMap into its own model field. A map that is absent from the page
 * leaves the matching model field untouched.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodAccountInformationModel

/**
 * Converter for ByodAccountInformation screen.
 * Maps the BYOD PortIn account info response to ByodAccountInformationModel.
 */
class ByodAccountInformationConverter : Converter {

    override fun <R : BaseResponse?> convert(data: String?): R {
        val page = JsonHelper.deserializeObject(PageWrapperF::class.java, data).page

        val model = ByodAccountInformationModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        model.applyTemplateData(page)

        // How the five account fields are routed: accountNumberMap goes to accountNumberField,
        // accountPinMap to accountHolderPhone, zipcodeMap to tertiaryPhoneNumber, phoneNumberMap
        // to secondaryPhoneNumber and emailMap to primaryPhoneNumber.
        page?.accountNumberMap?.let { applyRrField(model, it) }
        page?.accountPinMap?.let { applySecondaryField(model, it) }
        page?.zipcodeMap?.let { applyUnitField(model, it) }
        page?.phoneNumberMap?.let { applyTertiaryField(model, it) }
        page?.emailMap?.let { applyPrimaryField(model, it) }

        // The name and address fields are mapped inline with the same mapper. Each one therefore
        // carries the label, value, hint, max length, regex and the other properties the mapper
        // sets.
        page?.firstNameMap?.let { model.firstNameField = ByodFieldMapper.toPhoneNumberMap(it) }
        page?.lastNameMap?.let { model.lastNameField = ByodFieldMapper.toPhoneNumberMap(it) }
        page?.streetAddressMap?.let { model.streetAddressField = ByodFieldMapper.toPhoneNumberMap(it) }
        page?.apartmentNumberMap?.let { model.apartmentNumberField = ByodFieldMapper.toPhoneNumberMap(it) }
        page?.cityMap?.let { model.cityField = ByodFieldMapper.toPhoneNumberMap(it) }
        page?.stateMap?.let { model.stateField = ByodFieldMapper.toPhoneNumberMap(it) }
        // portInEligible is copied straight from landLine and stays null when the page is missing.
        model.portInEligible = page?.landLine

        return model as R
    }

    private fun applyRrField(model: ByodAccountInformationModel, formField: FormFieldConfig) {
        model.accountNumberField = ByodFieldMapper.toPhoneNumberMap(formField)
    }

    private fun applySecondaryField(model: ByodAccountInformationModel, formField: FormFieldConfig) {
        model.accountHolderPhone = ByodFieldMapper.toPhoneNumberMap(formField)
    }

    private fun applyUnitField(model: ByodAccountInformationModel, formField: FormFieldConfig) {
        model.tertiaryPhoneNumber = ByodFieldMapper.toPhoneNumberMap(formField)
    }

    private fun applyTertiaryField(model: ByodAccountInformationModel, formField: FormFieldConfig) {
        model.secondaryPhoneNumber = ByodFieldMapper.toPhoneNumberMap(formField)
    }

    private fun applyPrimaryField(model: ByodAccountInformationModel, formField: FormFieldConfig) {
        model.primaryPhoneNumber = ByodFieldMapper.toPhoneNumberMap(formField)
    }
}
