package unnamed;

import android.content.Context;

import com.cybemex.esim.common.server.response.ActivateDeviceResponse;

/**
 * Sends a device activation answer that belongs to the watch (deliver bucket 0) on to it.
 */
public class ActivationResponseSender {

    private static ActivationResponseSender sInstance;

    public static synchronized ActivationResponseSender getInstance() {
        if (sInstance == null) {
            sInstance = new ActivationResponseSender();
        }
        return sInstance;
    }

    public void sendActivateDeviceResponse(ActivateDeviceResponse response, Context context) {
        EsimEventBus.getDefault().sendResponse(response, context);
    }
}
