/*
 * Deserialises the page JSON into private classes that mirror its keys (ResponseInfo, Page,
 * ButtonMap) and maps them to models. ActionConverter turns each ButtonMap entry into an
 * OpenPageAction. The page fields and both actions fill a FirstBillPageModel, which is wrapped in
 * a FirstBillResponseModel with the page type, screen heading and presentation style. The
 * ResponseInfo block becomes the model's business error.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.firstBill.FirstBillPageModel;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.firstBill.FirstBillResponseModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Turns the "firstBillInterstitial" page JSON, shown before a customer's first bill, into a
 * FirstBillResponseModel: a heading, an image, a footer and two buttons.
 */
public class FirstBillInterstitialConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        // Returns the typed model as a plain BaseResponse to meet the Converter contract. Callers
        // that need the typed result can call toFirstBillResponse directly.
        return toFirstBillResponse(json);
    }

    /**
     * The payload must contain a page. Each absent button leaves its action null.
     */
    public FirstBillResponseModel toFirstBillResponse(String json) {
        FirstBillInterstitialResponse response = JsonHelper.deserializeObject(FirstBillInterstitialResponse.class, json);
        FirstBillPage page = response.page;
        OpenPageAction primaryAction = null;
        OpenPageAction secondaryAction = null;
        // A missing ButtonMap, or a missing entry within it, leaves that action null.
        // FirstBillFragment then hides the matching button.
        if (page.buttonMap != null) {
            if (page.buttonMap.primaryButton != null) {
                primaryAction = ActionConverter.toModel(page.buttonMap.primaryButton);
            }
            if (page.buttonMap.secondaryButton != null) {
                secondaryAction = ActionConverter.toModel(page.buttonMap.secondaryButton);
            }
        }
        // The constructor takes its arguments by position in this order: primary action, secondary
        // action, title, image URL, footer. Swapping two string arguments would still compile.
        FirstBillPageModel pageModel = new FirstBillPageModel(primaryAction, secondaryAction,
                page.title, page.imageURL, page.footer);
        FirstBillResponseModel model = new FirstBillResponseModel(page.pageType, page.screenHeading,
                page.presentationStyle, pageModel);
        // The business error is set after construction, from the same response that supplied the
        // page.
        model.setBusinessError(BusinessErrorConverter.toModel(response.responseInfo));
        return model;
    }

    static class FirstBillInterstitialResponse {
        /**
         * The top-level keys are capitalised ("ResponseInfo", "Page"), while the page fields use
         * lower camel case except "ButtonMap". The annotations must match the JSON exactly.
         */
        @SerializedName("ResponseInfo")
        ResponseInfo responseInfo;

        @SerializedName("Page")
        FirstBillPage page;
    }

    /**
     * Mirrors the "Page" object. Any key absent from the JSON leaves its field null, and that null
     * is carried into the models.
     */
    static class FirstBillPage {
        @SerializedName("pageType")
        String pageType;

        @SerializedName("screenHeading")
        String screenHeading;

        @SerializedName("presentationStyle")
        String presentationStyle;

        @SerializedName("title")
        String title;

        @SerializedName("imageURL")
        String imageURL;

        @SerializedName("footer")
        String footer;

        @SerializedName("ButtonMap")
        FirstBillButtons buttonMap;
    }

    /**
     * Holds the two optional buttons under "PrimaryButton" and "SecondaryButton".
     */
    static class FirstBillButtons {
        @SerializedName("PrimaryButton")
        ButtonAction primaryButton;

        @SerializedName("SecondaryButton")
        ButtonAction secondaryButton;
    }
}
