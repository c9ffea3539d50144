/*
 * Converts a WpsConfirmationResponse JSON page into a WPSConfirmationModel that holds a
 * WPSConfirmationPageModel. Both models get the page's pageType and screen heading, with a null
 * third argument. The page model also gets the title, message and device message, and every
 * ButtonMap entry converted to an Action under the same key.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.WPSConfirmationModel;
import com.cybemex.mobilefirst.routermanagement.models.WPSConfirmationPageModel;

import java.util.HashMap;

public class WpsConfirmationConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parseWpsConfirmation(json);
	}
	
	public WPSConfirmationModel parseWpsConfirmation(String json) {
		WpsConfirmationResponse parsedPage = JsonSerializationHelper.deserializeObject(WpsConfirmationResponse.class, json);
		
		WPSConfirmationModel confirmationModel = new WPSConfirmationModel(parsedPage.getPage().getPageType(), parsedPage.getPage().getScreenHeading(), null);
		WPSConfirmationPageModel pageModel = new WPSConfirmationPageModel(parsedPage.getPage().getPageType(), parsedPage.getPage().getScreenHeading(), null);
		
		pageModel.setTitle(parsedPage.getPage().getTitle());
		pageModel.setMessage(parsedPage.getPage().getMessage());
		pageModel.setDeviceMessage(parsedPage.getPage().getDeviceMessage());
		//set buttons
		HashMap<String,Action> map = new HashMap<String,Action>();
		// A null or empty ButtonMap leaves the page model's button map unset instead of setting an
		// empty map.
		if(parsedPage.getPage().getButtonMap() != null && parsedPage.getPage().getButtonMap().size() > 0){
			for(String key : parsedPage.getPage().getButtonMap().keySet()){
				map.put(key, SetupActionConverter.toModel((ButtonAction) parsedPage.getPage().getButtonMap().get(key)));
			}
			pageModel.setButtonMap(map);
		}
		
		// The page model is attached only after its fields and buttons are filled.
		confirmationModel.setPageModel(pageModel);
	
		return confirmationModel;
	}

}
