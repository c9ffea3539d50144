/*
 * Stores and reads per-app battery drain data in two SQLite tables through a handle opened by
 * BatteryAnalyticsDatabase. TableApplicationBatteryDrain holds one row per app per time span. It
 * is filled in batches, queried over whole-day windows, and pruned either by exact start time or
 * by an end-time cutoff. TableApplicationVersionDrain keeps one row per package with counters for
 * an old and a new version: insertOrUpdateAppVersionDrainRecord loads that row, adjusts the
 * counters in memory and writes the row back, or inserts a first row. openDatabase must run before
 * any other method, since every query goes through the handle it sets.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class BatteryDrainDao
{
	/**
	 * Variable SQLite Database
	 */
	private SQLiteDatabase database;

	/**
	 * Variable Context
	 */
	private Context context;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public BatteryDrainDao(Context context)
	{
		// Only the context is kept here; no database is opened until openDatabase is called.
		this.context = context;
	}

	/**
	 * Method to open database for this class
	 */
	public void openDatabase()
	{
		// Every other method reads this field. Called before this, they hit a null handle inside
		// their try blocks: writers report failure and readers return null, an empty list or 0.
		database = BatteryAnalyticsDatabase.openDatabase(context);

	}

	/**
	 * Method to close database for this class
	 */
	public void closeDB()
	{
		// The field still holds the old handle afterwards, so openDatabase must be called again
		// before further use.
		BatteryAnalyticsDatabase.closeDatabase();
	}

	/**
	 * Writes every entry with one compiled INSERT, rebinding its nine parameters per row, inside a
	 * single transaction, so the batch is all-or-nothing. An exception on any row skips
	 * setTransactionSuccessful, endTransaction rolls back the earlier rows, and the method returns
	 * false. An empty list commits nothing and returns true.
	 */
	public boolean insertBatteryDrainRecords(List<AppUsageEntry> list)
	{
		Logger7.debug("Inserting into Battery Drain Table");
		boolean isRecordsInserted = true;
		SQLiteStatement statement = null;
		try
		{
			statement = database
			        .compileStatement("Insert into TableApplicationBatteryDrain"
			                + " (FromTime" + "," + "ToTime" + "," + "AppName" + "," + "PkgName" + ","
			                + "AppVersion" + "," + "AppInstallSource" + "," + "Percent" + "," + "DRAIN" + ","
			                + "Extras" + ") " + "values(?,?,?,?,?,?,?,?,?)");

			Logger7.debug("Adding total : " + list.size() + " Records");

			database.beginTransaction();
			try
			{

			for (AppUsageEntry rec : list)
			{
				statement.bindLong(1, rec.getStartTime());
				statement.bindLong(2, rec.getEndTime());
				// bindString rejects null, so a null name, package, version, source or extras
				// aborts the loop and rolls back the whole batch.
				statement.bindString(3, rec.getAppName());
				statement.bindString(4, rec.getPackageName());
				statement.bindString(5, rec.getVersion());
				statement.bindString(6, rec.getSource());
				statement.bindLong(7, rec.getBatteryPercent());
				// The DRAIN column receives the entry's uid, and getApplicationUsageDetails reads
				// that column back as drain.
				statement.bindLong(8, rec.getUid());
				statement.bindString(9, rec.getExtras());

				statement.execute();

			}

			database.setTransactionSuccessful();
			}
			finally
			{
				database.endTransaction();
			}
			Logger7.debug("application battery drain record ssaved.");
		}
		catch (Exception e)
		{
			isRecordsInserted = false;
			Logger7.error("Exception in insertAppBatteryDrain :" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			// Runs on both success and failure; the statement is null only when compileStatement
			// itself threw.
			if (statement != null)
				statement.close();
		}
		return isRecordsInserted;
	}

	/**
	 * Folds one observation into the package's version row. The stored row is loaded, one of three
	 * cases adjusts the old and new counters in memory, and the whole row is written back by
	 * PkgName. With no stored row, a fresh one is inserted with the given version on the old side.
	 * versionName must be non-null, since equals is called on it.
	 */
	public void insertOrUpdateAppVersionDrainRecord(String appName, String packageName, String versionName,
	        String installerPackageName, long foregroundInterruptionCount, long batteryWakeUpCount)
	{
		AppSessionRecord versionDrainRec = getAppVersionDrainRecord2(packageName);

		if (versionDrainRec != null)
		{
			Logger7.debug("insertOrUpdateAppVersionDrainRecord: record is not null, update it");

			// The getters map to columns as in updateAppVersionDrainRecord: getActivityName is
			// AppOldVersion, getPreviousVersion is AppNewVersion. The four time getters are
			// OldSum, OldNumber, NewSum and NewNumber, and getBatteryUsage is AppUpgradeTime.
			String appNewVersion = versionDrainRec.getPreviousVersion();
			String appOldVersion = versionDrainRec.getActivityName();
			long oldSum = versionDrainRec.getForegroundTime();
			long oldNumber = versionDrainRec.getBackgroundTime();
			long newSum = versionDrainRec.getCpuTime();
			long newNumber = versionDrainRec.getWakeTime();
			long appUpgradeTime = versionDrainRec.getBatteryUsage();

			// The version matches the stored old version, so it counts against the old side.
			// Example: OldSum 10, OldNumber 2 and foregroundInterruptionCount 3 give OldSum 13,
			// OldNumber 3. The new side and AppUpgradeTime stay as stored.
			if (versionName.equals(versionDrainRec.getActivityName()))
			{
				oldNumber += 1;
				oldSum += foregroundInterruptionCount;
			}
			else if (!(versionDrainRec.getPreviousVersion().equals(""))
			        && (!versionName.equals(versionDrainRec.getPreviousVersion())))
			{
				// The previous new version becomes the old one and the counting restarts for the new version
				appOldVersion = appNewVersion;

				// Example: old 1.0, new 1.1 with NewSum 20 and NewNumber 4, called with 1.2 and
				// count 5. The row becomes old 1.1 with 20/4 and new 1.2 with 5/1, and the 1.0
				// counters are dropped.
				oldSum = newSum;
				oldNumber = newNumber;
				newNumber = 1;
				newSum = foregroundInterruptionCount;
				appUpgradeTime = batteryWakeUpCount;
				appNewVersion = versionName;

			}
			else
			{
				// Reached when no new version is stored yet (the empty string written at insert)
				// or when versionName equals the stored new version. Starting from empty,
				// NewNumber 0 becomes 1 and NewSum becomes the count. AppUpgradeTime is
				// overwritten with batteryWakeUpCount on every pass through this branch.
				appUpgradeTime = batteryWakeUpCount;
				appNewVersion = versionName;

				newNumber += 1;
				newSum += foregroundInterruptionCount;
			}

			AppSessionRecord versionRec = new AppSessionRecord(appName, packageName, appOldVersion,
			        appNewVersion, installerPackageName, oldSum, oldNumber, newSum, newNumber, appUpgradeTime);

			updateAppVersionDrainRecord(versionRec);
		}
		else
		{
			Logger7.debug("insertOrUpdateAppVersionDrainRecord: record is null, insert it");

			insertAppVersionDrainRecord(appName, packageName, versionName, installerPackageName,
			        foregroundInterruptionCount, batteryWakeUpCount);
		}

	}

	/**
	 * Method to update AppDrainByVersion
	 * 
	 * @param versionRec
	 */
	private void updateAppVersionDrainRecord(AppSessionRecord versionRec)
	{
		// Writes every column except AppInstallSource, so the source stored at insert time is
		// kept. Every row with this PkgName is overwritten. A failure is only logged, so the
		// caller cannot tell that the update did not happen.
		try
		{
			database.beginTransaction();
			try
			{
			ContentValues contentValues = new ContentValues();

			contentValues.put("AppName", versionRec.getAppName());
			contentValues.put("PkgName", versionRec.getPackageName());
			contentValues.put("AppOldVersion", versionRec.getActivityName());
			contentValues.put("AppNewVersion", versionRec.getPreviousVersion());
			contentValues.put("OldSum", versionRec.getForegroundTime());
			contentValues.put("OldNumber", versionRec.getBackgroundTime());
			contentValues.put("NewSum", versionRec.getCpuTime());
			contentValues.put("NewNumber", versionRec.getWakeTime());
			contentValues.put("AppUpgradeTime", versionRec.getBatteryUsage());

			database.update("TableApplicationVersionDrain", contentValues,
			        "PkgName=?", new String[] { versionRec.getPackageName()});

			database.setTransactionSuccessful();
			}
			finally
			{
				database.endTransaction();
			}
			Logger7.debug("application version drain record updated.");
		}
		catch (Exception e)
		{
			Logger7.error("Exception in insertAppVersionDrainRecord :" + e.getMessage());
		}

	}

	/**
	 * Method to insert AppDrainByVersion
	 * 
	 * @param appName
	 * @param packageName
	 * @param appOldVersion
	 * @param installerPackageName
	 * @param oldSum
	 * @param appUpgradeTime
	 */
	private void insertAppVersionDrainRecord(String appName, String packageName, String appOldVersion,
	        String installerPackageName, long oldSum, long appUpgradeTime)
	{
		// Seeds the row with the given version on the old side, OldNumber 1 and the first count as
		// OldSum. AppNewVersion is left empty, which insertOrUpdateAppVersionDrainRecord treats as
		// no newer version seen yet.
		try
		{
			database.beginTransaction();
			ContentValues contentValues = new ContentValues();
			contentValues.put("AppName", appName);
			contentValues.put("PkgName", packageName);
			contentValues.put("AppOldVersion", appOldVersion);
			contentValues.put("AppNewVersion", "");
			contentValues.put("AppInstallSource", installerPackageName);
			contentValues.put("OldSum", oldSum);
			contentValues.put("OldNumber", 1);
			contentValues.put("NewSum", 0);
			contentValues.put("NewNumber", 0);
			contentValues.put("AppUpgradeTime", appUpgradeTime);
			// SQLiteDatabase.insert reports failure by returning -1 rather than throwing, and that
			// id is only logged.
			long rowId = database.insert("TableApplicationVersionDrain", null, contentValues);
			database.setTransactionSuccessful();
			database.endTransaction();
			Logger7.debug("application version drain record inserted. ID : " + rowId);
		}
		catch (Exception e)
		{
			Logger7.error("Exception in insertAppVersionDrainRecord :" + e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Method to get the version drain record of an application
	 * 
	 * @param packageName
	 * @return the record, or null if none is stored
	 */
	private AppSessionRecord getAppVersionDrainRecord2(String packageName)
	{
		AppSessionRecord appDrainByVersionRecord = null;
		Cursor cursor = null;
		try
		{

			String sql = "Select * from TableApplicationVersionDrain Where PkgName=?";
			cursor = database.rawQuery(sql, new String[] { packageName });

			// Only the first matching row is used. A null result, from no row or from any
			// exception, makes the caller insert instead of update.
			if (cursor != null && cursor.moveToFirst())
			{
				// Indexes follow the table's column order under Select *: 0 AppName, 1 PkgName
				// (not read; the argument is used instead), 2 AppOldVersion, 3 AppNewVersion, 4
				// AppInstallSource, 5 to 8 OldSum, OldNumber, NewSum, NewNumber, and 9
				// AppUpgradeTime. Reordering the table's columns would break these reads.
				String appName = cursor.getString(0);
				String appOldVersion = cursor.getString(2);
				String appNewVersion = cursor.getString(3);
				String installerPackage = cursor.getString(4);
				long oldSum = cursor.getLong(5);
				long oldNum = cursor.getLong(6);
				long newSum = cursor.getLong(7);
				long newNum = cursor.getLong(8);
				long appUpgradeTime = cursor.getLong(9);

				appDrainByVersionRecord = new AppSessionRecord(appName, packageName, appOldVersion, appNewVersion,
				        installerPackage, oldSum, oldNum, newSum, newNum, appUpgradeTime);
			}

		}
		catch (Exception e)
		{
			Logger7.debug("Exception in : getAppVersionDrainRecord() " + e.getMessage());
		}
		finally
		{
			try
			{
				if (cursor != null)
					cursor.close();
			}
			catch (Throwable e)
			{
				Logger7.debug("Exception in : getAppVersionDrainRecord() " + e.getMessage());
			}
		}

		return appDrainByVersionRecord;
	}

	/**
	 * Method to get AppVersionDrainRecords
	 * 
	 * @return
	 */
	public List<AppSessionRecord> getAppVersionDrainRecords()
	{
		AppSessionRecord appDrainByVersionRecord = null;
		List<AppSessionRecord> AppVersionDrainList = new ArrayList<AppSessionRecord>();
		String sql = "Select * from TableApplicationVersionDrain";

		Cursor cursor = null;
		try
		{
			cursor = database.rawQuery(sql, null);

			// Uses the same positional layout as getAppVersionDrainRecord2. The list is empty when
			// the table has no rows or the query fails at once; a failure mid-loop returns the
			// rows read so far.
			if (cursor != null && cursor.moveToFirst())
			{
				do
				{
					String appName = cursor.getString(0);
					String packageName = cursor.getString(1);
					String appOldVersion = cursor.getString(2);
					String appNewVersion = cursor.getString(3);
					String installerPackage = cursor.getString(4);
					long oldSum = cursor.getLong(5);
					long oldNum = cursor.getLong(6);
					long newSum = cursor.getLong(7);
					long newNum = cursor.getLong(8);
					long appUpgradeTime = cursor.getLong(9);

					appDrainByVersionRecord = new AppSessionRecord(appName, packageName, appOldVersion,
					        appNewVersion,
					        installerPackage, oldSum, oldNum, newSum, newNum, appUpgradeTime);

					AppVersionDrainList.add(appDrainByVersionRecord);
				}
				while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			Logger7.debug("Exception in : getAppVersionDrainRecord() " + e.getMessage());
		}
		finally
		{
			try
			{
				if (cursor != null)
					cursor.close();
			}
			catch (Throwable e)
			{
				Logger7.debug("Exception in : getAppVersionDrainRecord() " + e.getMessage());
			}
		}

		return AppVersionDrainList;
	}

	/**
	 * Method to delete all records of unplug start time
	 * 
	 * @param starttime
	 */
	public boolean deleteOldRecordsOfUnPlugTime(long starttime)
	{
		boolean isRecordsDeleted = true;
		SQLiteStatement statement = null;
		try
		{
			// Removes only rows whose FromTime equals starttime exactly. Returns false if
			// compiling or executing throws, in which case the transaction rolls back.
			statement = database.compileStatement(
			        "Delete from TableApplicationBatteryDrain Where FromTime =?");
			database.beginTransaction();
			try
			{

			statement.bindLong(1, starttime);
			statement.execute();
			database.setTransactionSuccessful();
			}
			finally
			{
				database.endTransaction();
			}
			Logger7.debug("application battery drain old records of " + starttime + " are deleted");
		}
		catch (Exception e)
		{
			isRecordsDeleted = false;
			Logger7.error("Exception in deleteOldRecordsOfUnPlugTime :" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			if (statement != null)
				statement.close();
		}
		return isRecordsDeleted;
	}

	/**
	 * Method to get application usage details between the start of the day of startTime and the end of the
	 * day of endTime, excluding the sipper entries
	 * 
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public ArrayList<AppUsageEntry> getApplicationUsageDetails(long startTime, long endTime)
	{
		Logger7.debug("$k - Drain DB - getApplicationUsageDetails ");

		startTime = AnalyticsUtils.getDayStartTime(startTime);
		// Widens the window to whole days. endTime becomes its getDayStartTime value plus
		// 86,400,000 − 1 = 86,399,999 ms. Example: for a day start D, the upper bound is D +
		// 86399999, one millisecond short of the next day start.
		endTime = AnalyticsUtils.getDayStartTime(endTime) + 24 * 60 * 60 * 1000 - 1;

		ArrayList<AppUsageEntry> appUsages = new ArrayList<AppUsageEntry>();
		// A row is returned when its FromTime or its ToTime falls inside the window, so a row that
		// starts before the window and ends after it is not returned. Rows whose AppName equals
		// any of the first six bound values are skipped.
		String s = "Select FromTime,ToTime,AppName,PkgName,AppVersion,AppInstallSource,Percent,DRAIN,Extras from "
		        + "TableApplicationBatteryDrain" + " "
		        + " where AppName <> ? and AppName <> ? and AppName <> ? and AppName <> ? and AppName <> ? and AppName <> ? "
		        + " and "
		        + " (( FromTime >= ?  and FromTime <=? ) or (ToTime>= ?  and ToTime <=? )) ORDER BY FromTime";

		Cursor cursor = null;
		try
		{

			// The bounds are passed as strings because rawQuery takes only String arguments. The
			// six names fill the six AppName placeholders, and the four times fill the window
			// placeholders in order.
			cursor = database.rawQuery(s,
			        new String[] {
			                "BLUETOOTH_SIPPER",
			                "SCREEN_SIPPER",
			                "WIFI_SIPPER",
			                "CELLULAR_SIPPER",
			                "PHONE_SIPPER",
			                "IDLE_SIPPER",
			                startTime + "", endTime + "", startTime + "", endTime + ""
			        });

			Logger7.debug("Fetchign Values Count : " + cursor.getCount());
			if (cursor != null && cursor.moveToFirst())
			{
				do
				{

					long fromTime = cursor.getLong(0);
					long toTime = cursor.getLong(1);
					String appName = cursor.getString(2);
					String packageName = cursor.getString(3);
					String version = cursor.getString(4);
					String appType = cursor.getString(5);
					long percent = cursor.getLong(6);
					int drain = cursor.getInt(7);
					String extras = cursor.getString(8);

					AppUsageEntry obj = new AppUsageEntry(fromTime, toTime, appName, packageName, version,
					        appType, percent, drain, extras);

					appUsages.add(obj);
				}
				while (cursor.moveToNext());

			}
		}
		catch (Exception e)
		{
			Logger7.debug("Exception in getApplicationUsageDetails for TABLE_APPLICATION_BATTERY_DRAIN"
			        + e.getMessage());
		}
		finally
		{
			try
			{
				if (cursor != null)
					cursor.close();
			}
			catch (Throwable e)
			{
				Logger7.debug("Exception in getApplicationUsageDetails for TABLE_APPLICATION_BATTERY_DRAIN"
				        + e.getMessage());
			}
		}

		return appUsages;

	}

	/**
	 * Returns FromTime, ToTime and Percent for one AppName, using the same whole-day window and
	 * overlap rule as getApplicationUsageDetails. There is no ORDER BY, so the row order is
	 * whatever SQLite returns. A failure yields the rows read so far, or an empty list.
	 */
	public ArrayList<UsageCounters> getApplicationUsageDetailsByApp(long startTime, long endTime, String app)
	{
		startTime = AnalyticsUtils.getDayStartTime(startTime);
		endTime = AnalyticsUtils.getDayStartTime(endTime) + 24 * 60 * 60 * 1000 - 1;

		ArrayList<UsageCounters> appUsages = new ArrayList<UsageCounters>();
		String s = " Select FromTime,ToTime,Percent from  "
		        + "TableApplicationBatteryDrain"
		        + "  where AppName=?  and  (( FromTime >= ?  and FromTime <=? ) or (ToTime>= ?  and ToTime <=? ))";

		Cursor cursor = null;
		try
		{
			cursor = database.rawQuery(s,
			        new String[] {
			                app, startTime + "", endTime + "", startTime + "",
			                endTime + ""
			        });
			if (cursor != null && cursor.moveToFirst())
			{
				do
				{

					long fromTime = cursor.getLong(0);
					long toTime = cursor.getLong(1);
					long percent = cursor.getLong(2);
					UsageCounters obj = new UsageCounters(fromTime, toTime, percent);
					appUsages.add(obj);
				}
				while (cursor.moveToNext());
			}
		}
		catch (Exception e)
		{
			Logger7.debug("Exception in getApplicationUsageDetails for misc" + e.getMessage());
		}
		finally
		{
			try
			{
				if (cursor != null)
					cursor.close();
			}
			catch (Throwable e)
			{
				Logger7.debug("Exception in getApplicationUsageDetails for misc" + e.getMessage());
			}
		}

		return appUsages;
	}

	/**
	 * Deletes every row whose ToTime is at or before limitTime and returns how many were removed,
	 * or 0 if the delete throws. limitTime is concatenated into the WHERE clause; as a long it can
	 * add only digits and a minus sign.
	 */
	public int deleteOldAppsBatteryDrainRecords(long limitTime)
	{

		int rows = 0;

		try
		{

			String endTimeColumn = "ToTime";

			rows = database.delete("TableApplicationBatteryDrain", endTimeColumn
			        + " <= " + limitTime, null);
		}
		catch (Exception e)
		{
			Logger7.error("Exception in deletOldAppsBatteryDrainRecordsOlderThan " + e.getMessage());

		}

		return rows;
	}
}
