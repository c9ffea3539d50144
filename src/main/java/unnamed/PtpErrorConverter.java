/*
 * Holds stateless static conversions. toPtpResponse maps a PTP page into a PTPResponse with
 * primary and secondary actions plus its text and image fields. parseErrorResponse deserializes
 * error JSON into an ErrorBaseResponse and hands its error page to toErrorModel. toErrorModel
 * builds an ErrorBaseModel and takes its two actions from the primaryButtonAction and
 * secondaryButtonAction helpers.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.paybill.PTPResponse;
import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.responses.ErrorBaseResponse;
import com.cybemex.mobilefirst.core.net.tos.error.ErrorBasePage;

public final class PtpErrorConverter {
    public static PTPResponse toPtpResponse(PtpPage pageData) {
        // The primary action comes from the PTP-specific primary button, not the generic primary
        // button. The button map must be present.
        OpenPageAction model = ActionConverter.toModel(pageData.getButtonMap().getPtpPrimaryButton());
        OpenPageAction model2 = ActionConverter.toModel(pageData.getButtonMap().getSecondaryButton());
        PTPResponse pTPResponse = new PTPResponse(pageData.getPageType(), pageData.getScreenHeading(), model, model2);
        pTPResponse.setParentPageType(pageData.getParentPageType());
        pTPResponse.setTitle(pageData.getTitle());
        pTPResponse.setSubtitle(pageData.getSubtitle());
        pTPResponse.setImageName(pageData.getImgName());
        pTPResponse.setImageURL(pageData.getImgURL());
        pTPResponse.setMsg(pageData.getMessage());
        return pTPResponse;
    }

    public static ErrorBaseModel parseErrorResponse(String str) {
        return toErrorModel(JsonHelper.deserializeObject(ErrorBaseResponse.class, str).getErrorBasePage());
    }

    public static ErrorBaseModel toErrorModel(ErrorBasePage errorBasePage) {
        String title = errorBasePage.getTitle();
        String msg = errorBasePage.getMsg();
        String screenHeading = errorBasePage.getScreenHeading();
        Action primaryButtonAction = primaryButtonAction(errorBasePage);
        Action secondaryButtonAction = secondaryButtonAction(errorBasePage);
        // The page's presentation style goes to the model constructor, and the screen heading is
        // set afterwards through a setter.
        ErrorBaseModel errorBaseModel = new ErrorBaseModel(errorBasePage.getPageType(), errorBasePage.getTitle(), title, msg, errorBasePage.getPresentationStyle());
        errorBaseModel.setPrimaryAction(primaryButtonAction);
        errorBaseModel.setSecondaryAction(secondaryButtonAction);
        errorBaseModel.setScreenHeading(screenHeading);
        return errorBaseModel;
    }

    /**
     * The action type A is fixed by the caller's target type; toErrorModel asks for plain Action.
     * Both helpers require the error button map to be present.
     */
    public static <A extends Action> A primaryButtonAction(ErrorBasePage errorBasePage) {
        return SetupActionConverter.toModel(errorBasePage.getErrorButtonMap().getPrimaryButton());
    }

    public static <A extends Action> A secondaryButtonAction(ErrorBasePage errorBasePage) {
        return SetupActionConverter.toModel(errorBasePage.getErrorButtonMap().getSecondaryButton());
    }
}
