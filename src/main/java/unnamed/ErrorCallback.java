/*
 * Volley calls onErrorResponse when a request fails; the listener logs the error under the class
 * name and makes the handler given at construction show its error page.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.vva.server.AbstractRequestHandler;

/**
 * A voice assistant request failed: the request's handler shows the error page.
 */
public class ErrorCallback implements Response.ErrorListener {

    private static final String TAG = ErrorCallback.class.getSimpleName();

    private final AbstractRequestHandler handler;

    public ErrorCallback(AbstractRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger2.e(TAG, "Request failed: " + error);
        handler.loadErrorPage();
    }
}
