package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.vva.persistentsearch.NetworkRequestorGet;

/**
 * Error listener of a NetworkRequestorGet: hands the request's error to the task's callback.
 */
public class RequestErrorListener implements Response.ErrorListener {

    private final NetworkRequestorGet task;

    public RequestErrorListener(NetworkRequestorGet task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (task.callback != null) {
            task.callback.onRequestError(error);
        }
    }
}
