/*
 * Deserializes a restriction interstitial response and builds a RestrictionInterstitialModel from
 * its addUsageAlertPage. buildModel passes type, heading and presentation style to the constructor
 * and copies the text and analytics fields. It then attaches the primary button's action, built by
 * buildPrimaryAction. A missing page leaves every copied field null.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.RestrictionInterstitialModel

/**
 * This class is used for Json parse and converter. It gets the data from RestrictionInterstitialResponse model as a
 * payload and returns into the RestrictionInterstitialModel model.
 */
class RestrictionInterstitialConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val restrictionInterstitialResponse = JsonSerializationHelper.deserializeObject(
            RestrictionInterstitialResponse::class.java,
            jsonResponse
        )
        return buildModel(restrictionInterstitialResponse) as R
    }

    private fun buildModel(restrictionInterstitialResponse: RestrictionInterstitialResponse): RestrictionInterstitialModel? {
        val restrictionInterstitialPage: RestrictionInterstitialPage? = restrictionInterstitialResponse.addUsageAlertPage
        val model = RestrictionInterstitialModel(
            restrictionInterstitialPage?.pageType,
            restrictionInterstitialPage?.screenHeading,
            restrictionInterstitialPage?.presentationStyle
        )
        model.message = restrictionInterstitialPage?.message
        model.title = restrictionInterstitialPage?.title
        model.subTitle = restrictionInterstitialPage?.subTitle
        model.subMessage = restrictionInterstitialPage?.subMessage
        model.analyticsData = restrictionInterstitialPage?.analyticsData
        val primaryButton: ButtonActionWithExtraParams? =
            restrictionInterstitialPage?.addUsageAlertButtonMap?.primaryButton
        // The action is built from the primary button, which is null when the page or its button
        // map is absent.
        val modelAction: Action = buildPrimaryAction(primaryButton)
        model.action = modelAction
        if (model.action != null) {
            // Extra parameters are read again from the same primary button, so the action ends up
            // with the same values buildPrimaryAction already set.
            model.action?.setExtraParams(
                restrictionInterstitialPage?.addUsageAlertButtonMap
                    ?.primaryButton?.getExtraParameters()
            )
        }
        return model
    }

    /**
     * Fetches the buttonAction data and converts to Action model
     *
     * @param primaryButton
     *            button
     */
    private fun buildPrimaryAction(primaryButton: ButtonActionWithExtraParams?): Action {
        // A null button is passed to SetupActionConverter as a nullable ButtonAction, and extra
        // parameters are set only when an action comes back.
        val action = SetupActionConverter.toModel<Action>(primaryButton as ButtonAction?)
        action?.setExtraParams(primaryButton?.getExtraParameters())
        return action
    }

    companion object
}
