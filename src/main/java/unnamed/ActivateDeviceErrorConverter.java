/*
 * Converts an activation error response into an ActivateDeviceErrorModel built from header, page,
 * footer, business error and page map parts. The JSON is read as MixAndMatchPromoResponse, and
 * SetupModelMapper derives the header, base page, footer and page map models from it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.activatedevice.error.ActivateDeviceErrorModel;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorPageModel;

public class ActivateDeviceErrorConverter implements Converter {
	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseActivateDeviceError(jsonResponse);
	}

	public ActivateDeviceErrorModel parseActivateDeviceError(String jsonResponse) {
		MixAndMatchPromoResponse response = null;
		response = JsonHelper.deserializeObject(MixAndMatchPromoResponse.class, jsonResponse);
		SetupErrorPageModel setupPageModel = new SetupErrorPageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
		// Only the error page model receives the page footnote, while header and footer are mapped
		// separately from the same page.
		setupPageModel.setFootnote(response.getPage().getFootnote());
		return new ActivateDeviceErrorModel(SetupModelMapper.toHeaderModel(response.getPage()), setupPageModel,
				SetupModelMapper.toFooterModel(response.getPage()),
				BusinessErrorConverter.toModel(response.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(response.getPageMap()));
	}

}
