/*
 * Converts a billing-confirmation response into a HomesetupBillingConfirmationModel. convert
 * resolves the cache repository, hands the raw text to ImageLoader4.cacheResponse, and wraps a
 * JSON object that has no top-level "Page" key inside one. It then deserializes the result as a
 * HomeSetupPageResponse. The model receives the page's type, heading, template and info, the page
 * and module maps, and the buttons that the companion's toActions turns into actions, and it is
 * marked enabled.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.homesetup.model.dialog.HomesetupBillingConfirmationModel
import org.json.JSONException
import org.json.JSONObject

class HomesetupBillingConfirmationConverter : Converter {
    companion object ActionMapper {
        /**
         * Returns null for a null map and an empty map for an empty one. Entries whose value is
         * null are skipped, and every other button becomes exactly one action under its own key.
         */
        fun toActions(map: Map<String, ButtonCopy>?): Map<String, Action>? {
            map?.let {
                val actions = hashMapOf<String, Action>()
                map.keys.forEach {
                    val copy = map[it]
                    copy?.let { copy ->
                        val action: Action
                        // The match ignores case, so "OPENURL" also opens a URL; anything else,
                        // including a null actionType, becomes an OpenPageAction.
                        if (copy.actionType.equals("openURL", true)) {
                            // OpenURLAction takes the page type before the title, while
                            // OpenPageAction below takes the title first.
                            action = OpenURLAction(
                                copy.pageType,
                                copy.title,
                                copy.applicationContext,
                                copy.presentationStyle,
                                copy.browserUrl
                            )
                            action.setAppUrl(copy.appUrl)
                        } else {
                            action = OpenPageAction(
                                copy.title,
                                copy.pageType,
                                copy.applicationContext,
                                copy.presentationStyle
                            )
                        }
                        // Here it is the outer map key, because the inner lambda names its own
                        // parameter copy.
                        it?.let { actionName ->
                            actions[actionName] = action
                        }
                    }
                }
                return actions
            }
            return null
        }
    }

    /**
     * The nullable bound on R is what lets a null response return null as R.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        FileLogger.debug("5GHome", "HomesetupBillingConfirmationModel JSON = $jsonResponse")
        cacheRepository = ComponentLocator.fromContext(CommonViewsUtils.getContext()).providesCacheRepository()

        if (jsonResponse != null) {
            // Called before any parsing, so the raw text reaches the cache helper even when
            // deserialization fails later.
            ImageLoader4.cacheResponse(cacheRepository, converterTag, jsonResponse)
            AppLogger.getInstance().logResponse(jsonResponse)
            var wrappedJson = jsonResponse
            try {
                val jsonObject = JSONObject(wrappedJson)
                if (!jsonObject.has("Page")) {
                    val wrappedObject = JSONObject()
                    wrappedObject.put("Page", JSONObject(wrappedJson))
                    wrappedJson = wrappedObject.toString()
                }
            } catch (e: JSONException) {
                // Not valid JSON; deserialize the response unchanged
            }
            val parser = JsonSerializationHelper.deserializeObject(
                HomeSetupPageResponse::class.java,
                wrappedJson
            )
            val model = HomesetupBillingConfirmationModel(
                parser.page.pageType,
                parser.page.screenHeading
            )
            model.template = parser.page.template
            model.pageInfo = parser.page
            model.setPageMapInfo(parser.pageMap)
            model.setPageModuleMapInfo(parser.moduleMap)
            model.buttonMap = toActions(parser.page.buttonMap)
            model.setEnabled(true)
            return model as R
        }
        return null as R
    }

    private val converterTag: String = "GeminiFirmwareUpdateConverter"
    private lateinit var cacheRepository: CacheRepository
}
