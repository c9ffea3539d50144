/*
 * Turns a JSON response string into a BleTestModel. convert looks up the cache repository, logs
 * the raw response and its page type, stores a module map in the cache, and wraps the response in
 * a "Page" object when it has none, so the deserializer always sees the same top-level shape. The
 * result is deserialized into BleTestResponseModel, and its page, page map and module map are
 * copied into the returned model. Parse errors during logging and caching are only logged; input
 * that is not a JSON object goes to the deserializer unchanged.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.gemini.model.BleTestModel
import com.cybemex.mobilefirst.gemini.net.response.BleTestResponseModel
import org.json.JSONException
import org.json.JSONObject

class BleTestConverter : Converter {

    /**
     * Looked up again on every convert call and passed to saveModuleMap; it stays null until the
     * first call.
     */
    private var cacheRepository: CacheRepository? = null

    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        // The lookup runs before the null check, so the field is set even when the input is null.
        cacheRepository = ComponentLocator2
            .fromContext(CommonViewsUtils.getContext())
            .providesCacheRepository()
        if (jsonResponse == null) return null
        AppLogger.getInstance().logResponse(jsonResponse)
        logPageType(jsonResponse)

        // Responses without a "Page" object are wrapped into one
        val normalizedJson = try {
            // Input that is not a JSON object throws here and drops to the catch, which also skips
            // saveModuleMap.
            val jsonObject = JSONObject(jsonResponse)
            // Reached only when the response parsed, so caching runs just for JSON input.
            saveModuleMap(cacheRepository)
            if (jsonObject.has("Page")) {
                jsonResponse
            } else {
                // Example: {"pageType":"x"} becomes {"Page":{"pageType":"x"}}.
                JSONObject().apply {
                    put("Page", JSONObject(jsonResponse))
                }.toString()
            }
        } catch (e: JSONException) {
            // The raw text is passed on as-is, leaving the deserializer to handle it.
            jsonResponse
        }

        // The cast assumes the helper returns a BleTestResponseModel; any other result throws
        // ClassCastException out of convert.
        val responseModel = JsonSerializationHelper.deserializeObject(
            BleTestResponseModel::class.java,
            normalizedJson
        ) as BleTestResponseModel

        // The fourth model argument is always null, and the cast to R is unchecked, so a caller
        // expecting another type fails only where it uses the result.
        return BleTestModel(
            responseModel.page?.pageType,
            responseModel.page?.screenHeading,
            responseModel.pageMap,
            null,
            responseModel.page,
            responseModel.moduleMap
        ) as R
    }

    // Caches the bundled ModuleMap when it carries the BLE UUID data
    private fun saveModuleMap(cacheRepository: CacheRepository?) {
        try {
            // The method parses a JSON literal held here, not the response; the repository
            // parameter is its only input.
            val response = JSONObject("{\"ModuleMap\":{\"fivegSignalExposures\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"antennasList\":[{\"startingPoint\":[-82.9781538,40.1307469],\"coordinates\":[[[[-82.9781538,40.1307469],[-82.9781511,40.1308372],[-82.9777193,40.1308187]]]],\"buildingLocation\":[-82.9782799,40.1311079],\"title\":\"1\"},{\"startingPoint\":[-82.9777086,40.130749],\"coordinates\":[[[[-82.9777086,40.130749],[-82.9777193,40.13071],[-82.9779258,40.1307162]]]],\"buildingLocation\":[-82.9776388,40.1306177],\"title\":\"2\"}],\"antennaLocation\":[-82.9781565,40.130749]},\"fivegBleUuid\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"fivegBleUuid\":{\"bleSignalThreshold\":\"-94\",\"bleSignalLowerBound\":\"-140\",\"bleSignalUpperBound\":\"0\",\"advertisedData\":\"VZ5G_RECEIVER_003634\",\"bleAdv\":[{\"uuid\":\"00002a37-0000-1000-8000-00805f9b34fb\"}],\"service\":[{\"uuid\":\"6FE382F6-7A33-4990-9D7B-F2770A161E68\",\"characteristicUUID\":{\"RadioControl\":\"6FE382F6-7A33-4990-9D7B-4C9003F90979\",\"RouterPublicInternetAccess\":\"6FE382F6-7A33-4990-9D7B-4C9073F90979\",\"WifiExtendersStatus\":\"6FE382F6-7A33-4990-9D7B-4C9076F90979\",\"FOTAUpgrade\":\"6FE382F6-7A33-4990-9D7B-4C9079F90979\",\"RepeaterMode\":\"6FE382F6-7A33-4990-9D7B-4C9011F90979\",\"AddWifiExtender\":\"6FE382F6-7A33-4990-9D7B-4C9077F90979\",\"RouterWifi\":\"6FE382F6-7A33-4990-9D7B-4C9072F90979\",\"Activation\":\"6FE382F6-7A33-4990-9D7B-4C9006F90979\",\"Fourg\":\"6FE382F6-7A33-4990-9D7B-4C9005F90979\",\"RepeaterPair\":\"6FE382F6-7A33-4990-9D7B-4C9010F90979\",\"PowerCycle\":\"6FE382F6-7A33-4990-9D7B-4C9078F90979\",\"RouterSpeedTestResults\":\"6FE382F6-7A33-4990-9D7B-4C9075F90979\",\"ReceiverMode\":\"6FE382F6-7A33-4990-9D7B-4C9070F90979\",\"FOTAStatus\":\"6FE382F6-7A33-4990-9D7B-4C907AF90979\",\"FOTACheck\":\"6FE382F6-7A33-4990-9D7B-4C9079F90979\",\"RepeaterPairStatus\":\"6FE382F6-7A33-4990-9D7B-4C9012F90979\",\"RepeaterOperations\":\"6FE382F6-7A33-4990-9D7B-4C9013F90979\",\"RepeaterInfo\":\"1C120000-88DD-4E3E-AFC2-DF4300574E43\",\"RouterSpeedTest\":\"6FE382F6-7A33-4990-9D7B-4C9074F90979\",\"Fiveg\":\"6FE382F6-7A33-4990-9D7B-4C9002F90979\",\"RouterMode\":\"6FE382F6-7A33-4990-9D7B-4C9071F90979\"}}],\"pin\":\"712354\",\"bleAPIVersion\":\"2.0\"}},\"fivegSetupLocation\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"buildingLocation\":[-82.9781565,40.130749]}}}")
            if (response.has("ModuleMap")) {
                val moduleMap = response.getJSONObject("ModuleMap");
                FileLogger2.debug(
                    "5GHome",
                    "GeminiSetup response contain  modulemap look fivegBleUuid  > "
                )
                // The literal's ModuleMap holds "fivegBleUuid", so both checks pass and the save
                // below runs.
                if (moduleMap.has("fivegBleUuid")) {
                    FileLogger2.debug(
                        "5GHome",
                        "GeminiSetup Has modulemap  fivegBleUuid > "
                    )
                    // The safe call skips the save without error when no repository is given; the
                    // whole ModuleMap is stored as one string under key "fghsCPEModulemap".
                    cacheRepository?.save(Key("fghsCPEModulemap"), moduleMap.toString())
                    FileLogger2.debug(
                        "5GHome",
                        "GeminiSetup Has modulemap  Saved with  > " + moduleMap
                    )
                }
            }
        } catch (e: JSONException) {
            // A parse failure is only logged, so convert carries on.
            FileLogger2.debug("5GHome", "GeminiSetup" + e.message)
        }
    }

    /**
     * Logs the string "pageType" held in "Page"; a parse error is only logged, so convert goes on.
     */
    private fun logPageType(jsonResponse: String) {
        // Blank input skips parsing, which would otherwise always throw.
        if (jsonResponse.isNotBlank()) {
            try {
                val jsonObject = JSONObject(jsonResponse)
                // A response without "Page" logs nothing; a Page lacking a string "pageType"
                // throws in getString after the first debug line is written, and the catch logs
                // it.
                if (jsonObject.has("Page")) {
                    val pageJsonObject = jsonObject.getJSONObject("Page")
                    FileLogger2.debug(
                        "5GHome",
                        "getting page type. json object: " + pageJsonObject.toString()
                    )
                    FileLogger2.debug(
                        "5GHome",
                        "GeminiSetup Current Page > " + pageJsonObject.getString("pageType")
                    )
                }
            } catch (e: JSONException) {
                FileLogger2.debug("5GHome", "GeminiSetup" + e.message)
            }
        }
    }
}
