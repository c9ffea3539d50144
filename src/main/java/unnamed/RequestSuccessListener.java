package unnamed;

import com.android.volley.Response;
import com.cybemex.vva.persistentsearch.NetworkRequestorGet;

/**
 * Success listener of a NetworkRequestorGet: hands the response body to the task's callback.
 */
public class RequestSuccessListener implements Response.Listener<String> {

    private final NetworkRequestorGet task;

    public RequestSuccessListener(NetworkRequestorGet task) {
        this.task = task;
    }

    @Override
    public void onResponse(String response) {
        if (task.callback != null) {
            task.callback.onRequestSuccess(response);
        }
    }
}
