/*
 * Converts JSON into a BaseResponse and then turns the server's response info into the model's
 * business error. Each convertResponse call stores a new ResponseConverter in a field.
 * applyResponseInfo reads the response info from that stored converter, so it must follow
 * convertResponse and it uses whichever conversion ran last.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.react.model.ReactBaseModel;

public class ResponseProcessor implements ResponseParser2 {
	
	ResponseConverter converter;
	private static final String TAG = "irn";

    public ResponseProcessor() {
    }

    @Override
	public BaseResponse convertResponse(String json, String mUrl) {
		// The field is replaced on every call, which discards the response info from the previous
		// conversion.
		converter = new ResponseConverter(mUrl);
		BaseResponse data =  converter.convert(json);
        // The page type is read only for logging, and it requires the converted data to be
        // non-null.
        String pageType = data.getPageType();  
        
        MobileFirstApplication.getLogHandler().d(TAG, "pageType "+pageType);
        return data;
	}

    public void applyResponseInfo(BaseResponse response) {


	// Before any conversion, or when the converter carries no response info, the response is left
	// unchanged.
	if(converter != null && converter.getResponseInfo() != null) {

	        	// A TopPersistent message is applied only to a ReactBaseModel or when location is
	        	// enabled in SessionStore2.
	        	if("TopPersistent".equalsIgnoreCase(converter.getResponseInfo().getMessageStyle())) {
	        		if(!(response instanceof ReactBaseModel)  && !SessionStore2.getInstance().isLocationEnabled()) {
	        			return;
	        		}
	        	}
	        	
	        	// A BillResponse never receives response-info alerts.
	        	if(response instanceof BillResponse){
	        		return;
	        	}
	        	
	        	//return -- no custom alert message is required for this responseInfo object.
	        	if(converter.getResponseInfo().isDiscardBottomNotification()){
	        		return;
	        	}
	        	

				// A missing business error is built from the response info, while an existing one
				// only has its alert settings and action merged in.
				if (response.getBusinessError() == null) {
					// business error gets created from the response info object.
					response.setBusinessError(BusinessErrorConverter.toModel(converter.getResponseInfo()));
				} else {
					response.getBusinessError().setTopAlertTime(converter.getResponseInfo().getTopAlertTime());
					response.getBusinessError().setHideNotificationLogo(converter.getResponseInfo().isHideNotificationLogo());
					// The response info's flag means show, while the model's flag means hide, so
					// the value is inverted.
					response.getBusinessError().setHideXButton(!converter.getResponseInfo().isShowXButton());
					// An action already on the business error is kept, and the button action fills
					// it only when it is absent.
					if (converter.getResponseInfo().getButtonAction() != null && response.getBusinessError().getAction() == null) {
						response.getBusinessError().setAction(SetupActionConverter.toModel(converter.getResponseInfo().getButtonAction()));
					}
				}
			}
		}

}
