/*
 * Converts a missing-contact-info JSON payload into a MissingContactInfoResponseModel. Its header
 * comes from the contactInfo page, and its body is a page model filled with email and telephone
 * fields. The payload must contain contactInfo, because it is read without a check.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.missingcontactinfomodel.MissingContactInfoPageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.missingcontactinfomodel.MissingContactInfoResponseModel;

public class MissingContactInfoConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseMissingContactInfo(jsonString);
	}

	public MissingContactInfoResponseModel parseMissingContactInfo(String jsonString) {

		MissingContactInfoResponse pojoResponse = JsonSerializationHelper.deserializeObject(MissingContactInfoResponse.class,
				jsonString);

		return new MissingContactInfoResponseModel(pojoResponse.getContactInfo().getPageType(),
				pojoResponse.getContactInfo().getScreenHeading(),
				toMissingContactInfoPageModel(pojoResponse.getContactInfo()));
	}

	private MissingContactInfoPageModel toMissingContactInfoPageModel(MissingContactInfoPage contactInfo) {

		MissingContactInfoPageModel target = null;

		// applyPageResponse gets a fresh MissingContactInfoPageModel, and its result is checked
		// with instanceof. If it returns another type, the method returns null and no contact
		// fields are copied.
		PageModel basePageModel = ResponseModelMapper.applyPageResponse(contactInfo,
				new MissingContactInfoPageModel(contactInfo.getPageType(), contactInfo.getScreenHeading()));

		if (basePageModel instanceof MissingContactInfoPageModel) {
			target = (MissingContactInfoPageModel) basePageModel;

			// The subtitle is taken from the page's msg field.
			target.setSubTitle(contactInfo.getMsg());
			target.setEmailAddress(contactInfo.getEmailAddress());
			target.setEmailAddressErrMsg(contactInfo.getEmailAddressErrMsg());
			target.setEmailAddressLbl(contactInfo.getEmailAddressLbl());

			target.setTelephoneNumber(contactInfo.getTelephoneNumber());
			target.setTelephoneNumberErrMsg(contactInfo.getTelephoneNumberErrMsg());
			target.setTelephoneNumberLbl(contactInfo.getTelephoneNumberLbl());
		}

		return target;
	}

}
