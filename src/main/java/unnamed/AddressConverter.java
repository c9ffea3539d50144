/*
 * Turns a JSON page response into an AddressResponseModel. The text is deserialized into
 * PageContainer3, whose page feeds the setup page, header and footer models, while its response
 * info and page map become the business error and page map models. The address part comes from the
 * overridable toAddressModel, which subclasses replace to fill the model from the form.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.vieworders.AddressModel;
import com.cybemex.mobilefirst.setup.models.vieworders.AddressPageModel;
import com.cybemex.mobilefirst.setup.models.vieworders.AddressResponseModel;
import com.cybemex.mobilefirst.setup.models.vieworders.ShippingAddressModel;

public class AddressConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertAddress(jsonString);
    }

    public AddressResponseModel convertAddress(String jsonString) {
        final PageContainer3 pageHolder = JsonHelper.deserializeObject(PageContainer3.class, jsonString);

        final AddressPageModel pageModel = new AddressPageModel(SetupModelMapper.toSetupPageModel(
                pageHolder.getPage()));
        pageModel.setAddress(toAddressModel(pageHolder.getPage()));

        return new AddressResponseModel(SetupModelMapper.toHeaderModel(pageHolder.getPage()),
                pageModel,
                SetupModelMapper.toFooterModel(pageHolder.getPage()),
                BusinessErrorConverter.toModel(pageHolder.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(pageHolder.getPageMap()));
    }

    /**
     * The base version ignores the form and returns an empty ShippingAddressModel, so this class
     * on its own yields a page with no address values.
     */
    protected AddressModel toAddressModel(final ShippingForm pageContent) {
        return ShippingAddressModel.createBuilder().build();
    }
}
