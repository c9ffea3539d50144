/*
 * Converts a web page response into a WebPunchOutModel. An OpenURLAction is built only when the
 * page has a browser URL, and it carries the page's user agent and requested client parameters.
 * The remaining page fields are copied across. A navigation bar, when present, is converted with
 * NavigationBarMoleculeConverter.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.assemblers.molecules.NavigationBarMoleculeConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.utils.ConverterUtils
import com.cybemex.mobilefirst.setup.models.webpunchout.WebPunchOutModel

class WebPunchOutConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response : WebPageResponse? = JsonHelper.deserializeObject(WebPageResponse::class.java, jsonResponse)
        // Both the response and its page must be non-null; otherwise the !! throws before any
        // model is built.
        val pg : WebPage = response!!.page !!
        var openURLAction: OpenURLAction? = null

        if (pg.browserUrl != null) {
            // Without a browser URL the action stays null, and the model's openUrlAction is then
            // set to that null.
            openURLAction = OpenURLAction(pg.pageType, "", VZ_WEB_FIRST, "push", pg.browserUrl)
            openURLAction.customUserAgent = pg.customUserAgent
            openURLAction.requestedClientParametersModel = ConverterUtils.getRequestedClientParameters(pg.requestedClientParameters)
        }

        // A null heading becomes "" for the model constructor.
        val heading: String = if (pg.screenHeading == null) "" else pg.screenHeading
        val webPunchOutModel = WebPunchOutModel(pg.pageType, heading)
        webPunchOutModel.title = pg.title
        webPunchOutModel.extraParams = response.page?.extraParams
        webPunchOutModel.urlParams = response.page?.webParams
        webPunchOutModel.headerParameters = response.page?.headerParameters
        webPunchOutModel.openUrlAction = openURLAction
        // isDoNotClearCookies, isOidcPunchOut and isMediaPlayBackRequired map to flagTwo, flagOne
        // and flagThree respectively, and each stays nullable.
        webPunchOutModel.flagTwo = response.page?.isDoNotClearCookies
        webPunchOutModel.flagOne = response.page?.isOidcPunchOut
        webPunchOutModel.flagThree = response.page?.isMediaPlayBackRequired
        webPunchOutModel.buttonMap = SetupModelMapper.generateButtonActionsModel(response.page?.buttonMap)
        // footerParams receives the page's canaryCookies.
        webPunchOutModel.footerParams = response.page?.canaryCookies
        webPunchOutModel.cookies = response.page?.cookies as List<Cookie>?

        val isDisableCache = response.page?.isDisableCache ?: false
        // A null isDisableCache counts as false, and the result is stored in cookiesRequired.
        webPunchOutModel.cookiesRequired = isDisableCache

        // The navigation bar is converted only when the page has one; otherwise navigationBar is
        // left at the model's default.
        if (response != null && response.page != null) {
            if (response.page?.navigationBar != null) {
                val navigationBarMoleculeConverter = NavigationBarMoleculeConverter()
                val navigationBarMolecule = navigationBarMoleculeConverter.convert(response.page?.navigationBar ?: null)
                webPunchOutModel.navigationBar = navigationBarMolecule

            }
        }
        // The cast is unchecked, so the caller's R must accept a WebPunchOutModel.
        return webPunchOutModel as R

    }

    companion object {
        private const val VZ_WEB_FIRST = "mobileFirstSS"
    }
}
