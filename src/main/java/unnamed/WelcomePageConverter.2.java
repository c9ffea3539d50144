package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.westworld.model.WelcomePageResponseModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converter for the many LTE setup pages registered in LteConverterLoader. It deserializes into
 * HomeSetupWelcomePage.
 */
public class WelcomePageConverter implements Converter {
	@Override
	public BaseResponse convert(String paramString) {
		return parseWelcomePage(paramString);
	}

	public WelcomePageResponseModel parseWelcomePage(
			String paramString) {
		FileLogger2.debug("BASE_FRAGMENT",
				"WelcomePageResponseModel JSON = " + paramString);
		AppLogger.getInstance().logResponse(paramString);
		// A body without a top-level "Page" key is nested under one. Unparsable text is passed on
		// unchanged.
		try {
			if (!new JSONObject(paramString).has("Page")) {
				JSONObject localJSONObject = new JSONObject();
				localJSONObject.put("Page", new JSONObject(paramString));
				paramString = localJSONObject.toString();
			}
		} catch (JSONException localJSONException) {
		}
		HomeSetupWelcomePage localObject = (HomeSetupWelcomePage) JsonSerializationHelper
				.deserializeObject(HomeSetupWelcomePage.class, paramString);

		// getHomeSetupOverview() is dereferenced without a check, so a response without it throws
		// NullPointerException.
		WelcomePageResponseModel homesetupWelcomeResponseModel = new WelcomePageResponseModel(
				localObject.getHomeSetupOverview().getPageType(), localObject
						.getHomeSetupOverview().getScreenHeading());
		homesetupWelcomeResponseModel.setHomeSetupOverview(localObject
				.getHomeSetupOverview());
		// The module map is set only when present, so the model keeps its own default otherwise.
		if (localObject.getModuleMap() != null) {
			homesetupWelcomeResponseModel
					.setPageModuleMap(localObject.getModuleMap());
		}

		return homesetupWelcomeResponseModel;
	}
}
