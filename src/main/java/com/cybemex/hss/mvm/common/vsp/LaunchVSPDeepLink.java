/*
 * Runs as a started service that binds to a fixed service in another package and passes it a
 * screen id taken from the start intent. onStartCommand drops any earlier binding, starts a new
 * bind and launches one worker thread. The worker waits on this service's monitor until the bind
 * attempt settles, calls resolveCode on the bound interface if one arrived, and then stops the
 * service. The fields connecting and vspService are shared between the worker and the connection
 * callbacks, so every change to them happens under that monitor and is followed by notifyAll.
 */
package com.cybemex.hss.mvm.common.vsp;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import unnamed.GetDataService;
import unnamed.FileLogger2;

public class LaunchVSPDeepLink extends Service {

    /**
     * Replaced with a fresh instance on each start command and set to null in onDestroy.
     */
    private VspServiceConnection connection = null;
    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected and disconnect; the worker
     * reads it only while holding the monitor.
     */
    private GetDataService vspService;
    /**
     * While this is non-null, startDownloadThread creates no second worker; only onDestroy clears
     * it, and only when a connection exists.
     */
    DownloadServiceThread downloadThread;
    /**
     * True while a bind request is pending; the worker keeps waiting as long as it stays true.
     */
    private boolean connecting;
    /**
     * Keeps its previous value when the intent has no extras, starting at 0.
     */
    private int screenId;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind here, so the service is used only through start
        // commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
	}

	private void bindVspService() {
        synchronized (this) {
            if (!connecting) {
                Intent vspService = new Intent();
                vspService.setClassName("com.asurion.android.verizon.vms",
                        "com.asurion.android.verizon.vmsp.service.RuntimeService");
                // Set before bindService so the worker already sees a pending bind; the false
                // return and the SecurityException paths reset it, which keeps the worker from
                // waiting forever.
                connecting = true;
                try {
                    if (!bindService(vspService, connection, BIND_AUTO_CREATE)) {
                        connecting = false;
                    }
                } catch (SecurityException e) {
                    FileLogger2.debug("LaunchVSPDeepLink", "Security Exception");
                    connecting = false;
                }
            }
        }
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		FileLogger2.debug("LaunchVSPDeepLink", "onStartCommand intent " + intent + " flags " + flags+ " startId " + startId);
        Bundle extras = intent.getExtras();
		if(extras != null)
		{
			// With extras present but no "screen_id" key, the value becomes 3.
			screenId = extras.getInt("screen_id", 3);
		}
		FileLogger2.debug("LaunchVSPDeepLink", "onStartCommand screenId " + screenId);
		// The old binding is unbound and the shared state reset before the new bind, so a stale
		// interface cannot reach the worker.
		synchronized (this) {
			if (connection != null) {
				connection.disconnect();
			}
			vspService = null;
			this.connecting = false;
			connection = new VspServiceConnection();
			bindVspService();
		}
		// Started after bindVspService has set connecting, so the worker's first check already
		// sees the pending bind.
		startDownloadThread();
		synchronized (this) {
			if(connecting)
			{
			}
		}
		return START_NOT_STICKY;
	}

	private void startDownloadThread() {
        synchronized (this) {
            if (downloadThread == null) {
                downloadThread = new DownloadServiceThread();
                downloadThread.start();
            }
        }
	}

	public void stopService() {
        synchronized (this) {
			Service service = this;
			service.stopSelf();
        }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(connection != null)
		{
			connection.disconnect();
			downloadThread = null;
		}
		connection = null;
	}
	
	class DownloadServiceThread extends Thread {

		public DownloadServiceThread() {
            super("Download Service");
        }

        @Override
        public void run() {
            final GetDataService service;
            synchronized (LaunchVSPDeepLink.this) {
                if (vspService == null) {
                    // Poll until the binding attempt has finished
                    while (connecting) {
                        try {
                            // wait releases the monitor so the connection callbacks can take it;
                            // the 2000 ms timeout re-checks the flag. An interrupt ends the thread
                            // with an exception, and stopService is then never called.
                            LaunchVSPDeepLink.this.wait(2000);
                        } catch (InterruptedException e) {
                            throw new IllegalStateException("wait interrupted");
                        }
                    }
                }
                
                FileLogger2.debug("LaunchVSPDeepLink", "service null try again");
                
                // Copied under the lock so the binder call below runs without holding the monitor.
                service = vspService;
            }
            // resolveCode runs only when a binding delivered an interface. The service stops
            // itself after the call, after a RemoteException, or when no interface arrived.
            if (service != null) {
                try {
                    int res = service.resolveCode(screenId);
                    FileLogger2.debug("LaunchVSPDeepLink", "service not null launch screen result is " + res);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            stopService();
        }
	}

	class VspServiceConnection implements ServiceConnection {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			FileLogger2.debug("LaunchVSPDeepLink", "VSPServiceConnection onServiceConnected ");
			vspService = GetDataService.GetDataServiceStub.asInterface(service);
			if(vspService != null)
			{
				FileLogger2.debug("LaunchVSPDeepLink", "VSPServiceConnection service not null ** ");
			}
			else {
				FileLogger2.debug("LaunchVSPDeepLink", "VSPServiceConnection service null ***");
			}
			synchronized(LaunchVSPDeepLink.this)
			{
				try {
					connecting = false;
					vspService = GetDataService.GetDataServiceStub
							.asInterface(service);
					
					final GetDataService connected = vspService;
					
				} finally {
					// In a finally block, so the waiting worker wakes even if asInterface throws.
					LaunchVSPDeepLink.this.notifyAll();
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			try {
				FileLogger2.verbose("VerizonWidgetService",
						"Disconnected from VSP Service");
			} finally {
				synchronized(LaunchVSPDeepLink.this)
				{
					// Clearing both fields wakes the worker with a null interface, and it then
					// stops the service without calling resolveCode.
					vspService = null;
					connecting = false;
					LaunchVSPDeepLink.this.notifyAll();
				}
			}
		}

		public void disconnect() {
			synchronized(LaunchVSPDeepLink.this)
			{
				// Resetting state before unbinding lets a waiting worker leave its loop.
				connecting = false;
				//Close the binding whether or not the interface is still connected
				vspService = null;
				try {
					unbindService(this);
				}
				catch(IllegalArgumentException e)
				{
					//The service is not bound; nothing to unbind.
				} finally {
					LaunchVSPDeepLink.this.notifyAll();
				}
			}
		}
	}
	
}
