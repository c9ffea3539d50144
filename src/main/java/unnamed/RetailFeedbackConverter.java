/*
 * Builds a RetailFeedbackModel from a retail page JSON response. parseRetailFeedback deserializes
 * the text and derives a page model and a business error. It passes both, with the raw response,
 * to the model, then adds the page's feedback details and its button map converted to retail page
 * actions.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.feedback.RetailFeedbackModel;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import java.util.HashMap;
import java.util.Map;

public class RetailFeedbackConverter
        implements Converter
{
    public BaseResponse convert(String pageJson)
    {
        RetailFeedbackModel baseResponseModel = null;

        baseResponseModel = parseRetailFeedback(pageJson);

        return baseResponseModel;
    }


    public RetailFeedbackModel parseRetailFeedback(String json)
    {
        // The response and its page are read without null checks, so the JSON must deserialize to
        // a result that has a page; the helpers below guard only their own arguments.
        RetailPageResult response = JsonHelper.deserializeObject(RetailPageResult.class, json);
        RetailFeedbackModel result = new RetailFeedbackModel(toRetailPageModel(response.getPage()),
                toBusinessError(response.getResponseInfo()), response);

        result.setFeedbackDetails(response.getPage().getFeedbackDetails());
        result.setButtonMap(convert(response.getPage().getButtonMap()));

        return result;
    }

    /**
     * A null map gives null; each key keeps its option converted to an action, and null options
     * stay null.
     */
    private Map<String, OpenRetailPageAction> convert(Map<String, RetailOption> buttonMap)
    {
        HashMap result = null;
        if (buttonMap != null)
        {
            result = new HashMap();
            for (String key : buttonMap.keySet()) {
                result.put(key, toOpenRetailPageAction(buttonMap.get(key)));
            }
        }
        return result;
    }

    public static OpenRetailPageAction toOpenRetailPageAction(RetailOption source)
    {
        OpenRetailPageAction result = null;
        if (source != null)
        {
            // In this four-argument form, unlike LocateStoreConverter's variant, flow and type are
            // not passed.
            result = new OpenRetailPageAction(source.getTitle(), source.getPageType(), source.getApplicationContext(), source
                    .getPresentationStyle());
            result.setExtraParams(source.getExtraParams());
        }

        return result;
    }

    private PageModel toRetailPageModel(RetailPage obj)
    {
        PageModel result = null;
        if (obj == null) {
            return null;
        }
        // The user greeting is the page model's third argument.
        result = new PageModel(obj.getPageType(), obj.getScreenHeading(), obj.getUsrGreeting(),
                obj.getPresentationStyle());

        return result;
    }

    private BusinessError toBusinessError(ResponseInfo obj)
    {
        BusinessError result = null;
        // Returns early, so BusinessErrorConverter is only called with a non-null info.
        if (obj == null) {
            return null;
        }
        result = BusinessErrorConverter.toModel(obj);

        return result;
    }



}
