/*
 * Converts a phone-number-selection JSON payload into a PhoneNumberSelectionResponseModelPRS.
 * parsePhoneNumberSelection deserializes the payload into a PhoneAndCartResponse. toResponseModel
 * then fills the header, business error, page model and a module map holding a phone-numbers
 * module and a cart. Each mapper returns null for null input, so absent sections appear as null
 * fields instead of failures. Only a null response yields a null result.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection.PhoneNumberSelectionModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection.PhoneNumberSelectionPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection.PhoneNumberSelectionResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection.PhoneNumbersModuleModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.shopdeviceprotection.CartModelPRS;

public class PhoneNumberSelectionConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parsePhoneNumberSelection(jsonString);
	}

	public PhoneNumberSelectionResponseModelPRS parsePhoneNumberSelection(String jsonString) {
		PhoneAndCartResponse pojoResponse = JsonSerializationHelper
				.deserializeObject(PhoneAndCartResponse.class, jsonString);

		return toResponseModel(pojoResponse);
	}

	private PhoneNumberSelectionResponseModelPRS toResponseModel(PhoneAndCartResponse pojoResponse) {
		PhoneNumberSelectionResponseModelPRS target = null;
		if (pojoResponse != null) {
			// The page may be absent, in which case its header fields are passed as null.
			SubtitlePage page = pojoResponse.getPage();
			target = new PhoneNumberSelectionResponseModelPRS(page != null ? page.getPageType() : null,
					page != null ? page.getScreenHeading() : null, page != null ? page.getPresentationStyle() : null);
			target.setBusinessError(BusinessErrorConverter.toModel(pojoResponse.getResponseInfo()));
			// The page is passed even when null, in which case the page mapper returns null.
			target.setSelectionPageModel(toPhoneNumberPageModel(pojoResponse.getPage()));
			target.setModuleMap(toModuleMapModel(pojoResponse.getModuleMap()));
		}
		return target;
	}

	private PhoneNumberSelectionPageModelPRS toPhoneNumberPageModel(SubtitlePage phoneNumberSelectionPage) {
		PhoneNumberSelectionPageModelPRS target = null;
		if (phoneNumberSelectionPage != null) {
			target = new PhoneNumberSelectionPageModelPRS(phoneNumberSelectionPage.getPageType(),
					phoneNumberSelectionPage.getScreenHeading(), phoneNumberSelectionPage.getPresentationStyle());
			// Shared page fields are applied first, then the subtitle and the message taken from
			// msg.
			ResponseModelMapper.applyPageResponse(phoneNumberSelectionPage, target);

			target.setSubTitle(phoneNumberSelectionPage.getSubTitle());
			target.setMessage(phoneNumberSelectionPage.getMsg());
		}
		return target;
	}

	private PhoneNumberSelectionModuleMapModelPRS toModuleMapModel(CartModule cartModule) {
		PhoneNumberSelectionModuleMapModelPRS target = null;
		if (cartModule != null) {
			target = new PhoneNumberSelectionModuleMapModelPRS();
			target.setPhoneNumbersModule(toPhoneNumbersModuleModel(cartModule.getPhoneNumbers()));
			// Phone numbers and cart are mapped independently, so either may be null in the
			// result.
			target.setCart(toCartModel(cartModule.getCart()));
		}
		return target;
	}

	private PhoneNumbersModuleModelPRS toPhoneNumbersModuleModel(PhoneNumbers phoneNumberSelectionModule) {
		PhoneNumbersModuleModelPRS target = null;
		if (phoneNumberSelectionModule != null) {
			target = new PhoneNumbersModuleModelPRS();
			ResponseModelMapper.applyModuleResponse(phoneNumberSelectionModule, target);

			// The phone numbers come from the module's mtns list after the common module fields
			// are applied.
			target.setPhoneNumbers(phoneNumberSelectionModule.getMtns());
			target.setZipCode(phoneNumberSelectionModule.getZipCode());
		}
		return target;
	}

	private CartModelPRS toCartModel(Cart pojoCart) {
		CartModelPRS target = null;
		if (pojoCart != null) {
			target = new CartModelPRS();
			ResponseModelMapper.fillPageModel(pojoCart, target);

			// Total, id and item count are set after fillPageModel, so they override any values the
			// mapper set.
			target.setCartTotal(pojoCart.getCartTotal());
			target.setCartId(pojoCart.getCartId());
			target.setCartItemsCount(pojoCart.getCartItemsCount());
		}
		return target;
	}
}
