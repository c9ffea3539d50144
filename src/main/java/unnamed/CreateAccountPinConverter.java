/*
 * Converts the create account PIN response into a CreateAccountPinModel. parseCreateAccountPin
 * deserializes into PageHolder4 and lets buildModel copy the page text, primary button action,
 * analytics data and optional FAQ block. It then attaches the business error taken from the
 * response info. FAQ links are turned into actions by fillFaqButtons: caret links become primary
 * actions and additional links become secondary actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.accountpin.CreateAccountPinModel;

import java.util.ArrayList;
import java.util.List;

public class CreateAccountPinConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseCreateAccountPin(jsonResponse);
	}

	/**
	 * Parses the create account PIN response.
	 *
	 * @param jsonResponse
	 *            the json response
	 * @return the create account PIN model
	 */
	public CreateAccountPinModel parseCreateAccountPin(String jsonResponse) {

		PageHolder4 response = null;
		response = JsonHelper.deserializeObject(PageHolder4.class, jsonResponse);
		CreateAccountPinModel resultModel = buildModel(response);
		resultModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
		return resultModel;
	}

	/**
	 * Builds the model.
	 *
	 * @param response
	 *            the response
	 * @return the create account PIN model
	 */
	private CreateAccountPinModel buildModel(PageHolder4 response) {
		ConfirmationPage4 confirm = response.getPage();
		PrimaryButtonWithParams button = confirm.getButtonMap();
		CreateAccountPinModel model = new CreateAccountPinModel(confirm.getPageType(), confirm.getScreenHeading());
		model.setTitle(confirm.getTitle());
		model.setMessage(confirm.getMessage());
		// The footnote shown on the screen comes from the page's confirmMessage field.
		model.setFootnote(confirm.getConfirmMessage());
		// The page must carry a button map, since it is dereferenced without a null check; its
		// primary button is converted through SetupActionConverter.
		model.setPrimaryAction(toAction(button.getPrimaryButton()));
		model.setAnalyticsData(confirm.getAnalyticsData());
		// Without FAQ details, the model's FAQ model is simply left unset.
		if (confirm.getFaqDetails() != null) {
			ManageAddressFaqDetailsModel faqDetailsModel = new ManageAddressFaqDetailsModel(
					confirm.getFaqDetails().getTitle());
			fillFaqButtons(confirm.getFaqDetails(), faqDetailsModel);
			model.setFaqDetailsModel(faqDetailsModel);
		}
		return model;
	}

	private void fillFaqButtons(FaqDetails faqDetails, ManageAddressFaqDetailsModel faqDetailsModel) {
		// A null or empty link list leaves the matching action list unset instead of setting an
		// empty one, and links keep their input order.
		if (faqDetails.getCaretLinks() != null && faqDetails.getCaretLinks().size() > 0) {
			List<Action> caretActions = new ArrayList<Action>();
			for (int i = 0; i < faqDetails.getCaretLinks().size(); i++) {
				// Each caret link is converted by ButtonActionConverter, one action per link, so
				// three caret links give three primary actions.
				caretActions.add(ButtonActionConverter.convertAction(faqDetails
						.getCaretLinks().get(i)));
			}
			faqDetailsModel.setPrimaryActions(caretActions);
		}

		if (faqDetails.getAdditionalLinks() != null
				&& faqDetails.getAdditionalLinks().size() > 0) {
			List<Action> secondaryActions = new ArrayList<Action>();
			for (int i = 0; i < faqDetails.getAdditionalLinks().size(); i++) {
				secondaryActions.add(ButtonActionConverter
						.convertAction(faqDetails.getAdditionalLinks().get(i)));
			}
			faqDetailsModel.setSecondaryActions(secondaryActions);
		}
	}

	/**
	 * To action.
	 *
	 * @param button
	 *            the button
	 * @return the action
	 */
	private Action toAction(ButtonActionWithExtraParams button) {
		return SetupActionConverter.toModel(button);
	}

}
