package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.motorola.mod.ModConnection;
import com.motorola.mod.ModDevice;
import com.motorola.mod.ModInterfaceDelegation;

import java.util.List;

/**
 * Client side of the mod manager service: wraps the IModManager binder that the service hands out
 * on "com.motorola.mod.action.BIND_MANAGER", lists the attached mods, hands out a mod's service
 * binder and forwards the manager's mod events to a ModDeviceListener.
 */
public class ModManager {
    private static final String TAG = "ModManager";

    /** The manager service the bind intent is sent to. */
    public static final ComponentName MOD_MANAGER_COMPONENT =
            new ComponentName("com.motorola.mod", "com.motorola.mod.ModManagerService");

    /** Same component as MOD_MANAGER_COMPONENT. */
    public static final ComponentName gXq = MOD_MANAGER_COMPONENT;

    private final Context context;
    private final IModManager service;
    private ModListener.ModListenerStub listenerStub;
    private volatile ModDeviceListener modListener;

    public ModManager(Context context, IModManager service) {
        this.context = context;
        this.service = service;
    }

    /**
     * The mods the manager knows; includeAll also lists mods that are not the current one.
     */
    public List<ModDevice> getModList(boolean includeAll) throws RemoteException {
        return service.getDevices(null, includeAll);
    }

    /** Same as getModList. */
    public List<ModDevice> gh(boolean includeAll) throws RemoteException {
        return getModList(includeAll);
    }

    /**
     * The client for a service of the given mod, built on the mod's device binder; null when the
     * manager gives no binder or the type is not a known client.
     */
    public <T> T getServiceBinder(ModDevice device, Class<T> type) throws RemoteException {
        IBinder binder = service.getDeviceBinder(device, 0);
        if (binder == null) {
            return null;
        }
        if (type == ModPacketBusClient.class) {
            return type.cast(new ModPacketBusClient(binder));
        }
        return null;
    }

    /**
     * Forwards the manager's mod events for the given ids to listener. A null ids stops the events:
     * the manager is told to send to an empty filter. Returns false when the manager cannot be
     * reached.
     */
    public boolean registerModListener(final ModDeviceListener listener, int[] ids) {
        modListener = listener;
        if (listenerStub == null) {
            listenerStub = new ModListener.ModListenerStub() {
                @Override
                public void onInterfaceAttached(ModDevice device, ModDevice.Interface iface, boolean isCurrent) {
                    ModManager.this.modListener.onInterfaceChanged(device, iface, true);
                }

                @Override
                public void onInterfaceDetached(ModDevice device, ModDevice.Interface iface, boolean isCurrent) {
                    ModManager.this.modListener.onInterfaceChanged(device, iface, false);
                }

                @Override
                public void onModAttached(ModDevice device) {
                    ModManager.this.modListener.onDeviceAttached(device);
                }

                @Override
                public void onModDetached(ModDevice device) {
                    ModManager.this.modListener.onDeviceDetached(device);
                }

                @Override
                public void onDelegationAttached(ModDevice device, ModInterfaceDelegation delegation, boolean isCurrent) {
                    ModManager.this.modListener.onDelegationChanged(device, delegation, true);
                }

                @Override
                public void onModConnected(ModDevice device, ModConnection connection) {
                    ModManager.this.modListener.onConnected(device, connection);
                }

                @Override
                public void onModStateChanged(ModDevice device, boolean isCurrent) {
                    ModManager.this.modListener.onDeviceEnabled(device, isCurrent);
                }
            };
        }
        try {
            return service.registerListener(listenerStub, ids == null ? new int[0] : ids);
        } catch (RemoteException e) {
            Log.e(TAG, "mod manager not reachable: " + e.getMessage());
            return false;
        }
    }
}
