/*
 * Routes a module edit carried by an Intent to a CacheEntryRepository and announces it. The
 * "operation" extra (or, for removal, "feed_operation") picks remove, update or add, and
 * "module_name" names the module. The module JSON comes from the "data" extra or, when a "uuid"
 * extra is present, from SessionStore2, whose entry is then removed. Each matched branch posts an
 * OnDataChangeEvent holding the response's key on the sticky bus, whether or not the cache edit
 * succeeded.
 */
package unnamed;

import android.content.Intent;

import com.cybemex.mobilefirst.core.events.OnDataChangeEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.HashSet;
import java.util.Set;

public class ModuleIntentHandler implements IntentHandler {

	private static final String TAG = "iql";
	private LogHandler logger;
	private final EventBus2 stickyEventBus;
	private CacheEntryRepository cacheEditor;

	public ModuleIntentHandler(CacheEntryRepository cacheEditor,
			LogHandler logger, EventBus2 stickyEventBus) {
		this.cacheEditor = cacheEditor;
		this.logger = logger;
		this.stickyEventBus = stickyEventBus;
	}

	@Override
	public void handleResponse(Intent intent,
			BaseResponse baseResponse) {

		String checkBoxKeyString = intent
				.getStringExtra("operation");
		String feedModuleKey = intent
				.getStringExtra("feed_operation");
		String id = intent.getStringExtra("module_name");
		String jsonString = intent
				.getStringExtra("data");

		boolean responseResult = false;
		Set<Key> modifiedKeysForModuleCache = new HashSet<Key>();
		// Removal matches "operation" exactly but "feed_operation" ignoring case, so "REMOVE"
		// works only through the latter; any value matching no branch posts nothing.
		if (("remove".equals(checkBoxKeyString) || (("remove"
				.equalsIgnoreCase(feedModuleKey))))) {

			/* Case of deleting a module from the view */
			if (id != null) {

				// With a module name only that module is removed. Without one, a "data" extra is
				// the signal to drop the whole page, and with neither nothing is removed, yet the
				// event below is still posted.
				responseResult = cacheEditor.hasEntryForTag(
						baseResponse.getKey(), id);
				if (responseResult) {
					logger.d(TAG, "Module Removed.....");
				} else {
					logger.d(TAG, "Module NOT Removed.....");
				}
			} else if (jsonString != null) {
				/* no module name: remove the whole page response */
				responseResult = cacheEditor.hasEntry(baseResponse.getKey());
				if (responseResult) {
					logger.d(TAG, "Page Response Removed.....");
				} else {
					logger.d(TAG, "Page Response NOT Removed.....");
				}
			}

			modifiedKeysForModuleCache.add(baseResponse.getKey());
			stickyEventBus.post(new OnDataChangeEvent(
					modifiedKeysForModuleCache));

		} else if ("update".equals(checkBoxKeyString)) {

			// A uuid means the JSON was parked in SessionStore2 rather than sent in the Intent;
			// the stored message id is read as the module JSON and the entry is removed, so this
			// call consumes it.
			String uuidJsonString = intent.getStringExtra("uuid");
			String myJsonString = null;
			if (uuidJsonString == null) {
				// no uuid, so json string is in my intent
				myJsonString = intent
						.getStringExtra("data");
			} else {
				// nothing in my intent, so let's get my holder and delete it
				myJsonString = SessionStore2.getInstance()
						.getResponse(uuidJsonString).getMessageId();
				SessionStore2.getInstance().removeResponse(uuidJsonString);
			}

			// Replaces the module; fails when id is not already in the page's ModuleMap.
			responseResult = cacheEditor.hasEntryForTagAndOwner(
					baseResponse.getKey(), id, myJsonString);
			if (responseResult) {
				logger.d(TAG, "Module updated.....");
			} else {
				logger.d(TAG, "Module NOT updated.....");
			}

			modifiedKeysForModuleCache.add(baseResponse.getKey());
			stickyEventBus.post(new OnDataChangeEvent(
					modifiedKeysForModuleCache));
		} else if ("add".equals(checkBoxKeyString)) {

			// Same JSON lookup as the update branch.
			String uuidJsonString = intent.getStringExtra("uuid");
			String myJsonString = null;
			if (uuidJsonString == null) {
				// no uuid, so json string is in my intent
				myJsonString = intent
						.getStringExtra("data");
			} else {
				// nothing in my intent, so let's get my holder and delete it
				myJsonString = SessionStore2.getInstance()
						.getResponse(uuidJsonString).getMessageId();
				SessionStore2.getInstance().removeResponse(uuidJsonString);
			}

			// Inserts the module; fails when id is already present, so add never overwrites.
			responseResult = cacheEditor.containsEntry(baseResponse.getKey(),
					id, myJsonString);
			if (responseResult) {
				logger.d(TAG, "Module added.....");
			} else {
				logger.d(TAG, "Module NOT added.....");
			}

			modifiedKeysForModuleCache.add(baseResponse.getKey());
			stickyEventBus.post(new OnDataChangeEvent(
					modifiedKeysForModuleCache));

		}
	}
}
