/*
 * Deserializes a military-suspension response and maps its personal-info page into a
 * SuspendMilitaryModel. Several page labels fill model fields with different names: the first- and
 * last-name labels become primary and secondary text, and the date-of-birth and SSN labels become
 * the link URL and link label. Both buttons are set only when the page has a button map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.device.SuspendMilitaryModel;

public class SuspendMilitaryConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseSuspendMilitary(jsonString);
	}

	public SuspendMilitaryModel parseSuspendMilitary(String jsonString) {
		SuspendMilitaryResponse suspendMilitaryResponse = JsonHelper.deserializeObject(SuspendMilitaryResponse.class, jsonString);
		return toSuspendMilitaryModel(suspendMilitaryResponse);
	}

	private SuspendMilitaryModel toSuspendMilitaryModel(SuspendMilitaryResponse response) {
		PersonalInfoScreen page = response.getPage();
		SuspendMilitaryModel model = new SuspendMilitaryModel(page.getPageType(), page.getScreenHeading(), "");
		model.setTitle(page.getTitle());
		
		// A missing module map leaves the subtitle unset, but a module map that lacks a message
		// module throws.
		if(response.getModuleMap()!=null) {
			model.setSubTitle(response.getModuleMap().getMessageModule().getMessage());
		}

		model.setScreenHeading(page.getScreenHeading());
		// The select message and the country list are handed to addDetails together.
		model.addDetails(page.getSelectMessage(), page.getCountries());
		model.setPrimaryText(page.getFirstNameLabel());
		model.setSecondaryText(page.getLastNameLabel());
		model.setSubText(page.getMessage2());
		model.setHelpText(page.getUsaMessage());
		model.setLinkUrl(page.getDobLabel());
		model.setLinkLabel(page.getSsnLabel());
		model.setDescription(page.getDescription());
		applyPrimaryButton(page, model);
		applySecondaryButton(page, model);
		return model;
	}

	/**
	 * The converted primary button is cast to OpenPageAction, so any other action type throws
	 * ClassCastException.
	 */
	private void applyPrimaryButton(PersonalInfoScreen page, SuspendMilitaryModel model) {
		if (page.getButtonMap() != null) {
			model.setPrimaryPage((OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().getPrimaryButton()));
		}
	}

	/**
	 * The same cast rule applies to the secondary button.
	 */
	private void applySecondaryButton(PersonalInfoScreen page, SuspendMilitaryModel model) {
		if (page.getButtonMap() != null) {
			model.setSecondaryPage((OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().getSecondaryButton()));
		}
	}
}
