/*
 * Copies form fields from a deserialized contact or address page into the label, value, error and
 * disable sections of a send-ticket response model. It also builds request wrappers from the value
 * sections, going the other way. Each page field map supplies a label, a value, error messages and
 * a "Y"-style disable flag, and these are split into the matching sections. The contact, attendee
 * and delivery mappers write separate setters, so callers may run them in any order. The two
 * request builders read only value sections.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.models.sendTicket.AttendeeInfoDisableMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.AttendeeInfoErrorMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.AttendeeInfoLabelMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.AttendeeInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.ContactInfoDisableMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.ContactInfoLabelMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.ContactInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoDisableMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoErrorMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoLabelMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.LoyaltyAddressViewModel;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketViaCourierResponseModel;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketViaEmailResponseModel;

import java.util.ArrayList;
import java.util.List;

public final class SendTicketInfoMapper {

	/**
	 * Precondition: the page must carry first-name, last-name, retype-email and phone field maps,
	 * each with error messages, because they are dereferenced without null checks. The phone map
	 * is shared with the contact section, so its label and value appear in both.
	 */
	public static void mapEmailAttendeeInfo(SendTicketViaEmailResponseModel result, ContactPage page) {
		AttendeeInfoLabelMap attendeeInfoLabelMap;
		AttendeeInfoValueMap attendeeInfoValueMap;

		// The attendee email label and value come from the retype-email field map, not from the
		// contact email map.
		attendeeInfoLabelMap = new AttendeeInfoLabelMap(page.getAttendeeInfoLabel(), page.getContactFirstNameMap().getLabel(), page.getContactLastNameMap().getLabel(), page.getContactRetypeEmailAddressMap().getLabel(), page.getContactPhoneNumMap().getLabel());
		result.setAttendeeInfoLabelMap(attendeeInfoLabelMap);

		attendeeInfoValueMap = new AttendeeInfoValueMap(page.getContactFirstNameMap().getValue(), page.getContactLastNameMap().getValue(), page.getContactRetypeEmailAddressMap().getValue(), page.getContactPhoneNumMap().getValue());
		result.setAttendeeInfoValueMap(attendeeInfoValueMap);

		// The four empty-field messages come first, in the order first name, last name, retype
		// email and phone. They are followed by the first-name invalid message and the
		// retype-email invalid and mismatch messages.
		AttendeeInfoErrorMap attendeeInfoErrorMap = new AttendeeInfoErrorMap(page.getContactFirstNameMap().getErrorMessages().getEmptyErrorMessage(), page.getContactLastNameMap().getErrorMessages().getEmptyErrorMessage(), page.getContactRetypeEmailAddressMap().getErrorMessages().getEmptyErrorMessage(), page.getContactPhoneNumMap().getErrorMessages().getEmptyErrorMessage(), page.getContactFirstNameMap().getErrorMessages().getInvalidErrorMessage(), page.getContactRetypeEmailAddressMap().getErrorMessages().getInvalidErrorMessage(), page.getContactRetypeEmailAddressMap().getErrorMessages().getNotMatchErrorMessage());
		attendeeInfoErrorMap.setZipError(page.getContactLastNameMap().getErrorMessages().getInvalidErrorMessage());

		result.setAttendeeInfoErrorMap(attendeeInfoErrorMap);

		// A field is disabled only when its disable value equals "Y", ignoring case, so null, "N"
		// or any other text leaves it enabled. The retype-email flag fills two positions.
		AttendeeInfoDisableMap attendeeInfoDisableMap = new AttendeeInfoDisableMap("Y".equalsIgnoreCase(page.getContactFirstNameMap().getDisable()), "Y".equalsIgnoreCase(page.getContactLastNameMap().getDisable()), "Y".equalsIgnoreCase(page.getContactRetypeEmailAddressMap().getDisable()), "Y".equalsIgnoreCase(page.getContactPhoneNumMap().getDisable()), "Y".equalsIgnoreCase(page.getContactRetypeEmailAddressMap().getDisable()));

		result.setAttendeeInfoDisableMap(attendeeInfoDisableMap);
	}

	/**
	 * Requires the email and phone field maps to be present. Labels and values are copied as they
	 * are, and the disable flags use the same "Y" rule.
	 */
	public static void mapEmailContactInfo(SendTicketViaEmailResponseModel result, ContactPage page) {
		ContactInfoLabelMap contactInfoLabelMap = new ContactInfoLabelMap(page.getContactInfoLabel(), page.getContactEmailAddressMap().getLabel(), page.getContactPhoneNumMap().getLabel());
		result.setContactInfoLabelMap(contactInfoLabelMap);

		ContactInfoValueMap contactInfoValueMap = new ContactInfoValueMap(page.getContactEmailAddressMap().getValue(), page.getContactPhoneNumMap().getValue());

		result.setContactInfoValueMap(contactInfoValueMap);

		ContactInfoDisableMap contactInfoDisableMap = new ContactInfoDisableMap("Y".equalsIgnoreCase(page.getContactEmailAddressMap().getDisable()), "Y".equalsIgnoreCase(page.getContactPhoneNumMap().getDisable()));
		result.setContactInfoDisableMap(contactInfoDisableMap);
	}

	public static void mapCourierDeliveryInfo(SendTicketViaCourierResponseModel result, AddressForm page) {
		DeliveryAddressInfoLabelMap deliveryAddressInfoMap;

		// Requires street, additional-address, city, state and zip field maps. The shipping info
		// label opens the label section and the sub label closes it.
		deliveryAddressInfoMap = new DeliveryAddressInfoLabelMap(page.getShippingAddressInfoLbl(), page.getStreetAddressMap().getLabel(), page.getAdditionalAddressMap().getLabel(), page.getCityMap().getLabel(), page.getStateMap().getLabel(), page.getZipCodeMap().getLabel(), page.getShippingAddressInfoSubLbl());
		deliveryAddressInfoMap.setEmailLabel(page.getShippingAddrSameAsChkBoxLbl());
		result.setDeliveryAddressLabelMap(deliveryAddressInfoMap);

		// The page's state list travels with the values, next to the address currently entered.
		DeliveryAddressInfoValueMap deliveryAddressInfoValueMap = new DeliveryAddressInfoValueMap(page.getStreetAddressMap().getValue(), page.getAdditionalAddressMap().getValue(), page.getCityMap().getValue(), page.getStateMap().getValue(), page.getZipCodeMap().getValue(), page.getStateList());
		result.setDeliveryAddressValueMap(deliveryAddressInfoValueMap);

		// The additional-address error comes from that map's own error message field, while the
		// other four fields use their invalid-error message.
		DeliveryAddressInfoErrorMap deliveryAddressInfoErrorMap = new DeliveryAddressInfoErrorMap(page.getStreetAddressMap().getErrorMessages().getInvalidErrorMessage(), page.getAdditionalAddressMap().getErrorMsg(), page.getCityMap().getErrorMessages().getInvalidErrorMessage(), page.getStateMap().getErrorMessages().getInvalidErrorMessage(), page.getZipCodeMap().getErrorMessages().getInvalidErrorMessage());
		result.setDeliveryAddressErrorMap(deliveryAddressInfoErrorMap);

		DeliveryAddressInfoDisableMap deliveryAddressInfoDisableMap = new DeliveryAddressInfoDisableMap("Y".equalsIgnoreCase(page.getStreetAddressMap().getDisable()), "Y".equalsIgnoreCase(page.getAdditionalAddressMap().getDisable()), "Y".equalsIgnoreCase(page.getCityMap().getDisable()), "Y".equalsIgnoreCase(page.getStateMap().getDisable()), "Y".equalsIgnoreCase(page.getZipCodeMap().getDisable()));
		result.setDeliveryAddressDisableMap(deliveryAddressInfoDisableMap);

		// A null suggestion list yields an empty address list rather than null. Each suggestion is
		// copied field by field, keeping its order.
		final List<AddressPayload> searchSuggestions = page.getSearchSuggestions();

		List<LoyaltyAddressViewModel> searchSuggest = new ArrayList<>();

		if (searchSuggestions != null) {
			for (AddressPayload payload : searchSuggestions) {
				LoyaltyAddressViewModel model = new LoyaltyAddressViewModel();
				model.setAddressLine1(payload.getAddressLine1());
				model.setAddressLine2(payload.getAddressLine2());
				model.setCity(payload.getCity());
				model.setState(payload.getState());
				model.setZipCode(payload.getZipCode());
				model.setDisplayText(payload.getDisplayText());
				searchSuggest.add(model);
			}
		}

		result.setAddresses(searchSuggest);
		result.setAddressFlag(page.getAddressFlag());
	}

	/**
	 * Builds a send request from value sections alone: the contact phone and email, then the
	 * attendee first and last name, email and phone. The contact email and the attendee email stay
	 * separate request fields.
	 */
	public static RequestParamsWrapper2 buildEmailRequest(ContactInfoValueMap contactInfoValueMap, AttendeeInfoValueMap attendeeInfoValueMap) {
		SendTicketRequest sendTicketRequest = new SendTicketRequest();
		sendTicketRequest.setPhoneNumber(contactInfoValueMap.getPhoneValue());
		sendTicketRequest.setEmail(contactInfoValueMap.getEmailValue());
		sendTicketRequest.setAttendeeFirstName(attendeeInfoValueMap.getFirstNameValue());
		sendTicketRequest.setAttendeeLastName(attendeeInfoValueMap.getLastNameValue());
		sendTicketRequest.setAttendeeEmail(attendeeInfoValueMap.getEmailValue());
		sendTicketRequest.setAttendeePhoneNumber(attendeeInfoValueMap.getPhoneValue());

		return new RequestParamsWrapper2(sendTicketRequest);
	}

	/**
	 * Sets the same contact and attendee fields as buildEmailRequest, then adds the five address
	 * request fields, read from the delivery-address value map.
	 */
	public static RequestParamsWrapper2 buildCourierRequest(ContactInfoValueMap contactInfoValueMap, AttendeeInfoValueMap attendeeInfoValueMap, DeliveryAddressInfoValueMap addressValueMap) {
		SendTicketRequest sendTicketRequest = new SendTicketRequest();
		sendTicketRequest.setPhoneNumber(contactInfoValueMap.getPhoneValue());
		sendTicketRequest.setEmail(contactInfoValueMap.getEmailValue());
		sendTicketRequest.setAttendeeFirstName(attendeeInfoValueMap.getFirstNameValue());
		sendTicketRequest.setAttendeeLastName(attendeeInfoValueMap.getLastNameValue());
		sendTicketRequest.setAttendeeEmail(attendeeInfoValueMap.getEmailValue());
		sendTicketRequest.setAttendeePhoneNumber(attendeeInfoValueMap.getPhoneValue());
		sendTicketRequest.setAddressLine1(addressValueMap.getStreetValue());
		sendTicketRequest.setAddressLine2(addressValueMap.getCityValue());
		sendTicketRequest.setCity(addressValueMap.getStateValue());
		sendTicketRequest.setState(addressValueMap.getZipValue());
		sendTicketRequest.setZipCode(addressValueMap.getCountryValue());

		return new RequestParamsWrapper2(sendTicketRequest);
	}
}
