/*
 * Deserializes the add-ons landing JSON into DataboostMultilineResponse. It then copies the page
 * info fields and the footer's add-ons list into an AddonsLandingModel, and convert returns that
 * model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.addons.AddonsLandingModel;

public class AddonsLandingConverter implements Converter{

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseAddonsLanding(jsonResponse);
	}
	public AddonsLandingModel parseAddonsLanding(String response) {
		DataboostMultilineResponse databootsLandingResponse = JsonHelper.deserializeObject(DataboostMultilineResponse.class, response);
		return buildAddonsLandingModel(databootsLandingResponse);
	}
	private AddonsLandingModel buildAddonsLandingModel(DataboostMultilineResponse databootsLandingResponse) {
		PageInfo5 pageInfo = databootsLandingResponse.getPageInfo();
		AddonsLandingModel model = new AddonsLandingModel(pageInfo.getPageType(),pageInfo.getScreenHeading());
		model.setTitle(pageInfo.getTitle());
	    // The sub heading comes from the page's add-new-device label field.
	    model.setSubHeading(pageInfo.getAddNewDvcLbl());
		// The screen heading was already given to the constructor and is set again here with the
		// same value.
		model.setScreenHeading(pageInfo.getScreenHeading());
		model.setHeaderInfo(pageInfo.getButtonMap());
		model.setMessage(pageInfo.getMessage());
		// The add-ons are read through the footer's add-ons page, so the response has to carry
		// both.
		model.setAddOns(databootsLandingResponse.getFooter().getAddOnsPage().getAddOns());
		return model;
	}

   
}
