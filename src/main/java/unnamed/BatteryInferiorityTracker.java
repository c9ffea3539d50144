/*
 * Splits the battery history rows of the last eight days into discharge cycles and reports usage
 * totals for each cycle as JSON. getBatteryInferiorityJson reads the rows in time order. A row
 * that is unplugged and has a non-zero State extends a cycle, and it is passed to two kinds of
 * tracker: on/off accumulators that sum how long a flag stayed set, and run trackers that split
 * time among the values of a multi-valued field. A closing row or the final row ends the cycle,
 * and recordCycle appends it to cycleArray only when the level fell by more than 1. Flags come
 * from State or State2 using masks chosen by SDK level. All pass state lives in instance fields,
 * so calls on one instance must not overlap.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All pass state is kept in fields. recordCycle or resetValues clears the per-cycle totals, run
 * lists and start level at each cycle end, while cycleCount is zeroed only after the result
 * wrapper is built.
 */
public class BatteryInferiorityTracker {
    ///////////////////////////////////
/////////////////////////////////
// ESTABLISHMENT OF VARIABLES
//
    JSONObject resultJson;
    /**
     * Rebuilt by recordCycle for each recorded cycle and appended to cycleArray.
     */
    JSONObject cycleJson;
    /**
     * Collects the recorded cycles in the order they ended. It is recreated at the start of each
     * call, and its text is what the call returns when the query had rows.
     */
    JSONArray cycleArray;
    /**
     * Wraps the battery_cycle object inside resultJson; buildResultJson rebuilds it each call.
     */
    JSONObject cycleWrapperJson;

    /**
     * Set by openDatabase. It is closed through BatteryAnalyticsDatabase.closeDatabase, which
     * takes no handle.
     */
    private SQLiteDatabase database;
    /**
     * Days added to today's local midnight to get the query's lower bound. -8 starts the window at
     * midnight eight days before the current day.
     */
    private static int daysBack = -8;

    /**
     * Number of rows the query returned, reported as total_records.
     */
    int recordCount;
    /**
     * True until the first in-cycle row of a cycle stores cycleStartTime. Every cycle end sets it
     * back to true, so the next cycle takes its own start time.
     */
    boolean firstRow;
    /**
     * Set when the query returned at least one row, even if no cycle is recorded. In that case the
     * call returns "[]" rather than "{}".
     */
    boolean hasCycleData = false;

    /**
     * Cycles recorded in the current pass. It is incremented before recordCycle, so the first
     * cycle carries 1, it is written as index by buildResultJson, and it is then zeroed.
     */
    private long cycleCount = 0;

    /**
     * -1 means unset. The loop sets it from the closing row just before recordCycle and puts it
     * back to -1 afterwards.
     */
    long batteryEndLevel = -1;

    /**
     * Only ever assigned 0 in this class; recordCycle and resetValues write it again.
     */
    private long unplugTime = 0;
    /**
     * Written only on the last-row close, from getElapsedSinceUnplug.
     */
    private long unplugElapsed;
    private long sampleIntervalMs = 1000;
    /**
     * Milliseconds from just before the date calculation to just before buildResultJson, reported
     * as duration.
     */
    long processingDuration = 0;

    /////////////////////////////////////
////////////////////////////////////////
// ScreenOn Establishment
    private long screenOnStart = 0;
    /**
     * Each Start/Active/Total group follows one pattern. Start holds the time of the first on row
     * of the open run, with 0 meaning none. Active is raised by an on row. Total sums closed runs,
     * in ActualTime units, for the current cycle.
     */
    private boolean screenOnActive = false;
    private long screenOnTotal = 0;

    /////////////////////////////////////////
////////////////////////////////////////////
// GPS Establishment
    private long gpsStart = 0;
    private boolean gpsActive = false;
    private long gpsTotal = 0;

    //////////////////////////////////////////////
/////////////////////////////////////////////////
// Wakelock Establishment
    private long wakeLockStart = 0;
    private boolean wakeLockActive = false;
    private long wakeLockTotal = 0;

    ///////////////////////////////////////////////////////
//////////////////////////////////////////////////////////
// Sensor Establishment
    private long sensorStart = 0;
    private boolean sensorActive = false;
    private long sensorTotal = 0;

    ///////////////////////////////////////////////
/////////////////////////////////////////////////
// Phone Scanning  Establishment
    private long phoneScanStart = 0;
    private boolean phoneScanActive = false;
    private long phoneScanTotal = 0;

    ///////////////////////////////////////////////
/////////////////////////////////////////////////////
// wifi running Establishment
    private long wifiRunningStart = 0;
    private boolean wifiRunningActive = false;
    private long wifiRunningTotal = 0;

    ///////////////////////////////////////////////////
///////////////////////////////////////////////////////
// wifi full lock Establishment
    private long wifiFullLockStart = 0;
    private boolean wifiFullLockActive = false;
    private long wifiFullLockTotal = 0;

    ///////////////////////////////////////////////////////
//////////////////////////////////////////////////////////
// wifi scan Establishment
    private long wifiScanStart = 0;
    private boolean wifiScanActive = false;
    private long wifiScanTotal = 0;

    ///////////////////////////////////////////////////////
/////////////////////////////////////////////////////////
// wifi multicast Establishment
    private long wifiMulticastStart = 0;
    private boolean wifiMulticastActive = false;
    private long wifiMulticastTotal = 0;

    ///////////////////////////////////////////////////////
////////////////////////////////////////////////////////
// wifi on Establishment
    private long wifiOnStart = 0;
    private boolean wifiOnActive = false;
    private long wifiOnTotal = 0;
    /////////////////////////////////////////////////////
/////////////////////////////////////////////////////
// audio On Establishment
    private long audioOnStart = 0;
    private boolean audioOnActive = false;
    private long audioOnTotal = 0;
    ///////////////////////////////////////////////////
///////////////////////////////////////////////////
// video On Establishment
    private long videoOnStart = 0;
    private boolean videoOnActive = false;
    private long videoOnTotal = 0;

    ////////////////////////////////////////////////////
////////////////////////////////////////////////////////
// bluetooth Establishment
    private long bluetoothStart = 0;
    private boolean bluetoothActive = false;
    private long bluetoothTotal = 0;

    ///////////////////////////////////////////////
////////////////////////////////////////////////////
// phone in call establishment
    private long phoneInCallStart = 0;
    private boolean phoneInCallActive = false;
    private long phoneInCallTotal = 0;

    ////////////////////////////////////////////
    ////////////////////////////////////////////
// battery change  establishment
    private long batteryStartLevel = -1;
    /**
     * Start level minus closing level, set by computeBatteryLevelChange and written as
     * battery_level_change. recordCycle leaves it as is, so each recorded cycle gets its value
     * recomputed just before.
     */
    private long batteryLevelChange;
    /**
     * The same difference, computed in the loop to decide whether a finished cycle is recorded
     * (more than 1) or discarded.
     */
    private long levelDrop;

    private boolean rowsStarted = true;
    ///////////////////
/////////////////////////////////////////////////////
//////////////////////////////////////////////////////
// signal strength establishment
    private boolean signalCycleActive = false;
    /**
     * Paired with signalTimes by index. Index 0 holds the current run's bucket and the time it was
     * first seen, and index 1 holds the row that ends the run until index 0 is removed or the
     * lists are cleared.
     */
    private ArrayList<Integer> signalLevels = new ArrayList<Integer>();
    private ArrayList<Long> signalTimes = new ArrayList<Long>();
    /**
     * Start time of the run being credited, 0 when none. The setter replaces only a 0 or writes 0,
     * so the first time set for a run sticks.
     */
    private long signalStart = 0 ;
    /**
     * Last credited duration per bucket; only signalTotals is reported.
     */
    private long[] signalDurations = new long[8];
    /**
     * Per-cycle sums for buckets 0 to 7, written as signal_strength_0 to signal_strength_7 and
     * zeroed after each cycle.
     */
    private long[] signalTotals = new long[8];

    //////////////////////////////////////
//////////////////////////////////////////////
// network type Establishment
    private boolean networkActive = false;
    /**
     * Same paired-list layout as the signal lists, holding network type values and their
     * first-seen times.
     */
    private ArrayList<Integer> networkTypes = new ArrayList<Integer>();
    private ArrayList<Long> networkTimes = new ArrayList<Long>();
    private long networkStart = 0;
    private long []networkDurations = new long[17];

    /**
     * Seventeen per-cycle sums written as network_type_0 to network_type_16. accumulateNetworkType
     * skips values of 17 and above.
     */
    private long []networkTotals = new long[17];

    //////////////////////////////////////
////////////////////////////////////////////
// Phone State Establishment
    private boolean phoneStateActive = false;
    /**
     * Same paired-list layout for the phone state field, whose value indexes five totals written
     * as phone_state_0 to phone_state_4.
     */
    private ArrayList<Integer> phoneStates = new ArrayList<Integer>();
    private ArrayList<Long> phoneStateTimes = new ArrayList<Long>();
    private long phoneStateStart = 0;
    private long []phoneStateDurations = new long[5];
    private long []phoneStateTotals = new long[5];

    ////////////////////////////////////////
//////////////////////////////////////////
// Screen Brightness Establishment
    private boolean brightnessActive = false;
    /**
     * Paired lists for brightness runs. They are fed only from screen-on rows with brightness
     * below 5, matching the five totals written as brightness_0 to brightness_4.
     */
    private ArrayList<Integer> brightnessLevels = new ArrayList<Integer>();
    private ArrayList<Long> brightnessTimes = new ArrayList<Long>();
    private long brightnessStart = 0;
    private long []brightnessDurations = new long[5];
    private long []brightnessTotals = new long[5];


        /////////////////////////////////
        //Ending Time establishments

    private long screenOffTime = 0;
    /**
     * Each of these EndTime fields holds the endTime of the last end call that closed an open run
     * of its kind.
     */
    private long gpsEndTime = 0;
    private long wakeLockEndTime = 0;
    private long sensorEndTime = 0;
    private long phoneScanEndTime = 0;
    private long wifiRunningEndTime = 0;
    private long wifiFullLockEndTime = 0;
    private long wifiScanEndTime = 0;
    private long wifiMulticastEndTime = 0;
    private long wifiOnEndTime = 0;
    private long audioOnEndTime = 0;
    private long videoOnEndTime = 0;
    private long bluetoothEndTime = 0;
    private long phoneInCallEndTime = 0;
    ///////////////////////////////////
    long cycleEndTime = 0;
    /**
     * Set from the first in-cycle row. The loop zeroes both cycle times after each cycle ends,
     * because recordCycle leaves them unchanged.
     */
    long cycleStartTime = 0;


    ///////////////////
    private boolean cycleActive = false;


    ///////////////////
//////////////////////////////////////////////////////////////////////////
// Main Function Called to Query and Analyse Inferiority Data
//
///////////////////////////
    private void openDatabase(Context context) {
        // Keeps the handle in database for the single rawQuery of getBatteryInferiorityJson.
        Logger7.d("Opening Db");
        database = BatteryAnalyticsDatabase.openDatabase(context);
        Logger7.d("database: "+database);
    }
    /**
     * Called after the loop and again in the finally block, so a pass that found rows calls it
     * twice.
     */
    private void closeDB(){
        BatteryAnalyticsDatabase.closeDatabase();
    }

    /**
     * Runs one pass over the window and returns the recorded cycles as a JSON array string. It
     * returns "{}" when the query returned no rows, or null when an exception other than a
     * JSONException from buildResultJson reaches the outer catch. Rows arrive in ascending
     * ActualTime. An unplugged row with non-zero State opens or extends a cycle; the next row that
     * fails that test closes it, and so does the last row of the cursor. The wrapper built by
     * buildResultJson stays in resultJson and is logged; the returned text is cycleArray alone.
     */
    public String getBatteryInferiorityJson(Context context)
    {
        Logger7.d("getBatteryInferiorityData");
        // Stays null if an exception occurs before rawQuery. The finally block's isClosed then
        // throws, and its inner catch logs that.
        Cursor cursor = null;
        long startTime;
        try{


            openDatabase(context);
            //retrieve data records

            startTime = System.currentTimeMillis();

            /////////////////////
            //CREATE FINAL JSON
            resultJson = new JSONObject();
            ////////////////////////
            // Get current Date/time and
            // get date of [daysBack] days ago.
            Calendar c = Calendar.getInstance();

            // Formatting now as a date and parsing it back drops the time of day, which leaves
            // local midnight of today.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
            String formattedDate = df.format(c.getTime());
            c.setTime(df.parse(formattedDate));
            // A run at 15:30 on some day moves the calendar to midnight eight days earlier.
            c.add(Calendar.DATE, daysBack);

            // The calendar is already at midnight, so these sets keep the bound there, with the
            // millisecond field at 0.
            c.set(Calendar.HOUR, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);

            // Epoch milliseconds, compared directly with ActualTime in the query.
            long beginTime = c.getTimeInMillis();

            Logger7.d("Begin Time: "+beginTime);

            // The strict greater-than excludes a row stamped exactly at beginTime. Ascending order
            // is required because every tracker measures a run as a later row's time minus an
            // earlier row's time.
            String query = "SELECT ActualTime,BatteryLevel,GPS,Charging,ScreenOn,Brightness,State,State2 " +
                    "from TableBatteryHistory  where ActualTime > "+beginTime+" ORDER BY ActualTime ASC ";
            Logger7.d("SQL Query: "+query);
            cursor = database.rawQuery(query,null);
            // Stored for total_records in the result wrapper.
            recordCount = cursor.getCount();
            Logger7.d("Cursor Count: "+cursor.getCount());
            // Column positions are resolved once and reused for every row.
            int columnIndex = cursor.getColumnIndex("ActualTime");
            int chargingIndex = cursor.getColumnIndex("Charging");
            int screenOnIndex = cursor.getColumnIndex("ScreenOn");
            int stateIndex = cursor.getColumnIndex("State");
            int state2Index = cursor.getColumnIndex("State2");
            int gpsIndex = cursor.getColumnIndex("GPS");
            int batteryLevelIndex = cursor.getColumnIndex("BatteryLevel");
            int brightnessIndex = cursor.getColumnIndex("Brightness");

            // Reset per call so that the first in-cycle row of this pass sets cycleStartTime, and
            // so that no cycles from an earlier call are returned again.
            firstRow = true;
            hasCycleData = false;
            cycleArray = new JSONArray();

            // With no rows, the else branch records a single empty cycle and the call later
            // returns "{}".
            if(cursor.moveToFirst()){
                Logger7.d("Cursor has values ");
                hasCycleData = true;
                do{

                    // state and state2 are read once and handed to every tracker for this row.
                    long actualTime = cursor.getLong(columnIndex);
                    int state = cursor.getInt(stateIndex);
                    int state2 = cursor.getInt(state2Index);
                    // A row belongs to a discharge cycle only when Charging is 0 and State is
                    // non-zero. A row with Charging 0 but State 0 closes the cycle just as a
                    // charging row does.
                    if(cursor.getInt(chargingIndex)==0 && (cursor.getInt(stateIndex) != 0 )){
                        // firstRow stays false for the rest of the cycle, so cycleStartTime is the
                        // first in-cycle row's time.
                        if(firstRow){
                            cycleStartTime = cursor.getLong(columnIndex);
                            Logger7.d("cycle is first row");
                            firstRow = false;
                        }

                        //////////////
                        cycleActive = true; //set cycle active to true

                        // setBatteryStartLevel writes only over -1, so the first in-cycle row's
                        // level becomes the cycle's start level.
                        this.setBatteryStartLevel(cursor.getInt(batteryLevelIndex));
                        //signal strength
                        trackSignalStrength(state,actualTime);
                        //networkType
                        trackNetworkType(state,actualTime);
                        //phoneState
                        trackPhoneState(state,actualTime);
                        //screenOn
                       screenOnTotal = accumulateScreenOn(cursor.getInt(screenOnIndex),actualTime,cursor.getInt(brightnessIndex));
                       //GPS
                        gpsTotal = accumulateGps(cursor.getInt(gpsIndex),actualTime);
                       //wakelock
                       wakeLockTotal = accumulateWakeLock(state,actualTime);
                        //sensor
                        sensorTotal = accumulateSensorOn(state,actualTime);

                        // Each accumulate method updates and returns the same field, so these
                        // assignments store what the call already set. Every in-cycle row must
                        // pass through them in time order: an on row opens a run and the next off
                        // row closes it.
                        wifiRunningTotal = accumulateWifiRunning(state,actualTime);
                        wifiFullLockTotal = accumulateWifiFullLock(state,actualTime);
                        wifiMulticastTotal = accumulateWifiMulticast(state,actualTime);
                        wifiScanTotal = accumulateWifiScan(state,actualTime);
                        // These four take state2 too, because on some SDK levels their flags are
                        // read from State2.
                        wifiOnTotal = accumulateWifiOn(state,state2,actualTime);

                        audioOnTotal = accumulateAudioOn(state,actualTime);
                        videoOnTotal = accumulateVideoOn(state,state2,actualTime);
                        bluetoothTotal = accumulateBluetoothOn(state,state2,actualTime);
                        phoneInCallTotal = accumulatePhoneInCall(state,state2,actualTime);

                        phoneScanTotal = accumulatePhoneScan(state,actualTime);

                    }
                    else if(cycleActive ){ // END CYCLE

                        // The closing row's level decides whether the cycle is kept. A start of 80
                        // with a closing level of 78 gives a drop of 2 and is recorded; 79 gives 1
                        // and is discarded.
                        long endLevel = cursor.getInt(batteryLevelIndex);
                        levelDrop = batteryStartLevel - endLevel;

                        if(levelDrop>1){

                            // The next in-cycle row then opens a new cycle with its own start
                            // time.
                            firstRow = true;

                            // Each run tracker is closed with the closing row, which credits its
                            // open run up to this row's time before recordCycle reads the totals.
                            this.endSignalStrength(state,actualTime);

                            this.endNetworkType(state,actualTime);

                            this.endPhoneState(state,actualTime);


                            // Uses the same closing level as levelDrop, so battery_level_change
                            // equals the drop that passed the test.
                            this.computeBatteryLevelChange(cursor.getLong(batteryLevelIndex));

                            // Closes every open on/off run at the closing row's time. This must
                            // happen before recordCycle, which reads the totals and then zeroes
                            // them.
                            this.endIntervals(actualTime);

                            // The end time and level are set just before recordCycle so they
                            // appear in the recorded object.
                            cycleEndTime = cursor.getLong(columnIndex);
                            batteryEndLevel = cursor.getInt(batteryLevelIndex);

                            Log.d("test5", "cycleEndTime is: " + cycleEndTime);
                            Log.d("test5", "startLevel is: " + batteryStartLevel);
                            Log.d("test5", "endLevel is: " + batteryEndLevel);

                            // Incremented before recording, so the first cycle is written with
                            // cycle 1.
                            cycleCount++;                 // increment cycle CycleCount
                            Log.d("test5", "cycleCount: " + cycleCount);
                            recordCycle();
                            // recordCycle clears the totals and lists but not these cycle fields,
                            // so they are reset here.
                            cycleActive = false;

                            batteryStartLevel = -1;
                            batteryEndLevel = -1;
                            cycleStartTime = 0;
                            cycleEndTime = 0;
                        }else {

                            // A cycle with a drop of 1 or less still has its trackers closed, so
                            // its start times return to 0 before resetValues discards its totals
                            // and lists.
                            this.endSignalStrength(state,actualTime);

                            this.endNetworkType(state,actualTime);

                            this.endPhoneState(state,actualTime);


                            this.computeBatteryLevelChange(cursor.getLong(batteryLevelIndex));

                            this.endIntervals(actualTime);
                            resetValues();
                            cycleActive = false;
                            ///
                            batteryStartLevel = -1;
                            batteryEndLevel = -1;
                            cycleStartTime = 0;
                            cycleEndTime = 0;
                            firstRow = true;
                        }




                    }
                    // Runs after the branches above on the same row. A closing row has already
                    // cleared cycleActive, so this block runs only when the last row was itself an
                    // in-cycle row.
                    if(cursor.isLast()&& cycleActive)

                    {
                        // Same drop rule. With a drop of 1 or less nothing is recorded, and the
                        // open cycle's totals and flags stay in the fields after the call returns.
                        long endLevel = cursor.getInt(batteryLevelIndex);
                        levelDrop = batteryStartLevel - endLevel;

                        if(levelDrop>1){

                            // These accumulate calls repeat ones already made for this row in the
                            // in-cycle branch. An on row leaves the held start unchanged, and an
                            // off row finds its run already closed, so nothing is counted twice.
                            screenOnTotal = accumulateScreenOn(cursor.getInt(screenOnIndex),actualTime,cursor.getInt(brightnessIndex));
                            //GPS
                            gpsTotal = accumulateGps(cursor.getInt(gpsIndex),actualTime);
                            //wakelock
                            wakeLockTotal = accumulateWakeLock(state,actualTime);
                            //sensor
                            sensorTotal = accumulateSensorOn(state,actualTime);
                            // Clearing these three flags makes the following track calls treat the
                            // repeated value as a closing row. The running signal, network and phone
                            // state runs are then credited up to this row before recording.
                            signalCycleActive = false;
                            networkActive = false;
                            phoneStateActive = false;
                            trackSignalStrength(state,actualTime);
                            //networkType
                            trackNetworkType(state,actualTime);
                            //phoneState
                            trackPhoneState(state,actualTime);
                            // Uses the last row's level as the end level.
                            this.computeBatteryLevelChange(cursor.getLong(batteryLevelIndex));

                            wifiRunningTotal = accumulateWifiRunning(state,actualTime);
                            wifiFullLockTotal = accumulateWifiFullLock(state,actualTime);
                            wifiScanTotal = accumulateWifiScan(state,actualTime);
                            wifiMulticastTotal = accumulateWifiMulticast(state,actualTime);
                            wifiOnTotal = accumulateWifiOn(state,state2,actualTime);

                            audioOnTotal = accumulateAudioOn(state,actualTime);
                            videoOnTotal = accumulateVideoOn(state,state2,actualTime);
                            bluetoothTotal = accumulateBluetoothOn(state,state2,actualTime);
                            phoneInCallTotal = accumulatePhoneInCall(state,state2,actualTime);

                            phoneScanTotal = accumulatePhoneScan(state,actualTime);
                            // Closes each on/off run still open at the last row's time. For
                            // example, GPS on since 1000 with a last row at 4000 adds 3000.
                            this.endIntervals(actualTime);
                            // The result is written only to unplugElapsed.
                            unplugElapsed = getElapsedSinceUnplug(actualTime);
                            cycleCount++;
                            // The last row's time and level become the cycle's end values.
                            cycleEndTime = cursor.getLong(columnIndex);
                            batteryEndLevel = cursor.getInt(batteryLevelIndex);
                            recordCycle();
                        }
                    }

                }while (cursor.moveToNext());
                // Closes the cursor and database as soon as the loop ends; the finally block
                // closes them again.
                if(!cursor.isClosed()){cursor.close();
                closeDB();
                }
            }else{
                Logger7.d("Cursor has no values");
                // The empty cycle recorded here has cycle 0 and zero totals. It reaches only
                // resultJson, since the call returns "{}".
                recordCycle();
            }

            // A JSONException while building the wrapper is logged, and the array is still
            // returned below.
            try{
                Logger7.d("Total Cycle Count"+cycleCount);
                processingDuration = System.currentTimeMillis()-startTime;
                Logger7.d("Total Row Time Evaluation: "+processingDuration);
                this.buildResultJson(context);
                // Zeroed after buildResultJson has written it as index, so the next call numbers
                // its cycles from 1.
                cycleCount =0;
            }catch(org.json.JSONException je){
                Logger7.e("Exception in creating JSON: " +je.getMessage());
            }

            // hasCycleData is true whenever the query returned rows, so a pass whose cycles were
            // all discarded returns "[]".
            if(hasCycleData){
                return cycleArray.toString();
            }
            else if(!hasCycleData){
                return "{}";
            }
            else{
                return null;
            }

        }catch (Exception e){
            // Any other exception ends the call with the null returned after the finally block.
            Logger7.e("Exception in getBatteryInferiorityData "+ e.getMessage());
        } finally {
            // On the path with rows the cursor is already closed by this point. If rawQuery was
            // never reached, the null cursor throws here and the exception is logged.
            try{
                if(!cursor.isClosed()){
                    cursor.close();
                }
            }catch (Exception ex){
                Logger7.e("Exception in getBatteryInferiorityData "+ ex.getMessage());
            }
            closeDB();
        }
        return null;
    }
//////////////////////////////////////////////////////////////////////////////////
// ENDNG PRIMARY FUNCTION
//
/////////////////////////////////////////////////////////////////////////////////



    private long accumulateScreenOn(int state, long actualTime,int brightness){
        // Screen time accumulates from the first on row of a run to the next off row. Rows at 1000
        // (on), 2000 (on) and 3000 (off) add 2000, because setScreenOnStart keeps 1000. A ScreenOn
        // value other than 1 counts as off.
        try {
            if ((state == 1)) { //(if state == ON, setCycleStart)
                this.setScreenOnStart(actualTime);
                screenOnActive = true;
                // Brightness is tracked only on screen-on rows with a value below 5, matching
                // brightnessTotals slots 0 to 4.
                if(brightness<5) {this.trackBrightness(brightness, actualTime);}
            } else if ((screenOnActive) && (screenOnStart != 0)) { //(IF STATE == Off and cycleStart!= 0 --> calculate screen On Time)
                // Reached only while a run is open with a held start, so an off row with no open
                // run adds nothing.
                long screenOnTime = actualTime - screenOnStart;
                screenOnTotal = screenOnTotal + screenOnTime;
                this.setScreenOnStart(0);
                screenOnActive = false;
                // An off row with brightness below 5 closes the brightness run at this row and
                // empties both lists, so the next screen-on run starts fresh. An off row with
                // brightness of 5 or more leaves the lists as they are.
                if(brightness<5) {this.endBrightness(brightness, actualTime);
                    brightnessLevels.removeAll(brightnessLevels);
                    brightnessTimes.removeAll(brightnessTimes);
                }
            }
            return screenOnTotal;
        }catch(Exception e){Logger7.e("Excpetion in ScreenOn " +e.getMessage());
        // An exception zeroes the cycle's screen time gathered so far.
        screenOnTotal = 0;
            return screenOnTotal;
        }
    }

    /**
     * Writes only when no start is held or when clearing. Repeated on rows therefore keep the
     * earliest start of the run, and passing 0 always clears it.
     */
    private void setScreenOnStart(long cycleStart){
        if(screenOnStart == 0 || cycleStart == 0 ){
            screenOnStart = cycleStart;
        }
        Logger7.d("Cycle Count " + cycleCount + "ScreenOn Cycle Start time: " + screenOnStart);
    }

    /**
     * Closes every open on/off interval at endTime.
     */
    private void endIntervals(long endTime){
        // Each end method adds time only for a run that is open with a non-zero start. Each leaves
        // its active flag set, but with the start cleared, so a later off row adds nothing.
        this.endScreenOn(endTime);
        this.endGps(endTime);
        this.endWakeLock(endTime);
        this.endSensor(endTime);
        this.endWifiRunning(endTime);
        this.endWifiFullLock(endTime);
        this.endWifiScan(endTime);
        this.endWifiMulticast(endTime);
        this.endWifiOn(endTime);
        this.endAudioOn(endTime);
        this.endVideoOn(endTime);
        this.endBluetooth(endTime);
        this.endPhoneInCall(endTime);
        this.endPhoneScan(endTime);
    }

    /**
     * Also closes a held brightness run using the run's own value, which credits it up to endCycle
     * instead of treating the close as a change of level. The brightness lists are emptied later
     * by recordCycle or resetValues.
     */
    private void endScreenOn(long endCycle){
        if (screenOnActive && screenOnStart != 0) {
            screenOffTime = endCycle;
            long screenOnTime = screenOffTime - screenOnStart;
            screenOnTotal = screenOnTotal + screenOnTime;
            this.setScreenOnStart(0);
            if(!brightnessLevels.isEmpty()){this.endBrightness(brightnessLevels.get(0), endCycle);}
        }
    }

    /**
     * Maps State to a bucket and credits time to runs of equal buckets. Rows at 100, 200 and 500
     * with buckets 4, 4 and 5 work as follows: the first row stores (4,100), the second sets
     * signalStart to 100, and the third adds 500 - 100 = 400 to slot 4 and leaves (5,500) at index
     * 0. A run is credited only when the bucket changes or when a closing call repeats it.
     */
    private void trackSignalStrength(int state, long actualTime){

        try {
            int signalStrength = 0;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                // Before Lollipop the same three tests read a four-bit field, bit 27, and a
                // four-bit binned field.
                int sst = (state & 0x00000f00) >> 8;

                if (sst == 3) {
                    signalStrength = 0;
                } else if ((state & 0x08000000) != 0) {
                    signalStrength = 1;
                } else {
                    int binnedStrength = (state & 0x000000f0) >> 4;
                    signalStrength = binnedStrength + 2;
                }

            } else {

                // From Lollipop on, the first field is three bits wide. State 0xC0 gives (0xC0 &
                // 0x1C0) >> 6 = 3, so bucket 0. State 0x10 gives field 0 and no flag, and (0x10 &
                // 0x38) >> 3 = 2, so bucket 4.
                int sst = (state & 0x000001c0) >> 6;
                if (sst == 3) {
                    signalStrength = 0;
                } else if ((state & 0x00200000) != 0) {
                    signalStrength = 1;
                } else {

                    int binnedStrength = (state & 0x00000038) >> 3;
                    signalStrength = binnedStrength + 2;
                }
            }


            // The first row of a cycle only seeds the list; nothing is credited until a later row.
            if (signalLevels.isEmpty()) {

                this.addSignalStrengthEntry(0, signalStrength, actualTime);
            } else {

                // A repeated bucket sets signalStart to the run's first time. The setter ignores
                // this while a start is already held.
                if (signalStrength == signalLevels.get(0)) {
                    this.setSignalStrengthStart(signalTimes.get(0));
                    // Only a closing call, after endSignalStrength or the last-row path has
                    // cleared the flag, credits a repeated bucket up to this row. The closing
                    // entry then stays at index 1 until the lists are cleared at cycle end.
                    if (!signalCycleActive) {

                        this.addSignalStrengthEntry(1, signalStrength, actualTime);
                        this.accumulateSignalStrength(signalLevels.get(0), 1);
                    }
                } else {
                    // When the bucket changes on the second row of a run, signalStart is still 0,
                    // so the run's first time is taken here before crediting.
                    if (signalStart == 0) {
                        this.setSignalStrengthStart(signalTimes.get(0));
                    }

                    this.addSignalStrengthEntry(1, signalStrength, actualTime);
                    this.accumulateSignalStrength(signalLevels.get(0), 1);
                    // Dropping index 0 makes the new bucket the current run. Clearing signalStart
                    // lets the next repeated row set it to this run's first time.
                    signalLevels.remove(0);
                    signalTimes.remove(0);
                    this.setSignalStrengthStart(0);
                }

            }

            // Set on every call, including closing ones, so only a caller that clears it first
            // gets a closing credit.
            signalCycleActive = true;
        }catch (Exception e){Logger7.e("Exception in calculating signal Strength--" +e.getMessage());
        }

    }

    /**
     * Credits bucket i with the time at list index j minus signalStart. Callers always pass j = 1,
     * the row that ends the run.
     */
    private void accumulateSignalStrength(int i, int j){

        signalDurations[i] = signalTimes.get(j)-signalStart;
        signalTotals[i] = signalTotals[i]+signalDurations[i];
    }

    /**
     * Same keep-first rule as the other start setters: a non-zero start is replaced only by 0.
     */
    private void setSignalStrengthStart(long start){
        if(signalStart == 0 || start == 0 ){
            signalStart = start;
        }
        Logger7.d("ZQ$$$Cycle Count " + cycleCount + "signal_strength Cycle Start time: " + signalStart);
    }

    /**
     * x is 0 only when the lists are empty and 1 for a row that ends or closes the run, so index 0
     * always stays the current run.
     */
    private void addSignalStrengthEntry(int x, int signalStrength, long actualTime){

            signalLevels.add(x,signalStrength);
            signalTimes.add(x,actualTime);

        Logger7.d("ZQ$$$Signal Strength: "+signalLevels);
        Logger7.d("ZQ$$$timeList: "+signalTimes);

    }

    /**
     * Clearing the flag before tracking makes a repeated bucket credit its run up to actualTime;
     * trackSignalStrength then raises the flag again. Zeroing signalStart afterwards leaves no
     * start held for the next cycle.
     */
    private void endSignalStrength(int state, long actualTime){
        if (signalCycleActive){
            Logger7.d("ZQ$$$Cycle EndState: "+state + "time "+actualTime);
            signalCycleActive = false;
            this.trackSignalStrength(state,actualTime);
            signalStart = 0;

        }
    }

    /**
     * Same run bookkeeping as trackSignalStrength, keyed on the network type field. On Lollipop
     * and later, state 0x600 gives (0x600 & 0x3E00) >> 9 = 3, crediting slot 3 when that run ends.
     */
    private void trackNetworkType(int state, long actualTime){

        try {
            int netType;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                netType = (state & 0x0000f000) >> 12;

            } else {
                netType = (state & 0x00003e00) >> 9;
            }

            if (networkTypes.isEmpty()) {

                this.addNetworkTypeEntry(0, netType, actualTime);
            } else {

                if (netType == networkTypes.get(0)) {
                    this.setNetworkTypeStart(networkTimes.get(0));
                    if (!networkActive) {
                        this.addNetworkTypeEntry(1, netType, actualTime);
                        this.accumulateNetworkType(networkTypes.get(0), 1);
                    }
                } else {
                    if (networkStart == 0) {
                        this.setNetworkTypeStart(networkTimes.get(0));
                    }
                    this.addNetworkTypeEntry(1, netType, actualTime);
                    this.accumulateNetworkType(networkTypes.get(0), 1);
                    networkTypes.remove(0);
                    networkTimes.remove(0);
                    this.setNetworkTypeStart(0);
                }

            }
            networkActive = true;
        }catch (Exception e){Logger7.e("Exception in calculating network type-- " +e.getMessage());}
    }

    /**
     * Values from 17 up, possible from the five-bit field read on newer SDK levels, are not
     * credited. The run is still shifted by the caller.
     */
    private void accumulateNetworkType(int i, int j){

        if(i >= networkTotals.length){return;}
        networkDurations[i] = networkTimes.get(j)-networkStart;
        networkTotals[i] = networkTotals[i] +networkDurations[i];
    }

    /**
     * Keeps the first start set for a run; only 0 can replace a held start.
     */
    private void setNetworkTypeStart(long start){
        if(networkStart == 0 || start == 0 ){
            networkStart = start;
        }
        Logger7.d("Cycle Count " + cycleCount + "network_type Cycle Start time: " + networkStart);
    }

    /**
     * Index 0 is inserted only into empty lists; index 1 holds the row that ends the current run.
     */
    private void addNetworkTypeEntry(int x, int netType, long actualTime) {

            networkTypes.add(x,netType);
            networkTimes.add(x,actualTime);

    }

    /**
     * Clearing networkActive first makes a repeated type credit its run up to actualTime. The
     * start is then zeroed for the next cycle.
     */
    private void endNetworkType(int state,long actualTime){
        if (networkActive){
            networkActive = false;
            this.trackNetworkType(state,actualTime);
            networkStart = 0;
        }
    }

    /**
     * Reads the same bit field that trackSignalStrength tests against 3, so the value is 0 to 7
     * from Lollipop on and 0 to 15 before. It indexes phoneStateTotals, and the run bookkeeping
     * matches the other trackers.
     */
    private void trackPhoneState(int state, long actualTime){

        try {
            int psSignal;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                psSignal = ((state & 0x00000f00) >> 8);
            } else {
                psSignal = ((state & 0x000001c0) >> 6);
            }

            if (phoneStates.isEmpty()) {

                this.addPhoneStateEntry(0, psSignal, actualTime);
            } else {

                if (psSignal == phoneStates.get(0)) {
                    this.setPhoneStateStart(phoneStateTimes.get(0));

                    if (!phoneStateActive) {

                        Logger7.d("Calculating phoneState - as the cycle ended");
                        this.addPhoneStateEntry(1, psSignal, actualTime);
                        this.accumulatePhoneState(phoneStates.get(0), 1);
                    }
                } else {
                    if (phoneStateStart == 0) {
                        this.setPhoneStateStart(phoneStateTimes.get(0));
                    }
                    this.addPhoneStateEntry(1, psSignal, actualTime);
                    this.accumulatePhoneState(phoneStates.get(0), 1);
                    phoneStates.remove(0);
                    phoneStateTimes.remove(0);
                    this.setPhoneStateStart(0);
                }
            }
            phoneStateActive = true;
        }catch (Exception e){Logger7.e("Exception in calculating Phone State-- " +e.getMessage());

        }
        }

    /**
     * Credits slot i with the time at list index j minus phoneStateStart; callers pass j = 1.
     */
    private void accumulatePhoneState(int i, int j){

        phoneStateDurations[i] = phoneStateTimes.get(j)-phoneStateStart;
        phoneStateTotals[i] = phoneStateTotals[i]+phoneStateDurations[i];
    }

    /**
     * A held start is kept until it is cleared with 0.
     */
    private void setPhoneStateStart(long start){
        if(phoneStateStart == 0 || start == 0 ){
            phoneStateStart = start;
        }
        Logger7.d("Cycle Count " + cycleCount + "phoneState Cycle Start time: " + phoneStateStart);
    }

    /**
     * Index 0 is inserted only into empty lists; index 1 holds the row that ends the run.
     */
    private void addPhoneStateEntry(int x, int psSignal, long actualTime){

            phoneStates.add(x, psSignal);
            phoneStateTimes.add(x, actualTime);

    }

    /**
     * A repeated state is credited up to actualTime because the flag is cleared before tracking.
     */
    private void endPhoneState(int state, long actualTime){
        if (phoneStateActive){
            phoneStateActive = false;
            this.trackPhoneState(state,actualTime);
            phoneStateStart = 0;
        }
    }

    /**
     * Same run bookkeeping as trackSignalStrength. The caller passes only values below 5.
     */
    private void trackBrightness(int brightness, long actualTime){

            // bBrightness is the raw column value; there is no masking because Brightness has its
            // own column.
            try {

                int bBrightness = brightness;

                if (brightnessLevels.isEmpty()) {

                    this.addBrightnessEntry(0, bBrightness, actualTime);
                } else {

                    if (bBrightness == brightnessLevels.get(0)) {
                        this.setBrightnessStart(brightnessTimes.get(0));

                        // brightnessActive is false only after endBrightness clears it, so only a
                        // closing call credits a repeated level.
                        if (!brightnessActive) {

                            Logger7.d("Calculating SIgnal Strength - as the cycle ended");
                            this.addBrightnessEntry(1, bBrightness, actualTime);
                            this.accumulateBrightness(brightnessLevels.get(0), 1);
                        }
                    } else {
                        // A level change on the second row of a run finds no start held, so the
                        // run's first time is taken before crediting.
                        if (brightnessStart == 0) {
                            this.setBrightnessStart(brightnessTimes.get(0));
                        }
                        this.addBrightnessEntry(1, bBrightness, actualTime);
                        this.accumulateBrightness(brightnessLevels.get(0), 1);
                        brightnessLevels.remove(0);
                        brightnessTimes.remove(0);
                        this.setBrightnessStart(0);
                    }
                }
                brightnessActive = true;

            }catch (Exception e){Logger7.e("Exception in calculating Brightness-- " +e.getMessage());
                           }
        }

    /**
     * Credits slot i with the time at list index j minus brightnessStart; callers pass j = 1.
     */
    private void accumulateBrightness(int i, int j){

        brightnessDurations[i] = brightnessTimes.get(j)-brightnessStart;
        brightnessTotals[i] = brightnessTotals[i]+brightnessDurations[i];
    }

    /**
     * A held start is kept until it is cleared with 0.
     */
    private void setBrightnessStart(long start){
        if(brightnessStart == 0 || start == 0 ){
            brightnessStart = start;
        }
        Logger7.d("Cycle Count " + cycleCount + "brightness Cycle Start time: " + brightnessStart);
    }

    /**
     * Index 0 is inserted only into empty lists; index 1 holds the row that ends the run.
     */
    private void addBrightnessEntry(int x, int bBrightness, long actualTime){

            brightnessLevels.add(x, bBrightness);
            brightnessTimes.add(x, actualTime);

    }

    /**
     * A closing value of 5 or more is not tracked, so such a row clears the flag and start without
     * crediting the open run.
     */
    private void endBrightness(int endBrightness, long actualTime){
        // Raised again by the trackBrightness call below, so brightnessActive is true after every
        // close that tracked a value.
        if(brightnessActive){
            brightnessActive = false;
            if(endBrightness<5){this.trackBrightness(endBrightness,actualTime);}
            brightnessStart = 0;
        }
    }

    /**
     * Reads the GPS column directly. Exactly 1 means on and any other value means off. Rows at 500
     * (on) and 900 (off) add 400.
     */
    private long accumulateGps(int state,long actualTime) {
        try {
            if ((state == 1)) {
                this.setGpsStart(actualTime);
                gpsActive = true;
            } else if ((gpsActive) && (gpsStart != 0)) {
                long gpsOnTime = actualTime - gpsStart;
                gpsTotal = gpsTotal + gpsOnTime;
                this.setGpsStart(0);
                gpsActive = false;
            }
            return gpsTotal;
        }catch(Exception e){Logger7.e("Exception in evaluating GPS-- "+e.getMessage());

            gpsTotal = 0;
            return gpsTotal;
        }
    }

    /**
     * Repeated on rows keep the first start; 0 clears it.
     */
    private void setGpsStart(long cycleStart){
        if(gpsStart == 0 || cycleStart == 0 ){
            gpsStart = cycleStart;
        }
        Logger7.d("Cycle Count " + cycleCount + "GPS Cycle Start time: " + gpsStart);
    }

    /**
     * Adds the open run up to endTime and clears the start. gpsActive stays set, so a later off
     * row adds nothing.
     */
    private void endGps(long endTime){
        if (gpsActive && gpsStart != 0) {
            gpsEndTime = endTime;
            long gpsOnTime = gpsEndTime - gpsStart;
            gpsTotal = gpsTotal + gpsOnTime;
            this.setGpsStart(0);
        }
    }

    /**
     * The flag is bit 30 of State at every SDK level. On and off rows open and close runs exactly
     * as in accumulateGps.
     */
    private long accumulateWakeLock(int state,long actualTime) {
        int wakeLock = (state & 0x40000000) != 0 ? 1 : 0;
        try {
            if ((wakeLock == 1)) {
                this.setWakeLockStart(actualTime);
                wakeLockActive = true;
            } else if (wakeLockActive && wakeLockStart != 0) {
                long wakeLockOnTime = actualTime - wakeLockStart;
                wakeLockTotal = wakeLockTotal + wakeLockOnTime;
                this.setWakeLockStart(0);
                wakeLockActive = false;
            }
            return wakeLockTotal;
        }catch(Exception e){Logger7.e("Exception in evaluating WakeLock-- "+e.getMessage());
            wakeLockTotal = 0;
            return wakeLockTotal;

        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setWakeLockStart(long cycleStart){
        if(wakeLockStart == 0 || cycleStart == 0 ){
            wakeLockStart = cycleStart;
        }
        Logger7.d("Cycle Count " + cycleCount + "WakeLock Cycle Start time: " + wakeLockStart);
    }

    /**
     * Closes an open wake-lock run at endTime, leaving wakeLockActive set with no start held.
     */
    private void endWakeLock(long endTime){
        if (wakeLockActive && wakeLockStart != 0) {
            wakeLockEndTime = endTime;
            long wakeLockOnTime = wakeLockEndTime - wakeLockStart;
            wakeLockTotal = wakeLockTotal + wakeLockOnTime;
            this.setWakeLockStart(0);
        }
    }



    /**
     * The sensor flag is State bit 29 before Lollipop and bit 23 from Lollipop on.
     */
    private long accumulateSensorOn(int state, long actualTime) {

        try {

            int sensor = 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                sensor = (((state & 0x20000000) != 0) ? 1 : 0);
            } else {
                sensor = (((state & 0x00800000) != 0) ? 1 : 0);
            }

            if ((sensor == 1)) {
                this.setSensorStart(actualTime);
                sensorActive = true;
            } else if (sensorActive && sensorStart != 0) {
                long sensorOnTime = actualTime - sensorStart;
                sensorTotal = sensorTotal + sensorOnTime;
                this.setSensorStart(0);
                sensorActive = false;
            }
            return sensorTotal;
        }catch(Exception e){Logger7.e("Exception in evaluating Sensor On-- "+e.getMessage());
            sensorTotal = 0;
            return sensorTotal;
        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setSensorStart(long cycleStart){
        if(sensorStart == 0 || cycleStart == 0 ){
            sensorStart = cycleStart;
        }
        Logger7.d("Cycle Count " + cycleCount + "Sensor Cycle Start time: " + sensorStart);
    }

    /**
     * Closes an open sensor run at endTime and clears the start.
     */
    private void endSensor(long endTime){
        if (sensorActive && sensorStart != 0) {
            sensorEndTime = endTime;
            long sensorOnTime = sensorEndTime - sensorStart;
            sensorTotal = sensorTotal + sensorOnTime;
            this.setSensorStart(0);
        }
    }


    /**
     * Bit 27 before Lollipop and bit 21 after are the same bits that put trackSignalStrength into
     * bucket 1.
     */
    private  long accumulatePhoneScan(int state, long actualTime) {

        try {

            int phoneScanning = 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                phoneScanning = (((state & 0x08000000) != 0) ? 1 : 0);
            } else {
                phoneScanning = (((state & 0x00200000) != 0) ? 1 : 0);
            }

            if ((phoneScanning == 1)) {
                this.setPhoneScanStart(actualTime);
                phoneScanActive = true;
            } else if (phoneScanActive && phoneScanStart != 0) {
                long phoneScanOnTime = actualTime - phoneScanStart;
                phoneScanTotal = phoneScanTotal + phoneScanOnTime;
                this.setPhoneScanStart(0);
                phoneScanActive = false;
            }
            return phoneScanTotal;
        }catch(Exception e){Logger7.e("Exception in evaluating Phone Scan-- "+e.getMessage());
            phoneScanTotal = 0;
            return phoneScanTotal;
        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setPhoneScanStart(long cycleStart){
        if(phoneScanStart == 0 || cycleStart == 0 ){
            phoneScanStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "PhoneScan Cycle Start time: " + phoneScanStart);
    }

    /**
     * Closes an open scanning run at endTime and clears the start.
     */
    private void endPhoneScan(long endTime){
        if (phoneScanActive && phoneScanStart != 0) {
            phoneScanEndTime = endTime;
            long phoneScanOnTime = phoneScanEndTime - phoneScanStart;
            phoneScanTotal = phoneScanTotal + phoneScanOnTime;
            this.setPhoneScanStart(0);
        }
    }



    /**
     * The flag is State bit 26 before Lollipop and bit 29 from Lollipop on.
     */
    private long accumulateWifiRunning(int state,long actualTime) {

        try {
            int wifiRunning = 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                wifiRunning = (((state & 0x04000000) != 0) ? 1 : 0);
            } else {
                wifiRunning = (((state & 0x20000000) != 0) ? 1 : 0);
            }

            if ((wifiRunning == 1)) {
                this.setWifiRunningStart(actualTime);
                wifiRunningActive = true;
            } else if ((wifiRunningActive) && (wifiRunningStart != 0)) {
                long wifiRunningOnTime = actualTime - wifiRunningStart;
                wifiRunningTotal = wifiRunningTotal + wifiRunningOnTime;
                this.setWifiRunningStart(0);
                wifiRunningActive = false;
            }

            return wifiRunningTotal;
        }catch(Exception e){Logger7.e("Exception in evaluating Wifi Running: "+e.getMessage());
            wifiRunningTotal = 0;
            return wifiRunningTotal;
        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setWifiRunningStart(long cycleStart){
        if(wifiRunningStart == 0 || cycleStart == 0 ){
            wifiRunningStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "Wifi Running Cycle Start time: " + wifiRunningStart);
    }

    /**
     * Closes an open wifi-running run at endTime and clears the start.
     */
    private void endWifiRunning(long endTime){
        if (wifiRunningActive && wifiRunningStart != 0) {
            wifiRunningEndTime = endTime;
            long wifiRunningOnTime = wifiRunningEndTime - wifiRunningStart;
            wifiRunningTotal = wifiRunningTotal + wifiRunningOnTime;
            this.setWifiRunningStart(0);
        }
    }

    /**
     * threshold is only the 0 or 1 flag: State bit 25 before Lollipop and bit 28 from Lollipop on.
     */
    private long accumulateWifiFullLock(int state,long actualTime) {
        try {
            int threshold = 0;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                threshold = (((state & 0x2000000) != 0) ? 1 : 0);
            } else {
                threshold = (((state & 0x10000000) != 0) ? 1 : 0);
            }
            if (threshold == 1) {
                this.setWifiFullLockStart(actualTime);
                wifiFullLockActive = true;
            } else if ((wifiFullLockActive) && (wifiFullLockStart != 0)) {
                long wifiFullLockOnTime = actualTime - wifiFullLockStart;
                wifiFullLockTotal = wifiFullLockTotal + wifiFullLockOnTime;
                this.setWifiFullLockStart(0);
                wifiFullLockActive = false;
            }

            return wifiFullLockTotal;
        }catch(Exception e){Logger7.e("Exception in evaluating Wifi FullLock-- "+e.getMessage());
            wifiFullLockTotal = 0;
            return wifiFullLockTotal;

        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setWifiFullLockStart(long cycleStart){
        if(wifiFullLockStart == 0 || cycleStart == 0 ){
            wifiFullLockStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "WifiFull Lock Cycle Start time: " + wifiFullLockStart);
    }

    /**
     * Closes an open full-lock run at endTime and clears the start.
     */
    private void endWifiFullLock(long endTime){
        if (wifiFullLockActive && wifiFullLockStart != 0) {
            wifiFullLockEndTime = endTime;
            long wifiFullLockOnTime = wifiFullLockEndTime - wifiFullLockStart;
            wifiFullLockTotal = wifiFullLockTotal + wifiFullLockOnTime;
            this.setWifiFullLockStart(0);
        }
    }

    /**
     * threshold is the flag from State bit 24 before Lollipop and bit 27 from Lollipop on.
     */
    private  long accumulateWifiScan(int state,long actualTime) {
        try {
            int threshold = 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                threshold = (((state & 0x01000000) != 0) ? 1 : 0);
            } else {
                threshold = (((state & 0x08000000) != 0) ? 1 : 0);
            }
            if (threshold == 1) {
                this.setWifiScanStart(actualTime);
                wifiScanActive = true;
            } else if (wifiScanActive && wifiScanStart != 0) {
                long wifiScanOnTime = actualTime - wifiScanStart;
                wifiScanTotal = wifiScanTotal + wifiScanOnTime;
                this.setWifiScanStart(0);
                wifiScanActive = false;
            }

            return wifiScanTotal;
        }catch (Exception e){Logger7.e("Exception in evaluating Wifi Scan-- "+e.getMessage());
            wifiScanTotal = 0;
            return wifiScanTotal;
        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setWifiScanStart(long cycleStart){
        if(wifiScanStart == 0 || cycleStart == 0 ){
            wifiScanStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "Wifi Scan Cycle Start time: " + wifiScanStart);
    }

    /**
     * Closes an open wifi-scan run at endTime and clears the start.
     */
    private void endWifiScan(long endTime){
        if (wifiScanActive && wifiScanStart != 0) {
            wifiScanEndTime = endTime;
            long wifiScanOnTime = wifiScanEndTime - wifiScanStart;
            wifiScanTotal = wifiScanTotal + wifiScanOnTime;
            this.setWifiScanStart(0);
        }
    }


    /**
     * Three mask choices apply. Below Lollipop the flag is bit 23, at exactly Lollipop it is bit
     * 26, and every later level, including the Lollipop maintenance release, uses bit 16.
     */
    private  long accumulateWifiMulticast(int state,long actualTime) {
        try {
            int threshold = 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                threshold = (((state & 0x00800000) != 0) ? 1 : 0);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                threshold = (((state & 0x04000000) != 0) ? 1 : 0);
            } else {
                threshold = (((state & 0x00010000) != 0) ? 1 : 0);
            }

            if (threshold == 1) {
                this.setWifiMulticastStart(actualTime);
                wifiMulticastActive = true;
            } else if (wifiMulticastActive && wifiMulticastStart != 0) {
                long wifiMulticastOnTime = actualTime - wifiMulticastStart;
                wifiMulticastTotal = wifiMulticastTotal + wifiMulticastOnTime;
                this.setWifiMulticastStart(0);
                wifiMulticastActive = false;
            }

            return wifiMulticastTotal;
        }catch (Exception e){
            Logger7.e("Exception in evaluating Wifi MultiCast-- "+e.getMessage());
            wifiMulticastTotal = 0;
            return wifiMulticastTotal;
        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setWifiMulticastStart(long cycleStart){
        if(wifiMulticastStart == 0 || cycleStart == 0 ){
            wifiMulticastStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "wifi Multicast Cycle Start time: " + wifiMulticastStart);
    }

    /**
     * Closes an open multicast run at endTime and clears the start.
     */
    private void endWifiMulticast(long endTime){
        if (wifiMulticastActive && wifiMulticastStart != 0) {
            wifiMulticastEndTime = endTime;
            long wifiMulticastOnTime = wifiMulticastEndTime - wifiMulticastStart;
            wifiMulticastTotal = wifiMulticastTotal + wifiMulticastOnTime;
            this.setWifiMulticastStart(0);
        }
    }

    /**
     * The flag is State bit 17 before Lollipop and State2 bit 28 from Lollipop on, which is why
     * this method takes state2.
     */
    private long accumulateWifiOn(int state,int state2,long actualTime) {
        try {
            int threshold = 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                threshold = (((state & 0x00020000) != 0) ? 1 : 0);
            } else {
                threshold = (((state2 & 0x10000000) != 0) ? 1 : 0);
            }

            if (threshold == 1) {
                this.setWifiOnStart(actualTime);
                wifiOnActive = true;
            } else if (wifiOnActive && wifiOnStart != 0) {
                long wifiOnOnTime = actualTime - wifiOnStart;
                wifiOnTotal = wifiOnTotal + wifiOnOnTime;
                this.setWifiOnStart(0);
                wifiOnActive = false;
            }

            return wifiOnTotal;
        }catch (Exception e){Logger7.e("Exception in evaluating Wifi On-- "+e.getMessage());
            wifiOnTotal = 0;
            return wifiOnTotal;
        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setWifiOnStart(long cycleStart){
        if(wifiOnStart == 0 || cycleStart == 0 ){
            wifiOnStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "WifiOn Cycle Start time: " + wifiOnStart);
    }

    /**
     * Closes an open wifi-on run at endTime and clears the start.
     */
    private void endWifiOn(long endTime){
        if (wifiOnActive && wifiOnStart != 0) {
            wifiOnEndTime = endTime;
            long wifiOnOnTime = wifiOnEndTime - wifiOnStart;
            wifiOnTotal = wifiOnTotal + wifiOnOnTime;
            this.setWifiOnStart(0);
        }
    }


    /**
     * The flag is State bit 22 at every SDK level.
     */
    private long accumulateAudioOn(int state,long actualTime) {
        int audioOn = (state & 0x00400000) != 0 ? 1 : 0;
        try {
            if (audioOn == 1) {
                this.setAudioOnStart(actualTime);
                audioOnActive = true;
            } else if (audioOnActive && audioOnStart != 0) {
                long audioOnOnTime = actualTime - audioOnStart;
                audioOnTotal = audioOnTotal + audioOnOnTime;
                this.setAudioOnStart(0);
                audioOnActive = false;
            }

            return audioOnTotal;
        }catch(Exception e){Logger7.e("Exception in evaluating audio On -- "+e.getMessage());
            audioOnTotal = 0;
            return audioOnTotal;
        }

    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setAudioOnStart(long cycleStart){
        if(audioOnStart == 0 || cycleStart == 0 ){
            audioOnStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "AudioOn Cycle Start time: " + audioOnStart);
    }

    /**
     * Closes an open audio run at endTime and clears the start.
     */
    private void endAudioOn(long endTime){
        if (audioOnActive && audioOnStart != 0) {
            audioOnEndTime = endTime;
            long audioOnOnTime = audioOnEndTime - audioOnStart;
            audioOnTotal = audioOnTotal + audioOnOnTime;
            this.setAudioOnStart(0);
        }
    }


    /**
     * The flag is State bit 21 before Lollipop and State2 bit 30 from Lollipop on.
     */
    private long accumulateVideoOn(int state,int state2,long actualTime) {
        try {
            int video = 0;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                video = ((state & 0x00200000) != 0 ? 1 : 0);
            } else {
                video = ((state2 & 0x40000000) != 0 ? 1 : 0);
            }

            if (video == 1) {
                this.setVideoOnStart(actualTime);
                videoOnActive = true;
            } else if (videoOnActive && videoOnStart != 0) {
                long videoOnOnTime = actualTime - videoOnStart;
                videoOnTotal = videoOnTotal + videoOnOnTime;
                this.setVideoOnStart(0);
                videoOnActive = false;
            }
            return videoOnTotal;
        }catch (Exception e){Logger7.e("Exception in evaluating video On -- "+e.getMessage());
            videoOnTotal = 0;
            return videoOnTotal;

        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setVideoOnStart(long cycleStart){
        if(videoOnStart == 0 || cycleStart == 0 ){
            videoOnStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "VideoOn Cycle Start time: " + videoOnStart);
    }

    /**
     * Closes an open video run at endTime and clears the start.
     */
    private void endVideoOn(long endTime){
        if (videoOnActive && videoOnStart != 0) {
            videoOnEndTime = endTime;
            long videoOnOnTime = videoOnEndTime - videoOnStart;
            videoOnTotal = videoOnTotal + videoOnOnTime;
            this.setVideoOnStart(0);
        }
    }

    /**
     * At exactly Marshmallow the flag is State2 bit 23, above it State2 bit 22, and below it State
     * bit 16.
     */
    private long accumulateBluetoothOn(int state,int state2,long actualTime) {
        try {
            int bluetooth = 0;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                bluetooth = (((state2 & 0x800000) != 0) ? 1 : 0);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                bluetooth = (((state2 & 0x00400000) != 0) ? 1 : 0);
            } else {
                bluetooth = (((state & 0x00010000) != 0) ? 1 : 0);
            }

            if (bluetooth == 1) {
                this.setBluetoothStart(actualTime);
                bluetoothActive = true;
            } else if (bluetoothActive && bluetoothStart != 0) {
                long bluetoothOnTime = actualTime - bluetoothStart;
                bluetoothTotal = bluetoothTotal + bluetoothOnTime;
                this.setBluetoothStart(0);
                bluetoothActive = false;
            }
            return bluetoothTotal;
        }catch(Exception e){
            Logger7.e("Exception in evaluating bluetooth On -- "+e.getMessage());
            bluetoothTotal = 0;
            return bluetoothTotal;
        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setBluetoothStart(long cycleStart){
        if(bluetoothStart == 0 || cycleStart == 0 ){
            bluetoothStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "Bluetooth Cycle Start time: " + bluetoothStart);
    }

    /**
     * Closes an open Bluetooth run at endTime and clears the start.
     */
    private void endBluetooth(long endTime){
        if (bluetoothActive && bluetoothStart != 0) {
            bluetoothEndTime = endTime;
            long bluetoothOnTime = bluetoothEndTime - bluetoothStart;
            bluetoothTotal = bluetoothTotal + bluetoothOnTime;
            this.setBluetoothStart(0);
        }
    }


    /**
     * At exactly Marshmallow the flag is State2 bit 24, above it State2 bit 23, and below it State
     * bit 18.
     */
    private long accumulatePhoneInCall(int state,int state2,long actualTime) {

        try {
            int inCall = 0;

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                inCall = (((state2 & 0x01000000) != 0) ? 1 : 0);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                inCall = (((state2 & 0x00800000) != 0) ? 1 : 0);
            } else {
                inCall = (((state & 0x00040000) != 0) ? 1 : 0);
            }

            if (inCall == 1) {
                this.setPhoneInCallStart(actualTime);
                phoneInCallActive = true;
            } else if (phoneInCallActive && phoneInCallStart != 0) {
                long phoneInCallOnTime = actualTime - phoneInCallStart;
                phoneInCallTotal = phoneInCallTotal + phoneInCallOnTime;
                this.setPhoneInCallStart(0);
                phoneInCallActive = false;
            }
            return phoneInCallTotal;
        }catch(Exception e){Logger7.e("Exception in evaluating Phone In Call On -- "+e.getMessage());
            phoneInCallTotal = 0;
            return phoneInCallTotal;
        }
    }

    /**
     * Keeps the first start of a run; 0 clears it.
     */
    private void setPhoneInCallStart(long cycleStart){
        if(phoneInCallStart == 0 || cycleStart == 0 ){
            phoneInCallStart = cycleStart;

        }
        Logger7.d("Cycle Count " + cycleCount + "phoneInCall Cycle Start time: " + phoneInCallStart);
    }

    /**
     * Closes an open in-call run at endTime and clears the start.
     */
    private void endPhoneInCall(long endTime){
        if (phoneInCallActive && phoneInCallStart != 0) {
            phoneInCallEndTime = endTime;
            long phoneInCallOnTime= phoneInCallEndTime - phoneInCallStart;
            phoneInCallTotal = phoneInCallTotal + phoneInCallOnTime;
            this.setPhoneInCallStart(0);
        }
    }
//////////////////////////////////////////////////////////
// Difference between the unplug time and the given time
    private long getElapsedSinceUnplug(long time) {
        // With unplugTime at 0 the result is the negated time, so 5000 gives -5000.
        return unplugTime - (time);
    }


    /**
     * -1 marks no start level yet, so only the first in-cycle row after a reset sets it.
     * recordCycle, resetValues and the loop each put it back to -1.
     */
    private void setBatteryStartLevel(long intialBattery){
        try {
            if(batteryStartLevel == -1){
                batteryStartLevel = intialBattery;
                Logger7.d("Battery Star Level Set Up: "+batteryStartLevel);
            }
        }catch (Exception e){Logger7.e("Exception in calculating Battery level change: "+e.getMessage());batteryLevelChange = -1;}
    }
    /**
     * Start minus end. For example, 80 and 75 give 5, and a level that rose gives a negative
     * change.
     */
    private void computeBatteryLevelChange(long endLevel){
        batteryLevelChange = batteryStartLevel - (endLevel);

    }


    /**
     * Snapshots the current totals, buckets, cycle times and levels into one object and appends it
     * to cycleArray. It then zeroes the per-cycle totals, bucket arrays, run lists and start
     * level. cycleCount, batteryLevelChange, the cycle times, batteryEndLevel and the run start
     * times are left for the caller and the end methods to handle.
     */
    private void recordCycle() throws JSONException {
        Logger7.d("Creating Cycle Data Object");
        cycleJson = new JSONObject();
        cycleJson.put("cycle",cycleCount);
        // Always the string "0", because only unplugged rows form a cycle.
        cycleJson.put("charging", "0");
        cycleJson.put("screenon",screenOnTotal); // screen_on
        cycleJson.put("gps", gpsTotal);
        cycleJson.put("wake_lock_sum",wakeLockTotal);
        cycleJson.put("sensor_on_sum",sensorTotal);
        cycleJson.put("phone_scanning_sum",phoneScanTotal);
        cycleJson.put("wifi_running_sum",wifiRunningTotal);
        cycleJson.put("wifi_full_lock_sum",wifiFullLockTotal);
        cycleJson.put("wifi_scan_sum",wifiScanTotal);
        cycleJson.put("wifi_multicast_on_sum",wifiMulticastTotal);
        cycleJson.put("wifi_on_sum",wifiOnTotal);
        cycleJson.put("audio_on_sum",audioOnTotal);
        cycleJson.put("video_on_sum",videoOnTotal);
        cycleJson.put("bluetooth_on_sum",bluetoothTotal);
        cycleJson.put("phone_in_call_sum",phoneInCallTotal);
        // Holds whatever computeBatteryLevelChange last set; in the no-row path that is the
        // field's default of 0.
        cycleJson.put("battery_level_change",batteryLevelChange);
        cycleJson.put("phone_state_0",phoneStateTotals[0]);
        cycleJson.put("phone_state_1",phoneStateTotals[1]);
        cycleJson.put("phone_state_2",phoneStateTotals[2]);
        cycleJson.put("phone_state_3",phoneStateTotals[3]);
        cycleJson.put("phone_state_4",phoneStateTotals[4]);
        cycleJson.put("brightness_0",brightnessTotals[0]);
        cycleJson.put("brightness_1",brightnessTotals[1]);
        cycleJson.put("brightness_2",brightnessTotals[2]);
        cycleJson.put("brightness_3",brightnessTotals[3]);
        cycleJson.put("brightness_4",brightnessTotals[4]);
        cycleJson.put("signal_strength_0",signalTotals[0]);
        cycleJson.put("signal_strength_1",signalTotals[1]);
        cycleJson.put("signal_strength_2",signalTotals[2]);
        cycleJson.put("signal_strength_3",signalTotals[3]);
        cycleJson.put("signal_strength_4",signalTotals[4]);
        cycleJson.put("signal_strength_5",signalTotals[5]);
        cycleJson.put("signal_strength_6",signalTotals[6]);
        cycleJson.put("signal_strength_7",signalTotals[7]);
        cycleJson.put("network_type_0", networkTotals[0]);
        cycleJson.put("network_type_1", networkTotals[1]);
        cycleJson.put("network_type_2", networkTotals[2]);
        cycleJson.put("network_type_3", networkTotals[3]);
        cycleJson.put("network_type_4", networkTotals[4]);
        cycleJson.put("network_type_5", networkTotals[5]);
        cycleJson.put("network_type_6", networkTotals[6]);
        cycleJson.put("network_type_7", networkTotals[7]);
        cycleJson.put("network_type_8", networkTotals[8]);
        cycleJson.put("network_type_9", networkTotals[9]);
        cycleJson.put("network_type_10", networkTotals[10]);
        cycleJson.put("network_type_11", networkTotals[11]);
        cycleJson.put("network_type_12", networkTotals[12]);
        cycleJson.put("network_type_13", networkTotals[13]);
        cycleJson.put("network_type_14", networkTotals[14]);
        cycleJson.put("network_type_15", networkTotals[15]);
        cycleJson.put("network_type_16", networkTotals[16]);
        // These hold the values the loop set just before recording; in the no-row path they are
        // all initial values.
        cycleJson.put("cycleStartTime",cycleStartTime);
        cycleJson.put("cycleEndTime",cycleEndTime);
        cycleJson.put("batteryStartLevel",batteryStartLevel);
        cycleJson.put("batteryEndLevel",batteryEndLevel);
        // cycleArray is also the object that buildResultJson places under cycle_data.
        cycleArray.put(cycleJson);

        // RESET ALL CYCLE VARIABLES
        unplugTime = 0;
        // Only totals are zeroed. The per-bucket duration arrays keep their last values, but
        // recordCycle does not write them.
        screenOnTotal = 0;
        gpsTotal = 0;
        wakeLockTotal = 0;
        sensorTotal = 0;
        phoneScanTotal = 0;
        wifiRunningTotal = 0;
        wifiScanTotal = 0;
        wifiFullLockTotal = 0;
        wifiMulticastTotal = 0;
        wifiOnTotal = 0;
        audioOnTotal = 0;
        videoOnTotal = 0;
        bluetoothTotal = 0;
        phoneInCallTotal = 0;
        batteryStartLevel = -1;
        this.brightnessTotals[0] = 0;
        this.brightnessTotals[1] = 0;
        this.brightnessTotals[2] = 0;
        this.brightnessTotals[3] = 0;
        this.brightnessTotals[4] = 0;
        this.phoneStateTotals[0] = 0;
        this.phoneStateTotals[1] = 0;
        this.phoneStateTotals[2] = 0;
        this.phoneStateTotals[3] = 0;
        this.phoneStateTotals[4] = 0;
        this.signalTotals[0] = 0;
        this.signalTotals[1] = 0;
        this.signalTotals[2] = 0;
        this.signalTotals[3] = 0;
        this.signalTotals[4] = 0;
        this.signalTotals[5] = 0;
        this.signalTotals[6] = 0;
        this.signalTotals[7] = 0;
        this.networkTotals[0] = 0;
        this.networkTotals[1] = 0;
        this.networkTotals[2] = 0;
        this.networkTotals[3] = 0;
        this.networkTotals[4] = 0;
        this.networkTotals[5] = 0;
        this.networkTotals[6] = 0;
        this.networkTotals[7] = 0;
        this.networkTotals[8] = 0;
        this.networkTotals[9] = 0;
        this.networkTotals[10] = 0;
        this.networkTotals[11] = 0;
        this.networkTotals[12] = 0;
        this.networkTotals[13] = 0;
        this.networkTotals[14] = 0;
        this.networkTotals[15] = 0;
        this.networkTotals[16] = 0;
        // removeAll with the list itself empties it, so the next cycle's first row seeds index 0
        // again.
        signalLevels.removeAll(signalLevels);
        signalTimes.removeAll(signalTimes);
        networkTypes.removeAll(networkTypes);
        networkTimes.removeAll(networkTimes);
        phoneStates.removeAll(phoneStates);
        phoneStateTimes.removeAll(phoneStateTimes);
        brightnessLevels.removeAll(brightnessLevels);
        brightnessTimes.removeAll(brightnessTimes);


    }


    /**
     * Nests index, duration, total_records, two levels from AnalyticsPrefs and the cycle array
     * under battery_cycle, inside battery_inferiority in resultJson. It must run after the loop so
     * that cycleCount and processingDuration are final.
     */
    private void buildResultJson(Context context) throws JSONException {
        Logger7.d("Creating json String: ");
        cycleWrapperJson = new JSONObject();
        JSONObject batteryCycleData = new JSONObject();
        batteryCycleData.put("index", cycleCount);
        batteryCycleData.put("duration", processingDuration);
        batteryCycleData.put("total_records", recordCount);
        // current_battery_level is read from AnalyticsPrefs.getPluginBatteryLevel for the given
        // context.
        batteryCycleData.put("current_battery_level",AnalyticsPrefs.getPluginBatteryLevel(context));
        batteryCycleData.put("unplug_battery_level", AnalyticsPrefs.getUnplugBatteryLevel(context));
        // Shares the cycleArray object rather than a copy, so the logged wrapper and the returned
        // text show the same cycles.
        batteryCycleData.put("cycle_data", cycleArray);
        cycleWrapperJson.put("battery_cycle", batteryCycleData);
        resultJson.put("battery_inferiority", cycleWrapperJson);
        Logger7.d("json String: " + resultJson.toString());
    }

    /**
     * Applies the same clearing as the end of recordCycle without appending anything. The loop
     * uses it to discard a cycle whose drop is 1 or less.
     */
    public void resetValues(){

        unplugTime = 0;
        screenOnTotal = 0;
        gpsTotal = 0;
        wakeLockTotal = 0;
        sensorTotal = 0;
        phoneScanTotal = 0;
        wifiRunningTotal = 0;
        wifiScanTotal = 0;
        wifiFullLockTotal = 0;
        wifiMulticastTotal = 0;
        wifiOnTotal = 0;
        audioOnTotal = 0;
        videoOnTotal = 0;
        bluetoothTotal = 0;
        phoneInCallTotal = 0;
        batteryStartLevel = -1;
        this.brightnessTotals[0] = 0;
        this.brightnessTotals[1] = 0;
        this.brightnessTotals[2] = 0;
        this.brightnessTotals[3] = 0;
        this.brightnessTotals[4] = 0;
        this.phoneStateTotals[0] = 0;
        this.phoneStateTotals[1] = 0;
        this.phoneStateTotals[2] = 0;
        this.phoneStateTotals[3] = 0;
        this.phoneStateTotals[4] = 0;
        this.signalTotals[0] = 0;
        this.signalTotals[1] = 0;
        this.signalTotals[2] = 0;
        this.signalTotals[3] = 0;
        this.signalTotals[4] = 0;
        this.signalTotals[5] = 0;
        this.signalTotals[6] = 0;
        this.signalTotals[7] = 0;
        this.networkTotals[0] = 0;
        this.networkTotals[1] = 0;
        this.networkTotals[2] = 0;
        this.networkTotals[3] = 0;
        this.networkTotals[4] = 0;
        this.networkTotals[5] = 0;
        this.networkTotals[6] = 0;
        this.networkTotals[7] = 0;
        this.networkTotals[8] = 0;
        this.networkTotals[9] = 0;
        this.networkTotals[10] = 0;
        this.networkTotals[11] = 0;
        this.networkTotals[12] = 0;
        this.networkTotals[13] = 0;
        this.networkTotals[14] = 0;
        this.networkTotals[15] = 0;
        this.networkTotals[16] = 0;
        // Emptying all run lists ensures the next cycle's trackers start by seeding index 0.
        signalLevels.removeAll(signalLevels);
        signalTimes.removeAll(signalTimes);
        networkTypes.removeAll(networkTypes);
        networkTimes.removeAll(networkTimes);
        phoneStates.removeAll(phoneStates);
        phoneStateTimes.removeAll(phoneStateTimes);
        brightnessLevels.removeAll(brightnessLevels);
        brightnessTimes.removeAll(brightnessTimes);

    }
}
