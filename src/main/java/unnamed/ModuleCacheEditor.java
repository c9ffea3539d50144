/*
 * Edits one cached page response in place; it is stored as a JSON string in the inherited
 * pageCache under its Key. Each module edit parses the string and changes the "ModuleMap" entry
 * named by the module id (remove, replace or insert). It then re-serialises the whole object and
 * puts it back under the same key, and the boolean result says whether the change was written. A
 * missing key always gives false, and the per-module methods also give false for a null id, a
 * missing ModuleMap or a parse failure, which is logged.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleCacheEditor extends InMemoryBaseResponseDAO implements CacheEntryRepository {

	/**
	 * Removes module id from the cached page and returns true only when the key exists, id is
	 * non-null and ModuleMap held id. For example, with feedOrder ["a","b","a"] and id "a",
	 * feedOrder becomes ["b"] and ModuleMap loses "a".
	 */
	@Override
	public <KeyType extends Key> boolean hasEntryForTag(KeyType key,
			String id) {
		boolean hasEntryForTag = pageCache.containsKey(key);
		if (hasEntryForTag && id != null) {
			try {
				JSONObject responseJsonObject = new JSONObject(pageCache.get(key));
				
				/* a removed module is also dropped from the page's feedOrder */
				if(responseJsonObject.has("Page")) {
					JSONObject page = responseJsonObject.getJSONObject("Page");
					if(page.has("feedOrder")) {
						JSONArray feedOrderJsonArray = (JSONArray) page.get("feedOrder");
						List<String> list =  new ArrayList<String>();
						for (int i=0; i< feedOrderJsonArray.length(); i++) {
							if(!id.equals(feedOrderJsonArray.getString(i)))
								list.add(feedOrderJsonArray.getString(i));
						}
						// The filtered feedOrder lives only in the parsed object and reaches the
						// cache solely through the put below, so when ModuleMap lacks id the
						// feedOrder edit is discarded too.
						JSONArray jsonArray = new JSONArray(list);
						page.put("feedOrder", jsonArray);
					}
				}
				
				if (responseJsonObject.has("ModuleMap")) {
					JSONObject jsonObject = responseJsonObject
							.getJSONObject("ModuleMap");
					if (jsonObject.has(id)) {
						jsonObject.remove(id);
						pageCache.put(key, responseJsonObject.toString());
						hasEntryForTag = true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} catch (JSONException e) {
				LogHelper.logLongMessage(e.getMessage());
				return false;
			}
		} else {
			hasEntryForTag = false;
		}

		return hasEntryForTag;
	}

	/**
	 * Drops the whole cached response for key; false only when the key was absent.
	 */
	@Override
	public <KeyType extends Key> boolean hasEntry(KeyType key) {
		if (!pageCache.containsKey(key)) {
			return false;
		}
		pageCache.remove(key);
		return true;
	}

	@Override
	public <KeyType extends Key> void forceSave(KeyType key,
			String jsonResponse) {

	}

	/**
	 * Replaces an existing module's JSON under ModuleMap. An id not yet present, a null or empty
	 * jsonString, or a jsonString that is not a JSON object yields false and leaves the cache
	 * unchanged.
	 */
	@Override
	public <KeyType extends Key> boolean hasEntryForTagAndOwner(KeyType key,
			String id, String jsonString) {

		boolean hasEntryForTag = pageCache.containsKey(key);
		if (hasEntryForTag && id != null && jsonString != null
				&& !jsonString.equals("")) {
			JSONObject responseJsonObject;
			try {
				responseJsonObject = new JSONObject(pageCache.get(key));
				if (responseJsonObject.has("ModuleMap")) {
					JSONObject jsonObject = responseJsonObject
							.getJSONObject("ModuleMap");
					if (jsonObject.has(id)) {
						jsonObject.put(id, new JSONObject(jsonString));
						pageCache.put(key, responseJsonObject.toString());
						hasEntryForTag = true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} catch (JSONException e) {
				LogHelper.logLongMessage(e.getMessage());
				return false;
			}
		} else {
			hasEntryForTag = false;
		}

		return hasEntryForTag;
	}
	
	/**
	 * Inserts a new module under ModuleMap; an id already present yields false rather than being
	 * overwritten.
	 */
	@Override
	public <KeyType extends Key> boolean containsEntry(KeyType key,
			String id, String jsonString) {
		
		boolean hasEntryForTag = pageCache.containsKey(key);
		if (hasEntryForTag && id != null && jsonString != null
				&& !jsonString.equals("")) {
			JSONObject responseJsonObject;
			try {
				responseJsonObject = new JSONObject(pageCache.get(key));
				if (responseJsonObject.has("ModuleMap")) {
					JSONObject jsonObject = responseJsonObject
							.getJSONObject("ModuleMap");
					if (!jsonObject.has(id)) {
						jsonObject.put(id, new JSONObject(jsonString));
						pageCache.put(key, responseJsonObject.toString());
						hasEntryForTag = true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} catch (JSONException e) {
				LogHelper.logLongMessage(e.getMessage());
				return false;
			}
		} else {
			hasEntryForTag = false;
		}

		return hasEntryForTag;
	}

}
