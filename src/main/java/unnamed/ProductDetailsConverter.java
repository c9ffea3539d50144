/*
 * Turns a product-details JSON string into a ProductDetailsResponseModel for the purchasing
 * screens. The response's page map supplies optional pages (back-order, pre-order, cart alert,
 * pricing, down payment), and its module map supplies features, promos and specs. Each piece is
 * first built into a local model. The locals are then packed into one PurchasingModules, which
 * exists only when the module map has a features module. convert is the Converter entry point and
 * delegates directly.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.ProductDetailsResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingModules;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.downpayment.DownPaymentModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.FeaturesList;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.ProductPricingModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.SpecsDetailsModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.prepay_purchasing.setup.models.error.AccountLockedErrorModel;

import java.util.List;

public class ProductDetailsConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return toProductDetailsResponse(jsonString);
	}

	/**
	 * Returns null when deserialization yields null. Otherwise it always returns a model, whose
	 * purchasing modules may still be null.
	 */
	public ProductDetailsResponseModel toProductDetailsResponse(String responseJson) {
		ProductDetailResponse response = JsonSerializationHelper.deserializeObject(ProductDetailResponse.class,
				responseJson);

		if (response != null) {
			// page info
			ProductDetailsResponseModel responseModel = new ProductDetailsResponseModel(response.getPage(),
					response.getPage().getPresentationStyle());

			PurchasingPageInfo pageInfo = new PurchasingPageInfo(response.getPage());
			if (response.getPage() != null) {
				responseModel.setStringMap(ResponseModelMapper.copyStringMap((response.getPage()).getAnalyticsData()));
			}

			// orderStateModel
			ProductOrderStateModel orderStateModel = null;
			AccountLockedErrorModel accountLockedModel = null;
			ProductPricingModel pricingModel = null;
			DownPaymentModel dpModel = null;
			// Each optional page is detected by its key in the page map, and a missing key leaves
			// the matching model null.
			if (response != null && response.getPageMap() != null) {
				if (response.getPageMap().get("productBackOrderDetails") != null) {
					PurchasingPageInfo backOrderPageInfo = new PurchasingPageInfo(
							response.getPageMap().get("productBackOrderDetails"));
					orderStateModel = new ProductOrderStateModel(response.getModuleMap().getProductOrderState().getOrderState(),
							response.getModuleMap().getProductOrderState().getOrders(), backOrderPageInfo);
				}

				// Checked after the back-order page, so when both pages are present the pre-order
				// state replaces the back-order one.
				if (response.getPageMap().get("productPreOrderDetails") != null) {
					PurchasingPageInfo preOrderPageInfo = new PurchasingPageInfo(
							response.getPageMap().get("productPreOrderDetails"));
					orderStateModel = new ProductOrderStateModel(response.getModuleMap().getProductPreOrderState().getOrderState(),
							response.getModuleMap().getProductPreOrderState().getOrders(), preOrderPageInfo);
				}

				if (response.getPageMap().get("cartAlert") != null) {
					// The cart alert page becomes an account-locked error. It carries the page
					// type, heading and presentation style, the PrimaryButton and SecondaryButton
					// actions, and the message and title passed through MfViewHelper.notNull.
					accountLockedModel = new AccountLockedErrorModel(
							response.getPageMap().get("cartAlert").getPageType(),
							response.getPageMap().get("cartAlert").getScreenHeading(),
							response.getPageMap().get("cartAlert").getPresentationStyle());

					accountLockedModel.setPrimaryAction(
							ResponseModelMapper
									.toActionMapModel(response.getPageMap().get("cartAlert").getButtonMap().get("PrimaryButton")));
					accountLockedModel.setSecondaryAction(
							ResponseModelMapper
									.toActionMapModel(response.getPageMap().get("cartAlert").getButtonMap().get("SecondaryButton")));
					accountLockedModel.setMessage(MfViewHelper.notNull(response.getPageMap().get("cartAlert").getMessage()));
					accountLockedModel.setTitle(MfViewHelper.notNull(response.getPageMap().get("cartAlert").getTitle()));
				}

				if (response.getPageMap().get("pricing") != null) {
					PurchasingPageInfo pricingPageInfo = new PurchasingPageInfo(response.getPageMap().get("pricing"));
					pricingModel = new ProductPricingModel();
					pricingModel.setPurchasingPageInfo(pricingPageInfo);
					// Pricing items are added only when the pricing module exists. Otherwise the
					// pricing model keeps only its page info.
					if (response.getModuleMap() != null && response.getModuleMap().getPricing() != null) {
						pricingModel.setProductPricingItems((ResponseModelMapper.toProductPricingItemList(response.getModuleMap().getPricing())));
					}

				}
				if (response.getPageMap().get("downPayment") != null) {
					PurchasingPageInfo pi = new PurchasingPageInfo(response.getPageMap().get("downPayment"));
					dpModel = new DownPaymentModel();
					dpModel.setPurchasingPageInfo(pi);
				}
			}

			// features
			FeaturesList featuresList = null;
			// Features are built only when the module, its device id and its feature list are all
			// present. Promos below need only their inner list.
			if (response.getModuleMap() != null && response.getModuleMap().getFeatures() != null
					&& response.getModuleMap().getFeatures().getDeviceId() != null
					&& response.getModuleMap().getFeatures().getFeatures() != null) {
				featuresList = new FeaturesList(response.getModuleMap().getFeatures().getDeviceId(),
						response.getModuleMap().getFeatures().getFeatures(), pageInfo);
			}

			FeaturesList promos = null;
			if(response.getModuleMap() != null && response.getModuleMap().getPromos() != null &&
					response.getModuleMap().getPromos().getPromos() != null) {

				// Promos reuse FeaturesList without a device id and share the main page info.
				promos = new FeaturesList(response.getModuleMap().getPromos().getPromos(), pageInfo);
			}

			// specs
			List<SpecsDetailsModel> specsList = null;
			if (response.getModuleMap() != null && response.getModuleMap().getSpecs() != null) {
				specsList = ProductDetailsMapper.toSpecsDetailsModels(response.getModuleMap().getSpecs().getSpecDetails());
			}


			PurchasingModules pm = null;
			// Everything collected above is attached only inside this block. Without a features
			// module the response carries null purchasing modules, and the order state, alert,
			// pricing, down payment, promos and specs are not used.
			if (response.getModuleMap() != null && response.getModuleMap().getFeatures() != null) {
				pm = new PurchasingModules(response.getPage().getPageType(),
						response.getModuleMap().getFeatures().getScreenHeading());
				pm.setFeatures(featuresList);
				pm.setSecondaryFeatures(promos);

				if (response.getModuleMap() != null && response.getModuleMap().getSpecs() != null) {
					pm.setSpecsDetails(specsList);
					// The specs module's detailed-specs link becomes the label of the purchasing
					// modules.
					pm.setLabel(response.getModuleMap().getSpecs().getDetailedSpecsLink());
				}

				if (response.getPageMap() != null && response.getPageMap().get("productSpecs") != null) {
					pm.setPageModel(ResponseModelMapper.toPageModel(response.getPageMap().get("productSpecs")));
				}

				// Applied after productSpecs, so the accShopProductSpecs page wins when both keys
				// are present.
				if (response.getPageMap() != null && response.getPageMap().get("accShopProductSpecs") != null) {
					pm.setPageModel(ResponseModelMapper.toPageModel(response.getPageMap().get("accShopProductSpecs")));
				}

				// The order state is set only when one was found. The alert, pricing and down
				// payment below are set even when null, and the pending locked error is always set
				// to null.
				if (orderStateModel != null) {
					pm.setOrderState(orderStateModel);
				}
				
				pm.setLockedError(accountLockedModel);
				pm.setPendingLockedError(null);
				pm.setPricing(pricingModel);
				pm.setDownPayment(dpModel);
			}
			
			responseModel.setPurchasingModules(pm);

			return responseModel;
		}
		return null;
	}

}
