package unnamed;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AbstractRequestHandler;

/**
 * The server's answer to a voice assistant request: the JSON text is read as a template response
 * and handed to the request's handler; an answer that can't be read shows the error page.
 */
public class SuccessCallback implements Response.Listener<String> {

    private static final String TAG = SuccessCallback.class.getSimpleName();

    private final AbstractRequestHandler handler;

    public SuccessCallback(AbstractRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(String response) {
        handler.logLargeString(response);
        TemplateResponse templateResponse;
        try {
            templateResponse = new Gson().fromJson(response, TemplateResponse.class);
        } catch (RuntimeException e) {
            Logger2.e(TAG, "Unreadable response: " + e.getMessage());
            templateResponse = null;
        }
        if (templateResponse == null) {
            handler.loadErrorPage();
            return;
        }
        handler.handleResponse(templateResponse);
    }
}
