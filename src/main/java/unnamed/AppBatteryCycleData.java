/*
 * Reads every row of TableApplicationBatteryDrain and groups runs of consecutive rows with the
 * same FromTime into time-slot objects. Each slot holds fromTime, the toTime and deviceDrain of
 * the run's last row, and an appDetails array with one entry per row. The slots form
 * appBatteryCycleData inside a device block of make, model, firmware, MDN, IMEI and versions,
 * which is wrapped in a root envelope and returned as a string. Grouping state lives in instance
 * fields set at construction, not reset per call, and the database is opened and closed within
 * each call.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppBatteryCycleData {

    private SQLiteDatabase db;
    /**
     * FromTime of the slot being filled. 0 marks that no slot is open, so the next row starts one.
     */
    private long currentFromTime = 0;
    private boolean sameTimeSlot = false;
    private boolean lastSlotWritten = false; // for the last time slots having 1 entry only

    private JSONObject deviceDataObject = null;
    private JSONObject rootObject = null;
    private JSONObject timeSlotObject = new JSONObject();
    private JSONObject appObject = new JSONObject();
    private JSONArray appDetailsArray = new JSONArray();
    private JSONArray cycleDataArray = new JSONArray();


    /**
     * Returns the serialised root object, or null if anything throws before serialisation.
     */
    public String getAppBatteryCycleData(Context context, String xid) {
        Cursor batterytablecursor = null;
        String data = null;

        try {
            openDatabase(context);
            rootObject = new JSONObject();
            rootObject.put("xid", xid);
            rootObject.put("DataVer", "13");
            rootObject.put("AppVer", CarrierDeviceUtils.getAppVersion(context));
            rootObject.put("MVSVersion", CarrierDeviceUtils.getMvsVersion(context));
            rootObject.put("OSFirmware", CarrierDeviceUtils.getOsVersionFingerprint());
            rootObject.put("SDKINT", Build.VERSION.SDK_INT + "");
            rootObject.put("Features", CarrierDeviceUtils.getSupportedFeaturesJson(context));
            rootObject.put("Make", Build.MANUFACTURER);
            rootObject.put("Model", Build.MODEL);

            deviceDataObject = new JSONObject(); //data object
            deviceDataObject.put("Make", Build.MANUFACTURER);
            deviceDataObject.put("Model", Build.MODEL);
            deviceDataObject.put("BIDataVer", "4");
            deviceDataObject.put("Firmware", CarrierDeviceUtils.getOsVersionFingerprint());

            // With two or more SIMs in DSDS mode, MDN and IMEI come from the TelephonyManager
            // returned by getCarrierSimManager; otherwise the single-SIM getters are used.
            if (CarrierDeviceUtils.isTwoOrMoreSimsDsds(context)) {
                TelephonyManager simManager = CarrierDeviceUtils.getCarrierSimManager(context);
                deviceDataObject.put("Mdn", DeviceUtils5.getMdnForSim(context, simManager));
                deviceDataObject.put("Imei", DeviceUtils5.getImeiForSim(context, simManager));
            } else {
                deviceDataObject.put("Mdn", DeviceUtils5.getMDN(context));
                deviceDataObject.put("Imei", DeviceUtils5.getImei2(context));
            }

            deviceDataObject.put("AppVer", CarrierDeviceUtils.getAppVersion(context));
            deviceDataObject.put("MVSVersion", CarrierDeviceUtils.getMvsVersion(context));

            long toTime = 0;
            int deviceDrain = 0;


            // There is no ORDER BY, so slots follow the row order SQLite returns. Equal FromTime
            // values that are not adjacent end up in separate slots.
            String sql = "SELECT * from TableApplicationBatteryDrain";
            Logger7.debug("SQL Query: " + sql);
            batterytablecursor = db.rawQuery(sql, null);
            Logger7.debug("Cursor Count :" + batterytablecursor.getCount());

            int fromTimeIndex = batterytablecursor.getColumnIndex("FromTime");
            int toTimeIndex = batterytablecursor.getColumnIndex("ToTime");
            int appNameIndex = batterytablecursor.getColumnIndex("AppName");
            int pkgNameIndex = batterytablecursor.getColumnIndex("PkgName");
            int appVersionIndex = batterytablecursor.getColumnIndex("AppVersion");
            int percentIndex = batterytablecursor.getColumnIndex("Percent");
            int drainIndex = batterytablecursor.getColumnIndex("DRAIN");


            if (batterytablecursor.moveToFirst()) //false if no data in table
            {
                do {
                    long fromTime = batterytablecursor.getLong(fromTimeIndex); //from time
                    // Opening a slot: the cursor steps back so that moveToNext revisits this row.
                    // For row 0 it steps to before the first row. The revisited row is then added
                    // by the branch below.
                    if (currentFromTime == 0) { //for the first entry
                        currentFromTime = fromTime;
                        batterytablecursor.moveToPrevious();

                    } else if (currentFromTime == fromTime) {
                        sameTimeSlot = true;
                        appObject = new JSONObject();//clear the object for next entry-each item in app details array
                        appObject.put("appName", batterytablecursor.getString(appNameIndex));
                        appObject.put("pkgname", batterytablecursor.getString(pkgNameIndex));
                        appObject.put("appVersion", batterytablecursor.getString(appVersionIndex));
                        appObject.put("appDrain", batterytablecursor.getInt(percentIndex));
                        appDetailsArray.put(appObject);


                        // Each row overwrites toTime and deviceDrain, so the slot keeps the values
                        // of its last row.
                        toTime = batterytablecursor.getLong(toTimeIndex);
                        deviceDrain = batterytablecursor.getInt(drainIndex);

                        // Only the table's last row flushes here. Earlier slots are flushed when a
                        // row with a different FromTime arrives.
                        if (batterytablecursor.isLast()) //for the last entry, current slot is also the last slot
                        {
                            timeSlotObject.put("fromTime", currentFromTime);
                            timeSlotObject.put("toTime", toTime);
                            timeSlotObject.put("deviceDrain", deviceDrain);
                            timeSlotObject.put("appDetails", appDetailsArray);
                            cycleDataArray.put(timeSlotObject);

                        }

                    } else { //if different timeslot,i.e, fromTime not same as current slot

                        // A new FromTime closes the previous slot with the values gathered so far,
                        // then clears the slot state.
                        sameTimeSlot = false;

                        timeSlotObject.put("fromTime", currentFromTime);
                        timeSlotObject.put("toTime", toTime);
                        timeSlotObject.put("deviceDrain", deviceDrain);
                        timeSlotObject.put("appDetails", appDetailsArray);
                        cycleDataArray.put(timeSlotObject);

                        //reset timeslot and appdetails object
                        timeSlotObject = new JSONObject();
                        appDetailsArray = new JSONArray();
                        currentFromTime = 0;


                        //Special case: if last cursor entry, only 1 entry in time slot
                        if (batterytablecursor.isLast()) {
                            //create timeslotobject and appendetailsarray
                            appObject = new JSONObject();
                            // The last row cannot be revisited, so it forms its own one-app slot
                            // straight from the cursor. For FromTime 100,100,200, slot 100 gets
                            // two apps, and slot 200 is built here.
                            appObject.put("appName", batterytablecursor.getString(appNameIndex));
                            appObject.put("pkgname", batterytablecursor.getString(pkgNameIndex));
                            appObject.put("appVersion", batterytablecursor.getString(appVersionIndex));
                            appObject.put("appDrain", batterytablecursor.getInt(percentIndex));
                            appDetailsArray.put(appObject);

                            toTime = batterytablecursor.getLong(toTimeIndex);
                            deviceDrain = batterytablecursor.getInt(drainIndex);
                            lastSlotWritten = true;

                            //put this values into the array
                            timeSlotObject.put("fromTime", batterytablecursor.getLong(fromTimeIndex));
                            timeSlotObject.put("toTime", batterytablecursor.getLong(toTimeIndex));
                            timeSlotObject.put("deviceDrain", batterytablecursor.getInt(drainIndex));
                            timeSlotObject.put("appDetails", appDetailsArray);
                            cycleDataArray.put(timeSlotObject);
                        } else { //move cursor pointer to back to the original
                            // Steps back so the row that closed the previous slot is read again
                            // and opens its own slot. For 100,200,200 the first 200 row is visited
                            // three times: to flush, to open and to add.
                            batterytablecursor.moveToPrevious();
                        }

                    }
                }
                while (batterytablecursor.moveToNext());

                deviceDataObject.put("appBatteryCycleData", cycleDataArray);
            }
            // With an empty table the data block is still sent, just without an
            // appBatteryCycleData key.
            rootObject.put("data", deviceDataObject);
            data = rootObject.toString();
            return data;
        } catch (Exception ex) {
            data = null;
            {
                Logger7.error("Exception in getting appBatteryCycleData  " + ex.getMessage());

            }
        } finally {
            // This runs after the return above as well. If openDatabase or rawQuery threw, the
            // cursor is still null and this check throws; that is caught and logged, so closeDB
            // still runs.
            try {
                if (!batterytablecursor.isClosed()) {
                    batterytablecursor.close();
                }
            } catch (Exception ex) {
                {
                    Logger7.error("Exception in appBatteryCycleData in finally block  " + ex.getMessage());
                }
            }
            closeDB();
        }
        return data;
    }





    private void openDatabase(Context context) {
        Logger7.debug("Opening Db");
        db = BatteryAnalyticsDatabase.openDatabase(context);
    }


    private void closeDB() {
        BatteryAnalyticsDatabase.closeDatabase();
    }



}
