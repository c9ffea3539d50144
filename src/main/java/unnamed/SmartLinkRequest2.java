/*
 * Resolves a SmartLink given as a Uri by requesting the matching path on the SmartLink server in
 * the background and passing the result to SmartLinkService on the main thread. The constructor
 * derives the server URL from the link's last path segment and query, then starts the task
 * immediately. doInBackground returns the server JSON on a 200 with a valid body. Otherwise it
 * logs, reports the error type to analytics and returns a synthetic 400 object. onPostExecute
 * turns either result into a SmartLinkResponse, and any rejection goes to handleParsingError with
 * the link's https form.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.cybemex.hss.mvm.common.datameter.HttpRequestFactory;
import com.cybemex.mobilefirst.ubiquitous.engage.SmartLinkActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkRequest2 extends AsyncTask<Void, Void, JSONObject> {

    private String url;
    private Uri uri;
    private Context context;

    public SmartLinkRequest2(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
        // Only the last path segment is forwarded, encoded, and the query is appended as is; for
        // example ".../p/abc?x=1" becomes serverUrl + "/abc?x=1", and with no query nothing is
        // appended.
        this.url = String.format("%s/%s%s", SmartLinkMoxieRequest.serverUrl,
                Uri.encode(uri.getLastPathSegment()),
                uri.getQuery() != null ? (String.format("?%s", uri.getQuery())) : "");
        // Instances start themselves on creation, and the thread pool executor allows several to
        // run in parallel.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        String url = String.format(Locale.US, "%s://%s%s", "https",
                uri.getHost(), uri.getPath());
        try {
            SmartLinkResponse request = new SmartLinkResponse(jsonObject);
            SmartLinkService.handleSmartLinkResponse2(context, request, url);
        } catch (IllegalStateException | JSONException e) {
            FileLogger2.error("SmartLinkRequest", String.format(Locale.US,"Error processing SmartLink: %s", jsonObject), e);
            // The error handler gets the same query-free https form built above.
            SmartLinkService.handleParsingError(context, url);
        }
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        HttpGet request = new HttpGet(url);
        SmartLinkService.addRequestHeaders(context, request, getClass());

        String errorMessageType = null;
        IOException exception = null;
        try {
            HttpResponse response = HttpRequestFactory.create(context, request).sendRequest(false);
            int responseCode = response.getStatusLine().getStatusCode();

            // Only exactly 200 is success; any other status becomes the error type as its numeric
            // string.
            if (responseCode == 200) {
                String responseBody = EntityUtils.toString(response.getEntity());
                try {
                    return new JSONObject(responseBody);
                } catch (JSONException jsonEx) {
                    errorMessageType = "ParsingError";
                    FileLogger2.error("SmartLinkRequest", String
                            .format(Locale.US, "Failed to parse response: %s", responseBody), jsonEx);
                }
            } else {
                errorMessageType = String.valueOf(responseCode);
                FileLogger2.error("SmartLinkRequest", String.format(Locale.US,
                        "SmartLink request returned HTTP error code: %d", response
                                .getStatusLine().getStatusCode()));
            }
        } catch (HttpRequestFactory.NoUnMeteredDataServiceException e) {
            // These exceptions are IOException subtypes, so they must be caught before the general
            // IOException; each sets its own error constant.
            exception = e;
            errorMessageType = SmartLinkActivity.SMARTLINK_ERROR_NO_APN;
        } catch (HttpRequestFactory.NoDataServiceException e) {
            exception = e;
            errorMessageType = SmartLinkActivity.SMARTLINK_ERROR_NO_DATA;
        } catch (HttpRequestFactory.AirplaneModeOnException e) {
            exception = e;
            errorMessageType = SmartLinkActivity.SMARTLINK_ERROR_AIRPLANE_MODE;
        } catch (IOException e) {
            exception = e;
            errorMessageType = SmartLinkActivity.SMARTLINK_ERROR_REQUEST_FAILED;
        } catch (Exception e) {
            // Any other failure is reported with the error type set so far
        }

        // Reached on every non-success path; exception stays null for a bad status, a bad body or
        // the catch-all case, and errorMessageType may be null if the catch-all fired before any
        // type was set.
        FileLogger2.error("SmartLinkRequest", String.format(Locale.US,"Error executing SmartLink request for URL=%s, Error=%s",
                url, errorMessageType), exception);
        SmartlinkAnalytics.trackSmartlinkError(String.format(Locale.US, "%s://%s%s", "https",
                uri.getHost(), uri.getPath()), errorMessageType);

        try {
            // The synthetic {"responseCode": 400} is rejected by SmartLinkResponse, which sends
            // onPostExecute to its error branch.
            return new JSONObject(String.format("{\"responseCode\": %d}", HttpURLConnection.HTTP_BAD_REQUEST));
        } catch (JSONException e) {
            return null;
        }
    }
}
