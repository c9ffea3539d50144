/*
 * Turns a cart page response in JSON into a CartResponseModel. JsonHelper first deserializes the
 * text into CartPageResponse2. populateCartResponse then fills in the business error, the page,
 * the module map, the page map and any order state. The page map and module map are each split
 * into many sections, and each section goes to its own private toX method. Each of these methods
 * returns null for a null input, so a missing section only leaves its slot empty. toCartModel is
 * public and static and is also called from BogoOfferConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.cart.BicOfferDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartDeviceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartDevicesModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartPageMapModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.ChangeZipPageModel;
import com.cybemex.mobilefirst.visitus.models.cart.CheckOutDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.EmptyCartALertPageModel;
import com.cybemex.mobilefirst.visitus.models.cart.EmptyCartDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.EstimatedTradeInCreditPageModel;
import com.cybemex.mobilefirst.visitus.models.cart.FeatureDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.PriceBreakDownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.PriceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.PromoCodePageModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.CartModel;

import java.util.ArrayList;
import java.util.List;

public class CartConverter implements Converter {

	/**
	 * Entry point of the Converter contract; the result is a CartResponseModel, or null when the
	 * deserialized response is null.
	 */
	@Override
	public BaseResponse convert(String responseInfo) {
		return parseCartResponse(responseInfo);
	}

	/**
	 * If JsonHelper yields null for the text, toCartResponseModel passes that on as a null model.
	 */
	public CartResponseModel parseCartResponse(String response) {
		return toCartResponseModel(JsonHelper.deserializeObject(
				CartPageResponse2.class, response));
	}

	/**
	 * The model is built from the page's type, screen heading and presentation style, and
	 * populateCartResponse fills in the rest. A non-null response must carry a page, because
	 * getPage() is read here without a check.
	 */
	private CartResponseModel toCartResponseModel(CartPageResponse2 response) {
		CartResponseModel cartResponse = null;
		if (response != null) {
			cartResponse = new CartResponseModel(response.getPage()
					.getPageType(), response.getPage().getScreenHeading(),
					response.getPage().getPresentationStyle());
			populateCartResponse(cartResponse, response);
		}
		return cartResponse;
	}

	/**
	 * The due-today, monthly-bill and mail-in-rebate breakdowns become the primary, secondary and
	 * tertiary pages, and the offer details become the footer. Null input gives null.
	 */
	private CartPageMapModel toCartPageMap(CartPageMap2 pageMap) {
		CartPageMapModel cartPageMap = null;
		if (pageMap != null) {
			cartPageMap = new CartPageMapModel();
			cartPageMap.setPrimaryPage(RetailModelConverter
					.toPageModel(pageMap.getDueTodayBreakdown()));
			cartPageMap.setSecondaryPage(RetailModelConverter.toPageModel(pageMap
					.getMonthlyBillBreakdown()));
			cartPageMap.setTertiaryPage(RetailModelConverter.toPageModel(pageMap
					.getMailInRebateBreakdown()));

			// This passes the whole page map rather than one section, because
			// toEstimatedTradeInCreditPage reads the section itself; it relies on the non-null
			// check above.
			cartPageMap
					.setEstimatedTradeInCredit(toEstimatedTradeInCreditPage(pageMap));
			cartPageMap.setChangeZip(toChangeZipPage(pageMap
					.getChangeZipCode()));
			cartPageMap.setPromoCode(toPromoCodePage(pageMap.getPromoCode()));
			cartPageMap
					.setEmptyCartAlert(toEmptyCartAlertPage(pageMap
							.getEmptyCartAlert()));
			// The remove-item alert uses the same alert model type as the empty-cart alert, so
			// this second slot reuses toEmptyCartAlertPage.
			cartPageMap.setSecondEmptyCartAlert(toEmptyCartAlertPage(pageMap
					.getRemoveCartItemAlert()));
			cartPageMap.setFooterPage(RetailModelConverter.toPageModel(pageMap
					.getOfferDetails()));

			cartPageMap.setBicOfferDetails(toBicOfferDetails(pageMap
					.getBicOfferDetails()));
		}
		return cartPageMap;
	}

	/**
	 * copyPage is given a fresh BicOfferDetailsModel, and its return value is checked with
	 * instanceof. The agreement HTML is stored only when copyPage hands back that model type;
	 * otherwise the result stays null.
	 */
	private BicOfferDetailsModel toBicOfferDetails(AgreementPage2 page) {
		BicOfferDetailsModel bicOfferDetails = null;
		if (page != null) {
			PageModel copiedPage = RetailModelConverter
					.copyPage(page, new BicOfferDetailsModel(page.getPageType(),
							page.getScreenHeading()));
			if (copiedPage instanceof BicOfferDetailsModel) {
				bicOfferDetails = (BicOfferDetailsModel) copiedPage;
				bicOfferDetails.setBicDescription(page.getAgreementHtml());
			}
		}
		return bicOfferDetails;
	}

	private ChangeZipPageModel toChangeZipPage(ChangeZipCodeSection section) {

		ChangeZipPageModel changezipPage = null;
		if (section != null) {
			changezipPage = new ChangeZipPageModel(section.getPageType(),
					section.getScreenHeading(), section.getPresentationStyle());
			RetailModelConverter.copyPage(section, changezipPage);
			changezipPage.setZipCode(section.getZipCodeText());
			changezipPage.setZipLabel(section.getZipCodeValText());
		}
		return changezipPage;
	}

	private PromoCodePageModel toPromoCodePage(PromoCodeSection section) {
		PromoCodePageModel promoCodePage = null;
		if (section != null) {
			promoCodePage = new PromoCodePageModel(section.getPageType(),
					section.getScreenHeading(), section.getPresentationStyle());
			RetailModelConverter.copyPage(section, promoCodePage);
			promoCodePage.setPromoCode(section.getPromoCodeText());
			promoCodePage.setPromoMessage(section.getPromoCodeValText());
		}
		return promoCodePage;
	}

	/**
	 * Serves both the empty-cart alert and the remove-item alert. After the common page fields, it
	 * copies the message and converts the links through RetailModelConverter.
	 */
	private EmptyCartALertPageModel toEmptyCartAlertPage(AlertSection section) {
		EmptyCartALertPageModel emptyCartalertPage = null;
		if (section != null) {
			emptyCartalertPage = new EmptyCartALertPageModel(
					section.getPageType(), section.getScreenHeading(),
					section.getPresentationStyle());
			RetailModelConverter.copyPage(section, emptyCartalertPage);
			emptyCartalertPage.setMessage(section.getMessage());
			emptyCartalertPage.setLinks(RetailModelConverter
					.convert(section.getLinks()));
		}
		return emptyCartalertPage;
	}

	/**
	 * Every module slot is filled from its own source section. The due-today and monthly-bill
	 * breakdowns both go through toDevicesBreakdown. The additional, existing and DPUnderTMPML
	 * charges all go through toChargesDetails and land in the first, second and third charge
	 * slots.
	 */
	private CartModuleMapModel toCartModuleMap(CartModules modules) {

		CartModuleMapModel cartModuleMap = null;
		if (modules != null) {
			cartModuleMap = new CartModuleMapModel();
			cartModuleMap.setFeatureDetails(toFeatureDetails(modules
					.getFeatureDetails()));
			cartModuleMap.setCartDeviceDetails(toCartDeviceDetails(modules
					.getDeviceDetails()));
			cartModuleMap.setPriceBreakDownDetails(toPriceBreakDownDetails(modules
					.getPriceBrkDnDetails()));
			cartModuleMap.setEmptyCartDetails(toEmptyCartDetails(modules
					.getEmptyCartDetails()));
			cartModuleMap.setCheckOutDetails(toCheckOutDetails(modules
					.getCheckOutDetails()));
			cartModuleMap.setDevicesBreakdown(BreakdownMapper
					.toDevicesBreakdown(modules.getDueTodayBrkdnDetails()));// Due-today
			cartModuleMap.setChargesDetails(BreakdownMapper
					.toChargesDetails(modules.getAdditionalChargesDetails()));
			cartModuleMap.setSecondDevicesBreakdown(BreakdownMapper
					.toDevicesBreakdown(modules.getMonthlyBillBrkdnDetails()));// Monthly-Bill
			cartModuleMap.setSecondChargesDetails(BreakdownMapper
					.toChargesDetails(modules.getExistingChargesDetails()));
			cartModuleMap
					.setMailInRebateDevices(BreakdownMapper
							.toMailInRebateDevicesBreakdown(modules
									.getMailInRebateBrkdnDetails()));
			cartModuleMap.setEstTradeInBrkdnDetails(BreakdownMapper
					.toEstTradeInBrkdnDetails(modules
							.getEstTradeInBrkdnDetails()));
			cartModuleMap.setThirdChargesDetails(BreakdownMapper
					.toChargesDetails(modules.getDPUnderTMPMLBrkdnDetails()));
			cartModuleMap.setSecondEmptyCartDetails(toEmptyCartDetails(modules
					.getRemoveDevice()));
			cartModuleMap.setCart(toCartModel(modules
					.getCart()));
		}
		return cartModuleMap;
	}

	/**
	 * Public and static, so other converters can map a cart summary without an instance. It copies
	 * the common module fields, then the item, order and shared/saved flags. Null input gives
	 * null.
	 */
	public static CartModel toCartModel(CartSummary cart) {
		CartModel cartSummry = null;
		if (cart != null) {
			cartSummry = new CartModel();
			RetailModelConverter.copyModule(cart, cartSummry);
			cartSummry.setCommerceItemId(cart.getCommerceItemId());
			cartSummry.setItemCount(cart.getItemCount());
			cartSummry.setOrderId(cart.getOrderId());
			cartSummry.setSharedCart(cart.isSharedCart());
			cartSummry.setSavedCart(cart.isSavedCart());
		}
		return cartSummry;
	}

	/**
	 * The feature title and description are filled from the source's item count and order id
	 * fields.
	 */
	private FeatureDetailsModel toFeatureDetails(FeatureDetails details) {
		FeatureDetailsModel detailsModel = null;
		if (details != null) {
			detailsModel = new FeatureDetailsModel();
			RetailModelConverter.copyModule(details, detailsModel);
			detailsModel.setFeatureTitle(details.getItemCount());
			detailsModel.setFeatureDescription(details.getOrderId());
		}
		return detailsModel;
	}

	/**
	 * A null device list leaves the model with no devices added. Otherwise each device is
	 * converted and added in source order, and a null entry is passed on as a null device.
	 */
	private CartDeviceDetailsModel toCartDeviceDetails(DeviceDetails4 details) {
		CartDeviceDetailsModel cartDeviceDetails = null;
		if (details != null) {
			cartDeviceDetails = new CartDeviceDetailsModel();
			RetailModelConverter.copyModule(details, cartDeviceDetails);
			if (details.getDevices() != null) {
				for (DeviceItem5 perDevice : details.getDevices()) {
					cartDeviceDetails.addDevice(toCartDevice(perDevice));
				}
			}
		}

		return cartDeviceDetails;
	}

	/**
	 * Several source fields go under other names: the eyebrow text is stored as the warranty code
	 * and the price as the finance term.
	 */
	private CartDevicesModel toCartDevice(DeviceItem5 perDevice) {
		CartDevicesModel cartDevice = null;
		if (perDevice != null) {
			cartDevice = new CartDevicesModel();
			RetailModelConverter.copyDevice(perDevice, cartDevice);
			cartDevice.setMtnToUpgrade(perDevice.getMtnToUpgrade());
			cartDevice.setWarrantyCode(perDevice.getEyebrowText());
			cartDevice.setDeviceColor(perDevice.getDeviceColor());
			cartDevice.setDeviceSize(perDevice.getDeviceSize());
			cartDevice.setProductId(perDevice.getProductId());
			cartDevice.setDeviceProdId(perDevice.getDeviceProdId());
			cartDevice.setQuantity(perDevice.getQuantity());
			// Now copy list of string values
			cartDevice.setLineItems(copyStringList(perDevice.getLineItems()));
			cartDevice.setButtonMap(RetailModelConverter.convert(perDevice
					.getButtonMap()));
			cartDevice.setFinanceTerm(perDevice.getPrice());
			cartDevice.setCategory(perDevice.getCategory());
		}
		return cartDevice;
	}

	/**
	 * The title is copied only when non-null. A null title leaves the model's title as it was
	 * after copyModule.
	 */
	private PriceBreakDownDetailsModel toPriceBreakDownDetails(
			PriceBreakdownDetails priceBreakDownDetails) {

		PriceBreakDownDetailsModel priceBreakdownDetailsModel = null;
		if (priceBreakDownDetails != null) {
			priceBreakdownDetailsModel = new PriceBreakDownDetailsModel();
			RetailModelConverter.copyModule(priceBreakDownDetails,
					priceBreakdownDetailsModel);
			if (priceBreakDownDetails.getTitle() != null) {
				priceBreakdownDetailsModel.setTitle(priceBreakDownDetails
						.getTitle());
			}
			if (priceBreakDownDetails.getLineItems() != null) {
				for (PriceLineItem eachPrice : priceBreakDownDetails
						.getLineItems()) {
					// Each line item is converted and added in source order; a null line item adds
					// null.
					priceBreakdownDetailsModel.addPrice((toPriceDetails(eachPrice)));
				}
			}
		}
		return priceBreakdownDetailsModel;
	}

	private PriceDetailsModel toPriceDetails(PriceLineItem lineItem) {
		PriceDetailsModel priceDetails = null;
		if (lineItem != null) {
			priceDetails = new PriceDetailsModel();
			RetailModelConverter.copyModule(lineItem, priceDetails);
			priceDetails.setPrice(lineItem.getPrice());
			priceDetails.setTitle(lineItem.getTitle());
			priceDetails.setPromoCodeValue(lineItem.getPromoCodeValue());
			priceDetails.setValue(lineItem.getValue());
			priceDetails.setMessage(lineItem.getMessage());
		}
		return priceDetails;
	}

	private EmptyCartDetailsModel toEmptyCartDetails(TitleSection emptyCart) {
		EmptyCartDetailsModel empty = null;
		if (emptyCart != null) {
			empty = new EmptyCartDetailsModel();
			RetailModelConverter.copyModule(emptyCart, empty);
			empty.setTitle(emptyCart.getTitle());
		}
		return empty;
	}

	/**
	 * Checkout fields come from differently named source fields: add symbol to tax, due-monthly
	 * text to subtotal, due-today text to fees, total due today to total, and total monthly due to
	 * footer.
	 */
	private CheckOutDetailsModel toCheckOutDetails(CheckOutDetails details) {
		CheckOutDetailsModel detailsModel = null;
		if (details != null) {
			detailsModel = new CheckOutDetailsModel();
			RetailModelConverter.copyModule(details, detailsModel);
			detailsModel.setTax(details.getAddSymbol());
			detailsModel.setSubtotal(details.getDueMonthlyText());
			detailsModel.setFees(details.getDueTodayText());
			detailsModel.setTotal(details.getTotDueToday());
			detailsModel.setFooter(details.getTotMonthlyDue());
		}
		return detailsModel;
	}

	/**
	 * Protected, so subclasses in the package can call or override it. The caller must pass a
	 * non-null model and response.
	 */
	protected void populateCartResponse(CartResponseModel cartResponse,
			CartPageResponse2 response) {
		cartResponse.setBusinessError(BusinessErrorConverter.toModel(response
				.getResponseInfo()));
		cartResponse.setPage(RetailModelConverter.toPageModel(response.getPage()));
		// The subtitle is set on the page model just stored, taken from the raw page's msg. This
		// assumes toPageModel returned a non-null page.
		cartResponse.getPage().setSubTitle(response.getPage().getMsg());
		cartResponse.setModuleMap(toCartModuleMap(response.getModuleMap()));
		cartResponse.setPageMap(toCartPageMap(response.getPageMap()));
		// Now set the back-order state if available
		if (response.getPageMap() != null
				&& response.getPageMap().getProductBackOrderDetails() != null) {
			if (response.getModuleMap() != null
					&& response.getModuleMap().getProductOrderState() != null) {
				// A back-order state is built only when both the page-map back-order details and
				// the module-map order state exist. Its page info takes the type, title and screen
				// heading from those details.
				PurchasingPageInfo pi = new PurchasingPageInfo(response
						.getPageMap().getProductBackOrderDetails()
						.getPageType(), response.getPageMap()
						.getProductBackOrderDetails().getTitle(), response
						.getPageMap().getProductBackOrderDetails()
						.getScreenHeading());
				cartResponse.setOrderState(new ProductOrderStateModel(response
						.getModuleMap().getProductOrderState().getOrderState(),
						response.getModuleMap().getProductOrderState()
								.getOrders(), pi));
			}
		}
		// Now set the PreOrderState if available
		if (response.getPageMap() != null
				&& response.getPageMap().getProductPreOrderDetails() != null) {
			if (response.getModuleMap() != null
					&& response.getModuleMap().getProductPreOrderState() != null) {
				// This check runs second and writes the same orderState field. So when both
				// back-order and pre-order data are present, the pre-order state is what remains.
				PurchasingPageInfo pi = new PurchasingPageInfo(response
						.getPageMap().getProductPreOrderDetails().getPageType(),
						response.getPageMap().getProductPreOrderDetails()
								.getTitle(), response.getPageMap()
								.getProductPreOrderDetails().getScreenHeading());
				cartResponse
						.setOrderState(new ProductOrderStateModel(response
								.getModuleMap().getProductPreOrderState()
								.getOrderState(), response.getModuleMap()
								.getProductPreOrderState().getOrders(), pi));
			}
		}

	}
	/**
	 * The list is new, but the strings in it are shared. Null input gives null, and null elements
	 * are copied as they are.
	 */
	private List<String> copyStringList(List<String> listSource) {
		List<String> copy = null;
		if (listSource != null) {
			copy = new ArrayList<String>();
			for (String perString : listSource) {
				copy.add(perString);
			}
		}
		return copy;
	}
	/**
	 * Takes the page map and reads getEstTradeInBreakdown itself, so pageMap must not be null. The
	 * result is kept only if copyPage returns the trade-in model type; otherwise it is null.
	 */
	private EstimatedTradeInCreditPageModel toEstimatedTradeInCreditPage(
			CartPageMap2 pageMap) {
		EstimatedTradeInCreditPageModel emptyCartalertPage = null;
		if (pageMap.getEstTradeInBreakdown() != null) {
			PageModel copiedPage = RetailModelConverter
					.copyPage(pageMap.getEstTradeInBreakdown(),
							new EstimatedTradeInCreditPageModel(pageMap
									.getEstTradeInBreakdown().getPageType(),
									pageMap.getEstTradeInBreakdown()
											.getScreenHeading(), pageMap
											.getEstTradeInBreakdown()
											.getPresentationStyle()));
			if (copiedPage instanceof EstimatedTradeInCreditPageModel) {
				emptyCartalertPage = (EstimatedTradeInCreditPageModel) copiedPage;
			}
		}
		return emptyCartalertPage;
	}
}
