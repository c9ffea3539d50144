/*
 * Turns the JSON body of a verification-code screen into an EnterVerificationCodeModel. It
 * deserializes into EnterVerificationCodeResponse, then copies the page type, heading, page model,
 * verification info and business error from it. convert hands callers the same model typed as
 * BaseResponse.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.shippingvalidation.EnterVerificationCodeModel;

public class EnterVerificationCodeConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseVerificationCode(json);
    }

    public EnterVerificationCodeModel parseVerificationCode(String json){

        // The deserialized response and its enter-code page must be non-null, because every
        // following line dereferences them without a check.
        EnterVerificationCodeResponse response = JsonSerializationHelper.deserializeObject(EnterVerificationCodeResponse.class, json);

        EnterVerificationCodeModel model = new EnterVerificationCodeModel(response.getEnterCodePage().getPageType(),
                response.getEnterCodePage().getScreenHeading());
        model.setPage(ResponseModelMapper.toPageModel(response.getEnterCodePage()));
        model.setVerificationInfo(response.getEnterCodePage().getVerificationInfo());
        model.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        return model;

    }
}
