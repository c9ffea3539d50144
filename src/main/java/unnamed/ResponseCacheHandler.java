/*
 * Stores a response's JSON in the cache and announces what changed. The JSON comes from the
 * "jsonResponse" extra or, given a "uuid", from SessionStore2, which consumes it on read. It is
 * kept in the jsonResponse field that the template and module checks read, so it must be set
 * before they run. When JSON is present, its modules are split out first by ResponseCacheWriter.
 * After that, business errors are cached only for a fghsVideo page, while other responses are
 * saved through a repository chosen by cache mode and merged into existing pages, and each step
 * posts its own event.
 */
package unnamed;

import android.content.Intent;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCacheHandler implements IntentHandler {

	public static final String TAG = "iqo";

	private final EventBus2 eventBus;
	private CacheRepository cacheRepository;
	private String jsonResponse;

	public ResponseCacheHandler(CacheRepository cacheRepository,
			EventBus2 eventBus) {
		this.cacheRepository = cacheRepository;
		this.eventBus = eventBus;
	}

	@Override
	public void handleResponse(Intent intent,
			BaseResponse baseResponse) {

		String uuidJsonString = intent.getStringExtra("uuid");
		if (uuidJsonString == null) {
			// no uuid, so json string is in my intent
			jsonResponse = intent
					.getStringExtra("jsonResponse");
		} else {
			// nothing in my intent, so let's get my holder and delete it
			jsonResponse = SessionStore2.getInstance()
					.getResponse(uuidJsonString).getMessageId();
			SessionStore2.getInstance().removeResponse(uuidJsonString);
		}

		/**
		 * Cache Modules
		 */

		if (jsonResponse != null) {
			Set<Key> keysCreatedByModules = new ResponseCacheWriter()
					.cacheResponse(baseResponse.getKey(), jsonResponse);
			publishModuleEvent(keysCreatedByModules);

		}
		// A business error whose ModuleMap has WPSCountDownModule skips this block and is cached
		// like a normal response. Any other business error returns here without the update pass.
		if (baseResponse.isBusinessError() && !hasCountDownModule()) {

			/**
			 * in case of business error only fghsVideo responses are saved in cache
			 */
			if (baseResponse.isBusinessError() && hasFghsVideoTemplate()) {

				MobileFirstApplication.getLogHandler().d(TAG,
						"Saving response in cache..");
				// The field is reassigned on each call, so the repository given to the constructor
				// is replaced by the first save path reached.
				cacheRepository = createCacheRepository(baseResponse);
				if (baseResponse.requiresToBeSaveInCache()) {
					cacheRepository.save(baseResponse.getKey(), jsonResponse);
				}

			} else{
				
				MobileFirstApplication.getLogHandler().d(TAG,
						"Response not saved in cache.. Business Error:"
								+ baseResponse.getBusinessError());
				
			}
			return;
		} 
		MobileFirstApplication.getLogHandler().d(TAG,
				"Saving response in cache..");

		cacheRepository = createCacheRepository(baseResponse);
		
		if (baseResponse.requiresToBeSaveInCache())
			cacheRepository.save(baseResponse.getKey(), jsonResponse);

		// updateResponsesInCache returns the keys it touched, and an empty set posts no event.
		if (!baseResponse.disableUpdateInCache()) {

			Set<Key> pages = cacheRepository.updateResponsesInCache(
					baseResponse.getKey(), jsonResponse);
			publishDataChangeEvent(pages);
		}

	}

	/**
	 * True only when Page.template equals fghsVideo; a missing template throws, is logged and
	 * gives false.
	 */
	private boolean hasFghsVideoTemplate() {
		try {
			JSONObject responseJsonObject = new JSONObject(jsonResponse);
			if(responseJsonObject.has("Page")) {
				JSONObject pageJson = responseJsonObject.getJSONObject("Page");
				String templateName = pageJson.getString("template");
				if(templateName.equals("fghsVideo")) {
					return true;
				}
			}
		} catch (JSONException j) {
			MobileFirstApplication.getLogHandler().d(TAG, "JSON Exception");
		}
		return false;
	}
	
	/**
	 * Reports whether ModuleMap contains a WPSCountDownModule entry; unparsable JSON counts as
	 * absent.
	 */
	private boolean hasCountDownModule() {
		try {
			JSONObject responseJsonObject = new JSONObject(jsonResponse);
			if(responseJsonObject.has("ModuleMap")) {
				JSONObject jsonObject = responseJsonObject
						.getJSONObject("ModuleMap");
				return jsonObject.has("WPSCountDownModule");
			}
			return false;
		} catch (JSONException j) {
			MobileFirstApplication.getLogHandler().d(TAG, "JSON Exception");
		}
		return false;
	}

	/**
	 * SHALLOW stores only the response itself; any other mode uses PageMapCacheWriter, which also
	 * stores each PageMap entry.
	 */
	private CacheRepository createCacheRepository(
			BaseResponse response) {
		if (response.getCacheMode() == BaseResponse.CacheMode.SHALLOW) {
			return new InMemoryBaseResponseDAO();
		}
		return new PageMapCacheWriter();
	}

	private void publishDataChangeEvent(Set<Key> pages) {
		if (!pages.isEmpty()) {
			OnDataChangeEvent event = new OnDataChangeEvent(pages);
			eventBus.post(event);
		}
	}

	/**
	 * Gathers module keys into one ResponseUpdateTracker. A tracker already held by the bus gets
	 * the new keys added and is posted again; otherwise a fresh one is created, and a failed
	 * lookup is logged and treated as none. With a held tracker of {a} and new keys {b}, the
	 * reposted tracker has {b} added to its {a}.
	 */
	private void publishModuleEvent(
			Set<Key> keysCreatedByModules) {
		if (!keysCreatedByModules.isEmpty()) {
			ResponseUpdateTracker preTracker = null;

			try {
				preTracker = eventBus
						.getEvent(ResponseUpdateTracker.class);
			} catch (Exception e) {
				MobileFirstApplication.getLogHandler().d(TAG,
						"crash in publishModuleEvent " + e.getMessage());
			}
			if (preTracker == null) {
				preTracker = new ResponseUpdateTracker(
						keysCreatedByModules);
			} else {
				preTracker.addKeys(keysCreatedByModules);
			}
			eventBus.post(preTracker);
		}
	}

}
