/*
 * Keeps per-app GPS, partial-wakelock and full-wakelock times in a SQLite table keyed by package,
 * app name and a timestamp, plus a separate benchmark table of the same per-app times.
 * openDatabase must run before any other method, since it is the only place the database handle is
 * set. insertOrUpdateRecords adds new times onto a row with the same key and timestamp, using
 * getRecord, updateRecord and insertRecord in that order. The benchmark table is cleared and
 * rewritten whole, and the three per-day query methods bucket rows by calendar day and keep the
 * largest few per day.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WakelockUsageStore
{


	/**
	 * Kept only so openDatabase can pass it to the shared database helper.
	 */
	private Context context;
	/**
	 * Null until openDatabase runs, so every query or write before that call fails or is caught
	 * and logged.
	 */
	private SQLiteDatabase database;
	

	public WakelockUsageStore(Context context)
	{
		this.context = context;
	}

	public void openDatabase()
	{
		database = BatteryAnalyticsDatabase.openDatabase(context);
	}


	/**
	 * Closes through the shared helper; the database field is not cleared here.
	 */
	public void closeDB()
	{
		BatteryAnalyticsDatabase.closeDatabase();

	}


	/**
	 * Returns an empty map if the table is empty or the query throws, since both cases fall
	 * through to the return.
	 */
	public HashMap<String, AppInstallInfo> getBenchmarkRecords()
	{
		HashMap<String, AppInstallInfo> gpsWakelockBenchmarkAppUsageList = new HashMap<String, AppInstallInfo>();
		Cursor cursor = null;
		try
		{
			String sqlQuery = "Select * from TableAppUsingGPSWakelocksBenchmark";
			cursor = database.rawQuery(sqlQuery, null);
			if (cursor != null)
			{
				if (cursor.moveToFirst())
				{
					do
					{
						// Reads columns by position, so it relies on the benchmark table's columns
						// being in the same order as the constructor's parameters.
						AppInstallInfo benchMarkAppInfo = new AppInstallInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getLong(4), cursor.getLong(5), cursor.getLong(6));
						// The key is name and package joined with no separator, e.g. "Maps" and
						// "com.a" give "Mapscom.a"; a later row with the same key replaces the
						// earlier one.
						gpsWakelockBenchmarkAppUsageList.put((benchMarkAppInfo.getAppName() + benchMarkAppInfo.getPackageName()), benchMarkAppInfo);
					} while (cursor.moveToNext());
				}
			}
		} catch (Exception exception)
		{
			Logger7.error("Exception in getApplicationDataUsageFromBenchMarkTable :" + exception.getMessage());
		} finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				} catch (Throwable t)
				{
					Logger7.error("Exception in getApplicationDataUsageFromBenchMarkTable :" + t.getMessage());
				}
			}
		}
		return gpsWakelockBenchmarkAppUsageList;
	}



	/**
	 * AppInstallInfo's install, update and last-used times carry the GPS, partial-wakelock and
	 * full-wakelock times, as the column mapping in updateRecord and insertRecord shows.
	 */
	public void insertOrUpdateRecords(List<AppInstallInfo> list, long cal_time)
	{
		try
		{

			Logger7.debug("Saving " + list.size() + " records");

			for (int i = 0; i < list.size(); i++)
			{
				// A non-null result means a row with the same package, name and timestamp already
				// exists.
				AppInstallInfo appInstallInfo = getRecord(list.get(i), cal_time);
				if (appInstallInfo != null)
				{
					// Adds each stored time to the incoming one, e.g. stored GPS 100, partial 20,
					// full 5 plus incoming 30, 10, 0 gives 130, 30, 5; name, package, version and
					// source come from the incoming item.
					AppInstallInfo appInstallInfoUpdated = new AppInstallInfo(list.get(i).getAppName(), list.get(i).getPackageName(), list.get(i).getVersion(), list.get(i).getSource(), list.get(i).getInstallTime() + appInstallInfo.getInstallTime(), list.get(i).getUpdateTime() + appInstallInfo.getUpdateTime(), list.get(i).getLastUsedTime() + appInstallInfo.getLastUsedTime());
					updateRecord(appInstallInfoUpdated, cal_time);
				} else
				{
					// The helpers catch their own errors, so a failed insert or update is only
					// logged and the loop carries on with the next item.
					insertRecord(list.get(i), cal_time);
				}
			}
		} catch (Exception e)
		{
			Logger7.error("Exception in insertOrUpdateGPSWakeLockUsage : " + e.getMessage());
		}
	}

	/**
	 * Returns true only when the row was updated and committed.
	 */
	private boolean updateRecord(AppInstallInfo appInstallInfo, long cal_time)
	{
		boolean flag = false;
		try
		{
			database.beginTransaction();
			try
			{

			ContentValues values = new ContentValues();
			values.put("ActualTime", cal_time);
			values.put("AppName", appInstallInfo.getAppName());
			values.put("PkgName", appInstallInfo.getPackageName());
			values.put("AppVersion", appInstallInfo.getVersion());
			values.put("AppInstallSource", appInstallInfo.getSource());
			values.put("GPSTime", appInstallInfo.getInstallTime());
			values.put("ParticalWakelockTime", appInstallInfo.getUpdateTime());
			values.put("FullWakelockTime", appInstallInfo.getLastUsedTime());

			// The timestamp is matched as text built from cal_time, the same way getRecord binds
			// it.
			int count = database.update("TableAppUsingGPSWakelocks", values, "PkgName=? and AppName=? and ActualTime=? ", new String[]{appInstallInfo.getPackageName(), appInstallInfo.getAppName(), "" + cal_time});
			// Commits only if exactly one row matched; with zero or several matches the
			// transaction ends without success and the update is rolled back.
			if (count == 1)
			{
				database.setTransactionSuccessful();
				flag = true;
			} else
			{
				Logger7.debug("GPS Wake lock record not updated. You should not see this log.....");
			}
			} finally
			{
				// In a finally block so the transaction is ended even when update throws.
				database.endTransaction();
			}
		} catch (Exception e)
		{
			Logger7.error("Exception in updateGPSWakeLockUsage :" + e.getMessage());
		}
		return flag;
	}


	/**
	 * Returns true only when a row id above zero came back and the transaction was committed.
	 */
	private boolean insertRecord(AppInstallInfo appInfo, long cal_time)
	{
		boolean flag = false;
		try
		{
			database.beginTransaction();

			ContentValues values = new ContentValues();
			values.put("ActualTime", cal_time);
			values.put("AppName", appInfo.getAppName());
			values.put("PkgName", appInfo.getPackageName());
			values.put("AppVersion", appInfo.getVersion());
			values.put("AppInstallSource", appInfo.getSource());
			values.put("GPSTime", appInfo.getInstallTime());
			values.put("ParticalWakelockTime", appInfo.getUpdateTime());
			values.put("FullWakelockTime", appInfo.getLastUsedTime());

			long id = database.insert("TableAppUsingGPSWakelocks", null, values);
			// SQLiteDatabase.insert returns -1 on failure, so only a positive id counts as
			// success.
			if (0 < id)
			{
				database.setTransactionSuccessful();
				flag = true;
			} else
			{
				Logger7.debug("GPS Wake lock record not inserted.. You should not see this log.....");
			}

			database.endTransaction();

		} catch (Exception exception)
		{
			Logger7.error("Exception in insertGPSWakeLockUsage :" + exception.getMessage());
		}
		return flag;
	}

	/**
	 * Returns null when no row matches or the query throws.
	 */
	public AppInstallInfo getRecord(AppInstallInfo appInstallInfo, long cal_time)
	{
		AppInstallInfo appInstallInfo2 = null;
		Cursor cursor = null;
		try
		{
			String sqlQuery = "Select * from TableAppUsingGPSWakelocks Where PkgName=? and AppName=? and ActualTime=?";
			cursor = database.rawQuery(sqlQuery, new String[]{appInstallInfo.getPackageName(), appInstallInfo.getAppName(), "" + cal_time});
			if (cursor != null && cursor.moveToFirst())
			{
				// Times are read by position, so this relies on the table's column order; version
				// and source in the result come from the argument, not from the row.
				long lGSPTime = cursor.getLong(5);
				long lPartialWakelock = cursor.getLong(6);
				long lFullWakelock = cursor.getLong(7);
				appInstallInfo2 = new AppInstallInfo(appInstallInfo.getAppName(), appInstallInfo.getPackageName(), appInstallInfo.getVersion(), appInstallInfo.getSource(), lGSPTime, lPartialWakelock, lFullWakelock);
			}
		} catch (Exception exception)
		{
			Logger7.error("Exception in getGPSWakeLockRecord : " + exception.getMessage());
		} finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				} catch (Throwable t)
				{
					Logger7.error("Exception in getGPSWakeLockRecord : " + t.getMessage());
				}
			}
		}
		return appInstallInfo2;
	}


	/**
	 * Replaces the benchmark table's contents with the list and returns false if anything throws.
	 */
	public boolean insertBenchmarkRecords(List<AppInstallInfo> list)
	{
		// This delete runs before and outside the transaction below, so it is not undone if the
		// inserts roll back.
		clearBenchmarkRecords();
		boolean flag = false;
		SQLiteStatement statement = null;
		try
		{
			// One compiled statement is rebound and run for every row.
			statement = database.compileStatement("Insert into TableAppUsingGPSWakelocksBenchmark (AppName,PkgName,AppVersion,AppInstallSource,GPSTime,ParticalWakelockTime,FullWakelockTime)values(?,?,?,?,?,?,?)");

			int counter = 0;
			int size = list.size();

			Logger7.debug("Adding : " + size + " Records");
			// All rows go in one transaction, so a failure on any row rolls back every insert from
			// this call.
			database.beginTransaction();
			try
			{
			// counter is reset here, so its earlier zero value is not used.
			for (counter = 0; counter < size; counter++)
			{
				AppInstallInfo appInfo = list.get(counter);
				// SQLiteStatement.bindString throws on a null value, which lands in the catch
				// below and makes the method return false.
				statement.bindString(1, appInfo.getAppName());
				statement.bindString(2, appInfo.getPackageName());
				statement.bindString(3, appInfo.getVersion());
				statement.bindString(4, appInfo.getSource());
				statement.bindLong(5, appInfo.getInstallTime());
				statement.bindLong(6, appInfo.getUpdateTime());
				statement.bindLong(7, appInfo.getLastUsedTime());
				statement.execute();
			}

			database.setTransactionSuccessful();
			} finally
			{
				database.endTransaction();
			}

			Logger7.debug("Added TABLE_APPS_USING_GPS_WAKELOCKS_BENCHMARK : " + size + " Records");
			flag = true;
		} catch (Exception exception)
		{
			Logger7.error("Exception in insertAppsUsingGPSWakelocksInBenchMarkTable :" + exception.getMessage());
		} finally
		{
			if (statement != null)
			{
				statement.close();
			}
		}
		return flag;
	}


	public void clearBenchmarkRecords()
	{
		int count = database.delete("TableAppUsingGPSWakelocksBenchmark", null, null);
		Logger7.debug("Deleted : " + count + " records from TABLE_APPS_USING_GPS_WAKELOCKS_BENCHMARK");
	}

	/**
	 * Deletes rows whose timestamp is at or before time, inclusive, and returns how many went; 0
	 * if the delete throws.
	 */
	public int deleteRecordsOlderThan(long time)
	{
		int count = 0;
		try
		{
			count = database.delete("TableAppUsingGPSWakelocks", "ActualTime <= " + time, null);
		} catch (Exception e)
		{
			Logger7.error("Exception in deletAppsUsingGPSWakelockRecordsOlderThan " + e.getMessage());
		}
		return count;
	}


	/**
	 * Returns a map from each day's start time to up to limit entries ordered by GPS time, largest
	 * first; days with no rows get no entry.
	 */
	public HashMap<Long, List<AppInstallInfo>> getGpsUsageTimes(long startTime, long endTime, int limit)
	{
		HashMap<Long, List<AppInstallInfo>> map = new HashMap<Long, List<AppInstallInfo>>();
		// 86399999 ms is one day less a millisecond, so the range runs from the start of
		// startTime's day to the last millisecond of endTime's day.
		ArrayList<Long> listDays = AnalyticsUtils.getDaysRange(AnalyticsUtils.getDayStartTime(startTime), AnalyticsUtils.getDayStartTime(endTime) + 86399999L);

		Cursor cursor = null;
		try
		{
			for (int j = 0; j < listDays.size(); j++)
			{
				long startTime2 = AnalyticsUtils.getDayStartTime(listDays.get(j));
				long endTime2 = startTime2 + 86399999L;
				// One query per day in the range, each covering that day's start through its last
				// millisecond.
				String sqlQuery = "SELECT AppName,AppVersion,GPSTime,PkgName,AppInstallSource  FROM TableAppUsingGPSWakelocks where ActualTime  >=?  and  ActualTime<= ? ORDER BY GPSTime DESC";
				// Release the previous day's cursor before querying the next day
				if (cursor != null)
				{
					cursor.close();
				}
				cursor = database.rawQuery(sqlQuery, new String[]{"" + startTime2, "" + endTime2});
				if (cursor != null && cursor.moveToFirst())
				{
					ArrayList<AppInstallInfo> arrayList = new ArrayList<AppInstallInfo>();
					do
					{
						String appName = cursor.getString(cursor.getColumnIndex("AppName"));
						String version = cursor.getString(cursor.getColumnIndex("AppVersion"));
						long gpsUsageTime = cursor.getLong(cursor.getColumnIndex("GPSTime"));
						String packageName = cursor.getString(cursor.getColumnIndex("PkgName"));
						String appInstallSource = cursor.getString(cursor.getColumnIndex("AppInstallSource"));
						// Only the GPS time is filled; both wakelock times are set to 0.
						AppInstallInfo appInstallInfo = new AppInstallInfo(appName, packageName, version, appInstallSource, gpsUsageTime, 0L, 0L);
						arrayList.add(appInstallInfo);
						// The size check follows the add, so at least one row is kept even when
						// limit is 0 or less; with limit 3 and five rows, three are kept.
						if (arrayList.size() < limit)
						{
							if (cursor.moveToNext())
							{
								continue;
							}
						}
						break;
					} while (true);
					map.put(startTime2, arrayList);
				}
			}
		} catch (Exception exception)
		{
			Logger7.error("Exception in getAPPSGPSUsageTime : " + exception.getMessage());
		} finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				} catch (Throwable t)
				{
					Logger7.error("Exception in getAPPSGPSUsageTime : " + t.getMessage());
				}
			}
		}
		return map;
	}


	/**
	 * Same per-day grouping as getGpsUsageTimes, ordered by full-wakelock time instead.
	 */
	public HashMap<Long, List<AppInstallInfo>> getFullWakeLockUsageTimes(long startTime, long endTime, int limit)
	{
		HashMap<Long, List<AppInstallInfo>> map = new HashMap<Long, List<AppInstallInfo>>();
		ArrayList<Long> listDays = AnalyticsUtils.getDaysRange(AnalyticsUtils.getDayStartTime(startTime), AnalyticsUtils.getDayStartTime(endTime) + 86399999L);

		Cursor cursor = null;
		try
		{
			for (int j = 0; j < listDays.size(); j++)
			{
				long startTime2 = AnalyticsUtils.getDayStartTime(listDays.get(j));
				long endTime2 = startTime2 + 86399999L;
				String sqlQuery = "SELECT AppName,AppVersion,FullWakelockTime,PkgName,AppInstallSource  FROM TableAppUsingGPSWakelocks where ActualTime  >=?  and  ActualTime<= ? ORDER BY FullWakelockTime DESC";
				// Release the previous day's cursor before querying the next day
				if (cursor != null)
				{
					cursor.close();
				}
				cursor = database.rawQuery(sqlQuery, new String[]{"" + startTime2, "" + endTime2});
				if (cursor != null && cursor.moveToFirst())
				{
					ArrayList<AppInstallInfo> arrayList = new ArrayList<AppInstallInfo>();
					do
					{
						String appName = cursor.getString(cursor.getColumnIndex("AppName"));
						String version = cursor.getString(cursor.getColumnIndex("AppVersion"));
						long fullWakelockUsageTime = cursor.getLong(cursor.getColumnIndex("FullWakelockTime"));
						String packageName = cursor.getString(cursor.getColumnIndex("PkgName"));
						String appInstallSource = cursor.getString(cursor.getColumnIndex("AppInstallSource"));
						// Only the full-wakelock time, the last time field, is filled; the other
						// two are 0.
						AppInstallInfo appInstallInfo = new AppInstallInfo(appName, packageName, version, appInstallSource, 0L, 0L, fullWakelockUsageTime);
						arrayList.add(appInstallInfo);
						// As with GPS, one row is kept per non-empty day even when limit is 0 or
						// less.
						if (arrayList.size() < limit)
						{
							if (cursor.moveToNext())
							{
								continue;
							}
						}
						break;
					} while (true);
					map.put(startTime2, arrayList);
				}
			}
		} catch (Exception exception)
		{
			Logger7.error("Exception in getAPPSFullWakeLockUsageTime : " + exception.getMessage());
		} finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				} catch (Throwable t)
				{
					Logger7.error("Exception in getAPPSFullWakeLockUsageTime : " + t.getMessage());
				}
			}
		}
		return map;
	}


	/**
	 * Same per-day grouping as getGpsUsageTimes, ordered by partial-wakelock time instead.
	 */
	public HashMap<Long, List<AppInstallInfo>> getPartialWakeLockUsageTimes(long startTime, long endTime, int limit)
	{
		HashMap<Long, List<AppInstallInfo>> map = new HashMap<Long, List<AppInstallInfo>>();
		ArrayList<Long> listDays = AnalyticsUtils.getDaysRange(AnalyticsUtils.getDayStartTime(startTime), AnalyticsUtils.getDayStartTime(endTime) + 86399999L);

		Cursor cursor = null;
		try
		{
			for (int j = 0; j < listDays.size(); j++)
			{
				long startTime2 = AnalyticsUtils.getDayStartTime(listDays.get(j));
				long endTime2 = startTime2 + 86399999L;
				String sqlQuery = "SELECT AppName,AppVersion,ParticalWakelockTime,PkgName,AppInstallSource  FROM TableAppUsingGPSWakelocks where ActualTime  >=?  and  ActualTime<= ? ORDER BY ParticalWakelockTime DESC";
				// Release the previous day's cursor before querying the next day
				if (cursor != null)
				{
					cursor.close();
				}
				cursor = database.rawQuery(sqlQuery, new String[]{"" + startTime2, "" + endTime2});
				if (cursor != null && cursor.moveToFirst())
				{
					ArrayList<AppInstallInfo> arrayList = new ArrayList<AppInstallInfo>();
					do
					{
						String appName = cursor.getString(cursor.getColumnIndex("AppName"));
						String version = cursor.getString(cursor.getColumnIndex("AppVersion"));
						long partialWakelockUsageTime = cursor.getLong(cursor.getColumnIndex("ParticalWakelockTime"));
						String packageName = cursor.getString(cursor.getColumnIndex("PkgName"));
						String appInstallSource = cursor.getString(cursor.getColumnIndex("AppInstallSource"));
						// Only the partial-wakelock time, the middle time field, is filled; the
						// other two are 0.
						AppInstallInfo appInstallInfo = new AppInstallInfo(appName, packageName, version, appInstallSource, 0L, partialWakelockUsageTime, 0L);
						arrayList.add(appInstallInfo);
						if (arrayList.size() < limit)
						{
							if (cursor.moveToNext())
							{
								continue;
							}
						}
						break;
					} while (true);
					// Keyed by the day's start time, so a day appears only when it has at least
					// one row.
					map.put(startTime2, arrayList);
				}
			}
		} catch (Exception exception)
		{
			Logger7.error("Exception in getAPPSPartialWakeLockUsageTime : " + exception.getMessage());
		} finally
		{
			if (cursor != null)
			{
				try
				{
					cursor.close();
				} catch (Throwable t)
				{
					Logger7.error("Exception in getAPPSPartialWakeLockUsageTime : " + t.getMessage());
				}
			}
		}
		return map;
	}


}
