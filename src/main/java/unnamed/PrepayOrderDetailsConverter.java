/*
 * Builds a PrepayOrderDetailsModel from an order-details JSON response in three passes that all
 * write into one model. convertOrderPage sets the page with its order number and status code.
 * convertOrderModuleMap assembles the order status, the products with their price lines, and the
 * delivery info. convertOrderPageMap adds the delivery-method, payment-method and shipping detail
 * pages. The business error from the response info is attached before the passes run, and nested
 * lists are copied in the response's order.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAmountListItemModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDeliveryInfoLinkModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDeliveryInfoListModuleModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDetailsModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDetailsModuleMapModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDetailsPageMapModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderDetailsPageModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayOrderStatusInfoModuleModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayProductListModuleLinkModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayProductListModuleModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingBillingInfoModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingContactInfoModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayShippingInfoPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayOrderDetailsConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseOrderDetailsResponse(jsonResponse);
	}
	
	public PrepayOrderDetailsModel parseOrderDetailsResponse(String jsonResponse) {
		// The text is read as PageMapResponse4, whose page, module map and page map each feed one
		// of the passes below.
		PageMapResponse4 response = JsonSerializationHelper.deserializeObject(
				PageMapResponse4.class, jsonResponse);
		String pageType = response.getPage().getPageType();
		String titleText = response.getPage().getScreenHeading();
		PrepayOrderDetailsModel orderModel = new PrepayOrderDetailsModel(pageType,titleText);

		orderModel.setBusinessError(BusinessErrorConverter
				.toModel(response.getResponseInfo()));
		convertOrderPage(orderModel, response);
		// The module map and page map passes each read the response on their own and only add
		// their part to the model.
		convertOrderModuleMap(orderModel, response);
		convertOrderPageMap(orderModel, response);
		return orderModel;
	}
	
	private void convertOrderPage(PrepayOrderDetailsModel model, PageMapResponse4 response) {
		OrderPage orderPage = response.getPage();
		String pageType = orderPage.getPageType();
		String titleText = orderPage.getScreenHeading();
		PrepayOrderDetailsPageModel orderPageModel = new PrepayOrderDetailsPageModel(pageType,titleText);
		// fillPageModel copies the common page fields first, and the order number and status code
		// are then set on top.
		PrepayModelConverter.fillPageModel(orderPage, orderPageModel);
		orderPageModel.setOrderNumber(orderPage.getOrderNumber());
		orderPageModel.setStatusCode(orderPage.getOrderStatus());
		model.setPage(orderPageModel);
	}
	
	private void convertOrderModuleMap(PrepayOrderDetailsModel model,
			PageMapResponse4 response) {

		OrderModuleMap moduleMap = response.getModuleMap();
		PrepayOrderDetailsModuleMapModel moduleMapModel = new PrepayOrderDetailsModuleMapModel();

		// An early return here leaves the order model's module map unset.
		if (moduleMap == null || model == null) {
			return;
		}

		// Order status is optional. When present, fillModuleModel copies its shared module fields,
		// and the first, second and third status dates and labels plus the bar percentage then
		// fill the status model's seven detail fields in the order written.
		if (moduleMap.getOrderStatusInfo() != null) {
			OrderStatusInfo orderStatusInfo = moduleMap.getOrderStatusInfo();
			
			PrepayOrderStatusInfoModuleModel  statusInfo = new PrepayOrderStatusInfoModuleModel();
			PrepayModelConverter.fillModuleModel(orderStatusInfo, statusInfo);

			statusInfo.setOrderStatus(orderStatusInfo.getFirstStatusDate());

			statusInfo.setOrderDate(orderStatusInfo.getFirstStatusLabel());

			statusInfo.setShippingCarrier(orderStatusInfo.getSecondStatusDate());

			statusInfo.setTrackingNumber(orderStatusInfo.getSecondStatusLabel());

			statusInfo.setEstimatedDelivery(orderStatusInfo.getThirdStatusDate());

			statusInfo.setDeliveryStatus(orderStatusInfo.getThirdStatusLabel());

			statusInfo.setStatusNote(orderStatusInfo.getBarPercentage());

			statusInfo.setButtonMap(PrepayModelConverter.toActionMap(response.getModuleMap().getOrderStatusInfo().getButtonMap()));
			moduleMapModel.setOrderStatusInfo(statusInfo);
		}

		ProductListModule productList = moduleMap.getProductList();

		// The product list model is always attached; with no product links, its product links stay
		// unset.
		PrepayProductListModuleModel productListModel = new PrepayProductListModuleModel();

		if (productList.getModuleLinks() != null) {
			List<PrepayProductListModuleLinkModel> productLinks = new ArrayList<PrepayProductListModuleLinkModel>();
			for (ProductItem3 product : productList.getModuleLinks()) {
				PrepayProductListModuleLinkModel productListLinkModel = new PrepayProductListModuleLinkModel();
				productListLinkModel.setTitle(product.getTitle());
				productListLinkModel.setDescription(product.getDescription());
				productListLinkModel.setMdn(product.getMdn());
				
				productListLinkModel.setImageUrl(product.getImageUrl());
				productListLinkModel.setAmount(product.getAmount());

				// A product with an item list gets a price breakdown and no quantity, while one
				// without gets a quantity instead. For example, a product with two line items
				// yields two PrepayAmountListItemModel rows, each holding a title, a value, the
				// struck-through value as its description, and any sub-items.
				if (product.getItemList() != null) {
					List<PrepayAmountListItemModel> items = new ArrayList<PrepayAmountListItemModel>();
					for (LineItemDetail item : product.getItemList()) {
						PrepayAmountListItemModel itemModel = new PrepayAmountListItemModel();
						itemModel.setTitle(item.getTitle());
						itemModel.setValue(item.getValue());
						itemModel.setDescription(item.getStrikedValue());
						// Sub-items come from convertAmountList and are null when the line item
						// has no sub-text items.
						itemModel.setSubItems(convertAmountList(item));

						items.add(itemModel);
					}
					productListLinkModel.setProductAmounts(items);
				} else {
					productListLinkModel.setQuantity(product.getQuantity());
				}
				productLinks.add(productListLinkModel);
			}
			productListModel.setProductLinks(productLinks);
		}
		moduleMapModel.setProductList(productListModel);

		DeliveryInfoList deliveryInfoList = moduleMap.getOrderDeliveryInfoList();

		PrepayOrderDeliveryInfoListModuleModel deliveryInfoListModel = new PrepayOrderDeliveryInfoListModuleModel();

		// Each delivery entry becomes one link model, in response order.
		List<PrepayOrderDeliveryInfoLinkModel> items = new ArrayList<PrepayOrderDeliveryInfoLinkModel>();

		for (PrepayModuleEntry entry : deliveryInfoList.getModuleLinks()) {
			// Title and description are passed to the constructor and are then set again below
			// from the same entry.
			PrepayOrderDeliveryInfoLinkModel linkModel = new PrepayOrderDeliveryInfoLinkModel(entry.getTitle(), entry.getDescription(), entry.getMessage());
			linkModel.setTitle(entry.getTitle());
			linkModel.setButtonMap(PrepayModelConverter.convert(entry.getButtonMap()));
			linkModel.setDescription(entry.getDescription());
			// The entry's pre-selected value is stored as the link's footnote, and its amount
			// fills both the value and the amount.
			linkModel.setFootnote(entry.getPreSelected());
			linkModel.setIsEnabled(entry.getIsEnabled());
			linkModel.setDate(entry.getDate());
			linkModel.setValue(entry.getAmount());
			linkModel.setAmount(entry.getAmount());
			linkModel.setImageUrl(entry.getImageUrl());
			items.add(linkModel);
		}

		deliveryInfoListModel.setLinkList(items);
		moduleMapModel.setDeliveryInfoList(deliveryInfoListModel);

		model.setModuleMap(moduleMapModel);
	}
	
	private List<PrepayAmountListItemModel> convertAmountList(
			LineItemDetail product) {
		// Only one level is converted: sub-text items get a value and a title, and their own
		// sub-items are not read. A null list gives null rather than an empty list.
		if (product.getSubTextItems() != null) {
			
			List<PrepayAmountListItemModel> items = new ArrayList<>();;
			
			for (LineItemDetail item : product.getSubTextItems()) {
				PrepayAmountListItemModel itemModel = new PrepayAmountListItemModel();
				itemModel.setValue(item.getValue());
				itemModel.setTitle(item.getTitle());
				
				items.add(itemModel);
			}
			
			return items;
		}
		return null;
	}
	
	private void convertOrderPageMap(PrepayOrderDetailsModel model,
			PageMapResponse4 response) {
		OrderDetailsModuleMap orderDetailsPageMap = response.getPageMap();

		// Without a page map, the model's page map is left unset; otherwise each of the three
		// detail pages is added only when the response has it.
		if (orderDetailsPageMap == null) {
			return;
		}

		PrepayOrderDetailsPageMapModel orderDetailsPageMapModel = new PrepayOrderDetailsPageMapModel();

		ConfirmationPage2 deliveryMethodDetails = orderDetailsPageMap.getDeliveryMethodDetails();

		// The delivery-method page gets both an image URL and an image name, while the
		// payment-method page below gets only the image name.
		if (deliveryMethodDetails != null) {
			String pageType = deliveryMethodDetails.getPageType();
			String titleText = deliveryMethodDetails.getScreenHeading();
			PrepayConfirmationPageModel confirmPageModel = new PrepayConfirmationPageModel(pageType,titleText);
			PrepayModelConverter.fillPageModel(deliveryMethodDetails, confirmPageModel);
			confirmPageModel.setImageURL(deliveryMethodDetails.getImageURL());
			confirmPageModel.setImageName(deliveryMethodDetails.getImageName());

			orderDetailsPageMapModel.setConfirmationPage(confirmPageModel);
		}
		ConfirmationPage2 paymentMethodDetails = orderDetailsPageMap.getPaymentMethodDetails();

		if (paymentMethodDetails != null) {
			String paypageType = paymentMethodDetails.getPageType();
			String paytitleText = paymentMethodDetails.getScreenHeading();
			PrepayConfirmationPageModel secondConfirmPageModel = new PrepayConfirmationPageModel(paypageType,paytitleText);
			PrepayModelConverter.fillPageModel(paymentMethodDetails, secondConfirmPageModel);
			secondConfirmPageModel.setImageName(paymentMethodDetails.getImageName());

			orderDetailsPageMapModel.setSecondConfirmationPage(secondConfirmPageModel);
		}

		ShippingDetails shippingDetails = orderDetailsPageMap.getShippingDetailsInfo();
		
		if (shippingDetails != null) {
			// convertShippingInfo sets the title, message, buttons, billing and contact info
			// first, and fillPageModel then copies the common page fields onto the same object.
			PrepayShippingInfoPageModel shippingInfoPageModel = convertShippingInfo(shippingDetails);
			PrepayModelConverter.fillPageModel(shippingDetails, shippingInfoPageModel);

			orderDetailsPageMapModel.setShippingInfoPage(shippingInfoPageModel);			
		}

		model.setPageMap(orderDetailsPageMapModel);
	}
	
	/**
	 * Builds the shipping page from the page type and heading, then copies the billing and contact
	 * blocks field by field when each is present; a missing block leaves that part of the model
	 * unset.
	 */
	private PrepayShippingInfoPageModel convertShippingInfo(ShippingDetails shippingDetails) {
		
		PrepayShippingInfoPageModel shippingInfoPageModel = new PrepayShippingInfoPageModel(shippingDetails.getPageType(),shippingDetails.getScreenHeading());

		shippingInfoPageModel.setTitle(shippingDetails.getTitle());
		shippingInfoPageModel.setMessage(shippingDetails.getMessage());
		shippingInfoPageModel.setButtonMap(PrepayModelConverter.toActionMap(shippingDetails.getButtonMap()));

		if (shippingDetails.getBillingInfo() != null) {
			BillingInfo billingInfo = shippingDetails.getBillingInfo();

			PrepayShippingBillingInfoModel billingInfoModel = new PrepayShippingBillingInfoModel();

			billingInfoModel.setName(billingInfo.getName());
			billingInfoModel.setBillingAddress(billingInfo.getBillingAddress());
			billingInfoModel.setStateLabel(billingInfo.getStateLabel());
			billingInfoModel.setBillingAddress2Label(billingInfo.getBillingAddress2Label());
			billingInfoModel.setZipCode(billingInfo.getZipCode());
			billingInfoModel.setCity(billingInfo.getCity());
			billingInfoModel.setBillingAddress2(billingInfo.getBillingAddress2());
			billingInfoModel.setTitle(billingInfo.getTitle());
			billingInfoModel.setState(billingInfo.getState());
			billingInfoModel.setNameLabel(billingInfo.getNameLabel());
			billingInfoModel.setZipCodeLabel(billingInfo.getZipCodeLabel());
			billingInfoModel.setBillingAddressLabel(billingInfo.getBillingAddressLabel());
			billingInfoModel.setCityLabel(billingInfo.getCityLabel());
	
			shippingInfoPageModel.setBillingInfo(billingInfoModel);
		}

		if (shippingDetails.getContactInfo() != null) {
			ContactInfo contactInfo = shippingDetails.getContactInfo();

			PrepayShippingContactInfoModel contactInfoModel = new PrepayShippingContactInfoModel();

			contactInfoModel.setTitle(contactInfo.getTitle());
			contactInfoModel.setPhoneNumberLabel(contactInfo.getPhoneNumberLabel());
			contactInfoModel.setEmail(contactInfo.getEmail());
			contactInfoModel.setPhoneNumber(contactInfo.getPhoneNumber());
			contactInfoModel.setEmailAddressLabel(contactInfo.getEmailAddressLabel());
			
			shippingInfoPageModel.setContactInfo(contactInfoModel);
		}

		return shippingInfoPageModel;
	}
}
