/*
 * Deserializes a Touch ID confirmation response and builds a TouchIDConfirmationModel from the
 * page's buttons, text, image and terms link, plus the terms page found in the response's page
 * map. The terms link's page type is the key used to pull that page's raw JSON out of the page
 * map, which is then deserialized again as its own page class. The whole page map is also
 * converted through generatePageMapModel, so the terms page appears both as TouchIDPageMapData and
 * as a generic page model.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.TextButtonOpenPageAction;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDConfirmationModel;
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDConfirmationScrData;
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDPageMapData;
import com.cybemex.mobilefirst.setup.models.account.secure.TouchIDPageMapTnCData;

public class TouchIDConfirmationConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseTouchIDConfirmation(jsonString);
	}
	
	public TouchIDConfirmationModel parseTouchIDConfirmation(String jsonString){
		
		PageMapContainer pageResponse  = JsonHelper.deserializeObject(PageMapContainer.class, jsonString);
		
		// The three helpers below each return null when the button map is missing, so those parts
		// of the model become null instead of failing.
		ImagePage3 page = pageResponse.getPage();
		Action secondaryAction = toSecondaryAction(page);
		Action primaryAction = toPrimaryAction(page);
		TextButtonOpenPageAction textButtonOpenPageAction = toTextButtonOpenPageAction(page);
		
		// the terms page is looked up in the page map by the link's page type
		PageWithButtons2 tnCPage = textButtonOpenPageAction == null ? null : JsonHelper.deserializeObject(PageWithButtons2.class, pageResponse.getPageMap().get(textButtonOpenPageAction.getPageType()).toString());

		// Groups the title, message, image and terms link as the screen's secondary text data.
		TouchIDConfirmationScrData secondaryText = new TouchIDConfirmationScrData(page.getTitle(), page.getMessage(), page.getImageURL(), textButtonOpenPageAction);
		
		return new TouchIDConfirmationModel(page.getPageType(), secondaryAction, primaryAction, secondaryText, tnCPage == null ? null : toTouchIDPageMapData(tnCPage), SetupModelMapper.generatePageMapModel(pageResponse.getPageMap()));
	}
	
	/**
	 * Copies the terms-and-conditions button into a new TextButtonOpenPageAction field by field. A
	 * button map without that button throws here.
	 */
	private TextButtonOpenPageAction toTextButtonOpenPageAction(ImagePage3 page){
		if(page != null && page.getButtonMap() != null){
			TextButtonOpenPageAction tmpTextButton = page.getButtonMap().getTermsAndConditions();
			return new TextButtonOpenPageAction(tmpTextButton.getTitle(), tmpTextButton.getPageType(), tmpTextButton.getAppContext(), tmpTextButton.getActionType(), tmpTextButton.getPresentationStyle(), tmpTextButton.getTitlePrefix());
		}
		return null;
	}
	
	private Action toPrimaryAction(ImagePage3 page){
		if(page != null && page.getButtonMap() != null){
			return SetupActionConverter.toModel(page.getButtonMap().getPrimaryButton());
		}
		return null;
	}
	
	private Action toSecondaryAction(ImagePage3 page){
		if(page != null && page.getButtonMap() != null){
			return SetupActionConverter.toModel(page.getButtonMap().getSecondaryButton());
		}
		return null;
	}
	
	/**
	 * Requires a non-null page; the terms data carries the page type, title, message, terms
	 * message and the converted primary button.
	 */
	private TouchIDPageMapData toTouchIDPageMapData(PageWithButtons2 page){
		
		String pageType = page.getPageType();
		String title = page.getTitle();
		String message = page.getMessage();
		String tncMessage = page.getTncMessage();
		Action primaryAction = toPrimaryPageMapAction(page);
		TouchIDPageMapTnCData tncData = new TouchIDPageMapTnCData(pageType, title, message, tncMessage, primaryAction);
		return new TouchIDPageMapData(tncData);
		
	}
	
	/**
	 * Mirrors toPrimaryAction, applied to the terms page instead of the main page.
	 */
	private Action toPrimaryPageMapAction(PageWithButtons2 page){
		if(page != null && page.getButtonMap() != null){
			return SetupActionConverter.toModel(page.getButtonMap().getPrimaryButton());
		}
		return null;
	}
}
