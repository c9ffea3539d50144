/*
 * Turns a JSON response text into an OrderItemDetailsModel for one item's detail screen.
 * parseOrderItemDetailsModel deserializes the text into a LotusEnvelope, copies the page's title,
 * message and image, and builds a keyed button map. It then builds an ordered list of item detail
 * rows, an optional bundled-items block and the refund rows. Every link or button value passes
 * through ConverterUtils2.toActionWithParams. The finished page model is attached to the response
 * model at the end.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.BundledItemsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderItemDetailsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.OrderItemDetailsPageModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnOrderDetailsLinkModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderItemDetailsConverter implements Converter {
    /**
     * JSON text of a whole response: ResponseInfo plus a Page with two ButtonMap entries, an
     * ItemDetails array of title, description and optional color and Link rows, refund rows, and
     * title, message and image fields.
     */
    private String RETURN_ORDER_ITEM_DETAILS_PAGE_RESPONSE = "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"devhost02.example\",\"requestId\":\"f6db7958-b499-42a3-a61a-65a91d73160e\",\"mdn\":\"5555550103\",\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\"},\"Page\":{\"pageType\":\"viewOrderItemDetails\",\"ButtonMap\":{\"SecondaryButton\":{\"browserUrl\":\"https://www.shop.example/browse/orderpayment/home.jsp\",\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"dotcomReturnPolicy\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openURL\",\"title\":\"Return policy\",\"isSelected\":false},\"PrimaryButton\":{\"browserUrl\":\"https://www.shop.example/browse/orderpayment/home.jsp\",\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"dotcomReturnPolicy\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openURL\",\"title\":\"Return policy\",\"isSelected\":false}},\"ItemDetails\":[{\"title\":\"Item Name\",\"description\":\"4G 4FF Pre-Installed SIM\"},{\"title\":\"Item Name\",\"description\":\"Item desciption \\n Item desciption \\n Item desciption\"},{\"title\":\"Item image\"},{\"title\":\"Assigned line\",\"description\":\"line\"},{\"color\":\"red\",\"title\":\"4G 4FF Pre-Installed SIM\",\"description\":\"Item not eligible for return.\",\"Link\":{\"browserUrl\":\"https://www.shop.example/browse/orderpayment/home.jsp\",\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"dotcomReturnPolicy\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openURL\",\"title\":\"Return policy\",\"isSelected\":false}},{\"title\":\"Item status\",\"description\":\"Retrun eligible\"}],\"returnDetails\":[{\"title\":\"Refund subtotal\",\"value\":\"($208.00)\",\"link\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"refundBreakdown\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\">\",\"isSelected\":false},\"selected\":null},{\"title\":\"Taxes refund due\",\"value\":\"($12.00)\",\"selected\":null},{\"title\":\"Total pending refund\",\"value\":\"($185.00)\",\"selected\":null}],\"screenHeading\":\"Item Details\",\"title\":\"Apple iphone 6s\",\"message\":\"White 2GB Certified Like\",\"imageURL\":\"<image url>\"}}";

    @Override
    public BaseResponse convert(String response) {
        // Delegates so that the Converter contract returns the concrete OrderItemDetailsModel.
        return parseOrderItemDetailsModel(response);
    }

    public OrderItemDetailsModel parseOrderItemDetailsModel(String jsonResponse) {
        // The Page object must be present, because every later step calls envelope.getPage()
        // without checking it.
        LotusEnvelope envelope = JsonHelper.deserializeObject(LotusEnvelope.class, jsonResponse); //Convert response to Java object.

        // The presentation style is null, and the business error comes from ResponseInfo before
        // the page is built.
        OrderItemDetailsModel itemDetailsModel = new OrderItemDetailsModel(envelope.getPage().getPageType(),
                envelope.getPage().getScreenHeading(),
                null);
        itemDetailsModel.setBusinessError(ConverterUtils2.toBusinessError(envelope.getResponseInfo()));

        OrderItemDetailsPageModel detailPageModel = new OrderItemDetailsPageModel();
        detailPageModel.setTitle(envelope.getPage().getTitle());
        detailPageModel.setMessage(envelope.getPage().getMessage());
        detailPageModel.setImageURL(envelope.getPage().getImageURL());

        // Each button key is kept and its value converted to an Action. Two entries such as
        // PrimaryButton and SecondaryButton give a two-entry map, and a missing ButtonMap gives an
        // empty map.
        Map<String, Action> buttonMap = new HashMap<String, Action>();
        if (envelope.getPage().getButtonMap() != null) {
            Set<String> jadeKeys = envelope.getPage().getButtonMap().keySet();
            for (String currentKey : jadeKeys) {
                buttonMap.put(currentKey, ConverterUtils2.toActionWithParams(envelope.getPage().getButtonMap().get(currentKey)));
            }
        }
        detailPageModel.setButtonActionMap(buttonMap);

        // Each ItemDetail becomes an Item in the same order, carrying its title, message, message
        // color and converted link. Six source rows give six Items, and an absent list gives an
        // empty list.
        List<OrderItemDetailsPageModel.Item> itemDetailsList = new ArrayList<OrderItemDetailsPageModel.Item>();
        if (envelope.getPage().getItemList() != null) {
            for (ItemDetailsPage.ItemDetail currentItemDetails : envelope.getPage().getItemList()) {
                OrderItemDetailsPageModel.Item item = new OrderItemDetailsPageModel.Item();
                item.setTitle(currentItemDetails.getTitle());
                item.setMessage(currentItemDetails.getMessage());
                item.setMessageColor(currentItemDetails.getMessageColor());
                item.setAction(ConverterUtils2.toActionWithParams(currentItemDetails.getLink()));
                itemDetailsList.add(item);
            }
        }
        detailPageModel.setItemList(itemDetailsList);

        // The bundled-items block is built only when the page has one, so without it
        // setBundledItems is never called and the page model keeps whatever value it already had.
        // When present, it copies the title and title color.
        if (envelope.getPage().getBundledItems() != null) {
            BundledItemsModel bundledItemsModel = new BundledItemsModel();
            bundledItemsModel.setTitle(envelope.getPage().getBundledItems().getTitle());
            bundledItemsModel.setTitleColor(envelope.getPage().getBundledItems().getTitleColor());
            List<BundledItemsModel.BundledItem> bundledItems = new ArrayList<BundledItemsModel.BundledItem>();

            // A bundled block without an inner list still gets an empty item list. Each source
            // item contributes only its title.
            if (envelope.getPage().getBundledItems().getBundledItemList() != null) {
                for (BundledItems.BundledItem currentItem : envelope.getPage().getBundledItems().getBundledItemList()) {
                    BundledItemsModel.BundledItem item = new BundledItemsModel.BundledItem();
                    item.setTitle(currentItem.getTitle());
                    bundledItems.add(item);
                }
            }
            bundledItemsModel.setItems(bundledItems);
            detailPageModel.setBundledItems(bundledItemsModel);
        }

        // Each refund row becomes a ReturnOrderDetailsLinkModel with title, value and converted
        // link, in the same order as OrderDetailsConverter builds them. A missing list gives an
        // empty list.
        List<ReturnOrderDetailsLinkModel> returnDetails = new ArrayList<ReturnOrderDetailsLinkModel>();
        if (envelope.getPage().getReturnDetails() != null) {
            for (TitleValueLink currentItem : envelope.getPage().getReturnDetails()) {
                ReturnOrderDetailsLinkModel linkModel = new ReturnOrderDetailsLinkModel();
                linkModel.setTitle(currentItem.getTitle());
                linkModel.setValue(currentItem.getValue());
                linkModel.setAction(ConverterUtils2.toActionWithParams(currentItem.getLink()));
                returnDetails.add(linkModel);
            }
        }
        detailPageModel.setReturnLinks(returnDetails);

        // The page is attached only after every part is filled, and the business error is read
        // from ResponseInfo a second time.
        itemDetailsModel.setPage(detailPageModel);
        itemDetailsModel.setBusinessError(ConverterUtils2.toBusinessError(envelope.getResponseInfo()));
        return itemDetailsModel;
    }
}
