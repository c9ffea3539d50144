package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.routermanagement.common.TopBarNotificationModel;
import com.cybemex.mobilefirst.routermanagement.models.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.routermanagement.models.ChargesDetailsModel;
import com.cybemex.mobilefirst.routermanagement.models.CostBreakdownPageModel;
import com.cybemex.mobilefirst.routermanagement.models.CostBreakdownResponseModel;
import com.cybemex.mobilefirst.routermanagement.models.ItemListModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemAdditionalDetailCardModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemDetailCardModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderItemMakeReturnCardModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderStatusCardModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderStatusGraphModel;
import com.cybemex.mobilefirst.routermanagement.models.ViewOrdersDetailsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a view-orders-details JSON page into a ViewOrdersDetailsModel made of a header, cards, a
 * footer, business error info and a page map. The parsed response is kept in a field because the
 * cost breakdown helpers read module data from it after the page map is built.
 */
public class ViewOrdersDetailsConverter implements Converter {
		
/**
 * Assigned by each parseViewOrdersDetails call and read later in that call by the three cost
 * breakdown helpers. Each new parse replaces it, so the helpers always see the response of the
 * latest call.
 */
ViewOrdersDetailsResponse response;

	// Sample view orders details response (not used)
	private String sampleResponseJson = "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"server01.example\",\"buildNumber\":\"35\",\"requestId\":\"fd871b3b-7361-4186-8624-8061aa0a2218\",\"mdn\":\"5555550100\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"Page\":{\"pageType\":\"viewOrdersDetails\",\"ButtonMap\":{\"PrimaryButton\":{\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"viewOrderReceipt\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Receipt\",\"isSelected\":false},\"SecondaryButton\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"makeReturn\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Returns\",\"isSelected\":false}},\"description2\":\"Select an item from the\",\"title\":\"Your order is on its way.\",\"description3\":\"page to check return eligibility.\",\"description1\":\"Want to make a return?\",\"shipping\":\"Shipping\",\"imageName\":\"chevron_right\",\"ItemDetailsList\":[],\"message\":\"Shipping on Mar 15,2019\",\"bottomLinks\":[{\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"costBreakdown\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Amount paid\",\"isSelected\":false,\"message\":\"$37.26\",\"message2\":\"$47.26\"}],\"shipped\":\"Shipped\",\"noEstDeliveryDateMessage\":\"{1} on {2}\",\"screenHeading\":\"My Order\",\"Links\":[{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"viewFullOrderDetails\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"order details\",\"isSelected\":false,\"extraParameters\":{\"orderNumber\":\"1000001\",\"locationCode\":\"2000001\"}}],\"pageStatNames\":[\"unknown\",\"/mf/view/order/ship/address/hit\",\"/mf/view/order/cost/bkdown/hit\"],\"topLinks\":[{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"orderShipAddress\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Shipping address\",\"isSelected\":false,\"message\":\"100 SAMPLE STREET  Apt 1\"}]},\"ModuleMap\":{\"costBreakdownDetails\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"totalAmount\":\"$37.26\",\"Devices\":[{\"deviceTitle\":\"\",\"deviceColor\":null,\"deviceSize\":null,\"lineItems\":[{\"amount\":\"$0.00\",\"title\":\"Down Payment\"},{\"amount\":\"$0.00\",\"title\":\"Remaining balance on current device\"},{\"amount\":\"$0.00\",\"title\":\"Upgrade fee\"}]},{\"deviceTitle\":\"InvisibleShield Glass Screen for Apple iPhone 5/5s/5c/SE\",\"deviceColor\":null,\"deviceSize\":null,\"lineItems\":[{\"amount\":\"$34.99\",\"title\":\"Accessory\"}]}]},\"orderStatusGraph\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"pgBarEndMsg\":\"Arriving\",\"pgBarEndDate\":\"\",\"pgBarCenterDate\":\"Mar 15\",\"pgBarStartDate\":\"Mar 15\",\"pgBarCenterMsg\":\"Shipping\",\"percent\":\"50\",\"pgBarStartMsg\":\"Ordered\"},\"additionalCharges\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"lineItems\":[{\"amount\":\"$2.27\",\"title\":\"Est. government sales tax\"}],\"title\":\"Additional charges\"}},\"PageMap\":{\"makeReturn\":{\"pageType\":\"makeReturn\",\"ButtonMap\":{\"PrimaryButton\":{\"browserUrl\":\"https://myaccount.example/clp/login?redirect=/secure/orderhistory/myorders-overview.action#/getorders\",\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"vzwcomSsoReturnPolicy\",\"appContext \":\"mobileFirstSS\",\"actionType\":\"openURL\",\"title\":\"Get started\",\"isSelected\":false},\"Link\":{\"browserUrl\":\"https://www.carrier.example/landingpages/return-policy/\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"returns\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openURL\",\"title\":\"Learn more\",\"titlePrefix\":\"Go to our site to return an item within 14 days to get a refund. A $35 restocking fee will apply (except for Hawaii).\",\"isSelected\":false}},\"title\":\"Change your mind? Returns are easy.\",\"imageURL\":\"https://images.example/hybridClient/is/image/Account_Orders_EmptyCart_MF\",\"screenHeading\":\"Make a Return\"},\"orderDueMonthly\":{\"pageType\":\"orderDueMonthly\",\"title\":\"Here's what you pay on your device each month.\",\"currency\":\"$\",\"screenHeading\":\"Cost Breakdown\"},\"orderServAddress\":{\"pageType\":\"orderServAddress\",\"serviceAddressLbl\":\"Service address\",\"title\":\"Here's the address your device is tied to.\",\"phoneLbl\":\"Telephone number\",\"cityLbl\":\"City\",\"emailLbl\":\"Email address\",\"message\":\"Here's the address associated with your account.\",\"zipcodeLbl\":\"ZIP Code\",\"stateLbl\":\"State\",\"screenHeading\":\"Address Details\",\"serviceAddressLbl2\":\"Service address 2 (optional)\"},\"mailInRebate\":{\"pageType\":\"mailInRebate\",\"title\":\"Amount from rebate\",\"mailInRebateLbl\":\"Mail-in rebate\",\"currency\":\"$\",\"message\":\"When you send in proof of purchase for your iPhone 6s or 6s Plus, we will mail you a prepaid card for the amount above.\",\"screenHeading\":\"Mail-In Rebate\"},\"costBreakdown\":{\"pageType\":\"costBreakdown\",\"title\":\"Amount paid\",\"currency\":\"$\",\"module\":[\"costBreakdownDetails\",\"additionalCharges\"],\"totalAmount\":\"37.26\",\"screenHeading\":\"Cost Breakdown\"},\"orderPmtMethod\":{\"pageType\":\"orderPmtMethod\",\"ButtonMap\":{\"PrimaryButton\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"backButton\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"back\",\"title\":\"Got it\",\"isSelected\":false}},\"title\":\"Your payment method.\",\"PaymentObject\":{\"acctNumber\":null,\"type\":null,\"imageName\":null,\"description\":null},\"message\":\"You can't change the payment method you chose at checkout. You'll only be billed once your order ships or is picked up.\",\"screenHeading\":\"Payment Method\"},\"orderShipAddress\":{\"pageType\":\"orderShipAddress\",\"city\":\"SAMPLETOWN\",\"title\":\"See where your order is being delivered.\",\"shippingAddressLbl\":\"Shipping address\",\"shippingAddress1\":\"100 SAMPLE STREET  Apt 1\",\"shipSpeedLbl\":\"Shipment speed\",\"shippingAddressLbl2\":\"Shipping address 2 (optional)\",\"phoneLbl\":\"Telephone number\",\"cityLbl\":\"City\",\"state\":\"FL\",\"email\":\"\",\"emailLbl\":\"Email address\",\"shipCourierLbl\":\"Shipment courier\",\"shipDateLbl\":\"Shipment date\",\"message\":\"Here's the address you entered at checkout.\",\"zipcodeLbl\":\"ZIP Code\",\"deliveryDateLbl\":\"Delivery date\",\"zipcode\":\"12345\",\"stateLbl\":\"State\",\"phone\":\"5555550101\",\"screenHeading\":\"Address Details\",\"trackNumberLbl\":\"Tracking number\"}}}";

	@Override
	public BaseResponse convert(String json) {
		
		return parseViewOrdersDetails(json);
	}
	
	/**
	 * The steps run in this order: deserialize, build the cards, build the header, build the model
	 * with its page map, attach breakdowns to that map, then set the top bar. attachCostBreakdowns
	 * changes page models inside the map, so it has to run after the model is created.
	 */
	public ViewOrdersDetailsModel parseViewOrdersDetails(String json){
		response = JsonSerializationHelper.deserializeObject(ViewOrdersDetailsResponse.class,
                json);
		
		SetupPageModel pageModel = null;
        if (response != null) {
            pageModel = new SetupPageModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        }
         
		List<CardModel> cards = new ArrayList<CardModel>();
		
		addCards(response, cards);
		
		SetupHeaderModel setupHeader = HomesetupModelUtils.createHeaderModel(response.getPage());
		
		// This condition matches the one that makes addCards add a status graph card, and that
		// card takes TopButton. The header only gets TopButton as its call to action when there is
		// no graph, so the button shows up in just one place.
		boolean hasStatusGraph =  response.getModuleMap() != null && response.getModuleMap().getOrderStatusGraph() != null;
		
	    if(!hasStatusGraph && response.getPage().getButtonMap() != null && response.getPage().getButtonMap().containsKey("TopButton")){
	    	setupHeader.setCTAButton(SetupActionConverter.toModel((ButtonAction) response.getPage().getButtonMap().get("TopButton")));
	    }

		ViewOrdersDetailsModel viewOrdersModel = new ViewOrdersDetailsModel(
				setupHeader, pageModel,
				cards, HomesetupModelUtils.createFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()),HomesetupModelUtils.generatePageMapModel(response.getPageMap()));
		//Attach cost breakdown details models to the corresponding pages.
		attachCostBreakdowns(viewOrdersModel.getPageMap());
		
		// BusinessErrorConverter gets ResponseInfo even when it is null, but a top bar
		// notification is only added when ResponseInfo is present.
		if (response.getResponseInfo() != null) {
			viewOrdersModel.setTopBarNotificationModel(new TopBarNotificationModel(response.getResponseInfo()));
        }
		return viewOrdersModel;
	}

	/**
	 * Cards are appended in this order: status graph, order schedule, item details, top links,
	 * bottom links, make return. Each card is optional and is added only when its source data
	 * exists.
	 */
	private void addCards(ViewOrdersDetailsResponse response, List<CardModel> cards) {
		if(response.getModuleMap() != null && response.getModuleMap().getOrderStatusGraph() != null){
			addStatusGraphCard(cards, response.getModuleMap().getOrderStatusGraph(), response.getPage().getButtonMap());
		}
		if(response.getModuleMap() != null && response.getModuleMap().getLineItemsResponse() != null) {
			// addOrderScheduleCard calls size() on the item list, so ItemDetailsList must be
			// non-null whenever the line items module is present.
			addOrderScheduleCard(response.getPage(), cards, response.getModuleMap().getLineItemsResponse(), response.getPage().getItemDetailsList());
		}
		//No item detail cards for fgOrderDetails pages
		if(response.getPage().getItemDetailsList() != null && !response.getPage().getPageType().equals("fgOrderDetails")){
			addItemDetailCards(cards, response.getPage().getItemDetailsList());	
		}
		// An empty top link list adds no card.
		if(response.getPage().getTopLinks() != null && response.getPage().getTopLinks().size() > 0) {
			addAdditionalDetailCards(cards, response.getPage().getTopLinks());
		}	
		// Unlike top links, an empty bottom link list still adds a detail card, and that card has
		// no actions.
		if(response.getPage().getBottomLinks() != null) {
			addAdditionalDetailCards(cards, response.getPage().getBottomLinks());
		}
		addMakeReturnCard(response, cards);
	}

	/**
	 * The card is added only when all three descriptions and Links are non-null. description1,
	 * description2 and description3 become the title, message and footer. An empty Links list
	 * still adds a card with no actions.
	 */
	private void addMakeReturnCard(ViewOrdersDetailsResponse response, List<CardModel> cards) {
		//Add make return card
		if(response.getPage().getDescription1() != null && response.getPage().getDescription2() != null && response.getPage().getDescription3() != null){
			if(response.getPage().getLinks() != null){
				OrderItemMakeReturnCardModel makeReturnCard = new OrderItemMakeReturnCardModel();
				makeReturnCard.setReturnTitle(response.getPage().getDescription1());
				makeReturnCard.setReturnMessage(response.getPage().getDescription2());
				makeReturnCard.setReturnFooter(response.getPage().getDescription3());
				List<Action> actions = new ArrayList<Action>();
				if(response.getPage().getLinks() != null){
					for(ButtonActionWithExtraParams link: response.getPage().getLinks()){
						actions.add(ActionConverterUtils.toActionWithParams( link));
					}
				}
				makeReturnCard.setLinks(actions);
				cards.add(makeReturnCard);
			}
		}
	}

	/**
	 * Copies the progress bar start, center and end dates and messages, the percent and the color
	 * code. The completed flag comes from isPostUpgradeOrder. The card's action is null when there
	 * is no map or no TopButton.
	 */
	private void addStatusGraphCard(List<CardModel> cards,
			ProgressBarInfo orderStatusGraph, HashMap<String,ButtonActionWithExtraParams> map) {
		
		
		 OrderStatusGraphModel statusGraphModel = OrderStatusGraphModel.newBuilder().startDate(orderStatusGraph.
		   getProgressBarStartDate()).startMessage(orderStatusGraph.
		   getProgressBarStartMsg()).centerDate(
		   orderStatusGraph.getProgressBarCenterDate()).centerMessage(orderStatusGraph.
		   getProgressBarCenterMsg()).endDate(
		   orderStatusGraph.getProgressBarEndDate()).endMessage(orderStatusGraph.
		   getProgressBarEndMsg()).percent(orderStatusGraph.getPercent())
		   .colorCode(orderStatusGraph.getColorCode()).completed(orderStatusGraph.isPostUpgradeOrder()).build();
		 
		 Action topBtn = null;
		 if(map != null && map.get("TopButton") != null){
			 topBtn = SetupActionConverter.toModel(map.get("TopButton"));
		 }
		 cards.add(new OrderStatusCardModel(statusGraphModel,topBtn));
		
	}
	
	/**
	 * The image and subtitle come from the first product only, and an empty list leaves them
	 * unset. The footer is set only when description3 is non-null.
	 * lineItemsResponse.getLineItems() must be non-null because toItemListModels iterates over it.
	 */
	private void addOrderScheduleCard(PageDetails page, List<CardModel> cards,
			LineItemsResponse lineItemsResponse, List<OrderProductItem> list) {
		OrderScheduleModel orderSchedule = new OrderScheduleModel();
		if(list.size()>0)
		{
			orderSchedule.setImageURL(list.get(0).getImageURL());
			orderSchedule.setSubtitle(list.get(0).getItemName());
		}
		if(page.getDescription3()!=null)
		{
			orderSchedule.setFooter(page.getDescription3());
		}
		orderSchedule.setLineItems(toItemListModels(lineItemsResponse.getLineItems()));
		if(lineItemsResponse.getButtonMap()!=null &&lineItemsResponse.getButtonMap().get("PrimaryButton")!=null)
		{
			// The cast requires PrimaryButton to convert to an OpenPageAction, otherwise a
			// ClassCastException is thrown. The same applies to SecondaryButton below.
			orderSchedule.setPrimaryAction((OpenPageAction)SetupActionConverter.toModel(((ButtonAction) lineItemsResponse.getButtonMap().get("PrimaryButton"))));
		}
		if(lineItemsResponse.getButtonMap()!=null &&lineItemsResponse.getButtonMap().get("SecondaryButton")!=null)
		{
			orderSchedule.setSecondaryAction((OpenPageAction) SetupActionConverter.toModel((ButtonAction) lineItemsResponse.getButtonMap().get("SecondaryButton")));
		}
		if(lineItemsResponse.getButtonMap()!=null &&lineItemsResponse.getButtonMap().get("SecondaryButton")!=null)
		{
			orderSchedule.setLinkAction((OpenURLAction) SetupActionConverter.toModel((ButtonAction) page.getButtonMap().get("ReturnPolicyLink")));
		}
		cards.add(orderSchedule);
		
	}


	/**
	 * Adds one detail card per product, in list order. An empty list adds nothing.
	 */
	private void addItemDetailCards(List<CardModel> cards, List<OrderProductItem> productItemList) {
		for(int index = 0; index < productItemList.size();  index++ ) {
			OrderProductItem product = productItemList.get(index);
				cards.add(OrderItemDetailCardModel.builder()
						.itemName(product.getItemName())
						.description(product.getDescription())
						.additionalDescription(product.getAdditionalDescription())
						.deviceNum(product.getDeviceNum())
						.imageUrl(product.getImageURL())
						.promotionalItem(product.isPromotionalItem())
						.build());
		}
		
	}
	
	/**
	 * Maps each line item to one ItemListModel with its title and subtitle, keeping the order. A
	 * null list throws in the for-each loop.
	 */
	private List<ItemListModel> toItemListModels(List<OrderLineItem> lineItems) {
		List<ItemListModel> list = new ArrayList<ItemListModel>();
		for(OrderLineItem item : lineItems)
		{
			list.add(new ItemListModel(item.getTitle(), item.getSubtitle()));
		}
		return list;
	}
	

	/**
	 * Called for both top and bottom links. All the links in one call go into a single card.
	 */
	private void addAdditionalDetailCards(List<CardModel> cards, List<StrikeoutButtonAction> topLinks) {
		List<Action> additionalInfoCardsTopLinks = new ArrayList<Action>();
		for(int index = 0; index < topLinks.size();  index++ ) {
			StrikeoutButtonAction buttonAction = topLinks.get(index);
			Action setupAction = SetupActionConverter.toModel(buttonAction);
			// Disabled links are made inactive. Enabled links keep whatever active state toModel
			// gave them.
			if(buttonAction.isDisableAction()){
				setupAction.setActive(false);
			}
			// message2 is carried in the action's selectedMTN field. For example, a link with
			// message "$37.26" and message2 "$47.26" gets message "$37.26" and selectedMTN
			// "$47.26".
			setupAction.setMessage(buttonAction.getMsg());
			setupAction.setSelectedMTN(buttonAction.getMessage2());
			additionalInfoCardsTopLinks.add(setupAction);
		}
		cards.add(new OrderItemAdditionalDetailCardModel(additionalInfoCardsTopLinks));
		
	}

	/**
	 * Only the costBreakdown, orderDueMonthly and mailInRebate pages get breakdowns. Each entry is
	 * cast, so under these keys the page map must hold CostBreakdownResponseModel values. The
	 * pages are changed in place.
	 */
	private void attachCostBreakdowns(Map<String, BaseResponse> pageMap) {
		if(pageMap != null){
			if(pageMap.get("costBreakdown") != null){
				addCostBreakdownDetails((CostBreakdownResponseModel)pageMap.get("costBreakdown"));
			}
			if(pageMap.get("orderDueMonthly") != null){
				addOrderDueMonthlyDetails((CostBreakdownResponseModel)pageMap.get("orderDueMonthly"));
			}
			if(pageMap.get("mailInRebate") != null){
				addMailInRebateDetails((CostBreakdownResponseModel)pageMap.get("mailInRebate"));
			}
		}
	}
	
	private void addOrderDueMonthlyDetails(CostBreakdownResponseModel model) {
		if(model != null) {
			// The cast requires the page model to be a CostBreakdownPageModel. The other breakdown
			// helpers need the same.
			CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel)model.getResponsePageModel();
			
			// Makes sure the list exists before anything is appended to it. Entries already in the
			// list are kept, and new ones are added after them.
			if(costBreakdownPageModel.getBreakdownDetails() == null){
				costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
			}
			if(response.getModuleMap() != null && response.getModuleMap().getOrderDueMonthlySummary() != null){
				//Add order due monthly summary model
				DevicesBreakdownSummary breakdownSummary = response.getModuleMap().getOrderDueMonthlySummary();
				List<BaseBreakdownDetailsModel> devicesList = toBreakdownDetailsList(breakdownSummary);
				// A null devices list is skipped, and the page keeps whatever entries it already
				// had.
				if(devicesList != null){
					costBreakdownPageModel.getBreakdownDetails().addAll(devicesList);
				}
			}		
		}
	}

	private void addCostBreakdownDetails(CostBreakdownResponseModel model) {
		if(model != null) {
			CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel)model.getResponsePageModel();
			
			if(costBreakdownPageModel.getBreakdownDetails() == null){
				costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
			}
			if(response.getModuleMap() != null && response.getModuleMap().getCostBreakdownSummary() != null){
				//Add cost breakdown summary model
				DevicesBreakdownSummary breakdownSummary = response.getModuleMap().getCostBreakdownSummary();
				List<BaseBreakdownDetailsModel> devicesList = toBreakdownDetailsList(breakdownSummary);
				if(devicesList != null){
					costBreakdownPageModel.getBreakdownDetails().addAll(devicesList);
				}
			}	
			
			// The additional charges entry is added after the device entries, so it always ends up
			// last in the list.
			if(response.getModuleMap() != null && response.getModuleMap().getAdditionalChargesSummary() != null){
				//Add additional charges summary
				costBreakdownPageModel.getBreakdownDetails().add(toDeviceBreakdownDetails(response.getModuleMap().getAdditionalChargesSummary()));
			}
			
		}
	}
	
	private void addMailInRebateDetails(CostBreakdownResponseModel model) {
		if(model != null) {
			CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel)model.getResponsePageModel();
			
			if(costBreakdownPageModel.getBreakdownDetails() == null){
				costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
			}
			if(response.getModuleMap() != null && response.getModuleMap().getMailInRebateSummary() != null){
				//Add mail-in rebate summary model
				DevicesBreakdownSummary breakdownSummary = response.getModuleMap().getMailInRebateSummary();
				List<BaseBreakdownDetailsModel> devicesList = toBreakdownDetailsList(breakdownSummary);
				if(devicesList != null){
					costBreakdownPageModel.getBreakdownDetails().addAll(devicesList);
				}
			}	
			
		}
	}
	
	/**
	 * This may return null, so callers check the result before adding it.
	 */
	private List<BaseBreakdownDetailsModel> toBreakdownDetailsList(DevicesBreakdownSummary breakdownSummary) {
		return BreakdownModelConverter.toDevicesBreakdownModel(breakdownSummary).getDevices();
	}

	/**
	 * Wraps a charges summary as a breakdown detail, titled with the summary title, so it sits in
	 * the same list as the device entries.
	 */
	private BaseBreakdownDetailsModel toDeviceBreakdownDetails(LineItemsSummary lineItemsSummary) {
		ChargesDetailsModel chargesDetailsModel = BreakdownModelConverter.toChargesDetailsModel(lineItemsSummary);
		BaseBreakdownDetailsModel breakdownDetail = new BaseBreakdownDetailsModel();
		breakdownDetail.setDeviceTitle(lineItemsSummary.getTitle());
		breakdownDetail.setLineItems(chargesDetailsModel.getLineItems());
		return breakdownDetail;
	}
}
