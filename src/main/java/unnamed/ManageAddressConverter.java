/*
 * Builds a ManageAddressModel from a JSON address-page response. parseManageAddress deserializes
 * the string, reads its AddressPage, and puts labels, optional billing and service address values,
 * the primary action, error texts, the state list and button labels into the model. Optional
 * sections (billing and service addresses, button map, confirm info, FAQ details) are mapped only
 * when present, and the model keeps its defaults otherwise. addFaqButtons and buildPrimaryAction
 * turn button data into Action objects through ButtonActionConverter and SetupActionConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.BillingAddressValues;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.ManageAddressFieldLabels;
import com.cybemex.mobilefirst.setup.models.ManageAddressModel;
import com.cybemex.mobilefirst.setup.models.ManageAddressScrValues;
import com.cybemex.mobilefirst.setup.models.ServiceAddressValues;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseManageAddress(response);
	}

	public ManageAddressModel parseManageAddress(String response) {
		ManageAddressResponse manageAddressResponse = JsonHelper.deserializeObject(ManageAddressResponse.class, response);

		AddressPage addressPage = manageAddressResponse.getAddressPage();

		OpenPageAction pageAction = buildPrimaryAction(addressPage);

		ManageAddressFieldLabels fieldLabels = new ManageAddressFieldLabels(addressPage.getBillAddrLbl(), addressPage.getBillAddr2Lbl(), addressPage.getStateLbl(), addressPage.getCityLbl(), addressPage.getZipLbl(), addressPage.getServiceAddress2Lbl());
		// Stays null when the page has no billing address, and the same holds for the service
		// address below; both nulls are passed into ManageAddressScrValues as they are.
		BillingAddressValues addressValues = null;
		if (addressPage.getBillingAddress() != null) {
			Address4 address = addressPage.getBillingAddress();
			addressValues = new BillingAddressValues(address.getAddressLine1(), address.getAddressLine2(), address.getCity(), address.getState(), address.getZipcode());
		}
		ServiceAddressValues serviceAddress = null;
		if (addressPage.getServiceAddress() != null) {
			Address5 serviceAddress1 = addressPage.getServiceAddress();
			serviceAddress = new ServiceAddressValues(serviceAddress1.getAddressLine1(), serviceAddress1.getAddressLine2(), serviceAddress1.getCity(), serviceAddress1.getState(), serviceAddress1.getZipcode());
		}
		ManageAddressScrValues scrValues = new ManageAddressScrValues(addressPage.getBillAddrLbl(), addressPage.getServiceAddressLbl(), addressPage.getChkBoxMsg(), fieldLabels, addressValues, serviceAddress);

		ManageAddressModel manageAddressModel = new ManageAddressModel(addressPage.getPageType(), addressPage.getTitle(), addressPage.getScreenHeading(), pageAction, scrValues);
		// With no billing address on file the model is flagged as selected; when one exists the
		// flag keeps its default.
		if (addressPage.getBillingAddress() == null) {
			manageAddressModel.selected = true;
		}
		manageAddressModel.setFooterLabel(addressPage.getAddressErrorMsg());
		manageAddressModel.setHintText(addressPage.getStateErrorMsg());
		manageAddressModel.setHelpText(addressPage.getCityErrorMsg());
		manageAddressModel.setSupportText(addressPage.getZipErrorMsg());

		manageAddressModel.setOptions(addressPage.getStateList());
		// Only the secondary button's title is read here; the primary button is converted
		// separately by buildPrimaryAction.
		if (addressPage.getButtonMap() != null) {
			manageAddressModel.setCancelLabel(addressPage.getButtonMap().getSecondaryButton().getTitle());
		}
		manageAddressModel.setConfirmLabel(addressPage.getEditLbl());
		// Editable is set only when the flag is present, so a missing flag leaves the model's own
		// default.
		if (addressPage.getServiceAddressSameAsBillAddress() != null) {
			manageAddressModel.setEditable(addressPage.getServiceAddressSameAsBillAddress());
		}
		if (manageAddressResponse.getConfirmInfo() != null && manageAddressResponse.getConfirmInfo().getConfirmButtons() != null) {
			manageAddressModel.setConfirmOperation(SetupModelMapper.toConfirmOperationFromButtons(manageAddressResponse.getConfirmInfo().getConfirmButtons()));
		}
		manageAddressModel.setAnalyticsData(addressPage.getAnalyticsData());
		if (addressPage.getFaqDetails() != null) {
			ManageAddressFaqDetailsModel addressFaqDetailsModel = new ManageAddressFaqDetailsModel(addressPage.getFaqDetails().getTitle());
			addFaqButtons(addressPage.getFaqDetails(), addressFaqDetailsModel);
			manageAddressModel.setFaqDetails(addressFaqDetailsModel);
		}
		return manageAddressModel;
	}

	/**
	 * Converts caret links into the FAQ model's primary actions and additional links into its
	 * secondary actions, one Action per button in list order. A null or empty list means the
	 * matching setter is not called. The second block gets a fresh list, so the primary list
	 * already handed over is untouched.
	 */
	private void addFaqButtons(FaqDetails faqDetails, ManageAddressFaqDetailsModel addressFaqDetailsModel) {
		List<Action> actions = null;
		if (faqDetails.getCaretLinks() != null && faqDetails.getCaretLinks().size() > 0) {
			actions = new ArrayList<Action>();
			for (int i = 0; i < faqDetails.getCaretLinks().size(); i++) {
				ButtonActionWithExtraParams btnAction = faqDetails.getCaretLinks().get(i);
				actions.add(ButtonActionConverter.convertAction(btnAction));
			}

			addressFaqDetailsModel.setPrimaryActions(actions);

		}

		if (faqDetails.getAdditionalLinks() != null && faqDetails.getAdditionalLinks().size() > 0) {
			actions = new ArrayList<Action>();
			for (int i = 0; i < faqDetails.getAdditionalLinks().size(); i++) {
				ButtonActionWithExtraParams btnAction = faqDetails.getAdditionalLinks().get(i);
				actions.add(ButtonActionConverter.convertAction(btnAction));
			}
			addressFaqDetailsModel.setSecondaryActions(actions);
		}
	}

	private OpenPageAction buildPrimaryAction(AddressPage addressPage) {
		OpenPageAction openPageAction = null;
		if (addressPage != null && addressPage.getButtonMap() != null) {
			// The primary button must convert to an OpenPageAction, or this cast throws
			// ClassCastException; a null page or button map returns null.
			openPageAction = (OpenPageAction) SetupActionConverter.toModel(addressPage.getButtonMap().getPrimaryButton());
		}
		return openPageAction;
	}

}
