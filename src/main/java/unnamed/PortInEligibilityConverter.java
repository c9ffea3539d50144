/*
 * Deserializes a port-in eligibility JSON response into a PrepayPortInEligibilityInfoModel. The
 * model holds a converted page and a module map with two parts: current-carrier info and
 * account-holder address. convertPortInEligibility reads the page type and heading first, then
 * converts the page and copies the module fields one by one. The page, the module map and both of
 * its modules are read without null checks, so the JSON must contain all of them.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayAccountHolderAddressModuleModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayCurrentCarrierInfoModuleModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayPortInEligibilityInfoModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayPortInEligibilityInfoModuleMapModel;

/**
 * The Class PortInEligibilityConverter.
 */
public class PortInEligibilityConverter implements Converter {

	/**
	 * Port in eligibility response.
	 *
	 * @param jsonString
	 *            the response
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return convertPortInEligibility(jsonString);
	}

	/**
	 * convert port in eligibility response.
	 *
	 * @param jsonString
	 *            the jsonString
	 */
	public PrepayPortInEligibilityInfoModel convertPortInEligibility(
			String jsonString) {

		// Parse JSON into the corresponding models
		PrepayModuleOnlyResponse prepayModuleOnlyResponse = JsonHelper
				.deserializeObject(PrepayModuleOnlyResponse.class, jsonString);
		// Parse JSON into the corresponding model
		PrepayPortInEligibilityInfoModel portInEligibilityInfoModel = new PrepayPortInEligibilityInfoModel(
				prepayModuleOnlyResponse.getPage().getPageType(),
				prepayModuleOnlyResponse.getPage().getScreenHeading());
		addPageModel(portInEligibilityInfoModel, prepayModuleOnlyResponse);
		addModuleMap(portInEligibilityInfoModel, prepayModuleOnlyResponse);
		return portInEligibilityInfoModel;

	}

	/**
	 * Adds the page model.
	 *
	 * @param portInEligibilityInfoModel
	 *            the port in eligibility info model
	 * @param prepayModuleOnlyResponse
	 *            the prepay module only response
	 */
	private void addPageModel(
			PrepayPortInEligibilityInfoModel portInEligibilityInfoModel,
			PrepayModuleOnlyResponse prepayModuleOnlyResponse) {
		portInEligibilityInfoModel
				.setPrepayPage(PrepayModelConverter
						.toPageModel(prepayModuleOnlyResponse.getPage()));
	}

	/**
	 * Adds the module map.
	 *
	 * @param portInEligibilityInfoModel
	 *            the port in eligibility info model
	 * @param prepayModuleOnlyResponse
	 *            the prepay module only response
	 */
	private void addModuleMap(
			PrepayPortInEligibilityInfoModel portInEligibilityInfoModel,
			PrepayModuleOnlyResponse prepayModuleOnlyResponse) {

		// The carrier fields are mapped across rather than one to one. carrierName takes the
		// account-number label, carrierType the account-PIN label, accountNumber the account
		// number and carrierCode the account PIN.
		CurrentCarrierInfo currentCarrierInfo = prepayModuleOnlyResponse
				.getModuleMap().getCurrentCarrierInfo();
		PrepayCurrentCarrierInfoModuleModel carrierInfoModel = new PrepayCurrentCarrierInfoModuleModel();
		carrierInfoModel.setTitle(currentCarrierInfo.getTitle());
		carrierInfoModel.setCarrierName(currentCarrierInfo
				.getAccountNumberLabel());
		carrierInfoModel.setCarrierType(currentCarrierInfo
				.getAccountPinLabel());
		carrierInfoModel.setAccountNumber(currentCarrierInfo
				.getAccountNumber());
		carrierInfoModel.setCarrierCode(currentCarrierInfo.getAccountPin());

		// The address module copies two groups of fields: first the label texts, the terms text
		// and the state list, then the values of the same name, address, city, state and ZIP
		// fields.
		AccountHolderAddress accountHolderAddress = prepayModuleOnlyResponse
				.getModuleMap().getAccountHolderAddress();
		PrepayAccountHolderAddressModuleModel addressModel = new PrepayAccountHolderAddressModuleModel();
		addressModel.setTitle(accountHolderAddress.getTitle());
		addressModel.setFirstNameLabel(accountHolderAddress
				.getFirstNameLabel());
		addressModel.setLastNameLabel(accountHolderAddress
				.getLastNameLabel());
		addressModel.setAddress1Label(accountHolderAddress
				.getAddress1Label());
		addressModel.setAddress2Label(accountHolderAddress
				.getAddress2Label());
		addressModel.setZipCodeLabel(accountHolderAddress.getZipCodeLabel());
		addressModel.setCityLabel(accountHolderAddress.getCityLabel());
		addressModel.setStateLabel(accountHolderAddress.getStateLabel());
		addressModel.setTncText(accountHolderAddress
				.getTncText());
		addressModel.setStates(accountHolderAddress
				.getStates());

		addressModel.setFirstName(accountHolderAddress.getFirstName());
		addressModel.setLastName(accountHolderAddress.getLastName());
		addressModel.setAddress1(accountHolderAddress.getAddress1());
		addressModel.setAddress2(accountHolderAddress.getAddress2());
		addressModel.setCity(accountHolderAddress.getCity());
		addressModel.setState(accountHolderAddress.getState());
		addressModel.setZipCode(accountHolderAddress.getZipCode());

		// The module map is assembled only after both parts are complete, and it is set on the
		// model in a single call.
		PrepayPortInEligibilityInfoModuleMapModel moduleMap = new PrepayPortInEligibilityInfoModuleMapModel();
		moduleMap.setCarrierInfo(carrierInfoModel);
		moduleMap.setAddressInfo(addressModel);
		portInEligibilityInfoModel.setModuleMap(moduleMap);
	}

}
