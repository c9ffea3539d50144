package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.bogooffer.BogoOfferPageModel;
import com.cybemex.mobilefirst.visitus.models.bogooffer.BogoOfferResponseModel;

/**
 * Builds a BogoOfferResponseModel from a JSON payload read as ShopPageResponse.
 */
public class BogoOfferConverter implements Converter {

	/**
	 * Method to Convert the String Response to BaseResponse
	 * @param s : String Response
	 * @return BogoOfferResponseModel : BogoOfferResponseModel
	 */
	@Override
	public BaseResponse convert(String s) {
		return parseBogoOffer(s);
	}

	/**
	 * Method to parse the response and convert to the BaseResponse
	 * @param response : Response
	 * @return BogoOfferResponseModel : BogoOfferResponseModel
	 */
	public BogoOfferResponseModel parseBogoOffer(String response) {
		// If deserialization yields null, the result is null.
		return toBogoOfferResponse(JsonHelper.deserializeObject(
				ShopPageResponse.class, response));
	}

	/**
	 * Method to convert the ShopPageResponse to BogoOfferResponseModel
	 * @param response : ShopPageResponse
	 * @return bogoOfferResponse : BogoOfferResponse
	 */
	private BogoOfferResponseModel toBogoOfferResponse(
			ShopPageResponse response) {

		BogoOfferResponseModel bogoOfferResponse = null;
		if (response != null) {
			// getPage() is dereferenced directly, so a non-null response must carry a page.
			bogoOfferResponse = new BogoOfferResponseModel(response.getPage()
					.getPageType(), response.getPage().getScreenHeading(),
					response.getPage().getPresentationStyle());
			bogoOfferResponse.setBusinessError(BusinessErrorConverter
					.toModel(response.getResponseInfo()));

			bogoOfferResponse
					.setBogoOfferPage(toBogoOfferPage(response.getPage()));
			// The cart is set only when both the module map and its cart exist.
			if (response.getModuleMap() != null
					&& response.getModuleMap().getCart() != null) {
				bogoOfferResponse
						.setCart(CartConverter.toCartModel(response.getModuleMap().getCart()));
			}
			if (response.getPageMap() != null) {
				// The account-locked error is built whenever a page map exists, whether or not
				// getErrorPage() is null.
				bogoOfferResponse.setAccountLockedError(AccountLockedErrorConverter.toAccountLockedError(ErrorResponseConverter.buildErrorModel(response.getPageMap().getShopErrorSection())));
			}
			
		}
		return bogoOfferResponse;
	}

	/**
	 * Method to convert the DevicePricePage to BogoOfferPageModel
	 * @param page : DevicePricePage
	 * @return bogoOfferPage : BogoOfferPageModel
	 */
	private BogoOfferPageModel toBogoOfferPage(DevicePricePage page) {

		BogoOfferPageModel bogoOfferPage = null;
		if (page != null) {
			bogoOfferPage = new BogoOfferPageModel(page.getPageType(),
					page.getScreenHeading(), page.getPresentationStyle());

			// copyPage runs before the specific setters, so the fields set below win over anything
			// it wrote to the same fields.
			RetailModelConverter.copyPage(page, bogoOfferPage);
			// Source and target names differ here: the title comes from the legal text, the
			// description from imageUrl2, the detail from the deduction text, the subtitle from
			// msg and the footnote from the promotion text.
			bogoOfferPage.setOfferTitle(page.getLegalText());
			bogoOfferPage.setOfferDescription(page.getImageUrl2());
			bogoOfferPage.setDeviceName(page.getDeviceName());
			bogoOfferPage.setAmount(page.getAmount());
			bogoOfferPage.setOfferDetail(page.getDeductionText());
			bogoOfferPage.setSubTitle(page.getMsg());
			bogoOfferPage.setOfferFootnote(page.getPromotionText());
			bogoOfferPage.setPriceMap(ChooseColorConverter.convert(page
					.getPriceMap()));

		}
		return bogoOfferPage;
	}
}
