/*
 * Converts a JSON response into a ManageEmailModel by deserializing it as an EmailFormResponse.
 * The model is built from a page model holding the type and heading, a business error taken from
 * the response info, and the full deserialized response. Both helpers return null for a missing
 * section, so the model can receive a null page or a null error.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.ManageEmailModel;

public class ManageEmailConverter implements Converter {

    @Override
    public BaseResponse convert(String responseStr) {
        return toManageEmailModel(responseStr);
    }

    public ManageEmailModel toManageEmailModel(String jsonStr) {
        EmailFormResponse emailFormResponse = JsonHelper.deserializeObject(EmailFormResponse.class, jsonStr);
        // The whole response is passed along as well, giving the model access to fields beyond the
        // page type and heading.
        final ManageEmailModel profileModel = new ManageEmailModel(buildPageModel(emailFormResponse.getPage()),
                toBusinessError(emailFormResponse.getResponseInfo()), emailFormResponse);
        return profileModel;
    }

    private PageModel buildPageModel(EmailFormResponse.EmailFormPage page) {
        // A missing page yields a null page model instead of an exception.
        if (page == null)
            return null;
        return new PageModel(page.getPageType(), page.getScreenHeading());
    }

    private BusinessError toBusinessError(ResponseInfo responseInfo) {
        // A missing response info means there is no business error, so null is passed to the
        // model.
        if (responseInfo == null) {
            return null;
        }
        return BusinessErrorConverter.toModel(responseInfo);
    }

}
