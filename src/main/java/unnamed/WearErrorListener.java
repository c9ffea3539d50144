package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.vva.server.WearAsyncRequestHandler;

/**
 * Error listener of a watch request: reports the server issue through the handler's error page.
 */
public class WearErrorListener implements Response.ErrorListener {

    private final WearAsyncRequestHandler handler;

    public WearErrorListener(WearAsyncRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        WearAsyncRequestHandler.showErrorPage(handler);
    }
}
