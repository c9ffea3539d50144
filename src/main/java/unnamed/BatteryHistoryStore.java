/*
 * Keeps a history of battery and device-state samples in the SQLite table TableBatteryHistory and
 * derives daily and ranged statistics from it. The constructor only stores the Context, so
 * openDatabase must run first: every other method uses the database field it sets. Inserts go in
 * one transaction per batch. The readers pull rows for a time window and walk them in cursor order
 * with a small on/off state machine, pairing a start row with the first later row that ends that
 * state. Discharge averages weight each period by calculateWeight; the query methods log failures
 * and return fallback values instead of throwing, while deleteRecordsBefore lets exceptions
 * through.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatteryHistoryStore {
/**
 * Kept only so openDatabase can pass it to BatteryAnalyticsDatabase.
 */
private Context context;
/**
 * Null until openDatabase runs; every insert, delete and query goes through this reference.
 */
private SQLiteDatabase database;
public BatteryHistoryStore(Context context){
	this.context =  context;
}
public void openDatabase(){
	database = BatteryAnalyticsDatabase.openDatabase(context);
}
/**
 * Closes through the shared helper without clearing the database field, which keeps its last
 * reference.
 */
public void closeDB(){
	BatteryAnalyticsDatabase.closeDatabase();
}
  /**
   * Returns true when the whole batch was committed and false when any exception occurred,
   * including a null list or an unopened database; error holds true for success.
   */
  public boolean insertBatteryHistoryRecords(List<DisplayFlags> records){
	  boolean error = true;
	  try{
		  String sqlinsert = "Insert into TableBatteryHistory (ActualTime,FormattedTime,BatteryLevel,GPS,Charging,ScreenOn,Brightness,State,State2,BatteryTemp)" +
			 		" values(?,?,?,?,?,?,?,?,?,?)";
	  // One compiled statement is reused for every row, and all ten parameters are rebound on each
	  // pass, so no value carries over from the previous record.
	  SQLiteStatement statement = database.compileStatement(sqlinsert);
	  int recordSize = records.size();
	  Logger7.debug("Adding : " + recordSize +" Records");
	  // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls the batch
	  // back, so either all records are stored or none. An empty list commits an empty transaction
	  // and returns true.
	  database.beginTransaction();
	  try {
	  for (int index =0; index < recordSize; index++) {
			DisplayFlags record = records.get(index);
			statement.bindLong(1, record.getTimestamp());
			// The formatted time is derived from the same timestamp that column 1 stores.
			statement.bindString(2, DeviceUtils.getDateTimeFromMilliSeconds(record.getTimestamp()));
			statement.bindLong(3, record.getState());
			statement.bindLong(4, record.getAutoBrightness());
			statement.bindLong(5, record.getScreenOff());
			statement.bindLong(6, record.getDimmed());
			statement.bindLong(7, record.getBrightness());
			statement.bindLong(8, record.getFlags());
			statement.bindLong(9, record.getThreshold());
			// The timeout value is stored as its string form rather than as a number.
			statement.bindString(10, record.getTimeout() + "");
			statement.execute();
	  }
	  database.setTransactionSuccessful();
	  } finally {
		database.endTransaction();
		statement.close();
	  }
		 Logger7.debug("Added : " + recordSize +" Records");
	  } catch (Exception e) {
		  Logger7.error("Exception in insertBatteryHistoryRecords :" + e.getMessage());
		  error = false;
		}
		return error;
  }
 
  /**
   * Removes every row whose ActualTime is at or before deletetime, so a row exactly at the
   * boundary is deleted too; exceptions are not caught here.
   */
  public void deleteRecordsBefore(long deletetime){
	  
		 long deleteID  = deletetime;
		 database.delete("TableBatteryHistory",
		 			"ActualTime <= " + deleteID,
		 			null);
	  		
						}
  
  /**
   * Returns TOTALTIME and LONGESTTIME in milliseconds and NUMOFTIME as a count of screen-on
   * periods, for the day whose start getDayStartTime gives for actualTime.
   */
  public HashMap<String,Long> getScreenOnTotalAndLongestTimeAndNumberOfTimes(long actualTime){
	  HashMap<String,Long> hashMap = new HashMap<String,Long>();
	  
		long totalTime =0;
		long longestTime  = 0;
		long from =0;
		long to = 0;
		long flow =0;
		int numberOfTimes = 0;
		Cursor cursor = null;
		long starttime = AnalyticsUtils.getDayStartTime(actualTime);
		// Both bounds are inclusive, so subtracting 1 ms from 86400000 keeps a row at the next
		// day's start out of the window.
		long endtime = starttime + 86400000L -1;
		try {
			cursor = database.rawQuery("Select ActualTime,ScreenOn from TableBatteryHistory " +
					"WHERE ActualTime >= ?  and ActualTime <= ?", new String[]{starttime +"" , endtime+""});
			
			if (cursor != null && cursor.moveToFirst()) {
				long at = 0;
				do {
					at =  cursor.getLong(0);
					int st =  cursor.getInt(1);
					// flow 1 means a screen-on period is open; rows repeating the current state,
					// or ScreenOn values other than 0 and 1, change nothing. Example: rows
					// (1000,1), (4000,1), (7000,0), (9000,1), (12000,1) give 6000 ms for the
					// closed period plus 3000 ms for the one still open at the end, so total 9000,
					// longest 6000 and count 2.
					if(flow == 0 && st == 1){
						from = at;
						flow = 1;
					} 
					else if(flow == 1 && st == 0 ) {
						to = at;
						long difference = to - from;
						totalTime += difference;
						if(longestTime < difference){
							longestTime = difference;
						}
						flow = 0;
						numberOfTimes ++;
					} 
				} while (cursor.moveToNext());
				// A screen-on period still open at the last record counts up to that record
				if(flow != 0){
					to = at;
					long difference = to - from;
					totalTime += difference;
					if(longestTime < difference){
						longestTime = difference;
					}
					numberOfTimes ++;
				}
			}

		} catch (Exception e) {
			Logger7.error("Exception in getScreenOnTotalAndLongestTimeAndNumberOfTimes :" + e.getMessage());
			// Any failure resets all three results, so partial sums are never reported.
			totalTime = 0;
			longestTime = 0;
			numberOfTimes = 0;
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable e) {
					Logger7.error("Exception in getScreenOnTotalAndLongestTimeAndNumberOfTimes :" + e.getMessage());
				}
			}
			
		}
		hashMap.put("TOTALTIME", totalTime);
		hashMap.put("LONGESTTIME", longestTime);
		hashMap.put("NUMOFTIME",(long)numberOfTimes);
		return hashMap;
	  }
  
  /**
   * Applies the same pairing as the screen-on method to the GPS column, without a count; a period
   * still open at the day's last row is closed at that row's time.
   */
  public HashMap<String,Long> getGpsOnTotalAndLongestTime(long actualTime){
	  HashMap<String,Long> hashMap = new HashMap<String,Long>();
	  
		long totalTime =0;
		long longestTime  = 0;
		long from =0;
		long to = 0;
		long flow =0;
		Cursor cursor =null;
		long starttime = AnalyticsUtils.getDayStartTime(actualTime);
		long endtime = starttime + 86400000L - 1;
		try{
			cursor = database.rawQuery("Select ActualTime,GPS from TableBatteryHistory " +
					"WHERE ActualTime >= ?  and ActualTime <= ?", new String[]{starttime +"" , endtime+""});
			
			if (cursor != null && cursor.moveToFirst()) {
				long at = 0;
				do {
					at =  cursor.getLong(0);
					int st =  cursor.getInt(1);
					if(flow == 0 && st == 1){
						from = at;
						flow = 1;
					} 
					else if(flow == 1 && st == 0 ) {
						to = at;
						long difference = to - from;
						totalTime += difference;
						if(longestTime < difference){
							longestTime = difference;
						}
						flow = 0;
					} 
				} while (cursor.moveToNext());
				if(flow != 0){
					to = at;
					long difference = to - from;
					totalTime += difference;
					if(longestTime < difference){
						longestTime = difference;
					}
					}
			
		}}catch(Exception e){
			Logger7.error("Exception in getGPSONTotalAndLongestTime :" + e.getMessage());
			totalTime = 0;
			longestTime = 0;
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable e) {
					Logger7.error("Exception in getGPSONTotalAndLongestTime :" + e.getMessage());
				}
			}
			
		}
		hashMap.put("TOTALTIME", totalTime);
		hashMap.put("LONGESTTIME", longestTime);
		return hashMap;
	  }
  /**
   * Returns the weighted mean, over the day's discharge periods, of the hours each period would
   * need to lose 100 level units at its own rate, or 0 when no period qualifies.
   */
  public double getDischargingAveragePer(long actualTime){
	
	  double avarage = 0;
	  double weightingSum = 0;
		double totalDuration = 0;
		long starttime = AnalyticsUtils.getDayStartTime(actualTime);
		long endtime = starttime + 86400000L -1 ;
		Cursor cursor = null;
		try {
			cursor = database.rawQuery("Select ActualTime,Charging,BatteryLevel from TableBatteryHistory " +
					"WHERE ActualTime >= ?  and ActualTime <= ?", new String[]{starttime +"" , endtime+""});
								
			if (cursor != null && cursor.moveToFirst()) {
				
				double timePeriod = 0;
				double startBatteryLevel = 0;
				double startTime = 0;
				int flow = 0;
				double at = 0;
				int level = 0;
				weightingSum = 0;
				totalDuration = 0;
				do {
					// Time is read as a double so the rate arithmetic below stays in floating
					// point.
					at =  cursor.getDouble(0);
					int ch =  cursor.getInt(1);
					level = cursor.getInt(2);
					// A discharge starts at the first row with Charging 0 and ends at the next row
					// with Charging 1, whose level is taken as the end level. A period without a
					// positive drop is discarded but still resets flow.
					if(flow == 0 && ch == 0){
						startBatteryLevel = level;
						startTime = at;
						flow = 1;
					} 
					else  if(flow == 1 && ch == 1) {
						double endBatteryLevel = level;
						double delta = startBatteryLevel - endBatteryLevel;
						if(delta >0){
							Logger7.debug("Start : " + startBatteryLevel + "End : " + endBatteryLevel + "StartTime : " + startTime + "End Time: " + at);
							timePeriod =  (at - startTime);
							double disPerMiliSeconds = delta/timePeriod;
							if(disPerMiliSeconds >0){
								// (1/disPerMiliSeconds)*100 is the milliseconds needed to drop 100
								// units, and dividing by 3600000 turns it into hours. Example:
								// level 80 at time 0 and 60 at 7200000 give delta 20, a rate of
								// 20/7200000 per ms, 360000000 ms and so 10 hours; the 120-minute
								// period then weighs about 7.69.
								double avgMinutesPerunit = (1/disPerMiliSeconds)*100;
								double avgHourPerunit =  avgMinutesPerunit/(1000 * 60 * 60);
								// A zero-length period makes delta/timePeriod infinite, which
								// yields 0 hours, and this check then leaves that period out
								// entirely.
								if(timePeriod >0) {
									double minutes = (timePeriod/(double)1000)/(double)60;
									double weight = calculateWeight(minutes);
									weightingSum +=(avgHourPerunit*weight);
									totalDuration += weight;
									Logger7.debug("Sum : " + weightingSum + " Weight " + totalDuration);
								}
							}
						}
							flow = 0;	
					} 
				} while (cursor.moveToNext());
				// A discharge still running at the last record is measured up to that record
				if(flow ==1){
					double endBatteryLevel = level;
					double delta = startBatteryLevel - endBatteryLevel;
					if(delta >0){
						Logger7.debug("Start : " + startBatteryLevel + "End : " + endBatteryLevel + "StartTime : " + startTime + "End Time: " + at);
						timePeriod =  (at - startTime);
						double disPerMiliSeconds = delta/timePeriod;
						if(disPerMiliSeconds >0){
						double avgMinutesPerunit = (1/disPerMiliSeconds)*100;;
						double avgHourPerunit =  avgMinutesPerunit/(1000 * 60 * 60);

						if(timePeriod> 0){
							double minutes = (timePeriod/(double)1000)/(double)60;
							double weight = calculateWeight(minutes);
							weightingSum +=(avgHourPerunit*weight);
							totalDuration += weight;
							Logger7.debug("Sum : " + weightingSum + " Weight " + totalDuration);
						}
						}
						}
					}
			}
			// Without at least one weighted period the result stays 0 rather than dividing by
			// zero.
			if(totalDuration > 0){
				avarage = weightingSum/totalDuration;
			}
			
			}catch(Exception e){
				Logger7.error("Exception in getDisChargingAvaregaPer :" + e.getMessage());
				// On failure the weighted sum gathered so far is returned undivided
				avarage = weightingSum;
			} finally {
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Throwable e) {
						Logger7.error("Exception in getDisChargingAvaregaPer :" + e.getMessage());
					}
				}
				
			}
		Logger7.debug("Sum : " + avarage + " Weight " + totalDuration);
		return avarage;
  }
  
  // Weight of a period given in minutes: rises from 0.3 toward 10 as the period grows past an hour
  public double calculateWeight(double time){
	double weight = 0;
	double timeHours = time/60;
	// With h the period in hours, weight = (3+10h^5)/(10+h^5). For example, 30 minutes gives about
	// 0.33, 60 minutes gives 13/11, about 1.18, and 120 minutes gives 323/42, about 7.69, so
	// periods under an hour count little.
	double weightNum = 3 + (10*Math.pow(timeHours, 5));
	double weightDenom = 10 + Math.pow(timeHours, 5) ;
	weight = weightNum/weightDenom;
	return weight;
}
  /**
   * Returns the milliseconds during the day of millis in which Brightness equals 4 while ScreenOn
   * is 1, or 0 on failure.
   */
  public long getBrightnessBinTotalByDay(long millis){
	  long total = 0;
	  long startTime = AnalyticsUtils.getDayStartTime(millis);
	  long endTime = AnalyticsUtils.getDayStartTime(startTime) + 86400000L - 1;
	  Cursor cursor = null;
	  long flow = 0;
	  long edt = 0;
	  long sdt = 0;
	  try{
		  cursor = database.rawQuery("Select ActualTime,Brightness,ScreenOn from TableBatteryHistory " +
					"WHERE ActualTime >= ?  and ActualTime <= ?", new String[]{startTime +"" , endTime+""});
		  	if (cursor != null && cursor.moveToFirst()) {
				  long actualTime = 0;
				  do{
					  actualTime = cursor.getLong(0);
					  int bn = cursor.getInt(1);
					  int screenOn = cursor.getInt(2);
					  // A span starts only when both conditions hold and ends at the first row
					  // where either fails. For example, rows at 0 (4, on), 5000 (4, on) and 8000
					  // (2, on) add 8000 ms.
					  if(flow == 0 && bn == 4 && screenOn == 1){
						  sdt = actualTime;
						  flow = 1;
					  } else if(flow == 1 && (bn != 4 || screenOn == 0)) {
						  edt =  actualTime;
						  total += (edt - sdt );
						  flow = 0;
					  }
				  } while (cursor.moveToNext());
				 // A span still open at the last row is counted up to that row's time.
				 if (flow != 0) {
					edt =  actualTime;
					total += (edt - sdt );
				}
		  	}
	  }catch(Exception e){
		  Logger7.error("Exception in getBrightnessBinTotalByDay :" + e.getMessage());
		  total = 0;
	  } finally {
		  if (cursor != null) {
			  cursor.close();
		  }
	  }
	  return total;
  }
  
 
  /**
   * Returns four parallel lists, where index i of FROM, TO, STARTLEVEL and ENDLEVEL describes one
   * discharge period with a positive level drop. On any exception the map comes back empty,
   * because it is filled only at the end.
   */
  public HashMap<String,List<Long>> getDischargingPeriods(long startTime,long endTime){
	  HashMap<String,List<Long>> hashMap = new HashMap<String,List<Long>>();
	  try{
	  // Each day is queried separately, while state, fromActualTime and the levels carry across
	  // days so that a discharge can span a day boundary. Days without rows leave all of this
	  // untouched.
	  ArrayList<Long> days = AnalyticsUtils.getDaysRange(startTime, endTime);
	  
	  List<Long> from = new ArrayList<Long>();
		List<Long> to = new ArrayList<Long>();
		List<Long> startLevel = new ArrayList<Long>();
		List<Long> endLevel = new ArrayList<Long>();
		long actualTime = 0;
		long fromActualTime = 0;
		int state = 0;
		int startBatteryLevel = 0;
		int endBatteryLevel = 0;
		for (int index = 0; index < days.size(); index++) {
			long day = days.get(index);
			long starttime = AnalyticsUtils.getDayStartTime(day);
			long endtime = AnalyticsUtils.getDayStartTime(starttime)
					+ 86400000L - 1;

			Cursor cursor = database
					.rawQuery(
							"Select ActualTime,Charging,BatteryLevel from TableBatteryHistory "
									+ "WHERE ActualTime >= ?  and ActualTime <= ?",
							new String[] { starttime + "", endtime + "" });
			try {
			if(cursor != null && cursor.moveToFirst()){
				// A discharge carried over from the previous day is closed at the day boundary
				// and resumed from its last level
				if (state == 1 &&  startBatteryLevel - endBatteryLevel> 0) {
				
					from.add(fromActualTime);
					int stLVL = Integer.parseInt(String.valueOf(startBatteryLevel));
					startLevel.add(Long.parseLong(String.valueOf(stLVL)));
					
					// The carried segment ends at getDayStartOffset applied with offset 1 to the
					// last row time read so far. The same instant starts the next segment, so the
					// split produces two adjacent entries.
					fromActualTime = AnalyticsUtils.getDayStartOffset(actualTime, 1);
					to.add(fromActualTime);
					int endLVL = Integer.parseInt(String.valueOf(endBatteryLevel));
					endLevel.add(Long.parseLong(String.valueOf(endLVL)));
					// State stays 1 here, so the discharge continues into this day with the
					// previous end level as its new start.
					startBatteryLevel = endBatteryLevel;
					}
				int level = 0;
				do{
					actualTime = cursor.getLong(0);
					int charging = cursor.getInt(1);
					level = cursor.getInt(2);
						if (state == 0 && charging ==0) {
							fromActualTime = actualTime;
							startBatteryLevel = level;
							state = 1;
						} else if (state == 1 && charging ==1) {
							endBatteryLevel = level;
							int delta = startBatteryLevel - endBatteryLevel;
							if (delta > 0) {
								from.add(fromActualTime);
								startLevel.add(Long.parseLong(String.valueOf(startBatteryLevel)));
								to.add(actualTime);
								endLevel.add(Long.parseLong(String.valueOf(endBatteryLevel)));
							}
							state = 0;
						}
					} while(cursor.moveToNext());
				// Stores the day's last level as the provisional end of any still-open discharge;
				// both the carry-over check and the final close use it.
				endBatteryLevel = level;
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			}
		// A discharge still open after the last day is closed at the last row read.
		if (state == 1 &&  startBatteryLevel - endBatteryLevel> 0) {
		from.add(fromActualTime);
		int stLVL = Integer.parseInt(String.valueOf(startBatteryLevel));
		startLevel.add(Long.parseLong(String.valueOf(stLVL)));
		to.add(actualTime);
		int endLVL = Integer.parseInt(String.valueOf(endBatteryLevel));
		endLevel.add(Long.parseLong(String.valueOf(endLVL)));
		}
		hashMap.put("FROM", from);
		hashMap.put("TO" , to);
		hashMap.put("STARTLEVEL",startLevel);
		hashMap.put("ENDLEVEL", endLevel);
	}catch(Exception e){
		Logger7.error("Exception in getDisChargingPeriods : " + e.getMessage());
	}
	return hashMap;
	  
  }
  
  /**
   * Returns SUM and WEIGHT, the numerator and denominator of the same weighted hours-per-100-units
   * figure that getDischargingAveragePer divides, over all rows from startTime onward with no
   * upper bound. It also returns LASTRECORDTIME, the time of the last row read, which is 0 when no
   * row matches.
   */
  public HashMap<String,Double> getPlatformAveragePer(long startTime){
	long actualTime = 0;
	double wtSum = 0;
	double weight_sum = 0;
	double timePeriod = 0;
	double startBatteryLevel = 0;
	double startTimeDischarge = 0;
	double endTimeDischarge  =0;
	int state = 0;
	Cursor cursor = null;
	
	HashMap<String,Double> hashMap = new HashMap<String,Double>();
	try {
		cursor = database.rawQuery("Select ActualTime,Charging,BatteryLevel from TableBatteryHistory "
						+ "WHERE ActualTime >= ?",
						new String[] { startTime + "" });
		if (cursor != null && cursor.moveToFirst()) {
			int level = 0;
			do {
				actualTime = cursor.getLong(0);
				int charging = cursor.getInt(1);
				level = cursor.getInt(2);
				if (state == 0 && charging ==0) {
					startBatteryLevel = level;
					startTimeDischarge = (double) actualTime;
					state = 1;
				} else if (state == 1 && charging ==1){
					double endBatteryLevel = level;
					double noOfBatteryPreUnit = 0;
					double avgMinutesPerunit = 0;
					double avgHourPerunit =0;
					double delta = startBatteryLevel - endBatteryLevel;
					if (delta > 0) {
						Logger7.debug("Start : " + startBatteryLevel + "End : " + endBatteryLevel + "StartTime : " + startTimeDischarge + "End Time: " + (double) actualTime);
						endTimeDischarge = (double) actualTime;
						timePeriod =  (endTimeDischarge - startTimeDischarge);
						double disPerMiliSeconds = delta/timePeriod;
						if(disPerMiliSeconds >0){
							 noOfBatteryPreUnit = (1/disPerMiliSeconds)*100;
							 avgMinutesPerunit = noOfBatteryPreUnit;
							 avgHourPerunit =  avgMinutesPerunit/(1000 * 60 * 60);
							 // timePeriod/1000 is seconds, and dividing by 60 gives the minutes
							 // that calculateWeight expects.
							 double minutes =  timePeriod/(double)1000;
							 double minuteValue =  minutes/(double)60;
							 double weightHour = calculateWeight(minuteValue);
							 // The weight is computed before this check, but a zero-length period
							 // is still skipped here.
							 if(timePeriod >0) {
								 wtSum +=(avgHourPerunit*weightHour);
								 weight_sum += weightHour;
								 Logger7.debug("Sum : " + wtSum + " Weight " + weight_sum);
							}
						}}
					state = 0;
				}						
			} while (cursor.moveToNext());
			// A discharge still open at the last row is measured up to that row's time, as in the
			// daily method.
			if(state == 1){
				double endBatteryLevel = level;	
				double noOfBatteryPreUnit = 0;
				double avgMinutesPerunit = 0;
				double avgHourPerunit =0;
				double delta = startBatteryLevel - endBatteryLevel;
				if (delta > 0) {
					Logger7.debug("Start : " + startBatteryLevel + "End : " + endBatteryLevel + "StartTime : " + startTimeDischarge + "End Time: " + (double) actualTime);
					endTimeDischarge = (double) actualTime;
					timePeriod =  (endTimeDischarge - startTimeDischarge);
					double disPerMiliSeconds = delta/timePeriod;
					if(disPerMiliSeconds >0){
						noOfBatteryPreUnit = (1/disPerMiliSeconds)*100;
						avgMinutesPerunit = noOfBatteryPreUnit;
						avgHourPerunit =  avgMinutesPerunit/(1000 * 60 * 60);
					
					if(timePeriod > 0){
						double minutes =  timePeriod/(double)1000;
						double minuteValue =  minutes/(double)60;
						double weightHour = calculateWeight(minuteValue);
						wtSum +=(avgHourPerunit*weightHour);
						weight_sum += weightHour;
						Logger7.debug("Sum : " + wtSum + " Weight " + weight_sum);
					}
					}}
			}
			}
		}catch(Exception e){
			Logger7.error("Exception in getPlatformAveragePer :" + e.getMessage());
			// On failure nothing is reported and the query start is kept as the last record time
			wtSum = 0;
			weight_sum = 0;
			actualTime = startTime;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		hashMap.put("SUM",wtSum);
		hashMap.put("WEIGHT", weight_sum);
		// The last row time is converted to a double so it fits the map's value type.
		hashMap.put("LASTRECORDTIME", Double.parseDouble(String.valueOf(actualTime)));
		return hashMap;
	  
  }
  
}
