/*
 * Keeps the device's Firebase App Indexing entries in line with a list of items fetched from the
 * app's index endpoint, and reports views of indexed links as Firebase user actions.
 * updateAppIndex submits a task that GETs the list, deletes entries for cached items whose ids are
 * absent from it, indexes each item and caches the list in EngagePreferences. trackAction matches
 * incoming URLs against that cache. purgeAppIndex clears the whole index once, records that in the
 * appIndexPurged preference, and queues an update job through AppIndexJobIntentService. Each
 * per-item Firebase task reports its outcome through IndexTaskListener, which only logs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.cybemex.engage.AppIndexJobIntentService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppIndexManager implements AppIndexService {
  final Context context;

  public AppIndexManager(final Context context) {
    this.context = context;
  }

  @Override
  public final void updateAppIndex() {
    // The fetch does not start here: it is wrapped in an Engage.Task2 tagged APP_INDEX_UPDATE and
    // handed to Engage.submitTask, and the same Runnable is reused for the retry after a 401.
    Engage.Task2 task = new Engage.Task2(new Runnable() {
      @Override
      public void run() {
        // Built as base URL plus /app/index/v1/ plus the app identifier, and rebuilt on every run,
        // so a retried run picks up any change to either part.
        final String url = EngageUtils.getBaseUrl() + "/app/index/v1/" + EngageUtils.getAppIdentifier(context);

        Log.i("ENGAGE-AppIndexService", "Updating app index");

        // kept so the update can be retried after an unauthorized response
        final Runnable self = this;

        final Response.Listener<JSONObject> successHandler = new Response.Listener<JSONObject>() {
          @Override
          public void onResponse(JSONObject response) {
            String.format(Locale.US, "App Index Items: Response=%s", response);
            // The last index date is stamped as soon as a response arrives and before parsing, so
            // a body with no usable items array still counts as an update.
            EngagePreferences.getInstance(context).updateLastIndexDate();

            try {
              // getJSONArray throws when items is missing or not an array, and getJSONObject
              // throws on a non-object entry; the catch below then only logs, and nothing is
              // removed, indexed or cached.
              JSONArray indexItems = response.getJSONArray("items");
              List<AppIndexItem> indexItemList = new ArrayList<AppIndexItem>();

              for (int idx = 0; idx < indexItems.length(); idx++) {
                JSONObject itemJson = indexItems.getJSONObject(idx);
                AppIndexItem item = AppIndexItem.fromJson(itemJson);
                indexItemList.add(item);
              }

              // Must run before setAppIndexItems below, because it diffs the fresh list against
              // the previously cached one; once the cache is overwritten the old entries can no
              // longer be found.
              removeStaleItems(indexItemList);

              int indexItemCount = indexItemList.size();
              // An empty list changes nothing: no updates are sent and the old cache is kept,
              // matching the early return in removeStaleItems.
              if (indexItemCount > 0) {
                for (AppIndexItem item : indexItemList) {
                  // Id, title, description and smart link URL are always set; sameAs, image and
                  // keywords are set only when present, so empty values never reach the builder.
                  Indexable.Builder itemBuilder = new Indexable.Builder()
                    .setId(item.id)
                    .setName(item.title)
                    .setDescription(item.description)
                    .setUrl(item.smartLinkUrl);

                  if (!TextUtils.isEmpty(item.contentUrl)) {
                    itemBuilder.setSameAs(item.contentUrl);
                  }

                  if (!TextUtils.isEmpty(item.imageUrl)) {
                    itemBuilder.setImage(item.imageUrl);
                  }

                  if (item.keywords != null && item.keywords.length > 0) {
                    itemBuilder.setKeywords(item.keywords);
                  }

                  Indexable indexable = itemBuilder.build();

                  // Each update is fired without waiting and only logged on completion, so a
                  // failed item neither stops the others nor prevents the caching below.
                  FirebaseAppIndex.getInstance(context)
                    .update(indexable)
                    .addOnCompleteListener(new IndexTaskListener(item.smartLinkUrl, "Index_Update"));
                }

                // This cached list is what trackAction matches against and what the next update
                // diffs against.
                EngagePreferences.getInstance(context).setAppIndexItems(indexItemList);
              }
            } catch (Exception e) {
              Log.e("ENGAGE-AppIndexService", "Failed to process app index items", e);
            }
          }
        };

        // Inside this listener, this would mean the listener itself, which is why the Runnable was
        // captured as self. No-connection and timeout errors only log; a 401 clears authToken and
        // resubmits the Runnable as a new APP_INDEX_UPDATE task; any other HTTP status does
        // nothing more; an error with no network response, or a null error, stamps the last index
        // date.
        final Response.ErrorListener errorHandler = new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            Log.w("ENGAGE-AppIndexService", "Error retrieving App Index Items", error);
            boolean silentError = (error instanceof NoConnectionError || error instanceof TimeoutError);

            // connection and timeout errors are only logged
            if (!silentError) {
              // on an unauthorized response, drop the auth token and retry
              if (null != error && null != error.networkResponse) {
                if (401 == error.networkResponse.statusCode) {
                  EngagePreferences.getInstance(context).removePreference("authToken");
                  final Engage.Task2 retryTask = new Engage.Task2(self);
                  retryTask.type = EngageConstants.EventType.APP_INDEX_UPDATE;
                  Engage.submitTask(retryTask);
                }
              }
              else {
                EngagePreferences.getInstance(context).updateLastIndexDate();
              }
            }
          }
        };

        // The null body is cast to JSONObject to select that JsonObjectRequest constructor
        // overload for a bodyless GET.
        final JsonObjectRequest indexRequest = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, successHandler, errorHandler) {
          @Override
          public Map<String, String> getHeaders() {
            // Headers are asked of ApiHelper each time Volley calls this, not when the request is
            // built, so a retried run calls it again after authToken was removed.
            return ApiHelper.getInstance(context).getHeaders();
          }
        };

        // Goes onto ApiHelper's Volley queue; the two handlers above run when Volley delivers the
        // result.
        ApiHelper.getInstance(context).getRequestQueue().add(indexRequest);

      }
    });
    task.type = EngageConstants.EventType.APP_INDEX_UPDATE;

    Engage.submitTask(task);
  }

  @Override
  public final void trackAction(final String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }

    AppIndexItem foundItem = null;
    List<AppIndexItem> indexItemCache = EngagePreferences.getInstance(context).getAppIndexItems();
    // The incoming URL is normalized and stripped of its query, while each cached smartLinkUrl is
    // only normalized; the two must be equal ignoring case, and the first cached match wins.
    String sanitizedUrl = EngageUtils.stripQuery(EngageUtils.normalizeUrl(url));

    for (AppIndexItem item : indexItemCache) {
      if (sanitizedUrl.equalsIgnoreCase(EngageUtils.normalizeUrl(item.smartLinkUrl))) {
        foundItem = item;
        break;
      }
    }

    // With no cache match no action is built, so a URL that is not in the index is ignored without
    // logging.
    Action action = null;
    if (foundItem != null) {
      // The action uses the cached item's title and smart link URL rather than the URL passed in.
      action = Actions.newView(foundItem.title, foundItem.smartLinkUrl);
      String.format(Locale.US, "Built Firebase App Index Action: Url=%s, Title=%s", sanitizedUrl, foundItem.title);
    }

    if (action != null) {
      final Task<Void> task = FirebaseUserActions.getInstance(context).a(action);
      Log.i("ENGAGE-AppIndexService", String.format(Locale.US, "Tracking Firebase App Index Action: Url=%s", url));
      task.addOnCompleteListener(new IndexTaskListener(EngageUtils.stripQuery(url), "Track_Action"));
    }
  }

  @Override
  public final void purgeAppIndex() {
    // While appIndexPurged is false, every call first clears the whole Firebase index; only a
    // successful clear sets the flag, so after a failed clear the next call tries again.
    final boolean pastRaygunIndexingPurged = EngagePreferences.getInstance(context).getBoolean("appIndexPurged", false);
    if (pastRaygunIndexingPurged) {
      AppIndexJobIntentService.enqueueUpdate(context);
    }
    else {

      final FirebaseAppIndex instance = FirebaseAppIndex.getInstance(context);
      final Task<Void> task = instance.removeAll();
      task.addOnCompleteListener(new OnCompleteListener<Void>() {
        @Override
        public void onComplete(Task<Void> task) {

          if (task.isSuccessful()) {
            Log.i("ENGAGE-AppIndexService", String.format(Locale.US, "App Index Task: Status=Success, Event=%s", "Index_Purge"));

            // The flag is stored before the update job is queued, so later calls go straight to
            // the job.
            EngagePreferences.getInstance(context).putBoolean("appIndexPurged", true);
            AppIndexJobIntentService.enqueueUpdate(context);
          } else {
            Log.e("ENGAGE-AppIndexService", String.format(Locale.US, "App Index Task: Status=Failed, Event=%s", "Index_Purge"), task.getException());
          }

        }
      });

    }
  }

  /**
   * Deletes from Firebase each cached item whose id is missing from freshIndexItems; matching is
   * by id, deletion is by the old item's smart link URL. Example: cached ids a, b, c and fresh ids
   * a, c delete only b's URL.
   */
  final void removeStaleItems(final List<AppIndexItem> freshIndexItems) {
    // Remove outdated items
    if (freshIndexItems.size() == 0) { // We have no index items to recompare with
      return;
    }

    final List<AppIndexItem> existingIndexItems = EngagePreferences.getInstance(context).getAppIndexItems();
    if (existingIndexItems.size() > 0) {
      final List<String> itemsRemoved = new ArrayList<>();

      for (AppIndexItem oldItem : existingIndexItems) {
        AppIndexItem newItem = AppIndexManager.findItemByUrl(oldItem.id, freshIndexItems);
        if (newItem == null) {
          itemsRemoved.add(oldItem.smartLinkUrl);

          FirebaseAppIndex.getInstance(context)
            .remove(oldItem.smartLinkUrl)
            .addOnCompleteListener(new IndexTaskListener(oldItem.smartLinkUrl, "Index_Delete"));
        }
      }

      String.format(Locale.US, "Removing Count=%d App Index Items", itemsRemoved.size());
    }
  }

  /**
   * Linear scan comparing key against each item's id, returning the first equal item, or null for
   * a null or empty list; key must be non-null since equals is called on it.
   */
  private static AppIndexItem findItemByUrl(final String key, final List<AppIndexItem> indexItems) {
    if (indexItems == null || indexItems.size() <= 0) {
      return null;
    }

    for (final AppIndexItem item : indexItems) {
      if (key.equals(item.id)) {
        return item;
      }
    }

    return null;
  }

  /**
   * Completion listener for the per-item update, delete and track tasks; it only logs the outcome,
   * tagged with the URL and an event label such as Index_Update, and never retries.
   */
  static final class IndexTaskListener implements OnCompleteListener<Void> {
    private final String url;
    private final String event;

    public IndexTaskListener(final String url, final String event) {
      this.url = url;
      this.event = event;
    }

    @Override
    public void onComplete(Task<Void> task) {
      if (task.isSuccessful()) {
        if (Log.isLoggable("ENGAGE-AppIndexListener", Log.DEBUG)) {
          String.format(Locale.US, "App Index Task: Status=Success, Url=%s, Event=%s", url, event);
        }
        Log.i("ENGAGE-AppIndexListener", String.format(Locale.US, "App Index Task: Status=Success, Url=%s, Event=%s", url, event));
      }
      else {
        Log.e("ENGAGE-AppIndexListener", String.format(Locale.US, "App Index Task: Status=Failed, Url=%s, Event=%s", url, event), task.getException());
      }
    }
  }
}
