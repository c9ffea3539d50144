/*
 * Turns a JSON string into an EditDeviceNickNameModel. The build step copies the nickname page
 * fields and converts the button map entries "PrimaryButton", "SecondaryButton" and "Link1" into
 * actions. applyEditNickNameExtras then adds the optional message and guidelines sections. Any
 * missing button or section is skipped, which leaves the matching model field unset.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.EditDeviceNickNameModel;

/**
 * An implementation of Converter that converts Json to
 * EditDeviceNickNameModel.
 * 
 */
public class EditNickNameConverter implements Converter {
	@Override
	public BaseResponse convert(String result) {
		return convertEditNickName(result);

	}

	public EditDeviceNickNameModel convertEditNickName(String result) {
		EditNickNameResponse response = JsonHelper
				.deserializeObject(EditNickNameResponse.class, result);
		return buildEditNickNameModel(response);
	}

	private EditDeviceNickNameModel buildEditNickNameModel(
			final EditNickNameResponse nameResponse) {
		
		NicknamePage nickNameModel = nameResponse.getNicknamePage();
		EditDeviceNickNameModel nickNameModel2 = new EditDeviceNickNameModel(
				nickNameModel.getPageType(), nickNameModel.getScreenHeading(),
				nickNameModel.getPresentationStyle());

		nickNameModel2.setPageType(nickNameModel.getPageType());
		nickNameModel2.setTitle(nickNameModel.getTitle());
		nickNameModel2.setNickNameLabel(nickNameModel.getNicknameLabel());
		// The rules mismatch message is used as the error text, the guideline message as the
		// placeholder, and the guidelines as the confirm text.
		nickNameModel2.setNickNameError(nickNameModel.getNicknameRulesMismatchMsg());
		nickNameModel2.setNickNamePlaceholder(nickNameModel.getGuideLinesMessage());
		nickNameModel2.setScreenHeading(nickNameModel.getScreenHeading());
		nickNameModel2.setConfirmText(nickNameModel.getGuideLines());
		if (nickNameModel.getButtonMap() != null && nickNameModel.getButtonMap().get("PrimaryButton") != null ) {
			// The primary button's converted action must be an OpenPageAction, or this cast
			// throws.
			nickNameModel2.setOpenPage((OpenPageAction) SetupActionConverter.toModel(
					(ButtonAction) nickNameModel.getButtonMap().get("PrimaryButton")));
		}
		if (nickNameModel.getButtonMap() != null && nickNameModel.getButtonMap().get("SecondaryButton") != null ) {
			nickNameModel2.setSecondaryAction(SetupActionConverter.toModel(
					(ButtonAction) nickNameModel.getButtonMap().get("SecondaryButton")));
		}
		applyEditNickNameExtras(nickNameModel, nameResponse, nickNameModel2);
		return nickNameModel2;
	}

	private void applyEditNickNameExtras(NicknamePage nickNameModel, EditNickNameResponse nameResponse, 
			EditDeviceNickNameModel nickNameModel2) {
		NicknameMessages nickModel = nameResponse.getNicknameMessages();
		NicknameGuidelinesWrapper nickNameGuidelinesWrapper = nameResponse.getNicknameGuidelinesWrapper();
		if (nickNameModel.getButtonMap() != null && nickNameModel.getButtonMap().get("Link1") != null ) {
			// Link1 is converted with toOpenLinkModel and becomes the primary action, while
			// PrimaryButton goes to the open page field.
			nickNameModel2.setPrimaryAction(SetupActionConverter.toOpenLinkModel(
					(ButtonAction) nickNameModel.getButtonMap().get("Link1")));
		}
		// Each nickname message is copied only when both the messages object and that message are
		// non-null.
		if (nickModel != null && nickModel.getDeviceNicknameMessage() != null) {
			nickNameModel2.setNickNameField(nickModel.getDeviceNicknameMessage());
		}
		if (nickModel != null && nickModel.getDeviceNicknameWithMdnMessage() != null) {
			nickNameModel2.setConfirmField(nickModel.getDeviceNicknameWithMdnMessage());
		}
		// Guideline info is set only when the wrapper and its guidelines page both exist.
		if (nickNameGuidelinesWrapper != null && nickNameGuidelinesWrapper.getNicknmGuidelinesPage() != null) {
			nickNameModel2.setNickNameInfo( nickNameGuidelinesWrapper.getNicknmGuidelinesPage());
		}		
	}

}
