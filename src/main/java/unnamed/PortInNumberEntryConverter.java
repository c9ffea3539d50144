/*
 * Turns a port-in number entry JSON response into a PortInNumberEntryResponseModel.
 * parseNumberEntry deserializes a TelephoneFieldResponse, builds the page model from the page's
 * type, heading, title, subtitle and buttons, and only then attaches the module map's telephone
 * field, so the page model must already sit inside the response model when the field is set.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.numberentry.PortInNumberEntryPageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.numberentry.PortInNumberEntryResponseModel;

public class PortInNumberEntryConverter implements Converter {

	@Override
	public BaseResponse convert(String json) {
		return parseNumberEntry(json);
	}

	public PortInNumberEntryResponseModel parseNumberEntry(String json) {
		TelephoneFieldResponse response = JsonSerializationHelper.deserializeObject(TelephoneFieldResponse.class, json);

		PortInNumberEntryResponseModel portInNumberEntryResponseModel = new PortInNumberEntryResponseModel(response
				.getPage().getPageType(), response.getPage().getScreenHeading(), buildPage(response.getPage()));

		// The form field is set after construction by reaching into the page model that buildPage
		// supplied.
		portInNumberEntryResponseModel.getPageModel().setFormField(
				ResponseModelMapper.toFormFieldModel(response.getModuleMap().getTelephoneField()));
		return portInNumberEntryResponseModel;
	}

	private PortInNumberEntryPageModel buildPage(BasePage3 page) {
		PortInNumberEntryPageModel pageModel = new PortInNumberEntryPageModel(page.getPageType(),
				page.getScreenHeading());
		PageModel commmon = ResponseModelMapper.toPageModel(page);
		pageModel.setTitle(commmon.getTitle());
		pageModel.setSubTitle(commmon.getSubTitle());
		pageModel.setButtonMap(commmon.getButtonMap());
		return pageModel;
	}
}
