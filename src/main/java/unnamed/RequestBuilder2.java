package unnamed;

import com.android.volley.Response;

/**
 * Builds the plain text requests that callers then add to the queue of the requestor this builder
 * was made for.
 */
@SuppressWarnings("rawtypes")
public class RequestBuilder2 {

    private final NetworkRequestor2 networkRequestor;

    public RequestBuilder2(NetworkRequestor2 networkRequestor) {
        this.networkRequestor = networkRequestor;
    }

    /**
     * A request sending body (JSON text) to url; the response text goes to the listener. Responses
     * are not cached.
     */
    public NetworkRequest2 createRequest(int method, String url, String body, Response.Listener listener,
            Response.ErrorListener errorListener) {
        NetworkRequest2 request = new NetworkRequest2(method, url, body, listener, errorListener);
        request.setShouldCache(false);
        return request;
    }
}
