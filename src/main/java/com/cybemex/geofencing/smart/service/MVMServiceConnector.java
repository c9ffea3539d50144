package com.cybemex.geofencing.smart.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.IncomingHandler;
import unnamed.MVMServiceConnection;

/**
 * Used for establishing connection between the MVM service and the plugin service.
 */
public class MVMServiceConnector {

    public interface IMVSPluginService {
        void onDisableSuccess();

        void onMVMPrefsSuccess();
    }

    /**
     * These ids must match the ones the bound service handles.
     */
    public static final int MSG_REGISTER_CLIENT = 1;
    public static final int MSG_UNREGISTER_CLIENT = 2;
    public static final int MSG_GET_VALUE = 3;
    public static final int DISABLE_SMART_COMPONENT = 5;
    public static final int DISABLE_DIAGNOSTIC_COMPONENT = 6;
    public Messenger serviceMessenger = null;
    public boolean bound;
    public Context mContext = null;
    public IMVSPluginService callback = null;

    public MVMServiceConnector(Context context, IMVSPluginService cb) {
        mContext = context;
        callback = cb;
    }

    /**
     * Messenger that receives the replies of the MVM service.
     */
    public final Messenger replyMessenger = new Messenger(new IncomingHandler(
        this));

    /**
     * Class for interacting with the main interface of the service.
     */
    private ServiceConnection mConnection = new MVMServiceConnection(this);

    /**
     * Sends a message with the given id to the MVM service.
     *
     * @param what id of the message
     */
    public void sendMessage(int what) {
        // arg1 carries this object's hashCode and no replyTo is set. serviceMessenger must already
        // be set by the connection, or send fails.
        Message msg = Message.obtain(null, what, this.hashCode(), 0);

        try {
            serviceMessenger.send(msg);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void doBindService() {
        // The explicit package limits the bind to that one app's service.
        Intent bindIntent = new Intent("com.cybemex.hss.myverizon.MESSENGER");

        bindIntent.setPackage("com.cybemex.hss.myverizon");
        mContext.getApplicationContext().bindService(bindIntent, mConnection,
                Context.BIND_AUTO_CREATE);
        SmartLogger.d("Binding.");
    }

    public void doUnbindService() {
        // Nothing happens unless bound is set. The unregister message is sent only if a messenger
        // was received.
        if (bound) {
            // If we have received the service, and hence registered with
            // it, then now is the time to unregister.
            if (serviceMessenger != null) {
                try {
                    Message msg = Message.obtain(null,
                            MSG_UNREGISTER_CLIENT);
                    msg.replyTo = replyMessenger;
                    serviceMessenger.send(msg);
                } catch (RemoteException e) {
                    // There is nothing special we need to do if the service
                    // has crashed.
                }
            }

            // Detach our existing connection.
            mContext.getApplicationContext().unbindService(mConnection);
            bound = false;
            // The callback runs only after unbinding. MVSPluginService uses it to disable its
            // receiver.
            callback.onDisableSuccess();

            SmartLogger.d("Unbinding.");

        }
    }

}
