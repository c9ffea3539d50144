/*
 * Turns a JSON set-data-limit response into a DataLimitsAssignModel for the data-limit assignment
 * screen. convert deserializes the text, then buildDataLimitsModel copies the page's fields into
 * the model one by one and turns the page's buttons into actions through SetupActionConverter.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.DataLimitsAssignModel

class DataLimitsAssignConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
        // The non-null cast means a null deserialization result throws here instead of reaching
        // the builder.
        val response = JsonSerializationHelper.deserializeObject(SetDataLimitsResponse::class.java, jsonResponse) as SetDataLimitsResponse
        // R is erased at runtime, so this cast is unchecked, and a caller that expects another
        // type fails only where it uses the result.
        return buildDataLimitsModel(response) as R?
    }

    private fun buildDataLimitsModel(setDataLimitsResponse: SetDataLimitsResponse): DataLimitsAssignModel? {
        val dataLimitsModel: DataLimitsAssignModel
        val setDataLimitPage = setDataLimitsResponse.setDataLimitPage
        val setDataLimitButtonMap = setDataLimitPage?.buttonMap
        // Every field below is read through a safe call, so a missing page still yields a model
        // whose copied fields are all null.
        dataLimitsModel = DataLimitsAssignModel(setDataLimitPage?.pageType, setDataLimitPage?.screenHeading, null)
        dataLimitsModel.featureCode = setDataLimitPage?.reminderTitle
        dataLimitsModel.sharedLimit = setDataLimitPage?.message
        dataLimitsModel.selectedLimit = setDataLimitPage?.title
        dataLimitsModel.minimumLimit = setDataLimitPage?.alwaysAlertMessage
        dataLimitsModel.maximumLimit = setDataLimitPage?.reminderMessage
        dataLimitsModel.mdn = setDataLimitPage?.mdn
        dataLimitsModel.limitUnit = setDataLimitPage?.limitErrorMessage
        dataLimitsModel.currentUsage = setDataLimitPage?.inputLabel
        dataLimitsModel.enabled = setDataLimitPage?.alertOn
        dataLimitsModel.setLimitValue(setDataLimitPage?.currentLimit)
        dataLimitsModel.currentUsage = setDataLimitPage?.inputLabel
        dataLimitsModel.setAmount(setDataLimitPage?.maxLimit)
        dataLimitsModel.displayText = setDataLimitPage?.bottomInfoLabel
        dataLimitsModel.defaultLimit = setDataLimitPage?.alertSubLabel
        // Without a button map no action is assigned. The dismiss action is also skipped when
        // viewDetails is absent, which leaves the model's own default in place.
        setDataLimitButtonMap?.let {
            dataLimitsModel.primaryAction = convertButtonAction(setDataLimitButtonMap.primaryButton)
            dataLimitsModel.secondaryAction = convertButtonAction(setDataLimitButtonMap.secondaryButton)
            setDataLimitButtonMap.viewDetails?.let {
                dataLimitsModel.dismissAction = convertButtonAction(setDataLimitButtonMap.viewDetails)
            }
        }
        return dataLimitsModel
    }

    /**
     * Every button in this converter goes through this one helper, so they are all built the same
     * way.
     */
    private fun convertButtonAction(buttonAction: ButtonAction?): Action {
        return SetupActionConverter.toModel(buttonAction)
    }

    companion object
}
