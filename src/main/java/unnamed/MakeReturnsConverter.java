/*
 * Turns a JSON response text into a MakeReturnsModel for the returns screen. convert hands the
 * text to parseMakeReturnsModel, which deserializes it into a JadeEnvelope. It then copies the
 * page's type, heading, text and image fields into a MakeReturnsPageModel. Each ButtonMap entry
 * becomes an Action under the same key, and the business error comes from the envelope's
 * ResponseInfo.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.MakeReturnsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.MakeReturnsPageModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MakeReturnsConverter implements Converter {

    /**
     * JSON text of a whole response: a ResponseInfo object plus a Page object holding text fields,
     * an imageURL and a ButtonMap with one PrimaryButton entry.
     */
    private String RETURNS_LANDING_PAGE_RESPONSE = "{\"ResponseInfo\":{\"locale\":\"EN\",\"type\":\"Success\",\"server\":\"app01.example\",\"buildNumber\":\"10715\",\"requestId\":\"c8e6426d-f5eb-4e4f-8054-98afac75b198\",\"mdn\":\"5555550101\",\"code\":\"00000\",\"message\":\"0\",\"userMessage\":\"0\"},\"Page\":{\"pageType\":\"returnsLanding\",\"parentPageType\":\"purchaseLanding\",\"screenHeading\":\"Make a Return\",\"title\":\"Change your mind? Returns are easy.\",\"description\":\"Return an item within 14 days to receive a refund. A $35 restocking fee will apply (except for Huwaii).\",\"message2\":\"Select an item from your orders to get started.\",\"imageURL\":\"https://images.example/is/image/red_purchase_icon_large.png\",\"ButtonMap\":{\"PrimaryButton\":{\"presentationStyle\":\"push\",\"tryToReplaceFirst\":false,\"disableAction\":false,\"selected\":false,\"pageType\":\"returnItem\",\"appContext\":\"mobileFirstSS\",\"actionType\":\"openPage\",\"title\":\"Select Item\",\"isSelected\":false}}}}";

    @Override
    public BaseResponse convert(String response) {
        // Satisfies the Converter contract by delegating, so callers get the concrete
        // MakeReturnsModel typed as a BaseResponse.
        return parseMakeReturnsModel(response);
    }

    public MakeReturnsModel parseMakeReturnsModel(String jsonResponse) {
        // Every later step reads envelope.getPage() without a null check, so the JSON must contain
        // a Page object.
        JadeEnvelope envelope = JsonHelper.deserializeObject(JadeEnvelope.class, jsonResponse); //Convert response to Java object.

        // The third constructor argument is null here, where ReturnsLandingConverter passes the
        // page's presentation style.
        MakeReturnsModel makeReturnsModel = new MakeReturnsModel(envelope.getPage().getPageType(),
                envelope.getPage().getScreenHeading(),
                null);
        makeReturnsModel.setBusinessError(ConverterUtils2.toBusinessError(envelope.getResponseInfo()));

        MakeReturnsPageModel returnsPageModel = new MakeReturnsPageModel();
        returnsPageModel.setTitle(envelope.getPage().getTitle());
        returnsPageModel.setDescription(envelope.getPage().getDescription());
        returnsPageModel.setMessage2(envelope.getPage().getMessage2());
        returnsPageModel.setImageURL(envelope.getPage().getImageURL());

        // Always starts from an empty map, so the page model gets an empty map rather than null
        // when ButtonMap is absent. Each key is kept as is: a ButtonMap of {"PrimaryButton":
        // {...}} yields one entry "PrimaryButton" mapped to the Action built by
        // ConverterUtils2.toActionWithParams. HashMap keeps no key order.
        Map<String,Action> jadeMap = new HashMap<String,Action>();
        if (envelope.getPage().getButtonMap() != null) {
            Set<String> jadeKeys = envelope.getPage().getButtonMap().keySet();
            for (String currentKey : jadeKeys) {
                jadeMap.put(currentKey, ConverterUtils2.toActionWithParams(envelope.getPage().getButtonMap().get(currentKey)));
            }
        }


        returnsPageModel.setButtonMap(jadeMap);

        // The page model is fully filled before it is attached to the response model.
        makeReturnsModel.setPage(returnsPageModel);
        makeReturnsModel.setBusinessError(ConverterUtils2.toBusinessError(envelope.getResponseInfo()));

        return makeReturnsModel;
    }

}
