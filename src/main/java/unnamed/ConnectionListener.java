package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.cybemex.geofencing.smart.ServiceConnector;
import com.cybemex.geofencing.smart.utils.SmartLogger;

/**
 * Connection of ServiceConnector to the messenger service: keeps the service's messenger and
 * registers the connector's reply messenger (message 1), the counterpart of the unregister
 * message 2 that doUnbindService sends.
 */
public class ConnectionListener implements ServiceConnection {

    private final ServiceConnector connector;

    public ConnectionListener(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        connector.serviceMessenger = new Messenger(service);
        SmartLogger.d(ServiceConnector.TAG, "Attached.");
        try {
            Message msg = Message.obtain(null, 1);
            msg.replyTo = connector.replyMessenger;
            connector.serviceMessenger.send(msg);
        } catch (RemoteException e) {
            SmartLogger.d(ServiceConnector.TAG, "Register failed: " + e.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        connector.serviceMessenger = null;
        SmartLogger.d(ServiceConnector.TAG, "Disconnected.");
    }
}
