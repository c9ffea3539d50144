/*
 * Reads a swipe-feed response twice. First, JsonHelper deserializes it, and addModules copies one
 * feed item's icon, heading, type, color and actions into the SwipeFeedModel, storing that item's
 * key as the secondary amount. Then the raw text is re-parsed with org.json, and the JSON of the
 * module under that key becomes the heading. addModules must therefore run first.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.models.SwipeFeedModel;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SwipeFeedConverter implements Converter{
	@Override
	public BaseResponse convert(String content) {
		return parseSwipeFeed(content);
	}

	public SwipeFeedModel parseSwipeFeed(String content) {
		ModuleMapResponse5 response = JsonHelper.deserializeObject(ModuleMapResponse5.class, content);
		SwipeFeedModel isfModel = new SwipeFeedModel(toPageModel(response), toBusinessError(response.getResponseInfo()));
		// With several modules, each non-null entry overwrites the same fields, so the last one in
		// the map's iteration order wins.
		addModules(isfModel, response.getModuleMap());
		try {
		JSONObject json = new JSONObject(content);
		// If no module key was stored, or the key does not name a JSON object, getJSONObject
		// throws JSONException. It is caught and printed, and the model is returned without a
		// heading.
		if(json.has("ModuleMap"))
			isfModel.setHeading(json.getJSONObject("ModuleMap").getJSONObject(isfModel.getSecondaryAmount()).toString());
		
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return isfModel;
	}
	
	private BusinessError toBusinessError(ResponseInfo response) {
		if (response == null) {
			return null;
		} else {
			return BusinessErrorConverter.toModel(response);
		}
	}

	/**
	 * The page must be non-null; no title is passed to this PageModel.
	 */
	private PageModel toPageModel(ModuleMapResponse5 response) {
		Page page = response.getPage();
		return new PageModel(page.getPageType(), page.getScreenHeading(), page.getPresentationStyle());
	}

	private void addModules(FeedModel fModel, Map<String, FeedItem> moduleMap) {
		if(moduleMap == null) return;
		for (String key : moduleMap.keySet()) {
			FeedItem feedItem = moduleMap.get(key);
			if(feedItem != null){
				fModel.setSecondaryAmount(key);
				fModel.setPriceValue(feedItem.getIconName());
				fModel.setLabel(feedItem.getHeadingMsg());
				fModel.setSubLabel(feedItem.getFeedType());
				// Actions are read from the FeedLink, PrimaryButton and SecondaryButton keys only
				// when the item has a button action map.
				if(feedItem.getButtonActionMap() != null) {
					fModel.setAction(ActionConverter.buildModel(feedItem.getButtonActionMap().get("FeedLink")));
					fModel.setPrimaryAction(ActionConverter.buildModel(feedItem.getButtonActionMap().get("PrimaryButton")));
					fModel.setSecondaryAction(ActionConverter.buildModel(feedItem.getButtonActionMap().get("SecondaryButton")));
				}
				fModel.setDetailAmount(feedItem.getIconBGColor());
			}
		}

	}
}
