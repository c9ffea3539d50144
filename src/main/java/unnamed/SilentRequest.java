/*
 * Sends a request whose response body is ignored. A status from 200 to 299 gives a success with a
 * null result and cache headers from the response, and any other status, for example 302, gives a
 * VolleyError naming the URL.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cybemex.mobilefirst.MobileFirstApplication;

public class SilentRequest<T> extends ResourceRequestBase<T> {
	
	private static final String TAG = "irj";

	public SilentRequest(int method, String url, String postBody,
						 Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(method, url, postBody, listener, errorListener);
	}

	@Override
	public Response<T> parseNetworkResponse(NetworkResponse response) {
		// Both bounds are inclusive, so 200 and 299 count as success.
		if (response.statusCode >= 200 && response.statusCode <= 299) {
			MobileFirstApplication.getLogHandler().d(TAG, "Successful request");
			// The listener always receives null, because the body is never parsed.
			return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
		} else {
			return Response.error(new VolleyError(String.format("Error trying to notify silent request for %s", url)));
		}
	}

}
