/*
 * Parses a data-selector page into a GetMoreDataSelectorModel holding page and error models, a
 * primary action from the button action map, one option per link, and the page message. The page
 * is dereferenced without a check, so it must be present.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.GetMoreDataAction;
import com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData.GetMoreDataSelectorModel;

import java.util.ArrayList;
import java.util.List;

public class GetMoreDataSelectorConverter implements Converter {

	@Override
	public BaseResponse convert(String content) {
		return parseGetMoreDataSelector(content);
	}

	public GetMoreDataSelectorModel parseGetMoreDataSelector(String content) {
		ResponseWithPage2 response = JsonHelper.deserializeObject(ResponseWithPage2.class, content);
		PlanChangePage3 page = response.getPage();
		PageModel pageModel = ConverterUtils2.toPageModel(page);
		BusinessError businessError = ConverterUtils2.toBusinessError(response.getResponseInfo());
		GetMoreDataSelectorModel getMoreDataSelectorModel = new GetMoreDataSelectorModel(pageModel, businessError);
		// Only the primary action is taken; other buttons in the map are not read.
		getMoreDataSelectorModel.setAction(ConverterUtils2.getPrimaryActionFromMap(page.getButtonActionMap()));
		getMoreDataSelectorModel.setOptions(toGetMoreDataActions(page.getLinks()));
		getMoreDataSelectorModel.setMessage(page.getMessage());
		return getMoreDataSelectorModel;
	}

	/**
	 * Never returns null: a null links list yields an empty list, and two links yield two actions
	 * in the same order.
	 */
	private List<GetMoreDataAction> toGetMoreDataActions(List<PlanLink3> links) {
		List<GetMoreDataAction> result = new ArrayList<GetMoreDataAction>();
		if (links == null) {
			return result;
		} else {
			for (PlanLink3 planLink : links) {
				result.add(new GetMoreDataAction(planLink));
			}
		}
		return result;
	}
}
