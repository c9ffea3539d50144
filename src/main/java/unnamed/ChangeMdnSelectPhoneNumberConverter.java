/*
 * Converts the select-phone-number JSON into a ChangeMdnSelectPhoneNumberBaseResponseModel. It
 * deserializes the response, seeds the base model with the page's type and heading, and builds a
 * page model by copying the buttons, the message and the phone-number fields from the
 * PhoneNumberPage.
 */
package unnamed;

import com.cybemex.mobilefirst.changemdn.models.ChangeMdnSelectPhoneNumberBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnSelectPhoneNumberPageModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

public class ChangeMdnSelectPhoneNumberConverter implements Converter
{

	@Override
	public BaseResponse convert(String json) {

        return parseSelectPhoneNumber(json);
	}

	public ChangeMdnSelectPhoneNumberBaseResponseModel parseSelectPhoneNumber(String json) {
		ChangeMdnSelectPhoneNumberResponse changeMdnSelectPhoneNumberResponse = JsonSerializationHelper.deserializeObject(ChangeMdnSelectPhoneNumberResponse.class, json);

		// The payload must contain "Page", because its type and heading are read without a null
		// check.
		ChangeMdnSelectPhoneNumberBaseResponseModel changeMdnSelectPhoneNumberBaseResponseModel = new ChangeMdnSelectPhoneNumberBaseResponseModel(changeMdnSelectPhoneNumberResponse.getPage().getPageType(), changeMdnSelectPhoneNumberResponse.getPage().getScreenHeading());

		changeMdnSelectPhoneNumberBaseResponseModel.setPage(buildSelectPhoneNumberPage(changeMdnSelectPhoneNumberResponse.getPage()));

		return changeMdnSelectPhoneNumberBaseResponseModel;
	}

	private ChangeMdnSelectPhoneNumberPageModel buildSelectPhoneNumberPage(PhoneNumberPage page) {
		ChangeMdnSelectPhoneNumberPageModel changeMdnSelectPhoneNumberPageModel = new ChangeMdnSelectPhoneNumberPageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), null, page.getParentPageType());

		changeMdnSelectPhoneNumberPageModel.setButtonMap(ButtonActionMapper2.toActionMap(page.getButtonMap()));
		changeMdnSelectPhoneNumberPageModel.setMessage(page.getMessage());
		// The phone-number label becomes the selection title and the phone-number error message
		// becomes the subtitle.
		changeMdnSelectPhoneNumberPageModel.setSelectionTitle(page.getPhoneNumberLbl());
		changeMdnSelectPhoneNumberPageModel.setSubtitle(page.getPhoneNumberErrMsg());
		// The NPA-NXX list is handed over as it is, with no conversion or filtering.
		changeMdnSelectPhoneNumberPageModel.setPhoneNumbers(page.getNpaNxxList());

		return changeMdnSelectPhoneNumberPageModel;
	}
}
