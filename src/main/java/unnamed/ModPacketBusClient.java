/*
 * Wraps the packet bus binder interface for app code. Remote failures are turned into log lines
 * and false results instead of exceptions. registerListener keeps a local listener and a set of
 * accepted ids, then registers one shared Callback2 with the service. Callback2 forwards service
 * events to the current local listener and filters data by id. filterIds is the lock shared
 * between registration and data delivery.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.ArraySet;
import android.util.Log;

public class ModPacketBusClient {
    private ModPacketBus service;
    private ArraySet<Integer> filterIds;
    /**
     * Replaced on every registerListener call and read by the Callback2 methods, which may run on
     * other threads.
     */
    private ModPacketListener listener;
    /**
     * Created once and reused for every registration, so the service always sees the same callback
     * binder.
     */
    private Callback2 callback;

    ModPacketBusClient(IBinder binder) {
        this.service = ModPacketBus.Stub.asInterface(binder);
        this.filterIds = new ArraySet<>();
        this.callback = new Callback2();
    }

    /**
     * Returns false when the call fails. DeadObjectException is caught before RemoteException
     * because it is a subclass, so a dead service is logged at info level and other remote errors
     * at error level.
     */
    public boolean createUserProtocol(int id) {
        try {
            return this.service.createUserProtocol(id);
        } catch (DeadObjectException deadObjectException) {
            Log.i("ModPacketBus", "createUserProtocol binder death");
        } catch (RemoteException remoteException) {
            Log.e("ModPacketBus", "createUserProtocol", remoteException);
        }
        return false;
    }


    public boolean destroyUserProtocol(int id) {
        try {
            return this.service.destroyUserProtocol(id);
        } catch (DeadObjectException deadObjectException) {
            Log.i("ModPacketBus", "destroyUserProtocol binder death");
        } catch (RemoteException remoteException) {
            Log.e("ModPacketBus", "destroyUserProtocol", remoteException);
        }
        return false;
    }

    /**
     * Replaces any previous filter. A null ids array clears the filter and the local listener, but
     * null is still passed on to the service.
     */
    public void registerListener(ModPacketListener listener, int[] ids) {
        synchronized (this.filterIds) {
            this.filterIds.clear();
            // Filter and listener are changed under the same lock that onValueChanged holds, so a
            // data callback never sees a new listener with an old filter.
            if (ids != null) {
                for (int id : ids) {
                    this.filterIds.add(id);
                }
                this.listener = listener;
            } else {
                this.listener = null;
            }
        }

        // The service registration happens outside the lock. A remote failure is only logged, and
        // the local listener and filter stay installed.
        try {
            this.service.registerListener(this.callback, ids);
        } catch (DeadObjectException deadObjectException) {
            Log.i("ModPacketBus", "registerListener binder death");
        } catch (RemoteException remoteException) {
            Log.e("ModPacketBus", "registerListener", remoteException);
        }
    }

    public static String buildBusName(int moduleId, int connectorId, int moduleSerialNumber) {
        return "com.motorola.modservice:" + moduleSerialNumber + "/" + moduleId + "/" + (connectorId | 0xFF);
    }

    class Callback2 extends ModBusListener.Stub {
        private Callback2() {
        }

        @Override
        public void onConnected() {
            // The listener is read once into a local, so the null check and the call use the same
            // object even if registerListener runs at the same moment.
            ModPacketListener current = ModPacketBusClient.this.listener;
            if (current != null) {
                current.onConnected();
            }
        }

        @Override
        public void onDisconnected() {
            ModPacketListener current = ModPacketBusClient.this.listener;
            if (current != null) {
                current.onDisconnected();
            }
        }

        @Override
        public void onChannelEnabled(int id, boolean enabled) {
            ModPacketListener current = ModPacketBusClient.this.listener;
            if (current != null) {
                current.onChannelEnabled(id, enabled);
            }
        }

        @Override
        public void onValueChanged(int key, int value) {
            // Only forward data for ids the listener registered for
            ModPacketListener current;
            boolean wanted;
            // Example: after registering ids {3, 7}, onValueChanged(7, 42) reaches
            // onDataReceived(7, 42), while key 5 is dropped.
            synchronized (ModPacketBusClient.this.filterIds) {
                wanted = ModPacketBusClient.this.filterIds.contains(key);
                current = ModPacketBusClient.this.listener;
            }
            if (wanted && current != null) {
                current.onDataReceived(key, value);
            }
        }
    }

}
