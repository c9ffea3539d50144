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
import com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.sales.models.ChargesDetailsModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ItemListModel;
import com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.CostBreakdownResponseModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemAdditionalDetailCardModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemDetailCardModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderItemMakeReturnCardModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderScheduleModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderStatusCardModel;
import com.cybemex.mobilefirst.setup.models.vieworders.OrderStatusGraphModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts the view orders details JSON into a ViewOrdersDetailsModel. That model holds a list of
 * cards built from the page and module map, plus the generated page map with its cost breakdown
 * pages filled from module data.
 */
public class ViewOrdersDetailsConverter implements Converter {

    // Sample response payload; not referenced by the conversion.
    private String sampleResponseJson = "{" +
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
     * Holds the response from the latest parse. The cost breakdown helpers read the module map
     * from this field instead of taking it as a parameter. It has to be assigned before
     * addCostBreakdowns runs, and one instance should not parse two payloads at the same time.
     */
    FullPageResponse5 response;

    @Override
    public BaseResponse convert(String jsonString) {
        return parseViewOrdersDetails(jsonString);
    }

    /**
     * Steps run in a fixed order: deserialize into the response field, build the cards, the header
     * and the model, then fill the cost breakdown pages of the generated page map.
     */
    public ViewOrdersDetailsModel parseViewOrdersDetails(String jsonSpecs) {

        // Assigned first because the breakdown helpers run later and read this field.
        response = JsonHelper.deserializeObject(FullPageResponse5.class, jsonSpecs);
        SetupPageModel setupPageModel = response != null ? new SetupPageModel(response.getPage().getPageType(),
                response.getPage().getScreenHeading(), response.getPage().getPresentationStyle()) : null;
        // Cards are shown in the order addDetailCards appends them.
        ArrayList<SetupItemModel> setupItemModels = new ArrayList<>();
        addDetailCards(response, setupItemModels);
        SetupHeaderModel setupHeaderModel = SetupModelMapper.toHeaderModel(response.getPage());

        // The top button goes to the header only when there is no order status card to carry it
        if (!(response.getModuleMap() != null && response.getModuleMap().getOrderStatusGraph() != null)
                && response.getPage().getButtonMap() != null && response.getPage().getButtonMap().containsKey("TopButton")) {
            // Exactly one place receives the TopButton: the status card when an order status graph
            // exists, otherwise the header as its call-to-action. If this condition and
            // addDetailCards disagree, the button shows twice or not at all.
            setupHeaderModel.setCTAButton(SetupActionConverter.toModel(
                    (ButtonAction) response.getPage().getButtonMap().get("TopButton")));
        }

        ViewOrdersDetailsModel viewOrdersDetailsModel = new ViewOrdersDetailsModel(setupHeaderModel,
                setupPageModel,
                setupItemModels,
                SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseHeader()),
                SetupModelMapper.generatePageMapModel(response.getPageMap()));

        // This has to run after the model is built. It fills the breakdown lists of pages inside
        // the page map generated above, using module data from the response field.
        addCostBreakdowns(viewOrdersDetailsModel.getPageMap());
        // The top bar notification is built only when a response header is present; otherwise it
        // stays unset.
        if (response.getResponseHeader() != null) viewOrdersDetailsModel.setTopBarNotificationModel(new TopBarNotificationModel(response.getResponseHeader()));

        return viewOrdersDetailsModel;
    }

    /**
     * Cards are appended in display order: status, schedule, items, top links, bottom links, then
     * the return card. Each appears only when its data is present. A non-null but empty bottom
     * link list still yields an action card with no actions, unlike the top links.
     */
    private void addDetailCards(FullPageResponse5 fullPageResponse, List<SetupItemModel> setupItemModels) {
        if (fullPageResponse.getModuleMap() != null && fullPageResponse.getModuleMap().getOrderStatusGraph() != null)
            addOrderStatusCard(setupItemModels, fullPageResponse.getModuleMap().getOrderStatusGraph(), fullPageResponse.getPage().getButtonMap());

        if (fullPageResponse.getModuleMap().getOrderDetails() != null)
            addOrderSchedule(fullPageResponse.getPage(), setupItemModels, fullPageResponse.getModuleMap().getOrderDetails(), fullPageResponse.getPage().getItemDetailsList());

        // Item cards are skipped on "fgOrderDetails" pages even when items exist. The page type
        // must be non-null whenever an item list is present.
        if (fullPageResponse.getPage().getItemDetailsList() != null && !fullPageResponse.getPage().getPageType().equals("fgOrderDetails"))
            addOrderItemDetailCards(setupItemModels, fullPageResponse.getPage().getItemDetailsList());

        // Top links need at least one entry, so an empty list adds no card.
        if (fullPageResponse.getPage().getTopLinks() != null && fullPageResponse.getPage().getTopLinks().size() > 0){
            addActionCards(setupItemModels, fullPageResponse.getPage().getTopLinks());
        }
        if (fullPageResponse.getPage().getBottomLinks() != null){
            addActionCards(setupItemModels, fullPageResponse.getPage().getBottomLinks());
        }

        addMakeReturnCard(fullPageResponse, setupItemModels);

    }

    /**
     * The return card needs all three descriptions and a non-null Links list, otherwise nothing is
     * added. An empty Links list still adds the card, with no links. In the sample the headline,
     * subheadline and footnote read "Want to make a return?", "Select an item from the" and "page
     * to check return eligibility.".
     */
    private void addMakeReturnCard(FullPageResponse5 fullPageResponse, List<SetupItemModel> setupItemModels) {
        boolean isAllDescAvailable;
        isAllDescAvailable = fullPageResponse.getPage().getDescription1() != null &&
                fullPageResponse.getPage().getDescription2() != null && fullPageResponse.getPage().getDescription3() != null;

        if (isAllDescAvailable && fullPageResponse.getPage().getLinks() != null) {

            OrderItemMakeReturnCardModel orderItemMakeReturnCardModel = new OrderItemMakeReturnCardModel();
            orderItemMakeReturnCardModel.setHeadline(fullPageResponse.getPage().getDescription1());
            orderItemMakeReturnCardModel.setSubheadline(fullPageResponse.getPage().getDescription2());
            orderItemMakeReturnCardModel.setFootnote(fullPageResponse.getPage().getDescription3());
            List<Action> actions = new ArrayList<>();
            if (fullPageResponse.getPage().getLinks() != null) {
                for (ButtonActionWithExtraParams buttonActionWithExtraParam : fullPageResponse.getPage().getLinks()){
                    // Links go through toActionWithParams, unlike the top and bottom links, which
                    // use SetupActionConverter.
                    actions.add(ConverterUtils2.toActionWithParams(buttonActionWithExtraParam));
                }
            }
            orderItemMakeReturnCardModel.setLinks(actions);
            setupItemModels.add(orderItemMakeReturnCardModel);
        }
    }

    /**
     * Progress bar dates and messages are copied one to one. Percent is passed through as given,
     * such as "50" in the sample.
     */
    private void addOrderStatusCard(List<SetupItemModel> setupItemModels, OrderStatusGraph orderStatusGraph, HashMap<String, ButtonActionWithExtraParams> buttonActionWithExtraParamsHashMap) {
        OrderStatusGraphModel orderStatusGraphModel = OrderStatusGraphModel.builder().pgBarStartDate(orderStatusGraph.getPgBarStartDate()).pgBarStartMsg(orderStatusGraph.getPgBarStartMsg()).pgBarCenterDate(orderStatusGraph.getPgBarCenterDate())
                .pgBarCenterMsg(orderStatusGraph.getPgBarCenterMsg()).pgBarEndDate(orderStatusGraph.getPgBarEndDate()).pgBarEndMsg(orderStatusGraph.getPgBarEndMsg()).percent(orderStatusGraph.getPercent()).colorCode(orderStatusGraph.getColorCode()).postUpgradeOrder(orderStatusGraph.isPostUpgradeOrder()).build();

        // Stays null when there is no TopButton, giving a status card without an action. The
        // header does not take the button in that case either, since a status graph exists.
        Action action = null;
        if (buttonActionWithExtraParamsHashMap != null && buttonActionWithExtraParamsHashMap.get("TopButton") != null)
            action = SetupActionConverter.toModel(buttonActionWithExtraParamsHashMap.get("TopButton"));
        setupItemModels.add(new OrderStatusCardModel(orderStatusGraphModel, action));
    }

    /**
     * Requires a non-null item list and non-null line items. Only the first item supplies the
     * image and title, and an empty list leaves both unset. description3 is reused as the schedule
     * description, the same text the return card uses as its footnote.
     */
    private void addOrderSchedule(OrderHelpPage orderHelpPage, List<SetupItemModel> setupItemModels, OrderDetails2 orderDetails, List<LineItem5> itemDetailsList) {
        OrderScheduleModel orderScheduleModel = new OrderScheduleModel();
        if (itemDetailsList.size() > 0) {
            orderScheduleModel.setImageURL(itemDetailsList.get(0).getImageURL());
            orderScheduleModel.setTitle(itemDetailsList.get(0).getItemName());
        }
        if (orderHelpPage.getDescription3() != null)
            orderScheduleModel.setDescription(orderHelpPage.getDescription3());
        orderScheduleModel.setLineItems(toItemListModels(orderDetails.getLineItems()));
        // The casts assume PrimaryButton and SecondaryButton convert to an OpenPageAction; any
        // other action type throws a ClassCastException here.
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
     * One card per item, in list order; an empty list adds no cards.
     */
    private void addOrderItemDetailCards(List<SetupItemModel> OrderItemDetailCardModels,
                                         List<LineItem5> itemDetailsList) {
        for (int i = 0; i < itemDetailsList.size(); i++) {
            LineItem5 lineItem5 = itemDetailsList.get(i);
            OrderItemDetailCardModel orderItemDetailCardModel = OrderItemDetailCardModel.builder().itemName(lineItem5.getItemName()).description(lineItem5.getDescription()).additionalDescription(lineItem5.getAdditionalDescription())
                    .deviceNum(lineItem5.getDeviceNum()).imageURL(lineItem5.getImageURL()).promotionalItem(lineItem5.isPromotionalItem()).build();
            OrderItemDetailCardModels.add(orderItemDetailCardModel);
        }
    }

    /**
     * The list must be non-null. Each title and subtitle pair becomes one ItemListModel, keeping
     * the order.
     */
    private List<ItemListModel> toItemListModels(List<TitledAction> lineItems) {
        List<ItemListModel> itemListModels = new ArrayList<>();
        for (TitledAction lineItem : lineItems) {
            itemListModels.add(new ItemListModel(lineItem.getTitle(), lineItem.getSubtitle()));
        }
        return itemListModels;
    }

    /**
     * All buttons of one list go into a single additional detail card, in list order, not one card
     * per button. getMsg becomes the action message and getMessage2 is stored through
     * setSelectedMTN.
     */
    private void addActionCards(List<SetupItemModel> setupItemModels, List<StrikeoutButton> buttonActionWithExtraParamList) {
        List<Action> actionCards = new ArrayList<>();
        Action action;
        for (int i = 0; i < buttonActionWithExtraParamList.size(); i++) {
            StrikeoutButton buttonActionWithExtraParam = buttonActionWithExtraParamList.get(i);
            action = SetupActionConverter.toModel(buttonActionWithExtraParam);
            // This only ever switches an action off; an enabled button keeps whatever active state
            // the converter gave it.
            if (buttonActionWithExtraParam.isDisableAction()) action.setActive(false);
            action.setMessage(buttonActionWithExtraParam.getMsg());
            action.setSelectedMTN(buttonActionWithExtraParam.getMessage2());
            actionCards.add(action);
        }
        setupItemModels.add(new OrderItemAdditionalDetailCardModel(actionCards));
    }

    /**
     * Only the costBreakdown, orderDueMonthly and mailInRebate pages are filled. Each one that
     * exists must be a CostBreakdownResponseModel or the cast throws. A null page map or a missing
     * key is skipped.
     */
    private void addCostBreakdowns(Map<String, BaseResponse> pageMap) {
        if (pageMap != null) {
            if (pageMap.get("costBreakdown") != null)
                 addCostBreakdownDetails((CostBreakdownResponseModel) pageMap.get("costBreakdown"));
            if (pageMap.get("orderDueMonthly") != null)
                addOrderDueMonthlyDetails((CostBreakdownResponseModel) pageMap.get("orderDueMonthly"));
            if (pageMap.get("mailInRebate") != null)
                addMailInRebateDetails((CostBreakdownResponseModel) pageMap.get("mailInRebate"));
        }
    }

    /**
     * A breakdown list is always created, so the page has a list even when no monthly breakdown
     * module exists. A null device list from the converter adds nothing.
     */
    private void addOrderDueMonthlyDetails(CostBreakdownResponseModel costBreakdownResponseModel) {
        if (costBreakdownResponseModel != null) {
            // The page of each of these responses must be a CostBreakdownPageModel, or the cast
            // throws.
            CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel) costBreakdownResponseModel.getPage();
            if (costBreakdownPageModel.getBreakdownDetails() == null)
                costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
            if (response.getModuleMap() != null && response.getModuleMap().getDueMonthlyBreakdown() != null) {
                List<BaseBreakdownDetailsModel> lst;
                if ((lst = toDeviceBreakdowns(response.getModuleMap().getDueMonthlyBreakdown())) != null)
                    costBreakdownPageModel.getBreakdownDetails().addAll(lst);
            }
        }
    }

    /**
     * Device breakdowns from costBreakdownDetails come first and the additional charges entry is
     * always last; in the sample the costBreakdown page lists exactly these two modules. Entries
     * are appended to any existing list, so calling this twice for the same page duplicates them.
     */
    private void addCostBreakdownDetails(CostBreakdownResponseModel costBreakdownResponseModel) {
        if (costBreakdownResponseModel != null) {
            CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel) costBreakdownResponseModel.getPage();
            if (costBreakdownPageModel.getBreakdownDetails() == null)
                costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
            if (response.getModuleMap() != null && response.getModuleMap().getCostBreakdownDetails()!=null) {
                List<BaseBreakdownDetailsModel> lst;
                if((lst = toDeviceBreakdowns(response.getModuleMap().getCostBreakdownDetails())) != null)
                    costBreakdownPageModel.getBreakdownDetails().addAll(lst);
            }
            if (response.getModuleMap() != null && response.getModuleMap().getAdditionalCharges() != null)
                costBreakdownPageModel.getBreakdownDetails().add(toChargeDetail(response.getModuleMap().getAdditionalCharges()));
        }
    }

    /**
     * Same pattern as the monthly breakdown, filled from the mail-in rebate module; entries are
     * appended to any existing list.
     */
    private void addMailInRebateDetails(CostBreakdownResponseModel costBreakdownResponseModel) {
        if (costBreakdownResponseModel != null) {
            CostBreakdownPageModel costBreakdownPageModel = (CostBreakdownPageModel) costBreakdownResponseModel.getPage();
            if (costBreakdownPageModel.getBreakdownDetails() == null)
                costBreakdownPageModel.setBreakdownDetails(new ArrayList<BaseBreakdownDetailsModel>());
            if (response.getModuleMap() != null && response.getModuleMap().getMailInRebateBreakdown() != null) {
                List<BaseBreakdownDetailsModel> lst;
                if((lst = toDeviceBreakdowns(response.getModuleMap().getMailInRebateBreakdown())) != null)
                    costBreakdownPageModel.getBreakdownDetails().addAll(lst);
            }
        }
    }

    /**
     * Hands back the devices list of the converted model; callers skip a null result.
     */
    private List<BaseBreakdownDetailsModel> toDeviceBreakdowns(DevicesBreakdownResponseModel devicesBreakdownResponseModel) {
        return BreakdownConverter.toDevicesBreakdownModel(devicesBreakdownResponseModel).getDevices();
    }

    /**
     * The additional charges become one more breakdown entry so they share the device list, with
     * the charges title used as the device title. In the sample this gives an entry titled
     * "Additional charges" holding the "$2.27" sales tax line.
     */
    private BaseBreakdownDetailsModel toChargeDetail(ChargesDetailsResponseModel chargesDetailsResponseModel) {
        ChargesDetailsModel chargesDetailsModel = BreakdownConverter.toChargesDetailsModel(chargesDetailsResponseModel);
        BaseBreakdownDetailsModel baseBreakdownDetailsModel = new BaseBreakdownDetailsModel();
        baseBreakdownDetailsModel.setDeviceTitle(chargesDetailsResponseModel.getTitle());
        baseBreakdownDetailsModel.setLineItems(chargesDetailsModel.getLineItems());
        return baseBreakdownDetailsModel;
    }
}
