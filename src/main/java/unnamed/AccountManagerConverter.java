/*
 * Turns a JSON string into a DisplayAccntMngrModel. convert delegates to convertAccountManager,
 * which deserializes an AccountManagerResponse with JsonHelper, copies the account manager page
 * into a new model, and then attaches the response info.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.DisplayAccntMngrModel;

/**
 * An implementation of Converter that converts Json to DisplayAccntMngrModel.
 *
 */
public class AccountManagerConverter implements Converter {

	@Override
	public BaseResponse convert(String result) {
		return convertAccountManager(result);
	}

	public DisplayAccntMngrModel convertAccountManager(String result) {

		AccountManagerResponse response = JsonHelper
				.deserializeObject(AccountManagerResponse.class, result);
		DisplayAccntMngrModel model = buildAccountManagerModel(response);
		// Response info comes from the top-level response, not from the page, so it is set here
		// after the page fields are copied.
		model.setResponseInfo(response.getResponseInfo());
		return model;
	}

	private DisplayAccntMngrModel buildAccountManagerModel(
			final AccountManagerResponse response) {
		// The response must carry an account manager page, because every field below is read from
		// it without a null check.
		AccountManagerPage accntMngrModel = response.getAccountManagerPage();
		DisplayAccntMngrModel model = new DisplayAccntMngrModel(
				accntMngrModel.getPageType(), accntMngrModel.getScreenHeading());
		model.setTitle(accntMngrModel.getTitle());
		// The message strings map in reverse order: message 3 becomes the note, message 2 the
		// description, and message 1 the summary.
		model.setNote(accntMngrModel.getMessageStr3());
		model.setDescription(accntMngrModel.getMessageStr2());
		model.setSummary(accntMngrModel.getMessageStr1());
		model.setDisclaimer(accntMngrModel.getAddManager());
		model.setBottomMsg(accntMngrModel.getBottomMsg());
		model.setScreenHeading(accntMngrModel.getScreenHeading());
		model.setAccountList(accntMngrModel.getAccountManagers());
		model.setLabelOne(accntMngrModel.getCurrentAcctMgrLbl());
		model.setButtonMap(response.getAccountManagerPage().getButtonMap());
		// The existing and maximum manager counts fill label two and label three.
		model.setLabelTwo(accntMngrModel.getExistingAmCount());
		model.setLabelThree(accntMngrModel.getMaxAmCount());
		return model;
	}
}
