package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;

/**
 * Overrides both entry points, so convert parses SetupConfirmationResponse2 rather than the
 * parent's response type.
 */
public class SetupConfirmationConverter2 extends SetupConfirmationConverter {
    @Override
    public BaseResponse convert(String str) {
        return parseSetupConfirmation(str);
    }

    @Override
    public SetupConfirmationModel parseSetupConfirmation(String str) {
        SetupConfirmationResponse2 setupConfirmationResponse2 = JsonHelper.deserializeObject(SetupConfirmationResponse2.class, str);
        SetupConfirmationPageModel setupConfirmationPageModel = new SetupConfirmationPageModel(SetupConverterHelper.toPageModel(setupConfirmationResponse2.getPage()));
        // The image URL is copied as given, including null.
        setupConfirmationPageModel.setImageUrl(setupConfirmationResponse2.getPage().getImageUrl());
        // Builds the header directly from four page fields instead of calling
        // SetupConverterHelper.toHeaderModel as the sibling converters do. Any header field added
        // later must be added to this builder chain too.
        SetupHeaderModel headerModel = SetupHeaderModel.builder().headerTitle(setupConfirmationResponse2.getPage().getHeaderTitle()).message(setupConfirmationResponse2.getPage().getMessage()).message2(setupConfirmationResponse2.getPage().getMessage2()).screenHeading(setupConfirmationResponse2.getPage().getScreenHeading()).build();
        return new SetupConfirmationModel(headerModel, setupConfirmationPageModel, SetupConverterHelper.toButtonMap(setupConfirmationResponse2.getPage()), BusinessErrorConverter.toModel(setupConfirmationResponse2.getResponseInfo()), SetupConverterHelper.generatePageMapModel(setupConfirmationResponse2.getPageMap()));
    }
}
