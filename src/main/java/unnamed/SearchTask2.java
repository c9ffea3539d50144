/*
 * Runs one HTTP request on the AsyncTask background thread for the URL in params[0]. It reads the
 * body as UTF-8 and parses it with Gson into SearchTask's SearchResult shape. Only the records of
 * the first contents block are collected. A non-200 status, a missing block or any exception
 * leaves the list empty, and a connection that was opened is disconnected in finally.
 * onPostExecute then hands the list to the fragment on the main thread, but only while the
 * fragment is still added.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;
import com.cybemex.geofencing.smart.model.search.Record;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * One product search request of the search screen; the parameter is the search URL. The answer's
 * first contents block holds the records, which the screen adds to its list. A failed request
 * hands over an empty list.
 */
public class SearchTask2 extends AsyncTask<String, Void, List<Record>> {

    private final SearchProductFragment fragment;
    private final boolean hasPagination;

    public SearchTask2(SearchProductFragment fragment, boolean hasPagination) {
        this.fragment = fragment;
        this.hasPagination = hasPagination;
    }

    @Override
    protected List<Record> doInBackground(String... params) {
        List<Record> records = new ArrayList<>();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(params[0]).openConnection();
            connection.setRequestProperty("Accept", "application/json");
            // getResponseCode performs the request. Any status other than 200 returns the empty
            // list without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                SmartLogger.d("SearchTask2: HTTP " + connection.getResponseCode());
                return records;
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            // Lines are joined without their line breaks, which does not change how the JSON
            // parses.
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            reader.close();
            SearchTask.SearchResult result = new Gson().fromJson(body.toString(), SearchTask.SearchResult.class);
            // Each link of the chain may be absent from the JSON, so each one is checked before
            // the first block's records are read. Blocks after the first are ignored.
            if (result != null && result.contents != null && !result.contents.isEmpty()
                    && result.contents.get(0).records != null) {
                records.addAll(result.contents.get(0).records);
            }
        } catch (Exception e) {
            SmartLogger.e("SearchTask2: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return records;
    }

    @Override
    protected void onPostExecute(List<Record> records) {
        // Results are dropped for a fragment that is no longer added to its activity when the
        // request finishes.
        if (fragment.isAdded()) {
            fragment.onSearchResult(records);
        }
    }
}
