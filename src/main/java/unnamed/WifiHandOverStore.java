/*
 * Logs Wi-Fi state changes and network handovers into TableWifi and TableHandOver, prunes old
 * rows, and turns the rows into per-day results. getWifiOnTimeByDay walks the Wi-Fi rows, pairs
 * each on row with the next row's time, and passes each interval to addWifiOnInterval, which
 * spreads it over the requested days; the two share the dayStarts and dayHours lists as working
 * state. openDatabase must be called first, because db stays null until then. Pruning Wi-Fi rows
 * re-inserts the newest pruned record when no newer row exists.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class WifiHandOverStore {
    private SQLiteDatabase db;
    private Context context;
    
    /**
     * Parallel working lists: index i pairs a day start with the milliseconds of Wi-Fi on time
     * gathered for that day so far.
     */
    List<Long> dayStarts = new ArrayList<Long>();
    List<Long> dayHours = new ArrayList<Long>();
    
    public WifiHandOverStore(Context context){
        this.context = context;
    }
    
    public void openDatabase(){
        db = BatteryAnalyticsDatabase.openDatabase(context);
    }
    public void closeDB(){
        BatteryAnalyticsDatabase.closeDatabase();
    }
    
    /**
     * Stores the time, its formatted string from CarrierDeviceUtils and the state in one
     * transaction; any exception, including a null db, is logged and returns false.
     */
    public boolean insertWifiRecord(long actualTime, int wifistate){
        boolean isSuccess = true;
        try {
            
            String sql ="Insert into TableWifi (ActualTime,FormattedTime,WiFiState) values(?,?,?)";
 
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();
            try {
                statement.bindLong(1, actualTime);
                statement.bindString(2, CarrierDeviceUtils.getDateTimeFromMilliSeconds(actualTime));
                statement.bindLong(3, wifistate);

                statement.execute();
            
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                statement.close();
            }
                
            Logger7.debug(actualTime + " : Time : "+ CarrierDeviceUtils.getDateTimeFromMilliSeconds(actualTime) + " : State: " + wifistate);
            
        } catch (Exception e) {
            isSuccess = false;
            Logger7.error("Exception in insertWifiRecords :" + e.getMessage());
        }
        
        return isSuccess;
    }
    
    /**
     * Returns the number of deleted rows, or 0 when the table is empty, no row is old enough, or
     * an error comes before a delete runs.
     */
    public int deleteWifiRecordsOlderThan(long timestamp){
        int deleteCount = 0;
        
        
        Cursor countAll = null;
        Cursor countCursor = null;
        Cursor c =null;
        
        try{
            
            countAll = db.rawQuery("Select COUNT(*) from TableWifi", null);
            int totalRecords = 0;
            if (countAll != null) {
                if(countAll.moveToFirst()){
                    totalRecords = countAll.getInt(0);

                }
            }            
            countCursor = db.rawQuery("Select COUNT(*) from TableWifi WHERE ActualTime <= ?",
                    new String[]{timestamp + ""});;
            if (countCursor!= null) {
                if(countCursor.moveToFirst()){
                    // Rows newer than the cut-off remain, so all old rows can go: with 5 rows of
                    // which 3 are at or before timestamp, those 3 are deleted and 3 is returned.
                    if((totalRecords - countCursor.getInt(0)) >0){
                        deleteCount = db.delete("TableWifi", 
                                "ActualTime <= " + timestamp, null);
                    }else if(countCursor.getInt(0) > 0){
                        // keep the latest state at or before the cut-off by re-inserting it after the delete
                        long timestampLastRecord = 0;
                        long wifiState = 0;
                        // Every row is old here; the last row this query returns supplies column 0
                        // as the time and column 2 as the state. With 5 rows, all 5 are deleted
                        // and 5 is returned, while that one row is written back with its original
                        // time.
                        c = db.rawQuery("Select * from TableWifi WHERE ActualTime <= ?",
                                new String[]{timestamp + ""});
                        if (c != null) {
                        	if(c.moveToLast()){
                        	    timestampLastRecord = c.getLong(0);
                        	    wifiState = c.getLong(2);
                        	}
                        }
                        deleteCount = db.delete("TableWifi", 
                                "ActualTime <= " + timestamp, null);
                        // Goes through insertWifiRecord, so the restored row gets its own
                        // transaction and a freshly formatted time; the long state is narrowed to
                        // int via its decimal string.
                        this.insertWifiRecord(timestampLastRecord, Integer.parseInt(String.valueOf(wifiState)));
                    }
                }
            }
        }catch (Throwable e) {
            Logger7.error("Exception in deletWifiRecordsOlderThan :" + e.getMessage());
        }
        finally{
            if (countAll != null) {
				try {
					countAll.close();
				} catch (Throwable th) {
				}
			}
            if (countCursor != null) {
				try {
					countCursor.close();
				} catch (Throwable th) {
				}
			}
            if (c != null) {
				try {
					c.close();
				} catch (Throwable th) {
				}
			}

        }
        
        return deleteCount;
    }
    
    public int deleteHandOverRecords(long timestamp){
        int retCount = 0;

        retCount = db.delete("TableHandOver", 
            "ActualTime <= " + timestamp, null);
        
        return retCount;
    }
    
    /**
     * A null networkType or networkSubType makes bindString throw IllegalArgumentException; the
     * transaction then ends without being marked successful and the method returns false.
     */
    public boolean insertHandOverRecord(long actualTime, String networkType, String networkSubType){
        boolean isSuccess = true;
        
        try {
            
            String sql ="Insert into TableHandOver (ActualTime,FormattedTime,NetworkType,NetworkSubtype) values(?,?,?,?)";
 
            SQLiteStatement statement = db.compileStatement(sql);
            db.beginTransaction();
            try {
                statement.bindLong(1, actualTime);
                statement.bindString(2, CarrierDeviceUtils.getDateTimeFromMilliSeconds(actualTime));
                statement.bindString(3, networkType);
                statement.bindString(4, networkSubType);

                statement.execute();
            
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                statement.close();
            }
                
            Logger7.debug("Handover record saved.");
            
        } catch (Exception e) {
            isSuccess = false;
            Logger7.error("Exception in insertHandOverRecords :" + e.getMessage());
        }
        
        return isSuccess;        
    }
    
    /**
     * Resets the shared lists to one zero entry per day from AnalyticsUtils.getDaysRange, then
     * scans every TableWifi row regardless of the range, reading column 0 as time and column 2 as
     * state. Each day's total becomes a DurationRecord keyed by its day start.
     */
    public ArrayList<DurationRecord> getWifiOnTimeByDay(long startTime, long endTime){
        ArrayList<DurationRecord> records = new ArrayList<DurationRecord>();
        
        dayStarts = AnalyticsUtils.getDaysRange(startTime, endTime);
        dayHours.clear();
        
        for(int i = 0; i < dayStarts.size(); i++){
            dayHours.add((long) 0);
        }
        
        Cursor c = null;
        long previousTimeStamp = 0;
        
        c = db.rawQuery("Select * from TableWifi", null);
        
        if (c != null) {
            if(c.moveToFirst()){
                do{
                    previousTimeStamp = c.getLong(0);
                    // State 1 opens an interval ending at the next row's time, or at the current
                    // clock for the last row. Since both this moveToNext and the loop's advance
                    // the cursor, the closing row is not itself checked: rows (t1,1),(t2,1),(t3,0)
                    // yield only t1 to t2.
                    if(c.getInt(2) == 1){
                        //check if there is more data
                        if(c.moveToNext()){
                            addWifiOnInterval(previousTimeStamp, c.getLong(0));
                        }else{
                            addWifiOnInterval(previousTimeStamp, System.currentTimeMillis());
                        }
                    }
                }while(c.moveToNext());
            }
        }
        
        //now add to list
        for(int i=0; i<dayStarts.size(); i++){
            Logger7.debug("Days : " + CarrierDeviceUtils.getDateTimeFromMilliSeconds(dayStarts.get(i)) + " Hour : " + 
                    CarrierDeviceUtils.getFormmatedTimeFromMilliSeconds(dayHours.get(i).intValue()));
            
            DurationRecord record = new DurationRecord();
            record.setTimestamp(dayStarts.get(i));
            record.setDuration(dayHours.get(i));
            records.add(record);
        }
        
        if (c != null) {
			try {
				c.close();
			} catch (Throwable th) {
			    Logger7.debug("Exception in getWifiOnTimeByDay" + th.getMessage());
			}
		}
        
        return records;
    }

    /**
     * Tests the interval against each day window from start to start plus 86,400,000 ms; an
     * interval lying inside one window is added there and stops the scan, otherwise each
     * overlapping window takes its share.
     */
    private void addWifiOnInterval(long firstTime, long secondtime){
        Logger7.debug("firstTime : " + CarrierDeviceUtils.getDateTimeFromMilliSeconds(firstTime));
        Logger7.debug("secondTime : " + CarrierDeviceUtils.getDateTimeFromMilliSeconds(secondtime));
        
        for(int i=0; i<dayStarts.size(); i++){
            long start = dayStarts.get(i);
            long end = start + (60 * 60 * 24 * 1000);
            // The stored total is read through intValue, so it is narrowed to int before the new
            // share is added.
            long value = dayHours.get(i).intValue();
            
        if((firstTime >= start) && (secondtime <= end)){
            value += secondtime - firstTime;
            Logger7.debug("Day* : " + CarrierDeviceUtils.getDateTimeFromMilliSeconds(start) + " Hours : " + CarrierDeviceUtils.getFormmatedTimeFromMilliSeconds(value));
            dayHours.set(i, value);
            break;
        }
        
        else if(firstTime >= start && firstTime < end && secondtime > end){
            // Starts in this day and runs past its end, so only the part up to end counts: an
            // interval from start plus 82,800,000 to start plus 90,000,000 adds 3,600,000 here,
            // and a next window beginning at start plus 86,400,000 takes the other 3,600,000 in
            // the following branch.
            value += end - firstTime;
            Logger7.debug("Day** : " + CarrierDeviceUtils.getDateTimeFromMilliSeconds(start) + " Hours : " + CarrierDeviceUtils.getFormmatedTimeFromMilliSeconds(value));
        }
        
        else if(firstTime < start && secondtime >= start && secondtime <= end){
            // Began before this day and ends within it, so the part from the day start up to
            // secondtime is added.
            value += secondtime - start;
            Logger7.debug("Day*** : " + CarrierDeviceUtils.getDateTimeFromMilliSeconds(start) + " Hours : " + CarrierDeviceUtils.getFormmatedTimeFromMilliSeconds(value));
        }
        
        else if(firstTime < start && secondtime > end){
            // interval covers the whole day
            value = end - start;
            Logger7.debug("Day**** : " + CarrierDeviceUtils.getDateTimeFromMilliSeconds(start) + " Hours : " + CarrierDeviceUtils.getFormmatedTimeFromMilliSeconds(value));
        }
        
        // Written back for every day, including untouched ones where value is unchanged; a fully
        // covered day is set to 86,400,000 rather than added to.
        dayHours.set(i, value);
        
        }//Loop
    }
    
    /**
     * Widens the range to whole days, then runs one COUNT query per day over that day's inclusive
     * window and pairs the count with the day start in a TimedCount.
     */
    public ArrayList<TimedCount> getHandOverCountByDay(long startTime, long endTime){

        ArrayList<TimedCount> list = new ArrayList<TimedCount>();
        ArrayList<Long> days = new ArrayList<Long>();
        
        Cursor c = null;
        long start = 0;
        long end = 0;
        long dayStartTime = AnalyticsUtils.getDayStartTime(startTime);
        long dayEndTime = AnalyticsUtils.getDayStartTime(endTime) + 86400000L - 1;
        
        days = AnalyticsUtils.getDaysRange(dayStartTime, dayEndTime);
        
        try{
            for(int i=0; i<days.size(); i++){
                start = AnalyticsUtils.getDayStartTime(days.get(i));
                end = AnalyticsUtils.getDayStartTime(start) + 86400000L - 1;
                // The previous day's cursor is closed before the variable is reused, leaving only
                // the last one for the finally block.
                if (c != null) {
                    c.close();
                }
                c = db.rawQuery("Select COUNT(*) from TableHandOver WHERE ActualTime >= ?  and ActualTime <= ?",
                        new String[]{start + "", end + ""});
                if (c != null) {
                    if(c.moveToFirst())
                        list.add(new TimedCount(start, c.getInt(0)));
                }
            }
        }catch(Exception e){
            // After an error the list keeps only the days counted before it, so it can be shorter
            // than the range.
            Logger7.error("Exception" + e.getMessage());
        }finally{
            if (c != null) {
				try {
					c.close();
				} catch (Throwable th) {
				    Logger7.error("Exception in getHandOverCount" + th.getMessage());
				}
			}
        }
        
        return list;
    }
}
