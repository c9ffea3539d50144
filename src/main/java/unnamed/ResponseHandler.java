package unnamed;

import android.content.Context;

import com.cybemex.esim.common.server.response.BaseResponse;

/**
 * Hands a server answer that the phone does not show (deliver bucket other than 1) on to the watch.
 */
public class ResponseHandler {

    private static ResponseHandler sInstance;

    public static synchronized ResponseHandler getInstance() {
        if (sInstance == null) {
            sInstance = new ResponseHandler();
        }
        return sInstance;
    }

    public void handle(BaseResponse response, Context context) {
        EsimEventBus.getDefault().sendResponse(response, context);
    }
}
