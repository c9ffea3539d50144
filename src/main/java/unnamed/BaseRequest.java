package unnamed;

import com.android.volley.Response;
import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * The request every page action goes through: posts the JSON body and parses the answer into its
 * page model (see FullModelRequest). Background requests are sent at low priority.
 */
public class BaseRequest<R extends BaseResponse> extends FullModelRequest<R> {

    private final boolean backgroundRequest;

    public BaseRequest(int method, String url, Class<R> clazz, String body, Response.Listener<R> listener,
            Response.ErrorListener errorListener, boolean backgroundRequest) {
        super(method, url, clazz, listener, errorListener);
        setBody(body);
        this.backgroundRequest = backgroundRequest;
    }

    @Override
    public Priority getPriority() {
        return backgroundRequest ? Priority.LOW : Priority.NORMAL;
    }
}
