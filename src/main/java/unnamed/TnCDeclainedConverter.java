/*
 * Deserializes a terms-declined envelope and builds a TnCDeclainedModel from its page, footer
 * actions, business-error info and nested page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.TnCDeclainedModel;

public class TnCDeclainedConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseTnCDeclined(jsonString);
	}

	public TnCDeclainedModel parseTnCDeclined(String jsonString) {
		UrsaEnvelope ursaEnvelope = JsonHelper.deserializeObject(UrsaEnvelope.class, jsonString);
		SetupPageModel pageModel;
		// Without a page, the page model stays null.
		if (ursaEnvelope.getPage() != null) {
			pageModel = new SetupPageModel(ursaEnvelope.getPage().getPageType(), ursaEnvelope.getPage().getTitle(), ursaEnvelope.getPage().getPresentationStyle());
			// fall back to the page's response info
			if (ursaEnvelope.getResponseInfo() == null) {
				// This writes into the envelope itself, so the business-error conversion below
				// sees the page's info.
				ursaEnvelope.setResponseInfo(ursaEnvelope.getPage().getResponseInfo());
			}
		} else {
			pageModel = null;
		}
		// The page map goes through generatePageMapModel, so nested pages are rebuilt and keyed by
		// their own page type.
		return new TnCDeclainedModel(SetupModelMapper.toHeaderModel(ursaEnvelope.getPage()), pageModel, SetupModelMapper.toFooterModel(ursaEnvelope.getPage()),
				BusinessErrorConverter.toModel(ursaEnvelope.getResponseInfo()), SetupModelMapper.generatePageMapModel(ursaEnvelope.getPageMap()));
	}
}
