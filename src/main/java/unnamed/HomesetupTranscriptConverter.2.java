package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupTranscriptModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.FivegHomeSetupTranscript;

import org.json.JSONException;
import org.json.JSONObject;

public class HomesetupTranscriptConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parse(json);
	}

	/**
	 * A payload wrapped under "Page" is unwrapped before parsing, because the transcript type is
	 * read from the page object itself. Input without that key is parsed as it is.
	 */
	public FivegHomeSetupTranscriptModel parse(String json) {

		try {
			JSONObject mainObj = new JSONObject(json);

			if(mainObj.has("Page")){
				// Analytics sees the full wrapped response, and only when a "Page" key is present.
				AnalyticsLogger.getInstance().processResponse(json);
				mainObj = new JSONObject(mainObj.get("Page")
						.toString());
				json = mainObj.toString();
				Logger6.d("5GHome", "updated JSON "+json);
			}

		} catch (JSONException e) {
			// Invalid JSON is only logged, and the original text still goes to the deserializer.
			Logger6.d("5GHome", "Exception while parsing "+e.getMessage());

		}

		Logger6.d("5GHome", "HomesetupTranscriptConverter JSON = " + json);
		FivegHomeSetupTranscript inPageResponse = JsonSerializationHelper.deserializeObject(FivegHomeSetupTranscript.class,json);
		FivegHomeSetupTranscriptModel retVal =
				new FivegHomeSetupTranscriptModel(inPageResponse.getPageType(), "");
		retVal.setTranscript(inPageResponse);
		return retVal;
	}
}
