/*
 * Turns a speed-test page response into an FgSpeedTestModel. parseSpeedTest logs the raw JSON and
 * hands it, with the cache repository, to ImageLoader4.save. It stores any top-level ModuleMap in
 * the cache and makes sure the text has a Page root before deserializing it as a
 * HomeSetupPageResponse. Page fields, optional speed-test figures and up to five button actions
 * are then copied onto the model. convert only delegates to parseSpeedTest, so the converter can
 * be used through the Converter interface.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FgSpeedTestConverter implements Converter {
	@Override
	public BaseResponse convert(String s) {
		return parseSpeedTest(s);
	}

	public FgSpeedTestModel parseSpeedTest(String jsonResponse) {
	    AppLogger.getInstance().logResponse(jsonResponse);
	    // The repository is looked up from the shared app context on every call and is used both
	    // by ImageLoader4.save and by saveModuleMap below.
	    CacheRepository cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository();
	    ImageLoader4.save(cacheRepository, "FgSpeedTestConverter", jsonResponse);
	    // The wrapping works on a copy so the raw response stays available for saveModuleMap,
	    // which looks for ModuleMap at the top level of the unwrapped form.
	    String jsonPageResponseWithROOT = jsonResponse;
	    try {
	      JSONObject jsnobject = new JSONObject(jsonPageResponseWithROOT);

	      // A body without a Page key is wrapped, so {"Title":"Hi"} becomes
	      // {"Page":{"Title":"Hi"}} and the deserializer finds the page under Page. A body that
	      // already has Page passes unchanged, and text that is not a JSON object throws here, is
	      // swallowed and reaches deserialization as it was.
	      if (!jsnobject.has("Page")) {
	        JSONObject json1 = new JSONObject();
	        json1.put("Page", new JSONObject(jsonPageResponseWithROOT));
	        jsonPageResponseWithROOT = json1.toString();
	      }
	    } catch (JSONException e) {
	    }
	    saveModuleMap(cacheRepository, jsonResponse);
	    HomeSetupPageResponse pageResponse = JsonSerializationHelper.deserializeObject(HomeSetupPageResponse.class, jsonPageResponseWithROOT);

	    // Every following line dereferences getPage() without a check, so the response must
	    // deserialize to a non-null page.
	    FgSpeedTestModel model = new FgSpeedTestModel(pageResponse.getPage().getPageType(), pageResponse.getPage().getScreenHeading());
	    model.setTitle(pageResponse.getPage().getTitle());
	    model.setParentPageType(pageResponse.getPage().getParentPageType());
	    model.setImageURL(pageResponse.getPage().getImageURL());
	    model.setMessage(pageResponse.getPage().getMessage());
	    model.setPageType(pageResponse.getPage().getPageType());
	    model.setAnalyticsData(pageResponse.getPage().getAnalyticsData());
	    model.setSupportPayload(pageResponse.getPage().getSupportPayLoad());

	    model.setLooping(pageResponse.getPage().isLooping());
	    model.setMediaUrl(pageResponse.getPage().getVideoUrl());
	    model.setLoopCount(pageResponse.getPage().getLoopCount());

	    // Speed-test figures are optional; without SpeedTestInfo, the download, upload, latency
	    // and running fields keep whatever the model starts with.
	    if (pageResponse.getPage().getSpeedTestInfo() != null) {
	      model.setDownloadSpeed(pageResponse.getPage().getSpeedTestInfo().getDownloadSpeed());
	      model.setUploadSpeed(pageResponse.getPage().getSpeedTestInfo().getUploadSpeed());
	      model.setLatency(pageResponse.getPage().getSpeedTestInfo().getLatency());
	      model.setRunning(pageResponse.getPage().getSpeedTestInfo().isRunning());
	    }

	    applyButtonActions(pageResponse, model);

	    return model;
	  }

	  /**
	   * Copies up to five actions, stored under PrimaryButton, SecondaryButton,
	   * PingSpeedTestButton, BackButton and SuccessAction. A missing map or key leaves that action
	   * unset. Each present entry goes through SetupActionConverter.toModel and must come back as
	   * an OpenPageAction, or the cast throws ClassCastException.
	   */
	  private void applyButtonActions(HomeSetupPageResponse pageResponse, FgSpeedTestModel model)
	  {
	    if ((pageResponse.getPage().getButtonMap() != null) && 
	      (pageResponse.getPage().getButtonMap().get("PrimaryButton") != null)) {
	      model.setPrimaryAction((OpenPageAction)SetupActionConverter.toModel((ButtonAction)pageResponse.getPage().getButtonMap().get("PrimaryButton")));
	    }
	    if ((pageResponse.getPage().getButtonMap() != null) && 
	      (pageResponse.getPage().getButtonMap().get("SecondaryButton") != null)) {
	      model.setSecondaryAction((OpenPageAction)SetupActionConverter.toModel((ButtonAction)pageResponse.getPage().getButtonMap().get("SecondaryButton")));
	    }
	    if ((pageResponse.getPage().getButtonMap() != null) && 
	      (pageResponse.getPage().getButtonMap().get("PingSpeedTestButton") != null)) {
	      model.setPingSpeedTestAction((OpenPageAction)SetupActionConverter.toModel((ButtonAction)pageResponse.getPage().getButtonMap().get("PingSpeedTestButton")));
	    }
	    if ((pageResponse.getPage().getButtonMap() != null) && 
	      (pageResponse.getPage().getButtonMap().get("BackButton") != null)) {
	      model.setBackAction((OpenPageAction)SetupActionConverter.toModel((ButtonAction)pageResponse.getPage().getButtonMap().get("BackButton")));
	    }
	    if ((pageResponse.getPage().getButtonMap() != null) && 
	      (pageResponse.getPage().getButtonMap().get("SuccessAction") != null)) {
	      model.setSuccessAction((OpenPageAction)SetupActionConverter.toModel((ButtonAction)pageResponse.getPage().getButtonMap().get("SuccessAction")));
	    }
	  }

	  /**
	   * Parses the raw response with Gson and, when it has a top-level ModuleMap, caches that
	   * object's JSON text under the ModuleMap key; without one, the cache is not touched. The
	   * cast needs the response to be a JSON object, and getAsJsonObject needs ModuleMap to be one
	   * too.
	   */
	  private void saveModuleMap(CacheRepository cacheRepository, String jsonResponse) {
	    JsonObject baseObject = (JsonObject)new JsonParser().parse(jsonResponse);
	    if (baseObject.has("ModuleMap")) {
	      JsonObject object = baseObject.getAsJsonObject("ModuleMap");
	      cacheRepository.save(new Key("ModuleMap"), object.toString());
	    }
	  }

}
