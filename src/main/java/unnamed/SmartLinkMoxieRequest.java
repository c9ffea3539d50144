/*
 * Resolves a SmartLink by asking the SmartLink server about it on a background thread, then hands
 * the parsed answer to SmartLinkService on the main thread. The constructor builds the request URL
 * from the static serverUrl and the encoded link, then starts the task itself, so creating an
 * instance is all a caller does. doInBackground returns either the server's JSON or a synthetic
 * object whose responseCode is 400. onPostExecute turns that result into a SmartLinkResponse, and
 * because its constructor rejects the synthetic object, each failure reaches handleParsingError.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.hss.mvm.common.datameter.HttpRequestFactory;
import com.cybemex.mobilefirst.ubiquitous.engage.SmartLinkActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkMoxieRequest extends AsyncTask<Void, Void, JSONObject> {

    /** The SmartLink server's address (set at start). */
    public static String serverUrl = "https://smartlink.example/mmg";

    private final String urlFormat = "%s/A?moxieSmartLinkUrl=%s";
    private final Context context;
    private final String smartLinkUrl;
    private String requestUrl;

    public SmartLinkMoxieRequest(Context context, String smartLinkUrl) {
        this.context = context;
        this.smartLinkUrl = smartLinkUrl;
        try {
            this.requestUrl = String.format(urlFormat, serverUrl, URLEncoder.encode(smartLinkUrl, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // This fallback puts the link in unencoded, so any '?' or '&' inside it reads as part
            // of the request's own query.
            this.requestUrl = String.format(urlFormat, serverUrl, smartLinkUrl);
        }
        // Starting from the constructor means each instance runs once; the thread pool executor
        // lets several requests run in parallel rather than one after another.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        try {
            SmartLinkResponse request = new SmartLinkResponse(jsonObject);
            String url = request.getShortUrl().split("\\?")[0];
            SmartLinkService.handleSmartLinkResponse2(context, request, url);
        } catch (JSONException | IllegalStateException e) {
            FileLogger2.error("SmartLinkMoxieRequest",
                    String.format("Error processing SmartLink: %s", jsonObject), e);
            // The requested link, stripped of its query in the same way, identifies the link that
            // failed.
            SmartLinkService.handleParsingError(context, smartLinkUrl.split("\\?")[0]);
        }
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        HttpGet request = new HttpGet(requestUrl);
        SmartLinkService.addRequestHeaders(context, request, getClass());
        request.setHeader("Moxie-SmartLink", String.valueOf(true));

        String errorMessageType = null;
        IOException exception = null;
        try {
            HttpResponse response = HttpRequestFactory.create(context, request).sendRequest(false);
            int responseCode = response.getStatusLine().getStatusCode();

            // Only exactly 200 counts as success; any other status, including other 2xx codes, is
            // recorded with the numeric code as the error type.
            if (responseCode == 200) {
                String responseBody = EntityUtils.toString(response.getEntity());
                try {
                    return new JSONObject(responseBody);
                } catch (JSONException jsonEx) {
                    errorMessageType = "ParsingError";
                    FileLogger2.error("SmartLinkMoxieRequest", 
                            String.format("Failed to parse response: %s", responseBody), jsonEx);
                }
            } else {
                errorMessageType = String.valueOf(responseCode);
                FileLogger2.error("SmartLinkMoxieRequest", String.format(Locale.US,
                        "SmartLink request returned HTTP error code: %d", response
                                .getStatusLine().getStatusCode()));
            }
        } catch (HttpRequestFactory.NoUnMeteredDataServiceException e) {
            // The network-state exceptions are IOException subtypes, so their catches must come
            // before the general IOException catch; each maps to its own error constant for
            // analytics.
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
        }

        // Reached by every path that did not return parsed JSON; after a non-200 status or an
        // unparsable body, exception is still null, so the log carries no throwable.
        FileLogger2.error("SmartLinkMoxieRequest",
                String.format("Error executing SmartLink request for URL=%s", requestUrl),
                exception);
        // Analytics gets the query-free link plus the error type chosen above.
        SmartlinkAnalytics.trackSmartlinkError(smartLinkUrl.split("\\?")[0], errorMessageType);

        try {
            // The synthetic body {"responseCode": 400} makes SmartLinkResponse throw
            // IllegalStateException in onPostExecute, which routes the failure to the
            // parsing-error handler.
            return new JSONObject(String.format("{\"responseCode\": %d}", HttpURLConnection.HTTP_BAD_REQUEST));
        } catch (JSONException e) {
            return null;
        }
    }
}
