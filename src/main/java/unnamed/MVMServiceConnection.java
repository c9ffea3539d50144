/*
 * Android calls these methods on the main thread when the bind succeeds or the service's process
 * is lost. They write the connector's messenger and bound flag directly, setting both on connect
 * and clearing both on disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.cybemex.geofencing.smart.service.MVMServiceConnector;
import com.cybemex.geofencing.smart.utils.SmartLogger;

/**
 * Connection of MVMServiceConnector to the MVM messenger service: once bound, it registers the
 * connector's reply messenger with the service and tells the plugin service it may go on.
 */
public class MVMServiceConnection implements ServiceConnection {

    private final MVMServiceConnector connector;

    public MVMServiceConnection(MVMServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        connector.serviceMessenger = new Messenger(service);
        connector.bound = true;
        SmartLogger.d("Attached.");
        try {
            // The register message carries the connector's reply messenger so the service can
            // answer; a failed send is only logged.
            Message msg = Message.obtain(null, MVMServiceConnector.MSG_REGISTER_CLIENT);
            msg.replyTo = connector.replyMessenger;
            connector.serviceMessenger.send(msg);
        } catch (RemoteException e) {
            SmartLogger.d("Register with MVM service failed: " + e.getMessage());
        }
        // The plugin callback runs even if registration failed.
        connector.callback.onMVMPrefsSuccess();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // Called when the service process dies, not on a normal unbind; the plugin callback is not
        // told.
        connector.serviceMessenger = null;
        connector.bound = false;
        SmartLogger.d("Disconnected.");
    }
}
