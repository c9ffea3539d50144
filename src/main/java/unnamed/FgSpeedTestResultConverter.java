/*
 * Turns a speed-test result page into an FgSpeedTestResultModel. The response is wrapped under a
 * Page root when it lacks one and deserialized as a HomeSetupPageResponse. Page fields, ping
 * statuses, options, the button map and the Bluetooth flag are then copied across, with auto-start
 * read from the page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestResultModel;

import org.json.JSONException;
import org.json.JSONObject;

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

	      // Wrapping turns {"Title":"Done"} into {"Page":{"Title":"Done"}}. A body already holding
	      // Page is kept, and unparsable text passes on unchanged because the JSONException is
	      // ignored.
	      if (!jsnobject.has("Page")) {
	        JSONObject json1 = new JSONObject();
	        json1.put("Page", new JSONObject(jsonPageResponseWithROOT));
	        jsonPageResponseWithROOT = json1.toString();
	      }
	    } catch (JSONException e) {
	    }
	    // getPage() is dereferenced on each following line, so the response must carry a page.
	    HomeSetupPageResponse pageResponse = JsonSerializationHelper.deserializeObject(HomeSetupPageResponse.class, jsonPageResponseWithROOT);

	    FgSpeedTestResultModel model = new FgSpeedTestResultModel(pageResponse.getPage().getPageType(), pageResponse.getPage().getScreenHeading());

	    model.setParentPage(pageResponse.getPage().getParentPageType());
	    model.setTitle(pageResponse.getPage().getTitle());
	    model.setMessage(pageResponse.getPage().getMessage());
	    model.setPageType(pageResponse.getPage().getPageType());
	    model.setAnalyticsData(pageResponse.getPage().getAnalyticsData());
	    model.setSupportPayload(pageResponse.getPage().getSupportPayLoad());
	    // Ping statuses are copied as given, null included, with no presence check like the one on
	    // the option list below.
	    model.setPingStatuses(pageResponse.getPage().getSpeedTestResults());
	    // The option list is set only when present, so an absent list keeps the model defaults; the
	    // options show when it has entries.
	    if (pageResponse.getPage().getOptionList() != null) {
	      model.setSpeedTestOptions(pageResponse.getPage().getOptionList());
	      model.setOptionsVisible(!pageResponse.getPage().getOptionList().isEmpty());
	    }

	    // The button map goes onto the model as deserialized; nothing here converts its entries
	    // into actions.
	    model.setButtonMap(pageResponse.getPage().getButtonMap());
	    model.setDisableBluetooth(pageResponse.getPage().getDisableBle());
	    // Auto-start comes from the setup overview page in the page map (its router flow), not from
	    // this page. Without that entry it stays unset.
	    if ((pageResponse.getPageMap() != null) && 
	      (pageResponse.getPageMap().getFivegHomeSetupOverview() != null)) {
	      model.setAutoStart(pageResponse.getPageMap().getFivegHomeSetupOverview().isRouterFlow());
	    }

	    return model;
	  }

}
