/*
 * Turns a chat overlay JSON page into a ChatOverlayModel. It copies the page type, the primary
 * button, the child pages, the title, the refresh delay and the analytics, then hands the model to
 * AppConfig5 before returning it. buildChildPages supplies the chat items, one per supported page.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.setup.models.ChatOverlayModel

class ChatOverlayConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val page: PageWrapperA = JsonHelper.deserializeObject(PageWrapperA::class.java, jsonResponse)

        // The page type is null when the page is absent; the other two constructor arguments are
        // empty strings.
        val chatOverlayModel = ChatOverlayModel(page.page?.pageType, "", "")
        val primaryAction : ButtonAction? = page.page?.buttonMap?.get("PrimaryButton")
        // toModel receives null when the page or its button map has no "PrimaryButton" entry.
        chatOverlayModel.primaryAction = SetupActionConverter.toModel(primaryAction)

        chatOverlayModel.chatItems = buildChildPages(page.page?.supportedPages)
        chatOverlayModel.overlayTitle = page.page?.chatIcon
        chatOverlayModel.refreshInterval = page.page?.delay
        val data: Map<String, String>? = page.page?.analyticsData
        // Analytics are set only when the map is present and non-empty, so an empty map leaves the
        // model's default in place.
        data?.let { if(!it.isEmpty()) {chatOverlayModel.analyticsData = it}}
        // Every conversion hands the model to the AppConfig5 instance as a side effect, before the
        // model is returned.
        AppConfig5.getInstance().setChatOverlayModel(chatOverlayModel)
        // The cast is unchecked, so the caller's R must accept a ChatOverlayModel or the failure
        // surfaces at the call site.
        return chatOverlayModel as R
    }
    /**
     * A null list gives an empty list. Otherwise each config, in order, becomes a holder with its
     * page type and its "PrimaryButton" action.
     */
    private fun buildChildPages(pages: List <PageTypeConfig>?): MutableList<PageTypeHolder2> {
        val chatItems : MutableList<PageTypeHolder2> = ArrayList<PageTypeHolder2>()
        pages?.let {
            for (pageTypeConfig in it) {
                val newPage: PageTypeHolder2 = PageTypeHolder2()
                newPage.setPageType(pageTypeConfig.pageType)
                val primaryAction : ButtonAction? = pageTypeConfig.buttonMap?.get("PrimaryButton")
                newPage.setPrimaryAction(SetupActionConverter.toModel(primaryAction))
                chatItems.add(newPage)
            }
        }
        return chatItems
    }
}
