/*
 * Binds to a messenger service in another package and unbinds from it. ConnectionListener is the
 * ServiceConnection passed to bindService, and ReplyHandler backs replyMessenger, through which
 * the service can answer. doUnbindService sends a message carrying replyMessenger before
 * unbinding, but only when serviceMessenger has been set.
 */
package com.cybemex.geofencing.smart;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.ConnectionListener;
import unnamed.ReplyHandler;

public class ServiceConnector {
	public static final String TAG = "MessengerService";
	/**
	 * Stays null until assigned from outside this class, and while null the unbind message is
	 * skipped.
	 */
	public Messenger serviceMessenger = null;
	public final Messenger replyMessenger = new Messenger(new ReplyHandler(this));
	/**
	 * Set true right after bindService, whatever that call returns.
	 */
	boolean bound;
	public Context mContext;
	private ServiceConnection mConnection = new ConnectionListener(this);

	public ServiceConnector(Context context) {
		mContext = context;
	}

	public void doBindService() {
		// Uses the application context so the binding is not tied to the caller's lifecycle. The
		// explicit package is needed because implicit service intents are rejected from Android
		// 5.0 on.
		mContext.getApplicationContext().bindService(
				new Intent("com.cybemex.hss.myverizon.MESSENGER").setPackage("com.cybemex.hss.myverizon"), mConnection,
				Context.BIND_AUTO_CREATE);
		bound = true;
		SmartLogger.d(TAG, "Binding.");
	}

	public void doUnbindService() {
		// Guards unbindService, which throws IllegalArgumentException for a connection that is not
		// bound.
		if (bound) {
			if (serviceMessenger != null) {
				try {
					// Message.obtain takes a pooled Message. A RemoteException is ignored, so
					// unbinding still happens if the service process has gone.
					Message msg = Message.obtain(null, 2);
					msg.replyTo = replyMessenger;
					serviceMessenger.send(msg);
				} catch (RemoteException e) {
				}
			}
			mContext.getApplicationContext().unbindService(mConnection);
			bound = false;
			SmartLogger.d(TAG, "Unbinding.");
		}
	}
}
