/*
 * Two separate pipelines turn one review-order JSON string into a view model. convert passes the
 * string to toReviewCartResponse, which deserializes it once into ReviewOrderResponse and scans
 * the raw text four more times with BreakdownExtractor. buildReviewCartResponse then fills the
 * page, the module map, the page map and the order state, in that order, and populateCharges is
 * the last step of the module map. The Retail subclass sends convert to parseReviewCart instead,
 * whose helpers read ReviewPageResponse2 through RetailModelConverter and BreakdownMapper and
 * never use the extracted lists. The class declares no fields, so calls share no state and each
 * call builds fresh models.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.BicOfferDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EmptyCartAlertPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.EstimatedTradeInCreditPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.LineEditModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PriceDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.ReviewOrderMainModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.SubLineItemModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown.ChargesDetailsModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.AgreementModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.OrderSummaryModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.PaymentMethodModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartDeviceModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartModuleMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartPageMapModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewCartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ReviewPriceDetailItemModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingAddressModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingAddressPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.ShippingMethodModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.StatePRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart.TermsConditionsModelPRS;
import com.cybemex.mobilefirst.visitus.models.cart.BicOfferDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.EstimatedTradeInCreditPageModel;
import com.cybemex.mobilefirst.visitus.models.cart.ReviewOrderMainModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.AgreementModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.OrderSummaryModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.PaymentMethodModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartDeviceModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartPageMapModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartPageModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewPriceDetailItemModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ShippingAddressModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ShippingAddressPageModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ShippingMethodModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.State;
import com.cybemex.mobilefirst.visitus.models.reviewcart.TermsConditionsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Converts the review-cart JSON into a ReviewCartResponseModelPRS. Most sections come from a typed
 * deserialization into ReviewOrderResponse. The four charge breakdowns are pulled from the same
 * JSON by module name and merged in afterwards.
 * <p>
 * parseReviewCart is the retail (visitus) version of this converter, which shares this class's
 * name: it converts a review-cart JSON response into a ReviewCartResponseModel. Each to* helper
 * returns null for null input, so an absent JSON section stays null in the model. The module-map
 * and address-page helpers are public because ShippingAddressResponseConverter reuses them.
 * convert does not call parseReviewCart.
 */
public class ReviewCartResponseConverter implements Converter {
	/**
	 * Entry point through the Converter interface: the raw review-order JSON goes in, and the PRS
	 * model from toReviewCartResponse comes out, or null when that method returns null.
	 */
	@Override
	public BaseResponse convert(String pJson) {
		return toReviewCartResponse(pJson);
	}

	/** Registered for the retail key reviewOrderRtl: converts through the retail version, parseReviewCart. */
	public static class Retail extends ReviewCartResponseConverter {
		/**
		 * Only the entry point is overridden; every helper is inherited unchanged, so a Retail
		 * instance still offers buildShippingAddressPage and the other public PRS builders.
		 */
		@Override
		public BaseResponse convert(String pJson) {
			return parseReviewCart(pJson);
		}
	}

	/**
	 * Reads pJson five times: one typed deserialization, then one extractModules scan per
	 * breakdown module name. The four lists are passed by position (monthly bill, due today,
	 * activation fee, monthly plan). That order must match the parameters of
	 * buildReviewCartResponse and, through it, buildReviewCartModuleMap, where populateCharges
	 * gives each position its own devices slot and charges list.
	 */
	public ReviewCartResponseModelPRS toReviewCartResponse(String pJson) {
		ReviewOrderResponse reviewOrderResponse = JsonSerializationHelper.deserializeObject(ReviewOrderResponse.class, pJson);
		BreakdownExtractor breakdownExtractor = new BreakdownExtractor();
		ReviewCartResponseModelPRS reviewCartResponseModelPRS = buildReviewCartResponse(reviewOrderResponse,
				breakdownExtractor.extractModules(pJson, "reviewMonthlyBillBreakdownPRS"),
				breakdownExtractor.extractModules(pJson, "reviewDueTodayBreakdownPRS"),
				breakdownExtractor.extractModules(pJson, "reviewActivationFeeBreakdownPRS"),
				breakdownExtractor.extractModules(pJson, "reviewMonthlyPlanBillBreakdownPRS"));
		// When deserialization gives null, buildReviewCartResponse returns null, and this guard
		// keeps that null from being dereferenced; the caller then receives null.
		if (reviewCartResponseModelPRS != null) {
			// The whole raw JSON string is stored as the review id, not a field read from it.
			reviewCartResponseModelPRS.setReviewId(pJson);
		}
		return reviewCartResponseModelPRS;

	}

	/**
	 * Precondition: a non-null response must carry a non-null page, because getPage() is
	 * dereferenced without a check. Any of the four lists may be null; populateCharges then skips
	 * that breakdown.
	 */
	private ReviewCartResponseModelPRS buildReviewCartResponse(ReviewOrderResponse pReviewCartResponse,
			List<HashMap> monthBillOneList, List<HashMap> monthBillTwoList, List<HashMap> monthBillThreeList, List<HashMap> monthBillFourList) {
		ReviewCartResponseModelPRS responseModel = null;
		if (pReviewCartResponse != null) {
			responseModel = new ReviewCartResponseModelPRS(pReviewCartResponse.getPage(), pReviewCartResponse.getPage().getPresentationStyle());

			// business error
			responseModel.setBusinessError(BusinessErrorConverter.toModel(pReviewCartResponse.getResponseInfo()));

			// page
			ReviewCartPageModelPRS page = new ReviewCartPageModelPRS(pReviewCartResponse.getPage().getPageType(),
					pReviewCartResponse.getPage().getScreenHeading(), pReviewCartResponse.getPage().getPresentationStyle());
			// applyPageResponse fills the common page fields. The cast assumes it hands back a
			// ReviewCartPageModelPRS, so the heading, subheading and template set next land on the
			// returned object, which is the one stored.
			page = (ReviewCartPageModelPRS) ResponseModelMapper.applyPageResponse(pReviewCartResponse.getPage(), page);
			page.setSubheading(pReviewCartResponse.getPage().getSubheading());
			page.setHeading(pReviewCartResponse.getPage().getHeading());
			page.setTemplate(pReviewCartResponse.getPage().getTemplate());
			responseModel.setReviewPage(page);

			// module map
			responseModel.setModuleMap(buildReviewCartModuleMap(pReviewCartResponse.getModuleMap(), monthBillOneList, monthBillTwoList, monthBillThreeList, monthBillFourList));
			// page map
			responseModel.setPageMap(buildReviewCartPageMap(pReviewCartResponse.getPageMap()));

			// ProductOrderState
			responseModel.setProductOrderState(buildProductOrderState(pReviewCartResponse));
		}
		// Null only when the deserialized response was null; otherwise the page is always set,
		// while the maps and the order state may be null when their JSON parts are absent.
		return responseModel;
	}

	/**
	 * Pages go into positional slots: due today to pageOne, monthly bill to pageTwo, activation
	 * fee to pageFour and monthly plan to pageSix. The other slots take the getter passed on their
	 * own line.
	 */
	private ReviewCartPageMapModelPRS buildReviewCartPageMap(ReviewOrderPageMap pPageMap) {
		ReviewCartPageMapModelPRS model = null;
		if (pPageMap != null) {
			model = new ReviewCartPageMapModelPRS();

			model.setPageOne(ResponseModelMapper.toPageModel(pPageMap.getReviewDueTodayBreakdown()));
			model.setPageTwo(ResponseModelMapper.toPageModel(pPageMap.getReviewMonthlyBillBreakdown()));
			model.setPageSix(ResponseModelMapper.toPageModel(pPageMap.getReviewMonthlyPlanBillBreakdown()));
			model.setPageFour(ResponseModelMapper.toPageModel(pPageMap.getReviewActivationFeeBreakdown()));
			// buildTradeInCredit is given the whole page map rather than one page; it needs no
			// null check of its own because this block only runs for a non-null map.
			model.setEstimatedTradeInCredit(buildTradeInCredit(pPageMap));
			model.setPageThree(ResponseModelMapper.toPageModel(pPageMap.getMailInRebateBreakdown()));
			model.setPageFive(ResponseModelMapper.toPageModel(pPageMap.getOfferDetails()));
			model.setPageOne2(ResponseModelMapper.toPageModel(pPageMap.getCustomerAgmt()));
			model.setPageSeven(ResponseModelMapper.toPageModel(pPageMap.getEppCustAgmt()));
			model.setPageEight(ResponseModelMapper.toPageModel(pPageMap.getAdditionalCustAgmt()));
			model.setPageThree2(ResponseModelMapper.toPageModel(pPageMap.getTradeIntAgmt()));
			model.setPageTwo2(ResponseModelMapper.toPageModel(pPageMap.getDevicePmtAgmt()));
			// One address-page builder serves three slots: the shipping address fills the shipping
			// page, the service address the billing page, and the trade-in address the pickup
			// page.
			model.setShippingAddressPage(buildShippingAddressPage(pPageMap.getShippingAddress()));
			model.setBillingAddressPage(buildShippingAddressPage(pPageMap.getServiceAddress()));
			model.setPickupAddressPage(buildShippingAddressPage(pPageMap.getTradeInAddress()));
			model.setBicOfferDetails(buildBicOfferDetails(pPageMap.getBicOfferDetails()));
			// Both alert slots share one builder: the shipping-address auth alert fills the first,
			// and the device downgrade alert fills the second.
			model.setEmptyCartAlertPage(buildEmptyCartAlertPage(pPageMap.getShippingAddressAuthAlert()));
			model.setEmptyCartAlertPageTwo(buildEmptyCartAlertPage(pPageMap.getDeviceDowngradeAlert()));
		}
		return model;
	}

	/**
	 * Builds the page from its type, screen heading and style, lets applyPageResponse fill the
	 * common page fields, then copies the section's own texts and the visible flag. Getters with a
	 * 2 suffix are used as they stand.
	 */
	public ShippingAddressPageModelPRS buildShippingAddressPage(AddressSection pModule) {
		ShippingAddressPageModelPRS model = null;
		if (pModule != null) {
			model = new ShippingAddressPageModelPRS(pModule.getPageType(), pModule.getScreenHeading(), pModule.getPresentationStyle());
			// The cast relies on applyPageResponse returning a ShippingAddressPageModelPRS; every
			// setter below acts on that returned object.
			model = (ShippingAddressPageModelPRS) ResponseModelMapper.applyPageResponse(pModule, model);
			// This business error comes from the section's own response info, separate from the
			// top-level error set in buildReviewCartResponse.
			model.setBusinessError(BusinessErrorConverter.toModel(pModule.getResponseInfo()));
			model.setHeading(pModule.getHeading());
			model.setSubHeading(pModule.getSubHeading());
			model.setButtonLabel(pModule.getButtonLabel());
			model.setHelpText(pModule.getHelpText2());
			model.setFooterText(pModule.getFooterText());
			model.setLinkText(pModule.getLinkText());
			model.setErrorText(pModule.getErrorText2());
			model.setCode(pModule.getCode());
			model.setMessage(pModule.getMsg());
			model.setHint(pModule.getHint());
			model.setCancelLabel(pModule.getCancelLabel());
			model.setSubmitLabel(pModule.getSubmitLabel());
			model.setNote(pModule.getNote());
			model.setWarning(pModule.getWarning());
			model.setTooltip(pModule.getTooltip());
			model.setDetailText(pModule.getDetailText());
			model.setSecondaryLabel(pModule.getSecondaryLabel());
			model.setPageHeading(pModule.getPageHeading2());
			model.setTertiaryLabel(pModule.getTertiaryLabel());
			model.setPageSubtitle(pModule.getPageSubtitle());
			model.setActionUrl(pModule.getActionUrl());
			model.setActionLabel(pModule.getActionLabel());
			model.setDismissLabel(pModule.getDismissLabel());
			model.setVisible(pModule.isVisible());
		}
		return model;
	}

	/**
	 * The four lists arrive as monthly bill, due today, activation fee and monthly plan, and
	 * populateCharges keeps that positional meaning.
	 */
	public ReviewCartModuleMapModelPRS buildReviewCartModuleMap(ReviewOrderModuleMap pModuleMap, List<HashMap> monthBillList, List<HashMap> monthBillList1,
			List<HashMap> monthBillList2, List<HashMap> monthBillList3) {
		ReviewCartModuleMapModelPRS model = null;
		if (pModuleMap != null) {
			model = new ReviewCartModuleMapModelPRS();
			model.setReviewOrderMain(buildReviewOrderMain(pModuleMap.getReviewOrderMain()));
			// buildInfoSection runs twice on the same input and builds two separate models. The
			// first call only decides whether to set the field, and the stored model comes from
			// the second call. With no device-names section, no setter is called.
			if (buildInfoSection(pModuleMap.getReviewOrderDeviceNames()) != null) {
				model.setInfoSectionModel(buildInfoSection(pModuleMap.getReviewOrderDeviceNames()));
			}

			model.setShippingMethod(buildShippingMethod(pModuleMap.getShippingMethod()));
			model.setShippingAddress(buildShippingAddress(pModuleMap.getShippingAddress()));
			model.setBillingAddress(buildShippingAddress(pModuleMap.getServiceAddress()));
			model.setPickupAddress(buildShippingAddress(pModuleMap.getTradeInAddress()));
			model.setPaymentMethod(buildPaymentMethod(pModuleMap.getPaymentMethod()));
			model.setOrderSummary(buildOrderSummary(pModuleMap.getOrderSummary()));
			model.setTermsConditions(buildTermsConditions(pModuleMap.getTermsAndConditions()));
			// These typed breakdowns are set before populateCharges runs, so any breakdown it
			// extracts for the same slot is set after them.
			model.setDevicesBreakdown(CartBreakdownMapper.toDevicesBreakdownModel(pModuleMap.getReviewDueTodayBreakdown()));
			model.setDevicesBreakdown(CartBreakdownMapper.toDevicesBreakdownModel(pModuleMap.getReviewAdditionalCharges()));
			model.setDevicesBreakdownSecond(CartBreakdownMapper.toDevicesBreakdownModel(pModuleMap.getPromosAndCredits()));
			model.setDevicesBreakdownSecond(CartBreakdownMapper.toDevicesBreakdownModel(pModuleMap.getReviewMonthlyBillBreakdown()));
			model.setDevicesBreakdown(CartBreakdownMapper.toDevicesBreakdownModel(pModuleMap.getReviewExistingCharges()));
			model.setDevicesBreakdown(CartBreakdownMapper.toDevicesBreakdownModel(pModuleMap.getReviewEstTradeInBreakdown()));
			model.setAgreementOne(buildAgreement(pModuleMap.getCustomerAgmt()));
			model.setAgreementTwo(buildSimpleAgreement(pModuleMap.getDevicePmtAgmt()));

			model.setAgreementThree(buildAgreementStatus(pModuleMap.getTradeInAgmt()));
			// Must stay after the typed setters above. populateCharges only calls a setter when it
			// finds data, so a slot with no extracted breakdown or charges keeps its earlier
			// value, while extracted data is written on top.
			populateCharges(model, monthBillList, monthBillList1, monthBillList2, monthBillList3);

		}
		return model;
	}

	/**
	 * Each device-name entry becomes an InfoItemModel with title and description, in source order.
	 * An empty device list gives an InfoSectionModel holding an empty list.
	 */
	private InfoSectionModel buildInfoSection(OrderDeviceNames info) {

		if (info == null) {
			return null;
		}

		InfoSectionModel infoModel = new InfoSectionModel();
		List<InfoSectionModel.InfoItemModel> devicesModel = new ArrayList<InfoSectionModel.InfoItemModel>();

		for (OrderDeviceNames.DeviceName device : info.getDevices()) {
			InfoSectionModel.InfoItemModel deviceModel = new InfoSectionModel.InfoItemModel();
			deviceModel.setTitle(device.getTitle());
			deviceModel.setDesc(device.getDesc());
			devicesModel.add(deviceModel);
		}
		infoModel.setDevices(devicesModel);

		return infoModel;
	}

	/**
	 * applyPageResponse may return a different PageModel. The offer code is set and that object
	 * returned only when the result is a BicOfferDetailsModelPRS; otherwise the method returns
	 * null, just as for a null section.
	 */
	private BicOfferDetailsModelPRS buildBicOfferDetails(BicOfferDetailsData pModule) {
		if (pModule != null) {
			BicOfferDetailsModelPRS model = new BicOfferDetailsModelPRS(pModule.getPageType(), pModule.getScreenHeading());
			PageModel page = ResponseModelMapper.applyPageResponse(pModule, model);
			if (page instanceof BicOfferDetailsModelPRS) {
				model = (BicOfferDetailsModelPRS) page;
				model.setOfferCode(pModule.getOfferCode());
				return model;
			}
		}
		return null;
	}

	/**
	 * The return value of applyPageResponse is ignored here, so this builder relies on it filling
	 * model in place; the message and links are set on the original object.
	 */
	public EmptyCartAlertPageModelPRS buildEmptyCartAlertPage(CartAlertPage pCartAlertPage) {
		EmptyCartAlertPageModelPRS model = null;
		if (pCartAlertPage != null) {
			model = new EmptyCartAlertPageModelPRS(pCartAlertPage.getPageType(), pCartAlertPage.getScreenHeading(), pCartAlertPage.getPresentationStyle()) ;
			ResponseModelMapper.applyPageResponse(pCartAlertPage, model);
			model.setMessage(pCartAlertPage.getMessage());
			model.setLinks(ResponseModelMapper.convert(pCartAlertPage.getLinks()));
		}
		return model;
	}

	/**
	 * When OrderMain is present, the device list on the result is never null, because
	 * buildDeviceList turns a missing list into an empty one.
	 */
	private ReviewOrderMainModelPRS buildReviewOrderMain(OrderMain pOrderMain) {
		ReviewOrderMainModelPRS model = null;
		if (pOrderMain != null) {
			model = new ReviewOrderMainModelPRS();
			model.setTitle(pOrderMain.getTitle());
			model.setDevices(buildDeviceList(pOrderMain.getDevices()));
			model.setDiscountFlag(pOrderMain.getDiscountFlag());
			model.setDiscountText(pOrderMain.getDiscountText());
			model.setButtonMap(ResponseModelMapper.convert(pOrderMain.getButtonMap()));
		}
		return model;
	}

	public ShippingMethodModelPRS buildShippingMethod(ShippingMethod pShippingMethod) {
		ShippingMethodModelPRS model = null;
		if (pShippingMethod != null) {
			model = new ShippingMethodModelPRS();
			ResponseModelMapper.applyModuleResponse(pShippingMethod, model);
			model.setTitle(pShippingMethod.getTitle());
			model.setCarrier(pShippingMethod.getCarrier());
			// Prefix and suffix are joined with no separator, e.g. "Arrives " and "Friday" give
			// "Arrives Friday".
			model.setDescription(pShippingMethod.getDescriptionPrefix() + pShippingMethod.getDescriptionSuffix());
		}
		return model;
	}

	/**
	 * Shared by three module-map slots: the shipping, service (stored as billing) and trade-in
	 * (stored as pickup) addresses. Each setter takes the getter on its own line, e.g. getZipCode
	 * feeds setPostalCode and getTelephoneNumber feeds setPhone.
	 */
	public ShippingAddressModelPRS buildShippingAddress(Address2 pAddress) {
		ShippingAddressModelPRS model = null;
		if (pAddress != null) {
			model = new ShippingAddressModelPRS();
			ResponseModelMapper.applyModuleResponse(pAddress, model);
			model.setTitle(pAddress.getTitle());
			model.setLastName(pAddress.getLastName());
			model.setFirstName(pAddress.getFirstName());
			model.setMiddleName(pAddress.getBusinessName());
			model.setCompany(pAddress.getCompanyName());
			model.setState(pAddress.getState());
			model.setDeviceId(pAddress.getDeviceId());
			model.setAddress1(pAddress.getAddress1());
			model.setAddress2(pAddress.getAddress2());
			model.setPostalCode(pAddress.getZipCode());
			model.setCity(pAddress.getCity());
			model.setName(pAddress.getName());
			model.setPhone(pAddress.getTelephoneNumber());
			model.setEmail(pAddress.getEmail());
			model.setRegion(pAddress.getIsAddressEditable());
			model.setPrimary(pAddress.isDisableForm());
			model.setAddressType(pAddress.getEServiceAddressNote());
			// A missing states list leaves states unset, and an empty one gives an empty list.
			// Each entry becomes a StatePRS of title and value, in source order.
			if (pAddress.getStates() != null) {
				List<StatePRS> statesList = new ArrayList<StatePRS>();

				for (Address2.AddressState state : pAddress.getStates()) {
					statesList.add(new StatePRS(state.getTitle(), state.getValue()));
				}

				model.setStates(statesList);
			}
		}
		return model;
	}

	private PaymentMethodModelPRS buildPaymentMethod(PaymentMethod3 pPaymentMethod) {
		PaymentMethodModelPRS model = null;
		if (pPaymentMethod != null) {
			model = new PaymentMethodModelPRS();
			ResponseModelMapper.applyModuleResponse(pPaymentMethod, model);
			model.setTitle(pPaymentMethod.getTitle());
			model.setPaymentType(pPaymentMethod.getSavedCardNickname());
			model.setPaymentNumber(pPaymentMethod.getCreditCardNumber());
			model.setPaymentExpiry(pPaymentMethod.getPaymentRowImageName());
		}
		return model;
	}

	private OrderSummaryModelPRS buildOrderSummary(ReviewPriceSummary pOrderSummary) {
		OrderSummaryModelPRS model = null;
		if (pOrderSummary != null) {
			model = new OrderSummaryModelPRS();
			ResponseModelMapper.applyModuleResponse(pOrderSummary, model);
			model.setTitle(pOrderSummary.getTitle());
			// A missing price-detail list adds nothing. Each entry is appended in order; a null
			// entry reaches addPriceDetailItem as null, because buildPriceDetailItem returns null
			// for it.
			if (pOrderSummary.getReviewPriceDetails() != null) {
				for (PriceDetail3 detailItem : pOrderSummary.getReviewPriceDetails()) {
					model.addPriceDetailItem(buildPriceDetailItem(detailItem));
				}
			}
		}
		return model;
	}

	/**
	 * The total due becomes the subtitle, e.g. a detail titled "Due today" with total "$25.00"
	 * yields title "Due today" and subtitle "$25.00".
	 */
	private ReviewPriceDetailItemModelPRS buildPriceDetailItem(PriceDetail3 pOrderSummaryDetailItem) {
		ReviewPriceDetailItemModelPRS model = null;
		if (pOrderSummaryDetailItem != null) {
			model = new ReviewPriceDetailItemModelPRS();
			ResponseModelMapper.applyModuleResponse(pOrderSummaryDetailItem, model);
			model.setTitle(pOrderSummaryDetailItem.getTitle());
			model.setSubtitle(pOrderSummaryDetailItem.getTotalDue());
		}
		return model;
	}

	private TermsConditionsModelPRS buildTermsConditions(TermsAndConditions pTerms) {
		TermsConditionsModelPRS model = null;
		if (pTerms != null) {
			model = new TermsConditionsModelPRS();
			ResponseModelMapper.applyModuleResponse(pTerms, model);
			model.setTitle(pTerms.getTitle());
			model.setPrimaryText(pTerms.getPrimaryText());
			model.setDetailText(pTerms.getDetailText());
			model.setSecondaryText(pTerms.getSecondaryText());
			model.setAgreements(buildAgreementList(pTerms.getAgreements()));
		}
		return model;
	}

	/**
	 * Keeps source order and length: a null entry becomes a null model instead of being dropped. A
	 * null list gives null, and an empty list gives an empty list.
	 */
	private List<AgreementModelPRS> buildAgreementList(List<CustomerAgreement> pAgreementList) {
		List<AgreementModelPRS> agreementModelList = null;

		if (pAgreementList != null) {
			agreementModelList = new ArrayList<AgreementModelPRS>();
			for (CustomerAgreement agreement : pAgreementList) {
				agreementModelList.add(buildAgreement(agreement));
			}
		}
		return agreementModelList;
	}

	/**
	 * Copies the HTML into agreementCode and the plain text into agreementDescription; the two
	 * sibling builders below copy only the HTML.
	 */
	private AgreementModelPRS buildAgreement(CustomerAgreement pAgreement) {
		AgreementModelPRS model = null;
		if (pAgreement != null) {
			model = new AgreementModelPRS();
			ResponseModelMapper.applyModuleResponse(pAgreement, model);
			model.setAgreementCode(pAgreement.getAgreementHtml());
			model.setAgreementDescription(pAgreement.getAgreementText());
		}
		return model;
	}

	/**
	 * Used for the device-payment agreement stored as agreementTwo; only the HTML is copied and no
	 * description is set.
	 */
	private AgreementModelPRS buildSimpleAgreement(DevicePaymentAgreement pAgreement) {
		AgreementModelPRS model = null;
		if (pAgreement != null) {
			model = new AgreementModelPRS();
			ResponseModelMapper.applyModuleResponse(pAgreement, model);
			model.setAgreementCode(pAgreement.getAgreementHtml());

		}
		return model;
	}

	/**
	 * Used only for the trade-in agreement stored as agreementThree; like buildSimpleAgreement, it
	 * carries the HTML alone.
	 */
	private AgreementModelPRS buildAgreementStatus(AgreementStatusData pAgreement) {
		AgreementModelPRS model = null;
		if (pAgreement != null) {
			model = new AgreementModelPRS();
			ResponseModelMapper.applyModuleResponse(pAgreement, model);
			model.setAgreementCode(pAgreement.getAgreementHtml());

		}
		return model;
	}

	/**
	 * Back-order wins over pre-order: when the back-order page and the back-order state both
	 * exist, the pre-order branch is never reached. Each branch needs its page in the page map and
	 * its state in the module map. For example, a back-order page with no back-order state falls
	 * through to the pre-order check, and if that pair is also incomplete the result is null. Once
	 * the page map holds a details page, the module map is read without a null check.
	 */
	private ProductOrderStateModel buildProductOrderState(ReviewOrderResponse pResponse) {
		if (pResponse.getPageMap() != null) {
			if (pResponse.getPageMap().getProductBackOrderDetails() != null && pResponse.getModuleMap().getProductOrderState() != null) {
				// The page info takes page type, title and screen heading from the details page,
				// while the order state and orders come from the module map.
				PurchasingPageInfo page = new PurchasingPageInfo(pResponse.getPageMap().getProductBackOrderDetails().getPageType(), pResponse.getPageMap()
						.getProductBackOrderDetails().getTitle(), pResponse.getPageMap().getProductBackOrderDetails().getScreenHeading());
				return new ProductOrderStateModel(pResponse.getModuleMap().getProductOrderState().getOrderState(), pResponse.getModuleMap()
						.getProductOrderState().getOrders(), page);

			} else if (pResponse.getPageMap().getProductPreOrderDetails() != null && pResponse.getModuleMap().getProductPreOrderState() != null) {
				PurchasingPageInfo page = new PurchasingPageInfo(pResponse.getPageMap().getProductPreOrderDetails().getPageType(), pResponse.getPageMap()
						.getProductPreOrderDetails().getTitle(), pResponse.getPageMap().getProductPreOrderDetails().getScreenHeading());

				return new ProductOrderStateModel(pResponse.getModuleMap().getProductPreOrderState().getOrderState(), pResponse.getModuleMap()
						.getProductPreOrderState().getOrders(), page);

			}
		}

		return null;
	}

	/**
	 * Unlike most builders here, returns an empty list rather than null for a null input, so
	 * callers always receive a list.
	 */
	private List<ReviewCartDeviceModelPRS> buildDeviceList(List<OrderDeviceItem> pOrderDeviceList) {
		List<ReviewCartDeviceModelPRS> modelList = new ArrayList<ReviewCartDeviceModelPRS>();
		if (pOrderDeviceList != null) {
			for (OrderDeviceItem item : pOrderDeviceList) {
				modelList.add(buildReviewCartDevice(item));
			}
		}
		return modelList;
	}

	/**
	 * No null guard, so every entry of the device list must be non-null. The line items pass
	 * through copyStringList, so the model does not hold the source list.
	 */
	private ReviewCartDeviceModelPRS buildReviewCartDevice(OrderDeviceItem pOrderDeviceItem) {
		ReviewCartDeviceModelPRS model = new ReviewCartDeviceModelPRS(pOrderDeviceItem.getDeviceId(), pOrderDeviceItem.getImageUrl(),
				pOrderDeviceItem.getDeviceTitle(), copyStringList(pOrderDeviceItem.getLineItems()));
		ResponseModelMapper.applyDeviceResponse(pOrderDeviceItem, model);
		model.setQuantity(pOrderDeviceItem.getQuantity());
		model.setDeviceColor(pOrderDeviceItem.getDeviceColor());
		model.setDiscountFlag(pOrderDeviceItem.isDiscountFlag());
		model.setButtonMap(ResponseModelMapper.convert(pOrderDeviceItem.getButtonMap()));
		model.setInventoryStatusText(pOrderDeviceItem.getInventoryStatusText());
		model.setInventoryStatusColor(pOrderDeviceItem.getInventoryStatusColor());
		model.setLineEdit(buildLineEdit(pOrderDeviceItem.getDeviceLineItems()));
		return model;

	}

	/**
	 * Each promo line item is turned into a price detail, given its sub line items in order, and
	 * then added. For example, a promo with sub lines ("Plan", "$30") and ("Discount", "-$5")
	 * yields one price detail holding two SubLineItemModels in that order.
	 */
	private LineEditModelPRS buildLineEdit(DeviceLineItems pLineEdit) {
		LineEditModelPRS model = null;
		if (pLineEdit != null) {
			model = new LineEditModelPRS();

			ResponseModelMapper.applyModuleResponse(pLineEdit, model);
			// Guarded so that a missing title does not replace any value applyModuleResponse may
			// have set.
			if (pLineEdit.getTitle() != null) {
				model.setTitle(pLineEdit.getTitle());
			}

			if (pLineEdit.getPriceDetails() != null) {
				for (PromoLineItem priceDetails : pLineEdit.getPriceDetails()) {
					PriceDetailsModelPRS priceDetailsModelPRS = buildPriceDetails(priceDetails);
					// The size check skips empty lists. Sub line items go straight into the list
					// returned by getSubLineItemModels, so the price-details model must already
					// hold that list.
					if (priceDetails.getSubLineItems() != null && priceDetails.getSubLineItems().size() > 0) {
						for (SubLineItem subLineItem : priceDetails.getSubLineItems()) {
							priceDetailsModelPRS.getSubLineItemModels().add(new SubLineItemModel(subLineItem.getTitle(), subLineItem.getValue()));
						}
					}

					model.addPriceDetail(priceDetailsModelPRS);
				}
			}

		}
		return model;
	}

	/**
	 * The promo code value becomes the subtitle; price and strike price are copied as given.
	 */
	private PriceDetailsModelPRS buildPriceDetails(PromoLineItem pLineEdit) {
		PriceDetailsModelPRS model = null;
		if (pLineEdit != null) {
			model = new PriceDetailsModelPRS();
			ResponseModelMapper.applyModuleResponse(pLineEdit, model);
			model.setPrice(pLineEdit.getPrice());
			model.setTitle(pLineEdit.getTitle());
			model.setStrikePrice(pLineEdit.getStrikePrice());
			model.setSubtitle(pLineEdit.getPromoCodeValue());
		}
		return model;
	}

	/**
	 * Gives the device model its own list, so later changes to either list are not shared. Null
	 * stays null, while an empty list becomes a new empty list.
	 * <p>
	 * A shallow copy: null stays null, the order is kept, and the strings themselves are shared.
	 */
	private List<String> copyStringList(List<String> pOrginalStringList) {
		List<String> newStringList = null;
		if (pOrginalStringList != null) {
			newStringList = new ArrayList<String>();
			for (String str : pOrginalStringList) {
				newStringList.add(str);
			}
		}
		return newStringList;
	}

	/**
	 * Requires a non-null page map, which buildReviewCartPageMap guarantees. A present estimated
	 * trade-in page is returned only when applyPageResponse hands back an
	 * EstimatedTradeInCreditPageModelPRS; otherwise the result is null.
	 */
	private EstimatedTradeInCreditPageModelPRS buildTradeInCredit(ReviewOrderPageMap pPageMap) {
		if (pPageMap.getEstTradeInBreakdown() != null) {
			PageModel model = new EstimatedTradeInCreditPageModelPRS(pPageMap.getEstTradeInBreakdown().getPageType(), pPageMap.getEstTradeInBreakdown()
					.getScreenHeading(), pPageMap.getEstTradeInBreakdown().getPresentationStyle());
			PageModel page = ResponseModelMapper.applyPageResponse(pPageMap.getEstTradeInBreakdown(), model);
			if (page instanceof EstimatedTradeInCreditPageModelPRS) {
				return (EstimatedTradeInCreditPageModelPRS) page;
			}
		}
		return null;
	}

	// Each entry holds one JSON object: the one keyed by the details name is the devices breakdown,
	// every other one holds charge line items under its first key.
	private void populateCharges(ReviewCartModuleMapModelPRS model, List<HashMap> monthBillList, List<HashMap> monthBillList1, List<HashMap> monthBillList2,
			List<HashMap> monthBillList3) {
		// Four independent accumulators, one per breakdown: A for the monthly bill, B for due
		// today, C for the activation fee and D for the monthly plan.
		List<LineItemListModule> chargesCatAList = new ArrayList<LineItemListModule>();
		List<LineItemListModule> chargesCatBList = new ArrayList<LineItemListModule>();

		List<LineItemListModule> chargesCatCList = new ArrayList<LineItemListModule>();
		List<LineItemListModule> chargesCatDList = new ArrayList<LineItemListModule>();

		// The monthly-plan breakdown is handled first; its devices go to the fourth slot and its
		// charges to chargesList. If several entries carry the details key, only the last one
		// deserialized is kept. Any other entry is read through the first element of its key set,
		// and that value's string form is parsed as one LineItemListModule.
		if (monthBillList3 != null) {
			DeviceListModule devicesVM = null;
			for (int i = 0; i < monthBillList3.size(); i++) {
				if (monthBillList3.get(i).containsKey("ReviewMonthlyPlanBillBrkdnDetailsPRS")) {
					devicesVM = JsonSerializationHelper.deserializeObject(DeviceListModule.class, monthBillList3.get(i).get("ReviewMonthlyPlanBillBrkdnDetailsPRS")
							.toString());
				} else {
					chargesCatDList.add(JsonSerializationHelper.deserializeObject(LineItemListModule.class, monthBillList3.get(i)
							.get(monthBillList3.get(i).keySet().toArray()[0]).toString()));
				}
			}
			// Setters run only when data was found, so a list with no details entry leaves the
			// devices slot as it was, and an existing charges list is never replaced by an empty
			// one.
			if (devicesVM != null) {
				model.setDevicesBreakdownFourth(CartBreakdownMapper.toDevicesBreakdownModel(devicesVM));
			}
			if (chargesCatDList.size() > 0) {
				model.setChargesList(buildChargesList(chargesCatDList));
			}

		}
		// Monthly bill: devices go to the second slot and charges to chargesListA. For example,
		// one details entry plus two other entries give one devices breakdown and a chargesListA
		// of two items.
		if (monthBillList != null) {
			DeviceListModule devicesVM = null;
			for (int i = 0; i < monthBillList.size(); i++) {
				if (monthBillList.get(i).containsKey("ReviewMonthlyBillBrkdnDetailsPRS")) {
					devicesVM = JsonSerializationHelper.deserializeObject(DeviceListModule.class, monthBillList.get(i).get("ReviewMonthlyBillBrkdnDetailsPRS")
							.toString());
				} else {
					chargesCatAList.add(JsonSerializationHelper.deserializeObject(LineItemListModule.class, monthBillList.get(i)
							.get(monthBillList.get(i).keySet().toArray()[0]).toString()));
				}
			}
			if (devicesVM != null) {
				model.setDevicesBreakdownSecond(CartBreakdownMapper.toDevicesBreakdownModel(devicesVM));
			}
			if (chargesCatAList.size() > 0) {
				model.setChargesListA(buildChargesList(chargesCatAList));
			}
		}
		// Due today: devices go to the first slot, and its charges go to chargesListB.
		if (monthBillList1 != null) {
			DeviceListModule devicesVM = null;
			for (int i = 0; i < monthBillList1.size(); i++) {
				if (monthBillList1.get(i).containsKey("ReviewDueTodayBrkdnDetailsPRS")) {
					devicesVM = JsonSerializationHelper.deserializeObject(DeviceListModule.class,
							monthBillList1.get(i).get("ReviewDueTodayBrkdnDetailsPRS").toString());

				} else {
					AdditionalChargesSection additionalChargesSections = JsonSerializationHelper.deserializeObject(AdditionalChargesSection.class,
							monthBillList1.get(i).get(monthBillList1.get(i).keySet().toArray()[0]).toString());

					// Unlike the other three breakdowns, each non-device entry here is an
					// AdditionalChargesSection whose modules are all flattened into one list; two
					// sections holding 2 and 3 modules give a chargesListB of 5, in order.
					for (LineItemListModule lineItemListModule : additionalChargesSections.getAdditionalCharges()) {
						chargesCatBList.add(lineItemListModule);
					}

				}

			}
			if (devicesVM != null) {
				model.setDevicesBreakdown(CartBreakdownMapper.toDevicesBreakdownModel(devicesVM));
			}
			if (chargesCatBList.size() > 0) {
				model.setChargesListB(buildChargesList(chargesCatBList));

			}
		}

		// Activation fee: devices go to the third slot, and charges, one module per entry as for
		// the monthly bill, go to chargesListC.
		if (monthBillList2 != null) {
			DeviceListModule devicesVM = null;
			for (int i = 0; i < monthBillList2.size(); i++) {
				if (monthBillList2.get(i).containsKey("ReviewActivationFeeBrkdnDetailsPRS")) {
					devicesVM = JsonSerializationHelper.deserializeObject(DeviceListModule.class, monthBillList2.get(i)
							.get("ReviewActivationFeeBrkdnDetailsPRS").toString());
				} else {

					chargesCatCList.add(JsonSerializationHelper.deserializeObject(LineItemListModule.class, monthBillList2.get(i)
							.get(monthBillList2.get(i).keySet().toArray()[0]).toString()));

				}

			}
			if (devicesVM != null) {
				model.setDevicesBreakdownThird(CartBreakdownMapper.toDevicesBreakdownModel(devicesVM));
			}
			if (chargesCatCList.size() > 0) {
				model.setChargesListC(buildChargesList(chargesCatCList));
			}

		}

	}

	/**
	 * Maps each module through CartBreakdownMapper, keeping order and count; its callers only pass
	 * non-empty lists, so the result is never empty.
	 */
	private List<ChargesDetailsModelPRS> buildChargesList(List<LineItemListModule> pLineItemListModuleList) {
		List<ChargesDetailsModelPRS> modelList = new ArrayList<ChargesDetailsModelPRS>();
		for (LineItemListModule modelListModel : pLineItemListModuleList) {
			modelList.add(CartBreakdownMapper.toChargesDetailsModel(modelListModel));
		}
		return modelList;
	}

	/**
	 * Uses JsonHelper and ReviewPageResponse2 rather than the PRS path's helper and type.
	 * Overloading picks the private toReviewCartResponse(ReviewPageResponse2) from the argument's
	 * type.
	 */
	public ReviewCartResponseModel parseReviewCart(String jsonResponse) {
		return toReviewCartResponse(JsonHelper.deserializeObject(ReviewPageResponse2.class, jsonResponse));
	}

	/**
	 * Precondition: a non-null response must have a page. Unlike the PRS path, this page keeps the
	 * order number, and no review id is set on the model.
	 */
	private ReviewCartResponseModel toReviewCartResponse(ReviewPageResponse2 reviewPageResponse) {
		ReviewCartResponseModel model = null;
		if (reviewPageResponse != null) {
			model = new ReviewCartResponseModel(reviewPageResponse.getPage().getPageType(),
					reviewPageResponse.getPage().getScreenHeading(), reviewPageResponse.getPage().getPresentationStyle());
			model.setBusinessError(BusinessErrorConverter.toModel(reviewPageResponse.getResponseInfo()));
			ReviewCartPageModel page = new ReviewCartPageModel(reviewPageResponse.getPage().getPageType(),
					reviewPageResponse.getPage().getScreenHeading(), reviewPageResponse.getPage().getPresentationStyle());
			RetailModelConverter.copyPage(reviewPageResponse.getPage(), page);
			page.setOrderNumber(reviewPageResponse.getPage().getOrderNumber());
			model.setPage(page);
			model.setModuleMap(toReviewCartModuleMap(reviewPageResponse.getModuleMap()));
			model.setPageMap(toReviewCartPageMap(reviewPageResponse.getPageMap()));
			model.setProductOrderState(buildProductOrderState(reviewPageResponse));
		}
		return model;
	}

	/**
	 * Unlike the PRS page map, no activation-fee, monthly-plan or alert pages are mapped here. Due
	 * today comes from its Rtl getter, and the alternate address page takes the trade-in ISPU
	 * address.
	 */
	private ReviewCartPageMapModel toReviewCartPageMap(PageMapData2 pageMap) {
		ReviewCartPageMapModel model = null;
		if (pageMap != null) {
			model = new ReviewCartPageMapModel();
			model.setPrimaryPage(RetailModelConverter.toPageModel(pageMap.getReviewDueTodayBreakdownRtl()));
			model.setSecondaryPage(RetailModelConverter.toPageModel(pageMap.getReviewMonthlyBillBreakdown()));
			model.setEstimatedTradeInCredit(toEstimatedTradeInCredit(pageMap));
			model.setTertiaryPage(RetailModelConverter.toPageModel(pageMap.getMailInRebateBreakdown()));
			model.setFooterPage(RetailModelConverter.toPageModel(pageMap.getOfferDetails()));
			model.setShippingPage(RetailModelConverter.toPageModel(pageMap.getCustAgmt()));
			model.setPaymentPage(RetailModelConverter.toPageModel(pageMap.getTradeIntAgmt()));
			model.setBillingPage(RetailModelConverter.toPageModel(pageMap.getDevicePmtAgmt()));
			model.setShippingAddressPage(toShippingAddressPage(pageMap.getShippingAddressRtl()));
			model.setBillingAddressPage(toShippingAddressPage(pageMap.getServiceAddress()));
			model.setAlternateAddressPage(toShippingAddressPage(pageMap.getTradeInAddressIspu()));
			model.setBicOfferDetails(toBicOfferDetails(pageMap.getBicOfferDetails()));
		}
		return model;
	}

	/**
	 * copyPage fills the common page fields first. Each label setter then takes exactly the getter
	 * on its own line, e.g. setFirstNameLabel receives getZipCodeErrMsg, so when changing a label,
	 * trace it by that pairing.
	 */
	public ShippingAddressPageModel toShippingAddressPage(AddressLabels2 addressLabels) {
		ShippingAddressPageModel model = null;
		if (addressLabels != null) {
			model = new ShippingAddressPageModel(addressLabels.getPageType(), addressLabels.getScreenHeading(),
					addressLabels.getPresentationStyle());
			RetailModelConverter.copyPage(addressLabels, model);
			model.setFirstNameLabel(addressLabels.getZipCodeErrMsg());
			model.setLastNameLabel(addressLabels.getCityLbl());
			model.setAddressLabel(addressLabels.getZipCodeLbl());
			model.setCityLabel(addressLabels.getCityErrMsg());
			model.setStateLabel(addressLabels.getTelephoneNumberErrMsg());
			model.setZipLabel(addressLabels.getStateErrMsg());
			model.setEmailLabel(addressLabels.getShippingAddress1Lbl());
			model.setBillingAddressLabel(addressLabels.getShippingAddress2Lbl());
			model.setMessage(addressLabels.getMsg());
			model.setPhoneLabel(addressLabels.getShippingAddressErrMsg());
			model.setSubmitLabel(addressLabels.getEmailaddressLbl());
			model.setCancelLabel(addressLabels.getNameLbl());
			model.setContinueLabel(addressLabels.getTelephoneNumberLbl());
			model.setEditLabel(addressLabels.getEmailaddressErrMsg());
			model.setDeleteLabel(addressLabels.getStateLbl());
			model.setSaveLabel(addressLabels.getNameErrMsg());
			model.setShippingHeader(addressLabels.getFirstNameLbl());
			model.setSubtitleText(addressLabels.getFirstNameErrMsg());
			model.setShippingFooter(addressLabels.getLastNameLbl());
			model.setFooterText(addressLabels.getLastNameErrMsg());
			model.setHelpText(addressLabels.getBusinessAddressLbl());
			model.setErrorText(addressLabels.getCompanyNameLbl());
			model.setWarningText(addressLabels.getCompanyNameErrMsg());
		}
		return model;
	}

	/**
	 * Unlike buildReviewCartModuleMap, takes no extracted lists: every breakdown and charges list
	 * comes from a typed field through BreakdownMapper. The additional payment method fills a
	 * second payment slot.
	 */
	public ReviewCartModuleMapModel toReviewCartModuleMap(ReviewModuleMap2 moduleMap) {
		ReviewCartModuleMapModel model = null;
		if (moduleMap != null) {
			model = new ReviewCartModuleMapModel();
			model.setReviewOrderMain(toReviewOrderMain(moduleMap.getReviewOrderMain()));
			model.setShippingMethod(toShippingMethod(moduleMap.getShippingMethod()));
			model.setShippingAddress(toShippingAddress(moduleMap.getShippingAddress()));
			model.setBillingAddress(toShippingAddress(moduleMap.getServiceAddress()));
			model.setAlternateAddress(toShippingAddress(moduleMap.getTradeInAddressIspu()));
			model.setPaymentMethod(toPaymentMethod(moduleMap.getPaymentMethod()));
			model.setSecondaryPaymentMethod(toPaymentMethod(moduleMap.getAdditionalPaymentMethod()));
			model.setOrderSummary(toOrderSummary(moduleMap.getOrderSummary()));
			model.setTermsConditions(toTermsConditions(moduleMap.getTermsAndConditions()));
			model.setDevicesBreakdown(BreakdownMapper.toDevicesBreakdown(moduleMap.getReviewDueTodayBreakdown()));
			model.setChargesDetails(BreakdownMapper.toChargesDetails(moduleMap.getReviewAdditionalCharges()));
			model.setGiftCardDetails(BreakdownMapper.toGiftCardDetails(moduleMap.getGiftCardDetails()));
			model.setSecondDevicesBreakdown(BreakdownMapper.toDevicesBreakdown(moduleMap.getReviewMonthlyBillBreakdown()));
			model.setSecondChargesDetails(BreakdownMapper.toChargesDetails(moduleMap.getReviewExistingCharges()));
			model.setEstTradeInBrkdnDetails(BreakdownMapper.toEstTradeInBrkdnDetails(moduleMap.getReviewEstTradeInBreakdown()));
			// Each toAgreement call picks its overload at compile time from the getter's declared
			// type, so each agreement shape keeps its own HTML field.
			model.setFirstAgreement(toAgreement(moduleMap.getCustomerAgreement()));
			model.setSecondAgreement(toAgreement(moduleMap.getDevicePmtAgmt()));
			model.setThirdAgreement(toAgreement(moduleMap.getTradeInAgreement()));
		}
		return model;
	}

    /**
     * copyPage returns the filled page model. The agreement HTML becomes the description only when
     * that model is a BicOfferDetailsModel; otherwise the method returns null.
     */
    private BicOfferDetailsModel toBicOfferDetails(AgreementPage2 bicOfferDetails) {
        if (bicOfferDetails != null) {
            com.cybemex.mobilefirst.visitus.models.common.PageModel pageModel =
                    RetailModelConverter.copyPage(bicOfferDetails,
                            new BicOfferDetailsModel(bicOfferDetails.getPageType(),
                                    bicOfferDetails.getScreenHeading()));
            if (pageModel instanceof BicOfferDetailsModel) {
                BicOfferDetailsModel bicModel = (BicOfferDetailsModel) pageModel;
                bicModel.setBicDescription(bicOfferDetails.getAgreementHtml());
                return bicModel;
            }
        }
        return null;
    }

	private ReviewOrderMainModel toReviewOrderMain(ReviewOrderMain reviewOrderMain) {
		ReviewOrderMainModel model = null;
		if (reviewOrderMain != null) {
			model = new ReviewOrderMainModel();
			model.setTitle(reviewOrderMain.getTitle());
			model.setDevices(toReviewCartDevices(reviewOrderMain.getDevices()));
			model.setDiscountFlag(reviewOrderMain.getDiscountFlag());
			model.setDiscountText(reviewOrderMain.getDiscountText());
			model.setButtonMap(RetailModelConverter.convert(reviewOrderMain.getButtonMap()));
		}
		return model;
	}

	private ShippingMethodModel toShippingMethod(ShippingMethod2 shippingMethod) {
		ShippingMethodModel model = null;
		if (shippingMethod != null) {
			model = new ShippingMethodModel();
			RetailModelConverter.copyModule(shippingMethod, model);
			model.setTitle(shippingMethod.getTitle());
			model.setMethodId(shippingMethod.getShippingTypeName());
			// The method id comes from the shipping type name. The description joins delivery text
			// and value with no separator, e.g. "Estimated delivery: " and "Mon" give "Estimated
			// delivery: Mon".
			model.setDescription(shippingMethod.getEstimatedDeliveryText() + shippingMethod.getEstimatedDeliveryVal());
		}
		return model;
	}

	/**
	 * Retail counterpart of buildShippingAddress, used for the shipping, service (stored as
	 * billing) and trade-in ISPU (stored as alternate) addresses; each setter takes the getter on
	 * its own line.
	 */
	private ShippingAddressModel toShippingAddress(AddressInfo addressInfo) {
		ShippingAddressModel model = null;
		if (addressInfo != null) {
			model = new ShippingAddressModel();
			RetailModelConverter.copyModule(addressInfo, model);
			model.setTitle(addressInfo.getTitle());
			model.setLastName(addressInfo.getLastName());
			model.setFirstName(addressInfo.getFirstName());
			model.setMiddleName(addressInfo.getBusinessName());
			model.setZipCode(addressInfo.getZipCode());
			model.setState(addressInfo.getState());
			model.setDeviceId(addressInfo.getDeviceId());
			model.setAddress1(addressInfo.getAddress1());
			model.setAddress2(addressInfo.getAddress2());

			model.setCountry(addressInfo.getCompanyName());
			model.setCity(addressInfo.getCity());
			model.setName(addressInfo.getName());
			model.setPhoneNumber(addressInfo.getTelephoneNumber());
			model.setEmail(addressInfo.getEmail());
			model.setAddressId(addressInfo.getIsAddressEditable());

			// Same rule as the PRS builder: a null state list leaves states unset; otherwise each
			// option becomes a State of title and value, in order.
			if (addressInfo.getStates() != null) {
				List<State> modelStates = new ArrayList<>();
				for (AddressInfo.StateOption modelState : addressInfo.getStates()) {
					State state = new State(modelState.getTitle(), modelState.getValue());
					modelStates.add(state);
				}
				model.setStates(modelStates);
			}
		}
		return model;
	}

	/**
	 * Used for both the primary and the additional payment method; beyond the common module
	 * fields, only title, nickname and card number are copied.
	 */
	private PaymentMethodModel toPaymentMethod(SavedPaymentMethod4 paymentMethod) {
		PaymentMethodModel model = null;
		if (paymentMethod != null) {
			model = new PaymentMethodModel();
			RetailModelConverter.copyModule(paymentMethod, model);
			model.setTitle(paymentMethod.getTitle());
			model.setPaymentLabel(paymentMethod.getSavedCardNickName());
			model.setPaymentDetail(paymentMethod.getCreditCardNumber());
		}
		return model;
	}

	private OrderSummaryModel toOrderSummary(OrderSummary2 orderSummary) {
		OrderSummaryModel model = null;
		if (orderSummary != null) {
			model = new OrderSummaryModel();
			RetailModelConverter.copyModule(orderSummary, model);
			model.setTitle(orderSummary.getTitle());
			// Null price details add nothing; a null entry adds a null item, because
			// toReviewPriceDetailItem returns null for it.
			if (orderSummary.getReviewPriceDetails() != null) {
				for (PriceDetail4 priceDetail : orderSummary.getReviewPriceDetails()) {
					model.addPriceDetailItem(toReviewPriceDetailItem(priceDetail));
				}
			}
		}
		return model;
	}

	private ReviewPriceDetailItemModel toReviewPriceDetailItem(PriceDetail4 priceDetail) {
		ReviewPriceDetailItemModel model = null;
		if (priceDetail != null) {
			model = new ReviewPriceDetailItemModel();
			RetailModelConverter.copyModule(priceDetail, model);
			model.setTitle(priceDetail.getTitle());
			model.setSubtitle(priceDetail.getTotalDue());
		}
		return model;
	}

	/**
	 * Footer, link text and header take the device-payment, trade-in and wireless customer
	 * agreement fields. The list goes through the private convert(List) overload, not the
	 * convert(String) entry point.
	 */
	private TermsConditionsModel toTermsConditions(TermsAndConditions2 termsAndConditions) {
		TermsConditionsModel model = null;
		if (termsAndConditions != null) {
			model = new TermsConditionsModel();
			RetailModelConverter.copyModule(termsAndConditions, model);
			model.setTitle(termsAndConditions.getTitle());
			model.setFooter(termsAndConditions.getDevicePmtAgmt());
			model.setLinkText(termsAndConditions.getTradeInAgmt());
			model.setHeader(termsAndConditions.getWirelessCustAgmt());
			model.setAgreements(convert(termsAndConditions.getAgreements()));
		}
		return model;
	}

	/**
	 * Convert an VzwAgreement List to an AgreementModel List
	 *
	 * @param agreements
	 *            Input list of VzwAgreement objects
	 * @return List of AgreementModel objects. Will return null if the input
	 *         list is null.
	 */
	private List<AgreementModel> convert(List<VzwAgreement> agreements) {
		// Keeps order and length: a null agreement in the list maps to a null model rather than
		// being skipped.
		List<AgreementModel> model = null;
		if (agreements != null) {
			model = new ArrayList<>();
			for (VzwAgreement agreement : agreements) {
				model.add(toAgreement(agreement));
			}
		}
		return model;
	}

	/**
	 * Convert VzwAgreement to AgreementModel
	 *
	 * @param vzwAgreement
	 *            Agreement to convert
	 * @return AgreementModel. Will return null if vzwAgreement is null.
	 */
	private AgreementModel toAgreement(VzwAgreement vzwAgreement) {
		AgreementModel agreementModel = null;
		if (vzwAgreement != null) {
			agreementModel = new AgreementModel();
			RetailModelConverter.copyModule(vzwAgreement, agreementModel);
			agreementModel.setText(vzwAgreement.getAgreementHtml());
		}
		return agreementModel;
	}

	/**
	 * Convert DevicePaymentAgreement to AgreementModel
	 *
	 * @param devicePaymentAgreement
	 *            Agreement to convert
	 * @return AgreementModel. Will return null if devicePaymentAgreement is
	 *         null.
	 */
	private AgreementModel toAgreement(DevicePaymentAgreement2 devicePaymentAgreement) {
		AgreementModel agreementModel = null;
		if (devicePaymentAgreement != null) {
			agreementModel = new AgreementModel();
			RetailModelConverter.copyModule(devicePaymentAgreement, agreementModel);
			agreementModel.setText(devicePaymentAgreement.getDevicePmtAgmtHtml());
		}
		return agreementModel;
	}

	/**
	 * Convert TradeInAgreement to AgreementModel
	 *
	 * @param tradeInAgreement
	 *            Agreement to convert
	 * @return AgreementModel. Will return null if tradeInAgreement is null.
	 */
	private AgreementModel toAgreement(TradeInAgreement tradeInAgreement) {
		AgreementModel agreementModel = null;
		if (tradeInAgreement != null) {
			agreementModel = new AgreementModel();
			RetailModelConverter.copyModule(tradeInAgreement, agreementModel);
			agreementModel.setText(tradeInAgreement.getTradeInAgreementHtml());
		}
		return agreementModel;
	}

	// Back-order details are checked before pre-order details.
	private com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel buildProductOrderState(ReviewPageResponse2 reviewPageResponse) {

		// The module map is read without a null check whenever a details page is present; both
		// branches build the page info the same way, from page type, title and screen heading.
		if (reviewPageResponse.getPageMap() != null) {

			if (reviewPageResponse.getPageMap().getProductBackOrderDetails() != null
					&& reviewPageResponse.getModuleMap().getProductOrderState() != null) {
				com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo purchasingPageInfo = new com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo(reviewPageResponse
                        .getPageMap()
                        .getProductBackOrderDetails().getPageType(), reviewPageResponse.getPageMap()
                        .getProductBackOrderDetails().getTitle(), reviewPageResponse
                        .getPageMap().getProductBackOrderDetails().getScreenHeading());

				return new com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel(reviewPageResponse.getModuleMap().getProductOrderState()
						.getOrderState(), reviewPageResponse.getModuleMap()
                        .getProductOrderState().getOrders(), purchasingPageInfo);
			} else if (reviewPageResponse.getPageMap().getProductPreOrderDetails() != null
					&& reviewPageResponse.getModuleMap().getProductPreOrderState() != null) {
				com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo purchasingPageInfo = new com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo(reviewPageResponse
                        .getPageMap()
                        .getProductPreOrderDetails().getPageType(), reviewPageResponse.getPageMap()
                        .getProductPreOrderDetails().getTitle(), reviewPageResponse
                        .getPageMap().getProductPreOrderDetails().getScreenHeading());

				return new com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel(reviewPageResponse.getModuleMap().getProductPreOrderState()
						.getOrderState(), reviewPageResponse.getModuleMap()
                        .getProductPreOrderState().getOrders(), purchasingPageInfo);
			}
		}

		return null;
	}

	/**
	 * Null input gives an empty list, as in buildDeviceList. Entries must be non-null because
	 * toReviewCartDevice dereferences them.
	 */
	private List<ReviewCartDeviceModel> toReviewCartDevices(List<DeviceLineItem2> devices) {
		List<ReviewCartDeviceModel> models = new ArrayList<>();
		if (devices != null) {
			for (DeviceLineItem2 item : devices) {
				models.add(toReviewCartDevice(item));
			}
		}
		return models;
	}

	/**
	 * The first constructor argument is the colour-size value, where the PRS builder passes the
	 * device id; eyebrow text is stored as the device size. Line items are copied so the model
	 * owns its own list.
	 */
	private ReviewCartDeviceModel toReviewCartDevice(DeviceLineItem2 item) {
		ReviewCartDeviceModel model = new ReviewCartDeviceModel(item.getDeviceColorSize(), item.getImageUrl(),
                item.getDeviceTitle(), copyStringList(item.getLineItems()));
		RetailModelConverter.copyDevice(item, model);
		model.setQuantity(item.getQuantity());
		model.setDeviceSize(item.getEyebrowText());
		model.setDeviceColor(item.getDeviceColor());
		model.setButtonMap(RetailModelConverter.convert(item.getButtonMap()));
		return model;
	}

	/**
	 * Requires a non-null page map, which toReviewCartPageMap ensures. Returns the copied page
	 * only when it is an EstimatedTradeInCreditPageModel, otherwise null.
	 */
	private EstimatedTradeInCreditPageModel toEstimatedTradeInCredit(PageMapData2 pageMap) {
		if (pageMap.getEstTradeInBreakdown() != null) {
			com.cybemex.mobilefirst.visitus.models.common.PageModel pageModel = RetailModelConverter.copyPage(pageMap.getEstTradeInBreakdown(),
					new EstimatedTradeInCreditPageModel(pageMap.getEstTradeInBreakdown().getPageType(),
                            pageMap.getEstTradeInBreakdown().getScreenHeading(),
                            pageMap.getEstTradeInBreakdown().getPresentationStyle()));
			if (pageModel instanceof EstimatedTradeInCreditPageModel) {
				return ((EstimatedTradeInCreditPageModel) pageModel);
			}
		}
		return null;
	}
}
