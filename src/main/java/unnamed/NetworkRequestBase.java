package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

/**
 * Base of the app's Volley requests: sends an optional JSON body and hands the parsed result to
 * the listener. Subclasses decide how the response body is parsed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class NetworkRequestBase extends Request {

    private final Response.Listener listener;
    private String body;

    protected NetworkRequestBase(int method, String url, Response.Listener listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The JSON text sent as the request body; null sends no body.
     */
    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected void deliverResponse(Object response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
