/*
 * Keeps a local SQLite store for self-diagnostic data in four tables: test results grouped by a
 * transaction number in uploadtable, feedbacktable, assistivetable rows keyed by search term, and
 * home coverage sessions whose r column holds Gson JSON. SQLiteOpenHelper drives the schema:
 * onCreate builds three tables, onUpgrade steps forward version by version, and onOpen runs after
 * either and creates any table still missing, which is how homecoveragetable appears on a new
 * install. Upload rows use one column mapping with ResultRecord for both writing and reading, and
 * new transaction numbers come from the last upload row. Home coverage rows move through insert,
 * result updates and upload marking, and are listed by their trcomplete value.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvatix.mips.selfdiagnostic.uploadtable.Extras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SelfDiagDatabase extends SQLiteOpenHelper {

	/**
	 * Database schema versions:
	 * 1 = initial schema
	 * 2 = added feedbacktable
	 * 3 = added assistivetable
	 * 4 = assistivetable recreated
	 * 5 = added homecoveragetable
	 * 6 = added trcomplete column to homecoveragetable
	 */
	private static final int DATABASE_VERSION = 6;

	/**
	 * File name handed to SQLiteOpenHelper; a different name would open a separate, empty database
	 * rather than this one.
	 */
	private static final String DATABASE_NAME = "SelfDiag1";

	/** Self Diagnostic table to cache the result for the uploads **/
	private static final String TABLE_UPLOAD = "uploadtable";

	/**
	 * Created in onCreate, and again by onOpen or the version 1 upgrade step when absent.
	 */
	private static final String TABLE_FEEDBACK = "feedbacktable";

	/**
	 * Each column constant must match the literal column name in the CREATE statements below,
	 * because reads look columns up with getColumnIndex and a mismatch makes it return -1 for the
	 * following getString or getInt call.
	 */
	private static final String UPLOADTBL_ID = "id";
	
	/**
	 * Transaction number for all rows of one run; filled from ResultRecord.getType() on insert and
	 * read back into setType, and the last row's value seeds getNextTransactionId.
	 */
	private static final String UPLOADTBL_TRANS_ID = "tranid";

	/**
	 * Together with tranid this picks out one row for hasUpload and updateUploadResult; the value
	 * 9999 also switches parseResultItem to the extras layout.
	 */
	private static final String UPLOADTBL_TESTID = "testid";
	/** Start-time period **/
	private static final String UPLOADTBL_STARTTIME = "st";

	/** End-time period **/
	private static final String UPLOADTBL_ENDTIME = "et";

	/** Upload-time period**/
	private static final String UPLOADTBL_UPLOADTIME = "ut";

	/**
	 * JSON text from ResultRecord.getResultjson(), rewritten by updateUploadResult and decoded by
	 * parseResultItem when uploads are grouped.
	 */
	private static final String UPLOADTBL_RESULT = "r";
	
	/**
	 * Rebuilt by the version 3 upgrade step, which drops and recreates it, so rows stored before
	 * that step do not survive the upgrade.
	 */
	private static final String TABLE_ASSISTIVE = "assistivetable";
	
	private static final String ASSISTIVETBL_TIME = "ft";
	
	/**
	 * Compared, ignoring case, with Build.VERSION.RELEASE in getAssistiveEntries; rows whose value
	 * differs are never returned.
	 */
	private static final String ASSISTIVETBL_OStype = "os";
	
	private static final String ASSISTIVETBL_APPCode = "app";
	
	/**
	 * Key column: updateAssistiveEntry matches rows on it and getAssistiveEntries looks rows up by
	 * it, one row per term.
	 */
	private static final String ASSISTIVETBL_SEARCHTERMS = "search";
	
	/**
	 * Holds the ConfigEntry button target for the term, while assbtname holds its button name.
	 */
	private static final String ASSISTIVETBL_JSON = "json";

    private static final String ASSISTIVETBL_BUTTONNAME = "assbtname";
	
	private static final String TABLE_HOMECOVERAGE = "homecoveragetable";
	
	private static final String HOMECOVERAGETBL_ID = "id";

    /**
     * Added by the version 6 upgrade with default 0; the value 2 splits getCompleteHomeCoverage
     * from the two incomplete listings.
     */
    private static final String HOMECOVERAGETBL_TRCOMPLETE = "trcomplete";

	/**
	 * Set to 0 on insert and replaced by updateHomeCoverageUpload; hasUnuploadedHomeCoverage looks
	 * for rows still at 0, and the listings copy it into Session2.setAttempt.
	 */
	private static final String HOMECOVERAGETBL_UPLOADID = "uploadid";

	private static final String HOMECOVERAGETBL_UPLOADTIME = "ut";

	/**
	 * Gson JSON of a SessionData2, written on insert and result update and decoded back into
	 * SessionData2 by every home coverage reader.
	 */
	private static final String HOMECOVERAGETBL_RESULT = "r";




	/**
	 * The database is not opened here; the first getReadableDatabase or getWritableDatabase call
	 * opens the file and triggers onCreate or onUpgrade, then onOpen.
	 */
	public SelfDiagDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	
	/**
	 * Runs only when the file is new, so plain CREATE TABLE is used; homecoveragetable is not
	 * built here but by onOpen, which the helper calls right after.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
        db.execSQL(uploadTableSql(false));
        DiagLog.logSelfDebug("DBHelper: onCreate: created Upload table");
        db.execSQL(feedbackTableSql(false));
        DiagLog.logSelfDebug("DBHelper: onCreate: created Feedback table");
        db.execSQL(assistiveTableSql(false));
        DiagLog.logSelfDebug("DBHelper: onCreate: created Assistive table");
	}

    /**
     * Called when the database has been opened.
     * Creates any of the tables that are missing.
     * @param db the database
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        // Runs on every open, after onCreate or onUpgrade, so each of the four tables is checked
        // and any absent one is rebuilt before queries run.
        DiagLog.logSelfDebug("DBHelper: onOpen: checking that all tables exist");
        if (createTableIfNotExist2(db, TABLE_UPLOAD)) {
            DiagLog.logSelfDebug("DBHelper: onOpen: created upload table");
        }
        if (createTableIfNotExist2(db, TABLE_FEEDBACK)) {
            DiagLog.logSelfDebug("DBHelper: onOpen: created Feedback table");
        }
        if (createTableIfNotExist2(db, TABLE_ASSISTIVE)) {
            DiagLog.logSelfDebug("DBHelper: onOpen: created Assistive table");
        }
        if (createTableIfNotExist2(db, TABLE_HOMECOVERAGE)) {
            DiagLog.logSelfDebug("DBHelper: onOpen: created home coverage table");
        }
    }

    /**
     * Probes the table with SELECT COUNT(*): a missing table makes SQLite throw, which lands in
     * the catch and creates it. A table with rows returns false without changes. An existing but
     * empty table also reaches createTable, where IF NOT EXISTS leaves it as is, yet true is still
     * returned, so the result and onOpen's log mean that creation was attempted rather than that
     * the table was new.
     */
    public boolean createTableIfNotExist2(SQLiteDatabase db, String tableName) {
        boolean isTableExist = true;
        DiagLog.logSelfDebug("DBHelper: createTableIfNotExist_v2()...");
        try {
            SQLiteStatement statement = db.compileStatement("SELECT COUNT(*) FROM " + tableName);
            long count = statement.simpleQueryForLong();
            DiagLog.logSelfDebug("      count was: " + count);
            if (count > 0) {
                DiagLog.logSelfDebug("      " + tableName + " table aready exists");
                isTableExist = false;
            } else {
                isTableExist = createTable(db, tableName);
            }
        } catch (SQLiteException e) {
            // table not exist
            DiagLog.logSelfDebug("   !!!SQLiteException for " + tableName);
            DiagLog.logSelfDebug("createTableIfNotExist Exception : " + e.getMessage());
            isTableExist = createTable(db, tableName);
        }
        return isTableExist;
    }

    private boolean createTable(SQLiteDatabase db, String tableName) {
        DiagLog.logSelfDebug("DBHelper: createTableIfNotExist()...");
        boolean isTableExist = true;
        // Each name is tested separately; an unknown name matches nothing, runs no SQL and still
        // returns true. Every statement here uses IF NOT EXISTS, so calling it for an existing
        // table leaves that table untouched.
        if(tableName.equals(TABLE_UPLOAD)){
            db.execSQL(uploadTableSql(true));
            DiagLog.logSelfDebug(" Upload table was created.");
        }
        if(tableName.equals(TABLE_FEEDBACK)){
            db.execSQL(feedbackTableSql(true));
            DiagLog.logSelfDebug(" Feedback table was created.");
        }
        if(tableName.equals(TABLE_ASSISTIVE)){
            db.execSQL(assistiveTableSql(true));
            DiagLog.logSelfDebug(" Assistive table was created.");
        }
        if(tableName.equals(TABLE_HOMECOVERAGE)){
            db.execSQL(homeCoverageTableSql(true));
            DiagLog.logSelfDebug(" Home coverage table was created.");
        }
        return isTableExist;
    }

    /**
     * Returns true only when the table exists and holds at least one row; a missing table, caught
     * as SQLiteException, and an empty table both give false. onUpgrade relies on this to choose
     * between ALTER and rebuild.
     */
    public boolean isTableExist2(SQLiteDatabase db, String tableName) {
        boolean isTableExist = false;
        DiagLog.logSelfDebug("DBHelper: isTableExist()");
        try {
            SQLiteStatement statement = db.compileStatement("SELECT COUNT(*) FROM " + tableName);
            long count = statement.simpleQueryForLong();
            DiagLog.logSelfDebug("      count was: " + count);
            if (count > 0) {
                DiagLog.logSelfDebug("      " + tableName + " table aready exists");
                isTableExist = true;
            }
        } catch (SQLiteException e) {
            // table not exist
            DiagLog.logSelfDebug("   !!!SQLiteException for " + tableName);
            DiagLog.logSelfDebug("isTableExist Exception : " + e.getMessage());
        }
        return isTableExist;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        DiagLog.logSelfDebug("Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        // The steps are cumulative: each if covers versions up to its number, so upgrading from 3
        // drops and recreates assistivetable, creates homecoveragetable, then runs the version 6
        // step. Any Throwable is logged and not rethrown, so onUpgrade returns normally and the
        // helper still records the new version; onOpen then recreates any table left missing.
        try {
            if(oldVersion<=1){
                createTableIfNotExist2(db, TABLE_FEEDBACK);
            }
            if(oldVersion<=2){
                createTableIfNotExist2(db, TABLE_ASSISTIVE);
            }
            if(oldVersion<=3){
                // Drop errors are only logged, so the recreate below still runs.
                try{
                    db.execSQL("DROP TABLE IF EXISTS " + TABLE_ASSISTIVE);
                } catch (Throwable t) {
                    DiagLog.logSelfDebug("Exception in table drop");
                }

                createTableIfNotExist2(db, TABLE_ASSISTIVE);
            }
            if(oldVersion<=4){
                createTableIfNotExist2(db, TABLE_HOMECOVERAGE);
            }
            if(oldVersion<=5){
                // An empty homecoveragetable counts as absent here. Example from version 4: the
                // step above creates the table with the current schema, it is empty, so it is
                // dropped and recreated; from version 5 with stored rows, the ALTER adds
                // trcomplete and existing rows read as 0.
                boolean isTableExist = isTableExist2(db, TABLE_HOMECOVERAGE);
                if(isTableExist){
                    db.execSQL("ALTER TABLE " + TABLE_HOMECOVERAGE + " ADD COLUMN " + HOMECOVERAGETBL_TRCOMPLETE + " INTEGER DEFAULT 0");
                }else{
                    try{
                        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HOMECOVERAGE);
                    } catch (Throwable t) {
                        DiagLog.logSelfDebug("Exception in table drop");
                    }

                    createTableIfNotExist2(db, TABLE_HOMECOVERAGE);
                }
            }
        } catch (Throwable t) {
            DiagLog.logSelfDebug("Exception in self db update");
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The base implementation throws SQLiteException, so opening a database written at a newer
        // schema version fails instead of migrating down.
        super.onDowngrade(db, oldVersion, newVersion);
    }

    /**
     * The create flag only adds IF NOT EXISTS: onCreate passes false for a fresh file and
     * createTable passes true, so uploadTableSql(true) starts CREATE TABLE IF NOT EXISTS
     * uploadtable(id INTEGER PRIMARY KEY AUTOINCREMENT,...).
     */
    private String uploadTableSql(boolean create) {
        String sql = "CREATE TABLE ";
        if (create) {
            sql += "IF NOT EXISTS ";
        }
        sql += TABLE_UPLOAD + "("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "tranid INTEGER,"
                + "testid INTEGER,"
                + "st INTEGER,"
                + "et INTEGER,"
                + "ut INTEGER,"
                + "r TEXT"
                + ")";
        return sql;
    }

    /**
     * Same flag rule as uploadTableSql.
     */
    private String feedbackTableSql(boolean create) {
        String sql = "CREATE TABLE ";
        if (create) {
            sql += "IF NOT EXISTS ";
        }
        sql += TABLE_FEEDBACK + "("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "ft INTEGER,"
                + "rt TEXT,"
                + "lc INTEGER,"
                + "msg TEXT"
                + ")";
        return sql;
    }

    private String assistiveTableSql(boolean create) {
        String sql = "CREATE TABLE ";
        if (create) {
            sql += "IF NOT EXISTS ";
        }
        sql += TABLE_ASSISTIVE + "("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "ft INTEGER,"
                + "os TEXT,"
                + "app TEXT,"
                + "search TEXT,"
                + "json TEXT,"
                + "assbtname TEXT"
                + ")";
        return sql;
    }

    /**
     * A table widened by the version 6 ALTER has trcomplete as its last column rather than third,
     * but every reader here finds columns by name, so either layout reads the same.
     */
    private String homeCoverageTableSql(boolean create) {
        String sql = "CREATE TABLE ";
        if (create) {
            sql += "IF NOT EXISTS ";
        }
        sql += TABLE_HOMECOVERAGE + "("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "uploadid INTEGER,"
                + "trcomplete INTEGER,"
                + "ut INTEGER,"
                + "r TEXT"
                + ")";
        return sql;
    }


    // Capture first upload time.
	public long getFirstUploadTime() {
		// Walks rows in the order SQLite returns them without ORDER BY and parses the first
		// non-empty ut; returns 0 when the table is empty or no row has ut. Long.parseLong needs
		// ut to hold digits, as the timestamps from updateUploadTimeByTransaction do.
		long firstUploadTime = 0;
		String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD;
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					String id = c.getString(c.getColumnIndex(UPLOADTBL_UPLOADTIME));
					if (!TextUtils.isEmpty(id)) {
						firstUploadTime =  Long.parseLong(id);
						break;
					}
				} while (c.moveToNext());
			}
		}
		if (c != null) {
			c.close();
		}
		return firstUploadTime;
	}
	
	// Get Previous transaction EndTime
	public long getPreviousTransactionEndTime() {
		long PreviousTransactionEndTime = 0;
		// The previous transaction is the last row's tranid, got by undoing getNextTransactionId's
		// increment. Example: last row tranid 7 gives 8, minus 1 is 7; an empty table gives 1 - 1
		// = 0, which matches no row unless tranid 0 was stored, so the result is 0.
		int id = getNextTransactionId() - 1;
		String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD + " where tranid =" + id;
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null) {
			if (c.moveToFirst()) {
				do {
					// Takes the first row with a non-empty et, without ordering, so with several
					// tests in the transaction it is whichever such row SQLite returns first.
					String cid = c.getString(c.getColumnIndex(UPLOADTBL_ENDTIME));
					if (!TextUtils.isEmpty(cid)) {
						PreviousTransactionEndTime =  Long.parseLong(cid);
						break;
					}
				} while (c.moveToNext());
			}
		}
		if (c != null) {
			c.close();
		}
		return PreviousTransactionEndTime;
	}
	
	/**
	 * Sorts by ut descending and takes the first row, so it returns the latest ut. SQLite puts
	 * NULLs last in descending order. ut goes into remarks and tranid into type. On an empty
	 * table the ResultRecord keeps its defaults.
	 */
	public ResultRecord getLastUploadTimeOptimized() {
		SQLiteDatabase db = this.getReadableDatabase();
		ResultRecord item = new ResultRecord();
		String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD + " order by ut desc";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c != null) {
			if (c.moveToFirst()) {
				item.setRemarks(c.getString(c.getColumnIndex(UPLOADTBL_UPLOADTIME)));
				item.setType(c.getInt(c.getColumnIndex(UPLOADTBL_TRANS_ID)));
				DiagLog.logSelfDebug("handleDuplicateEntryForUpload inside getLastUploadTimeOptimized ==" + item.getRemarks()+ "//"+ item.getType());
			}
		}
		if (c != null) {
			c.close();
		}
		return item;
	}
	
	public ResultRecord getLatestUploadForTransaction(int TID) {
		// Sorting by et descending puts the latest end time first, and NULL et values sort last,
		// so the loop normally stops on the first row; rows with empty et are skipped. With no
		// match the ResultRecord keeps its defaults.
		String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD + " where tranid =" + TID + " order by et desc";
		SQLiteDatabase db = this.getReadableDatabase();
		ResultRecord item = new ResultRecord();
		Cursor c = db.rawQuery(selectQuery, null);

		if (c != null) {
			if (c.moveToFirst()) {
				do {
					String id = c.getString(c.getColumnIndex(UPLOADTBL_ENDTIME));
					if (!TextUtils.isEmpty(id)) {
						item.setRemarks(c.getString(c.getColumnIndex(UPLOADTBL_UPLOADTIME)));
						item.setType(c.getInt(c.getColumnIndex(UPLOADTBL_TRANS_ID)));
						item.setAlertId(c.getInt(c.getColumnIndex(UPLOADTBL_TESTID)));
						item.setEndtime(c.getString(c.getColumnIndex(UPLOADTBL_ENDTIME)));
						break;
					}
				} while (c.moveToNext());
			}
		}
		if (c != null) {
			c.close();
		}
		return item;
	}
	public HashMap<Integer, List<ResultRecord>> getUploadsGroupedByTransaction() {
		// Collects distinct transaction numbers first, then runs one query per number. HashMap key
		// order is not sorted, so callers wanting order must sort the keys. Each row is copied
		// into a ResultRecord using the insertUpload mapping, and its r JSON is decoded by
		// parseResultItem with the row's testid.
		Set<Integer> ids = getTransactionIds();
		
		HashMap<Integer, List<ResultRecord>> list_Uploads = new HashMap<Integer, List<ResultRecord>>();		
		SQLiteDatabase db = this.getReadableDatabase();		
		
		Iterator<Integer> iter = ids.iterator();
		if ( iter != null ) {
	        while (iter.hasNext()) {
	        	Integer tr_id = iter.next();
				DiagLog.logSelfDebug("INSIDE HASHMAP ====="+tr_id);
				List<ResultRecord> itemlist = new ArrayList<ResultRecord>();
				String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD + " where tranid =" + tr_id;
				Cursor c = db.rawQuery(selectQuery, null);
	
				if (c != null) {
					if (c.moveToFirst()) {
						do {
							ResultRecord item = new ResultRecord();
							item.setId(c.getInt(c.getColumnIndex(UPLOADTBL_ID)));
							item.setType(c.getInt(c.getColumnIndex(UPLOADTBL_TRANS_ID)));
							item.setAlertId(c.getInt(c.getColumnIndex(UPLOADTBL_TESTID)));
							item.setStarttime(c.getString(c.getColumnIndex(UPLOADTBL_STARTTIME)));
							item.setEndtime(c.getString(c.getColumnIndex(UPLOADTBL_ENDTIME)));
							item.setRemarks(c.getString(c.getColumnIndex(UPLOADTBL_UPLOADTIME)));
							item.setResultjson(c.getString(c.getColumnIndex(UPLOADTBL_RESULT)));
							AlertDetail result_item = parseResultItem(c.getString(c.getColumnIndex(UPLOADTBL_RESULT)),c.getInt(c.getColumnIndex(UPLOADTBL_TESTID)));
							item.setDetail(result_item);
							itemlist.add(item);
						} while (c.moveToNext());
					}
				}
				if (c != null) {
					c.close();
				}
				list_Uploads.put(tr_id, itemlist);
	        }
		}
		return list_Uploads;
	}

	public Set<Integer> getTransactionIds() {
		// The HashSet collapses repeated tranid values, so ten rows of transaction 3 contribute
		// one entry.
		Set<Integer> set = new HashSet<Integer>();
		String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD;		
		
		SQLiteDatabase db = this.getReadableDatabase();		

		Cursor c = db.rawQuery(selectQuery, null);

		if (c != null) {
			if (c.moveToFirst()) {
				do {
					
					set.add(c.getInt(c.getColumnIndex(UPLOADTBL_TRANS_ID)));
				} while (c.moveToNext());
			}
		}
		if (c != null) {
			c.close();
		}
		return set;
	}
	
	public boolean hasUpload(int TranID, int TestID) {
		// True when at least one row matches the tranid and testid pair; any exception during the
		// query also yields false.
		boolean rtrn = false;
		try {
			String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD + " where tranid = " + TranID + " and testid = " + TestID;
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor c = db.rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {
					rtrn = true;
				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception e) {
		}
		return rtrn;
	}

	/**
	 * Only JSONException is caught: in the regular branch getInt, getString and getBoolean throw
	 * on the first missing key, so the AlertDetail comes back with the fields set before that key
	 * and the rest at their defaults. The 9999 branch reads each key through getValueForKey, so a
	 * missing key becomes N/A instead of stopping the parse.
	 */
	private AlertDetail parseResultItem(String jsons ,int testID) {
		AlertDetail testResult = new AlertDetail();
		try {
			JSONObject resultItemobject = new JSONObject(jsons);
			// Example of the regular branch: a JSON lacking failReason sets id through
			// finalAlretLevel, then getString throws, so failReason, the user-action flag, section
			// and extra info stay unset.
			if (testID !=9999){
				testResult.setId(resultItemobject.getInt("id") + "");
				testResult.setName(resultItemobject.getString("name"));
				testResult.setInitStatus(resultItemobject.getString("initStatus"));
				testResult.setFinalStatus(resultItemobject.getString("finalStatus"));
				testResult.setInitalAlretLevel(resultItemobject.getString("initalAlretLevel"));
				testResult.setFinalAlretLevel(resultItemobject.getString("finalAlretLevel"));
				testResult.setFailReason(resultItemobject.getString("failReason"));
				testResult.setUserTookAction(resultItemobject.getBoolean("isUserTookAction"));
				testResult.setSection(resultItemobject.getString("section"));
				testResult.setExtraInfo(resultItemobject.getString("extrainfo"));
			}else {
				DiagLog.logSelfDebug("=======it came in Else part for generateResultArrayObject ");
				testResult.setId("9999");
				testResult.setName("extras");
				Extras parsedExtras = new Extras();
				parsedExtras.setSRC(getValueForKey(resultItemobject,"SRC"));
				parsedExtras.setSTOREID(getValueForKey(resultItemobject,"STORE_ID"));
				parsedExtras.setSTORENAME(getValueForKey(resultItemobject,"STORE_NAME"));
				parsedExtras.setLAUNCH_SOURCE(getValueForKey(resultItemobject,"launchsource"));
				parsedExtras.setAPPVERSION(getValueForKey(resultItemobject,"APPVERSION"));
				parsedExtras.setSetting_Notification_time(getValueForKey(resultItemobject,"NOTIFICATION_TIME"));
				parsedExtras.setSetting_Notification_Days(getValueForKey(resultItemobject,"NOTIFICATION_DAYS"));
				parsedExtras.setNotification_ServerFlag(getValueForKey(resultItemobject,"NOTIFICATION_SERVER_FLAG"));
				parsedExtras.setSetting_Notification_ON(getValueForKey(resultItemobject,"NOTIFICATION_ON"));
				parsedExtras.setOS(getValueForKey(resultItemobject,"OSTYPE"));
				parsedExtras.setSIMTYPE(getValueForKey(resultItemobject,"SIMTYPE"));
				parsedExtras.setIMSI(getValueForKey(resultItemobject,"IMSI"));
				parsedExtras.setICCID(getValueForKey(resultItemobject,"ICCID"));
				parsedExtras.setIMEI(getValueForKey(resultItemobject,"IMEI"));
				parsedExtras.setMEID(getValueForKey(resultItemobject,"MEID"));
				parsedExtras.setMDN(getValueForKey(resultItemobject,"MDN"));
				testResult.setExtras(parsedExtras);
			}
		} catch (JSONException e) {

			DiagLog.logSelfDebug(e.getMessage()+"Exception in generateResultArrayObject");
		}
		return testResult;
	}

	/**
	 * Returns the value as text, or N/A when the key is absent or reading it fails.
	 * JSONObject.getString coerces numbers and booleans to strings, so a numeric launchsource of 2
	 * comes back as the text 2.
	 */
	public String getValueForKey(JSONObject resultItemobject,String KEY){
		String valueItem ="N/A";
		DiagLog.logSelfDebug("getValueForTheKey For the KEY =="+KEY);
		try{
		valueItem = resultItemobject.getString(KEY);
		DiagLog.logSelfDebug("getValueForTheKey For the KEY valueItem=="+valueItem);}catch(Exception e){
			DiagLog.logSelfDebug("getValueForTheKey Exception Came here=="+e.getMessage());
		}
		return valueItem;
	}

	public void deleteUploadsByTransaction(int tran_id) {
		SQLiteDatabase db = this.getWritableDatabase();

		// Removes every upload row of the transaction. closeDB has an empty body, so the helper's
		// connection stays open for later calls.
		db.delete(TABLE_UPLOAD, UPLOADTBL_TRANS_ID + " = ?", new String[] { String.valueOf(tran_id) });
		closeDB();
	}
	public long insertUpload(ResultRecord item) {
		// get writable database to insert values in to tables
		SQLiteDatabase db = this.getWritableDatabase();

		// new values to be inserted
		ContentValues values = new ContentValues();
		// Column mapping the readers reverse: tranid from getType, testid from getAlertId, ut from
		// getRemarks. Returns the new row id, or -1 when SQLiteDatabase.insert fails.
		values.put(UPLOADTBL_TRANS_ID, item.getType());
		values.put(UPLOADTBL_TESTID, item.getAlertId());
		values.put(UPLOADTBL_STARTTIME, item.getStarttime());
		values.put(UPLOADTBL_ENDTIME, item.getEndtime());
		// upload time
		values.put(UPLOADTBL_UPLOADTIME, item.getRemarks());
		values.put(UPLOADTBL_RESULT, item.getResultjson());
		// Inserting Row
		return db.insert(TABLE_UPLOAD, null, values);
	}
	public long insertAssistiveEntry(AppConfig2 item) {
		long id = 0;
		// One row is inserted per search term, all with the item's time, OS version and app
		// version. Every term must be a key of getDataMap(), since its entry is dereferenced
		// directly. The returned id is that of the last row written; with three terms it is the
		// third row's id, and with no terms it is 0.
		if(item.getAppSearchTerms()!=null && item.getAppSearchTerms().length>0){
			for(int i=0;i<item.getAppSearchTerms().length;i++){
				// get writable database to insert values in to tables
				SQLiteDatabase db = this.getWritableDatabase();

				// new values to be inserted
				ContentValues values = new ContentValues();
				values.put(ASSISTIVETBL_TIME, item.getTIME());
				values.put(ASSISTIVETBL_OStype, item.getOsVersion());
				values.put(ASSISTIVETBL_APPCode, item.getAppVersion());
				values.put(ASSISTIVETBL_SEARCHTERMS, item.getAppSearchTerms()[i]);
				values.put(ASSISTIVETBL_JSON, item.getDataMap().get(item.getAppSearchTerms()[i]).getBtnTarget());
                values.put(ASSISTIVETBL_BUTTONNAME, item.getDataMap().get(item.getAppSearchTerms()[i]).getBtnName());
				// Inserting Row
				id = db.insert(TABLE_ASSISTIVE, null, values);
			}
		}
		return id;
	}	
	/**
	 * Stamps the current time into ut for every row of the transaction and returns how many rows
	 * changed; getLastUploadTimeOptimized and getFirstUploadTime read this column.
	 */
	public long updateUploadTimeByTransaction(int tran_id) {
		// get writable database to update
		SQLiteDatabase db = this.getWritableDatabase();
		// Set Values to be updated
		ContentValues values = new ContentValues();
		// upload time
		values.put(UPLOADTBL_UPLOADTIME, SelfTestHelper.getCurrentTimeMillis());
		// updating row
		return db.update(TABLE_UPLOAD, values,
				UPLOADTBL_TRANS_ID + "=" + tran_id, null);
	}
	/**
	 * Matches rows on both tranid (getType) and testid (getAlertId), updating only et and r;
	 * returns the row count, 0 when no such row exists, in which case nothing is stored.
	 */
	public long updateUploadResult(ResultRecord item) {
		// get writable database to update
		SQLiteDatabase db = this.getWritableDatabase();
		// Set Values to be updated
		ContentValues values = new ContentValues();

		values.put(UPLOADTBL_ENDTIME, item.getEndtime());
		values.put(UPLOADTBL_RESULT, item.getResultjson());
		// updating row
		return db.update(TABLE_UPLOAD, values, UPLOADTBL_TRANS_ID + " = ? AND " + UPLOADTBL_TESTID + " = ?", 
				new String[] { String.valueOf(item.getType()), String.valueOf(item.getAlertId()) });
	}	
	public long updateAssistiveEntry(AppConfig2 item) {
		long id = 0;
		// Mirrors insertAssistiveEntry but matches existing rows by search term; the value
		// returned is the row count of the last term's update alone, and 0 when there are no
		// terms.
		if(item.getAppSearchTerms()!=null  && item.getAppSearchTerms().length>0){
			for(int i=0;i<item.getAppSearchTerms().length;i++){
				// get writable database to update
				SQLiteDatabase db = this.getWritableDatabase();
				// Set Values to be updated
				ContentValues values = new ContentValues();
				values.put(ASSISTIVETBL_TIME, item.getTIME());
				values.put(ASSISTIVETBL_OStype, item.getOsVersion());
				values.put(ASSISTIVETBL_APPCode, item.getAppVersion());
				values.put(ASSISTIVETBL_SEARCHTERMS, item.getAppSearchTerms()[i]);
				values.put(ASSISTIVETBL_JSON, item.getDataMap().get(item.getAppSearchTerms()[i]).getBtnTarget());
                values.put(ASSISTIVETBL_BUTTONNAME, item.getDataMap().get(item.getAppSearchTerms()[i]).getBtnName());
				// updating row
				id = db.update(TABLE_ASSISTIVE, values, ASSISTIVETBL_SEARCHTERMS + " = ?",
						new String[] { String.valueOf(item.getAppSearchTerms()[i]) });
			}
		}
		return id;
	}	
	
	public List<AppConfig2> getAssistiveEntries(Context context,String searchOption) {
		List<AppConfig2> result = new ArrayList<AppConfig2>();
		try{
			DiagLog.logSelfDebug("GetAssistiveEntryFromDB"+context.getResources().getConfiguration().locale.getLanguage());
			// Only an English locale reads the table; Locale.getLanguage returns a code such as
			// en, so any other language returns an empty list without querying.
			if(context.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("english") || context.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")){	
		    String selectQuery = "SELECT  * FROM " + TABLE_ASSISTIVE +" where "+ASSISTIVETBL_SEARCHTERMS+" = ?";
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(searchOption) });				
				
			try {
			// looping through all rows and adding to list
			if (c.moveToFirst()) {
				do {
					// Each row becomes its own AppConfig2 holding a one-element search term array
					// and a one-entry map keyed by that term, the shape insertAssistiveEntry
					// reads.
					String[] searchTerm = {c.getString(c.getColumnIndex(ASSISTIVETBL_SEARCHTERMS))};
					AppConfig2 item = new AppConfig2();
					item.setTIME(c.getLong(c.getColumnIndex(ASSISTIVETBL_TIME)));
					item.setOsVersion(c.getString(c.getColumnIndex(ASSISTIVETBL_OStype)));
					item.setAppVersion(c.getString(c.getColumnIndex(ASSISTIVETBL_APPCode)));
					item.setAppSearchTerms(searchTerm);
	                Map<String, ConfigEntry> dataMap = new HashMap<String, ConfigEntry>();
	                ConfigEntry confEntry = new ConfigEntry();
	                confEntry.setBtnTarget(c.getString(c.getColumnIndex(ASSISTIVETBL_JSON)));
                    confEntry.setBtnName(c.getString(c.getColumnIndex(ASSISTIVETBL_BUTTONNAME)));
	                dataMap.put(c.getString(c.getColumnIndex(ASSISTIVETBL_SEARCHTERMS)), confEntry);
	                item.setDataMap(dataMap);
					String osVersionName = Build.VERSION.RELEASE;
					DiagLog.logSelfDebug("GetAssistiveEntryFromDB osVersionName "+osVersionName+" os "+item.getOsVersion());
					// Example: on a device whose release string is 10, a row stored with os 10 is
					// kept and one with os 9 is dropped. A row with NULL os throws here; the outer
					// catch logs it and the rows gathered so far are returned.
					if(item.getOsVersion().equalsIgnoreCase(osVersionName)){
					// keep only entries for the device's OS version
					result.add(item);
					}
				} while (c.moveToNext());
			}
			} finally {
			if (c != null) {
				c.close();
			}
			}
			}
		}catch(Exception ex){
			DiagLog.logSelfDebug("Exception "+ex.getMessage());
		}		
		return result;
	}	
	
	/** This API will return the transaction id. It basically 
	 * it find the last records of the upload table and increments
	 * the value by one and returns the value.
	 * @return The next transaction Id.
	 */
	public int getNextTransactionId() {
		// Reads tranid from the last row in cursor order and adds one: last tranid 7 gives 8, an
		// empty table gives 1, and any exception resets to 0 before the increment, also giving 1.
		int id = 0;
		try {
			String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD;
			SQLiteDatabase db = this.getReadableDatabase();

			Cursor c = db.rawQuery(selectQuery, null);
			if (c.moveToLast()) {
				id = c.getInt(c.getColumnIndex(UPLOADTBL_TRANS_ID));
			}
			DiagLog.logSelfDebug( "transaction Id ==" +id);
			c.close();
		} catch (Exception e) {
			id = 0;
		}
		return ++id;
	}
	
	public void closeDB(){
	}




	public boolean hasHomeCoverage(int id) {
		boolean rtrn = false;
		try {
			// True when a home coverage row with this id exists; query errors read as false.
			String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE + " where id = " + id;
			Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {
					rtrn = true;
				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception e) {
		}
		return rtrn;
	}

	public int getHomeCoverageIdByName(String activeStartTime) {
		int id = -1;
		try {
			// Only the newest row, the highest id, is checked: its r JSON is decoded and its
			// session start time compared, ignoring case, with the argument. Example: if the
			// newest row is 12 and matches, 12 is returned; a match only in row 11 still yields
			// -1. Decoding errors or a null start time are caught and also give -1.
			String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE + " order by id DESC";
			Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {

					SessionData2 session = new Gson().fromJson(c.getString(c.getColumnIndex(HOMECOVERAGETBL_RESULT)), SessionData2.class);
					if (session.getSessionStartTime().equalsIgnoreCase(activeStartTime)) {
						id = c.getInt(c.getColumnIndex(HOMECOVERAGETBL_ID));
					}

				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception e) {
		}
		return id;
	}

	public long insertHomeCoverage(SessionData2 data, int trc) {
		long id = 0;
		// Nothing is stored unless the session has at least one active room, and then 0 is
		// returned. uploadid and ut start at 0, which is what hasUnuploadedHomeCoverage and
		// getLastHomeCoverageUploadTime see until updateHomeCoverageUpload runs. Otherwise the new
		// row id is returned, or -1 on insert failure.
		if (data.getActiveRooms() != null && data.getActiveRooms().size() > 0) {
			SQLiteDatabase db = this.getWritableDatabase();
			// new values to be inserted
			ContentValues values = new ContentValues();
			values.put(HOMECOVERAGETBL_UPLOADID, 0);
			values.put(HOMECOVERAGETBL_UPLOADTIME, 0);
			values.put(HOMECOVERAGETBL_TRCOMPLETE, trc);
			Gson gson = new Gson();
			String json = gson.toJson(data).toString();
			values.put(HOMECOVERAGETBL_RESULT, json);
			// Inserting Row
			id = db.insert(TABLE_HOMECOVERAGE, null, values);
		}
		return id;
	}

	/**
	 * Writes only uploadid and ut, leaving trcomplete and r; a non-zero uploadId takes the row out
	 * of hasUnuploadedHomeCoverage, and uploadTime becomes a candidate for
	 * getLastHomeCoverageUploadTime. Returns the rows changed, 0 or 1 since id is the primary key.
	 */
	public long updateHomeCoverageUpload(int id, int uploadId, long uploadTime) {
		// get writable database to update
		SQLiteDatabase db = this.getWritableDatabase();
		// Set Values to be updated
		ContentValues values = new ContentValues();
		values.put(HOMECOVERAGETBL_UPLOADID, uploadId);
		// upload time
		values.put(HOMECOVERAGETBL_UPLOADTIME, uploadTime);
		// updating row
		return db.update(TABLE_HOMECOVERAGE, values, HOMECOVERAGETBL_ID + "=" + id, null);
	}

	/**
	 * Rewrites trcomplete and the full session JSON while keeping uploadid and ut, so an uploaded
	 * row stays marked as uploaded after its data changes.
	 */
	public long updateHomeCoverageResult(int id, SessionData2 data, int trc) {
		// get writable database to update
		SQLiteDatabase db = this.getWritableDatabase();
		// Set Values to be updated
		ContentValues values = new ContentValues();
		values.put(HOMECOVERAGETBL_TRCOMPLETE, trc);
		Gson gson = new Gson();
		String json = gson.toJson(data).toString();
		values.put(HOMECOVERAGETBL_RESULT, json);
		// updating row
		return db.update(TABLE_HOMECOVERAGE, values, HOMECOVERAGETBL_ID + "=" + id, null);
	}

	public long getLastHomeCoverageUploadTime() {
		long uploadtime = 0;
		// The largest ut comes first; an empty table gives 0, and so does a table where no row has
		// been marked uploaded, since inserts store ut 0.
		String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE + " order by ut DESC";
		Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
		if (c != null) {
			if (c.moveToFirst()) {
				uploadtime = c.getLong(c.getColumnIndex(HOMECOVERAGETBL_UPLOADTIME));
				DiagLog.logSelfDebug("getLastUploadTimeForHomeCoverage uploadTime  ==" + uploadtime);
			}
		}
		if (c != null) {
			c.close();
		}
		return uploadtime;
	}

	public void deleteHomeCoverage(int id) {
		SQLiteDatabase db = this.getWritableDatabase();

		// Deletes at most one row, as id is the primary key; an unknown id changes nothing.
		db.delete(TABLE_HOMECOVERAGE, HOMECOVERAGETBL_ID + "=" + id, null);
		closeDB();
	}

	public ArrayList<Session2> getAllHomeCoverage() {
		ArrayList<Session2> sessions = new ArrayList<Session2>();
		try {
			// Every row in table order becomes a Session2: sessionId from id, timestamp from ut,
			// attempt from uploadid, and session data from the decoded r JSON. An exception ends
			// the loop, is logged, and the sessions read so far are returned.
			String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE;
			Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						Session2 item = new Session2();
						SessionData2 session = new Gson().fromJson(c.getString(c.getColumnIndex(HOMECOVERAGETBL_RESULT)), SessionData2.class);
						item.setSessionId(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_ID)));
						item.setTimestamp(c.getLong(c.getColumnIndex(HOMECOVERAGETBL_UPLOADTIME)));
						item.setAttempt(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_UPLOADID)));
						item.setSessionData(session);
						sessions.add(item);
					} while (c.moveToNext());
				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception ex) {
			DiagLog.logSelfDebug("Exception "+ex.getMessage());
		}
		return sessions;
	}

	public ArrayList<Session2> getIncompleteHomeCoverageDesc() {
		ArrayList<Session2> sessions = new ArrayList<Session2>();
		try {
			// trcomplete != 2 leaves out rows where trcomplete is NULL, because SQL comparisons
			// with NULL are not true; rows widened by the version 6 ALTER hold 0 and are included.
			// Newest first by id, mapped as in getAllHomeCoverage.
			String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE + " where "+HOMECOVERAGETBL_TRCOMPLETE+" != 2 order by "+ HOMECOVERAGETBL_ID + " DESC";
			Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						Session2 item = new Session2();
						SessionData2 session = new Gson().fromJson(c.getString(c.getColumnIndex(HOMECOVERAGETBL_RESULT)), SessionData2.class);
						item.setSessionId(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_ID)));
						item.setTimestamp(c.getLong(c.getColumnIndex(HOMECOVERAGETBL_UPLOADTIME)));
						item.setAttempt(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_UPLOADID)));
						item.setSessionData(session);
						sessions.add(item);
					} while (c.moveToNext());
				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception ex) {
			DiagLog.logSelfDebug("Exception "+ex.getMessage());
		}
		return sessions;
	}

	public ArrayList<Session2> getIncompleteHomeCoverageAsc() {
		ArrayList<Session2> sessions = new ArrayList<Session2>();
		try {
			// Same filter as the descending variant but oldest first, so the lowest pending id is
			// at index 0.
			String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE + " where "+HOMECOVERAGETBL_TRCOMPLETE+" != 2 order by "+HOMECOVERAGETBL_ID + " asc";
			Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						Session2 item = new Session2();
						SessionData2 session = new Gson().fromJson(c.getString(c.getColumnIndex(HOMECOVERAGETBL_RESULT)), SessionData2.class);
						item.setSessionId(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_ID)));
						item.setTimestamp(c.getLong(c.getColumnIndex(HOMECOVERAGETBL_UPLOADTIME)));
						item.setAttempt(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_UPLOADID)));
						item.setSessionData(session);
						sessions.add(item);
					} while (c.moveToNext());
				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception ex) {
			DiagLog.logSelfDebug("Exception "+ex.getMessage());
		}
		return sessions;
	}

	public ArrayList<Session2> getCompleteHomeCoverage() {
		ArrayList<Session2> sessions = new ArrayList<Session2>();
		try {
			// SQLite accepts == as equality, so this selects exactly the rows whose trcomplete is
			// 2, in id order.
			String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE + " where "+HOMECOVERAGETBL_TRCOMPLETE+" == 2 order by "+HOMECOVERAGETBL_ID + " asc";
			Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						Session2 item = new Session2();
						SessionData2 session = new Gson().fromJson(c.getString(c.getColumnIndex(HOMECOVERAGETBL_RESULT)), SessionData2.class);
						item.setSessionId(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_ID)));
						item.setTimestamp(c.getLong(c.getColumnIndex(HOMECOVERAGETBL_UPLOADTIME)));
						item.setAttempt(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_UPLOADID)));
						item.setSessionData(session);
						sessions.add(item);
					} while (c.moveToNext());
				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception ex) {
			DiagLog.logSelfDebug("Exception "+ex.getMessage());
		}
		return sessions;
	}

	public Session2 getHomeCoverageById(int id) {
		Session2 item = new Session2();
		try {
			// id is the primary key, so the loop runs at most once; with no match, or on an
			// exception, an empty Session2 is returned rather than null.
			String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE + " where " + HOMECOVERAGETBL_ID + " = " + id;
			Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						SessionData2 session = new Gson().fromJson(c.getString(c.getColumnIndex(HOMECOVERAGETBL_RESULT)), SessionData2.class);
						item.setSessionId(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_ID)));
						item.setTimestamp(c.getLong(c.getColumnIndex(HOMECOVERAGETBL_UPLOADTIME)));
						item.setAttempt(c.getInt(c.getColumnIndex(HOMECOVERAGETBL_UPLOADID)));
						item.setSessionData(session);
					} while (c.moveToNext());
				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception ex) {
			DiagLog.logSelfDebug("Exception "+ex.getMessage());
		}
		return item;
	}


	public boolean hasUnuploadedHomeCoverage() {
		boolean rtrn = false;
		try {
			// True as soon as one row still has uploadid 0, the value insertHomeCoverage stores;
			// query errors read as false.
			String selectQuery = "SELECT  * FROM " + TABLE_HOMECOVERAGE + " where uploadid = 0";
			SQLiteDatabase db = this.getReadableDatabase();
			Cursor c = db.rawQuery(selectQuery, null);
			if (c != null) {
				if (c.moveToFirst()) {
					rtrn = true;
				}
			}
			if (c != null) {
				c.close();
			}
		} catch (Exception e) {
		}
		return rtrn;
	}
}
