/*
 * Parses an order-cancel JSON response into an OrderResponseModel. The model is created from the
 * page's type and heading with no presentation style. It then gets a business error built from the
 * response info, and an OrderCancelPageModel filled with the page's text fields and its primary
 * and secondary buttons.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.routermanagement.models.OrderCancelPageModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderResponseModel;

public class OrderCancelConverter implements Converter {

	
	@Override
	public BaseResponse convert(String json) {
		return parseOrderCancel(json);
	}
	
	public OrderResponseModel parseOrderCancel(final String jsonString) {
				
		InstallationResponse orderCancelResponse = JsonSerializationHelper.deserializeObject(InstallationResponse.class, jsonString);
		OrderResponseModel orderCancelResponseModel = new OrderResponseModel(orderCancelResponse.getPage().getPageType(),orderCancelResponse.getPage().getScreenHeading(),null);
		// The business error is built from the response info before the cancel page model is
		// filled.
		orderCancelResponseModel.setBusinessError(ActionConverterUtils.toBusinessError(orderCancelResponse.getResponseInfo()));
		
		
		OrderCancelPageModel pageModel = new OrderCancelPageModel();
		
		pageModel.setTitle(orderCancelResponse.getPage().getTitle());
		pageModel.setCancelLabel(orderCancelResponse.getPage().getCancelLabel());
		pageModel.setNote(orderCancelResponse.getPage().getNote());
		pageModel.setMessage(orderCancelResponse.getPage().getMessage());
		pageModel.setInstallationDescription(orderCancelResponse.getPage().getInstallationDescription());
		pageModel.setInstallationDate(orderCancelResponse.getPage().getInstallDate());
		pageModel.setInstallationTime(orderCancelResponse.getPage().getInstallTime());
		
		// Each button is converted only if the map and its entry exist; both casts require the
		// converted action to be an OpenPageAction.
		if(orderCancelResponse.getPage().getButtonMap()!=null &&orderCancelResponse.getPage().getButtonMap().get("PrimaryButton")!=null)
		pageModel.setPrimaryAction((OpenPageAction)SetupActionConverter.toModel(orderCancelResponse.getPage().getButtonMap().get("PrimaryButton")));
		
		if(orderCancelResponse.getPage().getButtonMap()!=null &&orderCancelResponse.getPage().getButtonMap().get("SecondaryButton")!=null)
		pageModel.setSecondaryAction((OpenPageAction)SetupActionConverter.toModel(orderCancelResponse.getPage().getButtonMap().get("SecondaryButton")));
		
		// The cancel page is attached after all its fields are set, so every returned model holds
		// one.
		orderCancelResponseModel.setCancelPage(pageModel);
		
		return orderCancelResponseModel;
	}

}
