/*
 * Converts the JSON of the pair-with-phone receiver screen into a
 * FivegHomeSetupRequestPermissionModel. The text is logged and deserialized as
 * FivegHomeSetupRequestPermission without any reshaping, so the page type is read from the top
 * level of that object. The model keeps that type and the whole parsed object as its request
 * permission data.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupRequestPermissionModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupRequestPermission;

public class PairWithPhoneReceiverConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parse(json);
	}

	public FivegHomeSetupRequestPermissionModel parse(String json) {
		Logger6.d("5GHome", "PairWithPhoneReceiverConverter JSON = " + json);
		FivegHomeSetupRequestPermission inPageResponse = JsonSerializationHelper.deserializeObject(FivegHomeSetupRequestPermission.class,json);
		FivegHomeSetupRequestPermissionModel retVal =
				new FivegHomeSetupRequestPermissionModel(inPageResponse.getPageType(), "");
		retVal.setRequestPermission(inPageResponse);
		return retVal;
	}
}
