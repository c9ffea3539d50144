/*
 * Saves a full response, then splits its "PageMap" object so each page is also stored under a Key
 * built from its own name. Entries already cached go through updateResponsesInCache and new ones
 * through save. A response without PageMap is still saved whole, and the parse failure is only
 * logged.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PageMapCacheWriter extends InMemoryBaseResponseDAO {
	
	private String TAG = PageMapCacheWriter.class.getSimpleName();
	@Override
	public <KeyType extends Key> void save(KeyType key, String response) {
		super.save(key, response);
		cachePageMaps(response);
	}

	private void cachePageMaps(String response) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			cachePageMapEntries(jsonObject);
		}catch(JSONException exp) {
			MobileFirstApplication.getLogHandler().d(TAG, exp.getMessage(), exp);
		}
	}

	private void cachePageMapEntries(JSONObject jsonObject) throws JSONException {
		JSONObject pageMapJsonObject = jsonObject.getJSONObject("PageMap");
		Iterator<?> iter = pageMapJsonObject.keys();
		while (iter.hasNext()) {
			String pageKey = (String) iter.next();
			Key pageType = new Key(pageKey);
			JSONObject pageJsonObject = pageMapJsonObject.getJSONObject(pageKey);
			String jsonStr = pageJsonObject.toString();
			if(pageCache.containsKey(pageType)) {
				super.updateResponsesInCache(pageType, jsonStr);
			}
			else {
				// super.save is used rather than save so that a stored page entry is not itself
				// scanned again for a PageMap.
				super.save(pageType, jsonStr);
			}
		}
	}
}
