/*
 * Logs each reply the MVM service sends back, with its what code and the connector's bound flag.
 * It then passes the message on to the default Handler handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cybemex.geofencing.smart.service.MVMServiceConnector;
import com.cybemex.geofencing.smart.utils.SmartLogger;

/**
 * Receives the MVM service's replies for MVMServiceConnector; they are only logged.
 */
public class IncomingHandler extends Handler {

    /**
     * Read only for its bound flag when logging.
     */
    private final MVMServiceConnector connector;

    public IncomingHandler(MVMServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void handleMessage(Message msg) {
        SmartLogger.d("Reply from MVM service: " + msg.what + " bound: " + connector.bound);
        super.handleMessage(msg);
    }
}
