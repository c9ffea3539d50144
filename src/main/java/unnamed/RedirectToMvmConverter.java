/*
 * Builds a RedirectToMvmModel from a JSON response's error page. Title and message are mapped
 * directly, the carrier plan message goes to the footer and the carrier link to the subtitle. The
 * primary and secondary buttons are converted by SetupActionConverter and cast to OpenPageAction,
 * so both must convert to that type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.setup.models.error.RedirectToMvmModel;

public class RedirectToMvmConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseRedirectToMvm(jsonResponse);
    }

    public RedirectToMvmModel parseRedirectToMvm(String jsonResponse) {
        RedirectToMvmResponse redirectToMvm = JsonHelper.deserializeObject(RedirectToMvmResponse.class, jsonResponse);
        ErrorPage errorPage = redirectToMvm.getErrorPage();
        RedirectToMvmModel model = new RedirectToMvmModel(errorPage.getPageType(), errorPage.getTitle());
        model.setTitle(errorPage.getTitle());
        model.setMessage(errorPage.getMessage());
        model.setFooter(errorPage.getCarrierPlanMsg());
        model.setSubtitle(errorPage.getCarrierLink());
        model.setPrimaryAction((OpenPageAction) SetupActionConverter.toModel(errorPage.getErrorButtonMap().getPrimaryButton()));
        model.setSecondaryAction((OpenPageAction) SetupActionConverter.toModel(errorPage.getErrorButtonMap().getSecondaryButton()));
        // A business error is attached only when the response carries response info.
        if (redirectToMvm.getResponseInfo() != null) {
            model.setBusinessError(BusinessErrorConverter.toModel(redirectToMvm.getResponseInfo()));
        }
        return model;
    }
}
