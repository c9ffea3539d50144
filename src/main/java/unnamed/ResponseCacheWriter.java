/*
 * Splits one response JSON into cache entries: a cacheable "Page" under its pageType, each
 * cacheable "PageMap" entry under its name, and every "ModuleMap" module through saveModule.
 * cacheResponse runs the three stages in that order, each on a fresh parse inside its own try, so
 * malformed data in one stage loses only that stage. It returns the module keys written, which
 * ResponseCacheHandler publishes. inlineModules goes the other way for a page, rebuilding
 * ModuleMap from the module names listed in Page.modules.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCacheWriter extends InMemoryBaseResponseDAO {

	private String TAG = ResponseCacheWriter.class.getSimpleName();

	public ResponseCacheWriter() {
		super();
	}

	public <KeyType extends Key> Set<Key> cacheResponse(KeyType key,
			String response) {
		Set<Key> keysCreated = new HashSet<Key>();
		try {
			JSONObject jsonObject = new JSONObject(response);
			cachePage(jsonObject);
		} catch (JSONException e) {
			MobileFirstApplication.getLogHandler().d(TAG, e.getMessage(), e);
		}

		try {
			JSONObject jsonObject = new JSONObject(response);
			cachePageMap(jsonObject);
		} catch (JSONException e) {
			MobileFirstApplication.getLogHandler().d(TAG, e.getMessage(), e);
		}

		try {
			JSONObject jsonObject = new JSONObject(response);
			keysCreated.addAll(cacheModuleMap(jsonObject));
		} catch (JSONException e) {
			MobileFirstApplication.getLogHandler().d(TAG, e.getMessage(), e);
		}
		return keysCreated;
	}

	private void cachePage(JSONObject jsonObject) throws JSONException {
		if (jsonObject.has("Page")) {
			JSONObject pageJsonObject = jsonObject.getJSONObject("Page");
			// A page is cached only when pageType exists and cache is true, and it is stored
			// wrapped as {"Page": ...} so that the cached page keeps a response's top-level shape.
			if (pageJsonObject.has("pageType")
					&& pageJsonObject.has("cache")
					&& pageJsonObject.getBoolean("cache")) {
				JSONObject cachedJsonObj = new JSONObject();
				String pageKey = pageJsonObject.getString("pageType");
				cachedJsonObj.put("Page", pageJsonObject);
				Key k = new Key(pageKey);
				pageCache.put(k, cachedJsonObj.toString());
			}
		}

	}

	private void cachePageMap(JSONObject jsonObject) throws JSONException {
		if (jsonObject.has("PageMap")) {
			JSONObject pageMap = jsonObject.getJSONObject("PageMap");
			Iterator<?> iter = pageMap.keys();
			while (iter.hasNext()) {
				// A fresh wrapper is built for each entry. An entry that is not an object, or
				// whose cache flag is not boolean, throws and ends the loop, leaving the remaining
				// entries uncached.
				JSONObject jObject = new JSONObject();
				String pageKey = (String) iter.next();
				Key pageType = new Key(pageKey);
				JSONObject pageJsonObject = pageMap.getJSONObject(pageKey);
				if (pageJsonObject.has("cache")
						&& pageJsonObject.getBoolean("cache")) {
					jObject.put("Page", pageJsonObject);
					pageCache.put(pageType, jObject.toString());
				}

			}
		}
	}

	/**
	 * Modules are saved with no cache-flag check. If any entry throws, the exception leaves before
	 * the set is returned, so cacheResponse reports none of the keys even though the earlier
	 * modules were saved.
	 */
	private <KeyType extends Key> Set<Key> cacheModuleMap(JSONObject jsonObject) throws JSONException {

		Set<Key> keysCreated = new HashSet<Key>();
		if (jsonObject.has("ModuleMap")) {
			JSONObject moduleMap = jsonObject.getJSONObject("ModuleMap");
			Iterator<?> iter = moduleMap.keys();
			while (iter.hasNext()) {
				String moduleKey = (String) iter.next();
				Key moduleKeyObj = new Key(moduleKey);
				JSONObject moduleMapJsonObject = moduleMap
						.getJSONObject(moduleKey);
				saveModule(moduleKeyObj, moduleMapJsonObject.toString());
				keysCreated.add(moduleKeyObj);
			}
		}
		return keysCreated;
	}

	/**
	 * Static and reads modules from the given repository rather than this cache. For Page.modules
	 * ["a","b"] it sets ModuleMap to {"a": module a, "b": module b}, replacing any existing
	 * ModuleMap. On any JSONException the input comes back unchanged, because response is
	 * reassigned only after the whole rebuild succeeds.
	 */
	public static String inlineModules(String response,
			CacheRepository cacheRepository) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.has("Page")) {
				JSONObject jsonObjectPage = jsonObject.getJSONObject("Page");

				if (jsonObjectPage.has("modules")) {
					JSONObject moduleMap = new JSONObject();
					JSONArray jArray = jsonObjectPage.getJSONArray("modules");
					for (int i = 0; i < jArray.length(); i++) {
						String jStringModuleKey = (String) jArray.get(i);

						Key key = new Key(jStringModuleKey);
						String moduleJsonString = cacheRepository
								.getModule(key);
						JSONObject moduleJsonObject = new JSONObject(
								moduleJsonString);
						moduleMap.put(jStringModuleKey, moduleJsonObject);
					}
					jsonObject.put("ModuleMap", moduleMap);
				}
				response = jsonObject.toString();
			}

		} catch (JSONException e) {
			return response;
		}
		return response;
	}

}
