/*
 * Maps an owner-information page onto a ServiceTransferOwnerInfoModel field by field, and turns
 * its primary and secondary buttons into OpenPageAction objects.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.servicetransfer.ServiceTransferOwnerInfoModel;

public class ServiceTransferOwnerInfoConverter extends BaseServiceTransferConverter {

	@Override
	public BaseResponse convert(String jsonString) {
		return toOwnerInfo(jsonString);
	}

	public ServiceTransferOwnerInfoModel toOwnerInfo(String jsonString) {
		PebbleEnvelope pebbleEnvelope = JsonHelper.deserializeObject(PebbleEnvelope.class,jsonString);
		ContactFormPage transferPage= pebbleEnvelope.getPage();
		ServiceTransferOwnerInfoModel m = new ServiceTransferOwnerInfoModel(transferPage.getPageType(),transferPage.getScreenHeading());
		m.setParentPage(transferPage.getParentPageType());
		// Values are taken from the source fields as written here, not from fields with matching
		// names. The email hint and placeholder come from the first and last name labels, and the
		// owner info key from the business name label. The owner name and address come from the
		// error texts, and the phone and email labels and values from first name, last name, email
		// and business name.
		m.setEmailHint(transferPage.getFirstNameLbl());
		m.setEmailPlaceholder(transferPage.getLastNameLbl());
		m.setOwnerInfoKey(transferPage.getBusinessNameLbl());
		m.setMessage(transferPage.getMessage());
		m.setEmailLbl(transferPage.getEmailLbl());
		m.setTitle(transferPage.getTitle());
		m.setOwnerNameLabel(transferPage.getFirstNameErr());
		m.setOwnerNameValue(transferPage.getLastNameErr());
		m.setOwnerAddress(transferPage.getEmailErr());
		m.setTitle(transferPage.getTitle());
		m.setOwnerNameLabel(transferPage.getFirstNameErr());
		m.setOwnerNameValue(transferPage.getLastNameErr());
		m.setOwnerAddress(transferPage.getEmailErr());
		// String concatenation turns the progress value into text, so a value of 40 becomes "40".
		m.setProgressPercent(""+transferPage.getProgressPercent());
		m.setOwnerPhoneLabel(transferPage.getFirstName());
		m.setOwnerPhoneValue(transferPage.getLastName());
		m.setOwnerEmailLabel(transferPage.getEmail());
		m.setOwnerEmailValue(transferPage.getBusinessName());
		m.setPrimaryAction(toOpenPageAction(transferPage.getButtonMap().getPrimaryButton()));
		m.setSecondaryAction(toOpenPageAction(transferPage.getButtonMap().getSecondaryButton()));
		return m;
	}


	/**
	 * Extra parameters are copied even when null. The button map and both buttons must be present.
	 */
	private Action toOpenPageAction(ButtonActionWithExtraParams action) {
		OpenPageAction openPageAction = new OpenPageAction(
				action.getTitle(), action.getPageType(), action.getApplicationContext(),
				action.getPresentationStyle());
		openPageAction.setExtraParams(action.getExtraParameters());
		return openPageAction;
	}

	@Override
	protected String getTransferPageType() {
		// Read only by the inherited toBaseServiceTransfer, which this converter does not call.
		return "serviceTransferLineSelect";
	}
}
