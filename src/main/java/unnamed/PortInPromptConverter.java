/*
 * Turns a port-in prompt JSON response into a PortInPromptResponseModelPRS listing the user's
 * options. parsePrompt deserializes a UserOptionsResponse, and buildPrompt creates the model from
 * the page type, heading and presentation style, fills its entries from the option list and then
 * sets the shared page model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.prompt.PortInPromptResponseModelPRS;

import java.util.ArrayList;
import java.util.List;

public class PortInPromptConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parsePrompt(json);
	}

	public PortInPromptResponseModelPRS parsePrompt(String json) {
		UserOptionsResponse response = JsonSerializationHelper.deserializeObject(UserOptionsResponse.class, json);
		return buildPrompt(response);

	}

	private PortInPromptResponseModelPRS buildPrompt(UserOptionsResponse response) {
		PortInPromptResponseModelPRS promptResponseModel = new PortInPromptResponseModelPRS(response.getPage()
				.getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
		promptResponseModel.setEntries(buildOptions(response.getModuleMap().getUserOptions()));
		PageModel model = ResponseModelMapper.toPageModel(response.getPage());
		promptResponseModel.setPageModel(model);
		return promptResponseModel;

	}

	/**
	 * Copies title, description, selected flag and value of each PromptOption into a new
	 * PortInItemModel, keeping input order; the option list must not be null.
	 */
	private List<PortInItemModel> buildOptions(OptionList optionList) {
		List<PortInItemModel> items = new ArrayList<PortInItemModel>();
		for (PromptOption mapItem : optionList.getOptionList()) {
			PortInItemModel model = new PortInItemModel();
			model.setTitle(mapItem.getTitle());
			model.setDesc(mapItem.getDesc());
			model.setSelected(mapItem.isSelected());
			model.setValue(mapItem.getValue());
			items.add(model);

		}
		return items;
	}

}
