package unnamed;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.geofencing.smart.model.search.Record;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * One product search request of the voice search screen. Parameters: the search URL and the
 * result type ("DEV" or "ACC"). The answer's first contents block holds the records, which go to
 * the screen's makeSkus. A failed request hands over an empty list, so the screen still counts
 * the answer.
 */
public class SearchTask extends AsyncTask<String, Void, List<Record>> {

    private final SmartSearchWithVoiceActivityNew activity;
    private final boolean forAll;
    private String type;

    public SearchTask(SmartSearchWithVoiceActivityNew activity, boolean forAll) {
        this.activity = activity;
        this.forAll = forAll;
    }

    @Override
    protected List<Record> doInBackground(String... params) {
        type = params[1];
        List<Record> records = new ArrayList<>();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(params[0]).openConnection();
            connection.setRequestProperty("Accept", "application/json");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                SmartLogger.d("SearchTask: HTTP " + connection.getResponseCode() + " for " + type);
                return records;
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            reader.close();
            SearchResult result = new Gson().fromJson(body.toString(), SearchResult.class);
            if (result != null && result.contents != null && !result.contents.isEmpty()
                    && result.contents.get(0).records != null) {
                records.addAll(result.contents.get(0).records);
            }
        } catch (Exception e) {
            SmartLogger.e("SearchTask: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return records;
    }

    @Override
    protected void onPostExecute(List<Record> records) {
        if (!activity.isFinishing()) {
            activity.makeSkus(records, type);
        }
    }

    /**
     * The search answer: contents blocks, each with its records.
     */
    static class SearchResult {
        List<Contents> contents;
    }

    static class Contents {
        List<Record> records;
    }
}
