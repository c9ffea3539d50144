package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Collections;
import java.util.Map;

/**
 * A Volley request whose answer is the raw body bytes (a file download: a React Native bundle,
 * an AR model). Extra headers may be given; null sends none.
 */
public class ByteArrayRequest extends Request<byte[]> {

    private final Response.Listener<byte[]> listener;
    private final Map<String, String> headers;

    public ByteArrayRequest(int method, String url, Response.Listener<byte[]> listener,
                            Response.ErrorListener errorListener, Map<String, String> headers) {
        super(method, url, errorListener);
        this.listener = listener;
        this.headers = headers;
        setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers != null ? headers : Collections.<String, String>emptyMap();
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
