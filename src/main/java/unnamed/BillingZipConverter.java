/*
 * Builds a BillingZipModel from a billing zip JSON response. The shared SetupModelMapper supplies
 * the header, base page, footer and page map, and BusinessErrorConverter maps the response info.
 * The only page-specific field copied is the zip code.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.forgotpassword.BillingZipModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.BillingZipPageModel;

public class BillingZipConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonResponse) {
        return parseBillingZip(jsonResponse);
    }

    public BillingZipModel parseBillingZip(String jsonResponse) {
        BillingZipResponse billingZipResponse = JsonHelper.deserializeObject(BillingZipResponse.class, jsonResponse);
        BillingZipPageModel billingZipPageModel = new BillingZipPageModel(SetupModelMapper.toSetupPageModel(billingZipResponse.getPage()));
        // The zip code is the one field added on top of what toSetupPageModel copies into the page
        // model.
        billingZipPageModel.setZipCode(billingZipResponse.getPage().getZipCode());
        return new BillingZipModel(SetupModelMapper.toHeaderModel(billingZipResponse.getPage()), billingZipPageModel, SetupModelMapper.toFooterModel(billingZipResponse.getPage()), BusinessErrorConverter.toModel(billingZipResponse.getResponseInfo()), SetupModelMapper.generatePageMapModel(billingZipResponse.getPageMap()));
    }
}
