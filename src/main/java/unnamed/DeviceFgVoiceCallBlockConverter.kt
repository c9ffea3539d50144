/*
 * Turns a JSON page response into a DeviceFgVoiceCallBlockModel. convert deserializes into
 * PageMapHolder and takes its page as a VoiceCallBlockResponse. It copies heading fields, the
 * primary button, title, message and analytics, then fills service blocks, links and, when the
 * page map carries a caller ID blocking description, a tell-me-more model. Each private helper
 * writes one field of the same model, working from the page or page map that convert passes in.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgVoiceCallBlockModel
import com.cybemex.mobilefirst.routermanagement.models.ServiceBlocksItemModel
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel

class DeviceFgVoiceCallBlockConverter : Converter {

    override  fun<R : BaseResponse> convert(jsonResponse: String?): R? {

        // De-serialize json response to Page Object
        val response = JsonSerializationHelper.deserializeObject(PageMapHolder::class.java,jsonResponse)
        val page: VoiceCallBlockResponse? = response.page
        // A null page still yields a model, built with null type, heading and presentation style.
        val voiceCallBlockModel = DeviceFgVoiceCallBlockModel(page?.pageType,page?.screenHeading, page?.presentationStyle)

        // Convert the primary button to a common action model
        voiceCallBlockModel.primaryAction = SetupActionConverter.toModel(page?.buttonMap?.get("PrimaryButton") as ButtonAction?)
        voiceCallBlockModel.title =page?.title
        voiceCallBlockModel.message =page?.message
        val analyticsData = page?.analyticsData
        // Analytics are copied only when non-empty, so an empty map leaves the model's default in
        // place.
        if (analyticsData != null && analyticsData.size > 0) {
            voiceCallBlockModel.analyticsData = analyticsData
        }
        // Unlike links, service blocks are always assigned, as an empty list when the page or its
        // list is null.
        addServiceBlocks(voiceCallBlockModel, page)
        if(page?.getLinks() != null) {
            addLinks(voiceCallBlockModel, page.getLinks())
        }
        if (response?.pageMap?.getCallerIdBlockingDesc() != null) {
            voiceCallBlockModel.tellMeMore = createTellMeMoreModel(response?.pageMap?.getCallerIdBlockingDesc())
        }
        return voiceCallBlockModel as? R
    }

    /**
     * Builds one ServiceBlocksItemModel per ButtonSection, in list order. The description comes
     * from sfoId, the "ToggleButton" link becomes the secondary action and the "TellMeMoreLink"
     * becomes the primary action.
     */
    private fun addServiceBlocks(model: DeviceFgVoiceCallBlockModel, page: VoiceCallBlockResponse?) {
        val serviceBlocksList: ArrayList<ServiceBlocksItemModel> =
            ArrayList<ServiceBlocksItemModel>()
        var deviceFgVoiceCallBlockBlock: ServiceBlocksItemModel
        if (page != null) {
            page.getServiceBlocks()?.let {
                for ( serviceBlock in it) {
                    deviceFgVoiceCallBlockBlock =
                        ServiceBlocksItemModel()
                    deviceFgVoiceCallBlockBlock.setDescription(serviceBlock.sfoId)
                    deviceFgVoiceCallBlockBlock.setEnabled(serviceBlock.isEnabled)
                    deviceFgVoiceCallBlockBlock.setTitle(serviceBlock.title)
                    // The button map is cast to a map of extra-param actions, and each entry is
                    // then cast back to ButtonAction for the converter.
                    val linkMap: MutableMap<String, ButtonActionWithExtraParams>?  = serviceBlock.buttonMap as MutableMap<String, ButtonActionWithExtraParams>?

                    deviceFgVoiceCallBlockBlock.setSecondaryAction(SetupActionConverter.toModel(
                        linkMap?.get("ToggleButton") as ButtonAction?) as OpenPageAction?)
                    // Converted actions are cast to OpenPageAction, so a button that converts to
                    // another Action type throws ClassCastException.
                    deviceFgVoiceCallBlockBlock.setPrimaryAction(SetupActionConverter.toModel(
                        linkMap?.get("TellMeMoreLink") as ButtonAction?) as OpenPageAction?)
                    serviceBlocksList.add(deviceFgVoiceCallBlockBlock)
                }
            }
        }
        model.serviceBlocks = serviceBlocksList
    }

    /**
     * Returns null when there is no description page. Otherwise it builds the model from the
     * page's fields and its "PrimaryButton". The non-null assertion on primaryAction needs the
     * converter to return an action for that button.
     */
    private fun createTellMeMoreModel(descriptionPage: DescriptionPage?): TellMeMoreModel? {
        var tellMeMoreModel: TellMeMoreModel? = null
        if (descriptionPage != null) {
            tellMeMoreModel = TellMeMoreModel(descriptionPage.pageType,descriptionPage.title)
            val primaryAction =
                SetupActionConverter.toModel<Action>(descriptionPage.buttonMap["PrimaryButton"] as ButtonAction?)
            tellMeMoreModel.setPrimaryAction(primaryAction)
            tellMeMoreModel.setPageType(descriptionPage.pageType)
            tellMeMoreModel.setScreenHeading(descriptionPage.screenHeading)
            // The title is set from screenHeading, replacing the title passed to the constructor.
            tellMeMoreModel.setTitle(descriptionPage.screenHeading)
            tellMeMoreModel.setPresentationStyle(primaryAction!!.presentationStyle)
            tellMeMoreModel.setDesc(descriptionPage.description)
        }
        return tellMeMoreModel
    }

    /**
     * Converts each link with ActionConverter rather than SetupActionConverter and keeps the
     * original order. Null links give an empty list.
     */
    private fun addLinks(
        model: DeviceFgVoiceCallBlockModel,
        links: List<ButtonAction>?
    ) {
        var action: Action? = null
        val list = ArrayList<Action?>()

        if (links != null) {
            for (link in links) {
                action = com.cybemex.mobilefirst.core.assemblers.ActionConverter.toModel(link)
                list.add(action)
            }
        }
        model.links = list as List<Action>
    }

}
