/*
 * Turns the manager access capture details response into a
 * RequestManagerAccessCaptureDetailsModel. parseCaptureDetails deserializes the JSON into
 * RequestManagerAccessCaptureDetailsResponse and builds a base setup page model from its page. It
 * wraps that in a capture details page model and copies the form's text fields onto it. The final
 * model is assembled from header, page, footer and business error.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.RequestManagerAccessCaptureDetailsModel;
import com.cybemex.mobilefirst.setup.models.accountmanageraccess.RequestManagerAccessCaptureDetailsPageModel;

public class RequestManagerAccessCaptureDetailsConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseCaptureDetails(jsonString);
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
			+ "\"pageType\":\"requestManagerAccessCaptureDetails\","
			+ "\"parentPageType\":\"accountLanding\","
			+ "\"presentationStyle\":\"push\","
			+ "\"title\":\"Ask for more control. Request to be a manager.\","
			+ "\"screenHeading\":\"Request Manager Access\","
			+ "\"firstNameLbl\":\"First Name\","
			+ "\"firstNameErrLbl\":\"Enter a valid first name\","
			+ "\"lastNameLbl\":\"Last Name\","
			+ "\"lastNameErrLbl\":\"Enter a valid last name\","
			+ "\"emailAddressLbl\":\"Email Address\","
			+ "\"emailAddressErrLbl\":\"Enter a valid email address\","
			+ "\"ButtonMap\":{"
			+ "\"PrimaryButton\":{"
			+ "\"actionType\":\"openPage\","
			+ "\"pageType\":\"requestManagerAccess\","
			+ "\"presentationStyle\":\"push\","
			+ "\"tryToReplaceFirst\":false,"
			+ "\"title\":\"Next\","
			+ "\"selected\":false,"
			+ "\"disableAction\":false,"
			+ "\"appContext\":\"mobileFirstSS\","
			+ "\"isSelected\":false"
			+ "},"
			+ "\"SecondaryButton\":{"
			+ "\"actionType\":\"back\","
			+ "\"pageType\":\"back\","
			+ "\"presentationStyle\":\"push\","
			+ "\"tryToReplaceFirst\":false,"
			+ "\"title\":\"Cancel\","
			+ "\"selected\":false,"
			+ "\"disableAction\":false,"
			+ "\"appContext\":\"mobileFirstSS\","
			+ "\"isSelected\":false"
			+ "}"
			+ "}"
			+ "}"
			+ "}";

	public RequestManagerAccessCaptureDetailsModel parseCaptureDetails(String jsonString) {
		// The string is deserialized as received, with no wrapping step like the one in
		// RequestManagerAccessConverter, and every step below reads the page it yields.
		RequestManagerAccessCaptureDetailsResponse pageData = JsonSerializationHelper.deserializeObject(
				RequestManagerAccessCaptureDetailsResponse.class, jsonString);
		
		SetupPageModel setupPageModel = SetupModelMapper
				.toSetupPageModel(pageData.getPage());
		
		// The base setup page model carries the shared page data, and the capture-specific fields
		// are layered on top of it below.
		RequestManagerAccessCaptureDetailsPageModel pageModel = new RequestManagerAccessCaptureDetailsPageModel(setupPageModel);
		
		// Field values are copied without validation, so a field absent from the page simply stays
		// null on the page model.
		pageModel.setFirstName(pageData.getPage().getFirstName());
		// The title comes from the page's headline, and the email address below comes from its
		// email field.
		pageModel.setTitle(pageData.getPage().getHeadline());
		pageModel.setDescription(pageData.getPage().getDescription());
		pageModel.setLastName(pageData.getPage().getLastName());
		pageModel.setSubtitle(pageData.getPage().getSubtitle());
		pageModel.setNote(pageData.getPage().getNote());
		pageModel.setPhoneNumber(pageData.getPage().getPhoneNumber());
		pageModel.setConfirmation(pageData.getPage().getConfirmation());
		pageModel.setEmailAddress(pageData.getPage().getEmail());
		pageModel.setButtonLabel(pageData.getPage().getButtonLabel());
		pageModel.setFooterText(pageData.getPage().getFooterText());
		
		RequestManagerAccessCaptureDetailsModel model = null;

		// Header and footer are derived from the same page. The fifth argument, which
		// ActivateDeviceErrorConverter fills with a page map model, is passed as null here.
		model = new RequestManagerAccessCaptureDetailsModel(
				SetupModelMapper.toHeaderModel(pageData.getPage()), pageModel,
				SetupModelMapper.toFooterModel(pageData.getPage()),
				BusinessErrorConverter
						.toModel(pageData.getResponseInfo()), null);
		return model;
	}

}
