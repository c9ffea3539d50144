/*
 * Tracks Wi-Fi connect state and mobile network changes, writing a row to WifiHandOverStore only
 * when the state or network changes, and keeping the last saved state, network type, subtype and a
 * pending time in ConnectionPrefs. onConnectionChanged handles connectivity events, while
 * onChargeStateChanged uses the saved state to close an open Wi-Fi connection with a disconnect at
 * a chosen time. The store is opened lazily and released by closeDatabases.
 */
package unnamed;

import android.content.Context;

public class ConnectionChangeStats {

    WifiHandOverStore connectionDb = null;
    private Context context;



    public ConnectionChangeStats(Context context) {
        super();
        this.context =context;

    }

    public void onConnectionChanged(String connectionType, String connectionSubType, String state, long time) {
        if (NetworkConstants.networkTypeWifi.equalsIgnoreCase(connectionType)) {
            // Connected is stored as 1 and any other state as 0, and the network type is set to
            // Wi-Fi even when no row is written.
            int newState = 0;
            if ("CONNECTED".equalsIgnoreCase(state)) {
                newState = 1;
            }
            ConnectionPrefs.setNetworkType( context, NetworkConstants.networkTypeWifi);
            int oldState = ConnectionPrefs.getState( context);
            if (oldState != newState){
                boolean isSaved = shouldSaveLevel(newState, time);
                // The saved state and its time change only when the insert reports success, so
                // after a failed insert the next differing event tries again.
                if (isSaved) {
                    ConnectionPrefs.setState( context, newState);
                    ConnectionPrefs.setStateSavedTime( context, time);
                }
            } else {
                Logger7.debug("Wifi level is same as saved level. No action required.");
            }
        } else if ("CONNECTED".equalsIgnoreCase(state) && "mobile".equalsIgnoreCase(connectionType)) {
            String previousNetworkType = ConnectionPrefs.getNetworkType( context);
            String previousNetworkSubType = ConnectionPrefs.getNetworkSubType( context);
            // Moving from Wi-Fi to mobile only updates the prefs with no hand-over row, and a
            // repeat of the same mobile type and subtype does nothing; a row is written only for a
            // change between mobile networks.
            if (NetworkConstants.networkTypeWifi.equalsIgnoreCase(previousNetworkType) || (previousNetworkType.equalsIgnoreCase(connectionType) && previousNetworkSubType.equalsIgnoreCase(connectionSubType))) {
                if (NetworkConstants.networkTypeWifi.equalsIgnoreCase(previousNetworkType)) {
                    ConnectionPrefs.setNetworkType( context, connectionType);
                    ConnectionPrefs.setNetworkSubType( context, connectionSubType);
                }
            } else
            {
                boolean isSaved = shouldSaveNetwork(connectionType, connectionSubType, time);
                if (isSaved) {
                    ConnectionPrefs.setNetworkType( context, connectionType);
                    ConnectionPrefs.setNetworkSubType( context, connectionSubType);
                }
            }
        }
    }

    public void onChargeStateChanged(int changeState, long changeTime, long shdTime){
        switch(changeState){
            case 3:
                // Acts only while Wi-Fi is saved as connected; once the disconnect below is
                // stored, the saved state returns to 0.
                if(ConnectionPrefs.getState( context) == 1){
                    if(shdTime != -1){
                        onConnectionChanged(NetworkConstants.networkTypeWifi, "", "DISCONNECTED", shdTime);
                    } else {
                        long eventLogTime = ConnectionPrefs.getTempTime( context);
                        long wifiSavedTime  = ConnectionPrefs.getStateSavedTime( context);
                        // The disconnect time is shdTime when given, else the time stored by the
                        // last trigger 0 or 5 if later than the saved connect time, else that
                        // saved time plus one; e.g. saved 1,000 and stored 900 give 1,001, keeping
                        // the disconnect after the connect.
                        if(eventLogTime > wifiSavedTime) {
                            onConnectionChanged(NetworkConstants.networkTypeWifi, "", "DISCONNECTED", eventLogTime);
                        } else {
                            recordDisconnect(wifiSavedTime);
                        }
                    }
                }
                break;
            case 0:
            case 5:
                if(ConnectionPrefs.getState( context) == 1){
                    // Remembers when the change happened while Wi-Fi was connected; -1 marks that
                    // it was not.
                    ConnectionPrefs.setTempTime( context, changeTime);
                } else {
                    ConnectionPrefs.setTempTime( context, -1);
                }
                break;

            default:
                // Othere trigger
        }

    }

    /**
     * records a wifi disconnect one millisecond after the given time
     */
    private void recordDisconnect(long closedTime) {
        // The prefix increment changes only the local copy, placing the disconnect 1 ms after the
        // given time.
        onConnectionChanged(NetworkConstants.networkTypeWifi, "", "DISCONNECTED", ++closedTime);
    }

    private boolean shouldSaveNetwork(String connectionType, String connectionSubType, long time){
        if(connectionDb == null){
            connectionDb = new WifiHandOverStore( context);
            connectionDb.openDatabase();
        }
        return connectionDb.insertHandOverRecord(time, connectionType, connectionSubType);
    }

    private boolean shouldSaveLevel(int connectionType, long time){
        if(connectionDb == null){
            connectionDb = new WifiHandOverStore( context);
            connectionDb.openDatabase();
        }
        return connectionDb.insertWifiRecord(time, connectionType);
    }

    public void deleteOldRecords(long currentTime){
        if(connectionDb == null){
            connectionDb = new WifiHandOverStore( context);
            connectionDb.openDatabase();
        }
        // Both the hand-over rows and the Wi-Fi rows are pruned using the same time argument.
        connectionDb.deleteHandOverRecords(currentTime);
        connectionDb.deleteWifiRecordsOlderThan(currentTime);
    }

    public void closeDatabases(){
        try{
            if (connectionDb != null) {
                connectionDb.closeDB();
            }
        } catch(Exception e){
            Logger7.error("Excpetion in RDDAnalyticsConnectionChangeStats -> deIntialize : "+e.getMessage());
        }
    }
}
