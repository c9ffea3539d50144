/*
 * Maps an add-to-balance JSON response onto a PrepayAddToBalanceModel. parseAddToBalance
 * deserializes the text and caches the raw JSON. It builds the amount module from the module map
 * and the page model from the page. It attaches the confirm-send-funds page from the page map when
 * one is present. Balance info is resolved last: the page's edit-amount label is set first, and
 * the module's own balance info then replaces it whenever that is non-null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddToBalanceModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddToBalanceModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddToBalancePRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddToBalancePageModel;
import com.cybemex.mobilefirst.prepay.bill.net.response.PrepayAddToBalanceResponse;

public class PrepayAddToBalanceConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseAddToBalance(jsonString);
	}

	public PrepayAddToBalanceModel parseAddToBalance(String jsonString) {

		PrepayAddToBalanceResponse response = JsonHelper.deserializeObject(PrepayAddToBalanceResponse.class,
				jsonString);

		PrepayModelConverter.cacheResponseJson(jsonString);

		String pageType = response.getPage().getPageType();
		String heading = response.getPage().getScreenHeading();

		PrepayAddToBalanceModel model = new PrepayAddToBalanceModel(pageType, heading);
		SendFundsPayload moduleMapResponse = response.getModuleMap();
		EditAmountInfo pageMapResponse = response.getPage();

		// Without an addToBalancePR entry the model's module map is left unset.
		if (moduleMapResponse.getAddToBalancePR() != null) {
			model.setAddToBalanceModuleMap(buildModuleMap(moduleMapResponse.getAddToBalancePR()));
		}

		model.setAddToBalancePage(buildPageModel(pageMapResponse));
		// The page map page is optional; when it is absent, the prepay page model is left unset.
		if (response.getPageMap() != null) {
			model.setPrepayPageModel(PrepayModelConverter.toPageModel(response.getPageMap().getConfirmSendFundsPR()));
		}

		if (pageMapResponse.getEditAmountLbl() != null) {
			model.setBalanceInfo(pageMapResponse.getEditAmountLbl());
		}

		// The module value is written after the page label, so it wins. For example, a page label
		// "A" with a module value "B" leaves "B"; with a null module value, "A" stays.
		if (model.getAddToBalanceModuleMap().getAddToBalanceModule().getBalanceInfo() != null) {
			model.setBalanceInfo(model.getAddToBalanceModuleMap().getAddToBalanceModule().getBalanceInfo());
		}
		return model;

	}

	/**
	 * When the page is absent a null page is passed on, so fillPageModel returns null and the
	 * model's page ends up null.
	 */
	private PrepayAddToBalancePageModel buildPageModel(EditAmountInfo pageMapResponse) {

		return fillPageModel(pageMapResponse, pageMapResponse != null
				? new PrepayAddToBalancePageModel(pageMapResponse.getPageType(), pageMapResponse.getScreenHeading())
				: null);
	}

	private PrepayAddToBalancePageModel fillPageModel(EditAmountInfo pageMapResponse, PrepayAddToBalancePageModel page) {
		// The page argument is null exactly when pageMapResponse is null, so this guard also
		// protects every setter call on page.
		if (pageMapResponse != null) {
			// The business error is only set when response info exists; otherwise the page keeps
			// its default.
			if (pageMapResponse.getResponseInfo() != null) {
				page.setBusinessError(BusinessErrorConverter.toModel(pageMapResponse.getResponseInfo()));
			}
			// Shared page fields are filled by the common converter before the add-to-balance
			// specific ones below.
			PrepayModelConverter.fillPageModel(pageMapResponse, page);
			page.setTab(PrepayModelConverter.toAnalyticsPageActionList(pageMapResponse.getTab()));
			page.setProgressPercent(pageMapResponse.getProgressPercent());
			page.setBalanceInfo(pageMapResponse.getEditAmountLbl());
		}
		return page;
	}

	/**
	 * Copies the amount fields from the module response onto a PR model and wraps it in a
	 * module-map model.
	 */
	private PrepayAddToBalanceModuleMapModel buildModuleMap(AddToBalanceAmountModule addToBalancePR) {

		PrepayAddToBalancePRModel model = new PrepayAddToBalancePRModel();
		model.setAmount(addToBalancePR.getAmount());
		model.setMessage(addToBalancePR.getMessage());
		model.setBalanceInfo(addToBalancePR.getEditAmountLbl());
		model.setBalanceType(addToBalancePR.getMaxAmtErrorMessage());
		model.setAccountType(addToBalancePR.getMinAmtErrorMessage());
		model.setReferenceNumber(addToBalancePR.getIsEditDisabled());
		// Double.parseDouble turns "25.50" into 25.5; it throws NullPointerException for a null
		// string and NumberFormatException for non-numeric text.
		model.setMaxAmount(Double.parseDouble(addToBalancePR.getMaxAmount()));
		model.setMinAmount(Double.parseDouble(addToBalancePR.getMinAmount()));
		return new PrepayAddToBalanceModuleMapModel(model);

	}
}
