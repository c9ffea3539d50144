/*
 * Maps a JSON market-preference response onto a MarketPreferenceModel. The selection screen
 * supplies page type, heading, presentation style, title, texts and a button map. Privacy settings
 * supply the nickname message and the preference list, and information sections supply four
 * buttons. Optional parts are copied only when present, and the button map is also flattened into
 * an ordered list of button actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.account.device.MarketPreferenceModel;

import java.util.ArrayList;
import java.util.List;

public class MarketPreferenceConverter implements Converter {
	@Override
	public BaseResponse convert(String response) {
		return parseMarketPreference(response);
	}

	public MarketPreferenceModel parseMarketPreference(String response) {
		MarketPreferenceResponse marketPreferenceResponse = JsonHelper.deserializeObject(MarketPreferenceResponse.class, response);
		return buildMarketPreferenceModel(marketPreferenceResponse);
	}

	private MarketPreferenceModel buildMarketPreferenceModel(MarketPreferenceResponse marketPreferenceResponse) {
		SelectionScreen selectionScreen = marketPreferenceResponse.getSelectionScreen();
		InformationSections informationSections = marketPreferenceResponse.getInformationSections();
		PrivacySettings privacySettings = marketPreferenceResponse.getPrivacySettings();

		MarketPreferenceModel marketPreferenceModel = new MarketPreferenceModel(selectionScreen.getPageType(), selectionScreen.getScreenHeading(), selectionScreen.getPresentationStyle());

		marketPreferenceModel.setTitle(selectionScreen.getTitle());
		marketPreferenceModel.setScreenHeading(selectionScreen.getScreenHeading());
		// The privacy settings object itself must be present; only its nested nickname and
		// preferences parts are optional.
		if (privacySettings.getDeviceNicknameWithMdn() != null) {
			marketPreferenceModel.setMessage(privacySettings.getDeviceNicknameWithMdn().getMessage());
		}
		marketPreferenceModel.setSectionTitle(selectionScreen.getSelectedMdn());
		if (privacySettings.getPrivacyPreferences() != null) {
			marketPreferenceModel.setMarketItems(privacySettings.getPrivacyPreferences().getPreferenceList());
		}
		if (informationSections != null) {
			// The four information entries fill the primary to fourth button slots in this fixed
			// order.
			marketPreferenceModel.setPrimaryButton(informationSections.getCpniInformation());
			marketPreferenceModel.setSecondaryButton(informationSections.getBmrInformation());
			marketPreferenceModel.setTertiaryButton(informationSections.getRmaInformation());
			marketPreferenceModel.setFourthButton(informationSections.getVzSelectInformation());

		}
		if (selectionScreen.getBottomMessage() != null) {
			marketPreferenceModel.setDescription(selectionScreen.getBottomMessage());
		}
		if (selectionScreen.getBottomQuestion() != null) {
			marketPreferenceModel.setFootnote(selectionScreen.getBottomQuestion());
		}
		if (selectionScreen.getButtonMap() != null) {
			marketPreferenceModel.setMarketOptions(selectionScreen.getButtonMap());
			// The list keeps button order, first through fifth. The first and fifth buttons are
			// added only when non-null, while the second, third and fourth are always added, even
			// as null entries. For example, a map holding only buttons two to four gives a list of
			// three, and a map holding all five gives five.
			List<ButtonAction> buttonActions = new ArrayList<>();
			if(selectionScreen.getButtonMap().getFirstButton() != null){
				buttonActions.add(selectionScreen.getButtonMap().getFirstButton());
			}
			buttonActions.add(selectionScreen.getButtonMap().getSecondButton());
			buttonActions.add(selectionScreen.getButtonMap().getThirdButton());
			buttonActions.add(selectionScreen.getButtonMap().getFourthButton());
			ButtonAction buttonAction = selectionScreen.getButtonMap().getFifthButton();

			if (buttonAction != null) {
				buttonActions.add(buttonAction);
			}
			marketPreferenceModel.setButtonActions(buttonActions);
		}

		return marketPreferenceModel;
	}
}
