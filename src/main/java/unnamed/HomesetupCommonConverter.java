/*
 * Converts a home setup permission screen's JSON into a FivegHomeSetupPermissionModel. The text is
 * logged and deserialized as HomesetupCommonParser with no reshaping. The model keeps the
 * top-level page type plus the whole parsed object, which it holds as its parser for later reads
 * of the screen content.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.common.FivegHomeSetupPermissionModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParser;

public class HomesetupCommonConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parse(json);
	}

	public FivegHomeSetupPermissionModel parse(String json) {
		Logger6.d("5GHome", "HomesetupTranscriptConverter JSON = " + json);
		HomesetupCommonParser inPageResponse = JsonSerializationHelper.deserializeObject(HomesetupCommonParser.class,json);
		FivegHomeSetupPermissionModel retVal =
				new FivegHomeSetupPermissionModel(inPageResponse.getPageType(), "");
		retVal.setParser(inPageResponse);
		return retVal;
	}
}
