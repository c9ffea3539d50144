/*
 * Sends the given body through the base request and delivers the response bytes to the listener as
 * a decoded String.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * A request whose response body is handed to the listener as text.
 */
@SuppressWarnings("rawtypes")
public class NetworkRequest2 extends NetworkRequestBase {

    public NetworkRequest2(int method, String url, String body, Response.Listener listener,
            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        setBody(body);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        String text;
        try {
            // Decodes with the charset named in the Content-Type header, or with UTF-8 when none
            // is named; for example, "text/plain; charset=ISO-8859-1" decodes as Latin-1.
            text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // A charset name the platform does not support falls back to the default charset, so
            // the request does not fail.
            text = new String(response.data);
        }
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }
}
