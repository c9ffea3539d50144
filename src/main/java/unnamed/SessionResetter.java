/*
 * Puts the transfer session's shared static state back to its starting values. resetAll clears the
 * service, device-iteration, network and low-battery flags and resets the connection, app-list and
 * one-to-many singletons. It then calls resetState, which resets the backup, restore, import,
 * storage, dialog, Wi-Fi and process state and finally closes sockets on a background thread.
 */
package unnamed;

import com.pelvatix.contenttransfer.base.CTBatteryLevelReceiver;
import com.pelvatix.contenttransfer.wifidirect.DeviceIterator;

public class SessionResetter {

    private static String TAG = SessionResetter.class.getSimpleName();

    public static void resetAll() {

        ServiceState.active = false;
        DeviceIterator.running = false;
        NetworkState.active = false;
        CTBatteryLevelReceiver.lowBattery=false;
        ConnectionState.getInstance().reset();
        AppListManager.getInstance().reset();
        // Reset OneToMany State
        OneToManyState.getInstance().reset();
        resetState();
    }


    public static void resetState(){
        // If any step throws, the steps after it are skipped.
        try {

            //Reset BackupState
            BackupState.reset();

            //Reset ServiceState
            ServiceState.reset();

            //Reset StorageInfo
            StorageInfo.resetValues();

            //Reset Dialog Builder
            DialogBuilder.resetValues();

            //Reset Restore State
            RestoreState.reset();

            //Reset Import State
            ImportState.reset();

            //Reset Network State
            NetworkState.ready = false;
            NetworkState.connected = false;

            //Reset Wifi State
            WifiMode.reset();

            //Reset Process Manager
            ProcessManager.getInstance().reset();

            //Reset sockets
            cleanUpSockets();
        } catch (Exception e) {
            // The exception is only asked for its stack trace and is otherwise dropped, so callers
            // never see the failure.
            e.getStackTrace();
        }
    }

    /**
     * Sockets are closed on a new thread so the caller is not blocked; resetState returns before
     * the closing has finished.
     */
    private static void cleanUpSockets() {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try{
                    Logger4.d(TAG,"Clean up sockets..Thread");
                    SocketManager.getInstance().closeAll();
                    SocketCleaner.cleanUp();
                }catch (Exception e){
                    Logger4.d(TAG,"Clean up sockets..Thread exception :"+e.getMessage());
                }
            }

        };
        Thread th = new Thread(run);
        th.start();
    }
}
