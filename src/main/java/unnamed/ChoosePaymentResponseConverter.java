/*
 * Turns a JSON choose-payment response into a ChoosePaymentResponseModel. convert hands the string
 * to parseChoosePayment, which deserializes it into PaymentResponse2 through JsonHelper and passes
 * the result down a chain of private mappers. The top level copies page type, heading, style and
 * the business error, then builds the page model and the module map, and the module map in turn
 * builds the saved payment list. Each mapper returns null for null input, so an absent section
 * leaves the matching model field null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.payment.ChoosePaymentModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.payment.ChoosePaymentPageModel;
import com.cybemex.mobilefirst.visitus.models.payment.ChoosePaymentResponseModel;
import com.cybemex.mobilefirst.visitus.models.payment.SavedPaymentListModel;

public class ChoosePaymentResponseConverter implements Converter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String jsonResponse) {
		// The typed model from parseChoosePayment is returned here as a BaseResponse, so callers
		// that need the concrete model can call parseChoosePayment directly.
		return parseChoosePayment(jsonResponse);
	}

	public ChoosePaymentResponseModel parseChoosePayment(String jsonResponse) {
		return toChoosePaymentResponse(JsonHelper.deserializeObject(PaymentResponse2.class,
                jsonResponse));
	}

	private ChoosePaymentResponseModel toChoosePaymentResponse(
			PaymentResponse2 paymentResponse) {
		if (paymentResponse != null) {
			// The top-level model takes its page type, heading and style from the page, which are
			// the same three values later given to the page model.
			ChoosePaymentResponseModel model = new ChoosePaymentResponseModel(
                    paymentResponse.getPage().getPageType(), paymentResponse
                            .getPage().getScreenHeading(), paymentResponse
                            .getPage().getPresentationStyle());
			model.setBusinessError(BusinessErrorConverter
					.toModel(paymentResponse.getResponseInfo()));
			model.setPage(toChoosePaymentPage(paymentResponse.getPage()));
			model.setModuleMap(toChoosePaymentModuleMap(paymentResponse
					.getModuleMap()));
			return model;
		} else {
			return null;
		}
	}

	private ChoosePaymentPageModel toChoosePaymentPage(PaymentPage2 page) {

		ChoosePaymentPageModel pageModel = null;

		if (page != null) {
			pageModel = new ChoosePaymentPageModel(page.getPageType(),
                    page.getScreenHeading(), page.getPresentationStyle());
			// Shared page fields come from RetailModelConverter.copyPage, and the three setters
			// after it add the fields specific to choosing a payment, with msg stored as the
			// message.
			RetailModelConverter.copyPage(page, pageModel);
			pageModel.setMessage(page.getMsg());
			pageModel.setBillToAccount(page.getBillToAccount());
			pageModel.setPaymentCardMessage(page.getPaymentCardMessage());
		}

		return pageModel;
	}

	private ChoosePaymentModuleMapModel toChoosePaymentModuleMap(
			SavedPaymentModuleMap moduleMap) {

		if (moduleMap != null) {

			ChoosePaymentModuleMapModel mapModel = new ChoosePaymentModuleMapModel();
			mapModel.setSavedPaymentList(toSavedPaymentList(moduleMap
					.getSavedPaymentList()));

			return mapModel;
		}

		return null;
	}

	private SavedPaymentListModel toSavedPaymentList(
			SavedPaymentList3 savedPaymentList) {

		if (savedPaymentList != null) {

			SavedPaymentListModel model = new SavedPaymentListModel();
			// copyModule carries the generic module fields before the payment-specific ones. Only
			// the card list is mapped, through CardListMapper, and every other value is copied as
			// it is.
			RetailModelConverter.copyModule(savedPaymentList, model);
			model.setDueToday(savedPaymentList.getDueToday());
			model.setCardList(CardListMapper.toCardList(savedPaymentList.getCardList()));
			model.setBillToAccount(savedPaymentList.getBillToAccount());
			model.setBillToAccountEligible(savedPaymentList.isBillToAccountEligible());
			model.setSelectedPaymentMode(savedPaymentList.getSelectedPaymentMode());
			model.setUseThisCard(savedPaymentList.getUseThisCard());
			model.setTotalDueAmount(savedPaymentList.getTotalDueAmount());
			return model;
		}

		return null;
	}

}
