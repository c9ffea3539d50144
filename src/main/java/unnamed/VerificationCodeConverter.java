/*
 * Converts a JSON verification code page into a VerificationCodeModel. After deserializing into
 * PageInfoResponse5, toVerificationCodeModel builds the model straight from the page, without
 * SetupModelMapper: texts, primary and secondary button actions and the recaptcha fields.
 * convertVerificationCode then attaches the business error taken from the response info.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.setup.models.verification.VerificationCodeModel;

public class VerificationCodeConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertVerificationCode(jsonString);
    }

    public VerificationCodeModel convertVerificationCode(final String jsonString) {

        final PageInfoResponse5 pageInfoResponse5 = JsonHelper.deserializeObject(PageInfoResponse5.class,
                jsonString);

        //the PageContent data should be converted here

        final VerificationCodeModel verificationCodePageModel = toVerificationCodeModel(pageInfoResponse5);

        // Set after the page fields because toVerificationCodeModel reads only the page, not the
        // response info.
        verificationCodePageModel.setBusinessError(
                BusinessErrorConverter.toModel(pageInfoResponse5.getResponseInfo()));

        return verificationCodePageModel;

    }

    private VerificationCodeModel toVerificationCodeModel(final PageInfoResponse5 codePageResponse) {

        final PageContent9 pageContent = codePageResponse.getPage();
        final VerificationCodeModel verificationCodePageModel = new VerificationCodeModel(pageContent.getPageType(),
                pageContent.getScreenHeading(), null);
        verificationCodePageModel.setTitle(pageContent.getTitle());
        verificationCodePageModel.setMessage(pageContent.getMessage());

        // The button map is used without a check, so the page must contain one; each of its
        // buttons goes through SetupActionConverter.
        final ButtonMap8 buttonMap = pageContent.getButtonMap();

        verificationCodePageModel.setAction(toButtonAction(buttonMap.getPrimaryButton()));
        verificationCodePageModel.setSecondaryAction(toButtonAction(buttonMap.getSecondaryButton()));

        verificationCodePageModel.setMessage(pageContent.getMessage());

        verificationCodePageModel.setRecaptchaFieldError(pageContent.getRecaptchaFieldError());
        verificationCodePageModel.setRecaptchaHtml(pageContent.getRecaptchaHtml());
        verificationCodePageModel.setShowRecaptcha(pageContent.getShowRecaptcha());

        return verificationCodePageModel;
    }

    /**
     * A thin wrapper so both buttons share one conversion path.
     */
    private Action toButtonAction(final ButtonActionWithExtraParams buttonAction) {
        return SetupActionConverter.toModel(buttonAction);
    }
}
