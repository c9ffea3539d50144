/*
 * Turns a device-nickname edit page from JSON into an EditDeviceNickNameModel. convert delegates
 * to parseEditDeviceNickName, which deserializes a NicknameResponse and passes it to toModel.
 * toModel copies the page's text fields and button actions. addLinks then adds the Link1 action,
 * the two module-map entries and the guidelines page. The static toPageModel builds the same kind
 * of model from a NicknameEditPage alone, without module map or page map, and also sets the error
 * message. Button actions are looked up in the page's button map by fixed keys.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.EditDeviceNickNameModel;

public class EditDeviceNickNameConverter implements Converter {

	/**
	 * @param json
	 *            String
	 * @return BaseResponse
	 */
	@Override
	public BaseResponse convert(final String json) {
		return parseEditDeviceNickName(json);
	}

	/**
	 * To parse EditDeviceNickname Json to Model.
	 *
	 * @param jsonString
	 *            String
	 * @return EditDeviceNickNameModel
	 */


	public EditDeviceNickNameModel parseEditDeviceNickName(String jsonString) {
		NicknameResponse response = JsonSerializationHelper.deserializeObject(NicknameResponse.class, jsonString);
		// toModel reads the page without a null check, so a response without a page yields null.
		if (response == null || response.getPage() == null) {
			return null;
		}
		return toModel(response);
	}

	private EditDeviceNickNameModel toModel(NicknameResponse response) {

		NicknameEditPage nickNameEditPage = response.getPage();
		// Page type and screen heading go to the constructor and are set again below; presentation
		// style is set only here.
		EditDeviceNickNameModel editDeviceNickNameModel = new EditDeviceNickNameModel(nickNameEditPage.getPageType(),nickNameEditPage.getScreenHeading(),nickNameEditPage.getPresentationStyle());


		editDeviceNickNameModel.setPageType(nickNameEditPage.getPageType());
		editDeviceNickNameModel.setTitle(nickNameEditPage.getTitle());
		// Page fields land in differently named model slots: the rules-mismatch message becomes
		// the primary label, the nickname label the secondary label, the guidelines message the
		// tertiary label, and the guidelines the helper text.
		editDeviceNickNameModel.setPrimaryLabel(nickNameEditPage.getNickNameRulesMismatchMsg());
		editDeviceNickNameModel.setSecondaryLabel(nickNameEditPage.getNicknameLabel());
		editDeviceNickNameModel.setTertiaryLabel(nickNameEditPage.getGuideLinesMessage());
		editDeviceNickNameModel.setScreenHeading(nickNameEditPage.getScreenHeading());
		editDeviceNickNameModel.setHelperText(nickNameEditPage.getGuideLines());

		// Each button is converted only when the map exists and holds a non-null value for the
		// key; the cast requires the primary button to convert to an OpenPageAction.
		if(nickNameEditPage.getButtonMap()!=null&&nickNameEditPage.getButtonMap().get("PrimaryButton")!=null)
		editDeviceNickNameModel.setPageAction((OpenPageAction)SetupActionConverter.toModel(nickNameEditPage.getButtonMap().get("PrimaryButton")));

		if(nickNameEditPage.getButtonMap()!=null&&nickNameEditPage.getButtonMap().get("SecondaryButton")!=null)
		editDeviceNickNameModel.setSecondaryAction(SetupActionConverter.toModel(nickNameEditPage.getButtonMap().get("SecondaryButton")));

		// Runs last, so link and module-map values are added to an already populated model.
		addLinks(nickNameEditPage,response,editDeviceNickNameModel);
		return editDeviceNickNameModel;
	}

	/**
	 * Link1 becomes the primary action via toOpenLinkModel, the two module-map entries become the
	 * primary and secondary buttons, and the guidelines page becomes the confirm dialog. Each step
	 * is skipped when its value or container is null, and the model's field is then left
	 * untouched.
	 */
	private void addLinks(NicknameEditPage nickNameEditPage, NicknameResponse response, EditDeviceNickNameModel editDeviceNickNameModel) {
		ModuleMap6 moduleMap =response.getModuleMap();
		GuidelinesPageMap guidelinesPageMap = response.getPageMap();

		if(nickNameEditPage.getButtonMap()!=null&&nickNameEditPage.getButtonMap().get("Link1")!=null)
		editDeviceNickNameModel.setPrimaryAction(SetupActionConverter.toOpenLinkModel(nickNameEditPage.getButtonMap().get("Link1")));

		if(moduleMap!=null &&moduleMap.getDeviceNickname()!=null)
		editDeviceNickNameModel.setPrimaryButton(moduleMap.getDeviceNickname());

		if(moduleMap!=null &&moduleMap.getDeviceNicknameWithMDN()!=null)
		editDeviceNickNameModel.setSecondaryButton(moduleMap.getDeviceNicknameWithMDN());

		if(guidelinesPageMap!=null &&guidelinesPageMap.getGuidelinesPage()!=null)
			editDeviceNickNameModel.setConfirmDialog(guidelinesPageMap.getGuidelinesPage());

	}



	/**
	 * Builds the model from a page alone, so buttons and the confirm dialog stay unset. Unlike
	 * toModel, it copies the device nickname into the error message. It also checks keys with
	 * containsKey, so a key that is present with a null value is still passed to the converter.
	 */
	public static EditDeviceNickNameModel toPageModel(NicknameEditPage nickNameEditPage) {
		EditDeviceNickNameModel editDeviceNickNameModel = new EditDeviceNickNameModel(nickNameEditPage.getPageType(),nickNameEditPage.getScreenHeading(),nickNameEditPage.getPresentationStyle());

		editDeviceNickNameModel.setPageType(nickNameEditPage.getPageType());
		editDeviceNickNameModel.setTitle(nickNameEditPage.getTitle());
		editDeviceNickNameModel.setPrimaryLabel(nickNameEditPage.getNickNameRulesMismatchMsg());
		editDeviceNickNameModel.setSecondaryLabel(nickNameEditPage.getNicknameLabel());
		editDeviceNickNameModel.setTertiaryLabel(nickNameEditPage.getGuideLinesMessage());
		editDeviceNickNameModel.setScreenHeading(nickNameEditPage.getScreenHeading());
		editDeviceNickNameModel.setHelperText(nickNameEditPage.getGuideLines());
		editDeviceNickNameModel.setErrorMessage(nickNameEditPage.getDeviceNickname());



		if(nickNameEditPage.getButtonMap()!=null&& nickNameEditPage.getButtonMap().size()>0 &&nickNameEditPage.getButtonMap().containsKey("PrimaryButton"))
			editDeviceNickNameModel.setPageAction((OpenPageAction)SetupActionConverter.toModel(nickNameEditPage.getButtonMap().get("PrimaryButton")));


		if(nickNameEditPage.getButtonMap()!=null&& nickNameEditPage.getButtonMap().size()>0 && nickNameEditPage.getButtonMap().containsKey("SecondaryButton"))
			editDeviceNickNameModel.setSecondaryAction(toSecondaryAction(nickNameEditPage.getButtonMap().get("SecondaryButton")));

		// Link1 goes through SetupActionConverter.toModel here, while addLinks uses
		// toOpenLinkModel for the same key.
		if(nickNameEditPage.getButtonMap()!=null&& nickNameEditPage.getButtonMap().size()>0 && nickNameEditPage.getButtonMap().containsKey("Link1"))
			editDeviceNickNameModel.setPrimaryAction(SetupActionConverter.toModel(nickNameEditPage.getButtonMap().get("Link1")));


		return editDeviceNickNameModel;
	}

	/**
	 * Wraps SetupActionConverter.toModel; the result is stored as a plain Action with no cast.
	 */
	private static Action toSecondaryAction(ButtonActionWithExtraParams buttonAction) {

		return SetupActionConverter.toModel(buttonAction);

	}


}
