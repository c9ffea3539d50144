/*
 * Stores self-diagnostic upload rows and user feedback rows in two tables of one SQLite file, and
 * reads them back as UploadTableColumnDetails and FeedbackData objects. onCreate builds both
 * tables on a new file, while onOpen and onUpgrade go through createTableIfNotExist, so a file
 * first created elsewhere still gains whichever table it lacks. Upload rows are grouped by
 * transaction id. getlastTransactionEntry hands out the next id, insertUploadEntry adds a row per
 * test case, and updateEntryFor and updateUploadEntry later fill in end and upload times. The
 * getters read rows back, and some of them parse each row's result JSON into an UploadResultArray.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadDatabaseHelper extends SQLiteOpenHelper {

    // Logcat tag
    private static final String LOG = "SELF";
    /**
     * Column name shared by both tables as their autoincrement primary key; only upload rows read
     * it back.
     */
    private static final String KEY_ID = "id";
    public static final String DATABASE_NAME = "SelfDiag1";
    // SelfDiagDatabase opens the same file at version 6, and an open at a lower version fails.
    private static final int DATABASE_VERSION = 6;

    // Table Names . . .
    private static final String TABLE_UPLOAD = "uploadtable";
    private static final String TABLE_FEEDBACK = "feedbacktable";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only for a file that has no tables yet, so the plain CREATE TABLE form
        // (checkExists false) is used here; the same statement would fail against an existing
        // table.
        db.execSQL(createUploadTable(false));
        LogUtil.d("DBHelper: onCreate: created Upload table");

        db.execSQL(createFeedbackTable(false));
        LogUtil.d("DBHelper: onCreate: created Feedback table");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        LogUtil.d("DBHelper: onOpen: checking that all tables exist");

        // onOpen runs on every open, after any create or upgrade, so both tables are checked each
        // time the helper hands out a database.
        if (createTableIfNotExist(db, TABLE_UPLOAD)){
            LogUtil.d("DBHelper: onOpen: created upload table");
        }

        if(createTableIfNotExist(db, TABLE_FEEDBACK)){
            LogUtil.d("DBHelper: onOpen: created Feedback table");
        }
    }



    /**
     * Returns false only when the table already holds at least one row; otherwise it runs CREATE
     * TABLE IF NOT EXISTS and returns true, even when an empty table was already there. For
     * example, an upload table with 3 rows gives count 3 and returns false, while a missing table
     * makes COUNT(*) throw SQLiteException, which leads to the create and returns true.
     */
    public boolean createTableIfNotExist(SQLiteDatabase db, String tableName) {
        LogUtil.d("DBHelper: createTableIfNotExist_v2()...");

        boolean retVal = true;

        try {

            // check if there are any records in the given table
            long count = db.compileStatement("SELECT COUNT(*) FROM " + tableName).simpleQueryForLong();
            LogUtil.d("      count was: " + count);

            if (count > 0) {
                // the table exists and has records in it, so do nothing and return false
                LogUtil.d("      " + tableName + " table aready exists");
                retVal = false;
            } else {

                // the table may just be empty, so create it only if it doesn't exist
                retVal = createTableIfNotExist_old(db, tableName);
            }

        } catch (SQLiteException sqle) {

            // an exception was thrown so table does not exist. Create it.
            LogUtil.d("   !!!SQLiteException for " + tableName);
            sqle.printStackTrace();
            // Any SQLiteException from the count leads here, not only a missing table; IF NOT
            // EXISTS turns the create into a no-op when the table is in fact present.
            retVal = createTableIfNotExist_old(db, tableName);
        }

        return retVal;
    }

    // will create the table if doesn't exist. Always returns true
    private boolean createTableIfNotExist_old(SQLiteDatabase db, String tableName) {
        LogUtil.d("DBHelper: createTableIfNotExist()...");

        // A name other than the two table constants creates nothing, yet the method still returns
        // true.
        if (tableName.equals(TABLE_UPLOAD)) {
            db.execSQL(createUploadTable(true));
            LogUtil.d(" Upload table was created.");
        }

        if (tableName.equals(TABLE_FEEDBACK)) {
            db.execSQL(createFeedbackTable(true));
            LogUtil.d(" Feedback table was created.");
        }

        return true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade from version 1 add the feedback table
        LogUtil.d("Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");

        // Version 1 had no feedback table, so upgrading from it only adds that table. No table is
        // dropped and upload rows are kept. Versions 3 to 6 change only SelfDiagDatabase's own tables.
        if (oldVersion <= 1) {
            // Goes through createTableIfNotExist rather than a plain create, so the upgrade does
            // not fail if the feedback table is already present.
            createTableIfNotExist(db, TABLE_FEEDBACK);
        }
    }



    // Upload table columns
    private static final String KEY_TRANSACTION_ID = "tranid";
    public static final String KEY_TESTCASE_ID = "testid";
    private static final String KEY_START_TIME = "st";
    public static final String KEY_END_TIME = "et";
    public static final String KEY_UPLOAD_TIME = "ut";
    private static final String KEY_RESULT_JSON = "r";

    // Feedback table
    public static final String KEY_TIME = "ft";
    public static final String KEY_RATE = "rt";
    public static final String KEY_LAUNCH_COUNT = "lc";
    public static final String KEY_MESSAGE = "msg";


    private String createUploadTable(boolean checkExists) {


        // With checkExists true the statement gains IF NOT EXISTS, for paths where the table may
        // already exist. The three time columns are stored as INTEGER and the result JSON as TEXT.
        String stmt = "CREATE TABLE "
                + (checkExists ? "IF NOT EXISTS " : "")
                + "uploadtable" + "(id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_TRANSACTION_ID + " INTEGER," + KEY_TESTCASE_ID
                + " INTEGER," + KEY_START_TIME + " INTEGER," + KEY_END_TIME + " INTEGER," + KEY_UPLOAD_TIME + " INTEGER,"
                + KEY_RESULT_JSON + " TEXT" + ")";

        return stmt;
    }

    private String createFeedbackTable(boolean checkExists) {

        String stmt = "CREATE TABLE " + (checkExists ? "IF NOT EXISTS " : "") + TABLE_FEEDBACK +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_TIME + " INTEGER," +
                KEY_RATE + " TEXT," +
                KEY_LAUNCH_COUNT + " INTEGER," +
                KEY_MESSAGE + " TEXT)";

        return stmt;
    }

    public UploadDatabaseHelper(Context context) {
        // The null factory gives default cursors; opening a file whose stored version is below 6
        // runs onUpgrade before onOpen.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Getting All details..
    /*
     * get all entries of the upload table
     */
    public List<UploadTableColumnDetails> getAllTableEntry() {

        // Reads every upload row in the order SQLite returns them. Times come back through
        // getString, so each holds the decimal text of the stored integer or null. An empty table
        // gives an empty list.
        List<UploadTableColumnDetails> allentries = new ArrayList<UploadTableColumnDetails>();
        String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                UploadTableColumnDetails entry = new UploadTableColumnDetails();

                entry.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                entry.setTransaction_id(c.getInt(c
                        .getColumnIndex(KEY_TRANSACTION_ID)));
                entry.setTestcase_id(c.getInt(c
                        .getColumnIndex(KEY_TESTCASE_ID)));
                entry.setStarttime(c.getString(c.getColumnIndex(KEY_START_TIME)));

                entry.setEndtime(c.getString(c.getColumnIndex(KEY_END_TIME)));
                entry.setUploadtime(c.getString(c.getColumnIndex(KEY_UPLOAD_TIME)));
                entry.setResultjson(c.getString(c.getColumnIndex(KEY_RESULT_JSON)));


                allentries.add(entry);
            } while (c.moveToNext());
        }
        c.close();

        return allentries;
    }

    public List<UploadTableColumnDetails> getEntryForUpload() {

        // Same walk as getAllTableEntry, but each row also gets its result JSON parsed by
        // generateResultArrayObject.
        List<UploadTableColumnDetails> allentries = new ArrayList<UploadTableColumnDetails>();
        String selectQuery = "SELECT  * FROM " + TABLE_UPLOAD;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                UploadTableColumnDetails entry = new UploadTableColumnDetails();

                entry.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                entry.setTransaction_id(c.getInt(c
                        .getColumnIndex(KEY_TRANSACTION_ID)));
                entry.setTestcase_id(c.getInt(c
                        .getColumnIndex(KEY_TESTCASE_ID)));
                entry.setStarttime(c.getString(c.getColumnIndex(KEY_START_TIME)));

                entry.setEndtime(c.getString(c.getColumnIndex(KEY_END_TIME)));
                entry.setUploadtime(c.getString(c.getColumnIndex(KEY_UPLOAD_TIME)));
                entry.setResultjson(c.getString(c.getColumnIndex(KEY_RESULT_JSON)));
                entry.setResultArray(generateResultArrayObject(c.getString(c.getColumnIndex(KEY_RESULT_JSON))));

                allentries.add(entry);
            } while (c.moveToNext());
        }
        c.close();

        return allentries;
    }

    public long getUploadTime() {
        String selectQuery = "SELECT  * FROM "
                + TABLE_UPLOAD;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // Returns the first non-empty ut in cursor order, parsed as a long. The query has no ORDER
        // BY, so this is whichever row SQLite yields first, not the latest upload. On an empty
        // table, or when every ut is null, it returns 0.
        String tempData = "";
        long uploadTime = 0;
        // return the first non-empty upload time
        if (c.moveToFirst()) {
            do {

                tempData = c.getString(c.getColumnIndex(KEY_UPLOAD_TIME));
                if (!TextUtils.isEmpty(tempData)) {

                    uploadTime = Long.parseLong(tempData);
                    // The cursor is closed before the early return as well as after the loop.
                    c.close();
                    return uploadTime;


                }
            } while (c.moveToNext());
        }
        c.close();

        return uploadTime;

    }
    // Returns the first non-empty end time of the latest transaction
    public long getLastModifiedTime() {
        // getlastTransactionEntry returns the last row's transaction id plus one, so subtracting
        // one gives back that row's id. For example, a last row with id 7 gives 8, and then 7. An
        // empty table gives 1 and then 0, which matches no row unless some row has transaction id
        // 0.
        int tranId = getlastTransactionEntry();
        tranId=tranId-1;
        String selectQuery = "SELECT  * FROM "
                + TABLE_UPLOAD + " where " + KEY_TRANSACTION_ID + " =" + tranId;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        String lastModified = "";
        long modifiedTime = 0;

        if (c.moveToFirst()) {
            do {

                // Takes the first non-empty et among that transaction's rows in cursor order, not
                // the largest; it returns 0 if there is none.
                lastModified = c.getString(c.getColumnIndex(KEY_END_TIME));
                if (!TextUtils.isEmpty(lastModified)) {

                    modifiedTime = Long.parseLong(lastModified);
                    c.close();
                    return modifiedTime;


                }
            } while (c.moveToNext());
        }
        c.close();

        return modifiedTime;

    }

    // Upload time lookup sorted by upload time so that the result will be the first entry in cursor
    public UploadTableColumnDetails getLastUploadTimeOptimized() {

        // Reads only the first row of the descending ut sort, taking its upload time and
        // transaction id. In SQLite, NULL sorts after any value in descending order. On an empty
        // table it returns an object with no fields set, never null.
        UploadTableColumnDetails uploadTableColumnDetails;

        String selectQuery = "SELECT  * FROM "
                + TABLE_UPLOAD + " order by ut desc";

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();


        uploadTableColumnDetails = new UploadTableColumnDetails();
        Cursor c = db.rawQuery(selectQuery, null);


        // As we used sort order we will be getting first entry from cursor only

        if (c.moveToFirst()) {


            uploadTableColumnDetails.setUploadtime(c.getString(c.getColumnIndex(KEY_UPLOAD_TIME)));
            uploadTableColumnDetails.setTransaction_id(c.getInt(c.getColumnIndex(KEY_TRANSACTION_ID)));


            LogUtil.d("handleDuplicateEntryForUpload inside getLastUploadTimeOptimized ==" + uploadTableColumnDetails.getUploadtime() + "//" + uploadTableColumnDetails.getTransaction_id());


        }
        c.close();


        return uploadTableColumnDetails;

    }

    // Optimized version of last Modify for UploadTable
    public UploadTableColumnDetails getLastModifiedTimeForOptimized(int transactionId) {
        int tranId = transactionId;

        // order is based on last modify time
        String selectQuery = "SELECT  * FROM "
                + TABLE_UPLOAD + " where " + KEY_TRANSACTION_ID + " =" + tranId + " order by " + KEY_END_TIME + " desc";

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();


        UploadTableColumnDetails uploadTableColumnDetails = new UploadTableColumnDetails();
        Cursor c = db.rawQuery(selectQuery, null);
        String lastModified = "";


        // as we used sort, the first entry with an end time has the last modified time.

        if (c.moveToFirst()) {
            do {

                lastModified = c.getString(c.getColumnIndex(KEY_END_TIME));
                if (!TextUtils.isEmpty(lastModified)) {


                    // Only upload time, transaction id, test case id and end time are copied. With
                    // no matching row, or no row with an end time, the object comes back with no
                    // fields set.
                    uploadTableColumnDetails.setUploadtime(c.getString(c.getColumnIndex(KEY_UPLOAD_TIME)));
                    uploadTableColumnDetails.setTransaction_id(c.getInt(c.getColumnIndex(KEY_TRANSACTION_ID)));
                    uploadTableColumnDetails.setTestcase_id(c.getInt(c.getColumnIndex(KEY_TESTCASE_ID)));
                    uploadTableColumnDetails.setEndtime(c.getString(c.getColumnIndex(KEY_END_TIME)));
                    c.close();
                    return uploadTableColumnDetails;

                }
            } while (c.moveToNext());
        }
        c.close();

        return uploadTableColumnDetails;

    }

    // Constructing the hasMapvalue based on transactionId

    public HashMap<Integer, List<UploadTableColumnDetails>> getEntryForUploadHashMapbased() {


        // First collects the distinct transaction ids, then runs one query per id. Each map key
        // therefore owns the list of its own rows in cursor order. An empty table gives an empty
        // map.
        Set<Integer> idSet = getAllTheTransactionIds();
        List<UploadTableColumnDetails> allentries;
        String selectQuery = "";

        HashMap<Integer, List<UploadTableColumnDetails>> hashMap = new HashMap<Integer, List<UploadTableColumnDetails>>();

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        UploadTableColumnDetails entry = null;

        for (Integer transacitonId : idSet) {

            LogUtil.d("INSIDE HASHMAP =====" + transacitonId);
            allentries = new ArrayList<UploadTableColumnDetails>();
            selectQuery = "SELECT  * FROM "
                    + TABLE_UPLOAD + " where " + KEY_TRANSACTION_ID + " =" + transacitonId;
            Cursor c = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (c.moveToFirst()) {
                do {
                    entry = new UploadTableColumnDetails();


                    entry.setId(c.getInt(c.getColumnIndex(KEY_ID)));
                    entry.setTransaction_id(c.getInt(c
                            .getColumnIndex(KEY_TRANSACTION_ID)));
                    entry.setTestcase_id(c.getInt(c
                            .getColumnIndex(KEY_TESTCASE_ID)));
                    entry.setStarttime(c.getString(c.getColumnIndex(KEY_START_TIME)));

                    entry.setEndtime(c.getString(c.getColumnIndex(KEY_END_TIME)));
                    entry.setUploadtime(c.getString(c.getColumnIndex(KEY_UPLOAD_TIME)));
                    entry.setResultjson(c.getString(c.getColumnIndex(KEY_RESULT_JSON)));
                    entry.setResultArray(generateResultArrayObject(c.getString(c.getColumnIndex(KEY_RESULT_JSON))));

                    allentries.add(entry);
                } while (c.moveToNext());
            }

            c.close();
            hashMap.put(transacitonId, allentries);

        }

        return hashMap;
    }

    public Set<Integer> getAllTheTransactionIds() {
        // A HashSet drops repeats, so rows with transaction ids 3, 3 and 4 give {3, 4}.
        Set<Integer> idSet = new HashSet<Integer>();
        String selectQuery = "SELECT  * FROM "
                + TABLE_UPLOAD;

        // 1. get reference to readable DB
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to set
        if (c.moveToFirst()) {
            do {

                idSet.add(c.getInt(c
                        .getColumnIndex(KEY_TRANSACTION_ID)));


            } while (c.moveToNext());
        }

        c.close();
        return idSet;
    }

    // ===================================================
    //==============feedback database methods==========
    public ArrayList<FeedbackData> getAllFeedbackRecords(){
        ArrayList<FeedbackData> feedbackData = new ArrayList<FeedbackData>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_FEEDBACK;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        // looping through retrieved data
        if(c.moveToFirst()){
            do{
                FeedbackData feedback = new FeedbackData();
                // Time and launch count are read as longs, while rate and message are read as
                // text, matching the column types in createFeedbackTable.
                feedback.setTIME(c.getLong(c.getColumnIndex(KEY_TIME)));
                feedback.setRATE(c.getString(c.getColumnIndex(KEY_RATE)));
                feedback.setLAUNCH_COUNT(c.getLong(c.getColumnIndex(KEY_LAUNCH_COUNT)));
                feedback.setMESSAGE(c.getString(c.getColumnIndex(KEY_MESSAGE)));
                feedbackData.add(feedback);
            }while(c.moveToNext());
        }
        c.close();
        return feedbackData;
    }

    /**
     * Reads eight fixed keys from one row's result JSON. id is read as an int and stored as text,
     * so {"id": 12} gives "12". On a JSONException, from malformed text or a missing key, the
     * fields set before the failing key keep their values and the rest stay null. The partly
     * filled object is still returned.
     */
    private UploadResultArray generateResultArrayObject(String resultJson) {
        UploadResultArray resultArray = new UploadResultArray();

        try {
            JSONObject jsonObj = new JSONObject(resultJson);
            int idInt = jsonObj.getInt("id");
            String idString = idInt + "";
            resultArray.setId(idString);
            resultArray.setName(jsonObj.getString("name"));
            resultArray.setInitStatus(jsonObj.getString("initStatus"));
            resultArray.setFinalStatus(jsonObj.getString("finalStatus"));
            resultArray.setInitalAlretLevel(jsonObj.getString("initalAlretLevel"));
            resultArray.setFinalAlretLevel(jsonObj.getString("finalAlretLevel"));
            resultArray.setFailReason(jsonObj.getString("failReason"));
            resultArray.setSection(jsonObj.getString("section"));


        } catch (JSONException e) {
            LogUtil.d(e.getMessage() + "Exception in generateResultArrayObject");

        }
        return resultArray;
    }


    // Getting A Count  . . .

    public int getTotalUploadCount() {
        // Counts rows by loading a cursor over the whole table and taking its row count.
        String countQuery = "SELECT  * FROM " + TABLE_UPLOAD;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    // Updating the result of the entries of a transaction
    public int updateUploadTableEntry(UploadTableColumnDetails entry) {
        // Matches on transaction id alone, so the result JSON is overwritten on every row of that
        // transaction, whatever its test case. Returns the number of rows changed.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_RESULT_JSON, entry.getResultjson());


        values.put(KEY_RESULT_JSON, entry.getResultjson());


        // updating rows
        return db.update(TABLE_UPLOAD, values, KEY_TRANSACTION_ID + " = ?",
                new String[]{String.valueOf(entry.getTransaction_id())});
    }

    // Deleting the entries of a transaction
    public void deleteThisId(int tranId) {
        // Removes every row of the transaction and then closes the database; the next call that
        // asks the helper for a database opens it again.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_UPLOAD, KEY_TRANSACTION_ID + " = ?",
                new String[]{String.valueOf(tranId)});
        closeDB();

    }
    public void deleteFeedbackRecords() {
        SQLiteDatabase db =  this.getWritableDatabase();
        // Empties the feedback table but keeps the table itself.
        db.execSQL("delete from " + TABLE_FEEDBACK);
        closeDB();
    }

    // closing database
    public void closeDB() {
        // Asking for the readable database opens it if needed, and the result is then closed; any
        // later helper method reopens it.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    /**
     * get datetime
     * */
    private String getDateTime() {
        // Formats the current moment in the device's default time zone, e.g. "2000-01-31
        // 13:05:09".
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    //-----------------------------------database operations-------------------------------------------------------
    public long insertFeedbackEntry(FeedbackData feedback){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TIME,feedback.getTIME());
        values.put(KEY_RATE,feedback.getRATE());
        values.put(KEY_LAUNCH_COUNT,feedback.getLAUNCHCOUNT());
        values.put(KEY_MESSAGE,feedback.getMESSAGE());
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
        long fid = db.insert(TABLE_FEEDBACK,null,values);

        return fid;
    }

    public long insertUploadEntry(UploadTableColumnDetails entry) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // One row per call, with no check for an existing (transaction id, test case id) pair.
        // Inserting the same pair twice gives two rows, and updateEntryFor would then change both.
        values.put(KEY_TRANSACTION_ID, entry.getTransaction_id());
        values.put(KEY_TESTCASE_ID, entry.getTestcase_id());
        values.put(KEY_START_TIME, entry.getStarttime());
        values.put(KEY_END_TIME, entry.getEndtime());
        values.put(KEY_UPLOAD_TIME, entry.getUploadtime());
        values.put(KEY_RESULT_JSON, entry.getResultjson());

        // insert row
        return db.insert(TABLE_UPLOAD, null, values);
    }
    public long updateUploadEntry(int  entry) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Stamps the current time as ut on every row of the given transaction; the return
            // value is the number of rows changed.
            values.put("ut", UploadUtility.getCurrentTimeInMillis());
            return db.update(TABLE_UPLOAD, values, KEY_TRANSACTION_ID + "=" + entry, null);


    }
    public long updateEntryFor(UploadTableColumnDetails entry) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Matches on both transaction id and test case id, so only that test case's row in the
        // transaction is changed. It returns 0 when no such row was inserted.
        values.put(KEY_END_TIME, entry.getEndtime());
        values.put(KEY_RESULT_JSON, entry.getResultjson());

       return db.update(TABLE_UPLOAD, values, KEY_TRANSACTION_ID + " = ?" + " AND " + KEY_TESTCASE_ID + " = ?",
                new String[]{String.valueOf(entry.getTransaction_id()), String.valueOf(entry.getTestcase_id())});
    }
    // Returns the next transaction id: the transaction id of the last row plus one.
    public int getlastTransactionEntry() {

        // Takes the transaction id of the last row the unordered query yields and returns it plus
        // one; for example, a last row with id 4 gives 5. An empty table, or any exception while
        // reading, gives 1.
        int tempId = 0;
        int tranId = 0;
        try {

            String selectQuery = "SELECT  * FROM "
                    + TABLE_UPLOAD;

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor c = db.rawQuery(selectQuery, null);
            if (c.moveToLast()) {
                tranId = c.getInt(c.getColumnIndex(KEY_TRANSACTION_ID));
                LogUtil.d("transaction Id ==" + tranId);


            }
            c.close();
        } catch (Exception ex) {
            tranId = 0;


        }
        tempId = tranId;

        tempId++;
        return tempId;
    }

    public void getMAXValue(String testcasename) {

       // Reads the single aggregate row MAX(ut), aliased back to the ut column name, and only logs
       // it; nothing is returned.
       String sqlQuery = "SELECT MAX (ut ) AS " + KEY_UPLOAD_TIME + " FROM uploadtable";
        Cursor cursor = this.getReadableDatabase().rawQuery(
                sqlQuery, null);

        cursor.moveToFirst();

        LogUtil.d("========= MAX=="+cursor.getInt(cursor.getColumnIndex(KEY_UPLOAD_TIME)));
    }
    public void getMAXValue1(String testcasename) {

        Cursor cursor = this.getReadableDatabase().query(
                TABLE_UPLOAD, null, "et=(SELECT MAX(et))", null,null, null, null);

        cursor.moveToFirst();

        LogUtil.d("========= MAX1=="+cursor.getInt(cursor.getColumnIndex(KEY_END_TIME)));
    }
    public void getMAXValue2(String testcasename) {

        // Selects the rows whose ut equals the table's largest ut and logs the ut of the first
        // one.
        Cursor cursor = this.getReadableDatabase().query(
                TABLE_UPLOAD, null, "ut=(SELECT MAX (ut ) FROM uploadtable)", null,null, null, null);

        cursor.moveToFirst();

        LogUtil.d("========= MAX1=="+cursor.getInt(cursor.getColumnIndex(KEY_UPLOAD_TIME)));
    }
}
