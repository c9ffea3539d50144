package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.cart.BicOfferDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.EstimatedTradeInCreditPageModel;
import com.cybemex.mobilefirst.visitus.models.cart.ReviewOrderMainModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;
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
import java.util.List;

/**
 * Converts a review-cart JSON response into a ReviewCartResponseModel. Each to* helper returns
 * null for null input, so an absent JSON section stays null in the model. The module-map and
 * address-page helpers are public because ShippingAddressResponseConverter reuses them.
 */
public class ReviewCartResponseConverter implements Converter {
	/*
	 * (non-Javadoc)
	 *
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseReviewCart(jsonResponse);
	}

	/**
	 * A null result from deserialization gives a null model.
	 */
	public ReviewCartResponseModel parseReviewCart(String jsonResponse) {
		return toReviewCartResponse(JsonParserUtil.deserializeObject(ReviewPageResponse.class, jsonResponse));
	}

	/**
	 * Returns null for a null response. A non-null response must carry a page, because its type,
	 * heading and style are read without a check.
	 */
	private ReviewCartResponseModel toReviewCartResponse(ReviewPageResponse reviewPageResponse) {
		ReviewCartResponseModel model = null;
		if (reviewPageResponse != null) {
			model = new ReviewCartResponseModel(reviewPageResponse.getPage().getPageType(),
					reviewPageResponse.getPage().getScreenHeading(), reviewPageResponse.getPage().getPresentationStyle());
			model.setBusinessError(BusinessErrorConverter.toModel(reviewPageResponse.getResponseInfo()));
			ReviewCartPageModel page = new ReviewCartPageModel(reviewPageResponse.getPage().getPageType(),
					reviewPageResponse.getPage().getScreenHeading(), reviewPageResponse.getPage().getPresentationStyle());
			// The order number belongs only to the review page, so it is set apart from the shared
			// page fields copied here.
			PageMapper.copyPage(reviewPageResponse.getPage(), page);
			page.setOrderNumber(reviewPageResponse.getPage().getOrderNumber());
			model.setPage(page);
			model.setModuleMap(toReviewCartModuleMap(reviewPageResponse.getModuleMap()));
			model.setPageMap(toReviewCartPageMap(reviewPageResponse.getPageMap()));
			// Takes the whole response because the order state needs both the page map and the
			// module map.
			model.setProductOrderState(buildProductOrderState(reviewPageResponse));
		}
		return model;
	}

	/**
	 * Returns null when the page map is absent. Otherwise each page slot is mapped on its own.
	 */
	private ReviewCartPageMapModel toReviewCartPageMap(PageMapData pageMap) {
		ReviewCartPageMapModel model = null;
		if (pageMap != null) {
			model = new ReviewCartPageMapModel();
			model.setReviewDueTodayPage(PageMapper.toPageModel(pageMap.getReviewDueTodayBreakdownRtl()));
			model.setMonthlyBillPage(PageMapper.toPageModel(pageMap.getReviewMonthlyBillBreakdown()));
			// Receives the whole page map rather than one entry. It relies on the page map being
			// non-null, which the check above ensures.
			model.setEstimatedTradeInCredit(toEstimatedTradeInCredit(pageMap));
			model.setMailInRebatePage(PageMapper.toPageModel(pageMap.getMailInRebateBreakdown()));
			model.setFooterPage(PageMapper.toPageModel(pageMap.getOfferDetails()));
			model.setShippingPage(PageMapper.toPageModel(pageMap.getVzwCustAgmt()));
			model.setPaymentPage(PageMapper.toPageModel(pageMap.getTradeIntAgmt()));
			model.setBillingPage(PageMapper.toPageModel(pageMap.getDevicePmtAgmt()));
			// The same label mapping serves the shipping, billing and alternate address pages.
			model.setShippingAddressPage(toShippingAddressPage(pageMap.getShippingAddressRtl()));
			model.setBillingAddressPage(toShippingAddressPage(pageMap.getServiceAddress()));
			model.setAlternateAddressPage(toShippingAddressPage(pageMap.getTradeInAddressIspu()));
			model.setBicOfferDetails(toBicOfferDetails(pageMap.getBicOfferDetails()));
		}
		return model;
	}

	/**
	 * Public so the shipping-address response can map its page with the same label rules. Returns
	 * null for null labels. The shared page fields are copied first, and then the individual
	 * labels are set.
	 */
	public ShippingAddressPageModel toShippingAddressPage(AddressLabels addressLabels) {
		ShippingAddressPageModel model = null;
		if (addressLabels != null) {
			model = new ShippingAddressPageModel(addressLabels.getPageType(), addressLabels.getScreenHeading(),
					addressLabels.getPresentationStyle());
			PageMapper.copyPage(addressLabels, model);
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
	 * Public so the shipping-address response reuses it. The three address sources share
	 * toShippingAddress, and both payment sources share toPaymentMethod.
	 */
	public ReviewCartModuleMapModel toReviewCartModuleMap(ReviewModuleMap moduleMap) {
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
			model.setDueTodayBreakdown(BreakdownMapper.toBaseBreakdownDetails(moduleMap.getReviewDueTodayBreakdown()));
			model.setAdditionalCharges(BreakdownMapper.toBaseBreakdownDetails(moduleMap.getReviewAdditionalCharges()));
			model.setGiftCardDetails(BreakdownMapper.toGiftCardDetails(moduleMap.getGiftCardDetails()));
			model.setMonthlyBillBreakdown(BreakdownMapper.toBaseBreakdownDetails(moduleMap.getReviewMonthlyBillBreakdown()));
			model.setExistingCharges(BreakdownMapper.toBaseBreakdownDetails(moduleMap.getReviewExistingCharges()));
			model.setEstTradeInBrkdnDetails(BreakdownMapper.toEstTradeInBrkdnDetails(moduleMap.getReviewEstTradeInBreakdown()));
			// The three agreement sources have different types. The overload of toAgreement is
			// chosen at compile time from each getter's declared type, so changing a getter's type
			// changes which HTML field is read.
			model.setFirstAgreement(toAgreement(moduleMap.getVzwCustAgmt()));
			model.setSecondAgreement(toAgreement(moduleMap.getDevicePmtAgmt()));
			model.setThirdAgreement(toAgreement(moduleMap.getTradeInAgreement()));
		}
		return model;
	}

    /**
     * Returns null when the input is null or when copyPage does not hand back a
     * BicOfferDetailsModel. The instanceof check guards the cast because copyPage is declared to
     * return PageModel.
     */
    private BicOfferDetailsModel toBicOfferDetails(AgreementPage bicOfferDetails) {
        if (bicOfferDetails != null) {
            PageModel pageModel =
                    PageMapper.copyPage(bicOfferDetails,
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
			// The devices list is never null here, because toReviewCartDevices returns an empty
			// list for null input.
			model.setDevices(toReviewCartDevices(reviewOrderMain.getDevices()));
			model.setDiscountFlag(reviewOrderMain.getDiscountFlag());
			model.setDiscountText(reviewOrderMain.getDiscountText());
			model.setButtonMap(PageMapper.convert(reviewOrderMain.getButtonMap()));
		}
		return model;
	}

	private ShippingMethodModel toShippingMethod(ShippingMethod shippingMethod) {
		ShippingMethodModel model = null;
		if (shippingMethod != null) {
			model = new ShippingMethodModel();
			PageMapper.copyModule(shippingMethod, model);
			model.setTitle(shippingMethod.getTitle());
			model.setMethodId(shippingMethod.getShippingTypeName());
			// Text and value are joined with no separator, so any spacing must come from the text
			// itself. For example, "Arrives " + "Tue" gives "Arrives Tue". Java string
			// concatenation turns a null part into "null".
			model.setDescription(shippingMethod.getEstimatedDeliveryText() + shippingMethod.getEstimatedDeliveryVal());
		}
		return model;
	}

	private ShippingAddressModel toShippingAddress(AddressInfo addressInfo) {
		ShippingAddressModel model = null;
		if (addressInfo != null) {
			model = new ShippingAddressModel();
			PageMapper.copyModule(addressInfo, model);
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

			// States are set only when the source lists them. Each option keeps its title and
			// value, and the order of the options is kept.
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

	private PaymentMethodModel toPaymentMethod(SavedPaymentMethod paymentMethod) {
		PaymentMethodModel model = null;
		if (paymentMethod != null) {
			model = new PaymentMethodModel();
			PageMapper.copyModule(paymentMethod, model);
			model.setTitle(paymentMethod.getTitle());
			model.setPaymentLabel(paymentMethod.getSavedCardNickName());
			model.setPaymentDetail(paymentMethod.getCreditCardNumber());
		}
		return model;
	}

	private OrderSummaryModel toOrderSummary(OrderSummary orderSummary) {
		OrderSummaryModel model = null;
		if (orderSummary != null) {
			model = new OrderSummaryModel();
			PageMapper.copyModule(orderSummary, model);
			model.setTitle(orderSummary.getTitle());
			// Price items are added in source order. A null entry becomes a null item, which is
			// passed on as null.
			if (orderSummary.getReviewPriceDetails() != null) {
				for (PriceDetail priceDetail : orderSummary.getReviewPriceDetails()) {
					model.addPriceDetailItem(toReviewPriceDetailItem(priceDetail));
				}
			}
		}
		return model;
	}

	private ReviewPriceDetailItemModel toReviewPriceDetailItem(PriceDetail priceDetail) {
		ReviewPriceDetailItemModel model = null;
		if (priceDetail != null) {
			model = new ReviewPriceDetailItemModel();
			PageMapper.copyModule(priceDetail, model);
			model.setTitle(priceDetail.getTitle());
			model.setSubtitle(priceDetail.getTotalDue());
		}
		return model;
	}

	private TermsConditionsModel toTermsConditions(TermsAndConditions termsAndConditions) {
		TermsConditionsModel model = null;
		if (termsAndConditions != null) {
			model = new TermsConditionsModel();
			PageMapper.copyModule(termsAndConditions, model);
			model.setTitle(termsAndConditions.getTitle());
			model.setFooter(termsAndConditions.getDevicePmtAgmt());
			model.setLinkText(termsAndConditions.getTradeInAgmt());
			model.setHeader(termsAndConditions.getVzWirelessCustAgmt());
			// Gives a null list for a null source. Entries map one to one, and a null entry stays
			// null.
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
			PageMapper.copyModule(vzwAgreement, agreementModel);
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
	private AgreementModel toAgreement(DevicePaymentAgreement devicePaymentAgreement) {
		AgreementModel agreementModel = null;
		if (devicePaymentAgreement != null) {
			agreementModel = new AgreementModel();
			PageMapper.copyModule(devicePaymentAgreement, agreementModel);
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
			PageMapper.copyModule(tradeInAgreement, agreementModel);
			agreementModel.setText(tradeInAgreement.getTradeInAgreementHtml());
		}
		return agreementModel;
	}

	// Back-order details are checked before pre-order details.
	private ProductOrderStateModel buildProductOrderState(ReviewPageResponse reviewPageResponse) {

		// Only the page map is checked. The module map must be non-null whenever the page map
		// carries back-order or pre-order details.
		if (reviewPageResponse.getPageMap() != null) {

			// A branch needs both its details page and its state module. Back-order details
			// without a back-order state fall through to the pre-order check.
			if (reviewPageResponse.getPageMap().getProductBackOrderDetails() != null
					&& reviewPageResponse.getModuleMap().getProductOrderState() != null) {
				// PurchasingPageInfo takes page type, title and screen heading, in that order.
				PurchasingPageInfo purchasingPageInfo = new PurchasingPageInfo(reviewPageResponse
                        .getPageMap()
                        .getProductBackOrderDetails().getPageType(), reviewPageResponse.getPageMap()
                        .getProductBackOrderDetails().getTitle(), reviewPageResponse
                        .getPageMap().getProductBackOrderDetails().getScreenHeading());

				return new ProductOrderStateModel(reviewPageResponse.getModuleMap().getProductOrderState()
						.getOrderState(), reviewPageResponse.getModuleMap()
                        .getProductOrderState().getOrders(), purchasingPageInfo);
			} else if (reviewPageResponse.getPageMap().getProductPreOrderDetails() != null
					&& reviewPageResponse.getModuleMap().getProductPreOrderState() != null) {
				PurchasingPageInfo purchasingPageInfo = new PurchasingPageInfo(reviewPageResponse
                        .getPageMap()
                        .getProductPreOrderDetails().getPageType(), reviewPageResponse.getPageMap()
                        .getProductPreOrderDetails().getTitle(), reviewPageResponse
                        .getPageMap().getProductPreOrderDetails().getScreenHeading());

				return new ProductOrderStateModel(reviewPageResponse.getModuleMap().getProductPreOrderState()
						.getOrderState(), reviewPageResponse.getModuleMap()
                        .getProductPreOrderState().getOrders(), purchasingPageInfo);
			}
		}

		// Null when neither the back-order pair nor the pre-order pair is complete.
		return null;
	}

	/**
	 * Unlike the other list helpers, this returns an empty list, never null.
	 */
	private List<ReviewCartDeviceModel> toReviewCartDevices(List<DeviceLineItem> devices) {
		List<ReviewCartDeviceModel> models = new ArrayList<>();
		if (devices != null) {
			for (DeviceLineItem item : devices) {
				models.add(toReviewCartDevice(item));
			}
		}
		return models;
	}

	/**
	 * Item must be non-null, because it is dereferenced at once, so a list holding null entries
	 * fails here.
	 */
	private ReviewCartDeviceModel toReviewCartDevice(DeviceLineItem item) {
		ReviewCartDeviceModel model = new ReviewCartDeviceModel(item.getDeviceColorSize(), item.getImageUrl(),
                item.getDeviceTitle(), copyStringList(item.getLineItems()));
		PageMapper.copyDevice(item, model);
		model.setQuantity(item.getQuantity());
		model.setDeviceSize(item.getEyebrowText());
		model.setDeviceColor(item.getDeviceColor());
		model.setButtonMap(PageMapper.convert(item.getButtonMap()));
		return model;
	}

	/**
	 * The page map must be non-null. The instanceof check guards the cast from the PageModel that
	 * copyPage returns.
	 */
	private EstimatedTradeInCreditPageModel toEstimatedTradeInCredit(PageMapData pageMap) {
		if (pageMap.getEstTradeInBreakdown() != null) {
			PageModel pageModel = PageMapper.copyPage(pageMap.getEstTradeInBreakdown(),
					new EstimatedTradeInCreditPageModel(pageMap.getEstTradeInBreakdown().getPageType(),
                            pageMap.getEstTradeInBreakdown().getScreenHeading(),
                            pageMap.getEstTradeInBreakdown().getPresentationStyle()));
			if (pageModel instanceof EstimatedTradeInCreditPageModel) {
				return ((EstimatedTradeInCreditPageModel) pageModel);
			}
		}
		return null;
	}

	/**
	 * A shallow copy: null stays null, the order is kept, and the strings themselves are shared.
	 */
	private List<String> copyStringList(List<String> input) {
		List<String> output = null;
		if (input != null) {
			output = new ArrayList<>();
			for (String s : input) {
				output.add(s);
			}
		}
		return output;
	}
}
