/*
 * Deserializes a manage-devices JSON response with JsonSerializationHelper and builds a
 * PrepayManageDevicesModel from its page, module map and page map. The page is required, while the
 * module map and page map are optional: each builder returns null, or skips setting its part, when
 * its source is null. The module map yields feature links and a device-info model with a converted
 * button map. The page map yields an error model from the BYOD intro page and up to two
 * confirmation pages, one for removing a line and one for leaving a family account.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesFeatureLinksModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesInfoPRModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayManageDevicesPageMapModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayErrorModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayErrorPageModel;

/**
 * Manage devices response converter.
 */
public class ManageDevicesConverter implements Converter {

	/**
	 * Manage devices response.
	 * 
	 * @param jsonString
	 *            the response
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return convertManageDevices(jsonString);
	}

	/**
	 * convert manage devices response.
	 * 
	 * @param jsonString
	 *            - is a json response
	 * 
	 */
	public PrepayManageDevicesModel convertManageDevices(String jsonString) {

		// Parse JSON into the corresponding models
		PrepayPageMapModuleMapResponse prepayPageMapModuleMapResponse = JsonSerializationHelper
				.deserializeObject(PrepayPageMapModuleMapResponse.class,
						jsonString);
		// Parse JSON into the corresponding model
		PrepayPage page = prepayPageMapModuleMapResponse.getPage();
		// The page is dereferenced here with no null check, so a response without one throws a
		// NullPointerException.
		PrepayManageDevicesModel manageDevices = new PrepayManageDevicesModel(
				page.getPageType(), page.getScreenHeading());
		addPageModel(manageDevices, page);
		addModuleMap(manageDevices,
				prepayPageMapModuleMapResponse.getModuleMap());
		addPageMap(manageDevices, prepayPageMapModuleMapResponse.getPageMap());
		return manageDevices;
	}

	/**
	 * Adds the page map.
	 * 
	 * @param manageDevices
	 *            the manage devices
	 * @param interstitialPages
	 *            the interstitial pages
	 */
	private void addPageMap(PrepayManageDevicesModel manageDevices,
			InterstitialPages interstitialPages) {
		if (interstitialPages != null) {

			// The page-map model is attached before the confirmation pages are built, because they
			// are set later through manageDevices.getPageMap().
			PrepayManageDevicesPageMapModel manageDevicesPageMapModel = new PrepayManageDevicesPageMapModel();
			// The error model is null when the BYOD intro page is absent, and it is set either
			// way.
			manageDevicesPageMapModel
					.setErrorModel(buildErrorModel(interstitialPages));
			manageDevices.setPageMap(manageDevicesPageMapModel);

			ConfirmationPage2 removeALineInterstitial = interstitialPages
					.getRemoveALineInterstitial();

			// Builds the primary confirmation page from the remove-a-line interstitial; when that
			// interstitial is absent, the page is not set.
			if (removeALineInterstitial != null) {
				PrepayConfirmationPageModel confirmationPage = new PrepayConfirmationPageModel(
						removeALineInterstitial.getPageType(),
						removeALineInterstitial.getScreenHeading());
				PrepayModelConverter.fillPageModel(
						removeALineInterstitial, confirmationPage);
				manageDevices.getPageMap().setConfirmationPage(
						confirmationPage);
			}

			ConfirmationPage2 leaveFamilyAccountInterstitial = interstitialPages
					.getLeaveFamilyAccount();

			// The leave-family-account interstitial fills the secondary confirmation slot, whether
			// or not the remove-a-line page exists.
			if (leaveFamilyAccountInterstitial != null) {
				PrepayConfirmationPageModel confirmationPage = new PrepayConfirmationPageModel(
						leaveFamilyAccountInterstitial.getPageType(),
						leaveFamilyAccountInterstitial.getScreenHeading());
				PrepayModelConverter.fillPageModel(leaveFamilyAccountInterstitial,
						confirmationPage);
				manageDevices.getPageMap().setSecondaryConfirmationPage(
						confirmationPage);
			}
		}
	}

	/**
	 * Builds the error model.
	 * 
	 * @param interstitialPages
	 *            the interstitial pages
	 * @return the prepay error model
	 */
	private PrepayErrorModel buildErrorModel(InterstitialPages interstitialPages) {
		if (interstitialPages.getBYODIntroGetStarted() != null) {
			PrepayPage byodIntroGetStarted = interstitialPages
					.getBYODIntroGetStarted();
			// The error model and its nested error page are built from the same type, heading and
			// presentation style. Only the nested page then receives the remaining page fields
			// through fillPageModel.
			PrepayErrorModel prepayErrorModel = new PrepayErrorModel(
					byodIntroGetStarted.getPageType(),
					byodIntroGetStarted.getScreenHeading(),
					byodIntroGetStarted.getPresentationStyle());
			prepayErrorModel.setErrorPage(new PrepayErrorPageModel(
					byodIntroGetStarted.getPageType(),
					byodIntroGetStarted.getScreenHeading(),
					byodIntroGetStarted.getPresentationStyle()));
			PrepayModelConverter.fillPageModel(
					byodIntroGetStarted, prepayErrorModel.getErrorPage());
			return prepayErrorModel;
		} else {
			return null;
		}
	}

	/**
	 * Adds the module map.
	 * 
	 * @param manageDevices
	 *            the manage devices
	 * @param featureLinksWrapper
	 *            the feature links wrapper
	 */
	private void addModuleMap(PrepayManageDevicesModel manageDevices,
			FeatureLinksWrapper featureLinksWrapper) {

		// With no module map in the response, setModuleMap is never called. With one, the feature
		// links and the device info may each still be null on their own.
		if (featureLinksWrapper != null) {
			PrepayManageDevicesModuleMapModel prepayManageDevicesModuleMapModel = new PrepayManageDevicesModuleMapModel();
			prepayManageDevicesModuleMapModel
					.setFeatureLinks(buildFeatureLinksModel(featureLinksWrapper
							.getFeatureLinks()));
			prepayManageDevicesModuleMapModel
					.setInfoPr(buildInfoModel(featureLinksWrapper
							.getDeviceInfo()));
			manageDevices.setModuleMap(prepayManageDevicesModuleMapModel);
		}
	}

	/**
	 * Builds the info model.
	 * 
	 * @param deviceInfo
	 *            the device info
	 * @return the prepay manage devices info pr model
	 */
	private PrepayManageDevicesInfoPRModel buildInfoModel(DeviceInfo10 deviceInfo) {
		if (deviceInfo != null) {
			PrepayManageDevicesInfoPRModel prepayManageDevicesInfoPRModel = new PrepayManageDevicesInfoPRModel();
			prepayManageDevicesInfoPRModel.setDescription(deviceInfo
					.getDescription());
			// The info header receives the device image URL rather than a text field.
			prepayManageDevicesInfoPRModel.setInfoHeader(deviceInfo
					.getDeviceImageUrl());
			prepayManageDevicesInfoPRModel.setDeviceName(deviceInfo
					.getDeviceName());
			prepayManageDevicesInfoPRModel.setMtn(deviceInfo.getMtn());
			prepayManageDevicesInfoPRModel.setTitle(deviceInfo.getTitle());
			prepayManageDevicesInfoPRModel
					.setButtonMap(PrepayModelConverter
							.toActionMap(deviceInfo.getButtonMap()));
			return prepayManageDevicesInfoPRModel;
		} else {
			return null;
		}
	}

	/**
	 * Builds the feature links model.
	 * 
	 * @param featureLinks
	 *            the feature links
	 * @return the prepay manage devices feature links model
	 */
	private PrepayManageDevicesFeatureLinksModel buildFeatureLinksModel(
			FeatureLinks featureLinks) {
		if (featureLinks != null) {
			PrepayManageDevicesFeatureLinksModel prepayManageDevicesFeatureLinksModel = new PrepayManageDevicesFeatureLinksModel();
			// Any non-null featureLinks yields a model, whatever its links hold; the whole links
			// value goes to PrepayModelConverter.convert.
			prepayManageDevicesFeatureLinksModel
					.setFeatureLinks(PrepayModelConverter
							.convert(featureLinks.getLinks()));
			return prepayManageDevicesFeatureLinksModel;
		}

		else {
			return null;
		}
	}

	/**
	 * Adds the page model.
	 * 
	 * @param manageDevices
	 *            the manage devices
	 * @param page
	 *            the page
	 */
	private void addPageModel(PrepayManageDevicesModel manageDevices,
			PrepayPage page) {
		PrepayPageModel pageModel = PrepayModelConverter.toPageModel(page);
		manageDevices.setPrepayPage(pageModel);
	}
}
