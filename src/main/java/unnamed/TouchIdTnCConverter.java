/*
 * Converts the JSON response for the Touch ID terms screen into a TouchIDTnCModel. The page's
 * title, message and terms text go into TouchIDTnCScreenData. Its primary and secondary buttons
 * become actions through SetupActionConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDTnCModel;
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDTnCScreenData;

/**
 * The Class TouchIdTnCConverter
 */
public class TouchIdTnCConverter implements Converter {
	@Override
	public BaseResponse convert(String responseData) {
		return toTouchIdTnCModel(responseData);
	} 
	
	/**
	 * Page fields are read directly here, so a null page fails even though the helpers accept one.
	 * The model takes the secondary action before the primary.
	 */
	public TouchIDTnCModel toTouchIdTnCModel(String data) {
		  PageResponseHolder response = JsonHelper.deserializeObject(PageResponseHolder.class, data);
		  ScreenWithButtons page = response.getPage();
		  OpenPageAction primaryAction = getPrimaryAction(page);
		  Action secondayAction = getSecondaryAction(page);
		  TouchIDTnCScreenData screenData = new TouchIDTnCScreenData(page.getTitle(), page.getMessage(), page.getTncMessage());
		return new TouchIDTnCModel(page.getPageType(), page.getScreenHeading(), screenData, secondayAction, primaryAction);
	}
	
	 /**
	  * Returns null when the page or its button map is absent. Otherwise it casts the converted
	  * primary button to OpenPageAction.
	  */
	 private OpenPageAction getPrimaryAction(ScreenWithButtons page) {
		    OpenPageAction action = null;
		    
		    if(page != null && page.getButtonMap() != null) {
		      action = (OpenPageAction) SetupActionConverter.toModel(page.getButtonMap().getPrimaryButton());
		    }
		    return action;
		  }
	 private Action getSecondaryAction(ScreenWithButtons page) {
		 Action action = null;
		    
		    if(page != null && page.getButtonMap() != null) {
		      action = SetupActionConverter.toModel(page.getButtonMap().getSecondaryButton());
		    }
		    return action;
	 }
	
}
