/*
 * Turns a JSON response text into an OrderDetailsModel for one order's detail screen.
 * parseOrderDetailsModel deserializes the text into a KoalaEnvelope and builds an
 * OrderDetailPageModel step by step. It adds the order info rows, then fillShipmentDetails adds
 * shipments and their items, then the button map and links, then fillReturnDetailLinks adds the
 * footnote and refund rows. Both private helpers write straight into the page model passed to
 * them, so that model must exist before they run. Each link-like value in the response goes
 * through ConverterUtils2.toActionWithParams.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderDetailPageModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderDetailsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderInfoModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderItemModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnOrderDetailsLinkModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ShipmentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderDetailsConverter implements Converter{

    /**
     * JSON text of a whole response: ResponseInfo plus a Page with a ButtonMap, return titles,
     * basic and refund detail rows, and a returnShipmentList whose shipments carry item lists with
     * links.
     */
    private String RETURN_ORDER_DETAILS_PAGE_RESPONSE = "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"devhost01.example\",\"requestId\":\"9c48495c-e448-4f54-b24a-cb787ec2740b\",\"mdn\":\"5555550102\",\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\"},\"Page\":{\"pageType\":\"returnOrderDetails\",\"ButtonMap\":{\"primaryButton\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"taxRefundBreakdown\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\">\",\"isSelected\":false}},\"returnDetailsTitle\":\"Return Details\",\"title\":\"Return #3088230\",\"returnBasicDetails\":[{\"color\":\"red\",\"title\":\"Return processed\",\"description\":\"11/23/2017\",\"selected\":null},{\"title\":\"Return status\",\"description\":\"{1}\",\"selected\":null},{\"color\":\"red\",\"title\":\"Label printed\",\"description\":\"11/22/2017\",\"selected\":null},{\"color\":\"black\",\"title\":\"Shipment courier\",\"description\":\"TBD\",\"selected\":null}],\"returnDetails\":[{\"title\":\"Refund subtotal\",\"value\":\"($208.00)\",\"link\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"refundBreakdown\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\">\",\"isSelected\":false},\"selected\":null},{\"title\":\"Taxes refund due\",\"value\":\"($12.00)\",\"link\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"refundBreakdown\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\">\",\"isSelected\":false},\"selected\":null},{\"title\":\"Total pending refund\",\"value\":\"($185.00)\",\"selected\":null}],\"screenHeading\":\"Return Order Details\",\"returnShipmentList\":[{\"tryToReplaceFirst\":false,\"disableAction\":false,\"label\":\"Return Shipment\",\"status\":\"(Received {1})\",\"statusDescription\":\"Your return has been received.\",\"statusColor\":\"red\",\"Link\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"viewOrderShipDetails\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Shipping details\",\"isSelected\":false,\"extraParameters\":{\"orderNumber\":\"30241\",\"shipmentId\":\"Ship1\",\"locationCode\":\"E160801\"}},\"shipmentId\":\"Ship1\",\"itemDetailsList\":[{\"deviceNum\":\"\",\"imageURL\":null,\"itemName\":\"4G 4FF Pre-Installed SIM\",\"description\":\"\",\"additionalDescription\":\"\",\"shipStatus\":\"You order is pending.\",\"shipStatusColor\":\"red\",\"icon\":\"icon_alert_red\",\"Link\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"viewOrderItemDetails\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Item Details\",\"isSelected\":false,\"extraParameters\":{\"orderNumber\":\"30241\",\"shipmentId\":\"Ship1\",\"deviceSKU\":\"EMBD4GSIM-N\",\"locationCode\":\"E160801\"}},\"deviceSku\":\"EMBD4GSIM-N\",\"promotionalItem\":false},{\"deviceNum\":\"\",\"imageURL\":null,\"itemName\":\"4G 4FF Pre-Installed SIM\",\"description\":\"\",\"additionalDescription\":\"\",\"shipStatus\":\"0\",\"shipStatusColor\":\"black\",\"Link\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"viewOrderItemDetails\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Item Details\",\"isSelected\":false,\"extraParameters\":{\"orderNumber\":\"30241\",\"shipmentId\":\"Ship1\",\"deviceSKU\":\"EMBD4GSIM-N\",\"locationCode\":\"E160801\"}},\"deviceSku\":\"EMBD4GSIM-N\",\"promotionalItem\":false}],\"selected\":false,\"isSelected\":false}]}}";

    @Override
    public BaseResponse convert(String response) {
        // Delegates so that the Converter contract returns the concrete OrderDetailsModel.
        return parseOrderDetailsModel(response);
    }

    public OrderDetailsModel parseOrderDetailsModel(String jsonResponse) {
        // All later reads go through envelope.getPage() unchecked, so a response without a Page
        // object fails here or just after.
        KoalaEnvelope envelope = JsonHelper.deserializeObject(KoalaEnvelope.class, jsonResponse); //Convert response to Java object.

        // The presentation style argument is null, and the business error is taken from
        // ResponseInfo before the page is built.
        OrderDetailsModel orderDetailsModel = new OrderDetailsModel(envelope.getPage().getPageType(),
                envelope.getPage().getScreenHeading(),
                null);
        orderDetailsModel.setBusinessError(ConverterUtils2.toBusinessError(envelope.getResponseInfo()));

        OrderDetailPageModel detailPageModel = new OrderDetailPageModel();
        detailPageModel.setTitle(envelope.getPage().getTitle());
        detailPageModel.setMessage(envelope.getPage().getMessage());

        // Each ReturnLabel becomes one OrderInfoModel with the same title, message and color, in
        // list order. A missing list gives an empty list, not null.
        List<OrderInfoModel> orderInfo = new ArrayList<OrderInfoModel>();
        if (envelope.getPage().getOrderInfoList() != null) {
            for (ReturnLabel currentOrderInfo : envelope.getPage().getOrderInfoList()) {
                OrderInfoModel currentBasicDetails = new OrderInfoModel();
                currentBasicDetails.setTitle(currentOrderInfo.getTitle());
                currentBasicDetails.setMessage(currentOrderInfo.getMessage());
                currentBasicDetails.setColor(currentOrderInfo.getColor());
                orderInfo.add(currentBasicDetails);
            }
        }
        // Receives the finished orderInfo list because fillShipmentDetails is the step that stores
        // it on the page model, together with the shipments.
        fillShipmentDetails(envelope, detailPageModel, orderInfo);

        // Copies every ButtonMap entry under its own key, with each value converted to an Action.
        // A missing ButtonMap leaves an empty map on the page.
        Map<String, Action> buttonMap = new HashMap<String, Action>();
        if (envelope.getPage().getButtonMap() != null) {
            Set<String> jadeKeys = envelope.getPage().getButtonMap().keySet();
            for (String currentKey : jadeKeys) {
                buttonMap.put(currentKey, ConverterUtils2.toActionWithParams(envelope.getPage().getButtonMap().get(currentKey)));
            }
        }
        detailPageModel.setButtonActionMap(buttonMap);
        // Each entry in the page's links list becomes one Action in the same order. When the page
        // has no links, the page model gets an empty list.
        List<Action> links = new ArrayList<Action>();
        if (envelope.getPage().getLinks() != null) {
            for (ButtonActionWithExtraParams currentLink : envelope.getPage().getLinks()) {
                Action action = ConverterUtils2.toActionWithParams(currentLink);
                links.add(action);
            }
        }
        detailPageModel.setLinks(links);
        // Runs last on the page model and sets only the footnote and the return links, so its
        // position after the other steps changes no earlier field.
        fillReturnDetailLinks(envelope, detailPageModel);

        // The page model is complete before it is attached, and the business error is read from
        // ResponseInfo again here.
        orderDetailsModel.setPage(detailPageModel);
        orderDetailsModel.setBusinessError(ConverterUtils2.toBusinessError(envelope.getResponseInfo()));
        return orderDetailsModel;
    }

    /**
     * Stores the order info rows passed in, then maps the page's shipment list into ShipmentModel
     * objects and stores those too.
     */
    private void fillShipmentDetails(KoalaEnvelope envelope, OrderDetailPageModel detailPageModel, List<OrderInfoModel> orderInfo) {
        detailPageModel.setOrderInfos(orderInfo);

        // Each ItemStatusDetails entry produces one ShipmentModel. Its title, message, status
        // color and description are copied directly, and its link is converted to the shipment's
        // Action.
        List<ShipmentModel> shipments = new ArrayList<ShipmentModel>();
        if (envelope.getPage().getShipmentList() != null) {
            for (ItemStatusDetails currentReturnShipment : envelope.getPage().getShipmentList()) {
                ShipmentModel currentShipmentModel = new ShipmentModel();
                currentShipmentModel.setTitle(currentReturnShipment.getTitle());
                currentShipmentModel.setMessage(currentReturnShipment.getMessage());
                currentShipmentModel.setStatusColor(currentReturnShipment.getStatusColor());
                currentShipmentModel.setDescription(currentReturnShipment.getDescription());
                currentShipmentModel.setAction(ConverterUtils2.toActionWithParams(currentReturnShipment.getLink()));

                // A new item list is built for each shipment, so items never mix between
                // shipments. Each ShipmentItem gives one OrderItemModel with heading, title, ship
                // status, color, image, icon and an Action from its link.
                List<OrderItemModel> itemDetailsList = new ArrayList<OrderItemModel>();
                for (ShipmentItem currentItem : currentReturnShipment.getItemDetailsList()) {
                    OrderItemModel orderItemModel = new OrderItemModel();
                    orderItemModel.setScreenHeading(currentItem.getScreenHeading());
                    orderItemModel.setTitle(currentItem.getTitle());
                    orderItemModel.setShipStatus(currentItem.getShipStatus());
                    orderItemModel.setShipStatusColor(currentItem.getShipStatusColor());
                    orderItemModel.setImageURL(currentItem.getImageURL());
                    orderItemModel.setIcon(currentItem.getIcon());
                    orderItemModel.setAction(ConverterUtils2.toActionWithParams(currentItem.getLink()));
                    itemDetailsList.add(orderItemModel);
                }
                currentShipmentModel.setItems(itemDetailsList);
                shipments.add(currentShipmentModel);
            }
        }
        // With no shipment list in the page, the page model still gets an empty list.
        detailPageModel.setShipments(shipments);
    }

    /**
     * Fills the refund part of the page: the return details title becomes the footnote, and each
     * row becomes a link model.
     */
    private void fillReturnDetailLinks(KoalaEnvelope envelope, OrderDetailPageModel detailPageModel) {
        detailPageModel.setFootnote(envelope.getPage().getReturnDetailsTitle());
        List<ReturnOrderDetailsLinkModel> returnDetails = new ArrayList<ReturnOrderDetailsLinkModel>();
        if (envelope.getPage().getReturnDetails() != null) {
            // Each TitleValueLink row maps to one ReturnOrderDetailsLinkModel holding its title,
            // value and converted link. Three refund rows, for example, give three link models in
            // the same order, whether or not a row carries a link.
            for (TitleValueLink currentItem : envelope.getPage().getReturnDetails()) {
                ReturnOrderDetailsLinkModel linkModel = new ReturnOrderDetailsLinkModel();
                linkModel.setTitle(currentItem.getTitle());
                linkModel.setValue(currentItem.getValue());
                linkModel.setAction(ConverterUtils2.toActionWithParams(currentItem.getLink()));
                returnDetails.add(linkModel);
            }
        }
        // An absent returnDetails list yields an empty list on the page model.
        detailPageModel.setReturnLinks(returnDetails);
    }
}
