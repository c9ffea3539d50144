/*
 * Keeps one shared writable SQLite database for four event tables (settings changes, IMS
 * registration, phone state, connectivity state) behind a reference count. Calls to openDatabase
 * and closeDatabase must be paired: the first open builds the helper and database, later opens
 * only raise the count, and only the close that ends the last open actually closes them. onCreate
 * builds the schema at version 6, and onUpgrade steps older files forward one version at a time,
 * rebuilding all tables if a step reports failure.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This class creates and modifies the database. Whenever you make any change in the 
 * database you have to increment the database version. onUpgrade takes 
 * care of upgrading the database.
 */
public class AcDatabaseHelper extends SQLiteOpenHelper
{
    private static final String TAG = "RDD_AdvanceCalling";

    /**
     * Shared by every caller of openDatabase and guarded by the class lock, since both static
     * methods are synchronized; openCount is the number of opens not yet matched by a close.
     */
    private static SQLiteDatabase database;
    private static AcDatabaseHelper instance;
    private static int openCount = 0;
    
	public AcDatabaseHelper(Context context)
	{
		// SQLiteOpenHelper compares version 6 with the version stored in the file to choose
		// between onCreate and onUpgrade.
		super(context, "AC_DATABASE", null, 6);
	}
	
	public synchronized static SQLiteDatabase openDatabase(Context context) {
        try{
            // A count of zero or below means nothing is open, so leftover objects are closed and
            // discarded before a fresh helper is built; a failure while closing them only resets
            // the fields.
            if (openCount <= 0)
            {
                try{
                    if( database != null ) database.close();
                    if( instance != null ) instance.close();
                     database = null;
                     instance = null;
                    
                }catch(Exception e){
                	database = null;
                    instance = null;
                    openCount = 0;
                    Logger.error(TAG,"Exception in ACDatabaseHelper openDatabase :" + e.getMessage());
                }

                instance = new AcDatabaseHelper(context);
                database = instance.getWritableDatabase();
            }
            // Reached only when opening succeeded, so a failed open returns null without raising
            // the count. Example: three opens leave the count at 3 and all return the same
            // database object.
            openCount++;
            return database;
            
        }catch(Throwable ex){
            Logger.error(TAG, "Exception in ACDatabaseHelper openDatabase :"+ex);
            return null;
        }
    }
    
    public synchronized static void closeDatabase() {
    	
        try{
        // A count of one or less means this is the last matching close, so both objects are
        // closed; otherwise the count just drops, e.g. 3 becomes 2 and the database stays open.
        if (openCount <= 1)
        {
            if (database != null)
            {
                database.close();
            }
            if (instance != null)
            {
                instance.close();
            }
            database = null;
            instance = null;
            
            openCount = 0;
        }
        else {
            openCount--;
        }
        }catch(Throwable e){
            database = null;
            instance = null;
            openCount = 0;
            Logger.error(TAG,"Exception in ACDatabaseHelper closeDatabase :" + e.getMessage());
        }
    }
	
	/**
	 * Creates the database tables.
	 */
	@Override
	public void onCreate(SQLiteDatabase dbObj)
	{
		try {
			// All four tables are created in one transaction with their networklocation columns
			// already present, so a new file needs no upgrade step.
			dbObj.beginTransaction();
			dbObj.execSQL("CREATE TABLE TABLESETTINGSCHANGE(timestamp INTEGER,key TEXT,previousvalue TEXT,currentvalue TEXT)"); 	 
			dbObj.execSQL("CREATE TABLE TABLEIMSREGISTRATION(timestamp INTEGER,state TEXT)");
			dbObj.execSQL("CREATE TABLE TABLEPHONESTATE(timestamp INTEGER,radio TEXT,calltype TEXT,reason TEXT,callid TEXT,direction TEXT,roaming INTEGER,state TEXT,networklocation TEXT)");
			dbObj.execSQL("CREATE TABLE TABLECONNECTIVITYSTATE(timestamp INTEGER,boottime INTEGER,state TEXT,type INTEGER,typename TEXT,subtype INTEGER,subtypename TEXT,airplane INTEGER,roaming INTEGER,simoperator TEXT,networkoperator TEXT,networklocation TEXT)");
			dbObj.setTransactionSuccessful();
			dbObj.endTransaction();
			Logger.debug(TAG, "Creating DB ACDatabaseHelper successful.");
		} catch(Throwable e) {
			Logger.error(TAG, "Exception in ACDatabaseHelper createDB : " + e);
		}
	}

	/**
	 * Upgrades the database.
	 * When the database version is incremented this function will be executed.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase dbObj, int oldVersion, int newVersion)
	{
		Logger.debug(TAG,"Updating DB. Old version : " + oldVersion + " New Version : " + newVersion);
		boolean success = true;
		if(newVersion>oldVersion)
		{
			try{
				dbObj.beginTransaction();
				// Steps one version at a time so each step works on the schema the previous one
				// left; only the step reaching 6 does work. Example: old 4, new 6 runs an empty
				// step to 5, then upgradeToVersion6.
				while(oldVersion<newVersion)
				{
					success = true;
					oldVersion++;
					if(oldVersion == 6){
						success = upgradeToVersion6(dbObj);
					}
					Logger.debug(TAG,"success : " + success);
					if(!success)
						break;
					
				} 
				if(success){
					Logger.debug(TAG,"Database Upgrade successful");
				}
				dbObj.setTransactionSuccessful();
				dbObj.endTransaction();
			}
			catch(Throwable e){
				Logger.error(TAG, "Exception in ACDatabaseHelper onUpgrade : "+e);
			}
		}
		// Only a step that returned false triggers the rebuild, which drops every table and loses
		// its rows; an exception caught above is only logged.
		if(!success){
			Logger.debug(TAG,"Database Upgrade failed. Clearing the existing db and creating it agian.");
			clearDb(dbObj);
			onCreate(dbObj);
		}
	}

	/**
	 * All the logic to upgrade to version 6 goes here.
	 */
    private boolean upgradeToVersion6(SQLiteDatabase dbObj) {
        Logger.debug(TAG, "upgradeToVersion6");
        if (!addNetworkLocationInfo(dbObj)) {
            return false;
        }
        return true;
    }

    /**
     * Alters the two tables in turn and returns false at the first statement that throws, so the
     * second table is left unaltered once the first fails.
     */
    private boolean addNetworkLocationInfo(SQLiteDatabase dbObj) {
        Logger.debug(TAG, "addNetworkLocationInfo");
        String STMT = "";
        try {
            STMT = "ALTER TABLE TABLEPHONESTATE ADD COLUMN networklocation STRING";
            Logger.debug(TAG, "STMT : " + STMT);
            dbObj.execSQL(STMT);
        } catch (Throwable e) {
            Logger.error(TAG, " Exception in upgradeToVersion6 :" + e.getMessage());
            return false;
        }
        try {
            STMT = "ALTER TABLE TABLECONNECTIVITYSTATE ADD COLUMN networklocation STRING";
            Logger.debug(TAG, "STMT : " + STMT);
            dbObj.execSQL(STMT);
        } catch (Throwable e) {
            Logger.error(TAG, " Exception in upgradeToVersion6 :" + e.getMessage());
            return false;
        }
        return true;
    }

	/**
	 * Drops all the tables.
	 */
    private void clearDb(SQLiteDatabase dbObj) {
        Logger.debug(TAG, "clearDB");
        try {
            dbObj.beginTransaction();
            // IF EXISTS keeps a missing table from making the drop throw, so this can run on a
            // partly built schema before onCreate.
            dbObj.execSQL("DROP TABLE IF EXISTS TABLESETTINGSCHANGE");
            dbObj.execSQL("DROP TABLE IF EXISTS TABLEIMSREGISTRATION");
            dbObj.execSQL("DROP TABLE IF EXISTS TABLEPHONESTATE");
            dbObj.execSQL("DROP TABLE IF EXISTS TABLECONNECTIVITYSTATE");
            Logger.debug(TAG, "clearing DB successful.");
            dbObj.setTransactionSuccessful();
            dbObj.endTransaction();
            Logger.debug(TAG, "clearDB successful.");
        } catch (Throwable e) {
            Logger.error(TAG, "Exception in clearDB : " + e.getMessage());
        }
    }
}
