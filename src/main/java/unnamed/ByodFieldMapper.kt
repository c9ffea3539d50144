package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.core.utils.ValidationUtils
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodCarrierMapListModel
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodPhoneNumberMapModel

/**
 * Stateless helpers for building BYOD form field models and validating input against them.
 */
class ByodFieldMapper {
    companion object {
        /**
         * Maps a FormFieldConfig to a ByodPhoneNumberMapModel.
         */
        fun toPhoneNumberMap(formField: FormFieldConfig?): ByodPhoneNumberMapModel {
            // A null formField still returns a model, with every copied property null.
            val model = ByodPhoneNumberMapModel()
            model.label = formField?.label
            model.value = formField?.value
            model.hint = formField?.errorMsg
            model.maxLength = formField?.maxLength
            model.message = formField?.message
            model.regex = formField?.regex
            // required is overwritten only when the source flag is non-null; otherwise the model's
            // default stays.
            if (formField?.numberPad != null) {
                model.isRequired = formField.numberPad
            }
            model.setFieldKey(formField?.fieldKey)
            // The validators below treat visible == false as an optional field.
            model.visible = formField?.required

            // Map the selectable options, if any
            formField?.states?.let { statesList ->
                val carrierList: MutableList<ByodCarrierMapListModel> = ArrayList<ByodCarrierMapListModel>()
                // Each state option becomes one carrier entry, in input order. Without states the
                // carrier list is left unset.
                for (stateConfig in statesList) {
                    val carrierModel = ByodCarrierMapListModel()
                    carrierModel.title = stateConfig.title
                    carrierModel.value = stateConfig.value
                    carrierList.add(carrierModel)
                }
                model.carrierList = carrierList
            }

            return model
        }

        /**
         * Validates an email field. The field's regex, when present, takes precedence
         * over the default email check.
         *
         * @param emailField The email field configuration with optional regex
         * @param input The email value to validate
         * @return true if valid or if field is invisible and input is empty; false without a field
         */
        fun isValidEmail(emailField: ByodPhoneNumberMapModel?, input: String?): Boolean {
            // Only an explicit false makes the field optional. A null field or a null visible
            // falls through, so empty input then fails.
            if (emailField?.visible == false && TextUtils.isEmpty(input)) {
                return true
            }
            if (TextUtils.isEmpty(input)) {
                return false
            }
            if (emailField != null) {
                val regex = emailField.regex
                if (regex != null) {
                    // A present regex must match the whole input, so for the pattern \d{5},
                    // "12345" passes but "12345-6789" fails. Its result replaces the default email
                    // check. The pattern is compiled on every call, and an invalid one throws
                    // PatternSyntaxException.
                    val matches = if (input != null) Regex(regex).matches(input) else null
                    if (matches != null) {
                        return matches
                    }
                }
                return ValidationUtils.isValidEmail(input)
            }
            // Non-empty input with no field configuration is always rejected.
            return false
        }

        /**
         * Validates a zip code field. The field's regex, when present, takes precedence
         * over the default zip code check.
         *
         * @param zipCodeField The zip code field configuration with optional regex
         * @param input The zip code value to validate
         * @return true if valid or if field is invisible and input is empty; false without a field
         */
        fun isValidZipCode(zipCodeField: ByodPhoneNumberMapModel?, input: String?): Boolean {
            // The checks run in the same order as isValidEmail. ValidationUtils.isValidZipCode is
            // used only when the field has no regex.
            if (zipCodeField?.visible == false && TextUtils.isEmpty(input)) {
                return true
            }
            if (TextUtils.isEmpty(input)) {
                return false
            }
            if (zipCodeField != null) {
                val regex = zipCodeField.regex
                if (regex != null) {
                    val matches = if (input != null) Regex(regex).matches(input) else null
                    if (matches != null) {
                        return matches
                    }
                }
                return ValidationUtils.isValidZipCode(input)
            }
            return false
        }

        /**
         * Validates a numeric field against its regex; without a regex any non-empty value is valid.
         *
         * @param field The numeric field configuration with optional regex
         * @param input The numeric value to validate
         * @return true if valid or if field is invisible and input is empty; false without a field
         */
        fun isValidNumeric(field: ByodPhoneNumberMapModel?, input: String?): Boolean {
            // There is no default validator here, unlike the email and zip checks. A field without
            // a regex accepts any non-empty input, letters included.
            if (field?.visible == false && TextUtils.isEmpty(input)) {
                return true
            }
            if (TextUtils.isEmpty(input)) {
                return false
            }
            if (field != null) {
                val regex = field.regex
                if (regex != null) {
                    val matches = if (input != null) Regex(regex).matches(input) else null
                    if (matches != null) {
                        return matches
                    }
                }
                return true
            }
            return false
        }

        /**
         * Validates an alphanumeric field against its regex; without a regex any non-empty value is valid.
         *
         * @param field The alphanumeric field configuration with regex pattern
         * @param input The alphanumeric value to validate
         * @return true if valid or if field is invisible and input is empty; false without a field
         */
        fun isValidAlphanumeric(field: ByodPhoneNumberMapModel?, input: String?): Boolean {
            // The logic is identical to isValidNumeric. Without a regex, any non-empty value
            // passes.
            if (field?.visible == false && TextUtils.isEmpty(input)) {
                return true
            }
            if (TextUtils.isEmpty(input)) {
                return false
            }
            if (field != null) {
                val regex = field.regex
                if (regex != null) {
                    val matches = if (input != null) Regex(regex).matches(input) else null
                    if (matches != null) {
                        return matches
                    }
                }
                return true
            }
            return false
        }

        /**
         * Validates a date field against its regex; without a regex any non-empty value is valid.
         *
         * @param field The date field configuration with optional regex
         * @param input The date value to validate
         * @return true if valid or if field is invisible and input is empty; false without a field
         */
        fun isValidDate(field: ByodPhoneNumberMapModel?, input: String?): Boolean {
            // No date parsing happens here. Without a regex, any non-empty string passes, whatever
            // its format.
            if (field?.visible == false && TextUtils.isEmpty(input)) {
                return true
            }
            if (TextUtils.isEmpty(input)) {
                return false
            }
            if (field != null) {
                val regex = field.regex
                if (regex != null) {
                    val matches = if (input != null) Regex(regex).matches(input) else null
                    if (matches != null) {
                        return matches
                    }
                }
                return true
            }
            return false
        }

        /**
         * Validates a text input field against its regex; without a regex any non-empty value is valid.
         *
         * @param field The text input field configuration with regex pattern
         * @param input The text value to validate
         * @return true if valid or if field is invisible and input is empty; false without a field
         */
        fun isValidText(field: ByodPhoneNumberMapModel?, input: String?): Boolean {
            // The logic is identical to isValidNumeric, including the optional-field and
            // null-field cases.
            if (field?.visible == false && TextUtils.isEmpty(input)) {
                return true
            }
            if (TextUtils.isEmpty(input)) {
                return false
            }
            if (field != null) {
                val regex = field.regex
                if (regex != null) {
                    val matches = if (input != null) Regex(regex).matches(input) else null
                    if (matches != null) {
                        return matches
                    }
                }
                return true
            }
            return false
        }
    }
}
