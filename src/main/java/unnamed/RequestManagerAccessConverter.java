/*
 * Converts the request manager access response into a RequestManagerAccessModel, accepting both a
 * full response and a bare page object. parseRequestManagerAccess first normalises the JSON so
 * that the page always sits under a Page key, then deserializes it into
 * RequestManagerAccessResponse. It builds a base setup page model, layers the page text fields on
 * a RequestManagerAccessPageModel, and assembles the final model with header, footer and business
 * error.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.RequestManagerAccessModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.RequestManagerAccessPageModel;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestManagerAccessConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseRequestManagerAccess(jsonString);
	}

	private String responseJson = "{"
			+ "\"ResponseInfo\":{"
			+ "\"locale\":\"EN\","
			+ "\"server\":\"server01.example:srv01_node01\","
			+ "\"userMessage\":\"0\","
			+ "\"code\":\"00000\","
			+ "\"message\":\"0\","
			+ "\"buildNumber\":\"10097\","
			+ "\"type\":\"Success\","
			+ "\"requestId\":\"6c20c64a-f5c2-44a5-bd5f-0115d45be79b\""
			+ "},"
			+ "\"Page\":{"
			+ "\"ButtonMap\":{"
			+ "\"PrimaryButton\":{"
			+ "\"presentationStyle\":\"push\","
			+ "\"tryToReplaceFirst\":false,"
			+ "\"disableAction\":false,"
			+ "\"selected\":false,"
			+ "\"pageType\":\"notifyOwnerForManagerAccess\","
			+ "\"appContext\":\"mobileFirstSS\","
			+ "\"actionType\":\"openPage\","
			+ "\"title\":\"Send Request\","
			+ "\"isSelected\":false"
			+ "}"
			+ "},"
			+ "\"title\":\"Send your request to the current account owner.\","
			+ "\"role\":\"Account owner\","
			+ "\"message\":\"The account owner will receive notification about this request.\","
			+ "\"screenHeading\":\"Request Manager Access\","
			+ "\"descriptionTitle\":\"Here's what Account Managers can do.\","
			+ "\"description\":\"<html><body> Account Managers can manage all lines on the account in retail stores and by calling Customre Services. <br><br> An Account Manager does NOT have to have a mobile number on your account. <br><br> If you assign a mobile number and email address, the Account Manager will be given My Carrier Online access to your account. <br><br> Account Managers are authorized to perform the same transactions as the Account Owner, except the following:<br> Add, change or delete Account PIN. <br> Add, change or delete other Account Managers. </body></html>\","
			+ "\"ownerDisplayName\":\"Alex Example\","
			+ "\"ownerImageURL\":\"https://images.example/hybridClient/is/image/GlobalNav_AccountMember_MF\","
			+ "\"pageType\":\"requestManagerAccess\""
			+ "}"
			+ "}";

	public RequestManagerAccessModel parseRequestManagerAccess(String jsonString) {
		
		// Invalid JSON throws JSONException, which is ignored, so the original string goes to the
		// deserializer unchanged.
		try {
			JSONObject obj = new JSONObject(jsonString);
			// A payload without a top-level Page key is treated as the page itself and wrapped, so
			// {"title":"x"} becomes {"Page":{"title":"x"}}. A wrapped payload has no ResponseInfo
			// key.
			if (!obj.has("Page")) {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put("Page",new JSONObject(jsonString));
			jsonString = jsonObj.toString();
		}
		} catch (JSONException e) {
		}
		
		// Deserialization runs on the possibly rewritten string, so both input shapes reach the
		// same response class.
		RequestManagerAccessResponse pageData = JsonSerializationHelper.deserializeObject(
				RequestManagerAccessResponse.class, jsonString);
		
		SetupPageModel setupPageModel = SetupModelMapper
				.toSetupPageModel(pageData.getPage());
		
		// The base setup page model is passed in so the shared page data sits under the
		// access-specific fields.
		RequestManagerAccessPageModel pageModel = new RequestManagerAccessPageModel(setupPageModel);
		
		// The page's description feeds the header, while the title comes from the headline field.
		pageModel.setHeader(pageData.getPage().getDescription());
		pageModel.setTitle(pageData.getPage().getHeadline());
		pageModel.setSubtitle(pageData.getPage().getSubtitle());
		pageModel.setBody(pageData.getPage().getBody());
		pageModel.setHint(pageData.getPage().getHint());
		pageModel.setCaption(pageData.getPage().getCaption());
		pageModel.setLabel(pageData.getPage().getLabel());
		pageModel.setExtra(pageData.getPage().getExtra());
		
		RequestManagerAccessModel model = null;

		// The business error is built from the response info, which a wrapped bare page does not
		// contain.
		model = new RequestManagerAccessModel(
				SetupModelMapper.toHeaderModel(pageData.getPage()), pageModel,
				SetupModelMapper.toFooterModel(pageData.getPage()),
				BusinessErrorConverter
						.toModel(pageData.getResponseInfo()), null);
		return model;
	}

}
