/*
 * Deserializes JSON into a RequiredAppsPageResponse and passes its page, together with the raw
 * JSON, to FeatureConfirmationConverter.buildManageAppsModel, returning the result unchecked as
 * the caller's response type.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class SimpleAddonConverter : Converter {
    override fun <R : BaseResponse> convert(json: String): R {
        val response = JsonSerializationHelper.deserializeObject(
            RequiredAppsPageResponse::class.java,
            json
        )
        @Suppress("UNCHECKED_CAST")
        return FeatureConfirmationConverter.buildManageAppsModel(
            response.getPage(),
            json
        ) as R
    }
}
