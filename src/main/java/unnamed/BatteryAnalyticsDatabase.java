/*
 * Keeps one shared SQLite connection to a versioned analytics database of battery, display,
 * network, app drain and data-usage tables, handed out through reference-counted open and close
 * calls. Each openDatabase call is meant to be paired with one closeDatabase call; the close that
 * brings the count down from one releases the connection, and the next open builds a fresh helper
 * and writable database. The framework runs onCreate for a new file and onUpgrade when the stored
 * version is below 5. onUpgrade applies each step in order inside one transaction, and a failing
 * step makes it drop every table and rebuild the current schema, discarding stored rows.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BatteryAnalyticsDatabase extends SQLiteOpenHelper {

    /**
     * The three static handles are read and written only inside the class-locked static methods,
     * so they change together.
     */
    private static SQLiteDatabase sharedDatabase;
    private static BatteryAnalyticsDatabase sharedHelper;
    /**
     * Number of outstanding opens; zero or below means no caller holds the connection.
     */
    private static int openCount;
    /**
     * Context from the latest openDatabase call, passed on to the reset hook when tables are
     * dropped.
     */
    static Context appContext;

    // Reference-counted access: the shared database is (re)opened only when no caller holds it.
    public static synchronized SQLiteDatabase openDatabase(Context context) {
        appContext = context;
        // Stale handles left from an earlier session are closed before a new helper is built.
        if (openCount <= 0) {
            try {
                if (sharedDatabase != null) sharedDatabase.close();
                if (sharedHelper != null) sharedHelper.close();
                sharedDatabase = null;
                sharedHelper = null;
            } catch (Exception ex) {
                sharedDatabase = null;
                sharedHelper = null;
                openCount = 0;
                Logger7.e("Exception in openDatabase :" + ex.getMessage());
            }
            sharedHelper = new BatteryAnalyticsDatabase(context);
            // The first writable open is what triggers onCreate or onUpgrade; an exception here
            // leaves this method before the count is touched.
            sharedDatabase = sharedHelper.getWritableDatabase();
            // Resetting to zero lets a negative count recover: an extra close leaves -1, and the
            // next open reopens, sets 0 and returns with 1.
            openCount = 0;
        }
        openCount++;
        return sharedDatabase;
    }

    public static synchronized void closeDatabase() {
        try {
            // Only a count of exactly one closes the connection: two opens give 2, the first close
            // leaves 1, the second closes and zeroes. A close at 0 just drops the count to -1.
            if (openCount == 1) {
                if (sharedDatabase != null) sharedDatabase.close();
                if (sharedHelper != null) sharedHelper.close();
                sharedDatabase = null;
                sharedHelper = null;
                openCount = 0;
            } else {
                openCount--;
            }
        } catch (Exception ex) {
            sharedDatabase = null;
            sharedHelper = null;
            openCount = 0;
            Logger7.e("Exception in closeDatabase :" + ex.getMessage());
        }
    }

    private BatteryAnalyticsDatabase(Context context) {
        // Raising the version number makes the framework call onUpgrade with that number as
        // newVersion. A version with no case in the switch leaves bOk unchanged, so it counts as a
        // success.
        super(context, "RDD_ANALYTICS_DATABASE", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger7.d("Creating DB.");
        createTables(db);
    }

    /**
     * Builds the version-5 schema directly, already holding State, State2, DRAIN, BatteryTemp and
     * Extras, so a new install needs no upgrade steps. Errors are logged and swallowed, so
     * onCreate returns normally.
     */
    private void createTables(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            db.execSQL("CREATE TABLE TableBatteryHistory(ActualTime INTEGER,FormattedTime TEXT,BatteryLevel INTEGER,GPS INTEGER,Charging INTEGER,ScreenOn INTEGER,Brightness INTEGER,State INTEGER,State2 INTEGER,BatteryTemp INTEGER)");
            db.execSQL("CREATE TABLE TableWifi(ActualTime INTEGER,FormattedTime TEXT,WiFiState INTEGER)");
            db.execSQL("CREATE TABLE TableHandOver(ActualTime INTEGER,FormattedTime TEXT,NetworkSubtype TEXT,NetworkType TEXT)");
            db.execSQL("CREATE TABLE TableDisplayBrightness(ActualTime INTEGER,FormattedTime TEXT,BrightnessValue INTEGER)");
            db.execSQL("CREATE TABLE TableDisplayTimeout(ActualTime INTEGER,FormattedTime TEXT,TimeoutValue INTEGER)");
            db.execSQL("CREATE TABLE TableDisplayWallPaper(ActualTime INTEGER,FormattedTime TEXT,WallpaperStatus INTEGER)");
            db.execSQL("CREATE TABLE TableCycles(ActualTime INTEGER,Cycletype INTEGER)");
            db.execSQL("CREATE TABLE TableApplicationBatteryDrain(FromTime INTEGER,ToTime INTEGER,AppName TEXT,PkgName TEXT,AppVersion TEXT,AppInstallSource TEXT,Percent INTEGER,DRAIN INTEGER,Extras TEXT)");
            db.execSQL("CREATE TABLE TableApplicationVersionDrain(AppName TEXT,PkgName TEXT,AppOldVersion TEXT,AppNewVersion TEXT,AppInstallSource TEXT,OldSum INTEGER,OldNumber INTEGER,NewSum INTEGER,NewNumber INTEGER,AppUpgradeTime INTEGER)");
            db.execSQL("CREATE TABLE TableAppUsingDataUsage(ActualTime INTEGER,FormattedTime TEXT,Uid INTEGER,AppName TEXT,PkgName TEXT,AppVersion TEXT,AppInstallSource TEXT,BytesSent INTEGER,BytesReceived INTEGER,BytesTotal INTEGER)");
            db.execSQL("CREATE TABLE TableAppUsingDataUsageBenchmark(Uid INTEGER,AppName TEXT,PkgName TEXT,AppVersion TEXT,BytesSent INTEGER,BytesReceived INTEGER)");
            db.execSQL("CREATE TABLE TableAppUsingGPSWakelocks(ActualTime INTEGER,AppName TEXT,PkgName TEXT,AppVersion TEXT,AppInstallSource TEXT,GPSTime INTEGER,ParticalWakelockTime INTEGER,FullWakelockTime INTEGER)");
            db.execSQL("CREATE TABLE TableAppUsingGPSWakelocksBenchmark(AppName TEXT,PkgName TEXT,AppVersion TEXT,AppInstallSource TEXT,GPSTime INTEGER,ParticalWakelockTime INTEGER,FullWakelockTime INTEGER)");

            db.setTransactionSuccessful();
            db.endTransaction();
            Logger7.d("Creating DB succesful.");
        } catch (Throwable e) {
            Logger7.e("Exception in createDB : " + e.getMessage());
        }
    }

    /**
     * Runs the reset hook first, then removes all 13 tables that createTables defines; IF EXISTS
     * lets it run on a partly built schema.
     */
    private void dropTables(SQLiteDatabase db) {
        try {
            DatabaseResetHook.onBeforeReset(appContext);
            db.beginTransaction();
            db.execSQL("DROP TABLE IF EXISTS TableBatteryHistory");
            db.execSQL("DROP TABLE IF EXISTS TableWifi");
            db.execSQL("DROP TABLE IF EXISTS TableHandOver");
            db.execSQL("DROP TABLE IF EXISTS TableDisplayBrightness");
            db.execSQL("DROP TABLE IF EXISTS TableDisplayTimeout");
            db.execSQL("DROP TABLE IF EXISTS TableDisplayWallPaper");
            db.execSQL("DROP TABLE IF EXISTS TableCycles");
            db.execSQL("DROP TABLE IF EXISTS TableApplicationBatteryDrain");
            db.execSQL("DROP TABLE IF EXISTS TableApplicationVersionDrain");
            db.execSQL("DROP TABLE IF EXISTS TableAppUsingDataUsage");
            db.execSQL("DROP TABLE IF EXISTS TableAppUsingDataUsageBenchmark");
            db.execSQL("DROP TABLE IF EXISTS TableAppUsingGPSWakelocks");
            db.execSQL("DROP TABLE IF EXISTS TableAppUsingGPSWakelocksBenchmark");
            Logger7.d("clearing DB successful.");
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Throwable e) {
            Logger7.e("Exception in clearDB : " + e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger7.d("Updating DB. Old version : " + oldVersion + " New Version : " + newVersion);
        boolean bOk = true;
        // When the versions are equal or lower, no step runs and bOk stays true, so nothing is
        // dropped.
        if (newVersion > oldVersion) {
            try {
                db.beginTransaction();
                // Steps run one version at a time: going from 2 to 5 runs the version 3, 4 and 5
                // steps in that order.
                while (oldVersion < newVersion) {
                    oldVersion++;
                    switch (oldVersion) {
                        case 2:
                            bOk = upgradeToVersion2(db);
                            break;
                        case 3:
                            bOk = upgradeToVersion3(db);
                            break;
                        case 4:
                            Logger7.d("Upgrading to new Version 4");
                            bOk = upgradeToVersion4(db);
                            break;
                        case 5:
                            Logger7.d("Upgrading to new Version 5");
                            bOk = upgradeToVersion5(db);
                            break;
                    }
                    // The first failing step stops the loop, so later steps are skipped.
                    if (bOk == false) break;
                }
                if (bOk) {
                    Logger7.d("Database Upgrade successful");
                }
                // The transaction is committed whether or not a step failed; a failure is handled
                // afterwards by the drop and rebuild below.
                db.setTransactionSuccessful();
                db.endTransaction();
            } catch (Throwable t) {
                bOk = false;
                Logger7.e("Exception in onUpgrade : " + t.getMessage());
            }
        }
        // For example, if an ALTER fails because its column already exists, every table is dropped
        // and recreated empty at the current schema.
        if (!bOk) {
            Logger7.d("Database Upgrade failed. Clearing the existing db and creating it agian.");
            dropTables(db);
            onCreate(db);
        }
    }

    /**
     * Adds the State column to the battery history table. It returns false instead of throwing, so
     * onUpgrade can fall back to a rebuild.
     */
    private boolean upgradeToVersion2(SQLiteDatabase db) {
        try {
            String s1 = "ALTER TABLE TableBatteryHistory ADD COLUMN State INTEGER";
            Logger7.d("STMT : " + s1);
            db.execSQL(s1);

            return true;
        } catch (Exception ex) {
            Logger7.e("Exception in upgradeToVersion2 :" + ex.getMessage());
            return false;
        }
    }


    /**
     * Adds the State2 column to the battery history table, with the same false-on-error contract.
     */
    private boolean upgradeToVersion3(SQLiteDatabase db) {
        try {
            String s1 = "ALTER TABLE TableBatteryHistory ADD COLUMN State2 INTEGER";
            Logger7.d("STMT : " + s1);
            db.execSQL(s1);

            return true;
        } catch (Exception ex) {
            Logger7.e("Exception in upgradeToVersion2 :" + ex.getMessage());
            return false;
        }
    }
    /**
     * Adds the DRAIN column to the per-app battery drain table.
     */
    private boolean upgradeToVersion4(SQLiteDatabase db) {
        Logger7.d("Upgrading to new version:-  Adding column name DRAIN");
        try {
            String s1 = "ALTER TABLE TableApplicationBatteryDrain ADD COLUMN DRAIN INTEGER";
            Logger7.d("STMT : " + s1);
            db.execSQL(s1);
            Logger7.d("Upgarded to new version successfully: Column Added");
            return true;
        } catch (Exception ex) {
            Logger7.e("Exception in upgradeToVersion4 :" + ex.getMessage());
            return false;
        }
    }
    /**
     * Adds two columns one after the other; if the second ALTER fails, the step returns false and
     * onUpgrade rebuilds every table.
     */
    private boolean upgradeToVersion5(SQLiteDatabase db) {
        try {
            String s2 = "ALTER TABLE TableBatteryHistory ADD COLUMN BatteryTemp INTEGER";
            Logger7.d("STMT : " + s2);
            db.execSQL(s2);

            s2 = "ALTER TABLE TableApplicationBatteryDrain ADD COLUMN Extras TEXT";
            Logger7.d("STMT2 : " + s2);
            db.execSQL(s2);

            return true;
        } catch (Exception ex) {
            Logger7.e("Exception in upgradeToVersion5 :" + ex.getMessage());
            return false;
        }
    }
}
