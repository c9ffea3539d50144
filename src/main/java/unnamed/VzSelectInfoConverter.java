/*
 * Deserializes the JSON response into FullModuleResponse and fills a VzSelectInfoModel from its
 * page, page map and module map. The page gives the texts and navigation, the module map gives the
 * header action, and the page map gives the analytics event.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.VzSelectInfoModel;

/**
 * The Class VzSelectInfoConverter
 */
public class VzSelectInfoConverter implements Converter {

	@Override
	public BaseResponse convert(String responseData) {
		return toVzSelectInfoModel(responseData);
	}

	/**
	 * produces VzSelectInfoModel.
	 * 
	 * @param data
	 *            the data
	 * @return the VzSelectInfo
	 */
	public VzSelectInfoModel toVzSelectInfoModel(String data) {

		// There is no null check on the data or on the parsed parts, and buildVzSelectInfoModel
		// reads every part of the response.
		FullModuleResponse response = JsonHelper.deserializeObject(FullModuleResponse.class, data);

		return buildVzSelectInfoModel(response);
	}

	private VzSelectInfoModel buildVzSelectInfoModel(FullModuleResponse response) {
		FullParticipationHolder participation = response.getPageMap();
		ParticipationScreen participationScreen = response.getPage();
		DeviceNicknameHolder deviceHolder = response.getModuleMap();

		// The presentation style comes from the full-participation link in the button map, so that
		// link must be present. The page type and heading passed here are set again with the same
		// values by the setters below.
		VzSelectInfoModel vzSelectModel = new VzSelectInfoModel(participationScreen.getPageType(),
				participationScreen.getScreenHeading(), participationScreen.getButtonMap().getFullParticipationLink().getPresentationStyle());
		vzSelectModel.setHeaderAction(deviceHolder.getDeviceNicknameWithMdn());
		vzSelectModel.setPageType(participationScreen.getPageType());
		vzSelectModel.setScreenHeading(participationScreen.getScreenHeading());
		vzSelectModel.setNavigationAction(participationScreen.getButtonMap());
		// Fields change names on the way across. Participation status becomes the primary button
		// text, selected mdn the help text, text1 the secondary text, toggle text the footer and
		// part text the footnote.
		vzSelectModel.setPrimaryButtonText(participationScreen.getParticipationStatus());
		vzSelectModel.setHelpText(participationScreen.getSelectedMdn());
		vzSelectModel.setTitle(participationScreen.getTitle());
		vzSelectModel.setSecondaryText(participationScreen.getText1());
		vzSelectModel.setFooterText(participationScreen.getToggleText());
		vzSelectModel.setFootnote(participationScreen.getPartText());
		vzSelectModel.setAnalyticsEvent(participation.getFullParticipation());

		return vzSelectModel;
	}

}
