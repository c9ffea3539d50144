/*
 * Parses a data-enable page into a PopDataEnableServiceModel. The model gets page and error
 * models, the image, the message, primary and secondary actions from the page's button map, and
 * dismissed feed cards when present. The page is read without a null check and must be present.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.PopDataEnableServiceModel;

public class PopDataEnableServiceConverter implements Converter {
	@Override
	public BaseResponse convert(String content) {
		return parsePopDataEnableService(content);
	}

	public PopDataEnableServiceModel parsePopDataEnableService(String content) {
		ModulePageResponse5 response = JsonHelper.deserializeObject(ModulePageResponse5.class, content);
		PopDataEnableServiceModel popDataEnableServiceModel = new PopDataEnableServiceModel(ConverterUtils2.toPageModel(response.getPage()),
				ConverterUtils2.toBusinessError(response.getResponseInfo()));
		popDataEnableServiceModel.setImageUrl(response.getPage().getImageURL());
		popDataEnableServiceModel.setMessage(response.getPage().getMessage());
		popDataEnableServiceModel.setPrimaryAction(ConverterUtils2.getPrimaryActionFromMap(response.getPage().getButtonMap()));
		popDataEnableServiceModel.setSecondaryAction(ConverterUtils2.getSecondaryActionFromMap(response.getPage().getButtonMap()));
		// Dismissed feed cards are copied only when both the module map and its dismissed-cards
		// entry exist; otherwise the model keeps its own default.
		if(response.getModuleMap() != null && response.getModuleMap().getDismissedFeedCards() != null) {
			popDataEnableServiceModel.setDismissedFeedCards(response.getModuleMap().getDismissedFeedCards().getDismissedFeedCards());
		}
		return popDataEnableServiceModel;
	}
}
