/*
 * Turns a JSON response text into a ReturnsLandingModel that lists the customer's return orders.
 * parseReturnsLandingModel deserializes the text into a MesaEnvelope through
 * JsonSerializationHelper, not the JsonHelper the other converters use. It passes the page's type,
 * heading and presentation style to the model. Each return order entry becomes a
 * ReturnOrderDetailsModel with an AdditionalInfo and an Action.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnOrderDetailsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnsLandingModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnsLandingPageModel;
import com.cybemex.mobilefirst.setup.net.tos.returnsandexchanges.ReturnOrderDetails;

import java.util.ArrayList;
import java.util.List;

public class ReturnsLandingConverter implements Converter {

    /**
     * JSON text of a whole response: ResponseInfo plus a Page with a title, a presentationStyle
     * and a returnOrderBasicDetails array whose entries carry a title, icon, info, additionalInfo
     * and a link with extra parameters.
     */
    private String RETURN_ORDERS_PAGE_RESPONSE = "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"devhost01.example\",\"requestId\":\"9ff20535-c72e-428c-b087-c5b1b17d6977\",\"mdn\":\"5555550103\",\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\"},\"Page\":{\"pageType\":\"viewPostReturnOrders\",\"title\":\"Check out your new and past orders.\",\"returnOrderBasicDetails\":[{\"title\":\"Apple Iphone 6s in White 32 GB and one other item\",\"icon\":\"icon_alert_red\",\"link\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"returnOrderDetails\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\">\",\"isSelected\":false,\"extraParameters\":{\"ItemCode\":\"PBTEXPLORERW\",\"OrderNumber\":3088230,\"returnNumber\":\"1302\"}},\"info\":\"Delivered on 11/22/2017\",\"additionalInfo\":{\"title\":\"Return of 0 items processed 11/23/2017\",\"color\":\"red\"},\"selected\":null},{\"title\":\"Apple Iphone 6s in White 32 GB and one other item\",\"icon\":\"icon_alert_red\",\"link\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"returnOrderDetails\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\">\",\"isSelected\":false,\"extraParameters\":{\"ItemCode\":\"PBTEXPLORERW\",\"OrderNumber\":3088230,\"returnNumber\":\"1302\"}},\"info\":\"Delivered on 11/22/2017\",\"additionalInfo\":{\"title\":\"Return of 0 items processed 11/23/2017\",\"color\":\"red\"},\"selected\":null}],\"presentationStyle\":\"replace\",\"screenHeading\":\"Orders\"}}";

    @Override
    public BaseResponse convert(String response) {
        // Delegates so that the Converter contract returns the concrete ReturnsLandingModel.
        return parseReturnsLandingModel(response);
    }

    public ReturnsLandingModel parseReturnsLandingModel(String jsonResponse) {
        // The Page object must exist, since every following step reads envelope.getPage() without
        // a null check.
        MesaEnvelope envelope = JsonSerializationHelper.deserializeObject(MesaEnvelope.class, jsonResponse); //Convert response to Java object.

        // Unlike the other converters, this one fills the third constructor argument from the
        // page's presentationStyle, such as "replace".
        ReturnsLandingModel landingModel = new ReturnsLandingModel(envelope.getPage().getPageType(),
                envelope.getPage().getScreenHeading(),
                envelope.getPage().getPresentationStyle());

        ReturnsLandingPageModel landingPageModel = new ReturnsLandingPageModel();
        landingPageModel.setTitle(envelope.getPage().getTitle());

        // Each ReturnOrderDetails entry yields one ReturnOrderDetailsModel in order. A missing
        // array gives an empty list.
        List<ReturnOrderDetailsModel> orders = new ArrayList<ReturnOrderDetailsModel>();
        if (envelope.getPage().getReturnOrderBasicDetails() != null) {
            for (ReturnOrderDetails currentOrder : envelope.getPage().getReturnOrderBasicDetails()) {
                ReturnOrderDetailsModel orderDetailsModel = new ReturnOrderDetailsModel();
                orderDetailsModel.setTitle(currentOrder.getTitle());
                orderDetailsModel.setIcon(currentOrder.getIcon());
                orderDetailsModel.setInfo(currentOrder.getInfo());
                // An AdditionalInfo is always attached, even when the entry has none. In that case
                // its title and color are simply never set, so code reading the model never meets
                // a null AdditionalInfo from this method.
                ReturnOrderDetailsModel.AdditionalInfo info = new ReturnOrderDetailsModel.AdditionalInfo();
                if (currentOrder.getAdditionalInfo() != null) {
                    info.setTitle(currentOrder.getAdditionalInfo().getTitle());
                    info.setColor(currentOrder.getAdditionalInfo().getColor());
                }
                orderDetailsModel.setAdditionalInfo(info);
                // The entry's link, including any extra parameters, becomes the order's Action
                // through the shared conversion helper.
                orderDetailsModel.setAction(ConverterUtils2.toActionWithParams(currentOrder.getLink()));
                orders.add(orderDetailsModel);
            }
        }
        landingPageModel.setOrderDetails(orders);
        landingModel.setLandingPage(landingPageModel);

        // Unlike the other converters, the business error is set only once, after the landing page
        // is attached.
        landingModel.setBusinessError(ConverterUtils2.toBusinessError(envelope.getResponseInfo()));

        return landingModel;
    }

}
