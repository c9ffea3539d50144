/*
 * Converts a start signal guide screen's JSON into a FivegHomeSetupCommonModel. parse first makes
 * sure the page sits under a top-level "Page" key, then deserializes the text as
 * HomesetupCommonParserWithPage. It builds the model from the nested page's type and attaches the
 * whole parsed object.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupCommonModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage;

import org.json.JSONException;
import org.json.JSONObject;

public class HomesetupStartSignalGuideConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parse(json);
	}

	public FivegHomeSetupCommonModel parse(String json) {
		Logger6.d("5GHome", "HomesetupStartSignalGuideConverter JSON = " + json);
        try{
            JSONObject jsonObject = new JSONObject(json);
            // A bare page object is wrapped, e.g. {"pageType":"a"} becomes
            // {"Page":{"pageType":"a"}}; text that already has "Page" passes through unchanged.
            if(!jsonObject.has("Page")) {
                JSONObject rootObject = new JSONObject();
                rootObject.put("Page",new JSONObject(json));
                json=rootObject.toString();
            }
        }catch (JSONException e){
            // not a JSON object: parse it as it is
        }
		HomesetupCommonParserWithPage inPageResponse = JsonSerializationHelper.deserializeObject(HomesetupCommonParserWithPage.class,json);
		FivegHomeSetupCommonModel retVal =
				new FivegHomeSetupCommonModel(inPageResponse.getPage().getPageType(), "");
		retVal.setParserWithPage(inPageResponse);
		return retVal;
	}
}
