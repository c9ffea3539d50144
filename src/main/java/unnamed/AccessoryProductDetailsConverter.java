/*
 * Turns an accessory product-details JSON string into an AccessoryProductDetailsResponseModel. The
 * instance convert delegates to parseAccessoryProductDetails. That method deserializes a
 * ProductResponse and builds optional sub-models from named page-map entries: order state, cart
 * alert, annual upgrade warning, pricing, down payment, upgrade terms and specs page. It gathers
 * them into one PurchasingModules attached to the result. toPaymentInfoItems and
 * toUpgradeProgramTerms each map one part, while the static convert overload is a standalone list
 * mapper that the parse path does not call.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.error.AccountLockedErrorModel;
import com.cybemex.mobilefirst.visitus.models.Scan.AccessoryProductDetailsResponseModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingModules;
import com.cybemex.mobilefirst.visitus.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.visitus.models.productdetails.downpayment.DownPaymentModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.downpayment.PaymentInfoItemModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.FeaturesList;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.UpgradeProgramTermsModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.OrderModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.ArrayList;
import java.util.List;

public class AccessoryProductDetailsConverter implements Converter{

	public AccessoryProductDetailsConverter() {
		super();
	}

	@SuppressWarnings("unchecked")
	@Override
	public BaseResponse convert(String responseString) {
		return parseAccessoryProductDetails(responseString);
	}
	

	/**
	 * Maps each OrderItem to an OrderModel in input order. A null list returns null, but an empty
	 * list returns an empty list, so callers must handle both.
	 */
	public static List<OrderModel> convert(List<OrderItem> orderList) {

		List<OrderModel> orders = null;
		if (orderList != null) {
			orders = new ArrayList<>();
			for (OrderItem orderItem : orderList) {
				orders.add(new OrderModel(orderItem));
			}
		}
		return orders;
	}
	/**
	 * Returns null only when deserialization yields null. Otherwise the page, module map, module
	 * features and module specs are read without checks, so a non-null response is expected to
	 * carry all of them.
	 */
	public AccessoryProductDetailsResponseModel parseAccessoryProductDetails(String responseString) {

		ProductResponse productResponse = JsonHelper.deserializeObject(ProductResponse.class, responseString);
		
		AccessoryProductDetailsResponseModel accessoryProductResponseModel = null;
		ProductOrderStateModel productOrderStateModel = null;
		PurchasingModules purchasingModules = null;
		PurchasingPageInfo accessoryPageInfo;

		if (null != productResponse) {
			// The result's page type, screen heading and presentation style all come from the main
			// page, not from any page-map entry.
			accessoryProductResponseModel = new AccessoryProductDetailsResponseModel(productResponse.getPage().getPageType(), productResponse.getPage().getScreenHeading(), productResponse.getPage().getPresentationStyle());
			accessoryPageInfo = new PurchasingPageInfo(productResponse.getPage());

			// The four order-state checks run in sequence and each match overwrites the previous
			// one, so the last present key wins. For example, with both productBackOrderDetails
			// and productPreOrderDetailsRtl present, the retail pre-order page is used. Back-order
			// keys read getProductOrderState and pre-order keys read getProductPreOrderState.
			if (null != productResponse.getPageMap().get("productBackOrderDetails")) {
				PurchasingPageInfo modelBackOrder;
				modelBackOrder = new PurchasingPageInfo(productResponse.getPageMap().get("productBackOrderDetails"));
				productOrderStateModel = new ProductOrderStateModel(productResponse.getModuleMap().getProductOrderState().getOrderState(), productResponse.getModuleMap().getProductOrderState().getOrders(), modelBackOrder);
			}

			if (null != productResponse.getPageMap().get("productPreOrderDetails")) {
				PurchasingPageInfo modelPreOrder;
				modelPreOrder = new PurchasingPageInfo(productResponse.getPageMap().get("productPreOrderDetails"));
				productOrderStateModel = new ProductOrderStateModel(productResponse.getModuleMap().getProductPreOrderState().getOrderState(), productResponse.getModuleMap().getProductPreOrderState().getOrders(), modelPreOrder);
			}
			if (null != productResponse.getPageMap().get("productBackOrderDetailsRtl")) {
				PurchasingPageInfo modelBackOrderRetail;
				modelBackOrderRetail = new PurchasingPageInfo(productResponse.getPageMap().get("productBackOrderDetailsRtl"));
				productOrderStateModel = new ProductOrderStateModel(productResponse.getModuleMap().getProductOrderState().getOrderState(), productResponse.getModuleMap().getProductOrderState().getOrders(), modelBackOrderRetail);
			}
			if (null != productResponse.getPageMap().get("productPreOrderDetailsRtl")) {
				PurchasingPageInfo modelPreOrderRetail;
				modelPreOrderRetail = new PurchasingPageInfo(productResponse.getPageMap().get("productPreOrderDetailsRtl"));
				productOrderStateModel = new ProductOrderStateModel(productResponse.getModuleMap().getProductPreOrderState().getOrderState(), productResponse.getModuleMap().getProductPreOrderState().getOrders(), modelPreOrderRetail);
			}

			AccountLockedErrorModel accountLockedErrorModel = null;
			// The cart alert entry's button map is read without a null check, so a cart alert is
			// expected to carry one. Its PrimaryButton and SecondaryButton become the two actions.
			if (null != productResponse.getPageMap().get("cartAlert")) {
				accountLockedErrorModel = new AccountLockedErrorModel(productResponse.getPageMap().get("cartAlert").getPageType(), productResponse.getPageMap().get("cartAlert").getScreenHeading(), productResponse
						.getPageMap().get("cartAlert").getPresentationStyle());
				accountLockedErrorModel.setPrimaryAction(RetailModelConverter.toActionMapModel(productResponse.getPageMap().get("cartAlert").getButtonMap().get("PrimaryButton")));
				accountLockedErrorModel.setSecondaryAction(RetailModelConverter.toActionMapModel(productResponse.getPageMap().get("cartAlert").getButtonMap().get("SecondaryButton")));
				accountLockedErrorModel.setMessage(CommonUtils.notNull(productResponse.getPageMap().get("cartAlert").getMessage()));
				accountLockedErrorModel.setTitle(CommonUtils.notNull(productResponse.getPageMap().get("cartAlert").getTitle()));
			}

			AccountLockedErrorModel lockedAccountModel = null;
			if (null != productResponse.getPageMap().get("annualUpgradeWarning")) {
				lockedAccountModel = new AccountLockedErrorModel(productResponse.getPageMap().get("annualUpgradeWarning").getPageType(), productResponse.getPageMap().get("annualUpgradeWarning").getScreenHeading(), productResponse
						.getPageMap().get("annualUpgradeWarning").getPresentationStyle());
				// For the annual upgrade warning, actions are set only when a button map exists;
				// message and title are set in either case.
				if (productResponse.getPageMap().get("annualUpgradeWarning").getButtonMap() != null) {
					lockedAccountModel.setPrimaryAction(RetailModelConverter.toActionMapModel(productResponse.getPageMap().get("annualUpgradeWarning").getButtonMap().get("PrimaryButton")));
					lockedAccountModel.setSecondaryAction(RetailModelConverter.toActionMapModel(productResponse.getPageMap().get("annualUpgradeWarning").getButtonMap().get("SecondaryButton")));
				}
				lockedAccountModel.setMessage(CommonUtils.notNull(productResponse.getPageMap().get("annualUpgradeWarning").getMessage()));
				lockedAccountModel.setTitle(CommonUtils.notNull(productResponse.getPageMap().get("annualUpgradeWarning").getTitle()));
			}
			
			ProductPricingModel productPricingModel = null;
			if (null != productResponse.getPageMap().get("pricing")) {
				// The pricing page info is attached whenever the pricing page exists. Pricing
				// items are added only when the module map also carries pricing data, so the model
				// can hold page info with no items.
				PurchasingPageInfo productPricingPageInfo = new PurchasingPageInfo(productResponse.getPageMap().get("pricing"));
				productPricingModel = new ProductPricingModel();
				productPricingModel.setPurchasingPageInfo(productPricingPageInfo);
				if(productResponse.getModuleMap() != null && productResponse.getModuleMap().getPricing() !=null){
					productPricingModel.setProductPricingItems(RetailModelConverter.toPricingItemModels(productResponse.getModuleMap().getPricing()));
				}
			}
			// The feature list combines the module's features and device id with the main page
			// info rather than any page-map entry.
			FeaturesList featuresList = new FeaturesList(productResponse.getModuleMap().getFeatures().getDeviceId(), productResponse.getModuleMap().getFeatures().getFeatures(), accessoryPageInfo);
			featuresList.setSkuId(productResponse.getModuleMap().getFeatures().getSkuId());
			List<SpecsDetailsModel> specsDetails = ProductReviewMapper.toSpecsDetailsModels(productResponse.getModuleMap().getSpecs().getSpecDetails());
			
			DownPaymentModel downPaymentModel = null;
			
			if (null != productResponse.getPageMap().get("downPayment")) {
				downPaymentModel = new DownPaymentModel();
				PurchasingPageInfo paymentPageInfo = new PurchasingPageInfo(productResponse.getPageMap().get("downPayment"));
				downPaymentModel.setPurchasingPageInfo(paymentPageInfo);
				// Payment info items are mapped only when the module supplies payment info;
				// otherwise the down payment model keeps just its page info.
				if(null != productResponse.getModuleMap().getPaymentInfo()){downPaymentModel.setPaymentInfoItems(toPaymentInfoItems(productResponse.getModuleMap().getPaymentInfo()));}
			}
			if (null != productResponse.getModuleMap() && null != productResponse.getModuleMap().getFeatures()) {
				purchasingModules = new PurchasingModules(productResponse.getPage().getPageType(), productResponse.getModuleMap().getFeatures().getScreenHeading(), featuresList);
			}
			
			// purchasingModules is set only by the check just above, and the calls from here on
			// dereference it.
			purchasingModules.setSpecsDetails(specsDetails);
			purchasingModules.setUpgradeProgramTerms(toUpgradeProgramTerms(productResponse));
			
			purchasingModules.setSummaryText(productResponse.getModuleMap().getSpecs().getSummaryText());
			
			// productSpecs takes precedence over productSpecsShopRtl. Either page is cast to
			// BasePage7, so the stored entry must be of that subtype.
			if (null != productResponse.getPageMap().get("productSpecs")) {
				purchasingModules.setPage(RetailModelConverter.toPageModel((BasePage7) productResponse.getPageMap().get("productSpecs")));
			} else if (null != productResponse.getPageMap().get("productSpecsShopRtl")) {
				purchasingModules.setPage(RetailModelConverter.toPageModel((BasePage7) productResponse.getPageMap().get("productSpecsShopRtl")));
			}
		

			// Order state is applied only when one of the four order pages matched. The two error
			// models, pricing and down payment are always applied, possibly as null.
			if (null != productOrderStateModel) {
				purchasingModules.setProductOrderState(productOrderStateModel);
			}
			purchasingModules.setAccountLockedError(accountLockedErrorModel);
			purchasingModules.setLockedAccountError(lockedAccountModel);
			purchasingModules.setProductPricing(productPricingModel);
			purchasingModules.setDownPayment(downPaymentModel);
			accessoryProductResponseModel.setPurchasingModules(purchasingModules);
		}
		return accessoryProductResponseModel;
	}

	/**
	 * A null list yields null, while a list whose inner payment list is null yields an empty list.
	 * Only each item's subtitle is copied.
	 */
	private List<PaymentInfoItemModel> toPaymentInfoItems(PaymentList list) {
		List<PaymentInfoItemModel> items = null;
		if(list != null){			
			items = new ArrayList<>();
			if(list.getPaymentList() != null){
				
				for (PaymentItem item : list.getPaymentList()) {
					PaymentInfoItemModel model = new PaymentInfoItemModel();
					model.setSubTitle(item.getSubTitle());
					items.add(model);
				}
			}
		}
		return items;
	}

	/**
	 * Returns null when the upgradeProgramTermsConditions entry is absent. Otherwise it builds the
	 * header from that page, copies the remaining page fields through RetailModelConverter, and
	 * then sets the terms from the agreement message.
	 */
	private UpgradeProgramTermsModel toUpgradeProgramTerms(
			ProductResponse productResponse) {
		UpgradeProgramTermsModel upgradeProgramTermsModel = null;
		if (null != productResponse && null != productResponse.getPageMap().get("upgradeProgramTermsConditions")) {
			ProductPage page = productResponse.getPageMap().get("upgradeProgramTermsConditions");
			upgradeProgramTermsModel = new UpgradeProgramTermsModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
			RetailModelConverter.copyPage(page, upgradeProgramTermsModel);
			upgradeProgramTermsModel.setTerms(page.getAgreementMessage());
		}
		return upgradeProgramTermsModel;
	}

}
