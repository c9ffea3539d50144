package unnamed;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the insertions and deletions of records present in the database
 */
public class WifiDataDb{
    private static final String LOG_TAG = "RDD_WifiData";

    private Context context;
    private SQLiteDatabase database;

    /**
     * Constructor.
     * @param nContext context used to open the database
     */
    public WifiDataDb(Context nContext){
        context = nContext;
    }

    /**
     * This must be called before any insert or delete. Until then database is null, each method's
     * try catches the exception, and the method returns false.
     */
    public void openDB() {
        this.database = RddWifiDataDatabaseHelper.openDatabase(this.context);
    }

    public void closeDB() {
        RddWifiDataDatabaseHelper.closeDatabase();
    }
    /**
     * This method is used to insert Values into database table: {@code TABLERDDWIFIDATA}
     *
     * @param timeStamp pass the timestamp as long value
     * @param eventId pass the eventId as String
     * @param event pass the event Type
     * @param encryptID pass the encryptID of user
     * @param data pass String data
     * @return true if successful
     */
    public boolean insertWifiData(long timeStamp, String eventId, String event, String encryptID, String data){
        boolean success = false;
        try{
            database.beginTransaction();

            ContentValues values = new ContentValues();

            values.put("timestamp", timeStamp);
            values.put("eventid", eventId);
            values.put("event", event);
            values.put("eid", encryptID);
            values.put("data", data);

            long rowID = database.insert("TABLERDDWIFIDATA", null, values);
            // The transaction is committed only when the row was written. Otherwise endTransaction
            // in the finally block rolls it back.
            if (rowID != -1) {
                success = true;
                database.setTransactionSuccessful();
                Logger7.debug(LOG_TAG, "RDD WifiData inserted successfully.");
            } else
                Logger7.debug(LOG_TAG,"Error in inserting");
        }
        catch (Exception e){
            Logger7.error(LOG_TAG, "Exception in  insertWifiData : "+e);
        }
        finally{
            // endTransaction runs on every path, including the early returns in the methods below.
            try{
                if(database != null){
                    database.endTransaction();
                    Logger7.debug(LOG_TAG, "Ending Transaction insertWifiData");
                }
            }catch(Exception e){
                Logger7.error(LOG_TAG, "Exception in  insertWifiData :finally "+e);
            }
        }
        return success;
    }

    /**
     * This method is used to update the Wifi connection throughput in database table : {@code TABLERDDWIFIDATA}
     * @param eventID pass the event Id
     * @param uploadThroughput pass the uploadThroughput as long.
     * @param downloadThroughput pass the downloadThroughput as long.
     * @return true if successful
     */
    public boolean insertWifiThroughput(String eventID, long uploadThroughput, long downloadThroughput){
        boolean success = false;
        Cursor cursor = null;
        try{
            database.beginTransaction();
            String projection[] = {"throughput"};
            // Only the CONNECTED event of the given eventId is updated. If there is no such row,
            // the method returns false and nothing is inserted.
            String selection = "eventid = ? AND event = \"CONNECTED\"";
            String selectionArgs[] = {eventID};

            long upThroughputDB = uploadThroughput;//initialized with same values
            long downThroughputDb = downloadThroughput;

            cursor = database.query("TABLERDDWIFIDATA", projection, selection, selectionArgs, null, null, null);

            // These returns leave without setTransactionSuccessful, so the finally block rolls the
            // transaction back.
            if(cursor == null){
                Logger7.debug(LOG_TAG, "KEY_THROUGHPUT cursor null");
                return success;
            }else if(cursor.moveToFirst()){
                int index = cursor.getColumnIndex("throughput");
                if(index == -1){
                    Logger7.debug(LOG_TAG,"KEY_THROUGHPUT invalid collumn index null");
                    return success;
                } else{
                    String value = cursor.getString(index);
                    if(!TextUtils.isEmpty(value)){
                        // Throughput is stored as "up#down". A value without "#" or with a
                        // non-numeric part throws, and the method returns false.
                        upThroughputDB = Long.parseLong(value.split("#")[0]);
                        downThroughputDb = Long.parseLong(value.split("#")[1]);
                        //if DB contains already a value smaller, we will keep the default value
                        if(upThroughputDB > uploadThroughput) uploadThroughput = upThroughputDB;
                        if(downThroughputDb > downloadThroughput) downloadThroughput = downThroughputDb;
                    }
                }
            } else{
                Logger7.debug(LOG_TAG, "KEY_THROUGHPUT cursor empty");
                return success;
            }

            ContentValues values = new ContentValues();
            values.put("throughput", uploadThroughput +"#"+ downloadThroughput);
            String selection2 = "eventid = ? AND event = \"CONNECTED\"";
            String selectionArgs2[] = {eventID};

            long rowID = database.update("TABLERDDWIFIDATA", values, selection2,selectionArgs2);

            if (rowID != -1) {
                success = true;
                database.setTransactionSuccessful();
            }
            Logger7.debug(LOG_TAG, "RDD Wifi throughput inserted successfully. " + uploadThroughput + " : " +
                    downloadThroughput);
        }
        catch (Exception e){
            Logger7.error(LOG_TAG, "Exception in  insertWifiThroughput : "+e);
        }
        finally{
            if(cursor != null){
                cursor.close();
            }
            try{
                if(database != null){
                    database.endTransaction();
                }
            }catch(Exception e){
                Logger7.error(LOG_TAG, "Exception in  insertSettingsChange :finally "+e);
            }
        }
        return success;

    }

    /**
     * This method is used to insert ScanResult data into the {@code TABLERDDWIFISCANRESULTS} table
     * @param timeStamp to be inserted
     * @param scanResultSSIDList List of ScanResult
     * @param locationData current location, may be null
     * @param mode scan mode
     * @param cellTowerIDs cell id information
     * @return true if successful
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean insertWifiScanData(long timeStamp, List<ScanResult> scanResultSSIDList,
                                      Location locationData, String mode, String cellTowerIDs){
        boolean success = false;
        try{
            JSONObject jsonData = new JSONObject();
            jsonData.put("mode",mode);
            if (locationData != null) {
                JSONObject locationJSON = new JSONObject();
                locationJSON.put("lat", locationData.getLatitude())
                        .put("lon", locationData.getLongitude())
                        .put("alt", locationData.getAltitude())
                        .put("acr", locationData.getAccuracy())
                        .put("time", locationData.getTime())
                        .put("provider", locationData.getProvider())
                        .put("speed", locationData.getSpeed())
                        .put("bearing", locationData.getBearing());
                jsonData.put("location", locationJSON);
            } else
                jsonData.put("location", "NA");

            jsonData.put("cellId", cellTowerIDs);


            JSONArray scanJsonArray = new JSONArray();
            // The transaction starts only after the location and cell JSON are built. Each call
            // writes one row holding every allowed network.
            database.beginTransaction();
            ContentValues values = null;
            for (int i = 0; i < scanResultSSIDList.size(); i++) {
                ScanResult scanResultData = scanResultSSIDList.get(i);
                String SSIDInfo = scanResultData.SSID ;
                // Opted-out SSIDs are left out entirely. An empty or fully opted-out list still
                // inserts a row with an empty scan array.
                if(DeviceUtils.isNotOptedOut(SSIDInfo)){
                    Logger7.debug(LOG_TAG,"SSID Allowed: "+SSIDInfo);
                    JSONObject jobjNetwork = new JSONObject();
                    jobjNetwork.put("ssid", scanResultData.SSID);
                    jobjNetwork.put("bssid", scanResultData.BSSID);
                    // This falls back to the current time if the conversion below throws.
                    long scanTimeStamp = System.currentTimeMillis();
                    try {
                        // scan time in wall-clock millis; ScanResult.timestamp is the elapsed realtime since boot, in microseconds
                        scanTimeStamp = (System.currentTimeMillis() - SystemClock.elapsedRealtime() + scanResultData.timestamp / 1000);
                    } catch (Throwable tException) {
                        Logger7.logException(LOG_TAG, tException);
                    }
                    // With now at 1,000,000 ms, 400,000 ms since boot and a timestamp of
                    // 350,000,000 µs, the result is 1,000,000 − 400,000 + 350,000 = 950,000,
                    // meaning the scan happened 50 s before now.
                    jobjNetwork.put("scantime", scanTimeStamp);
                    jobjNetwork.put("rssi", scanResultData.level);
                    // This buckets the RSSI into levels 0 to 4.
                    jobjNetwork.put("level", WifiManager.calculateSignalLevel(scanResultData.level, 5));
                    scanJsonArray.put(jobjNetwork);
                }else
                    Logger7.debug(LOG_TAG,"SSID NOT  Allowed: "+SSIDInfo);
            }
            jsonData.put("scan", scanJsonArray);
            Logger7.debug(LOG_TAG, "Inserting Data into Wifi : " + jsonData.toString());
            values  = new ContentValues();
            // eid records which key encrypted the data column.
            values.put("eid", RddWifiPreferences.getEncryptionKeyId(context));
            values.put("timestamp", timeStamp);
            values.put("data", WifiDataUtils.encryptWithNewMethod(jsonData.toString(), context));
            long rowId = database.insert("TABLERDDWIFISCANRESULTS", null, values);
            if(rowId != -1){
                success = true;
                Logger7.debug(LOG_TAG,"RDD scan result data inserted successfully.");
                database.setTransactionSuccessful();
            }
            else
               Logger7.debug(LOG_TAG,"RDD scan result data insertion failed.");
        }
        catch (Throwable e){
            Logger7.error(LOG_TAG, "Exception in  insertWifiScanData : "+e);
        }
        finally{
            try{
                if(database != null){
                    database.endTransaction();
                    Logger7.debug(LOG_TAG, "Ending Transaction insertWifiScanData");

                }
            }catch(Exception e){
                Logger7.error(LOG_TAG, "Exception in  insertSettingsChange :finally "+e);
            }
        }
        return success;
    }


    /**
     * This method deletes the records in the tables {@code TABLERDDWIFIDATA} and {@code TABLERDDWIFISCANRESULTS}
     * whose timestamp is not later than the input milliseconds
     * @param milliseconds to compare yet to be deleted.
     */
    public void deleteRecordsOlderThan(long milliseconds){
        // The two tables are cleared in separate transactions, so a failure on one does not undo
        // the other. Rows with a timestamp equal to the cutoff are deleted as well.
        try{
            database.beginTransaction();
            int rowsDeleted = database.delete("TABLERDDWIFIDATA", "timestamp <= "+ String.valueOf(milliseconds), null);
            Logger7.debug(LOG_TAG, "Number of rows deleted: " + rowsDeleted);

            // The transaction is committed only when rows were removed. When nothing matched,
            // endTransaction rolls back an empty change.
            if (rowsDeleted>0){
                database.setTransactionSuccessful();
            }
        } catch (Throwable e) {
            Logger7.error(LOG_TAG, "Exception in  RDDWifiDataDB deleteRecordsOlderThan : "+e);
        } finally {
            try{
                if(database != null){
                    database.endTransaction();
                }
            }catch(Exception e){
                Logger7.error(LOG_TAG, "Exception in  RDDWifiDataDB deleteRecordsOlderThan :finally "+e);
            }
        }

        try{
            database.beginTransaction();
            int rowsDeleted = database.delete("TABLERDDWIFISCANRESULTS", "timestamp <= "+ String.valueOf(milliseconds), null);
            Logger7.debug(LOG_TAG, "Number of rows deleted: " + rowsDeleted);

            if (rowsDeleted>0)
                if(rowsDeleted>0) {
                    database.setTransactionSuccessful();
                }
        } catch (Throwable e) {
            Logger7.error(LOG_TAG, "Exception in  RDDWifiDataDB deleteRecordsOlderThan : "+e);
        } finally {
            try{
                if(database != null){
                    database.endTransaction();
                }
            }catch(Exception e){
                Logger7.error(LOG_TAG, "Exception in  RDDWifiDataDB deleteRecordsOlderThan :finally "+e);
            }
        }
    }

}
