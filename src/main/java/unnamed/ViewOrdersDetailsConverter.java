/*
 * Converts a view-orders-details JSON page into a screen model by one of two parallel paths.
 * parseViewOrdersDetails, the Converter path, builds router management models from a
 * PageResponse20, and parseSetupViewOrdersDetails builds setup models from a FullPageResponse5.
 * Each path stores its parse in its own field, then builds a page model, an ordered card list, a
 * header, a footer, business error info and a page map, and finally fills the map's cost breakdown
 * pages from the parsed module map. The router path first swaps in router management breakdown
 * pages, because its filling step casts to that type. Helpers read the parse from fields that each
 * call overwrites, so calls on one instance must not overlap.
 */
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
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a view-orders-details JSON page into a ViewOrdersDetailsModel made of a header, cards, a
 * footer, business error info and a page map. The parsed response is kept in a field because the
 * cost breakdown helpers read module data from it after the page map is built. * <p>
 * parseSetupViewOrdersDetails is the setup version of this converter, which shares this class's
 * name: it converts the view orders details JSON into the setup ViewOrdersDetailsModel. That model
 * holds a list of cards built from the page and module map, plus the generated page map with its
 * cost breakdown pages filled from module data. convert does not call it.
 */
public class ViewOrdersDetailsConverter implements Converter {
		
/**
 * Overwritten at the start of every parseViewOrdersDetails call. useRouterCostBreakdowns and the
 * three router-path add*Details helpers read it instead of taking a parameter. They therefore see
 * the data of the call in progress only because they run after that assignment in the same call.
 */
PageResponse20 response;

	// Sample view orders details response (not used)
	private String sampleResponseJson = "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"server01.example\",\"buildNumber\":\"35\",\"requestId\":\"fd871b3b-7361-4186-8624-8061aa0a2218\",\"mdn\":\"5555550100\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"Page\":{\"pageType\":\"viewOrdersDetails\",\"ButtonMap\":{\"PrimaryButton\":{\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"viewOrderReceipt\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Receipt\",\"isSelected\":false},\"SecondaryButton\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"makeReturn\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Returns\",\"isSelected\":false}},\"description2\":\"Select an item from the\",\"title\":\"Your order is on its way.\",\"description3\":\"page to check return eligibility.\",\"description1\":\"Want to make a return?\",\"shipping\":\"Shipping\",\"imageName\":\"chevron_right\",\"ItemDetailsList\":[],\"message\":\"Shipping on Mar 15,2019\",\"bottomLinks\":[{\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"costBreakdown\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Amount paid\",\"isSelected\":false,\"message\":\"$37.26\",\"message2\":\"$47.26\"}],\"shipped\":\"Shipped\",\"noEstDeliveryDateMessage\":\"{1} on {2}\",\"screenHeading\":\"My Order\",\"Links\":[{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"viewFullOrderDetails\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"order details\",\"isSelected\":false,\"extraParameters\":{\"orderNumber\":\"1000001\",\"locationCode\":\"2000001\"}}],\"pageStatNames\":[\"unknown\",\"/mf/view/order/ship/address/hit\",\"/mf/view/order/cost/bkdown/hit\"],\"topLinks\":[{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"orderShipAddress\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Shipping address\",\"isSelected\":false,\"message\":\"100 SAMPLE STREET  Apt 1\"}]},\"ModuleMap\":{\"costBreakdownDetails\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"totalAmount\":\"$37.26\",\"Devices\":[{\"deviceTitle\":\"\",\"deviceColor\":null,\"deviceSize\":null,\"lineItems\":[{\"amount\":\"$0.00\",\"title\":\"Down Payment\"},{\"amount\":\"$0.00\",\"title\":\"Remaining balance on current device\"},{\"amount\":\"$0.00\",\"title\":\"Upgrade fee\"}]},{\"deviceTitle\":\"InvisibleShield Glass Screen for Apple iPhone 5/5s/5c/SE\",\"deviceColor\":null,\"deviceSize\":null,\"lineItems\":[{\"amount\":\"$34.99\",\"title\":\"Accessory\"}]}]},\"orderStatusGraph\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"pgBarEndMsg\":\"Arriving\",\"pgBarEndDate\":\"\",\"pgBarCenterDate\":\"Mar 15\",\"pgBarStartDate\":\"Mar 15\",\"pgBarCenterMsg\":\"Shipping\",\"percent\":\"50\",\"pgBarStartMsg\":\"Ordered\"},\"additionalCharges\":{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"appSessionExtended\":true,\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\",\"topAlertTime\":0},\"lineItems\":[{\"amount\":\"$2.27\",\"title\":\"Est. government sales tax\"}],\"title\":\"Additional charges\"}},\"PageMap\":{\"makeReturn\":{\"pageType\":\"makeReturn\",\"ButtonMap\":{\"PrimaryButton\":{\"browserUrl\":\"https://myaccount.example/clp/login?redirect=/secure/orderhistory/myorders-overview.action#/getorders\",\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"vzwcomSsoReturnPolicy\",\"appContext \":\"mobileFirstSS\",\"actionType\":\"openURL\",\"title\":\"Get started\",\"isSelected\":false},\"Link\":{\"browserUrl\":\"https://www.carrier.example/landingpages/return-policy/\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"returns\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openURL\",\"title\":\"Learn more\",\"titlePrefix\":\"Go to our site to return an item within 14 days to get a refund. A $35 restocking fee will apply (except for Hawaii).\",\"isSelected\":false}},\"title\":\"Change your mind? Returns are easy.\",\"imageURL\":\"https://images.example/hybridClient/is/image/Account_Orders_EmptyCart_MF\",\"screenHeading\":\"Make a Return\"},\"orderDueMonthly\":{\"pageType\":\"orderDueMonthly\",\"title\":\"Here's what you pay on your device each month.\",\"currency\":\"$\",\"screenHeading\":\"Cost Breakdown\"},\"orderServAddress\":{\"pageType\":\"orderServAddress\",\"serviceAddressLbl\":\"Service address\",\"title\":\"Here's the address your device is tied to.\",\"phoneLbl\":\"Telephone number\",\"cityLbl\":\"City\",\"emailLbl\":\"Email address\",\"message\":\"Here's the address associated with your account.\",\"zipcodeLbl\":\"ZIP Code\",\"stateLbl\":\"State\",\"screenHeading\":\"Address Details\",\"serviceAddressLbl2\":\"Service address 2 (optional)\"},\"mailInRebate\":{\"pageType\":\"mailInRebate\",\"title\":\"Amount from rebate\",\"mailInRebateLbl\":\"Mail-in rebate\",\"currency\":\"$\",\"message\":\"When you send in proof of purchase for your iPhone 6s or 6s Plus, we will mail you a prepaid card for the amount above.\",\"screenHeading\":\"Mail-In Rebate\"},\"costBreakdown\":{\"pageType\":\"costBreakdown\",\"title\":\"Amount paid\",\"currency\":\"$\",\"module\":[\"costBreakdownDetails\",\"additionalCharges\"],\"totalAmount\":\"37.26\",\"screenHeading\":\"Cost Breakdown\"},\"orderPmtMethod\":{\"pageType\":\"orderPmtMethod\",\"ButtonMap\":{\"PrimaryButton\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"analyticsData\":{},\"analyticsReqData\":{},\"openInWebview\":true,\"hideUrl\":false,\"selected\":false,\"pageType\":\"backButton\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"back\",\"title\":\"Got it\",\"isSelected\":false}},\"title\":\"Your payment method.\",\"PaymentObject\":{\"acctNumber\":null,\"type\":null,\"imageName\":null,\"description\":null},\"message\":\"You can't change the payment method you chose at checkout. You'll only be billed once your order ships or is picked up.\",\"screenHeading\":\"Payment Method\"},\"orderShipAddress\":{\"pageType\":\"orderShipAddress\",\"city\":\"SAMPLETOWN\",\"title\":\"See where your order is being delivered.\",\"shippingAddressLbl\":\"Shipping address\",\"shippingAddress1\":\"100 SAMPLE STREET  Apt 1\",\"shipSpeedLbl\":\"Shipment speed\",\"shippingAddressLbl2\":\"Shipping address 2 (optional)\",\"phoneLbl\":\"Telephone number\",\"cityLbl\":\"City\",\"state\":\"FL\",\"email\":\"\",\"emailLbl\":\"Email address\",\"shipCourierLbl\":\"Shipment courier\",\"shipDateLbl\":\"Shipment date\",\"message\":\"Here's the address you entered at checkout.\",\"zipcodeLbl\":\"ZIP Code\",\"deliveryDateLbl\":\"Delivery date\",\"zipcode\":\"12345\",\"stateLbl\":\"State\",\"phone\":\"5555550101\",\"screenHeading\":\"Address Details\",\"trackNumberLbl\":\"Tracking number\"}}}";

	/**
	 * Returns the router management ViewOrdersDetailsModel as a BaseResponse. Nothing here catches
	 * exceptions, so whatever parseViewOrdersDetails throws reaches the caller unchanged.
	 */
	@Override
	public BaseResponse convert(String json) {
		
		return parseViewOrdersDetails(json);
	}
	
	/**
	 * Builds the router management model in a fixed order: the parse into the field, the page
	 * model, the cards, the header and its call to action, the model itself, the two page map
	 * passes and the top bar notification. The page map passes come last because they work in
	 * place on the map that the model constructor received from generatePageMapModel.
	 */
	public ViewOrdersDetailsModel parseViewOrdersDetails(String json){
		// The parse goes into the field rather than a local, so that the breakdown helpers called
		// at the end of this method can read its ModuleMap and PageMap.
		response = JsonSerializationHelper.deserializeObject(PageResponse20.class,
                json);
		
		// Left null when deserialization returns null. This is the only step that checks for that;
		// the steps below read the Page section directly.
		SetupPageModel pageModel = null;
        if (response != null) {
            // The page model is built from just pageType, screenHeading and presentationStyle. The
            // rest of the Page section reaches the screen through the header, the footer and the
            // cards.
            pageModel = new SetupPageModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
        }
         
		// Filled by addCards in display order: status graph, order schedule, item details, top
		// links, bottom links, make-return.
		List<CardModel> cards = new ArrayList<CardModel>();
		
		addCards(response, cards);
		
		// The header is built from the Page section and may receive the TopButton as its call to
		// action just below.
		SetupHeaderModel setupHeader = HomesetupModelUtils.buildHeaderModel(response.getPage());
		
		// Decides who carries the page's TopButton. With an orderStatusGraph module,
		// addStatusGraphCard puts the button on the status card, so the header gets it only when
		// that module is absent. For example, a ButtonMap holding TopButton with no
		// orderStatusGraph gives the header a CTA. The same ButtonMap with the graph present gives
		// the header none, and the status card gets the action instead.
		boolean hasStatusGraph =  response.getModuleMap() != null && response.getModuleMap().getOrderStatusGraph() != null;
		
	    if(!hasStatusGraph && response.getPage().getButtonMap() != null && response.getPage().getButtonMap().containsKey("TopButton")){
	    	setupHeader.setCTAButton(SetupActionConverter.toModel((ButtonAction) response.getPage().getButtonMap().get("TopButton")));
	    }

		// Arguments follow the constructor's order: header, page model, cards, footer from the
		// Page section, business error from ResponseInfo, and a page map generated from the raw
		// PageMap JSON. The next two calls replace or fill entries of that map in place.
		ViewOrdersDetailsModel viewOrdersModel = new ViewOrdersDetailsModel(
				setupHeader, pageModel,
				cards, HomesetupModelUtils.buildFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()),HomesetupModelUtils.generatePageMapModel(response.getPageMap()));
		// Must run before attachCostBreakdowns. That step casts the costBreakdown, orderDueMonthly
		// and mailInRebate entries to the router management CostBreakdownResponseModel, and that
		// type is in place once this call has replaced the setup entries.
		useRouterCostBreakdowns(viewOrdersModel.getPageMap());
		//Attach cost breakdown details models to the corresponding pages.
		attachCostBreakdowns(viewOrdersModel.getPageMap());
		
		// The top bar notification is set only when ResponseInfo is present; otherwise the model
		// keeps whatever its constructor left.
		if (response.getResponseInfo() != null) {
			viewOrdersModel.setTopBarNotificationModel(new TopBarNotificationModel(response.getResponseInfo()));
        }
		return viewOrdersModel;
	}

	/**
	 * Each card is optional and appended in a fixed order, so a card's position depends on which
	 * earlier ones exist. Take a response whose ModuleMap has orderStatusGraph but no
	 * view5GOrderDetails, with an empty ItemDetailsList, one top link, one bottom link, all three
	 * descriptions and a Links list. It yields a status card, no schedule, no item cards, one
	 * additional detail card for the top links, one for the bottom links and then the make-return
	 * card: four cards in all.
	 */
	private void addCards(PageResponse20 response, List<CardModel> cards) {
		if(response.getModuleMap() != null && response.getModuleMap().getOrderStatusGraph() != null){
			addStatusGraphCard(cards, response.getModuleMap().getOrderStatusGraph(), response.getPage().getButtonMap());
		}
		// The schedule card takes the whole item list so it can show the first item's image and
		// name beside the module's line items.
		if(response.getModuleMap() != null && response.getModuleMap().getView5GOrderDetails() != null) {
			addOrderScheduleCard(response.getPage(), cards, response.getModuleMap().getView5GOrderDetails(), response.getPage().getItemDetailsList());
		}
		//No item detail cards for fgOrderDetails pages
		if(response.getPage().getItemDetailsList() != null && !response.getPage().getPageType().equals("fgOrderDetails")){
			addItemDetailCards(cards, response.getPage().getItemDetailsList());	
		}
		// Top links need at least one entry, so an empty list adds no card here.
		if(response.getPage().getTopLinks() != null && response.getPage().getTopLinks().size() > 0) {
			addAdditionalDetailCards(cards, response.getPage().getTopLinks());
		}	
		// Bottom links are only null-checked, so an empty list still appends an additional detail
		// card with no actions. Top and bottom links each get their own card and never share one.
		if(response.getPage().getBottomLinks() != null) {
			addAdditionalDetailCards(cards, response.getPage().getBottomLinks());
		}
		// The make-return card, when built, is always the last card.
		addMakeReturnCard(response, cards);
	}

	/**
	 * Builds the card only when description1, description2, description3 and the Links list are
	 * all present. The descriptions become title, message and footer, and each link becomes an
	 * action carrying its extra parameters, in list order. An empty Links list still gives a card,
	 * with no actions.
	 */
	private void addMakeReturnCard(PageResponse20 response, List<CardModel> cards) {
		//Add make return card
		if(response.getPage().getDescription1() != null && response.getPage().getDescription2() != null && response.getPage().getDescription3() != null){
			if(response.getPage().getLinks() != null){
				OrderItemMakeReturnCardModel makeReturnCard = new OrderItemMakeReturnCardModel();
				makeReturnCard.setReturnTitle(response.getPage().getDescription1());
				makeReturnCard.setReturnMessage(response.getPage().getDescription2());
				makeReturnCard.setReturnFooter(response.getPage().getDescription3());
				// The action list is built fresh for each card, so the card never holds the page's
				// own Links list.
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
	 * Copies the graph's fields into the builder in pairs: start date to code, start message to
	 * label, center date to start date, center message to date, end date to progress, end message
	 * to end date, percent to caption, color code to color code, and the post-upgrade flag to
	 * completed. A percent of "50" thus becomes the caption "50".
	 */
	private void addStatusGraphCard(List<CardModel> cards,
			ProgressBarInfo orderStatusGraph, HashMap<String,ButtonActionWithExtraParams> map) {
		
		
		 OrderStatusGraphModel statusGraphModel = OrderStatusGraphModel.newBuilder().withCode(orderStatusGraph.
		   getProgressBarStartDate()).withLabel(orderStatusGraph.
		   getProgressBarStartMsg()).withStartDate(
		   orderStatusGraph.getProgressBarCenterDate()).withDate(orderStatusGraph.
		   getProgressBarCenterMsg()).withProgress(
		   orderStatusGraph.getProgressBarEndDate()).withEndDate(orderStatusGraph.
		   getProgressBarEndMsg()).withCaption(orderStatusGraph.getPercent())
		   .withColorCode(orderStatusGraph.getColorCode()).withCompleted(orderStatusGraph.isPostUpgradeOrder()).build();
		 
		 // The TopButton goes on this card when present; a null map or a missing key leaves the
		 // card's action null. This card exists only when a status graph exists, and in that case
		 // parseViewOrdersDetails skips the header CTA, so the same TopButton is never converted
		 // for both.
		 Action topBtn = null;
		 if(map != null && map.get("TopButton") != null){
			 topBtn = SetupActionConverter.toModel(map.get("TopButton"));
		 }
		 cards.add(new OrderStatusCardModel(statusGraphModel,topBtn));
		
	}
	
	/**
	 * Fills an OrderScheduleModel from three sources. The first entry of the item list gives image
	 * and subtitle, the page's description3 gives the footer, and the schedule module gives the
	 * line items and buttons.
	 */
	private void addOrderScheduleCard(PageDetails page, List<CardModel> cards,
			LineItemsResponse lineItemsResponse, List<ProductItem4> list) {
		OrderScheduleModel orderSchedule = new OrderScheduleModel();
		// An empty item list leaves image and subtitle unset. Items after the first are not read
		// here.
		if(list.size()>0)
		{
			orderSchedule.setImageURL(list.get(0).getImageURL());
			orderSchedule.setSubtitle(list.get(0).getItemName());
		}
		if(page.getDescription3()!=null)
		{
			orderSchedule.setFooter(page.getDescription3());
		}
		// The module's line items must be a non-null list; each one becomes a title and subtitle
		// pair, in order.
		orderSchedule.setLineItems(toItemListModels(lineItemsResponse.getLineItems()));
		if(lineItemsResponse.getButtonMap()!=null &&lineItemsResponse.getButtonMap().get("PrimaryButton")!=null)
		{
			// The converted primary and secondary buttons are cast to OpenPageAction, so a button
			// that converts to any other Action type fails with ClassCastException. The schedule
			// module's buttons must therefore open pages.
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
	 * Adds one OrderItemDetailCardModel per product, in list order. The item name goes to title,
	 * the description to description, the additional description to subtitle, the device number to
	 * status, the image URL to image URL, and the promotional flag to available. An empty list
	 * adds nothing.
	 */
	private void addItemDetailCards(List<CardModel> cards, List<ProductItem4> productItemList) {
		for(int index = 0; index < productItemList.size();  index++ ) {
			ProductItem4 product = productItemList.get(index);
				cards.add(OrderItemDetailCardModel.builder()
						.setTitle(product.getItemName())
						.setDescription(product.getDescription())
						.setSubtitle(product.getAdditionalDescription())
						.setStatus(product.getDeviceNum())
						.setImageURL(product.getImageURL())
						.setAvailable(product.isPromotionalItem())
						.build());
		}
		
	}
	
	/**
	 * Maps each line item to an ItemListModel of its title and subtitle, keeping order. An empty
	 * input yields an empty list; the input must be non-null.
	 */
	private List<ItemListModel> toItemListModels(List<TitleSubtitle> lineItems) {
		List<ItemListModel> list = new ArrayList<ItemListModel>();
		for(TitleSubtitle item : lineItems)
		{
			list.add(new ItemListModel(item.getTitle(), item.getSubtitle()));
		}
		return list;
	}
	

	/**
	 * Collects every link into one OrderItemAdditionalDetailCardModel. Each link is converted by
	 * SetupActionConverter and marked inactive when its disableAction flag is set; with the flag
	 * unset, the active state stays as converted. The link's msg becomes the action's message and
	 * its message2 the selected MTN.
	 */
	private void addAdditionalDetailCards(List<CardModel> cards, List<StrikeoutButtonAction> topLinks) {
		List<Action> additionalInfoCardsTopLinks = new ArrayList<Action>();
		for(int index = 0; index < topLinks.size();  index++ ) {
			StrikeoutButtonAction buttonAction = topLinks.get(index);
			Action setupAction = SetupActionConverter.toModel(buttonAction);
			if(buttonAction.isDisableAction()){
				setupAction.setActive(false);
			}
			setupAction.setMessage(buttonAction.getMsg());
			setupAction.setSelectedMTN(buttonAction.getMessage2());
			additionalInfoCardsTopLinks.add(setupAction);
		}
		// The card is added even when the link list is empty, and then holds no actions.
		cards.add(new OrderItemAdditionalDetailCardModel(additionalInfoCardsTopLinks));
		
	}

	/**
	 * The registry's converter for the breakdown pages (costBreakdown, orderDueMonthly,
	 * mailInRebate) builds the setup CostBreakdownResponseModel; this page's map gets router
	 * management's own, built from the same page JSON, which attachCostBreakdowns casts to.
	 */
	private void useRouterCostBreakdowns(Map<String, BaseResponse> pageMap) {
		// Iterates the raw PageMap JSON from the field, not the generated map passed in.
		// Replacements are keyed by each page's pageType rather than by the JSON map key.
		if (response.getPageMap() != null) {
			for (JsonObject json : response.getPageMap().values()) {
				// A first parse to BaseModel2 yields the pageType and the source for the header,
				// footer and page model. Null entries are skipped.
				BaseModel2 page = json != null ? JsonSerializationHelper.deserializeObject(BaseModel2.class, json.toString()) : null;
				// Only pages whose generated entry is the setup CostBreakdownResponseModel are
				// replaced. Any other page type, such as a return or address page, keeps its
				// generated model.
				if (page != null && pageMap.get(page.getPageType()) instanceof com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel) {
					// A second parse of the same JSON as CostBreakdownPage supplies the total and
					// currency set on the new page model.
					CostBreakdownPage breakdownPage = JsonSerializationHelper.deserializeObject(CostBreakdownPage.class, json.toString());
					// The router management page model wraps the page model that
					// HomesetupModelUtils builds from BaseModel2; total and currency are added to
					// it afterwards.
					CostBreakdownPageModel pageModel = new CostBreakdownPageModel(HomesetupModelUtils.buildPageModel(page));
					pageModel.setTotal(breakdownPage.getTotal());
					pageModel.setCurrency(breakdownPage.getCurrency());
					// The replacement gets its header and footer from the page, null as the fourth
					// argument and an empty map as the fifth. Putting into pageMap inside this
					// loop does not disturb the iteration, because the loop runs over the
					// response's own PageMap, a different map.
					pageMap.put(page.getPageType(), new CostBreakdownResponseModel(HomesetupModelUtils.buildHeaderModel(page), pageModel,
							HomesetupModelUtils.buildFooterModel(page), null, new HashMap<String, BaseResponse>()));
				}
			}
		}
	}

	/**
	 * Fills each of the three breakdown pages found in the map. A missing key is skipped, and a
	 * null map does nothing. The casts rely on useRouterCostBreakdowns having run first.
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
	
	/**
	 * Makes sure the page model has a breakdown list, then appends the device entries of the
	 * dueMonthlyDetails module. Entries are appended and never cleared, so running this twice on
	 * one model would list them twice. A missing module or a null device list adds nothing.
	 */
	private void addOrderDueMonthlyDetails(CostBreakdownResponseModel model) {
		if(model != null) {
			CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel)model.getPageModel10();
			
			// Creating the list when it is missing lets the addAll below run without a null check.
			// It also leaves the page with a non-null list even when no module data arrives.
			if(costBreakdownPageModel.getBreakdownDetails() == null){
				costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
			}
			// Module data comes from the response field, so this helper depends on
			// parseViewOrdersDetails having set it in the same call.
			if(response.getModuleMap() != null && response.getModuleMap().getDueMonthlyDetails() != null){
				//Add order due monthly summary model
				BillSummary3 breakdownSummary = response.getModuleMap().getDueMonthlyDetails();
				List<BaseBreakdownDetailsModel> devicesList = toBreakdownDetailsList(breakdownSummary);
				if(devicesList != null){
					costBreakdownPageModel.getBreakdownDetails().addAll(devicesList);
				}
			}		
		}
	}

	/**
	 * Appends the costBreakdownDetails device entries first. Then, when the additionalCharges
	 * module exists, it appends one more entry built from it, so that charges entry ends the list.
	 * With only additionalCharges present, the list holds just that entry.
	 */
	private void addCostBreakdownDetails(CostBreakdownResponseModel model) {
		if(model != null) {
			CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel)model.getPageModel10();
			
			if(costBreakdownPageModel.getBreakdownDetails() == null){
				costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
			}
			if(response.getModuleMap() != null && response.getModuleMap().getCostBreakdownDetails() != null){
				//Add cost breakdown summary model
				BillSummary3 breakdownSummary = response.getModuleMap().getCostBreakdownDetails();
				List<BaseBreakdownDetailsModel> devicesList = toBreakdownDetailsList(breakdownSummary);
				if(devicesList != null){
					costBreakdownPageModel.getBreakdownDetails().addAll(devicesList);
				}
			}	
			
			// The charges entry is added whether or not device entries were added, so a page can
			// show charges with no devices.
			if(response.getModuleMap() != null && response.getModuleMap().getAdditionalCharges() != null){
				//Add additional charges summary
				costBreakdownPageModel.getBreakdownDetails().add(toDeviceBreakdownDetails(response.getModuleMap().getAdditionalCharges()));
			}
			
		}
	}
	
	/**
	 * Follows the same pattern as the due monthly pass but reads the mailInRebateDetails module.
	 * No charges entry is added here.
	 */
	private void addMailInRebateDetails(CostBreakdownResponseModel model) {
		if(model != null) {
			CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel)model.getPageModel10();
			
			if(costBreakdownPageModel.getBreakdownDetails() == null){
				costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
			}
			if(response.getModuleMap() != null && response.getModuleMap().getMailInRebateDetails() != null){
				//Add mail-in rebate summary model
				BillSummary3 breakdownSummary = response.getModuleMap().getMailInRebateDetails();
				List<BaseBreakdownDetailsModel> devicesList = toBreakdownDetailsList(breakdownSummary);
				if(devicesList != null){
					costBreakdownPageModel.getBreakdownDetails().addAll(devicesList);
				}
			}	
			
		}
	}
	
	/**
	 * Delegates to BreakdownModelConverter and returns its device list, which every caller
	 * null-checks before appending.
	 */
	private List<BaseBreakdownDetailsModel> toBreakdownDetailsList(BillSummary3 breakdownSummary) {
		return BreakdownModelConverter.toDevicesBreakdownModel(breakdownSummary).getDevices();
	}

	/**
	 * Turns a charges summary into a breakdown entry shaped like a device, so it can sit in the
	 * same list as the device entries. The summary's own title becomes the device title, and the
	 * converted charges model supplies the line items.
	 */
	private BaseBreakdownDetailsModel toDeviceBreakdownDetails(LineItemsSummary lineItemsSummary) {
		ChargesDetailsModel chargesDetailsModel = BreakdownModelConverter.toChargesDetailsModel(lineItemsSummary);
		BaseBreakdownDetailsModel breakdownDetail = new BaseBreakdownDetailsModel();
		breakdownDetail.setDeviceTitle(lineItemsSummary.getTitle());
		breakdownDetail.setLineItems(chargesDetailsModel.getLineItems());
		return breakdownDetail;
	}

    // Sample response payload; not referenced by the conversion.
    private String setupSampleResponseJson = "{" +
            "   \"ResponseInfo\": {" +
            "      \"locale\": \"EN\"," +
            "      \"type\": \"Success\"," +
            "      \"server\": \"server01.example\"," +
            "      \"buildNumber\": \"35\"," +
            "      \"requestId\": \"fd871b3b-7361-4186-8624-8061aa0a2218\"," +
            "      \"mdn\": \"5555550100\"," +
            "      \"appSessionExtended\": true," +
            "      \"code\": \"00000\"," +
            "      \"message\": \"0\"," +
            "      \"userMessage\": \"0\"," +
            "      \"topAlertTime\": 0" +
            "   }," +
            "   \"Page\": {" +
            "      \"pageType\": \"viewOrdersDetails\"," +
            "      \"ButtonMap\": {" +
            "         \"PrimaryButton\": {" +
            "            \"tryToReplaceFirst\": false," +
            "            \"disableAction\": false," +
            "            \"analyticsData\": {}," +
            "            \"analyticsReqData\": {}," +
            "            \"openInWebview\": true," +
            "            \"hideUrl\": false," +
            "            \"selected\": false," +
            "            \"pageType\": \"viewOrderReceipt\"," +
            "            \"appContext\": \"mobileFirstSS\"," +
            "            \"actionType\": \"openPage\"," +
            "            \"title\": \"Receipt\"," +
            "            \"isSelected\": false" +
            "         }," +
            "         \"SecondaryButton\": {" +
            "            \"presentationStyle\": \"push\"," +
            "            \"tryToReplaceFirst\": false," +
            "            \"disableAction\": false," +
            "            \"analyticsData\": {}," +
            "            \"analyticsReqData\": {}," +
            "            \"openInWebview\": true," +
            "            \"hideUrl\": false," +
            "            \"selected\": false," +
            "            \"pageType\": \"makeReturn\"," +
            "            \"appContext\": \"mobileFirstSS\"," +
            "            \"actionType\": \"openPage\"," +
            "            \"title\": \"Returns\"," +
            "            \"isSelected\": false" +
            "         }" +
            "      }," +
            "      \"description2\": \"Select an item from the\"," +
            "      \"title\": \"Your order is on its way.\"," +
            "      \"description3\": \"page to check return eligibility.\"," +
            "      \"description1\": \"Want to make a return?\"," +
            "      \"shipping\": \"Shipping\"," +
            "      \"imageName\": \"chevron_right\"," +
            "      \"ItemDetailsList\": []," +
            "      \"message\": \"Shipping on Mar 15,2019\"," +
            "      \"bottomLinks\": [" +
            "         {" +
            "            \"tryToReplaceFirst\": false," +
            "            \"disableAction\": false," +
            "            \"analyticsData\": {}," +
            "            \"analyticsReqData\": {}," +
            "            \"openInWebview\": true," +
            "            \"hideUrl\": false," +
            "            \"selected\": false," +
            "            \"pageType\": \"costBreakdown\"," +
            "            \"appContext\": \"mobileFirstSS\"," +
            "            \"actionType\": \"openPage\"," +
            "            \"title\": \"Amount paid\"," +
            "            \"isSelected\": false," +
            "            \"message\": \"$37.26\"," +
            "            \"message2\": \"$47.26\"" +
            "         }" +
            "      ]," +
            "      \"shipped\": \"Shipped\"," +
            "      \"noEstDeliveryDateMessage\": \"{1} on {2}\"," +
            "      \"screenHeading\": \"My Order\"," +
            "      \"Links\": [" +
            "         {" +
            "            \"presentationStyle\": \"push\"," +
            "            \"tryToReplaceFirst\": false," +
            "            \"disableAction\": false," +
            "            \"analyticsData\": {}," +
            "            \"analyticsReqData\": {}," +
            "            \"openInWebview\": true," +
            "            \"hideUrl\": false," +
            "            \"selected\": false," +
            "            \"pageType\": \"viewFullOrderDetails\"," +
            "            \"appContext\": \"mobileFirstSS\"," +
            "            \"actionType\": \"openPage\"," +
            "            \"title\": \"order details\"," +
            "            \"isSelected\": false," +
            "            \"extraParameters\": {" +
            "               \"orderNumber\": \"1000001\"," +
            "               \"locationCode\": \"2000002\"" +
            "            }" +
            "         }" +
            "      ]," +
            "      \"pageStatNames\": [" +
            "         \"unknown\"," +
            "         \"/mf/view/order/ship/address/hit\"," +
            "         \"/mf/view/order/cost/bkdown/hit\"" +
            "      ]," +
            "      \"topLinks\": [" +
            "         {" +
            "            \"presentationStyle\": \"push\"," +
            "            \"tryToReplaceFirst\": false," +
            "            \"disableAction\": false," +
            "            \"analyticsData\": {}," +
            "            \"analyticsReqData\": {}," +
            "            \"openInWebview\": true," +
            "            \"hideUrl\": false," +
            "            \"selected\": false," +
            "            \"pageType\": \"orderShipAddress\"," +
            "            \"appContext\": \"mobileFirstSS\"," +
            "            \"actionType\": \"openPage\"," +
            "            \"title\": \"Shipping address\"," +
            "            \"isSelected\": false," +
            "            \"message\": \"100 MAIN STREET  Apt 1\"" +
            "         }" +
            "      ]" +
            "   }," +
            "   \"ModuleMap\": {" +
            "      \"costBreakdownDetails\": {" +
            "         \"ResponseInfo\": {" +
            "            \"locale\": \"EN\"," +
            "            \"type\": \"Success\"," +
            "            \"appSessionExtended\": true," +
            "            \"code\": \"00000\"," +
            "            \"message\": \"0\"," +
            "            \"userMessage\": \"0\"," +
            "            \"topAlertTime\": 0" +
            "         }," +
            "         \"totalAmount\": \"$37.26\"," +
            "         \"Devices\": [" +
            "            {" +
            "               \"deviceTitle\": \"\"," +
            "               \"deviceColor\": null," +
            "               \"deviceSize\": null," +
            "               \"lineItems\": [" +
            "                  {" +
            "                     \"amount\": \"$0.00\"," +
            "                     \"title\": \"Down Payment\"" +
            "                  }," +
            "                  {" +
            "                     \"amount\": \"$0.00\"," +
            "                     \"title\": \"Remaining balance on current device\"" +
            "                  }," +
            "                  {" +
            "                     \"amount\": \"$0.00\"," +
            "                     \"title\": \"Upgrade fee\"" +
            "                  }" +
            "               ]" +
            "            }," +
            "            {" +
            "               \"deviceTitle\": \"InvisibleShield Glass Screen for Apple iPhone 5/5s/5c/SE\"," +
            "               \"deviceColor\": null," +
            "               \"deviceSize\": null," +
            "               \"lineItems\": [" +
            "                  {" +
            "                     \"amount\": \"$34.99\"," +
            "                     \"title\": \"Accessory\"" +
            "                  }" +
            "               ]" +
            "            }" +
            "         ]" +
            "      }," +
            "      \"orderStatusGraph\": {" +
            "         \"ResponseInfo\": {" +
            "            \"locale\": \"EN\"," +
            "            \"type\": \"Success\"," +
            "            \"appSessionExtended\": true," +
            "            \"code\": \"00000\"," +
            "            \"message\": \"0\"," +
            "            \"userMessage\": \"0\"," +
            "            \"topAlertTime\": 0" +
            "         }," +
            "         \"pgBarEndMsg\": \"Arriving\"," +
            "         \"pgBarEndDate\": \"\"," +
            "         \"pgBarCenterDate\": \"Mar 15\"," +
            "         \"pgBarStartDate\": \"Mar 15\"," +
            "         \"pgBarCenterMsg\": \"Shipping\"," +
            "         \"percent\": \"50\"," +
            "         \"pgBarStartMsg\": \"Ordered\"" +
            "      }," +
            "      \"additionalCharges\": {" +
            "         \"ResponseInfo\": {" +
            "            \"locale\": \"EN\"," +
            "            \"type\": \"Success\"," +
            "            \"appSessionExtended\": true," +
            "            \"code\": \"00000\"," +
            "            \"message\": \"0\"," +
            "            \"userMessage\": \"0\"," +
            "            \"topAlertTime\": 0" +
            "         }," +
            "         \"lineItems\": [" +
            "            {" +
            "               \"amount\": \"$2.27\"," +
            "               \"title\": \"Est. government sales tax\"" +
            "            }" +
            "         ]," +
            "         \"title\": \"Additional charges\"" +
            "      }" +
            "   }," +
            "   \"PageMap\": {" +
            "      \"makeReturn\": {" +
            "         \"pageType\": \"makeReturn\"," +
            "         \"ButtonMap\": {" +
            "            \"PrimaryButton\": {" +
            "               \"browserUrl\": \"https://account.example/clp/login?redirect=/secure/orderhistory/myorders-overview.action#/getorders\"," +
            "               \"presentationStyle\": \"push\"," +
            "               \"tryToReplaceFirst\": false," +
            "               \"disableAction\": false," +
            "               \"analyticsData\": {}," +
            "               \"analyticsReqData\": {}," +
            "               \"openInWebview\": true," +
            "               \"hideUrl\": false," +
            "               \"selected\": false," +
            "               \"pageType\": \"vzwcomSsoReturnPolicy\"," +
            "               \"appContext \": \"mobileFirstSS\"," +
            "               \"actionType\": \"openURL\"," +
            "               \"title\": \"Get started\"," +
            "               \"isSelected\": false" +
            "            }," +
            "            \"Link\": {" +
            "               \"browserUrl\": \"https://www.shop.example/landingpages/return-policy/\"," +
            "               \"tryToReplaceFirst\": false," +
            "               \"disableAction\": false," +
            "               \"analyticsData\": {}," +
            "               \"analyticsReqData\": {}," +
            "               \"openInWebview\": true," +
            "               \"hideUrl\": false," +
            "               \"selected\": false," +
            "               \"pageType\": \"returns\"," +
            "               \"appContext\": \"mobileFirstSS\"," +
            "               \"actionType\": \"openURL\"," +
            "               \"title\": \"Learn more\"," +
            "               \"titlePrefix\": \"Go to our site to return an item within 14 days to get a refund. A $35 restocking fee will apply (except for Hawaii).\"," +
            "               \"isSelected\": false" +
            "            }" +
            "         }," +
            "         \"title\": \"Change your mind? Returns are easy.\"," +
            "         \"imageURL\": \"https://images.shop.example/hybridClient/is/image/Store/Account_Orders_EmptyCart_MF\"," +
            "         \"screenHeading\": \"Make a Return\"" +
            "      }," +
            "      \"orderDueMonthly\": {" +
            "         \"pageType\": \"orderDueMonthly\"," +
            "         \"title\": \"Here's what you pay on your device each month.\"," +
            "         \"currency\": \"$\"," +
            "         \"screenHeading\": \"Cost Breakdown\"" +
            "      }," +
            "      \"orderServAddress\": {" +
            "         \"pageType\": \"orderServAddress\"," +
            "         \"serviceAddressLbl\": \"Service address\"," +
            "         \"title\": \"Here's the address your device is tied to.\"," +
            "         \"phoneLbl\": \"Telephone number\"," +
            "         \"cityLbl\": \"City\"," +
            "         \"emailLbl\": \"Email address\"," +
            "         \"message\": \"Here's the address associated with your account.\"," +
            "         \"zipcodeLbl\": \"ZIP Code\"," +
            "         \"stateLbl\": \"State\"," +
            "         \"screenHeading\": \"Address Details\"," +
            "         \"serviceAddressLbl2\": \"Service address 2 (optional)\"" +
            "      }," +
            "      \"mailInRebate\": {" +
            "         \"pageType\": \"mailInRebate\"," +
            "         \"title\": \"Amount from rebate\"," +
            "         \"mailInRebateLbl\": \"Mail-in rebate\"," +
            "         \"currency\": \"$\"," +
            "         \"message\": \"When you send in proof of purchase for your iPhone 6s or 6s Plus, we will mail you a prepaid card for the amount above.\"," +
            "         \"screenHeading\": \"Mail-In Rebate\"" +
            "      }," +
            "      \"costBreakdown\": {" +
            "         \"pageType\": \"costBreakdown\"," +
            "         \"title\": \"Amount paid\"," +
            "         \"currency\": \"$\"," +
            "         \"module\": [" +
            "            \"costBreakdownDetails\"," +
            "            \"additionalCharges\"" +
            "         ]," +
            "         \"totalAmount\": \"37.26\"," +
            "         \"screenHeading\": \"Cost Breakdown\"" +
            "      }," +
            "      \"orderPmtMethod\": {" +
            "         \"pageType\": \"orderPmtMethod\"," +
            "         \"ButtonMap\": {" +
            "            \"PrimaryButton\": {" +
            "               \"presentationStyle\": \"push\"," +
            "               \"tryToReplaceFirst\": false," +
            "               \"disableAction\": false," +
            "               \"analyticsData\": {}," +
            "               \"analyticsReqData\": {}," +
            "               \"openInWebview\": true," +
            "               \"hideUrl\": false," +
            "               \"selected\": false," +
            "               \"pageType\": \"backButton\"," +
            "               \"appContext\": \"mobileFirstSS\"," +
            "               \"actionType\": \"back\"," +
            "               \"title\": \"Got it\"," +
            "               \"isSelected\": false" +
            "            }" +
            "         }," +
            "         \"title\": \"Your payment method.\"," +
            "         \"PaymentObject\": {" +
            "            \"acctNumber\": null," +
            "            \"type\": null," +
            "            \"imageName\": null," +
            "            \"description\": null" +
            "         }," +
            "         \"message\": \"You can't change the payment method you chose at checkout. You'll only be billed once your order ships or is picked up.\"," +
            "         \"screenHeading\": \"Payment Method\"" +
            "      }," +
            "      \"orderShipAddress\": {" +
            "         \"pageType\": \"orderShipAddress\"," +
            "         \"city\": \"SPRINGFIELD\"," +
            "         \"title\": \"See where your order is being delivered.\"," +
            "         \"shippingAddressLbl\": \"Shipping address\"," +
            "         \"shippingAddress1\": \"100 MAIN STREET  Apt 1\"," +
            "         \"shipSpeedLbl\": \"Shipment speed\"," +
            "         \"shippingAddressLbl2\": \"Shipping address 2 (optional)\"," +
            "         \"phoneLbl\": \"Telephone number\"," +
            "         \"cityLbl\": \"City\"," +
            "         \"state\": \"FL\"," +
            "         \"email\": \"\"," +
            "         \"emailLbl\": \"Email address\"," +
            "         \"shipCourierLbl\": \"Shipment courier\"," +
            "         \"shipDateLbl\": \"Shipment date\"," +
            "         \"message\": \"Here's the address you entered at checkout.\"," +
            "         \"zipcodeLbl\": \"ZIP Code\"," +
            "         \"deliveryDateLbl\": \"Delivery date\"," +
            "         \"zipcode\": \"12345\"," +
            "         \"stateLbl\": \"State\"," +
            "         \"phone\": \"5555550101\"," +
            "         \"screenHeading\": \"Address Details\"," +
            "         \"trackNumberLbl\": \"Tracking number\"" +
            "      }" +
            "   }" +
            "}";
    /**
     * Set by parseSetupViewOrdersDetails and read by the setup-path breakdown helpers. It is kept
     * apart from response, so the two paths never read each other's parse.
     */
    FullPageResponse5 setupResponse;

    /**
     * Mirrors parseViewOrdersDetails using setup types. It parses with JsonHelper, maps header,
     * footer and page map with SetupModelMapper, and takes business error and notification from
     * ResponseHeader instead of ResponseInfo. It has no swap pass: its breakdown helpers cast the
     * generated entries straight to the setup CostBreakdownResponseModel.
     */
    public com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersDetailsModel parseSetupViewOrdersDetails(String jsonSpecs) {

        // Stored in the field first, because addCostBreakdowns and its helpers read module data
        // from it at the end of this method.
        setupResponse = JsonHelper.deserializeObject(FullPageResponse5.class, jsonSpecs);
        // Null only when the parse returned null; the later steps read the Page section directly.
        com.cybemex.mobilefirst.setup.models.SetupPageModel setupPageModel = setupResponse != null ? new com.cybemex.mobilefirst.setup.models.SetupPageModel(setupResponse.getPage().getPageType(),
                setupResponse.getPage().getScreenHeading(), setupResponse.getPage().getPresentationStyle()) : null;
        // Filled by addDetailCards in the same order the router path uses.
        ArrayList<SetupItemModel> setupItemModels = new ArrayList<>();
        addDetailCards(setupResponse, setupItemModels);
        com.cybemex.mobilefirst.setup.models.SetupHeaderModel setupHeaderModel = SetupModelMapper.toHeaderModel(setupResponse.getPage());

        // The top button goes to the header only when there is no order status card to carry it
        if (!(setupResponse.getModuleMap() != null && setupResponse.getModuleMap().getOrderStatusGraph() != null)
                && setupResponse.getPage().getButtonMap() != null && setupResponse.getPage().getButtonMap().containsKey("TopButton")) {
            setupHeaderModel.setCTAButton(SetupActionConverter.toModel(
                    (ButtonAction) setupResponse.getPage().getButtonMap().get("TopButton")));
        }

        // Same argument order as the router model: header, page model, cards, footer, business
        // error, then the generated page map.
        com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersDetailsModel viewOrdersDetailsModel = new com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersDetailsModel(setupHeaderModel,
                setupPageModel,
                setupItemModels,
                SetupModelMapper.toFooterModel(setupResponse.getPage()),
                BusinessErrorConverter.toModel(setupResponse.getResponseHeader()),
                SetupModelMapper.generatePageMapModel(setupResponse.getPageMap()));

        // Runs after the model exists, because it fills the cost breakdown pages inside the
        // model's page map in place.
        addCostBreakdowns(viewOrdersDetailsModel.getPageMap());
        // The notification is attached only when a ResponseHeader was parsed.
        if (setupResponse.getResponseHeader() != null) viewOrdersDetailsModel.setTopBarNotificationModel(new com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel(setupResponse.getResponseHeader()));

        return viewOrdersDetailsModel;
    }

    /**
     * Builds the setup cards in the router path's order: status, schedule, item details, top
     * links, bottom links, make-return. Each check and edge case matches addCards, including the
     * rule that top links must be non-empty while bottom links need only be non-null.
     */
    private void addDetailCards(FullPageResponse5 fullPageResponse, List<SetupItemModel> setupItemModels) {
        if (fullPageResponse.getModuleMap() != null && fullPageResponse.getModuleMap().getOrderStatusGraph() != null)
            addOrderStatusCard(setupItemModels, fullPageResponse.getModuleMap().getOrderStatusGraph(), fullPageResponse.getPage().getButtonMap());

        // The view5GOrderDetails module drives the schedule card, which also takes the page and
        // the item list for its image, title and description.
        if (fullPageResponse.getModuleMap() != null && fullPageResponse.getModuleMap().getView5GOrderDetails() != null)
            addOrderSchedule(fullPageResponse.getPage(), setupItemModels, fullPageResponse.getModuleMap().getView5GOrderDetails(), fullPageResponse.getPage().getItemDetailsList());

        if (fullPageResponse.getPage().getItemDetailsList() != null && !fullPageResponse.getPage().getPageType().equals("fgOrderDetails"))
            addOrderItemDetailCards(setupItemModels, fullPageResponse.getPage().getItemDetailsList());

        if (fullPageResponse.getPage().getTopLinks() != null && fullPageResponse.getPage().getTopLinks().size() > 0){
            addActionCards(setupItemModels, fullPageResponse.getPage().getTopLinks());
        }
        if (fullPageResponse.getPage().getBottomLinks() != null){
            addActionCards(setupItemModels, fullPageResponse.getPage().getBottomLinks());
        }

        addMakeReturnCard(fullPageResponse, setupItemModels);

    }

    /**
     * Requires all three descriptions and the Links list. The descriptions map to headline,
     * subheadline and footnote, and ConverterUtils2.toActionWithParams converts each link in
     * order. An empty Links list still produces the card.
     */
    private void addMakeReturnCard(FullPageResponse5 fullPageResponse, List<SetupItemModel> setupItemModels) {
        boolean isAllDescAvailable;
        isAllDescAvailable = fullPageResponse.getPage().getDescription1() != null &&
                fullPageResponse.getPage().getDescription2() != null && fullPageResponse.getPage().getDescription3() != null;

        if (isAllDescAvailable && fullPageResponse.getPage().getLinks() != null) {

            com.cybemex.mobilefirst.setup.models.vieworders.OrderItemMakeReturnCardModel orderItemMakeReturnCardModel = new com.cybemex.mobilefirst.setup.models.vieworders.OrderItemMakeReturnCardModel();
            orderItemMakeReturnCardModel.setHeadline(fullPageResponse.getPage().getDescription1());
            orderItemMakeReturnCardModel.setSubheadline(fullPageResponse.getPage().getDescription2());
            orderItemMakeReturnCardModel.setFootnote(fullPageResponse.getPage().getDescription3());
            List<Action> actions = new ArrayList<>();
            if (fullPageResponse.getPage().getLinks() != null) {
                for (ButtonActionWithExtraParams buttonActionWithExtraParam : fullPageResponse.getPage().getLinks()){
                    actions.add(ConverterUtils2.toActionWithParams(buttonActionWithExtraParam));
                }
            }
            orderItemMakeReturnCardModel.setLinks(actions);
            setupItemModels.add(orderItemMakeReturnCardModel);
        }
    }

    /**
     * Unlike the router builder, the setup builder keeps each progress-bar field under its own
     * name, for example percent to percent and the post-upgrade flag to postUpgradeOrder. The
     * TopButton, when present, becomes the card's action; otherwise the action is null.
     */
    private void addOrderStatusCard(List<SetupItemModel> setupItemModels, OrderStatusGraph orderStatusGraph, HashMap<String, ButtonActionWithExtraParams> buttonActionWithExtraParamsHashMap) {
        com.cybemex.mobilefirst.setup.models.vieworders.OrderStatusGraphModel orderStatusGraphModel = com.cybemex.mobilefirst.setup.models.vieworders.OrderStatusGraphModel.builder().pgBarStartDate(orderStatusGraph.getPgBarStartDate()).pgBarStartMsg(orderStatusGraph.getPgBarStartMsg()).pgBarCenterDate(orderStatusGraph.getPgBarCenterDate())
                .pgBarCenterMsg(orderStatusGraph.getPgBarCenterMsg()).pgBarEndDate(orderStatusGraph.getPgBarEndDate()).pgBarEndMsg(orderStatusGraph.getPgBarEndMsg()).percent(orderStatusGraph.getPercent()).colorCode(orderStatusGraph.getColorCode()).postUpgradeOrder(orderStatusGraph.isPostUpgradeOrder()).build();

        Action action = null;
        if (buttonActionWithExtraParamsHashMap != null && buttonActionWithExtraParamsHashMap.get("TopButton") != null)
            action = SetupActionConverter.toModel(buttonActionWithExtraParamsHashMap.get("TopButton"));
        setupItemModels.add(new com.cybemex.mobilefirst.setup.models.vieworders.OrderStatusCardModel(orderStatusGraphModel, action));
    }

    /**
     * Uses the same sources as addOrderScheduleCard. The first item's name becomes the title and
     * description3 the description, and an empty item list leaves image and title unset.
     */
    private void addOrderSchedule(OrderHelpPage orderHelpPage, List<SetupItemModel> setupItemModels, OrderDetails2 orderDetails, List<LineItem5> itemDetailsList) {
        com.cybemex.mobilefirst.setup.models.vieworders.OrderScheduleModel orderScheduleModel = new com.cybemex.mobilefirst.setup.models.vieworders.OrderScheduleModel();
        if (itemDetailsList.size() > 0) {
            orderScheduleModel.setImageURL(itemDetailsList.get(0).getImageURL());
            orderScheduleModel.setTitle(itemDetailsList.get(0).getItemName());
        }
        if (orderHelpPage.getDescription3() != null)
            orderScheduleModel.setDescription(orderHelpPage.getDescription3());
        orderScheduleModel.setLineItems(toTitledItemListModels(orderDetails.getLineItems()));
        // The primary and secondary button casts carry the same rule as in the router path: both
        // must convert to OpenPageAction.
        if (orderDetails.getButtonMap() != null && orderDetails.getButtonMap().get("PrimaryButton") != null)
            orderScheduleModel.setPageAction(
                    (OpenPageAction) SetupActionConverter.toModel((ButtonAction) orderDetails.getButtonMap().get("PrimaryButton")));

        if (orderDetails.getButtonMap() != null && orderDetails.getButtonMap().get("SecondaryButton") != null)
            orderScheduleModel.setSecondaryPageAction(
                    (OpenPageAction) SetupActionConverter.toModel((ButtonAction) orderDetails.getButtonMap().get("SecondaryButton")));
        if (orderDetails.getButtonMap() != null && orderDetails.getButtonMap().get("SecondaryButton") != null)
            orderScheduleModel.setUrlAction(
                    (OpenURLAction) SetupActionConverter.toModel((ButtonAction) orderHelpPage.getButtonMap().get("ReturnPolicyLink")));

        setupItemModels.add(orderScheduleModel);
    }


    /**
     * One card per item, in list order. The device number goes to footer and the promotional flag
     * to highlighted; the other fields map as in the router path.
     */
    private void addOrderItemDetailCards(List<SetupItemModel> OrderItemDetailCardModels,
                                         List<LineItem5> itemDetailsList) {
        for (int i = 0; i < itemDetailsList.size(); i++) {
            LineItem5 lineItem5 = itemDetailsList.get(i);
            com.cybemex.mobilefirst.setup.models.vieworders.OrderItemDetailCardModel orderItemDetailCardModel = com.cybemex.mobilefirst.setup.models.vieworders.OrderItemDetailCardModel.builder().setTitle(lineItem5.getItemName()).setDescription(lineItem5.getDescription()).setSubtitle(lineItem5.getAdditionalDescription())
                    .setFooter(lineItem5.getDeviceNum()).setImageURL(lineItem5.getImageURL()).setHighlighted(lineItem5.isPromotionalItem()).build();
            OrderItemDetailCardModels.add(orderItemDetailCardModel);
        }
    }

    /**
     * Builds title and subtitle pairs in input order as the international ItemListModel; the input
     * must be non-null.
     */
    private List<com.cybemex.mobilefirst.setup.models.plans.international.ItemListModel> toTitledItemListModels(List<TitledAction> lineItems) {
        List<com.cybemex.mobilefirst.setup.models.plans.international.ItemListModel> itemListModels = new ArrayList<>();
        for (TitledAction lineItem : lineItems) {
            itemListModels.add(new com.cybemex.mobilefirst.setup.models.plans.international.ItemListModel(lineItem.getTitle(), lineItem.getSubtitle()));
        }
        return itemListModels;
    }

    /**
     * Puts all links into one setup OrderItemAdditionalDetailCardModel. A link with disableAction
     * set becomes inactive, and msg and message2 become the message and the selected MTN.
     */
    private void addActionCards(List<SetupItemModel> setupItemModels, List<StrikeoutButton> buttonActionWithExtraParamList) {
        List<Action> actionCards = new ArrayList<>();
        Action action;
        for (int i = 0; i < buttonActionWithExtraParamList.size(); i++) {
            StrikeoutButton buttonActionWithExtraParam = buttonActionWithExtraParamList.get(i);
            action = SetupActionConverter.toModel(buttonActionWithExtraParam);
            if (buttonActionWithExtraParam.isDisableAction()) action.setActive(false);
            action.setMessage(buttonActionWithExtraParam.getMsg());
            action.setSelectedMTN(buttonActionWithExtraParam.getMessage2());
            actionCards.add(action);
        }
        setupItemModels.add(new com.cybemex.mobilefirst.setup.models.vieworders.OrderItemAdditionalDetailCardModel(actionCards));
    }

    /**
     * Casts each breakdown entry straight to the setup CostBreakdownResponseModel, with no swap
     * pass before it. Missing keys and a null map are skipped.
     */
    private void addCostBreakdowns(Map<String, BaseResponse> pageMap) {
        if (pageMap != null) {
            if (pageMap.get("costBreakdown") != null)
                 addCostBreakdownDetails((com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel) pageMap.get("costBreakdown"));
            if (pageMap.get("orderDueMonthly") != null)
                addOrderDueMonthlyDetails((com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel) pageMap.get("orderDueMonthly"));
            if (pageMap.get("mailInRebate") != null)
                addMailInRebateDetails((com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel) pageMap.get("mailInRebate"));
        }
    }

    /**
     * Ensures a breakdown list exists, then appends the due monthly device entries read from
     * setupResponse. Nothing is cleared, so repeated calls append again.
     */
    private void addOrderDueMonthlyDetails(com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel costBreakdownResponseModel) {
        if (costBreakdownResponseModel != null) {
            // The page comes from getPage() and is cast to the setup CostBreakdownPageModel, so
            // the generated entry must hold that type.
            com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel costBreakdownPageModel = (com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel) costBreakdownResponseModel.getPage();
            if (costBreakdownPageModel.getBreakdownDetails() == null)
                costBreakdownPageModel.setBreakdownDetails(new ArrayList<com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel>());
            // Reads from setupResponse, so parseSetupViewOrdersDetails must have stored the parse
            // in the same call.
            if (setupResponse.getModuleMap() != null && setupResponse.getModuleMap().getDueMonthlyDetails() != null) {
                List<com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel> lst;
                if ((lst = toDeviceBreakdowns(setupResponse.getModuleMap().getDueMonthlyDetails())) != null)
                    costBreakdownPageModel.getBreakdownDetails().addAll(lst);
            }
        }
    }

    /**
     * Appends device entries from costBreakdownDetails first, then one charges entry from
     * additionalCharges when present, so that entry ends the list.
     */
    private void addCostBreakdownDetails(com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel costBreakdownResponseModel) {
        if (costBreakdownResponseModel != null) {
            com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel costBreakdownPageModel = (com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel) costBreakdownResponseModel.getPage();
            if (costBreakdownPageModel.getBreakdownDetails() == null)
                costBreakdownPageModel.setBreakdownDetails(new ArrayList<com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel>());
            if (setupResponse.getModuleMap() != null && setupResponse.getModuleMap().getCostBreakdownDetails()!=null) {
                List<com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel> lst;
                if((lst = toDeviceBreakdowns(setupResponse.getModuleMap().getCostBreakdownDetails())) != null)
                    costBreakdownPageModel.getBreakdownDetails().addAll(lst);
            }
            // The charges entry is added even when costBreakdownDetails is absent, and it then
            // stands alone in the list.
            if (setupResponse.getModuleMap() != null && setupResponse.getModuleMap().getAdditionalCharges() != null)
                costBreakdownPageModel.getBreakdownDetails().add(toChargeDetail(setupResponse.getModuleMap().getAdditionalCharges()));
        }
    }

    /**
     * Appends mailInRebateDetails device entries only; no charges entry is added.
     */
    private void addMailInRebateDetails(com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel costBreakdownResponseModel) {
        if (costBreakdownResponseModel != null) {
            com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel costBreakdownPageModel = (com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel) costBreakdownResponseModel.getPage();
            if (costBreakdownPageModel.getBreakdownDetails() == null)
                costBreakdownPageModel.setBreakdownDetails(new ArrayList<com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel>());
            if (setupResponse.getModuleMap() != null && setupResponse.getModuleMap().getMailInRebateDetails() != null) {
                List<com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel> lst;
                if((lst = toDeviceBreakdowns(setupResponse.getModuleMap().getMailInRebateDetails())) != null)
                    costBreakdownPageModel.getBreakdownDetails().addAll(lst);
            }
        }
    }

    /**
     * Delegates to BreakdownConverter; callers null-check the returned device list.
     */
    private List<com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel> toDeviceBreakdowns(DevicesBreakdownResponseModel devicesBreakdownResponseModel) {
        return BreakdownConverter.convertDevicesBreakdown(devicesBreakdownResponseModel).getDevices();
    }

    /**
     * Wraps the charges response as a device-shaped entry whose title is the response's title and
     * whose line items are the converted ones.
     */
    private com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel toChargeDetail(ChargesDetailsResponseModel chargesDetailsResponseModel) {
        com.cybemex.mobilefirst.sales.models.ChargesDetailsModel chargesDetailsModel = BreakdownConverter.convertChargesDetails(chargesDetailsResponseModel);
        com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel baseBreakdownDetailsModel = new com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel();
        baseBreakdownDetailsModel.setDeviceTitle(chargesDetailsResponseModel.getTitle());
        baseBreakdownDetailsModel.setLineItems(chargesDetailsModel.getLineItems());
        return baseBreakdownDetailsModel;
    }
}
