/*
 * Unwraps an envelope JSON by serializing its inner page response back to a string and parsing
 * that with SupportPageConverter, which gives an MFSupportModel.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel;

public class SupportResponseConverter implements Converter {
	
	@Override
	public BaseResponse convert(String jsonString) {
		return parseEnvelope(jsonString);
	}
	
	public MFSupportModel parseEnvelope( String jsonString) {
		// Null or empty input returns null before any parsing.
		if(TextUtils.isEmpty(jsonString)) {
			return null;
		}
		SupportEnvelope supportEnvelope=JsonHelper.deserializeObject(SupportEnvelope.class, jsonString);
		String jsonString2;
		// An envelope without a page response returns null.
		if(supportEnvelope.pageResponse!=null){
			jsonString2 = JsonHelper.serializeObject(supportEnvelope.pageResponse);
			if (jsonString2!=null || !jsonString2.equalsIgnoreCase("null")) {
				return new SupportPageConverter().parseSupportPage(jsonString2);
			}
		}
		return null;
	}
}
