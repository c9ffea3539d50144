/*
 * Owns the SQLite schema for wifi event and scan data, plus a process-wide, reference-counted
 * handle to it. openDatabase and closeDatabase share the static helper, database and open count,
 * so each openDatabase call should be paired with one closeDatabase call. On first creation
 * onCreate builds both tables. On a version bump onUpgrade steps through versions and runs
 * migrateScanResults on reaching version 5. If that step fails, it drops everything through
 * clearDB and rebuilds with onCreate.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class RddWifiDataDatabaseHelper extends SQLiteOpenHelper{

	private static RddWifiDataDatabaseHelper instance;
	private static SQLiteDatabase database;
	private static int openCount;
	
	public RddWifiDataDatabaseHelper(Context context){
		// The schema version is 5, so a stored database at a lower version triggers onUpgrade when
		// it is first opened.
		super(context, "RDD_WIFI_DATA_DATABASE", null, 5);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		try{
			db.beginTransaction();
			db.execSQL("CREATE TABLE TABLERDDWIFIDATA(timestamp INTEGER,eventid TEXT,event TEXT,eid TEXT,data TEXT,throughput TEXT)");
			db.execSQL("CREATE TABLE TABLERDDWIFISCANRESULTS(eid TEXT,timestamp INTEGER,data TEXT)");
			db.setTransactionSuccessful();
			db.endTransaction();
			Logger.debug("RDD_WifiData", "Creating DB RDDWifiDataDatabaseHelper successful.");
		}catch (Throwable t) {
			Logger.error("RDD_WifiData", "Exception in RDDWifiDataDatabaseHelper createDB : "+ t);
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logger.debug("RDD_WifiData", "Updating DB. Old version : "+ oldVersion + " New Version : "+ newVersion);
		boolean success = true;
		// Versions are visited one at a time, so a jump from 3 to 5 visits 4 (no work) and then 5
		// (scan migration). The first failed step stops the loop.
		if(newVersion > oldVersion){
			try{
				db.beginTransaction();
				while(oldVersion < newVersion){
					oldVersion = oldVersion + 1;
					if(oldVersion == 5){
						success = migrateScanResults(db);
					}
					Logger.debug("RDD_WifiData", "success : " + success);
					if(!success){
						break;
					}
				}
				if(success){
					Logger.debug("RDD_WifiData", "Database Upgrade successful");
				}
				// The transaction is committed even when a step failed. That failure is handled
				// below by rebuilding the tables.
				db.setTransactionSuccessful();
				db.endTransaction();
			}catch (Throwable t) {
				Logger.error("RDD_WifiData", "Exception in RDDWifiDataDatabaseHelper onUpgrade : "+ t);
			}
		}
		// A failure here discards data: clearDB drops the tables and onCreate recreates them
		// empty.
		if(!success){
			Logger.debug("RDD_WifiData", "Database Upgrade failed. Clearing the existing db and creating it agian.");
			clearDB(db);
			onCreate(db);
		}
		
	}
	
	/**
	 * Rewrites scan results into one row per distinct timestamp. Rows sharing a timestamp become a
	 * JSON object with location "NA" and a scan array of ssid, bssid and scantime entries, keeping
	 * the eid of the group's last row. Rows go into a temp table first. Only if the last insert
	 * succeeded is the original table dropped, recreated and filled from the temp copy. Returns
	 * false on an empty source table, a failed insert or any exception.
	 */
	private boolean migrateScanResults(SQLiteDatabase db){
		boolean success = false;
		String stmt = null;
		Cursor c = null;
		try{
			//Create a new temp table
			stmt = "CREATE TABLE TABLE_WIFI_SCAN_TEMP(eid TEXT,timestamp INTEGER,data TEXT)";
			Logger.debug("RDD_WifiData", "STMT : "+ stmt);
			db.execSQL(stmt);
			//get the distinct timestamps
			c = db.query(true,"TABLERDDWIFISCANRESULTS", new String[]{"timestamp"}, null, null, "timestamp", null, "timestamp", null);
			if(c != null && c.getCount() > 0){
				Logger.debug("RDD_WifiData", "distinct timestamps : "+c.getCount());
				if(c.moveToFirst()){
					long[] timestamps = new long[c.getCount()];
					int i=0;
					do{
						timestamps[i] = c.getLong(c.getColumnIndex("timestamp"));
						i++;
					}while(c.moveToNext());
					c.close();
					//Insert only if the db is correctly upgraded
					//i.e all timestamps for each eid is added successfully
					long row = -1l;
					// Each pass closes the previous cursor before reusing c. A failed insert
					// leaves row at -1 and stops the loop, which selects the else branch below.
					for(long timestamp : timestamps){
						if(c != null){
							c.close();
						}
						c = db.query("TABLERDDWIFISCANRESULTS", new String[]{"eid","scan_time","ssid","bssid"}, "timestamp"+" = ?",new String[]{timestamp+""} , null, null, null);
						if(c != null && c.getCount() > 0){
							if(c.moveToFirst()){
								String eid="";
								String ssid = "";
								String bssid = "";
								String scanTime = "";
								//create the json object with scan details
								JSONObject data = new JSONObject();
								//Location is kept as NA
								data.put("location","NA");
								JSONArray scanData = new JSONArray();
								JSONObject ap = null;
								do{
									eid = c.getString(c.getColumnIndex("eid"));
									ssid = c.getString(c.getColumnIndex("ssid"));
									bssid = c.getString(c.getColumnIndex("bssid"));
									scanTime = c.getString(c.getColumnIndex("scan_time"));
									ap = new JSONObject();
									ap.put("ssid", ssid);
									ap.put("bssid", bssid);
									ap.put("scantime", scanTime);
									scanData.put(ap);
								}while(c.moveToNext());
								data.put("scan",scanData);
								ContentValues values = new ContentValues();
								values.put("eid", eid);
								values.put("timestamp", timestamp);
								values.put("data", data.toString());
								row = db.insert("TABLE_WIFI_SCAN_TEMP", null, values);
								if(row == -1){
									break;
								}
							}
						}
						
					}
					if(row != -1){
						//If all timestamps got stored, create new table and copy the data
						
						stmt = "DROP TABLE TABLERDDWIFISCANRESULTS";
						Logger.debug("RDD_WifiData", "STMT : "+ stmt);
						db.execSQL(stmt);
						stmt = "CREATE TABLE TABLERDDWIFISCANRESULTS(eid TEXT,timestamp INTEGER,data TEXT)";
						Logger.debug("RDD_WifiData", "STMT : "+ stmt);
						db.execSQL(stmt);
						String copyTable = "INSERT INTO TABLERDDWIFISCANRESULTS SELECT eid,timestamp,data FROM "+"TABLE_WIFI_SCAN_TEMP";
						Logger.debug("RDD_WifiData", "STMT : "+ copyTable);
						db.execSQL(copyTable);
						success = true;
						
						stmt = "DROP TABLE "+"TABLE_WIFI_SCAN_TEMP";
						Logger.debug("RDD_WifiData", "STMT : "+ stmt);
						db.execSQL(stmt);
					}else{
						success = false;
						stmt = "DROP TABLE "+"TABLE_WIFI_SCAN_TEMP";
						Logger.debug("RDD_WifiData", "STMT : "+ stmt);
						db.execSQL(stmt);
					}
				}
			}
		}catch (Throwable t) {
			Logger.logException("RDD_WifiData", t);
			success = false;
		}finally{
			if(c != null){
				c.close();
			}
		}
		return success;
	}

	private void clearDB(SQLiteDatabase db) {
		Logger.debug("RDD_WifiData", "clearDB");
		try{
			db.beginTransaction();
			db.execSQL("DROP TABLE IF EXISTS TABLERDDWIFIDATA");
			db.execSQL("DROP TABLE IF EXISTS TABLERDDWIFISCANRESULTS");
			try{
				//DROP any wifiscan temp tables if present (Introduced in version 5)
					db.execSQL("DROP TABLE IF EXISTS TABLE_WIFI_SCAN_TEMP");
			}catch (Throwable t) {
				Logger.error("RDD_WifiData", "Exception in clearDB (TABLE_WIFI_SCAN_TEMP) : "+ t.getMessage());
			}
			Logger.debug("RDD_WifiData", "clearing DB successful.");
			db.setTransactionSuccessful();
			db.endTransaction();
		}catch (Throwable t) {
			Logger.error("RDD_WifiData", "Exception in clearDB : "+t.getMessage());
		}

	}
	
	
	 /**
	  * Only the first open (count at or below zero) builds a new helper, after closing any
	  * leftover handle. Later opens just increment the count and return the same database. Returns
	  * null if opening fails, without incrementing the count.
	  */
	 public static synchronized SQLiteDatabase openDatabase(Context context) {
		 try{
			 if (openCount <= 0) {
				 try {
					 if (database != null) {
						 database.close();
					 }
					 if (instance != null) {
						 instance.close();
					 }
					 database = null;
					 instance = null;
				 } 
				 catch (Exception e) {
					 database = null;
					 instance = null;
					 openCount = 0;
					 Logger.error("RDD_WifiData", "Exception in RDDWifiDataDatabaseHelper openDatabase :"+ e.getMessage());
				 }
				 instance = new RddWifiDataDatabaseHelper(context);
				 database = instance.getWritableDatabase();
			 }
			 openCount++;
			 return database;
		 }catch (Throwable t) {
			 Logger.error("RDD_WifiData", "Exception in RDDWifiDataDatabaseHelper openDatabase :"+ t);
			 return null;
		 }
	 }

	 /**
	  * Decrements the count, except that the call which would take it from 1 to 0 closes the
	  * database and helper instead. Example: two opens give count 2, the first close leaves 1, and
	  * the second closes. Any error resets all shared state.
	  */
	 public static synchronized void closeDatabase() {
		 try{
			 if (openCount <= 1) {
				 if (database != null) {
					 database.close();
				 }
				 if (instance != null) {
					 instance.close();
				 }
				 database = null;
				 instance = null;
				 openCount = 0;
			 }
			 else {
				 openCount--;
			 }
		 }catch (Throwable t) {
			 database = null;
			 instance = null;
			 openCount = 0;
			 Logger.error("RDD_WifiData", "Exception in RDDWifiDataDatabaseHelper closeDatabase :"+ t.getMessage());
		 }

	 }
}
