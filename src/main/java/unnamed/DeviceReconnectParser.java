package unnamed;

import android.content.Context;

import com.cybemex.hss.mvm.beans.devices.DeviceReconnectBean;

/**
 * Parses the device reconnect page (the page the screen was handed) into a DeviceReconnectBean and reports it to the listener.
 */
public class DeviceReconnectParser extends PageFetchTask {

    public DeviceReconnectParser(BaseFragment2 fragment, Context context, Object data, ResponseListener listener) {
        super(fragment, context, data == null ? null : data.toString(), listener, DeviceReconnectBean.class);
    }
}
