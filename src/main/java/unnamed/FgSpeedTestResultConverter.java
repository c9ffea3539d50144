package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestResultModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the speed-test result page into its model. It uses the same "Page" wrapping as
 * FgSpeedTestConverter but does not cache anything.
 */
public class FgSpeedTestResultConverter implements Converter{

	@Override
	public BaseResponse convert(String s) {
		return parseSpeedTestResult(s);
	}

	public FgSpeedTestResultModel parseSpeedTestResult(String jsonResponse) {
	    AppLogger.getInstance().logResponse(jsonResponse);
	    String jsonPageResponseWithROOT = jsonResponse;
	    try {
	      JSONObject jsnobject = new JSONObject(jsonPageResponseWithROOT);

	      // A bare page is nested under "Page", so {"pageType":"x"} becomes
	      // {"Page":{"pageType":"x"}}. Invalid JSON is passed on unchanged.
	      if (!jsnobject.has("Page")) {
	        JSONObject json1 = new JSONObject();
	        json1.put("Page", new JSONObject(jsonPageResponseWithROOT));
	        jsonPageResponseWithROOT = json1.toString();
	      }
	    } catch (JSONException e) {
	    }
	    HomeSetupPageResponse pageResponse = JsonSerializationHelper.deserializeObject(HomeSetupPageResponse.class, jsonPageResponseWithROOT);

	    FgSpeedTestResultModel model = new FgSpeedTestResultModel(pageResponse.getPage().getPageType(), pageResponse.getPage().getScreenHeading());

	    model.setParentPageType(pageResponse.getPage().getParentPageType());
	    model.setTitle(pageResponse.getPage().getTitle());
	    model.setMessage(pageResponse.getPage().getMessage());
	    model.setPageType(pageResponse.getPage().getPageType());
	    model.setAnalyticsData(pageResponse.getPage().getAnalyticsData());
	    model.setAttributes(pageResponse.getPage().getSupportPayload());
	    model.setSpeedTestResult(pageResponse.getPage().getSpeedTestResult());
	    // Result and additional details are set only when present, so absent sections keep the
	    // model defaults.
	    if (pageResponse.getPage().getResultDetails() != null) {
	      model.setResultDetails(pageResponse.getPage().getResultDetails());
	    }
	    if (pageResponse.getPage().getAdditionalDetails() != null) {
	      model.setAdditionalDetails(pageResponse.getPage().getAdditionalDetails());
	    }

	    // The button map is passed through as it is, without being turned into actions.
	    model.setButtonMap(pageResponse.getPage().getButtonMap());
	    // Auto-start comes from the speed-test page in the page map, not from this page. Without
	    // that entry it stays unset.
	    if ((pageResponse.getPageMap() != null) && 
	      (pageResponse.getPageMap().getSpeedTestPage() != null)) {
	      model.setAutoStart(pageResponse.getPageMap().getSpeedTestPage().isRouterFlow());
	    }

	    return model;
	  }

}
