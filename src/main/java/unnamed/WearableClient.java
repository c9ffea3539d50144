package unnamed;

import android.content.Context;

import com.cybemex.esim.SendMessageTask;
import com.cybemex.esim.common.server.request.DeviceDetailsRequest;

/**
 * The phone side of the watch link: handlers registered here receive what the watch sends
 * (through EsimEventBus), and the device details go to the watch as a message.
 */
public class WearableClient {

    private static WearableClient sInstance;

    public static synchronized WearableClient getInstance() {
        if (sInstance == null) {
            sInstance = new WearableClient();
        }
        return sInstance;
    }

    public boolean isRegistered(Object handler) {
        return EsimEventBus.getDefault().isRegistered(handler);
    }

    public void register(Object handler) {
        EsimEventBus.getDefault().register(handler);
    }

    public void sendDeviceDetails(DeviceDetailsRequest deviceDetailsRequest, Context context) {
        new SendMessageTask(context).execute("/esim_device_details", deviceDetailsRequest.toString());
    }
}
