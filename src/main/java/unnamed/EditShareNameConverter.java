/*
 * Turns a JSON string into an EditShareNameModel. It copies the validation screen fields, attaches
 * the module map's share-name rule details after stamping them with the primary button's
 * presentation style, and converts regex validations into rule models.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.EditShareNameModel;
import com.cybemex.mobilefirst.setup.net.tos.account.ShareNameIdRuleDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of Converter that converts Json to
 * EditShareNameModel.
 * 
 */
public class EditShareNameConverter implements Converter {
	@Override
	public BaseResponse convert(String result) {
		return convertEditShareName(result);

	}

	public EditShareNameModel convertEditShareName(String result) {

		EditShareNameResponse response = JsonHelper
				.deserializeObject(EditShareNameResponse.class, result);
		return buildEditShareNameModel(response);

	}

	private EditShareNameModel buildEditShareNameModel(
			final EditShareNameResponse response) {
		ValidationScreen nameModel = response.getValidationScreen();
		// The module map and its share-name rule must be present, since the rule is modified below
		// without a null check.
		ShareNameIdRuleDetails shareNameModel = response.getModuleMap().getShareNameIdRule();
		EditShareNameModel nickNameModel = new EditShareNameModel(
				nameModel.getPageType(), nameModel.getScreenHeading());
		nickNameModel.setTitle(nameModel.getTitle());
		nickNameModel.setNameValue(nameModel.getNotIncludeSpecialChar());
		nickNameModel.setMessage(nameModel.getMessage());
		nickNameModel.setScreenHeading(nameModel.getScreenHeading());
		nickNameModel.setNameError(nameModel.getBottomText());
		nickNameModel.setNameLabel(nameModel.getRadioButtonText());
		nickNameModel.setRenamePage(nameModel.getButtonMap());
		// Changes the deserialized rule details object itself before it is attached. The button
		// map and its primary button must be non-null.
		shareNameModel.setPresentationStyle(nameModel.getButtonMap().getPrimaryButton()
				.getPresentationStyle());
		nickNameModel.setRuleDetails(shareNameModel);
		nickNameModel.setNameHint(nameModel.getNameIdLabel());
		nickNameModel.setNameNote(nameModel.getShareNameBottomLabel());
		nickNameModel.setNameCaption(nameModel.getCurrentCallerId());
		nickNameModel.setNameStatus(nameModel.getShareNameIdLength());
		nickNameModel.setNameFooter(nameModel.getShareNameIdLengthErrMessage());
		nickNameModel.setNameRules(toShareNameRules(nameModel.getValidations()));
		return nickNameModel;
	}

	/**
	 * A null validations list gives an empty list; otherwise each validation yields one rule with
	 * its title and regex, in the same order.
	 */
	private List<ShareNameRuleModel> toShareNameRules(
			List<RegexValidation> validations) {
		List<ShareNameRuleModel> shareNameRules = new ArrayList<ShareNameRuleModel>();

		if (validations != null) {
			for (RegexValidation regExpSuite : validations) {
				ShareNameRuleModel rule = new ShareNameRuleModel();
				rule.setTitle(regExpSuite.getTitle());
				rule.setRegex(regExpSuite.getRegex());
				shareNameRules.add(rule);
			}
		}
		return shareNameRules;
	}
}
