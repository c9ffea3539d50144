/*
 * Turns the JSON body of the manage-profile screen into a PrepayManageProfileModel with two parts:
 * a page model of field labels and error labels, and a module model holding the profile values.
 * Unlike the other converters here, parsing goes through JsonSerializationHelper.
 * toManageProfileModel parses into a PageAndModuleMapResponse, hands the raw string to
 * PrepayModelConverter.cacheResponseJson and builds the container from the page's type and
 * heading. It then calls addPageModel and addModuleModel, each of which writes its result into the
 * container.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayManageProfileModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayManageProfileModuleModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayManageProfilePageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayProfileDetailsPRModel;

public class PrepayManageProfileConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {

		return toManageProfileModel(jsonResponse);
	}

	/**
	 * Converts the JSON String response to ManageProfileModel container model.
	 * 
	 * @param jsonResponse
	 * @return ManageProfileModel
	 */
	public PrepayManageProfileModel toManageProfileModel(String jsonResponse) {

		PageAndModuleMapResponse jsonToPOJO = JsonSerializationHelper
				.deserializeObject(PageAndModuleMapResponse.class,
						jsonResponse);
		PrepayModelConverter.cacheResponseJson(jsonResponse);
        // The page section is read once and reused for the container's type and heading and for
        // the page model.
        AddressLabels pageData = jsonToPOJO.getPage();
		String pageType = pageData.getPageType();
		String heading = pageData.getScreenHeading();
		PrepayManageProfileModel manageProfileModel = new PrepayManageProfileModel(
				pageType, heading);
		addPageModel(manageProfileModel, pageData);
        ProfileDetailsWrapper moduleData = jsonToPOJO.getModuleMap();
		addModuleModel(manageProfileModel, moduleData);
		return manageProfileModel;
	}

    private void addModuleModel(PrepayManageProfileModel manageProfileModel, ProfileDetailsWrapper moduleData) {
        PrepayManageProfileModuleModel profileModuleModel = new PrepayManageProfileModuleModel();
        // The profile details section of the module map becomes the module model's only content.
        profileModuleModel.setProfileDetails(toProfileDetailsModel(manageProfileModel, moduleData.getProfileDetailsPR()));
        manageProfileModel.setProfileModuleModel(profileModuleModel);
    }

    private PrepayProfileDetailsPRModel toProfileDetailsModel(PrepayManageProfileModel manageProfileModel, ProfileDetails profileDetails) {
        PrepayProfileDetailsPRModel profileDetail = new PrepayProfileDetailsPRModel();
        // fillModuleModel fills the shared module fields before the address and contact setters
        // below.
        PrepayModelConverter.fillModuleModel(profileDetails, profileDetail);
        profileDetail.setZipCode(profileDetails.getZipCode());
        profileDetail.setCity(profileDetails.getCity());
        profileDetail.setBillingAddress(profileDetails.getBillingAddress());
        profileDetail.setState(profileDetails.getState());
        profileDetail.setEmail(profileDetails.getEmail());
        profileDetail.setAddress(profileDetails.getAddress());
        // Two fields are renamed on the way: the alternate contact number becomes alternatePhone
        // and the greeting name becomes nickName.
        profileDetail.setAlternatePhone(profileDetails.getAlternateContactNumber());
        profileDetail.setNickName(profileDetails.getGreetingName());
        profileDetail.setBillingAddress2(profileDetails.getBillingAddress2());
        return profileDetail;
    }

	private void addPageModel(final PrepayManageProfileModel manageProfileModel, final AddressLabels pageData) {
        PrepayManageProfilePageModel pageModel = new PrepayManageProfilePageModel(pageData.getPageType(),
          pageData.getScreenHeading());
		// After the common page fields, each label and its matching error label is copied; the
		// phone, zip, city, nickname and state labels go into setters whose names differ from the
		// response getters.
		PrepayModelConverter.fillPageModel(pageData, pageModel);
        pageModel.setBillingAddress2Lbl(pageData.getBillingAddress2Lbl());
        pageModel.setAddressLbl(pageData.getAddressLbl());
        pageModel.setPhoneLabel(pageData.getAlternateContactNumberLbl());
        pageModel.setZipLabel(pageData.getZipCodeLbl());
        pageModel.setCityLabel(pageData.getCityLbl());
        pageModel.setNickNameLabel(pageData.getGreetingNameLbl());
        pageModel.setEmailLbl(pageData.getEmailLbl());
        pageModel.setBillingAddressLbl(pageData.getBillingAddressLbl());
        pageModel.setStateLabel(pageData.getStateLbl());
        pageModel.setBillingAddressErrLbl(pageData.getBillingAddressErrLbl());
        pageModel.setStateErrLbl(pageData.getStateErrLbl());
        pageModel.setBillingAddress2ErrLbl(pageData.getBillingAddress2ErrLbl());
        pageModel.setAlternateContactNumberErrLbl(pageData.getAlternateContactNumberErrLbl());
        pageModel.setCityErrLbl(pageData.getCityErrLbl());
        pageModel.setZipCodeErrLbl(pageData.getZipCodeErrLbl());
        pageModel.setGreetingNameErrLbl(pageData.getGreetingNameErrLbl());
        pageModel.setEmailErrLbl(pageData.getEmailErrLbl());
		manageProfileModel.setProfilePageModel(pageModel);
	}
}
