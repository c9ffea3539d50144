/*
 * Parses the clear spot selector response into a PopDataSelectorModel. The page model and business
 * error come from ConverterUtils2. The model then gets primary and secondary actions from the
 * page's button map, one PopDataAction per link, the page message, and an optional confirm
 * operation built from the page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataAction;
import com.cybemex.mobilefirst.ubiquitous.models.usage.popData.PopDataSelectorModel;

import java.util.ArrayList;
import java.util.List;

public class PopDataSelectorConverter implements Converter {
	@Override
	public BaseResponse convert(String json) {
		return deserializePopDataSelector(json);
	}

	public PopDataSelectorModel deserializePopDataSelector(String json) {

		// The page is dereferenced right away, so the JSON must contain one.
		PageMapResponse9 response = JsonHelper.deserializeObject(PageMapResponse9.class, json);
		PurchasePage2 purchasePage = response.getPage();

		PageModel pageModel = ConverterUtils2.toPageModel(purchasePage);
		BusinessError businessError = ConverterUtils2.toBusinessError(response.getResponseInfo());

		PopDataSelectorModel popdataSelectorModel = new PopDataSelectorModel(pageModel, businessError);

		popdataSelectorModel.setPrimaryAction(ConverterUtils2.getPrimaryActionFromMap(purchasePage.getButtonActionMap()));
		popdataSelectorModel.setSecondaryAction(ConverterUtils2.getSecondaryActionFromMap(purchasePage.getButtonActionMap()));
		popdataSelectorModel.setPopDataActions(toPopDataActions(purchasePage.getLinks()));
		popdataSelectorModel.setMessage(purchasePage.getMessage());
		popdataSelectorModel.setConfirmOperation(toConfirmOperation(response.getPageMap()));
		return popdataSelectorModel;
	}

	/**
	 * Returns null when the response has no page map. Otherwise the purchase-session confirm entry
	 * is handed to buildConfirmOperation together with the literal arguments given here.
	 */
	private ConfirmOperation toConfirmOperation(PageMapResponse9.PageMap pageMap) {
		if (pageMap == null) {
			return null;
		}
		return ConverterUtils2.buildConfirmOperation(pageMap.getPurchaseClearSpotSessionConfirm(), "purchaseClearSpotSession", "cancel", 0);

	}

	/**
	 * Null links give an empty list, never null, so callers can iterate the result directly. Each
	 * link becomes one PopDataAction, in order.
	 */
	private List<PopDataAction> toPopDataActions(List<PurchaseButtonAction> links) {
		List<PopDataAction> popDataActions = new ArrayList<PopDataAction>();
		if (links == null) {
			return popDataActions;
		}
		for (PurchaseButtonAction buttonAction : links) {
			popDataActions.add(new PopDataAction(buttonAction));
		}
		return popDataActions;
	}
}
