/*
 * Logs each reply the messenger service sends back to ServiceConnector, writing only the message's
 * what code under the connector's tag, then passes the message on to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cybemex.geofencing.smart.ServiceConnector;
import com.cybemex.geofencing.smart.utils.SmartLogger;

/**
 * Receives the messenger service's replies for ServiceConnector; they are only logged.
 */
public class ReplyHandler extends Handler {

    private final ServiceConnector connector;

    public ReplyHandler(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void handleMessage(Message msg) {
        SmartLogger.d(ServiceConnector.TAG, "Reply: " + msg.what);
        super.handleMessage(msg);
    }
}
