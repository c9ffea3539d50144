/*
 * Maps the page-type string that names a response to the Converter class that parses it. The
 * static block fills one shared HashMap once, when the class is loaded, and getConverters hands
 * out that same map rather than a copy, so anything added to it is seen by every later lookup. The
 * map holds Class objects, so no converter is created here.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

public class ConverterRegistry8 implements ConverterLoader {
	/**
	 * Keys are case-sensitive, so "AddressErrorPRS" and the other keys must match the incoming
	 * page type exactly; putting an existing key again would replace its converter.
	 */
	public final static Map<String, Class<? extends Converter>> converters = new HashMap<String, Class<? extends Converter>>();

	static {
		// Several page types share one converter: ErrorBaseConverter serves shopErrorPRS,
		// AddressErrorPRS, portInErrorPRS and portInErrorInterstitalPRS, all read as error pages.
		converters.put("shopErrorPRS", ErrorBaseConverter.class);
		converters.put("shopLandingPRS", ShopLandingConverter.class);
		converters.put("gridwallPRS", ShopGridWallConverter.class);
		converters.put("productDetailsPRS", ProductDetailsConverter.class);
		converters.put("prepayExpressConfig", ExpressConfigConverter.class);
		converters.put("productReviewsPRS", ProductReviewsConverter.class);
		converters.put("eligibleLinesPRS", EligibleLinesResponseConverter.class);
		// GetStartedConverter also handles selectPlanIntroPRS and inEligibleLinesPRS below.
		converters.put("interstitialPRS", GetStartedConverter.class);
		converters.put("productColorDetailsPRS", ChooseColorResponseParser.class);
		converters.put("productSizeDetailsPRS", ChooseSizeResponseConverter.class);
		converters.put("selectPlanIntroPRS", GetStartedConverter.class);
		converters.put("shopPlansPRS", ExplorePlansResponseConverter.class);
		converters.put("shopPrepaidPlansPRS", PrepaidPlansConverter.class);
		converters.put("shopMobileHotspotAddOnPRS", MobileHotspotConverter.class);
		converters.put("shopFeaturesPRS", FeaturesConverter.class);
		converters.put("cartDetailsPRS", CartResponseParser.class);
		converters.put("dueTodayBreakdownPRS", DueTodayPriceBreakdownConverter.class);
		converters.put("choosePhoneNumberPRS", PhoneNumberSelectionConverter.class);
		converters.put("emptyCartPRS", EmptyCartResponseConverter.class);
		converters.put("shippingMethodPRS", ShippingMethodConverter.class);
		converters.put("reviewOrderPRS", ReviewCartResponseConverter.class);
		converters.put("shippingMissingContactInfoPRS", MissingContactInfoConverter.class);
		// The add-card page goes to AddCreditCardConverter2, which also stores SystemParams values
		// in AuthTokenStore while converting.
		converters.put("addCreditOrDebitCardPRS", AddCreditCardConverter2.class);
		converters.put("AddressErrorPRS", ErrorBaseConverter.class);
		converters.put("inEligibleLinesPRS", GetStartedConverter.class);
		converters.put("orderConfirmationPRS", ConfirmationResponseConverter.class);
		converters.put("portInPromptPRS", PortInPromptConverter.class);
		converters.put("portInNumberEntryPRS", PortInNumberEntryConverter.class);
		converters.put("portInAccountInfoPRS", PortInAccountEntryConverter.class);
		converters.put("portInErrorPRS", ErrorBaseConverter.class);
		converters.put("portInErrorInterstitalPRS", ErrorBaseConverter.class);
		converters.put("missingCVCPRS", ShopCreditCardValidator.class);
		converters.put("verificationCodeMethodPRS", VerificationMethodConverter.class);
		converters.put("verificationCodeEnterPRS", EnterVerificationCodeConverter.class);
		converters.put("accProductSizeDetailsPRS", AccChooseSizeConverter.class);
		// Accessory grid walls reuse the converter registered for gridwallPRS.
		converters.put("accessoryGridwallPRS", ShopGridWallConverter.class);
		converters.put("shippingAddressPRS", ShippingAddressConverter.class);
		converters.put("imageInterstitialPRS", IntroConverter.class);
		converters.put("promoDetailsPRS", PromoDetailsConverter.class);
		converters.put("paymentOptionsPRS", ChoosePaymentMethodConverter.class);
		converters.put("shopSelectCountryPRS", SelectCountryConverter.class);
		converters.put("shopSeePlanDetailsPRS", SeePlanDetailsConverter.class);
		// launchPayPal is the one key without the PRS suffix; lookups still need it spelled
		// exactly.
		converters.put("launchPayPal", WebBrowserPaymentConverter.class);
	}

	@Override
	public Map<String, Class<? extends Converter>> getConverters() {
		return converters;
	}

}
